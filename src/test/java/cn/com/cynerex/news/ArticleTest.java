/*
 * Drives one story screen end to end in Robolectric against a local HTTP server started once for
 * the class. After logging in, the test opens the story from the home tab, checks its headline,
 * body, seed comment and related stories, plays and closes the spoken version, and then likes,
 * favourites and comments through the bar fragment. After each action the test asks the server
 * again through ApiClient, so every on-screen change is matched against the server's own state.
 */
package cn.com.cynerex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.ApiClientTest;
import app.util.SpeechPlayer;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.obj.CommentListObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import localserver.LocalServer;
import news.comment.NewsCommentFragment;

/** The article: opened from the home tab, read, listened to, liked, favourited and commented on. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    static final String ID = "60b200000000000000005001";

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so the server and whatever it stores are shared
        // by every test here.
        LocalServer.start();
    }

    static int likes() throws Exception {
        // The empty braces create an anonymous subclass of Answer, whose generic superclass keeps
        // the full LzyResponse<Integer> type readable at runtime; the count is then returned as an
        // int.
        return StoryScreens.ask(c -> ApiClient.getInstance().getArticleLikeCount(ID, c), new ApiClientTest.Answer<LzyResponse<Integer>>() {});
    }

    static int favourited() throws Exception {
        return StoryScreens.ask(c -> ApiClient.getInstance().checkFavorited(ID, c), new ApiClientTest.Answer<LzyResponse<Integer>>() {});
    }

    @Test
    public void anArticleShowsTheServersStoryAndTakesLikesFavouritesAndComments() throws Exception {
        StoryScreens.logIn("critic", "critic1234");
        HKTabActivity tabs = StoryScreens.home();
        CyneRexDetailsActivity article = (CyneRexDetailsActivity) StoryScreens.open(tabs, null, "要聞交通：第1則新聞");

        // The rows are collected as text, so a failed check prints the whole list through
        // shown.toString().
        List<String> shown = StoryScreens.rows(article.binding.recycleView);
        assertTrue(shown.toString(), shown.contains("要聞交通：第1則新聞"));
        assertTrue("the body from the story JSON", StoryScreens.pageOf(article.findViewById(R.id.wv_content)).contains("要聞新聞正文第一段"));
        assertTrue("the seed's first comment", shown.contains("很好的報道"));
        assertTrue("related stories of the column", shown.contains("要聞經濟：第3則新聞"));

        // Listen: the server's speech of this story plays in the listen bar.
        article.binding.viewTopBar.imgListen.performClick();
        AppDriver.settle(300);
        assertTrue(article.binding.listenLayout.getRoot().isShown());
        // The speech URL is built from the local server's base address with this story's ID as
        // itemId and voiceType 1.
        assertEquals(LocalServer.baseUrl() + "/nls/text2Audio?itemId=" + ID + "&voiceType=1", SpeechPlayer.getInstance().url);
        assertTrue(SpeechPlayer.getInstance().mediaPlayer.isPlaying());
        article.binding.listenLayout.ivCancel.performClick();
        assertFalse(article.binding.listenLayout.getRoot().isShown());

        NewsCommentFragment bar = (NewsCommentFragment) article.presenter;
        // The comment bar's top must not be above the list's bottom, so the bar cannot overlap the
        // story.
        assertTrue("the bar sits under the story", article.binding.flContent.getTop() >= article.binding.recycleView.getBottom());
        int likes = likes();
        bar.binding.ivZan.performClick();
        AppDriver.settle(500);
        // The server count is read before and after the tap: if it was 4, the server must now
        // report 5 and tvZan must read "5".
        assertEquals(likes + 1, (int) likes());
        assertEquals(String.valueOf(likes + 1), bar.binding.tvZan.getText().toString());
        bar.binding.ivZan.performClick();
        AppDriver.settle(200);
        // A second tap must not add a like; it only shows this toast.
        assertEquals("已點過贊", ShadowToast.getTextOfLatestToast());

        bar.binding.ivCollect.performClick();
        AppDriver.settle(500);
        // Favouriting toggles: the first tap makes checkFavorited return 1 and switches the icon
        // to the selected drawable, and the second tap returns it to 0.
        assertEquals(1, (int) favourited());
        assertEquals(R.drawable.ic_collect_select, shadowOf(bar.binding.ivCollect.getBackground()).getCreatedFromResId());
        bar.binding.ivCollect.performClick();
        AppDriver.settle(500);
        assertEquals(0, (int) favourited());

        // The nanoTime suffix makes the text unique, so finding it later cannot match a comment
        // left by an earlier test.
        String text = "評論 " + System.nanoTime();
        bar.binding.llInput.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_editText)).setText(text);
        dialog.findViewById(R.id.tv_commit).performClick();
        AppDriver.settle(800);
        // The comments are read back with the arguments 0 and 10, so only the comments in that
        // returned set are searched.
        CommentListObj comments = StoryScreens.ask(c -> ApiClient.getInstance().getComments(ID, 0, 10, null, c),
                new ApiClientTest.Answer<LzyResponse<CommentListObj>>() {});
        boolean held = false;
        for (CommentObj comment : comments.getContent()) {
            // OR-assignment keeps held true once any comment's content equals the text.
            held |= text.equals(comment.getContent());
        }
        assertTrue("the server holds the comment", held);
        assertTrue("the list shows it", StoryScreens.rows(article.binding.recycleView).contains(text));
        // The counter on the bar must equal the server's total, not the number of rows fetched.
        assertEquals(String.valueOf(comments.getTotalElements()), bar.binding.tvCount.getText().toString());
    }
}
