/*
 * Opens the column screen from the first home-tab story row that carries a column name. It then
 * checks the column's title, that every story entity in it belongs to that column, and how many
 * type 21 entries it holds. It also checks that tapping the notice row starts nothing. The row
 * helper here is shared by the other screen tests in this package, which use it to reach a bound
 * row by adapter position.
 */
package cn.com.cynerex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.fragments.NewsListFragment;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.main.SearchTest;
import localserver.LocalServer;

/** A column's page, opened from the column name on a story row of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ColumnPageTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /** The row at position, scrolled into view. */
    public static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppDriver.settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aStoryRowsColumnNameOpensTheColumnWithItsStories() throws Exception {
        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        AppDriver.settle(500);
        // The first child fragment of the news tab is taken as the home list.
        NewsListFragment home = (NewsListFragment) tabs.newsFragment.fragments.get(0);
        int position = 0;
        // Finds the first entity of item type 2; its lClassEntity object carries the column name
        // that is read next.
        while (home.entities.get(position).getItemType() != 2) {
            position++;
        }
        String name = home.entities.get(position).getlClassEntity().getObj().getColumnName();
        row(home.getView().findViewById(R.id.recycle_view), position).findViewById(R.id.tv_column_name).performClick();

        // The column has fewer rows than the places its three ads are meant for: they go at the end.
        HKColumnIdActivity column = (HKColumnIdActivity) AppDriver.next(tabs, 3000);
        AppDriver.settle(500);
        assertEquals(name, column.binding.topBar.title.getText().toString());
        int stories = 0, ads = 0;
        for (NewsListEntity entity : column.entities) {
            if (entity.getItemType() == 21) {
                ads++;
            } else if (java.util.Arrays.asList(1, 2, 3, 4, 10).contains(entity.getItemType())) {
                assertEquals(name, SearchTest.story(entity).getColumnName());
                stories++;
            }
        }
        assertTrue("the column's stories", stories >= 8);
        assertEquals(3, ads);
        assertTrue(AppDriver.texts(column.binding.recyclerView).contains(name));

        // A tap on the notice row itself opens nothing.
        int notice = 0;
        while (column.entities.get(notice).getItemType() != NewsListEntity.TYPE_TOP_NEW) {
            notice++;
        }
        // Converts the entity index to an adapter position by adding the header count; for
        // example, entity 0 with one header is row 1.
        View noticeRow = row(column.binding.recyclerView, notice + column.adapter.getHeaderLayoutCount());
        // Drains every queued started intent, so the null checked after the tap can only come from
        // the tap itself.
        while (shadowOf(column).getNextStartedActivity() != null) {
            // drop what the screen opened on its own
        }
        noticeRow.performClick();
        AppDriver.settle(100);
        assertNull(shadowOf(column).getNextStartedActivity());
    }
}
