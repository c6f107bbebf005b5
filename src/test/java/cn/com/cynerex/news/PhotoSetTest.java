/*
 * Drives the app from launch to a photo-set story on the home tab through StoryScreens, with data
 * from the local server, and checks what the set lists. It then opens one of its pictures in the
 * image viewer. In the viewer it checks the counter and caption before and after a swipe, that a
 * tap toggles the top bar, and that the back button closes the screen. Each step works on the
 * screen the step before left, so the steps must run in this order.
 */
package cn.com.cynerex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import localserver.LocalServer;
import uk.co.senab.photoview.PhotoView;

/** The photo set: opened from the home tab, its pictures open in the image viewer and swipe there. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSetTest {
    /**
     * Runs once before any test in the class, so the home tab and the set have server data to
     * load.
     */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void aPhotoSetShowsTheServersPicturesAndOpensThemInTheViewer() throws Exception {
        CyneRexGalleryActivity set = (CyneRexGalleryActivity) StoryScreens.open(StoryScreens.home(), null, "要聞科技：第2則新聞");
        List<String> shown = StoryScreens.rows(set.binding.recycleView);
        assertTrue(shown.toString(), shown.containsAll(List.of("要聞科技：第2則新聞", "圖0", "圖3", "　　關於科技的報道摘要 2。")));
        assertTrue("related stories of the column", shown.contains("要聞經濟：第3則新聞"));

        RecyclerView pictures = set.findViewById(R.id.rv_layout);
        // Taps the second picture, not the first, so the checks below show that the tapped
        // position carries over into the viewer.
        pictures.getChildAt(1).performClick();
        GalleryActivity viewer = (GalleryActivity) AppDriver.next(set, 3000);
        assertEquals(4, viewer.images.size());
        assertEquals(LocalServer.baseUrl() + "/img/story/2-g1.png", viewer.images.get(1));
        // The counter is the 1-based position over the count: index 1 of 4 images reads "2/4".
        assertEquals("2/4", viewer.binding.tvNum.getText().toString());
        assertEquals("圖1", viewer.binding.tvContent.getText().toString());

        // A swipe to the last page, index 3, which should read "4/4" with that page's caption once
        // the settle below has let the page change reach the views.
        viewer.pager.setCurrentItem(3);
        AppDriver.settle(300);
        assertEquals("4/4", viewer.binding.tvNum.getText().toString());
        assertEquals("圖3", viewer.binding.tvContent.getText().toString());

        // A tap on the picture shows it alone, a second brings the bars back.
        PhotoView picture = (PhotoView) viewer.pager.getChildAt(0);
        // Calls the view's tap listener directly instead of sending touch events, so no gesture
        // detection is involved; the first tap hides the top bar.
        picture.getOnViewTapListener().onViewTap(picture, 10, 10);
        assertEquals(View.GONE, viewer.binding.rlTop.getVisibility());
        picture.getOnViewTapListener().onViewTap(picture, 10, 10);
        assertEquals(View.VISIBLE, viewer.binding.rlTop.getVisibility());
        // The back button of the title bar ends the viewer.
        viewer.binding.rlTitleBack.performClick();
        assertTrue(viewer.isFinishing());
    }
}
