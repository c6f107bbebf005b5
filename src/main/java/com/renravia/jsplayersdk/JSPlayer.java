/*
 * Wraps the base video player with live-room behaviour: prepareRoom builds a polling helper (or
 * makes one room request in list mode), and room updates arrive through
 * LiveRoomManager.onPlayerEvent, which caches roomInfo, fires Ready and switches the controller
 * between live and replay views. startPlayback uses the cached roomInfo to pick a play type and
 * requests a stream address. PlayAddressCallback receives that address, and its task sets the HLS
 * source and starts playback. The shared state is roomId, needReady, resumeAfterReady and
 * liveRoomManager.roomInfo. end() sets roomId to 0, which makes main-thread callbacks that arrive
 * later drop their results.
 */
package com.renravia.jsplayersdk;

import media.BaseMediaController;
import media.ControllerCallback;
import media.SmallModeConfig;

import log.Logger;

import liveclient.LiveApiClient;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.jsplayersdk.liveapi.LiveRoomPlayerHelper;
import com.renravia.jsplayersdk.liveapi.service.ServerAPI;
import com.renravia.jsplayersdk.liveapi.service.ServerAPIService;
import com.renravia.jsplayersdk.liveapi.service.model.server.LiveRoomGetResponse;
import com.renravia.jsplayersdk.liveapi.service.model.server.base.Const;
import com.renravia.jsplayersdk.player.VideoPlayer;
import com.renravia.jsplayersdk.util.NetWorkStateReceiver;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

//  mark: ------ 初始化 ------

/// 播放介面
public class JSPlayer extends VideoPlayer {
    /**
     * Builds the controller as soon as the base view exists, so the methods below can use
     * playerController.
     */
    public JSPlayer(@NonNull Context context) {
        super(context);
        initController();
    }
    
    public JSPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        // When the custom attribute global is true, the base view is built with the application
        // context instead of the given one. attrs is read directly, so this constructor expects a
        // non-null attribute set.
        super(attrs.getAttributeBooleanValue( "http://schemas.android.com/apk/res-auto", "global", false  ) ? context.getApplicationContext() : context , attrs);
        Logger.debug("Global:" + attrs.getAttributeBooleanValue( "http://schemas.android.com/apk/res-auto", "global", false), "Construct", this);
        initController();
    }
    
    /**
     * This field initializer runs after the base constructor returns, so the field is null until
     * initController assigns it.
     */
    public JSPlayerController playerController = null;
    
    /**
     * Both constructors call this. A later call would attach a fresh controller in place of the
     * current one.
     */
    public void initController() {
        playerController = new JSPlayerController(context);
        setController(playerController);
    }
    
    /// 是否是小播放器
    public boolean isSmallMode() {
        return playerController.isTinyMode();
    }
    
    /// 是否静音
    public boolean isMuted() {
        // Any volume of 0 counts as muted, whether it was set through mute or through setVolume
        // directly.
        return getVolume() == 0;
    }
    
    //  mark: ---- 控制 ----
    
    /// 设置是否为小播放器 可多次调用
    /// - Parameter value: 是否为小播放器
    public void setTinyMode(boolean value) {
        playerController.setTinyMode(value);
    }
    
    /// 静音
    public void mute() {
        // The volume and the controller's mute state change together. unmute always restores 100,
        // not the level that was set before muting.
        setVolume(0);
        playerController.setMute(true);
    }
    
    /// 取消静音
    public void unmute() {
        setVolume(100);
        playerController.setMute(false);
    }
    
    /// 设置封面
    /// - Parameter value: 封面
    public void setPoster(BitmapDrawable value) {
        playerController.setPoster(value);
    }
    
    /// 通过链接下载并设置封面
    /// - Parameter url: 封面链接
    public void setPoster(String url) {
        // Null or empty URLs are ignored. The download runs on a new thread with 5000 ms connect
        // and read timeouts, so the caller does not wait for it.
        if (url != null && url.length() > 0) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        URL imageURL = new URL(url);
                        URLConnection connection = imageURL.openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        InputStream inputStream = connection.getInputStream();
                        final BitmapDrawable drawable;
                        try {
                            // The stream is closed in finally, so a decode failure still closes
                            // it.
                            drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeStream(inputStream, null, options));
                        } finally {
                            inputStream.close();
                        }
                        // The drawable is handed to the controller, which is a view, on the main
                        // looper. Any download or decode failure is only printed, and the current
                        // poster stays.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                playerController.setPoster(drawable);
                            }
                        });
                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }.start();
        }
    }
    
    /**
     * Forwards six controller events to the host listener with no argument. Any other controller
     * event is dropped here.
     */
    public void onControllerEvent(JSPlayerController.ControllerEvent event) {
        switch (event) {
            case Play:
                fireEvent(Event.Play, null);
                break;
                
            case Pause:
                fireEvent(Event.Pause, null);
                break;
                
            case Mute:
                fireEvent(Event.Mute, null);
                break;
                
            case Unmute:
                fireEvent(Event.Unmute, null);
                break;
                
            case ControlsHide:
                fireEvent(Event.ControlsHide, null);
                break;
                
            case ControlsShow:
                fireEvent(Event.ControlsShow, null);
                break;
                
            default:
                break;
        }
    }
    
    //  mark: ---- 房间 ----
    public long roomId = 0;
    /**
     * Delay passed to schedulePolling when a room is prepared outside list mode. Its unit is
     * defined by LiveRoomPlayerHelper.
     */
    public static final int INITIAL_POLL_DELAY = 3;
    /**
     * Argument of the Ready event, derived from the room's vodStatus in onPlayerEvent. VodReady
     * means replay is on and at least one live record exists. VodProgress means replay is on but
     * no record exists yet.
     */
    public enum ReadyStatus {
        Unknown,
        LiveReady,
        VodReady,
        VodProgress,
        VodOff
    }
    
    /**
     * In list mode, prepareRoom makes one room request instead of polling and view flag 1 is set.
     * startFromAuto then resumes only when a start was waiting for room info.
     */
    public boolean listMode = false;
    public boolean portraitMode = false;
    /**
     * Set when startPlayback had to wait for room info. startFromAuto reads it so that a list-mode
     * player still starts once Ready arrives.
     */
    public boolean resumeAfterReady = false;
    /**
     * True means the next prepareRoom for the current roomId must run again. It is cleared when
     * preparation begins, and set again after a null room reply or an API URL change.
     */
    public boolean needReady = true;
    public NetworkMonitor networkMonitor = new NetworkMonitor();
    public LiveRoomManager liveRoomManager = new LiveRoomManager();
    public ViewModeController viewModeController = new ViewModeController();
    /**
     * While this is true and Wi-Fi is not the active network, startPlayback shows the traffic
     * warning instead of playing. Tapping continue sets it to false, so the next start gets past
     * that check.
     */
    public Boolean mobileDataAllowed = true;
    
    public class ViewModeController {
        /// 进入直播或点播模式
        public void applyViewMode(JSPlayerController.ViewMode mode) {
            // In list mode, flag 1 is added again each time a mode is applied, before the mode
            // itself changes.
            if (listMode) {
                // 列表模式标记
                playerController.addViewFlags(1);
            }
            playerController.setViewMode(mode);
        }
        
        /**
         * vodStatus is an ordinal of LiveRoomPlayerHelper.VodStatus. All of the work is posted to
         * the main looper.
         */
        public void onVodStatus(int vodStatus) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // An ordinal outside the enum's range throws here, inside the posted runnable.
                    LiveRoomPlayerHelper.VodStatus status = LiveRoomPlayerHelper.VodStatus.values()[vodStatus];
                    // Playback is stopped before the view is switched, unless isActive reports
                    // true.
                    if (!isActive()) {
                        stop();
                    }
                    switch (status) {
                        // Live clears the current source so that the next start requests a fresh
                        // live address, and it removes any poster text.
                        case Live:
                            // 正在直播
                            setVideoSource(null, null);
                            playerController.setPosterText("");
                            applyViewMode(JSPlayerController.ViewMode.Live);
                            break;
                            
                        case VodOn:
                            setVideoSource(null, null);
                            // With at least one live record the replay is playable, so the text is
                            // cleared and polling stops. Without records the preparing text is
                            // shown, in its portrait variant when portraitMode is set.
                            if (liveRoomManager.roomInfo != null && liveRoomManager.roomInfo.getLives().size() > 0) {
                                playerController.setPosterText("");
                                if (liveRoomManager.helper != null) {
                                    liveRoomManager.helper.stopPolling();
                                }
                            } else {
                                playerController.setPosterText(portraitMode ? posterPreparingPortraitText:posterPreparingText);
                            }
                            applyViewMode(JSPlayerController.ViewMode.Vod);
                            break;
                            
                        case VodOff:
                            // VodOff keeps the current source and only shows the ended text over
                            // the replay view.
                            playerController.setPosterText(liveEndedText);
                            applyViewMode(JSPlayerController.ViewMode.Vod);
                            break;
                            
                        default:
                            break;
                    }
                }
            });
        }
    }
    
    /**
     * Holds the cached roomInfo, the polling helper and a lazily built API client. It turns helper
     * events into player events and view changes.
     */
    public class LiveRoomManager implements LiveRoomPlayerHelper.PlayerEventListener{
        /**
         * The outer player is kept as a field so that the separate task classes can reach it
         * through the manager.
         */
        final JSPlayer player = JSPlayer.this;
        /**
         * Null until the first RoomInfo event and again after end(). While it is null,
         * startPlayback waits for room info.
         */
        public LiveRoomGetResponse roomInfo;
        public LiveRoomPlayerHelper helper = null;
        public LiveApiClient api = null;
        public String apiUrl = app.api.ServerUrls.liveHost;
        
        /**
         * Downloads roomPic the same way setPoster(String) does, but the result is applied only if
         * roomId is still above 0. A poster that finishes after end() is therefore dropped.
         */
        public void loadRoomPoster() {
            if (roomInfo == null) {
                return;
            }
            final String posterUrl = roomInfo.getRoomPic();
            if (posterUrl != null && posterUrl.length() > 0) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            URL imageURL = new URL(posterUrl);
                            URLConnection connection = imageURL.openConnection();
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            InputStream inputStream = connection.getInputStream();
                            final BitmapDrawable drawable;
                            try {
                                drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeStream(inputStream, null, options));
                            } finally {
                                inputStream.close();
                            }
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (roomId > 0) {
                                        playerController.setPoster(drawable);
                                    }
                                }
                            });
                        } catch (SocketTimeoutException e) {
                            e.printStackTrace();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }.start();
            }
        }
        
        @Override
        public void onPlayerEvent(LiveRoomPlayerHelper.Event event, Object arg) {
            // Acts only when the cached room already reports a live vodStatus. The room status is
            // then forced to Live, so startPlayback's live check (liveId 0 with both statuses
            // Live) passes.
            if (event == LiveRoomPlayerHelper.Event.LiveStart && roomInfo != null && roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal()) {
                // 即将开始直播
                fireEvent(Event.LiveWillStart, null);
                if (roomInfo != null) {
                    roomInfo.setStatus(Const.RoomStatus.Live.ordinal());
                }
                // The source is cleared at once, and the stop and the live view follow on the main
                // looper, so the next start requests a new live address.
                JSPlayer.this.setVideoSource(null, null);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                        viewModeController.applyViewMode(JSPlayerController.ViewMode.Live);
                    }
                });
            } else if (event == LiveRoomPlayerHelper.Event.LiveStop) {
                // 即将结束直播
                fireEvent(Event.LiveWillStop, null);
            } else if (event == LiveRoomPlayerHelper.Event.VodStatus) {
                // VodStatusTask handles the status switch and any room refetch on the main looper.
                // arg is expected to be a Byte.
                new Handler(Looper.getMainLooper()).post(new VodStatusTask(this, arg));
            } else if (event == LiveRoomPlayerHelper.Event.RoomInfo) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Results that arrive after end() has set roomId to 0 are ignored.
                        if (roomId > 0) {
                            roomInfo = (LiveRoomGetResponse)arg;
                            if (roomInfo != null) {
                                // Example: vodStatus VodOn with an empty lives list gives
                                // VodProgress. A vodStatus that matches none of the three cases
                                // stays Unknown.
                                ReadyStatus status = ReadyStatus.Unknown;
                                if (roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal()) {
                                    status = ReadyStatus.LiveReady;
                                } else if (roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.VodOff.ordinal()) {
                                    status = ReadyStatus.VodOff;
                                } else if (roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.VodOn.ordinal()) {
                                    status = (roomInfo.getLives().size() > 0) ? ReadyStatus.VodReady : ReadyStatus.VodProgress;
                                }
                                // Ready goes out before the view changes and before startFromAuto,
                                // so a host listener sees it before any automatic start.
                                fireEvent(Event.Ready, status); // 房间Ready回调
                                loadRoomPoster();
                                viewModeController.onVodStatus(roomInfo.getVodStatus());
                                startFromAuto(); // 就绪后检查自动start
                            } else {
                                // A null reply asks the controller to retry and sets needReady, so
                                // the next start prepares the room again.
                                playerController.retryPlayback();
                                needReady = true;
                            }
                        }
                    }
                });
            }
        }
        
        /**
         * Builds the client lazily from apiUrl. applyApiUrl sets it to null when the URL changes,
         * so the next call uses the new address.
         */
        public LiveApiClient getApi() {
            if (api == null) {
                api = new LiveApiClient(new ServerAPI(apiUrl), "", "", getContext()) ;
            }
            return api;
        }
    }
    
    // 直播结束提示
    public final String liveEndedText = "直播已結束";
    // 回放准备中提示
    public final String posterPreparingText = "視頻正在準備中\n文字直播也精彩";
    public final String posterPreparingPortraitText = "視頻準備中，請稍後...";
    // 默认接口地址
    public final String apiBaseUrl = "http://liveapi.example";
    
    /// 设置为小播放器展示或全屏展示。可多次调用
    /// - Parameter mode: small: 小播放器
    public void setSmallMode(SmallModeConfig mode) {
        playerController.setSmallMode(mode);
    }
    
    /**
     * Portrait fills the view and sets flag 4; landscape fits the view and clears the flag.
     * portraitMode also selects the shorter preparing text in onVodStatus.
     */
    public void setPortraitMode(Boolean portraitMode) {
        this.portraitMode = portraitMode;
        if (portraitMode) {
            setAspectMode(AspectRatioMode.AspectFill);
        } else {
            setAspectMode(AspectRatioMode.AspectFit);
        }
        // 竖屏模式标记
        if (portraitMode) {
            playerController.addViewFlags(4);
        } else {
            playerController.clearViewFlags(4);
        }
    }
    
    /// 设置列表模式（无法全屏）
    public void setListMode(Boolean listMode) {
        this.listMode = listMode;
        if (listMode) {
            playerController.addViewFlags(1);
        } else {
            playerController.clearViewFlags(1);
        }
    }
    
    /// 设置是否vip
    public void setIsVip(boolean vip) {
        // Does nothing while playerController is null. VIP uses flag 2, besides flag 1 for list
        // mode and flag 4 for portrait.
        if (playerController != null) {
            if (vip) {
                playerController.addViewFlags(2);
            } else {
                playerController.clearViewFlags(2);
            }
        }
    }
    
    /// 是否使用英文提示
    public void setTextResource(boolean textRes) {
        // Takes effect at the next start(), which passes it to the controller. showWifiWarning
        // reads it directly.
        this.textResource = textRes;
    }
    public boolean textResource = false;
    
    @Override
    public void start() {
        // start() always goes through startPlayback with checkPrepare set to true, so the
        // BeforePlay, room and network checks all apply.
        playerController.setTextResource(textResource);
        startPlayback(true);
    }
    
    public void setVideoOverlay(boolean overlay, ControllerCallback callback) {
        playerController.setEmbeddedMode(overlay, callback);
    }
    
    ///房间准备
    public void prepareRoom(long roomId) {
        // A repeated call for the same room is skipped unless needReady was set again by a null
        // reply or an API URL change.
        if (roomId == this.roomId && !needReady) {
            Logger.trace("已经在ready状态，无需重复调用", "/ready", this);
            return;
        }
        Logger.trace("", "/ready", this);
        this.roomId = roomId;
        networkMonitor.setListening(true);
        // Cleared before the request, so a start that arrives in the meantime does not prepare the
        // room a second time.
        needReady = false;
        try {
            // Any previous helper stops polling before it is replaced, so only the newest helper
            // polls.
            if (liveRoomManager.helper != null) {
                liveRoomManager.helper.stopPolling();
            }
            // getApi runs here, so liveRoomManager.api is non-null for the list-mode request
            // below.
            liveRoomManager.helper = new LiveRoomPlayerHelper(roomId, liveRoomManager.getApi());
            if (listMode) { // 列表模式不轮询，故手动请求roomInfo
                liveRoomManager.api.requestRoomInfo(roomId, new ServerAPIService.ServerAPICallback<LiveRoomGetResponse>() {
                    @Override
                    public void onResult(LiveRoomGetResponse liveRoomGetResponse, ServerAPIService.ServerAPICallback.CallbackStatus callbackStatus, String s) {
                        // The single result goes through the same RoomInfo path as polled results,
                        // including the retry on a null reply.
                        liveRoomManager.onPlayerEvent(LiveRoomPlayerHelper.Event.RoomInfo, liveRoomGetResponse);
                    }
                });
            } else {
                // The listener is registered only on this path. List-mode rooms get their RoomInfo
                // through the direct request above.
                liveRoomManager.helper.setListener(liveRoomManager);
                liveRoomManager.helper.schedulePolling(INITIAL_POLL_DELAY, false);
            }
        } catch (Exception e) {
            // A setup failure fires Error and posts a controller retry to the main looper.
            fireEvent(Event.Error, null);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    playerController.retryPlayback();
                }
            });
            e.printStackTrace();
        }
    }
    
    public void prepareRoomWithApi(long roomId, String apiUrl) {
        applyApiUrl(apiUrl);
        prepareRoom(roomId);
    }
    
    private void applyApiUrl(String apiUrl) {
        // Null-safe comparison. A changed URL, including a change to or from null, drops the
        // cached client and sets needReady. Example: after room 7 is prepared,
        // prepareRoomWithApi(7, anotherUrl) runs preparation again instead of skipping it.
        if (apiUrl == null ? liveRoomManager.apiUrl != null : !apiUrl.equals(liveRoomManager.apiUrl)) {
            liveRoomManager.api = null;
            needReady = true;
        }
        liveRoomManager.apiUrl = apiUrl;
    }
    
    /// 多人聊天室准备接口
    /// - Parameters:
    ///   - roomId: 房间ID
    ///   - url: api接口
    public void prepareMultiplayerRoom(long roomId, String apiUrl) {
        Logger.trace("", "/readyForMultiplayer", this);
        // Multiplayer rooms always use list mode, so the room is fetched once and not polled.
        listMode = true;
        playerController.addViewFlags(1);
        applyApiUrl(apiUrl);
        prepareRoom(roomId);
    }
    
    /// 结束播放并释放房间
    public void end() {
        Logger.trace("", "/end", this);
        // roomId 0 makes pending RoomInfo, poster and play-address tasks drop their results.
        // Network listening and polling are shut down after the player is released.
        liveRoomManager.roomInfo = null;
        roomId = 0;
        setVideoSource(null, null);
        playerController.setPoster(null);
        release();
        networkMonitor.setListening(false);
        if (liveRoomManager.helper != null) {
            liveRoomManager.helper.stopPolling();
            liveRoomManager.helper = null;
        }
    }
    
    /// 播放器事件
    public enum Event {
        LiveWillStart,
        LiveWillStop,
        LiveDidStart,
        LiveDidStop,
        Pause,
        BeforePlay,
        Play,
        Stop,
        Finished,
        BufferBegin,
        BufferFinish,
        Error,
        ControlsHide,
        ControlsShow,
        Ready,
        EnterFullScreen,
        ExitFullScreen,
        Mute,
        Unmute
    }
    
    /**
     * Returns the listener's answer, or false when there is no listener. For BeforePlay, an answer
     * of true cancels the start.
     */
    public boolean fireEvent(Event event, Object arg) {
        if (eventListener != null) {
            return eventListener.onEvent(event, arg);
        }
        return false;
    }
    
    public void stopPlayback() {
        stop();
    }
    
    @Override
    public void enterFullScreen() {
        super.enterFullScreen();
        fireEvent(Event.EnterFullScreen, null);
        playerController.setBackButtonVisible(true);
    }
    
    @Override
    public boolean exitFullScreen() {
        boolean flag = super.exitFullScreen();
        fireEvent(Event.ExitFullScreen, null);
        playerController.setBackButtonVisible(false);
        return flag;
    }
    
    @Override
    public void stop() {
        if (mediaPlayer != null) {
            // 有播放器实例时才发送stop
            fireEvent(Event.Stop, null);
        }
        super.stop();
        // playerController is null until initController runs.
        if (playerController != null) {
            playerController.setViewState(JSPlayerController.ViewState.Stop);
        }
    }
    
    @Override
    public void restart() {
        // BeforePlay is sent with true as its argument. restart does not go through
        // startPlayback's room and network checks.
        if (fireEvent(Event.BeforePlay, true)) {
            Logger.trace("被 beforeplay 回调取消", "/restart", this);
        } else {
            super.restart();
        }
    }
    
    /// 开始播放
    public void startPlayback(boolean checkPrepare) {
        Logger.trace("", "/start", this);
        // checkPrepare reaches only the listener, as the BeforePlay argument. start() passes true
        // and startFromAuto passes false.
        if (fireEvent(Event.BeforePlay, checkPrepare)) {
            // beforePlay返回true的情况
            Logger.trace("被 beforeplay 回调取消", "/start", this);
            return;
        }
        // Controls are shown on the main looper even when the start then waits for room info or
        // for the Wi-Fi warning.
        stopped = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                playerController.setControlsVisible(true);
            }
        });
        if (liveRoomManager.roomInfo == null && roomId > 0 ) {
            // 如果还未准备好 就等待readyCallback回调
            resumeAfterReady = true;
            // prepareRoom runs only when needReady is set. Otherwise a request is already pending,
            // and its Ready handling calls startFromAuto.
            if (needReady) {
                if (roomId > 0) {
                    prepareRoom(roomId);
                }
            }
            return;
        }
        
        resumeAfterReady = false;
        // The warning is posted and the start returns. The continue button calls start() again.
        if (!networkMonitor.isWifiConnected(context) && mobileDataAllowed) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    networkMonitor.showWifiWarning();
                }
            });
            return;
        }
        
        if (sourceUrl == null || sourceUrl.isEmpty()) {
            if (roomId > 0 && liveRoomManager.roomInfo == null) {
                prepareRoom(roomId);
                return;
            }
        }
        
        if ((sourceUrl == null || sourceUrl.isEmpty()) && roomId > 0) {
            if (liveRoomManager.roomInfo != null) {
                // liveId is 0 for a live room, the first live record's ID for a replay room that
                // has records, and -1 otherwise. Example: vodStatus VodOn with lives[0] ID 42
                // gives 42 and a Vod address request. vodStatus Live gives 0 and a Live address
                // request, provided the room status is also Live.
                long liveId = liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal() ? 0 : (liveRoomManager.roomInfo.getLives().size() > 0 ? liveRoomManager.roomInfo.getLives().get(0).getLiveID() : -1) ;
                if ((liveId == 0
                    && liveRoomManager.roomInfo.getStatus() == Const.RoomStatus.Live.ordinal()
                    && liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal())
                    || (liveId > 0 && liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.VodOn.ordinal())) {
                    // An active player is stopped through the base class, without the Stop event
                    // or the view update. Otherwise stopPlayback runs the full stop().
                    if (isActive()) {
                        super.stop();
                    } else {
                        stopPlayback();
                    }
                    liveRoomManager.api.requestPlayAddress(roomId, liveId, liveId > 0 ? Const.PlayType.Vod : Const.PlayType.Live, new PlayAddressCallback(this, liveId));
                }
                // Returns even when no request was made, so a room with liveId -1 or a status that
                // does not match starts nothing.
                return;
            }
        }
        // 排除了一大堆情况之后
        if (!needReady || sourceUrl != null) {
            // Starts the base player when preparation is not pending or a source is already set.
            super.start();
        }
    }
    
    /// 直接调用父类的start，跳过房间与网络检查
    void startVideoPlayer() {
        // PlayAddressLoadedTask calls this once the HLS source is set.
        super.start();
    }
    
    @Override
    public boolean isLive() {
        // A replay room with at least one live record also counts as live here. Without roomInfo,
        // the base class decides.
        if (liveRoomManager.roomInfo != null &&
            ((liveRoomManager.roomInfo.getStatus() == Const.RoomStatus.Live.ordinal() && liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal()) ||
            (liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.VodOn.ordinal() && liveRoomManager.roomInfo.getLives().size() > 0) )) {
            return true;
        }
        return super.isLive();
    }
    
    public void startFromAuto() {
        Logger.trace("", "/startFromAuto", this);
        // Outside list mode, or when a start was waiting for room info, playback resumes only if
        // wasPlaying is set.
        if (!listMode || resumeAfterReady) {
            if (wasPlaying) {
                // startPlayback clears stopped, so its earlier value is restored afterwards and an
                // automatic resume leaves it unchanged.
                boolean stop = stopped;
                startPlayback(false);
                stopped = stop;
            }
        }
    }
    
    public RelativeLayout getControllerLayoutView() {
        return (RelativeLayout) playerController.findViewById(R.id.root);
    }
    
    public FrameLayout getControllerView() {
        return (FrameLayout) playerController.findViewById(R.id.overlay);
    }
    
    @Override
    public long getDuration () {
        if (liveRoomManager.roomInfo != null && liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal()) {
            // 直播不显示时长
            return 0;
        }
        return super.getDuration();
    }
    
    //  mark: ----- 事件回调 ------
    
    public interface EventListener {
        /**
         * JSPlayer checks the return value only for BeforePlay, where true cancels the start.
         */
        boolean onEvent(Event event, Object arg);
    }
    
    public EventListener eventListener = null;
    
    public void setEventCallback(EventListener eventListener) {
        this.eventListener = eventListener;
    }
    
    public class NetworkMonitor {
        public NetWorkStateReceiver receiver;
        
        /**
         * Returns null when there is no active network.
         */
        public NetworkInfo getActiveNetwork(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo();
        }
        
        /// 是否连接着wifi
        public boolean isWifiConnected(Context context) {
            NetworkInfo ni = getActiveNetwork(context);
            if (ni != null) {
                return ni.getType() == ConnectivityManager.TYPE_WIFI;
            }
            // With no active network this reports true, so startPlayback does not show the traffic
            // warning on an offline device.
            return true;
        }
        
        /// 开启，停止网络监听
        public synchronized void setListening(boolean listening) {
            // Synchronized so that concurrent calls cannot register two receivers. A repeated call
            // with the same value does nothing.
            if (listening && receiver == null) {
                // 开启
                receiver = new NetWorkStateReceiver();
                receiver.setListener(new NetWorkStateReceiver.NetworkListener() {
                    @Override
                    public void onEvent(NetWorkStateReceiver.Event event) {
                        switch(event) {
                            case MOBILE_CONNECTED:
                                Logger.trace("移动网络 connected", "network", JSPlayer.this);
                                // On mobile data a tiny player resumes automatically, while a
                                // full-size player shows the traffic warning instead.
                                if (playerController.isTinyMode()) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startFromAuto();
                                        }
                                    });
                                } else {
                                    showWifiWarning();
                                }
                            break;
                            case WIFI_CONNECTED:
                                Logger.trace("WIFI connected", "network", JSPlayer.this);
                                // Wi-Fi becoming connected runs the same automatic resume on the
                                // main looper.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        startFromAuto();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
                
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // The receiver is registered and later unregistered on the same context field.
                context.registerReceiver(receiver, filter);
            } else if (!listening && receiver != null) {
                // 关闭
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
        
        public void showWifiWarning() {
            // Sets the flag back to true and pauses. Only the continue button clears it and
            // restarts through start().
            mobileDataAllowed = true;
            pause();
            // textResource selects English or Chinese text; both branches behave the same.
            if (textResource) {
                playerController.showTip("No-wifi environment, play will consume traffic", "Continue", true, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mobileDataAllowed = false;
                        start();
                    }
                });
            } else {
                playerController.showTip("當前非Wi-Fi環境，繼續播放將消耗流量", "繼續播放", true, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mobileDataAllowed = false;
                        start();
                    }
                });
            }
            
        }
    }
    
    /**
     * Set only when uiPause actually paused playback, so uiResume restarts only in that case.
     */
    public boolean pausedByUser = false;
    
    public void uiPause() {
        Logger.trace("", "/uipause", this);
        // Only a pause of actual playback (also while it buffers) is remembered, so uiResume does
        // not start something the user had not been playing.
        if (isPlaying() || currentState == BaseMediaController.STATE_BUFFERING_PLAYING) {
            pausedByUser = true;
            pause();
        }
        // Polling is suspended on every uiPause, whether or not playback was running.
        if (liveRoomManager.helper != null) {
            liveRoomManager.helper.suspendPolling();
        }
    }
    
    public void uiResume() {
        Logger.trace("", "/uiresume", this);
        if (pausedByUser) {
            pausedByUser = false;
            // restart goes through BeforePlay, so a listener can still cancel the resume.
            restart();
        }
        if (liveRoomManager.helper != null) {
            liveRoomManager.helper.resumePolling();
        }
    }
    
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
    
    public long getRoomID() {
        return roomId;
    }
    
    @Override
    public void onCompletion(MediaPlayer mp) {
        // A live room that completes fires LiveDidStop. A replay room re-applies its view from
        // vodStatus instead.
        if (liveRoomManager.roomInfo != null && liveRoomManager.roomInfo.getVodStatus() == LiveRoomPlayerHelper.VodStatus.Live.ordinal()) {
            // 直播结束
            fireEvent(Event.LiveDidStop, null);
        } else if (liveRoomManager.roomInfo != null) {
            viewModeController.onVodStatus(liveRoomManager.roomInfo.getVodStatus());
        }
        
        // Finished is fired after the base completion handling in every case, including when no
        // room is loaded.
        super.onCompletion(mp);
        
        // 播放结束
        fireEvent(Event.Finished, null);
    }
    
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // The first rendered frame hides any tip and fires LiveDidStart, whatever the source.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // 开始播放视频
            playerController.hideTip();
            fireEvent(Event.LiveDidStart, null);
        } else if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
            fireEvent(Event.BufferBegin, null);
        } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
            fireEvent(Event.BufferFinish, null);
        }
        return super.onInfo(mp, what, extra);
    }
    
    // mark: ------ 网络请求 ------
    public void loadPoster(String url, SizeListener sizeListener) {
        // Uses the same download as setPoster(String), but sizeListener is called on the download
        // thread with the bitmap's width and height, before the poster is posted to the main
        // looper.
        if (url != null && url.length() > 0) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        URL imageURL = new URL(url);
                        URLConnection connection = imageURL.openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        } finally {
                            inputStream.close();
                        }
                        sizeListener.onSizeReady(bitmap.getWidth(), bitmap.getHeight());
                        final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                playerController.setPoster(drawable);
                            }
                        });
                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }.start();
        }
    }
    
    public interface SizeListener {
        void onSizeReady(int width, int height);
    }
}
