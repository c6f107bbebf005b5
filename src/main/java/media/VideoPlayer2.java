package media;

import android.util.Pair;

import java.util.Map;

/**
 * What a media controller drives: the player's state (NiceVideoPlayer-style numbering, see
 * BaseMediaController), its screen mode, playback and volume.
 */
public interface VideoPlayer2 {
    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isPlaying();

    boolean isPaused();

    boolean isBuffering();

    boolean isCompleted();

    /** Whether there is something to play (a source, or a live stream). */
    boolean isPlayable();

    boolean isFullScreen();

    boolean isNormalScreen();

    boolean isTinyWindow();

    void start();

    void pause();

    /** Continues after a pause or a completion. */
    void resume();

    void stopPlayback();

    /** Opens the source again and continues at the position (ms). */
    void reloadAt(long position);

    void seekTo(long position);

    /** The source URL and the HTTP headers to fetch it with (null for none). */
    void setVideoSource(String url, Map<String, String> headers);

    /** 0 (mute) to 100. */
    void setVolume(int volume);

    int getVolume();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    /** The seekable range in ms: (0, duration) for a file, an empty range for a live stream. */
    Pair<Long, Long> getCurrentPlaybackTimeRange();

    void enterFullScreen();

    boolean exitFullScreen();
}
