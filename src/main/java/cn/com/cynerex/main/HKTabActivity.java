/*
 * Hosts the app's main screen. Five tab fragments are created in initData and loaded into the
 * content container. Clicks on the bottom bar swap them, and updateTabState recolours the bar.
 * Startup runs in a fixed order: start the theme request, ask for permissions, load the fragments,
 * start the presenter, pass the launch intent to onNewIntent, trim the cache, then connect the
 * shared WebSocket. Notification intents arriving later take the same onNewIntent path to open a
 * story through ContentRouter. A kick-out from the socket clears the stored session and shows a
 * forced-logout notice. The theme style fetched in applyStyle is kept in
 * AppConstants.defaultString and read again on every tab change to decide what is drawn in
 * grayscale.
 */
package cn.com.cynerex.main;

import app.ui.AppUpdater;
import app.ui.GrayscaleHelper;
import app.ui.ImageAnimator;

import app.adapter.NewsListAdapter;
import app.api.ApiClient;
import app.api.ContentRouter;
import app.databinding.ActivityTabBinding;
import app.newspaper.HotRankFragment;
import app.newspaper.NewsHomeFragment;
import app.newspaper.NewsLineFragment;
import app.newspaper.ReadPaperFragment2;
import app.newspaper.VideoFeedFragment;
import app.ui.fragments.NewsListFragment;
import app.util.AppConstants;
import app.util.CacheUtils;
import app.util.NotificationPermissions;
import app.websocket.WebSocketManager;

import io.reactivex.functions.Consumer;

import permission.ActivityHelper;

import prefs.SpUtils;

import prefs.Prefs;

import callback.JsonCallback;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import app.util.CommonDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.com.belrovio.base.AppUtils;
import cn.com.belrovio.base.BaseEventActivity;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.UpdateBean;
import cn.com.cynerex.my.HKMyActivity;
import cn.com.cynerex.obj.ColumnObj;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.tools.utils.ShareUtils;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its overridden callbacks are reached from the update presenter, the news home fragment, the list
 * adapter and the list fragment. Each one either forwards to a fragment or starts another screen.
 */
public class HKTabActivity extends BaseEventActivity<ActivityTabBinding, UpdatePresenterImpl> implements UpdateContract.UpdateView,View.OnClickListener, NewsHomeFragment.MainNavigator,NewsListAdapter.Marker, NewsListFragment.StoryCallback {
    /**
     * Set once in initData. onClick compares each fragment with findFragment to choose between
     * showing and adding it, so these must stay the same instances that were loaded.
     */
    public NewsHomeFragment newsFragment;
    public HotRankFragment serviceFragment;

    public ReadPaperFragment2 meetingFragment;
    public NewsLineFragment myFragment;
    public VideoFeedFragment videoFragment;

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always toast, because any current time is far more than 1500 ms later.
     */
    public long lastBackPressTime = 0;

    /**
     * Holds the shared instance from WebSocketManager.getInstance(). It is null until
     * connectWebSocket runs, which is why the exit and destroy paths check it.
     */
    public WebSocketManager webSocketClient;

    /**
     * Hides the news fragment's drag view. newsFragment is only set in initData, so this must not
     * be reached before then.
     */
    @Override
    public void showEmpty() {
        newsFragment.hideDragView();
    }

    /**
     * Passes the stories straight to the news fragment's drag view.
     */
    @Override
    public void showStories(List<StoryObj> storys) {
            newsFragment.showDragView(storys);
    }

    @Override
    public void onColumnSelected(ColumnObj columnObj) {
        ShareUtils.showColumnShareDialog(this, columnObj);
    }

    
    /**
     * Shared by applyStyle and updateTabState. The matrix is rewritten in place, a new filter is
     * built from it, and the paint is set as the window's hardware layer paint.
     */
    public Paint grayPaint = new Paint();
    public ColorMatrix colorMatrix = new ColorMatrix();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }



    @Override
    public void openHome() {

    }

    /**
     * Two presses within 1500 ms are needed to exit. Example: a press at 10000 ms toasts and
     * records 10000. A second press at 11200 gives 1200, which is not over 1500, so the app exits.
     * A second press at 11600 would toast again and record 11600 instead. A gap of exactly 1500
     * also exits.
     */
    @Override
    public void onBackKeyPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) > 1500) { // 1500ms内再次点击退出
            CustomToast.INSTANCE.showToast(getResources().getString(R.string.exit_app));
            lastBackPressTime = currentTime;
        } else {
            // 执行完整的退出逻辑

                if (webSocketClient != null) {
                    // The socket is closed before the activity finishes and the process ends.
                    webSocketClient.disconnect();
                }


            finish();
            System.exit(0);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData(Bundle savedInstanceState) {

        // Started first because the theme request is asynchronous; its result may arrive after the
        // fragments below are loaded.
        applyStyle();
        ActivityHelper activityHelper = new ActivityHelper(activity);
        // navigateHome runs only when the permission request emits true. A false result skips that
        // call and the rest of setup continues.
        activityHelper.request(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    presenter.navigateHome();
                }
            }
        });

        // The five fragments are created before loading. They are passed to loadFragments in
        // bottom-bar order with 0 as the initial index, matching the news tab highlighted next.
        newsFragment = NewsHomeFragment.newInstance();
        serviceFragment = HotRankFragment.newInstance();

        meetingFragment = ReadPaperFragment2.newInstance();

        myFragment = NewsLineFragment.newInstance();

        videoFragment = VideoFeedFragment.newInstance();


        /**
         * 设置默认导航
         */
        loadFragments(R.id.content, 0, newsFragment, videoFragment, meetingFragment, serviceFragment, myFragment);

        // The news tab is highlighted directly rather than through updateTabState, so no grayscale
        // handling runs here; applyStyle handles the initial style.
        binding.viewBottomBar.ivNews.setSelected(true);
        binding.viewBottomBar.tvNews.setTextColor(getResources().getColor(R.color.color_text_tab_select));

        presenter.start();
        presenter.loadData();

        // The launching intent is handled like a later one, so a notification that cold-starts the
        // app still opens its story.
        onNewIntent(getIntent());

        // Clears the internal cache only when CacheUtils reports it over the limit of 300 passed
        // here.
        if (CacheUtils.isCacheOverLimit(HKTabActivity.this,300)) {
            CacheUtils.clearInternalCache(HKTabActivity.this);
        }


        connectWebSocket();

    }

    @Override
    public void initListener() {
        // All five tabs share onClick, which branches on the clicked view's id.
        binding.viewBottomBar.tabLayoutNews.setOnClickListener(this);
        binding.viewBottomBar.tabLayoutVideo.setOnClickListener(this);
        binding.viewBottomBar.tabLayoutMeeting.setOnClickListener(this);
        binding.viewBottomBar.tabLayoutService.setOnClickListener(this);
        binding.viewBottomBar.tabLayoutMy.setOnClickListener(this);
    }

    @Override
    public UpdatePresenterImpl createPresenter() {
        return new UpdatePresenterImpl();
    }



    @Override
    public void openSearch() {
        Intent intent = new Intent(activity, HKSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onMineRequested() {
        Intent intent = new Intent(activity, HKMyActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUpdate(UpdateBean upDateBean) {
        // When AppUpdater.checkUpdate returns false, the version-upgrade notification handling
        // runs instead.
        if (!AppUpdater.checkUpdate(HKTabActivity.this,upDateBean)) {
            NotificationPermissions.handleVersionUpgrade(HKTabActivity.this);
        }
    }

    //重置导航
    public final void resetTabSelection()
    {
        // Sets every tab to unselected with black_40 text. updateTabState calls this first, so
        // only the clicked tab stays highlighted afterwards.
        binding.viewBottomBar.ivNews.setSelected(false);
        binding.viewBottomBar.ivVideo.setSelected(false);
        binding.viewBottomBar.ivMeeting.setSelected(false);
        binding.viewBottomBar.ivService.setSelected(false);
        binding.viewBottomBar.ivMy.setSelected(false);
        binding.viewBottomBar.tvNews.setTextColor(getResources().getColor(R.color.black_40));
        binding.viewBottomBar.tvVideo.setTextColor(getResources().getColor(R.color.black_40));
        binding.viewBottomBar.tvMeeting.setTextColor(getResources().getColor(R.color.black_40));
        binding.viewBottomBar.tvService.setTextColor(getResources().getColor(R.color.black_40));
        binding.viewBottomBar.tvMy.setTextColor(getResources().getColor(R.color.black_40));
    }
    public final void connectWebSocket() {
        // The listener is set before connect() so callbacks from the first connection reach it.
        // Only onKickedOut acts; the other callbacks just log.
        webSocketClient = WebSocketManager.getInstance();
        webSocketClient.setListener(new WebSocketManager.WsCallback() {
            @Override
            public void onConnected() {
                Log.d("WS", "onConnected: ");
            }

            @Override
            public void onMessageReceived(WebSocketManager.Message2 message) {
                // 处理收到的消息
                Log.d("WS", "收到消息: " + message.toString());
            }

            @Override
            public void onReconnecting() {
                Log.d("WS", "正在重连...");
            }

            @Override
            public void onKickedOut() {
                // The callback may arrive after the activity has started closing; in that case
                // nothing is cleared or shown.
                if (isFinishing() || isDestroyed()) return;
                // Clears the stored user, the preferences, the Facebook session and the user id.
                // It then posts broadcast_login_out on EventBus so other screens can react, all
                // before the notice is shown.
                SpUtils.remove(HKTabActivity.this, "sp_user_message_key");
                Prefs.clear();
                LoginManager.getInstance().logOut();
                CiCustom.setUserId(HKTabActivity.this, "");
                EventBus.getDefault().post(new MessageEvent("broadcast_login_out"));
                showForcedLogoutDialog();
            }

            @Override
            public void onError(String msg, Throwable throwable) {
                Log.d("WS", "连接错误: " + msg);
            }
        });
        webSocketClient.connect();

    }

    @Override
    public void onClick(View v) {
        // Recolours the bar first, for every tab, before switching fragments.
        updateTabState(v.getId());
        if (v.getId() == R.id.tab_layout_news)
        {
            // Tapping news while it is already the shown fragment resets it to its first inner tab
            // instead of showing it again.
            if (newsFragment ==  findFragment(newsFragment.getClass()) && newsFragment.isVisible()) {
                newsFragment.selectTab(0);
            }
            else {
                showFragment(newsFragment);
            }

        }
        else if (v.getId() == R.id.tab_layout_video)
        {
            // If findFragment returns this same instance, it was already added and is only shown;
            // otherwise it is added for the first time. The tabs below follow the same rule.
            if (videoFragment ==  findFragment(videoFragment.getClass())) {
                showFragment(videoFragment);
            }
            else {
                addFragment(videoFragment);
            }

        }
        else if (v.getId() == R.id.tab_layout_meeting)
        {
            if (meetingFragment ==  findFragment(meetingFragment.getClass())) {
                // The touch-scale effect is attached to the meeting icon each time this branch
                // shows the fragment.
                ImageAnimator.attachTouchScale(binding.viewBottomBar.ivMeeting);
                showFragment(meetingFragment);
            }
            else {
                addFragment(meetingFragment);
            }
        }
        else if (v.getId() == R.id.tab_layout_service)
        {
            if (serviceFragment ==  findFragment(serviceFragment.getClass())) {
                showFragment(serviceFragment);
            }
            else {
                addFragment(serviceFragment);
            }
        }
        else if (v.getId() == R.id.tab_layout_my)
        {
            if (myFragment ==  findFragment(myFragment.getClass())) {
                showFragment(myFragment);
            }
            else {
                addFragment(myFragment);
            }

        }
    }




    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because the third branch reads getIntent(), which now returns
        // this intent.
        setIntent(intent);


        // There are three exclusive cases. A browser launch with the broswer flag carries the
        // story fields as separate extras. Otherwise a non-empty data string is parsed as JSON.
        // Otherwise the JMessageExtra extra holds the JSON.
        if (intent.getData() != null && intent.getBooleanExtra("broswer", false)) {

            StoryObj storyObj = new StoryObj();
            storyObj.setId(intent.getStringExtra("storyId"));
            String storyJson = intent.getStringExtra("jsonUrl");
            storyObj.setJsonUrl(storyJson);
            // contentType defaults to 0 when the extra is absent, and storyType is set only when
            // present.
            int type = intent.getIntExtra("contentType",0);
            storyObj.setContentType(type);
            if(intent.getStringExtra("storyType")!=null)
            {
                storyObj.setStoryType(intent.getStringExtra("storyType"));
            }



            // A fresh Intent is passed with this activity as context; the story fields travel in
            // storyObj.
            ContentRouter.openStoryFromNotification(new Intent(), this, storyObj);

        }

        else if (!TextUtils.isEmpty(intent.getDataString()))
        {

            // 解析 intent 数据中的 n_extras，打开对应文章
            String jsonString = intent.getDataString();
            // Data-string form: the whole data string is JSON with an "n_extras" object.
            openStoryFromExtras(jsonString);


        }

       else if (TextUtils.isEmpty(intent.getDataString())&&getIntent().getExtras()!=null&&!TextUtils.isEmpty(getIntent().getExtras().getString("JMessageExtra")))
        {
            // 解析 extras 中 JMessageExtra 的 n_extras，打开对应文章
            String jsonString = getIntent().getExtras().getString("JMessageExtra","");
            openStoryFromExtras(jsonString);


        }
    }

    /**
     * Opens the story named by the "n_extras" object of jsonString. storyId, contentType,
     * storyType and jsonUrl must be present, and url is optional. Nothing opens when storyId is
     * empty or a key is missing.
     */
    private void openStoryFromExtras(String jsonString) {
        try {
            // A missing n_extras or a missing key yields null and then a NullPointerException. Bad
            // JSON and wrong value types also throw. All of these are RuntimeExceptions and end in
            // the catch below.
            JsonObject convertedObject = new JsonParser().parse(jsonString).getAsJsonObject().getAsJsonObject("n_extras");
            if (!TextUtils.isEmpty(convertedObject.get("storyId").getAsString())) {
                StoryObj storyObj = new StoryObj();
                storyObj.setId(convertedObject.get("storyId").getAsString());
                storyObj.setContentType(convertedObject.get("contentType").getAsInt());
                storyObj.setStoryType(convertedObject.get("storyType").getAsString());
                storyObj.setJsonUrl(convertedObject.get("jsonUrl").getAsString());
                // url is the only optional key; when it is absent the story gets no url.
                if (convertedObject.get("url") != null) {
                    storyObj.setUrl(convertedObject.get("url").getAsString());
                }
                ContentRouter.openStoryFromNotification(new Intent(), this, storyObj);
            }
        } catch (RuntimeException e) {
            // Extras without the expected keys open nothing.
            Log.e("HKTabActivity", "n_extras: " + e);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears the badge count each time this screen comes back to the front.
        NotificationPermissions.clearBadgeCount(activity);
    }

    @Override
    public void onDestroy()
    {
        if (webSocketClient != null) {
            // The listener is cleared before disconnecting, so later callbacks from the shared
            // manager no longer reach this activity.
            webSocketClient.setListener(null);
            webSocketClient.disconnect();
        }
        super.onDestroy();
    }


    /**
     * 调用公共数据接口
     */
    //静哀模式
    public void applyStyle() {
        // The request is asynchronous and style handling happens only in onSuccess. onError runs
        // just the base handling, so the app keeps its normal colours.
        ApiClient.getInstance().getThemeConfig(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("test", "json:" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Log.e("test", "style:" + jsonObject.get("style"));
                    // Stored globally so that updateTabState can reapply the same style on each
                    // tab change.
                    AppConstants.defaultString = (String) jsonObject.get("style");
                    if(AppConstants.defaultString.equals("mourning"))
                    {
                        // Saturation 0 removes all colour, and using the paint as the decor view's
                        // layer paint grays the whole window.
                        colorMatrix.setSaturation(0);
                        grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);

                    }
                    else if(AppConstants.defaultString.equals("nav_mourning"))
                    {
                        // nav_mourning grays only the bottom bar; any other style leaves the
                        // colours unchanged.
                        GrayscaleHelper.enableGrayscaleLayer(binding.viewBottomBar.mainBottom);

                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });

    }

    /**
     * Highlights the tab with the given id after resetTabSelection has cleared all five, then
     * reapplies the stored style.
     */
    public final void updateTabState(int selectedId)
    {
        resetTabSelection();
        if (selectedId == R.id.tab_layout_news)
        {
            binding.viewBottomBar.ivNews.setSelected(true);
            binding.viewBottomBar.tvNews.setTextColor(getResources().getColor(R.color.color_text_tab_select));
        }
        if (selectedId == R.id.tab_layout_video)
        {
            binding.viewBottomBar.ivVideo.setSelected(true);
            binding.viewBottomBar.tvVideo.setTextColor(getResources().getColor(R.color.color_text_tab_select));
        }
        if (selectedId == R.id.tab_layout_meeting)
        {
            binding.viewBottomBar.ivMeeting.setSelected(true);
            binding.viewBottomBar.tvMeeting.setTextColor(getResources().getColor(R.color.color_text_tab_select));
        }
        if (selectedId == R.id.tab_layout_service)
        {
            binding.viewBottomBar.ivService.setSelected(true);
            binding.viewBottomBar.tvService.setTextColor(getResources().getColor(R.color.color_text_tab_select));
        }
        if (selectedId == R.id.tab_layout_my)
        {
            binding.viewBottomBar.ivMy.setSelected(true);
            binding.viewBottomBar.tvMy.setTextColor(getResources().getColor(R.color.color_text_tab_select));
        }
        // In mourning mode the window is gray only while the news tab is selected. Other tabs load
        // the identity matrix, which leaves colours as they are, and the news tab sets saturation
        // 0 again. The bottom bar is grayed in either case.
        if(AppConstants.defaultString.equals("mourning"))
        {
            if(selectedId!=R.id.tab_layout_news)
            {
                //颜色矩阵数组
                colorMatrix.set(new float[]{
                        1, 0, 0, 0, 0,  // 红色通道 → 不变
                        0, 1, 0, 0, 0,  // 绿色通道 → 不变
                        0, 0, 1, 0, 0,  // 蓝色通道 → 不变
                        0, 0, 0, 1, 0   // 透明度 → 不变
                });

            }
            else
            {
                colorMatrix.setSaturation(0);
            }
            // A new filter is built each time because the matrix was just changed in place.
            grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            GrayscaleHelper.enableGrayscaleLayer(binding.viewBottomBar.mainBottom);
        }
        else if(AppConstants.defaultString.equals("nav_mourning"))
        {
            GrayscaleHelper.enableGrayscaleLayer(binding.viewBottomBar.mainBottom);

        }
    }




    /**
     * Uses the top activity from AppUtils rather than this one, because the kick-out may
     * arrive while another screen is in front. With no usable activity, a toast carries the same
     * message. The dialog cannot be cancelled, and its button only closes it, because the session
     * was already cleared.
     */
    public void showForcedLogoutDialog() {
        // 获取当前有效的 Activity
        Activity topActivity = AppUtils.instance.getTopActivity();
        if (topActivity == null || topActivity.isFinishing()) {
            CustomToast.INSTANCE.showToast("因安全機制觸發，系統已將您登出。\n您仍可瀏覽新聞，重新登入後可恢復收藏、留言薦等功能");
            return;
        }

            CommonDialog logoutDialog = new CommonDialog(topActivity, new CommonDialog.DialogListener() {
                        @Override
                        public void onNegativeClick(CommonDialog dialog) {
                        }

                        @Override
                        public void onPositiveClick(CommonDialog dialog) {
                            dialog.dismiss(); // 仅关闭对话框
                        }
                    })
                    .setTitleText("帳號已登出")
                    .setMessageText("因安全機制觸發，系統已將您登出。\n您仍可瀏覽新聞，重新登入後可恢復收藏、留言薦等功能")
                    .setPositiveText("知道了")
                    .setNegativeVisibility(View.GONE);
            logoutDialog.setCancelable(false); // 禁止取消对话框
            logoutDialog.show();

    }


}
