/*
 * Opens a video story from the video column on Wi-Fi, with overlays allowed, and marks its web
 * pages loaded. It checks the story's rows, its body page, and that its player plays the server's
 * file. The float button then moves that same player into a window over other screens and finishes
 * the story screen, while the App holds the float manager. The close mark stops the video, removes
 * the window and clears the App's manager. Three helpers read what the screens hide: the player's
 * address by reflection, the controller by a view-tree search, and the windows added through the
 * window manager.
 */
package cn.com.cynerex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.com.cynerex.App;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.news.StoryScreens;
import cn.com.cynerex.video.utils.PIPManager;
import floatplayer.VideoController;
import localserver.LocalServer;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The video story: opened from the home tab, it plays the server's video, which floats and closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Starts the local server once before the test opens any screen.
     */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /**
     * Reads the private address field of BaseVideoView by reflection; setAccessible lifts the
     * access check, and a missing field throws NoSuchFieldException.
     */
    static String urlOf(BaseVideoView<?> player) throws Exception {
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(player);
    }

    /**
     * Depth-first search that returns the first VideoController found, or null when none is in the
     * tree.
     */
    static VideoController controllerIn(View view) {
        if (view instanceof VideoController) {
            return (VideoController) view;
        }
        // The instanceof test in the loop condition lets views with no children fall through to
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoController found = controllerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The views added through the application's window manager, as recorded by Robolectric's
     * shadow; the float window counts as shown only while it is in this list.
     */
    static List<View> overlays() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
    }

    @Test
    public void aVideoPlaysTheServersStreamAndItsFloatingPlayerOpensAndCloses() throws Exception {
        // From here on, Robolectric reports that the app may draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        StoryScreens.onWifi();
        HKVideoDetailsActivity video = (HKVideoDetailsActivity) StoryScreens.open(StoryScreens.home(), "視頻", "新聞視頻科技：第98則新聞");
        // Robolectric runs no web engine, so each page is told it has loaded before the checks on
        // its content.
        StoryScreens.pagesLoaded(video);

        List<String> shown = StoryScreens.rows(video.binding.recyclerView);
        assertTrue(shown.toString(), shown.contains("新聞視頻科技：第98則新聞"));
        assertTrue(StoryScreens.pageOf(video.contentWebView).contains("新聞視頻新聞正文第一段"));
        assertTrue("related stories of the column", shown.contains("新聞視頻經濟：第99則新聞"));
        PIPManager pip = video.pipManager;
        assertEquals(LocalServer.baseUrl() + "/media/60b200000000000000005062.mp4", urlOf(pip.videoView));
        assertTrue("it plays at once", pip.videoView.isPlaying());

        // The float button moves the playing video into the window over the other screens.
        VideoController controller = controllerIn(video.getWindow().getDecorView());
        // Shows the controls first, or the float button could not be shown.
        controller.show();
        assertTrue("the controls of a playing video offer it", controller.floatButton.isShown());
        controller.floatButton.performClick();
        AppDriver.settle(300);
        assertTrue(pip.isStartFloatWindow());
        assertTrue(overlays().contains(pip.floatView));
        // The float window holds the same player as its first child, so the video is moved, not
        // restarted.
        assertSame(pip.videoView, pip.floatView.getChildAt(0));
        assertTrue("the video plays on", pip.videoView.isPlaying());
        assertTrue("its screen gives way", video.isFinishing());
        // While floating, the App holds the story's manager, which outlives its finished screen.
        assertSame(pip, App.getInstance().getPipManager());

        // The close mark stops it and takes the window away.
        pip.floatView.getChildAt(pip.floatView.getChildCount() - 1).performClick();
        // The close mark is the float view's last child; once clicked, nothing floats, the window
        // is gone, playback stops and the App's manager is null.
        assertFalse(pip.isStartFloatWindow());
        assertFalse(overlays().contains(pip.floatView));
        assertFalse(pip.videoView.isPlaying());
        assertNull(App.getInstance().getPipManager());
    }
}
