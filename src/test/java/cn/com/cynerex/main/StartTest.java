package cn.com.cynerex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import localserver.LocalServer;

/** The start: splash, the guide on the first run, the five tabs, and the splash again later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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

        guide.findViewById(R.id.btn_guide).performClick();
        HKTabActivity tabs = (HKTabActivity) AppDriver.next(guide, 3000);
        AppDriver.settle(500);
        assertTrue(tabs.newsFragment.isVisible());
        assertTrue(tabs.binding.viewBottomBar.ivNews.isSelected());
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

        tabs.onBackPressed();
        assertEquals(tabs.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());

        Activity again = AppDriver.launch();
        assertTrue(AppDriver.next(again, 3000) instanceof HKTabActivity);
    }
}
