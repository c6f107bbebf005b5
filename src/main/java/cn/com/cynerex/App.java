/*
 * Starts the HTTP client, WeChat, the Facebook SDK and the NeuSdk statistics in onCreate. It keeps
 * process-wide state: its own instance, a main-thread Handler, the edition and reading flags, the
 * column list, the floating player and a font cache. A lifecycle callback counts started
 * activities and forwards each resume and pause to NeuService. Other code reaches all of this
 * through the static getInstance, which returns null until onCreate has run.
 */
package cn.com.cynerex;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.facebook.FacebookSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.ServerUrls;
import app.network.AppConstants;
import app.network.HttpClientManager;
import com.neusoft.sdk.NeuSdkApplication;
import com.neusoft.sdk.NeuService;
import cn.com.belrovio.base.AppUtils;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.tools.database.AppDatabase;
import cn.com.cynerex.video.utils.PIPManager;

/**
 * The application: the one instance the screens reach through getInstance(), the shared flags and
 * fonts, and a count of the activities that are started.
 */
public class App extends Application {
    /**
     * Assigned at the top of onCreate, before any SDK starts.
     */
    public static App instance;
    /**
     * Bound to the main looper when the class loads, so any thread can post to it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /** WeChat, for sharing and sign-in; its app id is the manifest's WECHAT_APP_ID setting. */
    public static IWXAPI wxApi;

    /** True while the English edition is shown instead of the Chinese one. */
    public boolean enabled = false;
    public boolean readPaper = false;
    /**
     * Rises in onActivityStarted and falls in onActivityStopped; 0 means no activity is between
     * onStart and onStop.
     */
    public int activeActivityCount = 0;
    /**
     * Keyed by asset path and filled lazily by getFont.
     */
    public Map<String, Typeface> fonts = new HashMap<>();
    /** The floating mini player that a video screen left running, or null when none floats. */
    public PIPManager pipManager;

    public static App getInstance() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpClientManager.getInstance().init(this);
        // The same value both creates and registers the API; it is null when the meta-data or the
        // key is missing.
        String weChatAppId = getMetaData("WECHAT_APP_ID");
        wxApi = WXAPIFactory.createWXAPI(this, weChatAppId, true);
        wxApi.registerApp(weChatAppId);
        FacebookSdk.sdkInitialize(this);
        // Starts the NeuSdk statistics with the host from ServerUrls.
        NeuSdkApplication.start(this, ServerUrls.statisHost);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activeActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume and pause is forwarded to the statistics service.
                NeuService.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                NeuService.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activeActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Reads a string from the manifest meta-data. It returns null when there is no meta-data
     * block, no such key, or the value is not a string.
     */
    public String getMetaData(String key) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isReadPaper() {
        return readPaper;
    }

    public void setReadPaper(boolean readPaper) {
        this.readPaper = readPaper;
    }

    /** The home screen's merged column list, handed to the channel editor through here. */
    public List<ColumnObj> columnList = new ArrayList<>();

    public List<ColumnObj> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnObj> columnList) {
        this.columnList = columnList;
    }

    public PIPManager getPipManager() {
        return pipManager;
    }

    public void setPipManager(PIPManager pipManager) {
        this.pipManager = pipManager;
    }

    /**
     * True while the screen on top is a video story (HKVideoDetailsActivity): a story opened from
     * it is marked isVideoTop, and leaves that screen's floating player running.
     */
    public boolean isDetailActivityOnTop() {
        Activity top = AppUtils.instance.getTopActivity();
        // Matched by class name; a finishing top activity does not count as on top.
        return top != null && !top.isFinishing() && top.getClass().getName().equals("cn.com.cynerex.video.HKVideoDetailsActivity");
    }

    public AppDatabase getDatabase() {
        // Delegates on every call to AppDatabase.getInstance with this context.
        return AppDatabase.getInstance(this);
    }

    public int getActiveActivityCount() {
        return activeActivityCount;
    }

    public boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers can pass one that may be missing.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, when the package info cannot be read.
            return "";
        }
    }

    /** Loads a font from the assets once and keeps it. */
    public Typeface getFont(String path) {
        // Typeface.createFromAsset runs only on the first request for a path; later calls with
        // that path return the same object.
        Typeface typeface = fonts.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getAssets(), path);
            fonts.put(path, typeface);
        }
        return typeface;
    }

    /**
     * Each named font goes through getFont with a path from app.network.AppConstants, so each font
     * file is loaded at most once per process.
     */
    public Typeface getFontSourceHanSansMedium() {
        return getFont(AppConstants.FONT_SOURCE_HAN_SANS_CN_MEDIUM);
    }

    public Typeface getFontSourceHanSansBold() {
        return getFont(AppConstants.FONT_SOURCE_HAN_SANS_CN_BOLD);
    }

    public Typeface getFontSourceHanSansNormal() {
        return getFont(AppConstants.FONT_SOURCE_HAN_SANS_CN_NORMAL);
    }

    public Typeface getFontSourceHanSansNormalAlt() {
        return getFont(AppConstants.FONT_SOURCE_HAN_SANS_CN_NORMAL_ALT);
    }

    public Typeface getFontSourceHanSerifHeavy() {
        return getFont(AppConstants.FONT_SOURCE_HAN_SERIF_CN_HEAVY);
    }

    public Typeface getFontFzRuiZhk() {
        return getFont(AppConstants.FONT_FZ_RUI_ZHK);
    }
}
