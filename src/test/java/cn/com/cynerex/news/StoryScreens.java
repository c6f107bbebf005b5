package cn.com.cynerex.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.api.ApiClient;
import app.api.ApiClientTest;
import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.obj.LoginObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import prefs.Prefs;
import prefs.SpUtils;

/** The way to a story: the app from its start to the home tab, and a tap on a story's row there. */
public class StoryScreens {
    /** Splash, the guide's enter button, then the five tabs with the home tab showing. */
    public static HKTabActivity home() throws Exception {
        Activity guide = AppDriver.next(AppDriver.launch(), 3000);
        guide.findViewById(R.id.btn_guide).performClick();
        HKTabActivity tabs = (HKTabActivity) AppDriver.next(guide, 3000);
        AppDriver.settle(1000);
        return tabs;
    }

    /** Picks the home tab's column (null: the first), scrolls its list to the story and taps its row. */
    public static Activity open(HKTabActivity tabs, String column, String title) throws Exception {
        if (column != null) {
            View tab = find(tabs.newsFragment.getView(), column);
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            AppDriver.settle(1000);
        }
        RecyclerView list = feed(tabs);
        View row = find(list, title);
        for (int i = 0; row == null && i < 20; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            AppDriver.settle(100);
            row = find(list, title);
        }
        assertNotNull("no row " + title + " on the home tab", row);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity story = AppDriver.next(tabs, 3000);
        assertNotNull("the row opened nothing", story);
        AppDriver.settle(1000);
        return story;
    }

    /** The list of the home tab's column on screen. */
    public static RecyclerView feed(HKTabActivity tabs) {
        return tabs.newsFragment.fragments.get(tabs.newsFragment.binding.viewPager.getCurrentItem()).getView().findViewById(R.id.recycle_view);
    }

    /** The phone is on Wi-Fi (Robolectric's default is mobile data, where players wait to be asked). */
    public static void onWifi() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The web engine's part, which Robolectric lacks: each page of the screen reports it has loaded. */
    public static void pagesLoaded(Activity activity) throws Exception {
        List<WebView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (WebView view : views) {
            if (shadowOf(view).getWebChromeClient() != null) {
                shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
            }
        }
        AppDriver.settle(1000);
    }

    /** The HTML a screen handed to its WebView last. */
    public static String pageOf(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static void collect(View view, List<WebView> views) {
        if (view instanceof WebView) {
            views.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** The texts of every row of a list, scrolling it from top to bottom and back to the top. */
    public static List<String> rows(RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        AppDriver.settle(100);
        List<String> texts = new ArrayList<>(AppDriver.texts(list));
        for (int i = 0; i < 30 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            AppDriver.settle(50);
            texts.addAll(AppDriver.texts(list));
        }
        list.scrollToPosition(0);
        AppDriver.settle(100);
        return texts;
    }

    /** The first shown text view with this text. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in through the server and keeps the tokens and the profile as HKLoginActivity does. */
    public static UserMessageObj logIn(String account, String password) throws Exception {
        String captcha = ApiClientTest.captcha();
        Response<LzyResponse<LoginObj>> login = ApiClientTest.call(c -> ApiClient.getInstance().login(account, password, captcha, c),
                new ApiClientTest.Answer<LzyResponse<LoginObj>>() {});
        assertTrue(login.isSuccessful());
        Prefs.putString("access_token", login.body().data.getAccess_token());
        Prefs.putString("refresh_token", login.body().data.getRefresh_token());
        Response<LzyResponse<UserMessageObj>> profile = ApiClientTest.call(c -> ApiClient.getInstance().getProfile(c),
                new ApiClientTest.Answer<LzyResponse<UserMessageObj>>() {});
        SpUtils.putObject(RuntimeEnvironment.getApplication(), "sp_user_message_key", profile.body().data);
        return profile.body().data;
    }

    /** The server's answer to one of ApiClient's requests, made with the stored token. */
    public static <T> T ask(java.util.function.Consumer<callback.JsonCallback<LzyResponse<T>>> request,
            ApiClientTest.Answer<LzyResponse<T>> answer) throws Exception {
        ApiClientTest.call(request, answer);
        assertTrue(answer.response.isSuccessful());
        return answer.response.body().data;
    }
}
