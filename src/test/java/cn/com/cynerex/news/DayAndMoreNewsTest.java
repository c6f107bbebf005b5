/*
 * Tests two story lists reached from other screens, the stories of a chosen day and the full
 * related block of a story, against a local server started once for the class. The first test
 * finds the date picker's wheels and confirm button by walking the dialog's view tree. It turns
 * the day wheel and checks the day screen's title and each story's publish date. The second test
 * opens a story from the home list and taps the last cell of its related strip. It then checks
 * that the more screen lists every related story in order and that a double tap on its top bar
 * scrolls back to the top.
 */
package cn.com.cynerex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.fragments.NewsListFragment;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.main.SearchTest;
import cn.com.cynerex.main.activity.ColumnPageTest;
import cn.com.cynerex.obj.StoryObj;
import localserver.LocalServer;

/** One day's stories from the timeline's date, and a block's full list from a story page. */
@RunWith(RobolectricTestRunner.class)
public class DayAndMoreNewsTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /**
     * Walks the tree depth-first, parent before children, and adds every view of the given type,
     * the root included. The wheels' order in found is therefore their order in the layout.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void theTimelinesDateOpensThatDaysStories() throws Exception {
        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        tabs.binding.viewBottomBar.tabLayoutMy.performClick();
        AppDriver.settle(500);
        tabs.myFragment.getView().findViewById(R.id.suspension_bar).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, views);
        // The day wheel turned back one day (today, on the first of a month).
        Calendar day = Calendar.getInstance();
        // The third NumberPicker in tree order is taken as the day wheel.
        NumberPicker dayWheel = (NumberPicker) views.get(2);
        if (day.get(Calendar.DAY_OF_MONTH) > 1) {
            day.add(Calendar.DAY_OF_MONTH, -1);
            // setValue alone does not notify the change listener, so the test calls the listener
            // itself with the old and new values. On the 15th, for example, the wheel moves to 14
            // and the listener gets 15 and then 14.
            dayWheel.setValue(day.get(Calendar.DAY_OF_MONTH));
            shadowOf(dayWheel).getOnValueChangeListener().onValueChange(dayWheel, day.get(Calendar.DAY_OF_MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        }
        views.clear();
        collect(picker.getWindow().getDecorView(), TextView.class, views);
        for (View view : views) {
            // Every TextView reading 確定 is clicked, which presses the picker's confirm button.
            if ("確定".equals(((TextView) view).getText().toString())) {
                view.performClick();
            }
        }

        HKDayNewsActivity dayNews = (HKDayNewsActivity) AppDriver.next(tabs, 3000);
        AppDriver.settle(500);
        // Locale.US keeps the digits ASCII, so the formatted date can be compared with the
        // screen's extra, its title and each publish time.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        assertEquals(date, dayNews.getIntent().getStringExtra("title"));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.US).format(day.getTime()), dayNews.binding.viewTopBar.title.getText().toString());
        assertFalse(dayNews.stories.isEmpty());
        for (StoryObj story : dayNews.stories) {
            // Each story's publish time must start with the chosen day in yyyy-MM-dd form.
            assertTrue(story.getPublishTime(), story.getPublishTime().startsWith(date));
        }
        assertTrue(AppDriver.texts(dayNews.binding.recyclerView).contains(dayNews.stories.get(0).getTitle()));
    }

    @Test
    public void aStoryPagesMoreListsTheWholeRelatedBlock() throws Exception {
        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        AppDriver.settle(500);
        NewsListFragment home = (NewsListFragment) tabs.newsFragment.fragments.get(0);
        int position = 0;
        // Skips home items until the first one with item type 2. This assumes one exists, since
        // the loop has no upper bound.
        while (home.entities.get(position).getItemType() != 2) {
            position++;
        }
        ColumnPageTest.row(home.getView().findViewById(R.id.recycle_view), position).performClick();
        CyneRexDetailsActivity story = (CyneRexDetailsActivity) AppDriver.next(tabs, 3000);
        // The longer wait gives the story page time to load its content and the related block.
        AppDriver.settle(1500);

        RecyclerView page = story.binding.recycleView;
        // The related strip sits in the page's last row, and its horizontal list is the
        // scroll_view inside that row.
        RecyclerView strip = ColumnPageTest.row(page, page.getAdapter().getItemCount() - 1).findViewById(R.id.scroll_view);
        List<StoryObj> related = new ArrayList<>();
        for (int i = 0; i < story.contentItems.size(); i++) {
            if (story.contentItems.get(i).getscClassEntity() != null) {
                // The list from the last item with a related-block entity is kept; the screen
                // passes this data on to the more screen.
                related = story.contentItems.get(i).getscClassEntity().getList();
            }
        }
        assertEquals("five stories and the more cell", 6, strip.getAdapter().getItemCount());
        // a video without a picture (style 9) is one row, as in the news list
        related.get(0).setStoryType("VIDEO");
        related.get(0).setThumbnailStyle(9);
        ColumnPageTest.row(strip, 5).performClick();

        HKMoreNewsActivity more = (HKMoreNewsActivity) AppDriver.next(story, 3000);
        AppDriver.settle(300);
        // The more screen must hold every related story in the same order; related.size() > 5
        // shows it lists more than the five in the strip.
        assertEquals(related.size(), more.entries.size());
        for (int i = 0; i < related.size(); i++) {
            assertEquals(related.get(i).getTitle(), SearchTest.story(more.entries.get(i)).getTitle());
        }
        assertTrue(related.size() > 5);
        assertTrue(AppDriver.texts(more.binding.recyclerView).contains(related.get(0).getTitle()));

        // After scrolling to the last entry, canScrollVertically(-1) being true shows the list has
        // left the top.
        more.binding.recyclerView.scrollToPosition(related.size() - 1);
        AppDriver.settle(100);
        assertTrue(more.binding.recyclerView.canScrollVertically(-1));
        // Two taps on the bar form the double tap, and afterwards the list can no longer scroll
        // up.
        more.binding.topBar.getRoot().performClick();
        more.binding.topBar.getRoot().performClick();
        AppDriver.settle(100);
        assertFalse("a double tap on the bar goes back to the top", more.binding.recyclerView.canScrollVertically(-1));
    }
}
