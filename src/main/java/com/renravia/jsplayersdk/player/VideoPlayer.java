/*
 * Drives one MediaPlayer at a time through a state machine whose changes go through setState,
 * which keeps the screen on while preparing or playing and forwards each state to the controller.
 * A source set with setVideoSource is opened by start, restart or reloadAt: openMediaPlayer builds
 * a fresh MediaPlayer and calls prepareAsync, and onPrepared starts playback and applies any
 * pending seek. The TextureView's first SurfaceTexture is kept in fields and reattached whenever
 * the view is recreated or moved, so the picture survives full-screen moves. stop releases only
 * the MediaPlayer, while release also drops full screen, the texture view and the surface.
 */
package com.renravia.jsplayersdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Map;

import media.BaseMediaController;
import media.DebugLog;
import media.VideoPlayer2;

/**
 * The player view under JSPlayer: plays a source URL through the platform MediaPlayer onto a
 * TextureView, with a BaseMediaController laid over it. The video and the controller sit in one
 * container that moves to the activity's content view for full screen and back.
 *
 * States (NiceVideoPlayer numbering, reported to the controller): -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 buffering while playing, 6 buffering while paused, 7
 * completed.
 */
public class VideoPlayer extends FrameLayout implements VideoPlayer2, TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    /** AspectFit shows the whole picture inside the view; AspectFill covers the view and crops. */
    public enum AspectRatioMode {
        AspectFill,
        AspectFit
    }

    /**
     * Values for currentMode; enterFullScreen and exitFullScreen switch it between normal and full
     * screen.
     */
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;
    public static final int MODE_TINY_WINDOW = 12;

    public Context context;
    public MediaPlayer mediaPlayer;
    public String sourceUrl;
    public Map<String, String> headers;
    /** True after stop() until playback is started again. */
    public boolean stopped = true;
    /**
     * Whether an automatic start may play: true at first (a prepared room starts by itself),
     * set by each start, and at stop() set to whether the player was then playing.
     */
    public boolean wasPlaying = true;

    public FrameLayout container;
    public VideoTextureView textureView;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public BaseMediaController controller;
    /**
     * Checks such as currentState >= STATE_PREPARED rely on the numbering in the class comment,
     * where error, idle and preparing lie below prepared.
     */
    public int currentState = BaseMediaController.STATE_IDLE;
    public int currentMode = MODE_NORMAL;
    public int bufferPercentage;
    /**
     * Volume in percent, 0 to 100; it is kept across players, and openMediaPlayer applies it to
     * each new MediaPlayer.
     */
    public int volume = 100;
    /** Position (ms) to seek to once the source is prepared, or -1. */
    public long pendingSeek = -1;
    /**
     * Read by VideoTextureView.onMeasure at each layout.
     */
    public AspectRatioMode aspectMode = AspectRatioMode.AspectFit;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * The container is the only direct child; the texture view and controller are added inside it
     * later, so moving the container moves both.
     */
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Any previous controller is taken out of the container first, so only one is laid over the
     * video, and the new one is reset before it receives any state.
     */
    public void setController(BaseMediaController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setVideoPlayer(this);
        controller.onReset();
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes effect at the next start; null clears the source. */
    @Override
    public void setVideoSource(String url, Map<String, String> headers) {
        // Nothing is opened here; the new source is used only when openMediaPlayer runs, from
        // start in idle, from restart after completion or error, or from reloadAt.
        this.sourceUrl = url;
        this.headers = headers;
    }

    public String getCurrentUrl() {
        return sourceUrl;
    }

    /**
     * With no texture view yet, the mode is only stored and applies at the first measure.
     */
    public void setAspectMode(AspectRatioMode mode) {
        aspectMode = mode;
        if (textureView != null) {
            textureView.requestLayout();
        }
    }

    // ---- playback ----

    @Override
    public void start() {
        wasPlaying = true;
        stopped = false;
        // From idle a new player is opened; otherwise the existing one is resumed, which does
        // nothing while it is preparing or already playing.
        if (currentState == BaseMediaController.STATE_IDLE) {
            openMediaPlayer();
        } else {
            resumePlayback();
        }
    }

    /** Continues a paused player, or plays a completed or failed source again. */
    public void restart() {
        wasPlaying = true;
        stopped = false;
        resumePlayback();
    }

    @Override
    public void resume() {
        restart();
    }

    /**
     * Paused states restart the same MediaPlayer and keep the buffering flag; idle, completed and
     * error rebuild it from sourceUrl; preparing, prepared, playing and buffering while playing
     * are left alone.
     */
    private void resumePlayback() {
        switch (currentState) {
            case BaseMediaController.STATE_PAUSED:
                mediaPlayer.start();
                setState(BaseMediaController.STATE_PLAYING);
                break;
            case BaseMediaController.STATE_BUFFERING_PAUSED:
                mediaPlayer.start();
                setState(BaseMediaController.STATE_BUFFERING_PLAYING);
                break;
            case BaseMediaController.STATE_IDLE:
            case BaseMediaController.STATE_COMPLETED:
            case BaseMediaController.STATE_ERROR:
                openMediaPlayer();
                break;
            default:
                break;
        }
    }

    @Override
    public void pause() {
        // Only the two playing states can pause; pausing while preparing or prepared does nothing,
        // so onPrepared will still start playback.
        if (currentState == BaseMediaController.STATE_PLAYING) {
            mediaPlayer.pause();
            setState(BaseMediaController.STATE_PAUSED);
        } else if (currentState == BaseMediaController.STATE_BUFFERING_PLAYING) {
            mediaPlayer.pause();
            setState(BaseMediaController.STATE_BUFFERING_PAUSED);
        }
    }

    /** Releases the MediaPlayer; the view, its surface and the source stay for the next start. */
    public void stop() {
        if (mediaPlayer != null) {
            // Example: stopping while buffering gives wasPlaying true, while paused gives false;
            // with no MediaPlayer the previous value is kept.
            wasPlaying = isPlaying() || isBuffering() || isPreparing() || isPrepared();
        }
        stopped = true;
        releaseMediaPlayer();
        setState(BaseMediaController.STATE_IDLE);
    }

    @Override
    public void stopPlayback() {
        stop();
    }

    /** Stops, leaves full screen, drops the video surface and resets the controller. */
    public void release() {
        // Full screen is left first, so the container is back inside this view before its texture
        // view is removed.
        if (currentMode == MODE_FULL_SCREEN) {
            exitFullScreen();
        }
        releaseMediaPlayer();
        stopped = true;
        if (textureView != null) {
            container.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // The state is set directly instead of through setState, so the controller gets reset and
        // onReset below instead of notifyPlayerState.
        currentState = BaseMediaController.STATE_IDLE;
        setKeepScreenOn(false);
        if (controller != null) {
            controller.reset();
            controller.onReset();
        }
    }

    @Override
    public void reloadAt(long position) {
        // Stored because a fresh MediaPlayer cannot seek before it is prepared; onPrepared applies
        // it and then clears it.
        pendingSeek = position;
        wasPlaying = true;
        stopped = false;
        openMediaPlayer();
    }

    @Override
    public void seekTo(long position) {
        // Seeks before preparation are ignored; MediaPlayer takes int milliseconds, so the long is
        // narrowed.
        if (mediaPlayer != null && currentState >= BaseMediaController.STATE_PREPARED) {
            mediaPlayer.seekTo((int) position);
        }
    }

    private void openMediaPlayer() {
        // Without a source nothing changes: the state and any existing MediaPlayer stay as they
        // are.
        if (sourceUrl == null || sourceUrl.isEmpty()) {
            DebugLog.log("no source to play");
            return;
        }
        // The previous player is released first, so at most one MediaPlayer exists and its
        // callbacks cannot reach this view.
        releaseMediaPlayer();
        // The texture view is created once and kept across players; index 0 puts it beneath the
        // controller.
        if (textureView == null) {
            textureView = new VideoTextureView(context);
            textureView.setSurfaceTextureListener(this);
            container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        // Reset so a newly opened source shows 0% until its first buffering update.
        bufferPercentage = 0;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setVolume(volume / 100f, volume / 100f);
        // If the surface is not ready yet, onSurfaceTextureAvailable attaches it when it arrives.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(sourceUrl), headers);
            // Preparation runs in the background and ends in onPrepared or onError; a bad URL or a
            // setDataSource failure lands in the catch as STATE_ERROR.
            mediaPlayer.prepareAsync();
            setState(BaseMediaController.STATE_PREPARING);
        } catch (Exception e) {
            DebugLog.log("cannot open " + sourceUrl + ": " + e);
            setState(BaseMediaController.STATE_ERROR);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // Listeners are cleared before reset and release, so callbacks from the discarded
            // player cannot change currentState.
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(int state) {
        currentState = state;
        // The screen stays on while preparing, playing or buffering during play; paused, prepared,
        // completed, error and idle let it turn off.
        setKeepScreenOn(state == BaseMediaController.STATE_PLAYING || state == BaseMediaController.STATE_BUFFERING_PLAYING
                || state == BaseMediaController.STATE_PREPARING);
        if (controller != null) {
            controller.notifyPlayerState(state);
        }
    }

    // ---- MediaPlayer listeners ----

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The controller sees PREPARED and onReady before PLAYING, even though playback starts at
        // once here.
        setState(BaseMediaController.STATE_PREPARED);
        if (controller != null) {
            controller.onReady();
        }
        mp.start();
        // A pending position of 0 or -1 is not sought; for example, reloadAt(30000) seeks to 30 s
        // right after start, then pendingSeek returns to -1 so a later prepare starts from the
        // beginning.
        if (pendingSeek > 0) {
            mp.seekTo((int) pendingSeek);
        }
        pendingSeek = -1;
        setState(BaseMediaController.STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(BaseMediaController.STATE_COMPLETED);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // Buffering keeps track of whether the user had paused: from a paused state it becomes
            // buffering-paused, and from any other state buffering-playing.
            if (currentState == BaseMediaController.STATE_PAUSED || currentState == BaseMediaController.STATE_BUFFERING_PAUSED) {
                setState(BaseMediaController.STATE_BUFFERING_PAUSED);
            } else {
                setState(BaseMediaController.STATE_BUFFERING_PLAYING);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // At the end of buffering the matching plain state returns; in any other state the end
            // is ignored.
            if (currentState == BaseMediaController.STATE_BUFFERING_PLAYING) {
                setState(BaseMediaController.STATE_PLAYING);
            } else if (currentState == BaseMediaController.STATE_BUFFERING_PAUSED) {
                setState(BaseMediaController.STATE_PAUSED);
            }
        }
        return true;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // -38 reports a call in the wrong state, which does not stop playback.
        if (what == -38 || extra == -38) {
            return true;
        }
        DebugLog.log("play error " + what + "/" + extra + " for " + sourceUrl);
        setState(BaseMediaController.STATE_ERROR);
        // Returning true tells MediaPlayer the error is handled, so onCompletion is not called
        // after it.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The percent of the source buffered, 0 to 100, is kept for getBufferPercentage and passed
        // on to the controller.
        bufferPercentage = percent;
        if (controller != null) {
            controller.onBufferUpdate(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (textureView != null) {
            // The texture view requests a new layout only when the size really changes.
            textureView.setVideoSize(width, height);
        }
    }

    // ---- the video surface ----

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The first texture is kept for the player's life, so moving the view (full screen,
        // floating window) does not interrupt the picture.
        if (surfaceTexture == null) {
            // It is wrapped once in a Surface, which openMediaPlayer gives to every later
            // MediaPlayer.
            surfaceTexture = texture;
            surface = new Surface(texture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } else if (textureView != null) {
            // A recreated or moved view gets back the kept texture, so the player's surface stays
            // valid.
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning false while a texture is kept tells the view not to release it, so it outlives
        // the view; release() frees it.
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /** Measures itself to the video's aspect ratio by the player's AspectRatioMode. */
    public class VideoTextureView extends TextureView {
        public int videoWidth;
        public int videoHeight;

        public VideoTextureView(Context context) {
            super(context);
        }

        public void setVideoSize(int width, int height) {
            if (width != videoWidth || height != videoHeight) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // getDefaultSize takes the parent's size when one is given, and the video size when
            // the measure is unspecified.
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                // Worked example: a 1080x1920 view and a 1920x1080 video give scaleW 0.5625 and
                // scaleH about 1.778; AspectFit takes 0.5625 for 1080x608, and AspectFill takes
                // 1.778 for 3413x1920, which is wider than the view.
                float scaleW = (float) width / videoWidth;
                float scaleH = (float) height / videoHeight;
                float scale = aspectMode == AspectRatioMode.AspectFill ? Math.max(scaleW, scaleH) : Math.min(scaleW, scaleH);
                width = Math.round(videoWidth * scale);
                height = Math.round(videoHeight * scale);
            }
            setMeasuredDimension(width, height);
        }
    }

    // ---- state ----

    @Override
    public boolean isIdle() {
        return currentState == BaseMediaController.STATE_IDLE;
    }

    @Override
    public boolean isPreparing() {
        return currentState == BaseMediaController.STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return currentState == BaseMediaController.STATE_PREPARED;
    }

    @Override
    public boolean isPlaying() {
        return currentState == BaseMediaController.STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return currentState == BaseMediaController.STATE_PAUSED;
    }

    @Override
    public boolean isBuffering() {
        return currentState == BaseMediaController.STATE_BUFFERING_PLAYING || currentState == BaseMediaController.STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return currentState == BaseMediaController.STATE_COMPLETED;
    }

    /** A MediaPlayer that is preparing, playing, paused or buffering. */
    public boolean isActive() {
        // The prepared state also counts as active, since only idle, error and completed are
        // excluded.
        return mediaPlayer != null && currentState != BaseMediaController.STATE_IDLE
                && currentState != BaseMediaController.STATE_ERROR && currentState != BaseMediaController.STATE_COMPLETED;
    }

    /** A prepared source without a length is a live stream. */
    public boolean isLive() {
        // getDuration is clamped to at least 0, so a prepared MediaPlayer reporting a zero or
        // negative duration counts as live.
        return mediaPlayer != null && currentState >= BaseMediaController.STATE_PREPARED
                && currentState != BaseMediaController.STATE_COMPLETED && getDuration() <= 0;
    }

    @Override
    public boolean isPlayable() {
        // A source that is set but not yet opened also counts as playable.
        return (sourceUrl != null && !sourceUrl.isEmpty()) || isLive();
    }

    @Override
    public boolean isFullScreen() {
        return currentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isNormalScreen() {
        return currentMode == MODE_NORMAL;
    }

    @Override
    public boolean isTinyWindow() {
        return currentMode == MODE_TINY_WINDOW;
    }

    @Override
    public void setVolume(int volume) {
        // The value is clamped to 0..100 and applied as 0.0..1.0 on both channels; for example,
        // 150 stores 100, and 50 gives 0.5f.
        this.volume = Math.max(0, Math.min(100, volume));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(this.volume / 100f, this.volume / 100f);
        }
    }

    @Override
    public int getVolume() {
        return volume;
    }

    @Override
    public long getDuration() {
        // Before preparation MediaPlayer has no valid duration, so 0 is returned; negative
        // durations are also clamped to 0.
        if (mediaPlayer == null || currentState < BaseMediaController.STATE_PREPARED) {
            return 0;
        }
        return Math.max(0, mediaPlayer.getDuration());
    }

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer == null || currentState < BaseMediaController.STATE_PREPARED) {
            return 0;
        }
        return Math.max(0, mediaPlayer.getCurrentPosition());
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public Pair<Long, Long> getCurrentPlaybackTimeRange() {
        // Live streams report an empty range (0, 0); other sources run from 0 to the duration in
        // ms.
        return isLive() ? new Pair<>(0L, 0L) : new Pair<>(0L, getDuration());
    }

    // ---- screen modes ----

    /** Moves the video into the activity's content view, in landscape without system bars. */
    @Override
    public void enterFullScreen() {
        Activity activity = findActivity();
        // Does nothing when already in full screen or when no Activity is found through the
        // context chain.
        if (currentMode == MODE_FULL_SCREEN || activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container is moved rather than rebuilt, so the texture view and controller keep
        // their state; the picture survives because onSurfaceTextureDestroyed keeps the texture.
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentMode = MODE_FULL_SCREEN;
    }

    /** Puts the video back into this view; false when it was not in full screen. */
    @Override
    public boolean exitFullScreen() {
        Activity activity = findActivity();
        if (currentMode != MODE_FULL_SCREEN || activity == null) {
            return false;
        }
        // Leaving full screen always requests portrait, not the orientation in use before
        // entering.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentMode = MODE_NORMAL;
        return true;
    }

    private Activity findActivity() {
        Context c = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; a chain with no Activity gives
        // null, which makes both full-screen calls do nothing.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
