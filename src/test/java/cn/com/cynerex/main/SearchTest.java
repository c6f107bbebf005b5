/*
 * Checks search from the tab screen's search box: results must contain the word and shrink under
 * the video filter, and the history must keep five words, newest first, move a tapped word to the
 * front and clear fully. The intent the search box starts is captured rather than run, so each
 * test opens HKSearchActivity its own way, one through AppDriver and one through a controller
 * whose pause and resume make the screen redraw its history. This class calls LocalServer.start
 * instead of asking for a fresh server.
 */
package cn.com.cynerex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.obj.StoryObj;
import localserver.LocalServer;

/** Search from the home tab's search box: the results and their type filter, and the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /** The home tab, its search box tapped: the intent it starts. */
    public static Intent searchBoxTapped() throws Exception {
        // The tap must start HKSearchActivity; its intent is returned so the caller decides how to
        // build the screen.
        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        tabs.newsFragment.getView().findViewById(R.id.rl_search_btn).performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        assertEquals(HKSearchActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The story a result row shows. */
    public static StoryObj story(NewsListEntity row) {
        // Each item type keeps its story in a different wrapper: types 1, 3, 4 and 10 use their
        // own getters, and every other type is read through getlClassEntity.
        switch (row.getItemType()) {
            case 1: return row.getvClassEntity().getObj();
            case 3: return row.getBigClassEntity().getObj();
            case 4: return row.getmClassEntity().getObj();
            case 10: return row.getNoImageEntity().getObj();
            default: return row.getlClassEntity().getObj();
        }
    }

    @Test
    public void aWordListsMatchingStoriesAndTheTypeFilterNarrowsThem() throws Exception {
        HKSearchActivity search = (HKSearchActivity) AppDriver.open(searchBoxTapped());
        AppDriver.settle(300);
        // The hot words shown are the ones the local server supplies.
        assertTrue("the server's hot words", search.hotKeywords.containsAll(Arrays.asList("天氣", "交通")));
        search.binding.searchKeyWordEditText.setText("交通");
        search.binding.searchButton.performClick();
        HKSearchResultActivity result = (HKSearchResultActivity) AppDriver.next(search, 3000);
        AppDriver.settle(500);

        int all = result.entities.size();
        assertTrue(all > 1);
        for (NewsListEntity row : result.entities) {
            StoryObj story = story(row);
            // The word may appear in either the title or the summary, so the two are joined before
            // the check.
            assertTrue(story.getTitle(), (story.getTitle() + story.getSummary()).contains("交通"));
        }

        result.binding.tvSearchSelect.performClick();
        // The select label opens a popup whose video row applies the filter.
        result.comPop.popupWindow.getContentView().findViewById(R.id.ll_seach_video).performClick();
        AppDriver.settle(500);
        assertEquals(result.getString(R.string.type_seach_video), result.binding.tvSearchSelect.getText().toString());
        assertFalse(result.entities.isEmpty());
        // The filtered list must keep some rows yet fewer than before, and each must be a VIDEO
        // story.
        assertTrue(result.entities.size() < all);
        for (NewsListEntity row : result.entities) {
            assertEquals("VIDEO", story(row).getStoryType());
        }
    }

    @Test
    public void historyKeepsTheLastFiveNewestFirstAndClears() throws Exception {
        // Built through a controller so pause and resume can be driven; the history is read back
        // after each resume.
        ActivityController<HKSearchActivity> controller = Robolectric.buildActivity(HKSearchActivity.class, searchBoxTapped()).setup();
        HKSearchActivity search = controller.get();
        // Six searches against a limit of five: the first word, 天氣, drops off and the others are
        // listed newest first.
        for (String word : Arrays.asList("天氣", "交通", "科技", "樓市", "選舉", "奧運")) {
            search.binding.searchKeyWordEditText.setText(word);
            search.binding.searchButton.performClick();
        }
        controller.pause().resume();
        assertEquals(Arrays.asList("奧運", "選舉", "樓市", "科技", "交通"), shown(search));
        assertEquals(View.VISIBLE, search.binding.clearAllHistory.getVisibility());

        // A tapped entry is searched again and comes to the front.
        shadowOf(search).clearNextStartedActivities();
        // Position 3 in 奧運, 選舉, 樓市, 科技, 交通 is 科技, which is searched again and moves to the front.
        search.binding.searchHistoryList.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("科技", shadowOf(search).getNextStartedActivity().getStringExtra("search_key_word"));
        controller.pause().resume();
        assertEquals(Arrays.asList("科技", "奧運", "選舉", "樓市", "交通"), shown(search));

        search.binding.clearAllHistory.performClick();
        controller.pause().resume();
        assertTrue(shown(search).isEmpty());
        assertEquals(View.GONE, search.binding.clearAllHistory.getVisibility());
    }

    private static List<String> shown(HKSearchActivity search) throws Exception {
        // Settles, then takes the first text of each laid-out child of the history list, so only
        // rows currently drawn are returned.
        AppDriver.settle(50);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < search.binding.searchHistoryList.getChildCount(); i++) {
            words.add(AppDriver.texts(search.binding.searchHistoryList.getChildAt(i)).get(0));
        }
        return words;
    }
}
