/*
 * Drives the whole app under Robolectric against the local server, from the launcher to the news
 * home tab. It then checks the column tabs, each column kind's page, paging and pull-to-refresh,
 * and the channel picker's order surviving a reopened app. The static helpers act as a person
 * would: start, openColumn, scrollToEnd, pullDown and drag send taps or finger moves through
 * AppDriver, and every reading of the app's state follows a settle or until. The server data is
 * shared by all tests in the class. The static AppDatabase.instance is cleared before each test.
 * Callers of every helper need the HKTabActivity that start returns, because the helpers read its
 * newsFragment's binding and fragments.
 */
package app.newspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.fragments.ColumnHotFragment;
import app.ui.fragments.ColumnNewsFragment;
import app.ui.fragments.NewsListFragment;
import app.ui.fragments.WebNewsFragment;
import cn.com.cynerex.App;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.news.CyneRexDetailsActivity;
import cn.com.cynerex.news.HKChannelSelectedActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.tools.database.AppDatabase;
import localserver.LocalServer;

/** The news home tab: the server's columns as tabs, the column bodies, and the channel picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsHomeTest {
    /** The server's columns in its order, without the hidden one (position 9, 舊欄目). */
    public static final List<String> COLUMNS = Arrays.asList("要聞", "港澳", "熱點", "投票", "專欄", "問卷", "直播預告", "國際", "視頻", "網頁");

    /**
     * Runs once for the class, so the tests here share one server state; only other test classes
     * get the seed data back.
     */
    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    /** Each test starts as a fresh install; the database of an earlier test is not opened again. */
    @Before
    public void freshInstall() {
        // Only the reference is dropped here; the earlier database is not closed, unlike the
        // reopening at the end of the picker test.
        AppDatabase.instance = null;
    }

    /** From the launcher (through the guide on the first run) to the tabs, once the home tab has its columns. */
    public static HKTabActivity start() throws Exception {
        // On the first run the launcher's successor is the guide rather than the tabs, so its
        // button is clicked and one more screen is awaited, each wait up to 3 s.
        Activity screen = AppDriver.next(AppDriver.launch(), 3000);
        if (!(screen instanceof HKTabActivity)) {
            screen.findViewById(R.id.btn_guide).performClick();
            screen = AppDriver.next(screen, 3000);
        }
        HKTabActivity tabs = (HKTabActivity) screen;
        // The tabs appear only after the server's columns arrive, so this waits up to 5 s; the
        // extra second gives the column pages time to load before callers read them.
        AppDriver.until(() -> tabs.newsFragment.binding.tabLayout.getTabCount() > 0, 5000);
        AppDriver.settle(1000);
        return tabs;
    }

    /**
     * Titles come back in tab order, so the list compares directly with COLUMNS or with a saved
     * channel order.
     */
    public static List<String> tabTitles(NewsHomeFragment home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < home.binding.tabLayout.getTabCount(); i++) {
            titles.add(home.binding.tabLayout.getTitleView(i).getText().toString());
        }
        return titles;
    }

    /** Taps the column's tab and returns its page once it has loaded. */
    public static View openColumn(NewsHomeFragment home, String name) throws Exception {
        // The name must be a current tab title. The same index is used for home.fragments, which
        // assumes the fragment list is in tab order.
        int i = tabTitles(home).indexOf(name);
        ((View) home.binding.tabLayout.getTitleView(i).getParent()).performClick();
        AppDriver.settle(1500);
        return home.fragments.get(i).getView();
    }

    /** Scrolls the list to its end, which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        // Jumping to the last adapter position is enough to bring the end into view; settle then
        // waits until the next page's request is answered and handled.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle(1500);
    }

    /** Scrolls the list back to its top and pulls it down with a finger, as a person asks for a refresh. */
    public static void pullDown(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        AppDriver.settle(300);
        // The gesture goes to the list's parent, the layout that turns a pull into a refresh.
        View layout = (View) list.getParent();
        // Every event carries the same down time, so they form one gesture. The finger moves from
        // y 100 through 120, 180 … 900 (14 moves), with 20 ms settles between them so the layout
        // sees a gradual drag.
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int y = 120; y <= 900; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 300, y, 0));
            AppDriver.settle(20);
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 300, 900, 0));
        AppDriver.settle(500);
        // Robolectric plays the spinner's animation but does not tell the spinner that it ended, as
        // Android's drawing does; the layout asks its listener for the refresh only then.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        // The spinner is taken as child 1 of the layout. onAnimationEnd is protected on View,
        // hence the reflection.
        ended.invoke(((ViewGroup) layout).getChildAt(1));
        AppDriver.settle(1500);
    }

    @Test
    public void theColumnsAreTabsAndTheFirstOneListsStoriesThatOpen() throws Exception {
        HKTabActivity tabs = start();
        NewsHomeFragment home = tabs.newsFragment;
        assertEquals(COLUMNS, tabTitles(home));

        NewsListFragment first = (NewsListFragment) home.fragments.get(0);
        assertEquals("the top picture", 20, first.entities.get(0).getItemType());
        assertTrue(AppDriver.texts(first.getView()).contains("要聞交通：第1則新聞"));
        // Later checks are relative to this count. For example, if the first page gave 11 entries,
        // load more must reach 21 and a refresh must return to 11.
        int firstPage = first.entities.size();

        scrollToEnd(first.binding.recyclerView);
        assertEquals("load more adds the next 10 stories", firstPage + 10, first.entities.size());
        pullDown(first.binding.recyclerView);
        assertEquals("a refresh starts again from the first page", firstPage, first.entities.size());

        // Position 0 holds the top picture, so position 1 is the first story after it. The details
        // screen must receive that story's id as its "id" extra.
        first.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity story = AppDriver.next(tabs, 3000);
        assertTrue(story instanceof CyneRexDetailsActivity);
        assertEquals("60b200000000000000005001", story.getIntent().getStringExtra("id"));
    }

    @Test
    public void eachKindOfColumnShowsItsContent() throws Exception {
        HKTabActivity tabs = start();
        NewsHomeFragment home = tabs.newsFragment;

        openColumn(home, "熱點");
        // The index in COLUMNS is the fragment's index, since the tabs match COLUMNS in order.
        ColumnHotFragment hot = (ColumnHotFragment) home.fragments.get(COLUMNS.indexOf("熱點"));
        assertEquals("the topic card", 12, hot.entities.get(0).getItemType());
        assertEquals("10 hot stories, then 6 of the sub-columns' 9 others", 16, hot.entities.size());
        scrollToEnd(hot.binding.recyclerView);
        // 19 is the 16 shown first plus the remaining 3 of the sub-columns' 9 other stories (9 −
        // 6).
        assertEquals(19, hot.entities.size());

        View columnists = openColumn(home, "專欄");
        assertTrue(home.fragments.get(COLUMNS.indexOf("專欄")) instanceof ColumnNewsFragment);
        assertTrue("a columnist's story is signed with the columnist's name",
                AppDriver.texts(columnists).containsAll(Arrays.asList("專欄房屋：第58則新聞", "何編輯")));

        View hongKongMacau = openColumn(home, "港澳");
        // The column bar's touchable views are searched for the one reading 香港, and every such
        // view is clicked to pick that sub-column.
        for (View level : hongKongMacau.findViewById(R.id.view_column).getTouchables()) {
            if (level instanceof TextView && "香港".contentEquals(((TextView) level).getText())) {
                level.performClick();
            }
        }
        AppDriver.settle(1500);
        assertTrue(AppDriver.texts(hongKongMacau).contains("香港文化：第17則新聞"));
        // A story of another sub-column must be gone, proving the list was replaced rather than
        // extended.
        assertFalse("only the sub-column's stories", AppDriver.texts(hongKongMacau).contains("港澳旅遊：第9則新聞"));

        openColumn(home, "網頁");
        WebNewsFragment web = (WebNewsFragment) home.fragments.get(COLUMNS.indexOf("網頁"));
        // The shadow records the URL the WebView was asked to load, without rendering the page.
        assertEquals(LocalServer.baseUrl() + "/doc/web-column.html", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    /**
     * Keeps the columns' order, so the result compares against tab titles or COLUMNS.
     */
    public static List<String> names(List<ColumnObj> columns) {
        List<String> names = new ArrayList<>();
        for (ColumnObj column : columns) {
            names.add(column.getName());
        }
        return names;
    }

    /** Long-presses a channel in the grid and drags it with a finger toward the channel at position to. */
    public static void drag(RecyclerView grid, int from, int to) throws Exception {
        // Both positions must be laid out on screen, since findViewHolderForAdapterPosition
        // returns null for an item that isn't.
        View row = grid.findViewHolderForAdapterPosition(from).itemView;
        View target = grid.findViewHolderForAdapterPosition(to).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        float tx = target.getLeft() + target.getWidth() / 2f, ty = target.getTop() + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The down event and the long click on the title together play a held press; the moves
        // that follow share its down time, so they continue that gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        row.findViewById(R.id.channel_title).performLongClick();
        // Ten moves 50 ms apart, each a tenth further. From a centre x of 90 toward 270, they go
        // 108, 126 … 270.
        for (int step = 1; step <= 10; step++) {
            AppDriver.settle(50);
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (tx - x) * step / 10, y + (ty - y) * step / 10, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tx, ty, 0));
        AppDriver.settle(300);
    }

    @Test
    public void theChannelPickersOrderIsUsedAgainAfterTheAppIsReopened() throws Exception {
        HKTabActivity tabs = start();
        NewsHomeFragment home = tabs.newsFragment;
        home.binding.viewChannel.performClick();
        // The picker is built by hand from the intent the tabs started, not through
        // AppDriver.next, so this test holds its controller to close it.
        Intent started = shadowOf(tabs).getNextStartedActivity();
        ActivityController<HKChannelSelectedActivity> picker = Robolectric.buildActivity(HKChannelSelectedActivity.class, started).setup();
        AppDriver.settle(300);
        assertEquals(COLUMNS, names(picker.get().channels));

        drag(picker.get().binding.recycleView, 0, 2);
        // names builds a new list, so this snapshot keeps the order after the drag even if
        // channels changes later.
        List<String> order = names(picker.get().channels);
        assertEquals("要聞 has moved one place on", Arrays.asList("港澳", "要聞", "熱點"), order.subList(0, 3));
        picker.get().findViewById(R.id.img_right).performClick();
        assertTrue(picker.get().isFinishing());
        // The picker is taken through pause, stop and destroy, as the system does after it
        // finishes.
        picker.pause().stop().destroy();
        // The order is saved and read back through the database, off the main thread.
        AppDriver.until(() -> order.equals(tabTitles(home)) && order.equals(names(App.getInstance().getDatabase()
                .getColumnProgressDao().getAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet())), 15000);

        // The app's process ends: its database is closed and opened afresh by the next start.
        App.getInstance().getDatabase().close();
        // With the database closed and its reference dropped, start opens it afresh. The tabs must
        // then follow the saved order, not the server's order in COLUMNS.
        AppDatabase.instance = null;
        assertEquals(order, tabTitles(start().newsFragment));
    }
}
