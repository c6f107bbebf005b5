/*
 * Sends ApiClient's requests to the local server and checks the parsed answers. call passes an
 * Answer to a request, then calls AppDriver.settle in 20 ms steps until the Answer has recorded a
 * response, so each test reads results in order. captcha makes the server issue a captcha over
 * plain OkHttp and reads its value back from LocalServer. logIn uses that captcha to return an
 * access token. The tests cover the column list, a refused and an accepted login, and a comment
 * that is posted and then found in the story's list.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.JsonCallback;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;
import com.lzy.okgo.model.Response;
import localserver.LocalServer;
import model.EmptyData;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import prefs.Prefs;

/** ApiClient's requests, through the OkGo stand-in, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    /** Waits for the callback's answer: its response, successful or not. */
    public static <T> Response<T> call(Consumer<JsonCallback<T>> request, JsonCallback<T> callback) throws Exception {
        request.accept(callback);
        // At most 250 rounds of settle(20) before giving up. The cast means the callback passed in
        // must be an Answer, or a ClassCastException follows.
        for (int i = 0; i < 250 && !((Answer<T>) callback).done; i++) {
            AppDriver.settle(20);
        }
        // A request that never answers fails here with "no answer" instead of returning a null
        // response.
        assertTrue("no answer", ((Answer<T>) callback).done);
        return ((Answer<T>) callback).response;
    }

    /** A JsonCallback that keeps what it is handed. */
    public static class Answer<T> extends JsonCallback<T> {
        public boolean done;
        public Response<T> response;

        @Override
        public void onSuccess(Response<T> response) {
            this.response = response;
            done = true;
        }

        /**
         * An error also sets done, so call returns failed responses too; callers check
         * isSuccessful or getException.
         */
        @Override
        public void onError(Response<T> response) {
            this.response = response;
            done = true;
        }
    }

    public static String captcha() throws Exception {
        // The response is closed unread. The request only makes the server issue a captcha, whose
        // value lastCaptcha then returns.
        new OkHttpClient().newCall(new Request.Builder().url(ServerUrls.ucsUrl("/api/v1/captchas")).build()).execute().close();
        return LocalServer.lastCaptcha();
    }

    public static String logIn(String account, String password) throws Exception {
        String captcha = captcha();
        // The empty braces create an anonymous subclass, so the full type argument stays in that
        // class's generic signature, where reflection can read it.
        Response<LzyResponse<LoginObj>> login = call(c -> ApiClient.getInstance().login(account, password, captcha, c),
                new Answer<LzyResponse<LoginObj>>() {});
        // A refused login yields null rather than an exception, so callers must check the token.
        return login.isSuccessful() ? login.body().data.getAccess_token() : null;
    }

    @Test
    public void columnsComeAsAList() throws Exception {
        Response<LzyResponse<List<ColumnObj>>> columns = call(c -> ApiClient.getInstance().getColumns(c),
                new Answer<LzyResponse<List<ColumnObj>>>() {});
        assertTrue(columns.isSuccessful());
        assertFalse(columns.body().data.isEmpty());
        assertNotNull(columns.body().data.get(0).getName());
    }

    @Test
    public void loginRefusesAWrongPasswordAndTakesTheRightOne() throws Exception {
        String captcha = captcha();
        Response<LzyResponse<LoginObj>> wrong = call(c -> ApiClient.getInstance().login("demo", "nope", captcha, c),
                new Answer<LzyResponse<LoginObj>>() {});
        assertFalse(wrong.isSuccessful());
        // A refusal arrives as a MyException whose error bean carries the server's message text,
        // compared here word for word.
        assertTrue(wrong.getException() instanceof MyException);
        assertEquals("賬號或密碼錯誤", ((MyException) wrong.getException()).getErrorBean().message);

        String token = logIn("demo", "demo1234");
        assertNotNull(token);
        assertFalse(token.isEmpty());
    }

    @Test
    public void aPostedCommentIsListed() throws Exception {
        // Logs in first and stores the token under the access_token key, the same key
        // FourTabsTest.logIn writes.
        Prefs.putString("access_token", logIn("reader2", "reader1234"));
        StoryObj story = new StoryObj();
        story.setId("60b200000000000000005001");
        story.setTitle("要聞交通：第1則新聞");
        // nanoTime makes the text unique, so the check cannot match a comment left by another run
        // or test on the shared server.
        String text = "A comment from the test " + System.nanoTime();

        Response<LzyResponse<EmptyData>> posted = call(c -> ApiClient.getInstance().postComment(story, text, null, c),
                new Answer<LzyResponse<EmptyData>>() {});
        assertTrue(posted.isSuccessful());

        Response<LzyResponse<CommentListObj>> listed = call(c -> ApiClient.getInstance().getComments(story.getId(), 0, 20, null, c),
                new Answer<LzyResponse<CommentListObj>>() {});
        boolean found = false;
        for (CommentObj comment : listed.body().data.getContent()) {
            // Scans the whole listed page rather than its first item, because other comments may
            // come before the new one.
            found |= text.equals(comment.getContent());
        }
        assertTrue("the posted comment is not listed", found);
    }
}
