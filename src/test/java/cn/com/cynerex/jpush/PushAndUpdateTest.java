/*
 * Drives four app flows end to end against one local server made fresh for the class: a JPush
 * broadcast that registers the device and opens a story, a second login that ends the tab screen's
 * socket session, a forced update dialog at start, and the splash showing an ad that
 * DownloadService fetched first. Pushes are sent as package-scoped broadcasts carrying JPush's
 * event name and extras, then AppDriver.settle gives the receiver time to run. The tests share
 * app-wide state (Prefs tokens, the ad table, started activities and the server's update setting),
 * so several steps clear it first or tolerate what an earlier test left.
 */
package cn.com.cynerex.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.api.ApiClientTest;
import cn.com.belrovio.base.AppUtils;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.main.SplashActivity;
import cn.com.cynerex.main.obj.Advertisement;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.service.DownloadService;
import cn.com.cynerex.tools.database.AppDatabase;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import prefs.Prefs;

/**
 * Push, the WebSocket kick, the update prompt and the splash ad, each against the local server:
 * a push reaches MyReceiver as JPush would hand it; the tab screen is started as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PushAndUpdateTest {
    /**
     * One server serves every test in the class, so records such as push devices and open sockets
     * can carry over between tests.
     */
    @BeforeClass
    public static void server() {
        AppDriver.freshServer();
    }

    /**
     * Builds the broadcast the JPush SDK would deliver: the receiver action, limited to this app's
     * package, with the event name and the extras JSON, which is null for events that carry none.
     */
    static void push(String event, String extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EVENT, event).putExtra(JPushInterface.EXTRA_EXTRAS, extras));
        // Settles before returning so the caller sees what the receiver did.
        AppDriver.settle(100);
    }

    /**
     * Asks the local server for a captcha, then logs in through the API and returns the token
     * pair; calling it again for the same account is how the kick test signs in elsewhere.
     */
    static LoginObj logIn(String account, String password) throws Exception {
        String captcha = ApiClientTest.captcha();
        return ApiClientTest.call(c -> ApiClient.getInstance().login(account, password, captcha, c),
                new ApiClientTest.Answer<LzyResponse<LoginObj>>() {}).body().data;
    }

    static Activity openTabs() throws Exception {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKTabActivity.class));
    }

    @Test
    public void pushRegistersTheDeviceAndOpensTheStory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The connected event is what makes the app report its registration ID, read back below
        // from JPushInterface.
        push(JPushInterface.EVENT_CONNECTED, null);
        String token = JPushInterface.getRegistrationID(app);
        JsonObject device = null;
        // The registration reaches the server asynchronously, so the pushDevices records are
        // scanned up to 100 times, settling 50 between scans, until one carries this token; if
        // none ever does, device stays null and the test fails at the next line.
        for (int i = 0; i < 100 && device == null; i++) {
            for (JsonObject d : LocalServer.records("pushDevices")) {
                if (token.equals(d.get("deviceToken").getAsString())) {
                    device = d;
                }
            }
            AppDriver.settle(50);
        }
        assertEquals("0", device.get("deviceType").getAsString());

        // The extras are the notification payload the receiver parses to choose and fill the story
        // detail screen.
        push(JPushInterface.EVENT_NOTIFICATION_OPENED, "{\"storyId\":\"60b200000000000000005001\",\"contentType\":0,"
                + "\"storyType\":\"ARTICLE\",\"jsonUrl\":\"/json/story/60b200000000000000005001.json\"}");
        List<String> started = new ArrayList<>();
        String storyId = null;
        Intent intent;
        // Drains every activity started since the push, keeping short class names for the failure
        // message and the id extra of the story detail start.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(intent.getComponent().getShortClassName());
            if (intent.getComponent().getShortClassName().equals(".news.CyneRexDetailsActivity")) {
                storyId = intent.getStringExtra("id");
            }
        }
        // The tab screen is started under the story unless an earlier test left one open.
        assertTrue(started.toString(), started.contains(".main.HKTabActivity") || AppUtils.instance.isActivityExist(HKTabActivity.class));
        assertEquals("60b200000000000000005001", storyId);
    }

    @Test
    public void signingInElsewhereLogsTheTabScreenOut() throws Exception {
        // The tokens go into Prefs, where the tab screen finds its session, before the screen
        // opens.
        LoginObj first = logIn("demo", "demo1234");
        Prefs.putString("access_token", first.getAccess_token());
        Prefs.putString("refresh_token", first.getRefresh_token());
        openTabs();
        // The kick travels over the WebSocket, so the second login waits until the tab screen has
        // one open on the server.
        AppDriver.until(() -> LocalServer.openSockets() > 0, 10000);
        logIn("demo", "demo1234");
        // Waits up to 10 s for the logout dialog; the text check keeps an older dialog, still
        // reported as latest, from satisfying the wait.
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != null
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("帳號已登出"), 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("帳號已登出"));
        // The kick also clears the stored access token.
        assertNull(Prefs.getString("access_token", null));
    }

    @Test
    public void aForcedUpdateShowsAtStartWithItsSizeAndOpensTheStore() throws Exception {
        // Makes the server report version 9.9.9 as a forced update.
        LocalServer.setAppUpdate("9.9.9", true);
        // A locale that writes decimals with a comma.
        Locale.setDefault(Locale.GERMANY);
        Activity tabs = openTabs();
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != null, 5000);
        // The default locale is restored as soon as the dialog is up so later tests run under US;
        // the dialog built under the German locale must still show 19.53 with a dot.
        Locale.setDefault(Locale.US);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("發現新版本V9.9.9"));
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("更新包大小：19.53MB"));
        // A forced update has no cancel button, and back leaves the dialog showing.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_cancel).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Registers a stand-alone activity for the store page so the view intent resolves inside
        // Robolectric and the confirm tap can start it.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + tabs.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(tabs.getPackageManager()).addResolveInfoForIntent(store, browser);
        // Empties the started-activity queue so the next entry read is the one the confirm button
        // starts.
        while (shadowOf(tabs).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(store.getData(), shadowOf(tabs).getNextStartedActivity().getData());
        // Turns the forced flag off so later tab-screen starts see no update dialog.
        LocalServer.setAppUpdate("9.9.9", false);
    }

    @Test
    public void theSplashShowsTheAdDownloadedBefore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Empties the ad table so the loop below sees only rows written by this run's download.
        AppDatabase.getInstance(app).getAdvertisementDao().deleteAll().subscribeOn(Schedulers.io()).blockingAwait();
        // Creating the service is what starts the ad download here.
        Robolectric.buildService(DownloadService.class).create();
        List<Advertisement> ads = new ArrayList<>();
        // Polls up to 200 times, settling 50 each time, until the first ad row exists and is
        // marked downloaded.
        for (int i = 0; i < 200 && (ads.isEmpty() || !ads.get(0).getDownload()); i++) {
            AppDriver.settle(50);
            ads = AppDatabase.getInstance(app).getAdvertisementDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        }
        assertTrue(ads.get(0).getDownload());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.iv_bg);
        // The splash's background only becomes a BitmapDrawable once the stored ad image has
        // loaded, so the wait allows up to 15 s.
        AppDriver.until(() -> image.getDrawable() instanceof BitmapDrawable, 15000);
        assertEquals(640, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
