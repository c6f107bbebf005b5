/*
 * Launches the app against a freshly started local server and checks the home feed and the channel
 * picker through their live views. tabs() clears the first-run flag before launch so the start
 * screen leads straight to the tab screen, and shownFeed picks the feed page on screen. The feed
 * test gathers the row kinds, pages down until the footer's end text shows and then taps a story
 * row. The notice test checks that a tap on the notice row starts nothing, and the reorder test
 * moves the first channel onto the second through the drag callback.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.fragments.NewsListFragment;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.news.HKChannelSelectedActivity;
import cn.com.cynerex.obj.ColumnObj;
import localserver.LocalServer;
import prefs.Prefs;

/** The lists: the home feed's rows of several kinds with their footer, and the channel reorder. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Runs once before all tests of the class, so the three tests share one server and whatever
     * state it keeps.
     */
    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    public static HKTabActivity tabs() throws Exception {
        // With the first-run flag false, the screen after the launch is expected to be the tab
        // screen; if anything else starts, the cast throws ClassCastException.
        Prefs.putBoolean("user_first", false);
        HKTabActivity tabs = (HKTabActivity) AppDriver.next(AppDriver.launch(), 3000);
        AppDriver.settle(500);
        return tabs;
    }

    public static NewsListFragment shownFeed(HKTabActivity tabs) {
        // The news tab holds several feed pages as child fragments, and the first match wins. A
        // page counts as shown only if it is resumed and already has an adapter.
        for (Fragment fragment : tabs.newsFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof NewsListFragment && fragment.isResumed() && ((NewsListFragment) fragment).adapter != null) {
                return (NewsListFragment) fragment;
            }
        }
        throw new AssertionError("no feed is shown");
    }

    @Test
    public void feedShowsRowsOfSeveralKindsOpensAStoryAndEndsItsFooter() throws Exception {
        HKTabActivity tabs = tabs();
        NewsListFragment feed = shownFeed(tabs);
        RecyclerView list = feed.binding.recyclerView;

        // Positions found here index entities. The adapter puts its header rows first, so
        // view-holder lookups below add getHeaderLayoutCount.
        Set<Integer> kinds = new HashSet<>();
        int storyRow = -1;
        List<NewsListEntity> rows = feed.entities;
        for (int i = 0; i < rows.size(); i++) {
            kinds.add(rows.get(i).getItemType());
            if (storyRow < 0 && rows.get(i).getItemType() == NewsListEntity.TYPE_LEFT) {
                storyRow = i;
            }
        }
        // The feed must mix at least three item types. If no TYPE_LEFT row exists, storyRow stays
        // -1 and rows.get(-1) throws.
        assertTrue("row kinds: " + kinds, kinds.size() >= 3);
        String title = rows.get(storyRow).getlClassEntity().getObj().getTitle();
        assertTrue(AppDriver.texts(list).contains(title));
        // Each pass scrolls to the adapter's last item so the next page loads, then settles a
        // second. It stops once the end text is shown, or after 10 passes.
        for (int page = 0; page < 10 && !AppDriver.texts(list).contains(tabs.getString(R.string.load_more_end)); page++) {
            list.scrollToPosition(feed.adapter.getItemCount() - 1);
            AppDriver.settle(1000);
        }
        assertTrue("the footer ends the list", AppDriver.texts(list).contains(tabs.getString(R.string.load_more_end)));

        list.scrollToPosition(storyRow);
        AppDriver.settle(200);
        // The row was scrolled into view first so its holder is bound; a row still off screen
        // gives a null holder and a NullPointerException.
        list.findViewHolderForAdapterPosition(storyRow + feed.adapter.getHeaderLayoutCount()).itemView.performClick();
        Activity story = AppDriver.next(tabs, 2000);
        assertNotNull("a tap on a story opens it", story);
        // The story screen receives the tapped row's id as the "id" extra.
        assertEquals(rows.get(storyRow).getlClassEntity().getObj().getId(), story.getIntent().getStringExtra("id"));
    }

    @Test
    public void aTapOnTheNoticeRowOpensNothing() throws Exception {
        HKTabActivity tabs = tabs();
        NewsListFragment feed = shownFeed(tabs);
        RecyclerView list = feed.binding.recyclerView;
        int notice = -1;
        for (int i = 0; i < feed.entities.size() && notice < 0; i++) {
            if (feed.entities.get(i).getItemType() == NewsListEntity.TYPE_TOP_NEW) {
                notice = i;
            }
        }
        assertTrue("the feed has a notice row", notice >= 0);
        list.scrollToPosition(notice);
        AppDriver.settle(200);
        // Drains every start recorded so far, so the assertNull below sees only what the tap
        // itself starts.
        while (shadowOf(tabs).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        list.findViewHolderForAdapterPosition(notice + feed.adapter.getHeaderLayoutCount()).itemView.performClick();
        AppDriver.settle(200);
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }

    @Test
    public void channelsReorderByDragging() throws Exception {
        HKTabActivity tabs = tabs();
        View channels = tabs.newsFragment.getView().findViewById(R.id.view_channel);
        channels.performClick();
        HKChannelSelectedActivity picker = (HKChannelSelectedActivity) AppDriver.next(tabs, 2000);
        RecyclerView grid = picker.binding.recycleView;
        AppDriver.settle(200);
        List<ColumnObj> order = picker.channels;
        String first = order.get(0).getName();
        String second = order.get(1).getName();

        // Calls the drag callback directly instead of simulating touch. onMove returning true
        // means the adapter accepted the move, and onMoved from 0 to 1 applies it to
        // picker.channels.
        ItemDragAndSwipeCallback drag = new ItemDragAndSwipeCallback(picker.adjustAdapter);
        RecyclerView.ViewHolder from = grid.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder to = grid.findViewHolderForAdapterPosition(1);
        assertTrue(drag.onMove(grid, from, to));
        drag.onMoved(grid, from, 0, to, 1, 0, 0);
        AppDriver.settle(100);
        assertEquals(second, picker.channels.get(0).getName());
        assertEquals(first, picker.channels.get(1).getName());
        // Checking the grid's texts as well as the list shows that the views were rebound in the
        // new order.
        List<String> shown = AppDriver.texts(grid);
        assertTrue(shown.indexOf(second) < shown.indexOf(first));
    }
}
