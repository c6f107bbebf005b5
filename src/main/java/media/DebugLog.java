package media;

import android.util.Log;

/** The player's debug lines, sent to logcat. */
public class DebugLog {
    public static final String TAG = "JSPlayer";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
