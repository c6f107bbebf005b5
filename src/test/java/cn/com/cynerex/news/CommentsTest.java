/*
 * Tests the comment screens of one story against a server reset once for the class. The login
 * helper gets a captcha, logs in and stores the tokens and profile. It then opens the story or the
 * all-comments screen directly with the extras the app passes. Each test acts through the views,
 * then confirms through ApiClient, the server's recorded requests or the screen's item list.
 * Comments a test creates carry a nanoTime suffix, because the server keeps its data between tests
 * while Robolectric gives each test a fresh application.
 */
package cn.com.cynerex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.ApiClientTest;
import app.api.ApiClientTest.Answer;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsContentEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.my.HKMyBannedActivity;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;
import com.lzy.okgo.model.Response;
import localserver.LocalServer;
import model.EmptyData;
import prefs.Prefs;
import prefs.SpUtils;

/**
 * Comments from a story's comment button: post and list, like once, reply, report, block, delete
 * one's own, and the login the buttons ask for. Story 5003 holds seed comments by 第二讀者
 * (希望有後續) and 評論員 (感謝分享).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CommentsTest {
    static final String STORY = "60b200000000000000005003";

    @BeforeClass
    public static void server() {
        // Runs once before the first test, so comments posted, liked or deleted by one test stay
        // on the server for the tests that follow.
        AppDriver.freshServer();
    }

    /** Logs in as ApiClientTest.logIn does and stores the tokens and the user as HKLoginActivity does. */
    static void logIn(String account, String password) throws Exception {
        // A captcha is fetched first because login takes it as its third argument.
        String captcha = ApiClientTest.captcha();
        LoginObj login = ApiClientTest.call(c -> ApiClient.getInstance().login(account, password, captcha, c),
                new Answer<LzyResponse<LoginObj>>() {}).body().data;
        // Both tokens go into Prefs under the keys given here, and the profile is stored under
        // sp_user_message_key, so the screens see a logged-in user.
        Prefs.putString("access_token", login.getAccess_token());
        Prefs.putString("refresh_token", login.getRefresh_token());
        UserMessageObj user = ApiClientTest.call(c -> ApiClient.getInstance().getProfile(c),
                new Answer<LzyResponse<UserMessageObj>>() {}).body().data;
        SpUtils.putObject(RuntimeEnvironment.getApplication(), "sp_user_message_key", user);
    }

    /** The story screen, as ContentRouter opens it. */
    static Activity article() throws Exception {
        // The story opens straight from its JSON URL and id, without going through the home tab.
        Activity article = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CyneRexDetailsActivity.class)
                .putExtra("url", LocalServer.baseUrl() + "/json/story/" + STORY + ".json").putExtra("id", STORY));
        AppDriver.settle(800);
        return article;
    }

    /** All comments, with the "object" extra NewsCommentFragment's comment button passes. */
    static HKCommentDetailsActivity comments() throws Exception {
        // Only id, channelId and contentType are set on the story passed as the "object" extra;
        // contentType is 0.
        StoryObj story = new StoryObj();
        story.setId(STORY);
        story.setChannelId("somenews");
        story.setContentType(0);
        HKCommentDetailsActivity comments = (HKCommentDetailsActivity) AppDriver.open(
                new Intent(RuntimeEnvironment.getApplication(), HKCommentDetailsActivity.class).putExtra("object", story));
        AppDriver.settle(500);
        return comments;
    }

    /** The row on screen that shows text, scrolling down to it. */
    static View row(RecyclerView list, String text) throws Exception {
        // The search always starts at the top, so it does not depend on where an earlier search
        // left the list.
        list.scrollToPosition(0);
        AppDriver.settle(50);
        // Each step scrolls half a list height, so views seen on one step overlap those seen on
        // the next. Twenty steps cover about ten screen heights before the AssertionError is
        // thrown.
        for (int tries = 0; tries < 20; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // A child matches if any text inside it equals the given text, and the whole row
                // view is returned, so callers can find its buttons by id.
                if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            AppDriver.settle(50);
        }
        throw new AssertionError(text + " is not listed");
    }

    /**
     * Collects the comment text of each list item from either of its two entity kinds. Items that
     * carry neither add nothing, and an item that carries both adds two entries.
     */
    static List<String> contents(List<NewsContentEntity> items) {
        List<String> out = new ArrayList<>();
        for (NewsContentEntity item : items) {
            if (item.getcClassEntity() != null) {
                out.add(item.getcClassEntity().getObj().getContent());
            }
            if (item.getccClassEntity() != null) {
                out.add(item.getccClassEntity().getObj().getContent());
            }
        }
        return out;
    }

    /** Types text into the bottom comment dialog last shown and sends it. */
    static void send(String text) throws Exception {
        // Works on whichever dialog was shown last, so the tap that opens the input dialog must
        // come right before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_editText)).setText(text);
        dialog.findViewById(R.id.tv_commit).performClick();
        // The wait gives the post and the list reload time to finish before the caller checks the
        // toast or rows.
        AppDriver.settle(1000);
    }

    /**
     * Posts through the API instead of the screen, with only the story id set and null as the
     * third argument. The response is not checked, and the same text is returned, so callers can
     * look for it.
     */
    static String posted(String text) throws Exception {
        StoryObj story = new StoryObj();
        story.setId(STORY);
        ApiClientTest.call(c -> ApiClient.getInstance().postComment(story, text, null, c), new Answer<LzyResponse<EmptyData>>() {});
        return text;
    }

    @Test
    public void aReaderPostsACommentFromTheStoryAndLikesItOnce() throws Exception {
        logIn("demo", "demo1234");
        Activity article = article();
        article.findViewById(R.id.iv_comment).performClick();
        // Tapping the story's comment icon starts the all-comments screen, which is taken as the
        // next activity started from the article.
        HKCommentDetailsActivity comments = (HKCommentDetailsActivity) AppDriver.next(article, 3000);
        AppDriver.settle(500);
        String text = "Posted " + System.nanoTime();
        comments.binding.llInput.performClick();
        send(text);
        assertEquals("評論發表成功", ShadowToast.getTextOfLatestToast());

        row(comments.binding.recycleView, text).findViewById(R.id.iv_good).performClick();
        AppDriver.settle(500);
        // The row is searched again after the like because the list may have been rebuilt, making
        // the old row view stale.
        assertTrue(AppDriver.texts(row(comments.binding.recycleView, text)).contains("1"));

        // The server counts one like per reader: a second one is refused, and the list shows 1 again.
        CommentObj liked = new CommentObj();
        // Finds the comment with the posted text among the screen's items. If none matches, liked
        // stays an empty CommentObj.
        for (NewsContentEntity item : comments.items) {
            if (item.getcClassEntity() != null && text.equals(item.getcClassEntity().getObj().getContent())) {
                liked = item.getcClassEntity().getObj();
            }
        }
        // A lambda may only capture effectively final locals, and liked is reassigned in the loop,
        // so a final copy is passed instead.
        CommentObj again = liked;
        Response<LzyResponse<EmptyData>> second = ApiClientTest.call(c -> ApiClient.getInstance().likeComment(again, c),
                new Answer<LzyResponse<EmptyData>>() {});
        // The refusal arrives as a MyException on the response, and its error bean carries the
        // server's message.
        assertEquals("您已經點過讚了", ((MyException) second.getException()).getErrorBean().message);
        // A newly opened comments screen shows the count from the server, so seeing 1 there proves
        // the refused like was not counted.
        assertTrue(AppDriver.texts(row(comments().binding.recycleView, text)).contains("1"));
    }

    @Test
    public void aReplyToOnesCommentShowsInTheReplyScreen() throws Exception {
        logIn("demo", "demo1234");
        String text = posted("To reply to " + System.nanoTime());
        HKCommentDetailsActivity comments = comments();
        row(comments.binding.recycleView, text).findViewById(R.id.tv_comment).performClick();
        HKCommentReplyDetailsActivity replies = (HKCommentReplyDetailsActivity) AppDriver.next(comments, 3000);
        AppDriver.settle(500);
        // The delete control is shown because the logged-in reader wrote this comment.
        assertEquals("the writer may delete their comment", View.VISIBLE, replies.deleteView.getVisibility());

        replies.binding.llInput.performClick();
        send("A reply");
        // The reply row shows the writer's name as stored in the profile saved by logIn.
        assertTrue(AppDriver.texts(row(replies.binding.recycleView, "A reply")).contains("Demo Reader"));
        // The title counts the replies, so one reply reads 1條回應.
        assertEquals("1條回應", replies.binding.viewTopBar.title.getText().toString());
    }

    @Test
    public void aReportSendsTheChosenReasonForAnotherReadersComment() throws Exception {
        logIn("demo", "demo1234");
        HKCommentDetailsActivity comments = comments();
        row(comments.binding.recycleView, "感謝分享").findViewById(R.id.tv_report).performClick();
        HKCommentReportActivity report = (HKCommentReportActivity) AppDriver.next(comments, 3000);
        AppDriver.settle(500);
        // Tapping a reason row opens a confirmation dialog, and its positive button sends the
        // report.
        row(report.binding.recyclerView, "人身攻擊").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        AppDriver.settle(500);

        assertEquals("舉報成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // The sent report is checked on the server side, from the last record the local server
        // stored under reports.
        List<JsonObject> reports = LocalServer.records("reports");
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals("rep-2", sent.get("optionId").getAsString());
        assertEquals("60d40000000000000000c005", sent.get("commentId").getAsString());
        assertEquals("70b100000000000000001000", sent.get("reporter").getAsString());
    }

    @Test
    public void blockingAWriterHidesTheirCommentsAndListsThemAsBlocked() throws Exception {
        logIn("demo", "demo1234");
        // The finally block lifts the block by user id through the API even if an assertion fails,
        // so the shared server does not keep hiding comments in later tests.
        try {
            HKCommentDetailsActivity comments = comments();
            row(comments.binding.recycleView, "感謝分享").findViewById(R.id.tv_banned).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            AppDriver.settle(800);
            assertEquals("封鎖成功！", ShadowToast.getTextOfLatestToast());
            // The screen's items are checked straight after the block: one seed comment must be
            // gone while the other stays.
            assertFalse(contents(comments.items).contains("感謝分享"));
            assertTrue(contents(comments.items).contains("希望有後續"));

            // The blocked-users screen is opened directly, and it must list the blocked writer by
            // name.
            Activity blocked = AppDriver.open(new Intent(comments, HKMyBannedActivity.class));
            AppDriver.settle(500);
            assertTrue(AppDriver.texts(blocked.getWindow().getDecorView()).contains("評論員"));
        } finally {
            ApiClientTest.call(c -> ApiClient.getInstance().unblockUser("70b100000000000000001002", c),
                    new Answer<LzyResponse<Integer>>() {});
        }
    }

    @Test
    public void onlyTheWriterDeletesAComment() throws Exception {
        logIn("demo", "demo1234");
        String text = posted("To delete " + System.nanoTime());
        // Deleting another reader's seed comment through the API is refused with the server's
        // message.
        Response<LzyResponse<EmptyData>> others = ApiClientTest.call(c -> ApiClient.getInstance().deleteComment("60d40000000000000000c005", c),
                new Answer<LzyResponse<EmptyData>>() {});
        assertEquals("只能刪除自己的評論", ((MyException) others.getException()).getErrorBean().message);

        HKCommentDetailsActivity comments = comments();
        // On screen, another reader's row hides its delete control, while the reader's own row
        // offers it.
        assertEquals(View.GONE, row(comments.binding.recycleView, "感謝分享").findViewById(R.id.tv_delete).getVisibility());
        row(comments.binding.recycleView, text).findViewById(R.id.tv_delete).performClick();
        AppDriver.settle(500);
        assertFalse(contents(comments.items).contains(text));
        // Opening a new comments screen reloads the list from the server, which shows the delete
        // happened on the server too.
        List<String> reloaded = contents(comments().items);
        assertFalse(reloaded.contains(text));
        assertTrue(reloaded.contains("感謝分享"));
    }

    @Test
    public void loggedOutTheCommentButtonsOpenLogin() throws Exception {
        // No logIn here: the application is fresh for this test, so no tokens or user are stored
        // and each input bar starts the login screen.
        Activity article = article();
        article.findViewById(R.id.ll_input).performClick();
        assertEquals(HKLoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());

        article.findViewById(R.id.iv_comment).performClick();
        HKCommentDetailsActivity comments = (HKCommentDetailsActivity) AppDriver.next(article, 3000);
        AppDriver.settle(500);
        comments.binding.llInput.performClick();
        assertEquals(HKLoginActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());
    }
}
