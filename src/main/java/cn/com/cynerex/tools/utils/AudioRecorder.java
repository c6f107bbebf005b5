package cn.com.cynerex.tools.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;

/**
 * Records the voice-search speech with the platform MediaRecorder (AAC in an MPEG-4 file in the
 * app's cache) while the voice button is held, and tells its listener when a recording starts,
 * ends or fails. Each recording replaces the previous one.
 */
public class AudioRecorder {

    public interface RecordListener {
        void onRecordStart();

        void onRecordStop(File audioFile, long durationMillis);

        void onRecordError(Exception e);
    }

    private final Context context;
    private RecordListener listener;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * Starts recording from the microphone. A call while recording is ignored. Without the
     * RECORD_AUDIO permission the recorder cannot be set up and the listener gets onRecordError.
     */
    public void startRecording() {
        if (recorder != null) {
            return;
        }
        audioFile = new File(context.getCacheDir(), "voice_search.m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            if (listener != null) {
                listener.onRecordError(e);
            }
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    /**
     * Stops the recording and hands the file and its length to the listener. A call when nothing
     * is recording is ignored. MediaRecorder throws when stopped before it has any audio; the
     * empty file is then deleted and the listener gets onRecordError.
     */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        long duration = SystemClock.elapsedRealtime() - startTime;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            audioFile.delete();
            if (listener != null) {
                listener.onRecordError(e);
            }
            return;
        } finally {
            mediaRecorder.release();
        }
        if (listener != null) {
            listener.onRecordStop(audioFile, duration);
        }
    }
}
