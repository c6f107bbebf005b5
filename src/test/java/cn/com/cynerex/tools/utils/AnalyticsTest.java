package cn.com.cynerex.tools.utils;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.ListsTest;
import app.api.ApiClientTest;
import app.ui.fragments.NewsListFragment;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.entity.NewsListEntity;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.HKTabActivity;
import localserver.LocalServer;

/** The analytics SDK behind CiCustom: page records and events reach the collector. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    /** Opens the first plain story row of the home feed, as a tap does. */
    public static Activity openStory(HKTabActivity tabs) throws Exception {
        NewsListFragment feed = ListsTest.shownFeed(tabs);
        RecyclerView list = feed.binding.recyclerView;
        for (int i = 0; i < feed.entities.size(); i++) {
            if (feed.entities.get(i).getItemType() == NewsListEntity.TYPE_LEFT) {
                list.scrollToPosition(i);
                AppDriver.settle(200);
                list.findViewHolderForAdapterPosition(i + feed.adapter.getHeaderLayoutCount()).itemView.performClick();
                return AppDriver.next(tabs, 2000);
            }
        }
        throw new AssertionError("no story row");
    }

    public static boolean received(String kind, String text) {
        for (JsonObject record : LocalServer.records(kind)) {
            if (record.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Leaves the screen as a person does; the SDK uploads its records on the way out. */
    public static void leave(Activity activity) throws Exception {
        AppDriver.controllers.get(activity).pause().stop();
    }

    /** Waits for the collector to hold a record of this kind with this text. */
    public static void waitFor(String kind, String text) throws Exception {
        AppDriver.until(() -> received(kind, text), 15000);
    }

    @Test
    public void pagesReachTheCollectorByNameAndCarryTheAccountAfterLogin() throws Exception {
        HKTabActivity tabs = ListsTest.tabs();
        Activity story = openStory(tabs);
        leave(story);
        waitFor("sdkSessions", "新聞首頁");
        waitFor("sdkSessions", story.getClass().getSimpleName());

        HKLoginActivity login = (HKLoginActivity) AppDriver.open(new android.content.Intent(tabs, HKLoginActivity.class));
        login.binding.inputAccountEditText.setText("demo");
        login.binding.inputPasswordEditText.setText("demo1234");
        login.binding.inputPictureCode.setText(ApiClientTest.captcha());
        login.binding.checkbox.setChecked(true);
        login.binding.loginBtn.performClick();
        AppDriver.until(login::isFinishing, 15000);
        leave(login);
        // demo is 70b100000000000000001000 in the seed: the account on the upload after login
        waitFor("sdkSessions", "\"username\":\"70b100000000000000001000\"");
    }

    @Test
    public void openingAStoryReportsItAtOnce() throws Exception {
        Activity story = openStory(ListsTest.tabs());
        waitFor("sdkEvents", "STORY_" + story.getIntent().getStringExtra("id"));
    }
}
