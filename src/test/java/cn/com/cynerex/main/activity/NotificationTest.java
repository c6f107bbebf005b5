/*
 * Signs in as a reader with several unread notifications, opens Mine from the tab screen, and
 * opens the notification list from Mine. Each step is checked against what the local server
 * reports through ApiClient. Reading the first notification must lower the server's unread count
 * by one and hide its mark once the list resumes. Mark-all-read must take the count to zero and
 * hide Mine's badge once Mine resumes. A notification picked in management mode must then be gone
 * from both the screen and the server. Mine and the list are built with ActivityControllers so the
 * test can pause and resume them to trigger a reload.
 */
package cn.com.cynerex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.api.ApiClientTest;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.SiteMessageBean;
import cn.com.cynerex.entity.SiteMessageListObj;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.my.MineTest;
import cn.com.cynerex.my.HKMyActivity;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import localserver.LocalServer;

/**
 * My notifications, from Mine: one read lowers the unread count and loses its mark, "mark all
 * read" clears Mine's badge, and a selected notification is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /**
     * Asks the server for the unread count through the same ApiClient the app uses, blocking on
     * the answer through ApiClientTest.call.
     */
    private static int unread() throws Exception {
        return ApiClientTest.call(c -> ApiClient.getInstance().getUnreadCount(c), new ApiClientTest.Answer<LzyResponse<Integer>>() {}).body().data;
    }

    /**
     * Collects the titles of page 0, up to 50 site messages with an empty first argument, in the
     * server's order, so they can be compared one for one with the screen's list.
     */
    private static List<String> listed() throws Exception {
        List<String> titles = new ArrayList<>();
        for (SiteMessageBean m : ApiClientTest.call(c -> ApiClient.getInstance().getSiteMessages("", 0, 50, c),
                new ApiClientTest.Answer<LzyResponse<SiteMessageListObj<SiteMessageBean>>>() {}).body().data.getContent()) {
            titles.add(m.getTitle());
        }
        return titles;
    }

    /**
     * Unlike AppDriver.next, takes the started intent directly and builds the activity with a
     * controller, so the caller can pause and resume it later. It first asserts that the intent
     * targets the expected class.
     */
    private static <T extends android.app.Activity> ActivityController<T> next(android.app.Activity from, Class<T> type) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
        AppDriver.settle(500);
        return controller;
    }

    @Test
    public void aReadNotificationLowersTheUnreadCountAndOneIsDeleted() throws Exception {
        // The camera permission held, so Mine fills in the profile at once.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineTest.signIn("critic", "critic1234");
        int before = unread();
        // More than one unread is needed so that the count is still above zero after one read,
        // which makes mark-all-read a visible change.
        assertTrue(before > 1);

        HKTabActivity tabs = (HKTabActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
        tabs.newsFragment.getView().findViewById(R.id.ivMine).performClick();
        ActivityController<HKMyActivity> mine = next(tabs, HKMyActivity.class);
        // Mine's notification badge shows while the reader has unread notifications.
        assertEquals(View.VISIBLE, mine.get().contentFragment.binding.notificationText.getVisibility());

        mine.get().contentFragment.binding.followLayout.performClick();
        ActivityController<MyNotificationActivity> list = next(mine.get(), MyNotificationActivity.class);
        MyNotificationActivity notifications = list.get();
        assertEquals(listed(), titles(notifications));
        View first = ColumnPageTest.row(notifications.binding.rvSiteMessageList, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_unread).getVisibility());

        first.performClick();
        MyNotificationDetailsActivity details = (MyNotificationDetailsActivity) AppDriver.next(notifications, 3000);
        AppDriver.settle(300);
        assertEquals(notifications.messages.get(0).getTitle(), details.binding.title.getText().toString());
        assertEquals(before - 1, unread());
        // Pausing and resuming the list makes it reload, and only then does the read row lose its
        // mark.
        list.pause().resume();
        AppDriver.settle(500);
        // The mark becomes INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, ColumnPageTest.row(notifications.binding.rvSiteMessageList, 0).findViewById(R.id.tv_unread).getVisibility());

        notifications.binding.tvAllRead.performClick();
        AppDriver.settle(500);
        assertEquals(0, unread());
        mine.pause().resume();
        AppDriver.settle(300);
        assertEquals(View.GONE, mine.get().contentFragment.binding.notificationText.getVisibility());

        notifications.binding.tvManagement.performClick();
        // The title is read before the row is picked so it can be searched for after deletion.
        // Index 1 is used, leaving row 0, the one read earlier, in place.
        String deleted = notifications.messages.get(1).getTitle();
        ColumnPageTest.row(notifications.binding.rvSiteMessageList, 1).performClick();
        // As a person does, the next tap comes once the screen shows the row picked.
        AppDriver.until(() -> !notifications.binding.rvSiteMessageList.hasPendingAdapterUpdates(), 3000);
        notifications.binding.ivMessageDelete.performClick();
        // Confirms the delete with the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        AppDriver.settle(500);
        assertFalse(titles(notifications).contains(deleted));
        assertFalse(listed().contains(deleted));
        // After the delete the screen's list and the server's list must still match in the same
        // order.
        assertEquals(listed(), titles(notifications));
    }

    private static List<String> titles(MyNotificationActivity activity) {
        List<String> titles = new ArrayList<>();
        for (SiteMessageBean m : activity.messages) {
            titles.add(m.getTitle());
        }
        return titles;
    }
}
