/*
 * Wraps the platform audio service so a player can request, hold and give up audio focus.
 * requestFocus builds one focus request the first time it runs and reuses it for every later
 * request and for abandonFocus. Focus changes from the system go to the optional
 * FocusChangeListener, and each request result goes to the optional AudioRequestListener.
 */
package app.api;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

//audio focus manager

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener{

    public AudioManager audioManager;
    public FocusChangeListener focusChangeListener;
    public AudioRequestListener requestListener;
    public AudioAttributes audioAttributes;
    /**
     * Built once by requestFocus and kept, so attributes changed after the first request are not
     * applied to later requests.
     */
    public AudioFocusRequest focusRequest;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Does nothing until requestFocus has built the request.
     */
    public void abandonFocus() {
        if (focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
    }

    public void requestFocus() {
        if (focusRequest == null) {
            if (audioAttributes == null) {
                // Default attributes, used only when none were assigned before the first request:
                // media usage with music content.
                audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
            }
            // Will-pause-when-ducked tells the system not to lower the volume itself, so the
            // listener gets the duck focus change and must handle it.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(this)
                    .build();
        }
        // The result is the platform request code, such as granted, failed or delayed, and is
        // passed through unchanged.
        int result = audioManager.requestAudioFocus(focusRequest);
        if(requestListener != null){
            requestListener.onResult(result);
        }
    }

    public void setFocusChangeListener(FocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public void setRequestListener(AudioRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChangeListener != null) {
            focusChangeListener.onAudioFocusChange(focusChange);
        }
    }

    public interface FocusChangeListener {
        void onAudioFocusChange(int focusChange);
    }

    public interface AudioRequestListener{
        void onResult(int result);
    }

}
