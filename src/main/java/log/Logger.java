package log;

import android.util.Log;

/**
 * The app's log lines, sent to logcat. The player SDK's calls name where they come from and the
 * player they concern.
 */
public class Logger {
    public static final String TAG = "Logger";

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message, String where, Object source) {
        Log.d(TAG, where + " " + message + " (" + source + ")");
    }

    public static void trace(String message, String where, Object source) {
        Log.v(TAG, where + " " + message + " (" + source + ")");
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logValue(String name, int value) {
        Log.d(TAG, name + " = " + value);
    }
}
