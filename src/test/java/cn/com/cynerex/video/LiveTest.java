/*
 * Opens a live story from the video column of the home tab, signed in and on Wi-Fi. It checks the
 * stream address, that the stream plays, the three tabs and the intro page. It then posts a
 * message and finds it in the message tab. Last, the server is told the story may not be read, and
 * reopening it from the same tabs must toast the refusal and finish that screen.
 */
package cn.com.cynerex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.news.StoryScreens;
import localserver.LocalServer;
import news.comment.NewsCommentFragment;
import news.fragments.BarrageFragment;

/** The live story: the display area is checked, then the stream plays with its intro and live messages. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * The story's id, used in its stream address and to mark it unreadable on the server.
     */
    static final String ID = "60b20000000000000000505a";
    static final String TITLE = "視頻體育：第90則新聞";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void aLiveStoryPlaysItsStreamAndTakesMessagesWhereItsAreaAllows() throws Exception {
        // On Wi-Fi the player starts without asking, so isPlaying can be checked at once.
        StoryScreens.onWifi();
        // Stores the tokens and profile before any screen opens, so the app starts signed in.
        StoryScreens.logIn("reader2", "reader1234");
        HKTabActivity tabs = StoryScreens.home();
        HKLiveDetailsActivity live = (HKLiveDetailsActivity) StoryScreens.open(tabs, "視頻", TITLE);

        // urlOf in VideoTest reads the player's private address field by reflection.
        assertEquals(LocalServer.baseUrl() + "/media/live-" + ID + ".m3u8", VideoTest.urlOf(live.binding.player));
        assertTrue(live.binding.player.isPlaying());
        assertTrue("a live stream", live.isLive);
        List<String> shown = AppDriver.texts(live.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("直播", "簡介", "留言")));
        assertTrue("the intro", StoryScreens.pageOf(live.findViewById(R.id.wv_content)).contains("視頻新聞正文第一段"));

        // A message goes to the server and comes back in the message tab's poll.
        live.binding.tab.setCurrentTab(1);
        // nanoTime makes the text unique, so a message left by an earlier run cannot pass the
        // check.
        String text = "現場留言 " + System.nanoTime();
        ((NewsCommentFragment) live.liveFragment).binding.llInput.performClick();
        // The tap on the input row shows a dialog, taken as the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_editText)).setText(text);
        dialog.findViewById(R.id.tv_commit).performClick();
        // Long enough for the post to reach the server and the message tab's poll to bring it
        // back.
        AppDriver.settle(1500);
        BarrageFragment messages = (BarrageFragment) live.fragments.get(1);
        assertTrue(AppDriver.texts(messages.getView()).toString(), AppDriver.texts(messages.getView()).contains(text));

        // Where the story may not be shown, the screen says so and closes.
        live.finish();
        // Marks this story unreadable on the server, after the first screen was finished.
        LocalServer.setUnreadableStories(ID);
        // Reopens the same row from the tabs already on screen, now against the refusing server.
        Activity refused = StoryScreens.open(tabs, null, TITLE);
        assertEquals(live.getString(R.string.live_no_Permission), ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }
}
