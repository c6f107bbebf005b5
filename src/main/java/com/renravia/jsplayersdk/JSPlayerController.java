/*
 * Drives the on-screen controls over a VideoPlayer2, turning numeric player states into a
 * ViewState that setViewState maps onto the toolbar, poster, spinner, tip and icon visibility.
 * Player callbacks (onPlayerStateChanged, updateProgress) and user input (buttons, seek bar, touch
 * gestures) both end in setViewState and setControlsVisible. A 15 second buffering timeout on
 * mainHandler calls retryPlayback, which reloads the stream and then restarts it or offers a
 * reload tip. View flags given to setViewFLags lock input, hide zoom and retitle the live badge,
 * and take effect later on the main looper. Several paths cast the player to JSPlayer, so
 * setVideoPlayer must receive one before any callback or touch arrives.
 */
package com.renravia.jsplayersdk;

import media.BaseMediaController;
import media.ControllerCallback;
import media.DebugLog;
import media.PlaybackHistory;
import media.SmallModeConfig;
import media.TimeFormat;
import media.VideoPlayer2;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the click listener for the buttons and as the seek bar listener in
 * initViews.
 */
public class JSPlayerController extends BaseMediaController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    // View flags passed to setViewFLags / addViewFlags / clearViewFlags
    public static final int FLAG_LOCK_CONTROLS = 1;
    /**
     * Each flag is a distinct bit, so they combine: FLAG_LOCK_CONTROLS | FLAG_HIDE_ZOOM is 5, and
     * setViewFLags reacts to each bit whose value differs from the previous flags.
     */
    public static final int FLAG_PREMIUM_LIVE = 2;
    public static final int FLAG_HIDE_ZOOM = 4;

    /**
     * new Handler() binds to the looper of the constructing thread, so the controller has to be
     * built on a thread with a looper, such as the main thread.
     */
    public Handler mainHandler = new Handler();
    /**
     * Null means no timeout is pending; onPlayerStateChanged schedules a new one only while this
     * is null and clears it when playback stops, plays or pauses.
     */
    public Runnable bufferingTimeoutTask = null;
    /**
     * In seconds; it is multiplied by 1000 for postDelayed, so the value 15 set in the constructor
     * gives a 15000 ms delay.
     */
    public final int bufferTimeoutSeconds;

    public ImageView posterView;
    public TextView posterText;
    public VideoPlayer2 videoPlayer;
    public Context context;
    /**
     * Created lazily by startAutoHide and then reused for every later auto-hide countdown.
     */
    public CountDownTimer autoHideTimer;
    public ImageButton pauseButton;
    public ImageButton muteButton;
    public ImageButton muteButton2;
    public ImageButton zoomButton;
    public SeekBar progressSeekBar;
    public TextView totalTimeText;
    public TextView currentTimeText;
    public View loadingProgressView;
    public View loadingView;
    public TextView loadingLabel;
    public TextView loadingText;
    public View tipView;
    public View tipLoading;
    public TextView tipMessage;
    public Button tipButton;
    public View vodIcon;
    public View liveStopIcon;
    public TextView posterSubText;
    public View smallModeView;
    public ImageButton smallModeButton;

    public SmallModeConfig smallModeConfig;
    public ControllerCallback controllerCallback;
    public boolean embedded;
    /**
     * The last state passed to setViewState; setters such as setViewMode, setTinyMode and
     * setEmbeddedMode re-apply it so the views match new settings.
     */
    public ViewState viewState;

    public View toolbar;
    public View liveIcon;
    public View refreshButton;
    public View backButton;
    /**
     * Set by setViewMode and also rewritten by updateProgress on every progress update while
     * playing.
     */
    public ViewMode viewMode;
    public View secondaryToolbar;

    /**
     * Mirrors the FLAG_HIDE_ZOOM bit; besides hiding the zoom button it stops setViewState from
     * showing the toolbar and lets setControlsVisible start auto-hide even when not playing.
     */
    public boolean zoomHidden;
    /**
     * Mirrors the FLAG_LOCK_CONTROLS bit; while true, touches skip the gesture detector,
     * setControlsVisible does nothing and setViewState shows the secondary toolbar instead.
     */
    public boolean inputLocked;
    /**
     * Bitmask of the FLAG_ constants, replaced synchronously at the end of setViewFLags.
     */
    public int viewFlags;

    @Override
    public void setLength(long length) {
    }

    /**
     * Set only by setSmallMode; once true, retryPlayback restarts playback instead of showing the
     * reload tip.
     */
    public boolean smallModeActive;
    /**
     * While true, the loading text is hidden and onScroll and onGestureEnd ignore gestures.
     */
    public boolean tinyMode;


    public boolean isTinyMode() {
        return tinyMode;
    }

    /**
     * Setting transitionSuspended makes the next real visibility change in setControlsVisible run
     * with the root's LayoutTransition removed, so that change is not animated.
     */
    public void setBackButtonVisible(boolean visible) {
        transitionSuspended = true;
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the given bits and keeps the rest, e.g. with viewFlags 7,
     * clearViewFlags(FLAG_HIDE_ZOOM) passes ~4 & 7 = 3.
     */
    public void clearViewFlags(int value) {
        setViewFLags(~value & viewFlags);
    }

    /**
     * Sets the given bits on top of the current ones, e.g. addViewFlags(2) with viewFlags 1 passes
     * 3.
     */
    public void addViewFlags(int value) {
        setViewFLags(value | viewFlags);
    }

    /**
     * Chosen by onPlayerStateChanged and retryPlayback, then mapped onto views by setViewState.
     */
    public static enum ViewState {
        Play,
        Pause,
        Stop,
        Buffering,
        BufferingTimeout,
        Dialog,

    }

    /**
     * Starts as NotReady; updateProgress switches between Live and Vod from the player's time
     * range.
     */
    public static enum ViewMode {
        NotReady,
        Live,
        Vod
    }


    public boolean isEmbedded() {
        return embedded;
    }

    /**
     * The cast throws ClassCastException if the player given to setVideoPlayer is not a JSPlayer.
     */
    public void dispatchEvent(ControllerEvent event) {
        ((JSPlayer) videoPlayer).onControllerEvent(event);
    }

    /**
     * Re-applies the current view state before storing the callback.
     */
    public void setEmbeddedMode(boolean embedded, ControllerCallback callback) {
        this.embedded = embedded;
        setViewState(viewState);
        controllerCallback = callback;
    }

    public int getViewFlags() {
        return viewFlags;
    }

    /**
     * Forwarded to the player through dispatchEvent when controls show or hide, playback starts or
     * pauses, or the mute button is pressed.
     */
    public enum ControllerEvent{
        ControlsHide,
        ControlsShow,
        Play,
        Pause,
        Mute,
        Unmute
    }

    /**
     * Starts in Stop with NotReady mode and no flags; initViews runs last so these fields are set
     * before listeners are registered.
     */
    public JSPlayerController(@NonNull Context context) {
        super(context);
        viewMode = ViewMode.NotReady;
        viewState = ViewState.Stop;

        zoomHidden = false;
        inputLocked = false;


        smallModeActive = false;
        tinyMode = false;
        embedded = false;
        viewFlags = 0;

        transitionSuspended = false;
        loadFailed = false;

        bufferTimeoutSeconds = 15;
        lastPosition = 0L;
        // -1 marks the live offset as unset, so the next live update in updateProgress records a
        // fresh one.
        liveStartOffset = -1L;
        wasPlayingBeforeSeek = false;
        dialogListener = null;

        this.context = context;

        initViews();
    }

    /**
     * Inflates the layout into this view and wires every button, the seek bar and touch handling
     * to this controller and its gesture listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.junshi_media_controller,
                this, true);
        // loadingText and loadingLabel both resolve to R.id.loading_txt, so a change through
        // either name affects the same view.
        loadingText = findViewById(R.id.loading_txt);
        viewState = ViewState.Stop;

        tipView = findViewById(R.id.tip);
        tipLoading = findViewById(R.id.tip_loading);
        tipMessage = findViewById(R.id.tip_msg);
        tipButton = findViewById(R.id.tip_btn);
        loadingView = findViewById(R.id.loading);
        loadingLabel = findViewById(R.id.loading_txt);

        posterView = findViewById(R.id.poster);
        posterText = findViewById(R.id.postText);
        posterSubText = findViewById(R.id.postText2);

        pauseButton = findViewById(R.id.pause);
        zoomButton = findViewById(R.id.zoomButton);

        // Same id as loadingView, so updateLoadingState and onReset act on one spinner view.
        loadingProgressView = findViewById(R.id.loading);

        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.backBtn);
        refreshButton = findViewById(R.id.refreshBtn);
        secondaryToolbar = findViewById(R.id.toolbar2);
        liveIcon = findViewById(R.id.liveicon);
        liveStopIcon = findViewById(R.id.liveicon_stop);
        vodIcon = findViewById(R.id.vodicon);

        progressSeekBar = findViewById(R.id.mediacontroller_progress);
        totalTimeText = findViewById(R.id.time);
        currentTimeText = findViewById(R.id.time_current);
        muteButton = findViewById(R.id.mute);
        muteButton2 = findViewById(R.id.mute2);

        tipButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(this);
        muteButton.setOnClickListener(this);
        muteButton2.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        setClickable(false);
        // Touches are routed here instead of through onClick, since the controller itself is not
        // clickable.
        setOnTouchListener(new OnTouchListener() {
            //点击视频是否处理手势事件
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While locked, gestures are skipped and the event goes to the plain view
                // handling.
                if (inputLocked)
                    return JSPlayerController.this.onTouchEvent(event);
                // ACTION_UP is reported to onGestureEnd before the detector sees it, so it can
                // read the scroll mode of the gesture that just ended; onDown resets that mode on
                // the next press.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    gestureListener.onGestureEnd(event);
                return gestureDetector.onTouchEvent(event);

            }
        });
        // Assigned after the touch listener is registered; the listener reads it only when a later
        // touch arrives.
        gestureDetector = new GestureDetector(context, gestureListener = new ControllerGestureListener());
    }

    /**
     * Hides the loading text in tiny mode and shows the spinner only while loading.
     */
    public final void updateLoadingState(boolean loading) {
        loadingText.setVisibility(tinyMode ? View.GONE : View.VISIBLE);
        loadingProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);

        // While loading the pause button is hidden; afterwards it comes back only if the toolbar
        // is showing.
        if (loading) updatePauseButton(false);
        else if (toolbar.getVisibility() == View.VISIBLE) updatePauseButton(true);
    }

    /**
     * Schedules a one-off check and overwrites any bufferingTimeoutTask reference that was
     * pending.
     */
    public void startBufferingWatch() {
        scheduleBufferingWatch(true);
    }

    /**
     * Passing false does nothing; with true, after bufferTimeoutSeconds the check retries only if
     * the player is still buffering or preparing, unlike the timeout in onPlayerStateChanged,
     * which retries regardless.
     */
    public void scheduleBufferingWatch(boolean start) {
        if (start) {
            mainHandler.postDelayed(bufferingTimeoutTask = new Runnable() {
                @Override
                public void run() {
                    // The delayed task hops onto the main looper before touching the player.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (videoPlayer.isBuffering() || videoPlayer.isPreparing()) {
                                retryPlayback();
                            }
                        }
                    });
                }
            }, bufferTimeoutSeconds * 1000L);
        }
    }

    public void retryPlayback() {
        // With a positive roomId the player is only stopped; otherwise the current URL is set again.
        if (((JSPlayer) videoPlayer).roomId > 0) {
            videoPlayer.stopPlayback();
        } else {
            String currentUrl = ((JSPlayer) videoPlayer).getCurrentUrl();
            videoPlayer.stopPlayback();
            if (currentUrl != null && !currentUrl.isEmpty()) {
                videoPlayer.setVideoSource(currentUrl, null);
            }
        }
        // The reload tip is shown only for Vod playback outside small mode; Live, NotReady or
        // small mode restart playback at once instead.
        if (!smallModeActive && viewMode != ViewMode.Live && viewMode != ViewMode.NotReady) {
            // loadFailed, set by setTextResource(true), selects the English tip; the tip button
            // reloads at lastPosition, the last absolute position read by updateProgress.
            if (loadFailed) {
                showTip("Failed to load. Please try again.", "Reload", true, false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.reloadAt(lastPosition);
                    }
                });
            } else {
                showTip("視頻加載失敗，請稍後重試。", "重新加載", true, false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.reloadAt(lastPosition);
                    }
                });
            }
            // BufferingTimeout with the tip already visible makes setViewState hide the toolbar,
            // spinner and pause button.
            setViewState(ViewState.BufferingTimeout);
        } else {
            videoPlayer.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Shows or hides the toolbar, back button and pause button together, then starts or cancels
     * auto-hide.
     */
    public void setControlsVisible(boolean visible) {
        if (inputLocked)
            return;
        if (tipView.getVisibility() == View.VISIBLE)
            return;

        // Acts only on a real change: showing when the toolbar or pause button is gone, hiding
        // when either is not gone, so repeated calls dispatch no duplicate events.
        if ((visible && (toolbar.getVisibility() == View.GONE || pauseButton.getVisibility() == View.GONE)) ||
                (!visible && (toolbar.getVisibility() != View.GONE || pauseButton.getVisibility() != View.GONE))) {

            dispatchEvent(visible ? ControllerEvent.ControlsShow : ControllerEvent.ControlsHide);

            if (transitionSuspended)
                ((ViewGroup) findViewById(R.id.root)).setLayoutTransition(null);

            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The back button is shown with the controls only in fullscreen and stays hidden
            // otherwise.
            if (videoPlayer.isFullScreen()) {
                backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else
                backButton.setVisibility(View.GONE);

            updatePauseButton(visible);

            // A fresh LayoutTransition is installed after the unanimated change, and the flag is
            // cleared so the suspension covers one change only.
            if (transitionSuspended) {
                ((ViewGroup) findViewById(R.id.root)).setLayoutTransition(new LayoutTransition());
            }
            transitionSuspended = false;
        }
        // Auto-hide restarts on each show while playing or while zoom is hidden; hiding cancels
        // any running countdown.
        if (visible) {
            if (videoPlayer.isPlaying() || zoomHidden)
                startAutoHide();
        } else
            cancelAutoHide();
    }

    /**
     * Set by showTip and invoked when the tip button is clicked.
     */
    public OnClickListener dialogListener;

    /**
     * Stores the listener, fills the tip text and button, and shows the tip over a black or
     * transparent background, with its own spinner when loading is true.
     */
    public void showTip(String message, String button, Boolean showBackground, Boolean loading, OnClickListener listener) {
        dialogListener = listener;

        tipMessage.setText(message);
        tipButton.setText(button);
        tipLoading.setVisibility(loading ? VISIBLE : GONE);
        tipView.setVisibility(View.VISIBLE);
        tipView.setBackgroundColor(showBackground ? Color.BLACK : Color.TRANSPARENT);

    }

    public void hideTip() {
        if (tipView.getVisibility() != View.GONE)
            tipView.setVisibility(View.GONE);
    }

    /**
     * A visible loading spinner always wins: the pause button stays hidden then, whatever the
     * argument.
     */
    public final void updatePauseButton(boolean allowToolbarShow) {
        allowToolbarShow = loadingProgressView.getVisibility() == View.VISIBLE ? false : allowToolbarShow;
        pauseButton.setVisibility(allowToolbarShow ? VISIBLE : GONE);
    }

    /**
     * Cancelling first and then starting restarts the full 8000 ms countdown on every call; onTick
     * is empty, so the 800 ms interval has no effect.
     */
    public final void startAutoHide() {
        cancelAutoHide();
        if (autoHideTimer == null) {
            autoHideTimer = new CountDownTimer(8000, 800) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // Controls locked in the meantime are left as they are.
                    if (!inputLocked)
                        setControlsVisible(false);
                }
            };
        }
        autoHideTimer.start();
    }

    public final void cancelAutoHide() {
        if (autoHideTimer != null)
            autoHideTimer.cancel();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onBufferUpdate(int percentage) {
    }

    /**
     * Maps the player's numeric state to a view state, manages the buffering timeout and poster,
     * and reports Play and Pause events.
     */
    @Override
    public void onPlayerStateChanged(int state) {
        // With zoom hidden auto-hide keeps running; otherwise it is cancelled and only the playing
        // case restarts it through setControlsVisible.
        if (!zoomHidden) {
            cancelAutoHide();
        }

        switch (state) {
            // States -1, 5 and 6 share the buffering path.
            case -1:
            case 5:
            case 6:
                // buffering: retry once the timeout elapses
                if (bufferingTimeoutTask == null) {
                    // Scheduling only when no task is pending keeps the first deadline, so
                    // repeated buffering callbacks do not push the retry back.
                    mainHandler.postDelayed(bufferingTimeoutTask = new Runnable() {
                        @Override
                        public void run() {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Retries after 15000 ms without checking the player state,
                                    // then clears the reference so a later buffering state can
                                    // schedule anew.
                                    retryPlayback();
                                    mainHandler.removeCallbacks(bufferingTimeoutTask);
                                    bufferingTimeoutTask = null;
                                }
                            });
                        }
                    }, bufferTimeoutSeconds * 1000L);
                }
                setViewState(ViewState.Buffering);
                break;
            // State 0 cancels any pending timeout, resets the base controller and shows the
            // poster.
            case 0:
                if (bufferingTimeoutTask != null) {
                    mainHandler.removeCallbacks(bufferingTimeoutTask);
                    bufferingTimeoutTask = null;
                }
                setViewState(ViewState.Stop);
                reset();
                posterView.setVisibility(View.VISIBLE);
                break;
            case 3:
                // playing
                dispatchEvent(ControllerEvent.Play);
                setViewState(ViewState.Play);
                // Clearing the timeout here keeps a buffering retry from firing once playback has
                // resumed.
                if (bufferingTimeoutTask != null) {
                    mainHandler.removeCallbacks(bufferingTimeoutTask);
                    bufferingTimeoutTask = null;
                }
                setControlsVisible(true);
                posterView.setVisibility(View.GONE);
                break;
            // State 1 shows buffering with the poster, leaving any pending timeout in place.
            case 1:
                setViewState(ViewState.Buffering);

                posterView.setVisibility(View.VISIBLE);
                break;
            case 4:
                // paused
                if (bufferingTimeoutTask != null) {
                    mainHandler.removeCallbacks(bufferingTimeoutTask);
                    bufferingTimeoutTask = null;
                }
                dispatchEvent(ControllerEvent.Pause);
                setViewState(ViewState.Pause);
                posterView.setVisibility(View.GONE);
                break;
            // State 2 clears text, shows buffering and resets liveStartOffset so the next live
            // session measures its own offset.
            case 2:
                resetText();
                setViewState(ViewState.Buffering);
                liveStartOffset = -1;
                posterView.setVisibility(View.VISIBLE);
                break;
            // Same as state 0, plus the live offset reset.
            case 7:
                if (bufferingTimeoutTask != null) {
                    mainHandler.removeCallbacks(bufferingTimeoutTask);
                    bufferingTimeoutTask = null;
                }
                setViewState(ViewState.Stop);
                reset();
                posterView.setVisibility(View.VISIBLE);
                liveStartOffset = -1;

                break;
        }
    }

    /**
     * Returns every control to its initial hidden state, with the play icon on the pause button
     * and the poster showing.
     */
    @Override
    public void onReset() {
        reset();
        cancelAutoHide();

        toolbar.setVisibility(GONE);
        liveIcon.setVisibility(GONE);
        secondaryToolbar.setVisibility(GONE);
        posterText.setVisibility(GONE);
        posterSubText.setVisibility(GONE);
        posterView.setVisibility(View.VISIBLE);

        pauseButton.setImageResource(R.drawable.junshi_play);
        pauseButton.setVisibility(View.GONE);

        progressSeekBar.setProgress(0);
        currentTimeText.setText("");
        totalTimeText.setText("");
        // INVISIBLE rather than GONE keeps their layout space while empty.
        totalTimeText.setVisibility(View.INVISIBLE);
        progressSeekBar.setVisibility(View.INVISIBLE);

        tipView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    /**
     * Seeks to a percentage of the given duration, e.g. duration 200000 and 25 percent seek to
     * 50000 ms, then shows controls and refreshes progress.
     */
    @Override
    public void onSeekPercent(long duration, int percentage) {
        setControlsVisible(true);
        videoPlayer.seekTo((long) ((duration * percentage) / 100.0f));
        updateProgress();
    }

    /**
     * Only swaps icons, and on unmute also sets volume 100; onClick sets volume 0 itself before
     * calling setMute(true).
     */
    public void setMute(boolean enable) {
        if (enable) {
            muteButton.setImageResource(R.drawable.junshi_mute_icon);
            muteButton2.setImageResource(R.drawable.junshi_mute_icon);
        } else {
            videoPlayer.setVolume(100);
            muteButton.setImageResource(R.drawable.junshi_unmute_icon);
            muteButton2.setImageResource(R.drawable.junshi_unmute_icon);
        }
    }

    public ViewMode getViewMode() {
        return viewMode;
    }

    /**
     * Absolute position last read by updateProgress; reload tips resume from it.
     */
    public long lastPosition;
    public long liveStartOffset;//用于修正直播时间，去掉回看时间
    /**
     * Recorded when a seek-bar drag starts so the drag end resumes only a player that was playing.
     */
    public boolean wasPlayingBeforeSeek;
    public boolean transitionSuspended;
    public boolean loadFailed;

    /**
     * Runs only while playing; reads the time range, decides Live or Vod, updates seek bar and
     * time texts, and saves the position for Vod.
     */
    @Override
    public void updateProgress() {
        // A completed player gets its seek bar and current time reset even though the method
        // returns right after.
        if (videoPlayer.isCompleted()) {
            progressSeekBar.setProgress(0);
            currentTimeText.setText("00:00");
        }
        if (!videoPlayer.isPlaying())
            return;

        // Progress while playing removes any tip left from an earlier failure.
        hideTip();

        Pair<Long, Long> timeRange = videoPlayer.getCurrentPlaybackTimeRange();
        long totalDuration = videoPlayer.getDuration();
        long playbackDuration = timeRange.second - timeRange.first;

        // position is relative to the range start; lastPosition keeps the absolute value.
        long position = (lastPosition = videoPlayer.getCurrentPosition()) - timeRange.first;

        long visibleDuration = playbackDuration;
        // Once Live, visibleDuration is forced to 0, so the mode stays Live on every later update.
        if (viewMode == ViewMode.Live)
            visibleDuration = 0;

        // A positive range length means Vod and hides refresh; a zero range means Live and shows
        // refresh.
        if (visibleDuration > 0) {
            viewMode = ViewMode.Vod;
            refreshButton.setVisibility(GONE);

        } else {
            viewMode = ViewMode.Live;
            refreshButton.setVisibility(View.VISIBLE);

        }
        // The first live update records the start position as offset when above 1000 ms, else 0;
        // e.g. first position 5000 gives offset 5000, so a later 65000 shows 60000 ms elapsed.
        if (viewMode == ViewMode.Live && liveStartOffset < 0) {
            if (position > 1000)
                liveStartOffset = position;
            else
                liveStartOffset = 0;
        }

        // Buffered milliseconds as a percent of the range, e.g. 50 percent of a 600000 ms duration
        // on range (0, 600000) gives 50.
        progressSeekBar.setSecondaryProgress(
                (int) (((videoPlayer.getBufferPercentage() / 100d * totalDuration - timeRange.first)) * 100 / playbackDuration));
        // e.g. position 150000 of visibleDuration 600000 gives progress 25.
        progressSeekBar.setProgress((int) (position * 100.0F / visibleDuration));
        if (viewMode == ViewMode.Live) {
            totalTimeText.setText(TimeFormat.formatTime(position - liveStartOffset));
        } else {
            // The current time never exceeds the range length.
            long correctedPosition = Math.min(position - liveStartOffset, visibleDuration);
            currentTimeText.setText(TimeFormat.formatTime(correctedPosition));

            totalTimeText.setText(TimeFormat.formatTime(visibleDuration));
        }

        totalTimeText.setVisibility(View.VISIBLE);

        // Live hides the current time and seek bar, leaving only the elapsed text in
        // totalTimeText.
        if (viewMode == ViewMode.Live) {
            currentTimeText.setVisibility(View.INVISIBLE);
            progressSeekBar.setVisibility(View.INVISIBLE);
        } else {
            currentTimeText.setVisibility(View.VISIBLE);
            progressSeekBar.setVisibility(View.VISIBLE);
        }

        // Saves only when more than 10 s remain, e.g. with duration 600000, position 595000 is not
        // saved since it is not below 590000.
        if (viewMode != ViewMode.Live && totalDuration > 0 && lastPosition < totalDuration - 10000)
            PlaybackHistory.getInstance().savePosition((JSPlayer) videoPlayer, lastPosition);
    }

    /**
     * Handles every button registered in initViews, compared by view identity.
     */
    @Override
    public void onClick(View v) {
        if (v == pauseButton) {
            // Idle or prepared starts, playing pauses, paused or completed resumes; any other
            // state does nothing.
            if (videoPlayer.isIdle() || videoPlayer.isPrepared())
                videoPlayer.start();
            else if (videoPlayer.isPlaying())
                videoPlayer.pause();
            else if (videoPlayer.isPaused() || videoPlayer.isCompleted()) {
                videoPlayer.resume();
            }
        } else if (v == zoomButton) {
            // Normal or tiny window enters fullscreen, fullscreen exits; other screen states are
            // ignored.
            if (videoPlayer.isNormalScreen() || videoPlayer.isTinyWindow()) {
                videoPlayer.enterFullScreen();
            } else if (videoPlayer.isFullScreen()) {
                videoPlayer.exitFullScreen();
            }
        } else if (v == muteButton || v == muteButton2) {
            // Toggles on the current volume: any positive volume mutes to 0, zero restores 100,
            // and both mute buttons are handled alike.
            if (videoPlayer.getVolume() > 0) {
                videoPlayer.setVolume(0);
                setMute(true);
                dispatchEvent(ControllerEvent.Mute);
            } else {
                videoPlayer.setVolume(100);
                setMute(false);
                dispatchEvent(ControllerEvent.Unmute);
            }
        } else if (v == tipButton) {
            // The stored listener runs before the tip hides, so it can start a reload while the
            // tip is still up.
            if (dialogListener != null)
                dialogListener.onClick(tipButton);
            hideTip();
        } else if (v == backButton) {
            videoPlayer.exitFullScreen();
        } else if (v == refreshButton) {
            // Reloads the same way as retryPlayback, then always starts the player.
            if (((JSPlayer) videoPlayer).roomId > 0) {
                videoPlayer.stopPlayback();
            } else {
                String currentUrl = ((JSPlayer) videoPlayer).getCurrentUrl();
                videoPlayer.stopPlayback();
                if (currentUrl != null && !currentUrl.isEmpty()) {
                    videoPlayer.setVideoSource(currentUrl, null);
                }
            }
            videoPlayer.start();
        }
    }

    /**
     * Anchors scaling at each bar's height so setScaleY in onScroll scales the progress views from
     * that distance below their top.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        findViewById(R.id.lightBarProgress).setPivotY(findViewById(R.id.lightBar).getHeight());
        findViewById(R.id.soundBarProgress).setPivotY(findViewById(R.id.soundBar).getHeight());
    }

    /**
     * A null URL or a missing player leaves the source unchanged.
     */
    public void setUrl(String url) {
        if (url != null && videoPlayer != null)
            videoPlayer.setVideoSource(url, null);
    }

    /**
     * User drags seek within the current range, e.g. range (10000, 70000) at progress 50 seeks to
     * 10000 + 30000 = 40000.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser)
            return;
        Pair<Long, Long> timeRange = videoPlayer.getCurrentPlaybackTimeRange();
        long duration = timeRange.second - timeRange.first;
        long newDuration = (long) (duration * seekBar.getProgress() / 100.0f);

        videoPlayer.seekTo(timeRange.first + newDuration);

        setControlsVisible(true);
    }

    /**
     * Pausing during the drag keeps playback from running ahead of the thumb.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        wasPlayingBeforeSeek = videoPlayer.isPlaying();
        if (wasPlayingBeforeSeek) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (wasPlayingBeforeSeek)
            videoPlayer.resume();
    }

    @Override
    public void setPoster(Drawable posterResource) {
        posterView.setImageDrawable(posterResource);
    }

    public void setPosterText(String text) {
        posterText.setText(text);
    }

    /**
     * Keeps a typed reference alongside the base class's, used by all methods here.
     */
    @Override
    public void setVideoPlayer(VideoPlayer2 videoPlayer) {
        super.setVideoPlayer(videoPlayer);
        this.videoPlayer = videoPlayer;
    }

    /**
     * Marks small mode before the view check, so retryPlayback changes behaviour even when the
     * small-mode views are absent.
     */
    public void setSmallMode(SmallModeConfig config) {
        smallModeActive = true;
        smallModeConfig = config;
        // The controller's layout has no small-mode views, so initViews leaves both null.
        if (!tinyMode && smallModeButton != null && smallModeView != null) {
            smallModeButton.setVisibility(View.VISIBLE);
            smallModeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true picks the English loading text and also sets loadFailed, which makes retryPlayback show
     * the English tip.
     */
    public void setTextResource(boolean isBackgroundDark) {
        loadFailed = isBackgroundDark;
        if (isBackgroundDark)
            loadingText.setText("Loading...");
        else
            loadingText.setText("視頻加載中，請稍後...");
    }

    /**
     * Hides or shows the controls and re-applies the view state, which also updates the loading
     * text visibility through tinyMode.
     */
    public void setTinyMode(boolean enabled) {
        if (enabled) {
            setControlsVisible(false);
            tinyMode = true;
        } else {
            tinyMode = false;
            setControlsVisible(true);
        }
        setViewState(viewState);
    }

    /**
     * Applies flag changes on the main looper, acting only on bits that differ from the previous
     * value.
     */
    public void setViewFLags(final int flags) {
        // oldFlags is captured before viewFlags changes, e.g. old 0 and new 5 act on the lock and
        // zoom bits and skip the premium branch.
        final int oldFlags = viewFlags;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (((oldFlags ^ flags) & FLAG_PREMIUM_LIVE) != 0) {
                    boolean premium = (flags & FLAG_PREMIUM_LIVE) != 0;
                    ((TextView) liveStopIcon).setText(premium ? "精品直播" : "直播");
                    ((TextView) liveIcon.findViewById(R.id.liveicon_live)).setText(premium ? "精品直播" : "直播");
                }
                if (((oldFlags ^ flags) & FLAG_HIDE_ZOOM) != 0) {
                    zoomHidden = (flags & FLAG_HIDE_ZOOM) != 0;
                    // The zoom visibility is posted once more, so it lands after the rest of this
                    // runnable.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (zoomButton != null) {
                                zoomButton.setVisibility(zoomHidden ? View.GONE : View.VISIBLE);
                            }
                        }
                    });
                }
                if (((oldFlags ^ flags) & FLAG_LOCK_CONTROLS) != 0) {
                    inputLocked = (flags & FLAG_LOCK_CONTROLS) != 0;
                    // Layout animation is switched off while locked and a new LayoutTransition is
                    // installed on unlock.
                    if (inputLocked) {
                        ((ViewGroup) findViewById(R.id.root)).setLayoutTransition(null);
                    } else {
                        ((ViewGroup) findViewById(R.id.root)).setLayoutTransition(new LayoutTransition());
                    }
                    // Re-applies the state so the locked or unlocked branch of setViewState takes
                    // effect.
                    setViewState(viewState);
                }
            }
        });
        // Updated before the posted runnable runs, so getViewFlags returns the new value before
        // the views change.
        viewFlags = flags;
    }

    /**
     * Re-applies the current state so the mode-dependent icons and poster text update.
     */
    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
        setViewState(viewState);
    }

    /**
     * Records the state and maps it onto the views; the locked and unlocked branches use different
     * toolbars, and a visible tip overrides both at the end.
     */
    public void setViewState(ViewState state) {
        DebugLog.log("ViewState changed:" + state.toString());
        viewState = state;
        // Locked: main toolbar and poster texts hidden, secondary toolbar shown with the live or
        // vod icon for the current mode.
        if (inputLocked) {
            toolbar.setVisibility(View.GONE);
            posterText.setVisibility(View.GONE);
            posterSubText.setVisibility(View.GONE);
            if (viewMode == ViewMode.Live) {
                vodIcon.setVisibility(View.GONE);
                liveIcon.setVisibility(View.VISIBLE);
            } else if (viewMode == ViewMode.Vod) {
                vodIcon.setVisibility(View.VISIBLE);
                liveIcon.setVisibility(View.GONE);
            } else {
                vodIcon.setVisibility(View.GONE);
                liveIcon.setVisibility(View.GONE);
            }
            secondaryToolbar.setVisibility(View.VISIBLE);
            muteButton2.setVisibility(View.VISIBLE);
            // The second mute button stays visible only in Play and Buffering; Buffering also
            // shows the spinner.
            switch (state) {
                case Play:
                    updateLoadingState(false);
                    break;
                case Buffering:
                    updateLoadingState(true);
                    break;
                case Pause:
                case Stop:
                case Dialog:
                case BufferingTimeout:
                    muteButton2.setVisibility(View.INVISIBLE);
                    updateLoadingState(false);
                    break;
                default:
                    break;
            }
            // The pause button stays hidden whenever locked.
            updatePauseButton(false);
        } else {
            // INVISIBLE keeps the zoom button's space when hidden.
            if (zoomHidden) {
                zoomButton.setVisibility(View.INVISIBLE);
            } else {
                zoomButton.setVisibility(View.VISIBLE);
            }
            pauseButton.setClickable(true);
            secondaryToolbar.setVisibility(View.GONE);
            // Play, Buffering, Pause and BufferingTimeout show the toolbar unless zoom is hidden;
            // Dialog changes nothing here.
            switch (state) {
                case Play:
                    pauseButton.setImageResource(R.drawable.junshi_pause);
                    posterText.setVisibility(View.GONE);
                    posterSubText.setVisibility(View.GONE);
                    updateLoadingState(false);
                    if (!zoomHidden) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    break;
                case Buffering:
                    posterText.setVisibility(View.GONE);
                    posterSubText.setVisibility(View.GONE);
                    updateLoadingState(true);
                    if (!zoomHidden) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    break;
                case Pause:
                    pauseButton.setImageResource(R.drawable.junshi_play);
                    posterText.setVisibility(View.GONE);
                    posterSubText.setVisibility(View.GONE);
                    updateLoadingState(false);
                    if (!zoomHidden) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    break;
                case Stop:
                    // Stop shows the pause button as a play icon only when the player is playable;
                    // otherwise it is blank and not clickable.
                    updatePauseButton(true);
                    if (videoPlayer.isPlayable()) {
                        pauseButton.setImageResource(R.drawable.junshi_play);
                        pauseButton.setClickable(true);
                    } else {
                        pauseButton.setImageDrawable(null);
                        pauseButton.setClickable(false);
                    }
                    // Vod shows the poster title only when it has text; NotReady leaves it as it
                    // was; Live hides both poster texts.
                    switch (viewMode) {
                        case NotReady:
                            posterSubText.setVisibility(View.GONE);
                            updateLoadingState(false);
                            break;
                        case Live:
                            posterText.setVisibility(View.GONE);
                            posterSubText.setVisibility(View.GONE);
                            updateLoadingState(false);
                            break;
                        case Vod:
                            if (posterText.getText().toString().isEmpty()) {
                                posterText.setVisibility(View.GONE);
                            } else {
                                posterText.setVisibility(View.VISIBLE);
                            }
                            updateLoadingState(false);
                            break;
                        default:
                            break;
                    }
                    break;
                case BufferingTimeout:
                    posterText.setVisibility(View.GONE);
                    posterSubText.setVisibility(View.GONE);
                    updateLoadingState(false);
                    if (!zoomHidden) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
        // The poster subtitle is always hidden while zoom is hidden.
        if (zoomHidden) {
            posterSubText.setVisibility(View.GONE);
        }
        // A visible tip covers the controls, so the title, spinner, pause button and toolbar are
        // hidden whatever the state.
        if (tipView.getVisibility() == View.VISIBLE) {
            posterText.setVisibility(View.GONE);
            updateLoadingState(false);
            updatePauseButton(false);
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Created in initViews; the touch listener calls onGestureEnd on it directly on finger
     * release.
     */
    public ControllerGestureListener gestureListener;
    public GestureDetector gestureDetector;


    /**
     * Turns a drag into a brightness, volume or seek change; scrollMode carries the choice from
     * the first scroll event to the release.
     */
    public class ControllerGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * One timer per overlay; each hides its bar 3000 ms after the gesture ends, and a new drag
         * of the same kind cancels it.
         */
        public Timer lightTimer, soundTimer, timeTimer;
        public AudioManager audioManager;
        /**
         * Target time computed by onScroll and applied only when the finger lifts.
         */
        public long seekPosition = 0L;

        public ControllerGestureListener() {
            super();
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        /**
         * Resets the gesture state; returning true keeps the detector delivering the rest of the
         * gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            scrollMode = 0;
            startOffsetX = 0;
            scrollStartValue = 0f;

            return true;
        }

        /**
         * Toggles playback like the pause button, ignored while a tip is shown.
         */
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (tipView.getVisibility() == View.VISIBLE)
                return true;
            if (videoPlayer.isIdle() || videoPlayer.isPrepared())
                videoPlayer.start();
            else if (videoPlayer.isPlaying())
                videoPlayer.pause();
            else if (videoPlayer.isPaused() || videoPlayer.isCompleted()) {
                videoPlayer.resume();
            }
            return super.onDoubleTap(event);
        }

        public float scrollStartValue = 0f;
        /**
         * Negative means a vertical drag, positive a horizontal seek, zero undecided or ignored.
         */
        public float scrollMode = 0f;
        /**
         * Press x relative to the view centre: negative for the left half, positive or zero for
         * the right half.
         */
        public float startOffsetX = 0f;

        /**
         * Runs on every finger release, including plain taps, and returns early in tiny mode.
         */
        public boolean onGestureEnd(MotionEvent e) {
            if (tinyMode)
                return true;
            // Each release toggles the controls, so a tap shows hidden controls and hides shown
            // ones.
            setControlsVisible(toolbar.getVisibility() == GONE);

            // A vertical drag schedules its bar to hide after 3000 ms.
            if (scrollMode < 0) {
                if (startOffsetX < 0) {
                    if (lightTimer != null) {
                        lightTimer.cancel();
                        lightTimer = null;
                    }
                    lightTimer = new Timer();
                    lightTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Timer tasks run on a background thread, so the view change is posted
                            // to the main looper.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    JSPlayerController.this.findViewById(R.id.lightBar).setVisibility(GONE);
                                }
                            });
                        }
                    }, 3000);
                } else {
                    if (soundTimer != null) {
                        soundTimer.cancel();
                        soundTimer = null;
                    }
                    soundTimer = new Timer();
                    soundTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    JSPlayerController.this.findViewById(R.id.soundBar).setVisibility(GONE);
                                }
                            });
                        }
                    }, 3000);
                }
            } else if (scrollMode > 0) {
                // The seek happens only here, so the drag just previews the time in the time bar.
                videoPlayer.seekTo(seekPosition);

                if (timeTimer != null) {
                    timeTimer.cancel();
                    timeTimer = null;
                }
                timeTimer = new Timer();
                timeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                JSPlayerController.this.findViewById(R.id.timeBar).setVisibility(GONE);
                            }
                        });
                    }
                }, 3000);
            }
            return true;
        }

        /**
         * Ignored while a tip shows, while idle or in tiny mode; returning false leaves the event
         * unconsumed.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (tipView.getVisibility() == View.VISIBLE)
                return true;
            if (videoPlayer.isIdle())
                return true;
            if (tinyMode)
                return true;
            // The first scroll event decides the mode from which axis moved more, e.g. dx 12 and
            // dy 3 gives 9, a horizontal seek.
            if (scrollMode == 0) {
                scrollMode = Math.abs(distanceX) - Math.abs(distanceY);
                // getWidth() / 2 is integer division before the subtraction.
                startOffsetX = e1.getX() - getWidth() / 2;
                // Horizontal seeking is allowed only in Vod; otherwise the mode stays 0 and the
                // drag is ignored.
                if (viewMode != ViewMode.Vod && scrollMode > 0)
                    scrollMode = 0;
                if (scrollMode < 0) {
                    if (startOffsetX < 0) {
                        // Reads the brightness of the window that holds the view three levels up,
                        // which must belong to an Activity.
                        scrollStartValue =
                                ((Activity) ((View) getParent().getParent().getParent()).getContext()).getWindow().getAttributes().screenBrightness;

                        // -1 is the window value for no override, so the system brightness setting
                        // is used as the start instead.
                        if (scrollStartValue == -1) {
                            try {
                                // The system setting is 0 to 255, scaled here to the 0 to 1 range
                                // the window uses.
                                scrollStartValue = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
                            } catch (Settings.SettingNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        if (lightTimer != null) {
                            lightTimer.cancel();
                            lightTimer = null;
                        }
                        JSPlayerController.this.findViewById(R.id.lightBar).setVisibility(VISIBLE);
                    } else {
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        float v = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // Starting volume as a 0 to 1 fraction of the music stream's maximum.
                        scrollStartValue = v / maxVolume;
                        if (soundTimer != null) {
                            soundTimer.cancel();
                            soundTimer = null;
                        }
                        JSPlayerController.this.findViewById(R.id.soundBar).setVisibility(VISIBLE);
                    }
                } else if (scrollMode > 0) {
                    // Horizontal seeks start from the current position in milliseconds.
                    scrollStartValue = videoPlayer.getCurrentPosition();
                    if (timeTimer != null) {
                        timeTimer.cancel();
                        timeTimer = null;
                    }
                    JSPlayerController.this.findViewById(R.id.timeBar).setVisibility(VISIBLE);
                }

            }
            if (scrollMode < 0) {
                if (startOffsetX < 0) {
                    //左侧
                    View lightProgress = JSPlayerController.this.findViewById(R.id.lightBarProgress);
                    View lightBar = JSPlayerController.this.findViewById(R.id.lightBar);
                    // Dragging up raises the value by the distance over the bar height, clamped to
                    // 0..1, e.g. start 0.5 and 100 px up on a 400 px bar gives 0.75.
                    float val = Math.max(0f, scrollStartValue + (e1.getY() - e2.getY()) / (float) lightBar.getHeight());
                    val = Math.min(1f, val);
                    lightProgress.setScaleY(val);
                    // Same Activity lookup as above; brightness changes apply to that window only.
                    Context context = (Context) ((View) getParent().getParent().getParent()).getContext();
                    WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
                    attributes.screenBrightness = val;
                    ((Activity) context).getWindow().setAttributes(attributes);
                } else {
                    //右侧音量
                    View soundProgress = JSPlayerController.this.findViewById(R.id.soundBarProgress);
                    View soundBar = JSPlayerController.this.findViewById(R.id.soundBar);
                    float val = Math.max(0f, scrollStartValue + (e1.getY() - e2.getY()) / (float) soundBar.getHeight());
                    val = Math.min(1f, val);
                    soundProgress.setScaleY(val);
                    // Dragging to zero mutes the player, any value above zero unmutes it.
                    if (val > 0)
                        ((JSPlayer) videoPlayer).unmute();
                    else
                        ((JSPlayer) videoPlayer).mute();

                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // e.g. val 0.75 with a maximum of 15 sets volume 11 after truncation, with no
                    // system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (val * maxVolume), 0);
                }

            } else if (scrollMode > 0) {
                final TextView timeTextView = JSPlayerController.this.findViewById(R.id.timeBar);

                long duration = videoPlayer.getDuration();
                // A drag across the full width moves 300000 ms, e.g. 540 px on a 1080 px view adds
                // 150000 ms, clamped to 0..duration.
                seekPosition = (long) (scrollStartValue + (e2.getX() - e1.getX()) / (float) getWidth() * 300000);
                seekPosition = Math.min(duration, Math.max(0, seekPosition));

                // Formatting in GMT makes the millisecond values read as durations rather than
                // clock times.
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                df.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
                timeTextView.setText(Html.fromHtml("<font color='#ff0000'>" + df.format(new Date(seekPosition)) + "</font>" + "<font color='#ffffff'>" + "/" + df.format(new Date(duration)) + "</font>"));

            }
            return false;
        }
    }
}
