package media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Base of a player's control overlay. The player reports to it: its state through
 * notifyPlayerState (then onPlayerStateChanged), readiness (onReady), buffering (onBufferUpdate)
 * and a release (onReset). While the player plays, updateProgress runs once a second.
 *
 * States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 buffering while
 * playing, 6 buffering while paused, 7 completed.
 */
public abstract class BaseMediaController extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    public static final long PROGRESS_INTERVAL_MS = 1000;

    private VideoPlayer2 player;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private boolean progressRunning;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (progressRunning) {
                updateProgress();
                progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public BaseMediaController(Context context) {
        super(context);
    }

    public void setVideoPlayer(VideoPlayer2 player) {
        this.player = player;
    }

    /** Called by the player on each state change: runs the progress ticks while playing, then onPlayerStateChanged. */
    public final void notifyPlayerState(int state) {
        if (state == STATE_PLAYING || state == STATE_BUFFERING_PLAYING) {
            startProgressUpdates();
        } else if (state != STATE_PREPARED && state != STATE_PREPARING) {
            stopProgressUpdates();
        }
        onPlayerStateChanged(state);
    }

    public void startProgressUpdates() {
        if (!progressRunning) {
            progressRunning = true;
            progressHandler.post(progressTask);
        }
    }

    public void stopProgressUpdates() {
        progressRunning = false;
        progressHandler.removeCallbacks(progressTask);
    }

    /** Stops the progress ticks; a new playing state starts them again. */
    public void reset() {
        stopProgressUpdates();
    }

    /** Shows the length of a newly prepared source. */
    public void resetText() {
        setLength(player != null ? player.getDuration() : 0);
    }

    public abstract void setLength(long length);

    public abstract void onReady();

    public abstract void onBufferUpdate(int percentage);

    public abstract void onPlayerStateChanged(int state);

    public abstract void onReset();

    public abstract void onSeekPercent(long duration, int percentage);

    public abstract void updateProgress();

    public abstract void setPoster(Drawable poster);
}
