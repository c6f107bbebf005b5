package cn.com.cynerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives the app as a person does: opens the launcher activity from the manifest, waits for the
 * screen each one opens, and reads what a screen shows.
 */
public class AppDriver {
    /** The controllers of the opened activities, to pause or stop one as the system would. */
    public static Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Starts the local server with the seed's data again, so no test class sees another's changes. */
    public static String freshServer() {
        localserver.LocalServer.stop();
        return localserver.LocalServer.start();
    }

    /** Builds the activity that the manifest's launcher intent names. */
    public static Activity launch() throws Exception {
        // A launch is a new process: the socket of an earlier test's session is gone.
        app.websocket.WebSocketManager.getInstance().disconnect();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        // Robolectric's MediaPlayer plays only sources it is told about: every video is 10 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // FileProvider keeps its folders in a static cache; each test has new folders.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        settle(300);
        return controller.get();
    }

    /**
     * Lets ms pass on the main looper's clock, and in real time for other background work. The
     * clock stands still while a request to the server is in flight, so its answer is handled at
     * the same moment of the app's time on a fast or a slow machine, and every request sent
     * meanwhile has been answered and handled when this returns (or 30 s have passed).
     */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        long passed = 0;
        while ((passed < ms || requests() > 0) && System.currentTimeMillis() < end) {
            if (requests() > 0) {
                Thread.sleep(5);
                ShadowLooper.idleMainLooper();
            } else {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                passed += 20;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The app's requests that are queued or waiting for the server's answer. */
    static int requests() {
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    /** Waits, the app running, until done holds; fails after ms. */
    public static void until(java.util.function.BooleanSupplier done, long ms) throws Exception {
        for (long waited = 0; waited < ms && !done.getAsBoolean(); waited += 50) {
            settle(50);
        }
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits up to ms for the activity to start another one, and opens that one. */
    public static Activity next(Activity from, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                // As Android does: the screen left behind pauses, the new one comes up, then the
                // old one stops.
                ActivityController<? extends Activity> left = controllers.get(from);
                if (left != null) {
                    left.pause();
                }
                Activity opened = open(started);
                if (left != null) {
                    left.stop();
                }
                return opened;
            }
            if (started != null) {
                System.out.println("   (asked another app: " + started + ")");
            }
            settle(50);
        }
        return null;
    }

    /** Comes back to a screen, as Android does when the one on top of it closes. */
    public static void back(Activity to) throws InterruptedException {
        ActivityController<? extends Activity> controller = controllers.get(to);
        if (controller != null && !to.isFinishing()
                && ((androidx.lifecycle.LifecycleOwner) to).getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.CREATED) {
            controller.restart().resume();
        }
        settle(100);
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
