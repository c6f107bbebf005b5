/*
 * Drives a cold start end to end against a fresh local server. The launched splash hands over to
 * the guide, whose pages are moved through one by one while each title is checked against the
 * guide_titles array. The last page's button opens the tab screen, and each bottom-bar tab is then
 * tapped in turn. The single test depends on this order: the guide is expected only on the first
 * launch, so the final launch checks that the splash then goes straight to the tabs.
 */
package cn.com.cynerex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.GuideWelcomeBinding;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import localserver.LocalServer;

/** The start: splash, the guide on the first run, the five tabs, and the splash again later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Runs once before the test method; the guide assertions below expect a first run, which is
     * why the fresh server is set up here.
     */
    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    @Test
    public void firstRunShowsTheGuideThenTheTabsAndLaterRunsSkipIt() throws Exception {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        Activity guide = AppDriver.next(splash, 3000);
        assertTrue(guide instanceof HKGuideWelcomeActivity);
        GuideWelcomeBinding pages = ((HKGuideWelcomeActivity) guide).binding;
        String[] titles = guide.getResources().getStringArray(R.array.guide_titles);
        assertEquals(titles[0], pages.hotNewsTittle.getText().toString());
        assertEquals(R.mipmap.hot_pic01, shadowOf(pages.hotNewsTittleImageIndex.getDrawable()).getCreatedFromResId());
        // Starts at page 1 because page 0 was checked above. Before each move the enter button
        // must still be hidden, so with n titles it is checked hidden n-1 times, the last time
        // while on the second-to-last page.
        for (int page = 1; page < titles.length; page++) {
            assertFalse("the enter button waits for the last page", pages.btnGuide.isShown());
            pages.newsImageSwitcher.setCurrentItem(page);
            // Gives the pager's page change time to update the title before the title is read.
            AppDriver.settle(100);
            assertEquals(titles[page], pages.hotNewsTittle.getText().toString());
        }
        assertEquals(R.mipmap.hot_pic04, shadowOf(pages.hotNewsTittleImageIndex.getDrawable()).getCreatedFromResId());
        assertTrue(pages.btnGuide.isShown());

        pages.btnGuide.performClick();
        HKTabActivity tabs = (HKTabActivity) AppDriver.next(guide, 3000);
        AppDriver.settle(500);
        assertTrue(tabs.newsFragment.isVisible());
        assertTrue(tabs.binding.viewBottomBar.ivNews.isSelected());
        // These three column names come from the local server's data and must appear in the news
        // tab.
        assertTrue("the server's columns are the news tabs",
                AppDriver.texts(tabs.newsFragment.getView()).containsAll(java.util.Arrays.asList("要聞", "港澳", "國際")));

        tabs.binding.viewBottomBar.tabLayoutVideo.performClick();
        AppDriver.settle(200);
        assertTrue(tabs.videoFragment.isVisible());
        assertFalse(tabs.newsFragment.isVisible());
        tabs.binding.viewBottomBar.tabLayoutMeeting.performClick();
        AppDriver.settle(200);
        assertTrue(tabs.meetingFragment.isVisible());
        tabs.binding.viewBottomBar.tabLayoutService.performClick();
        AppDriver.settle(200);
        assertTrue(tabs.serviceFragment.isVisible());
        tabs.binding.viewBottomBar.tabLayoutMy.performClick();
        AppDriver.settle(200);
        assertTrue(tabs.myFragment.isVisible());

        // The first back press on the tabs only shows the exit_app toast and leaves the activity
        // running.
        tabs.onBackPressed();
        assertEquals(tabs.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());

        // A second launch from the launcher must skip the guide, so the splash leads straight to
        // the tab screen.
        Activity again = AppDriver.launch();
        assertTrue(AppDriver.next(again, 3000) instanceof HKTabActivity);
    }
}
