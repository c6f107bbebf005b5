package floatplayer;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Ties the floating mini player to the video screen it came from: when the player starts
 * floating, that screen closes (the video goes on in the window), and its intent is kept so that
 * a tap on the window can open the same story again.
 */
public class FloatWindowHelper {
    public static WeakReference<Activity> screen;
    /** The intent of the screen whose video floats, or null. */
    public static Intent floatingIntent;

    public static void onActivityCreated(Activity activity) {
        screen = new WeakReference<>(activity);
    }

    public static void onFloatWindowStarted() {
        Activity activity = screen == null ? null : screen.get();
        if (activity != null) {
            floatingIntent = new Intent(activity.getIntent());
            activity.finish();
        }
    }

    public static void onActivityDestroyed(Activity activity) {
        if (screen != null && screen.get() == activity) {
            screen = null;
        }
    }
}
