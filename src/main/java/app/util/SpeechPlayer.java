/*
 * Plays one audio URL at a time through a single shared MediaPlayer, reached through the instance
 * held by SpeechPlayerHolder. play prepares the audio asynchronously and reports progress to the
 * listener; on completion or error a toast is shown and stop runs, which releases the player so
 * the next play builds a new one. pause and resume branch on prepared: before preparation ends,
 * pause drops the source, and resume calls play again with the stored URL and listener.
 */
package app.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import cn.com.belrovio.utils.CustomToast;

import java.io.IOException;

public class SpeechPlayer {


    public MediaPlayer mediaPlayer;
    public String url;
    public boolean prepared;
    public PlaybackListener listener;

    private SpeechPlayer() {

    }

    public static SpeechPlayer getInstance() {
        return SpeechPlayerHolder.getInstance();
    }

    public void play(String url, PlaybackListener speechListener) {
        prepared=false;
        this.url = url;
        this.listener = speechListener;
        // An existing player is reset to the idle state so a new data source can be set; prepared
        // was cleared above, so pause and resume treat it as still loading.
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        else mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(this.url);
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.INSTANCE.showToast("不支持的語音格式");
            // When the source cannot be set, the player stays reset and no listener callback
            // fires.
            return;
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> onPrepared(speechListener,mp));
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        mediaPlayer.setOnErrorListener(this::onError);
        mediaPlayer.prepareAsync();
        speechListener.onPreparing();
    }
    public final void onPrepared(PlaybackListener listener,MediaPlayer player) {
        prepared=true;
        mediaPlayer.start();
        listener.onPlaying();
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        CustomToast.INSTANCE.showToast("語音播報已完成");
        stop();
    }

    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        CustomToast.INSTANCE.showToast("語音播報錯誤，請重新嘗試");
        stop();
        return false;
    }

    public void pause() {
        if (mediaPlayer != null) {
            if (prepared) {
                mediaPlayer.pause();
            } else {
                // still preparing: drop the pending source
                mediaPlayer.reset();
                listener.onPlaying();
            }
            listener.onPause();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            if (prepared) {
                mediaPlayer.start();
                listener.onStart();
            } else {
                play(url,listener);
            }
        }
    }

    public void stop() {
        // The null check makes stop do nothing once the player is released, and clearing the field
        // means the next play must create a new player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            listener.onStop();
        }
    }

    public static class SpeechPlayerHolder {
        public final static SpeechPlayer instance = new SpeechPlayer();

        public static SpeechPlayer getInstance() {
            return instance;
        }
    }

    public interface PlaybackListener {
        void onPreparing();
        void onPlaying();
        void onStop();
        void onPause();
        void onStart();
    }
}
