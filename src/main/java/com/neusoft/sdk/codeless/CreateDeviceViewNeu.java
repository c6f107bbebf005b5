/*
 * A shared singleton that binds codeless tracking to the foreground Activity. onInit obtains the
 * SensorManager. onResumey records the activity (also in the static activityTemp used by
 * initLisenerT), attaches an EditBinding to the decor view and registers an accelerometer
 * listener. onPausey kills that binding and unregisters the sensor, so onInit must come before
 * onResumey for shakes to register, and onPausey expects an earlier onResumey. EditBinding
 * re-creates ListenOnEvent after layout changes and, while the WebSocket is connected, messages
 * handler_ every 2 seconds. A strong shake seen while icountV is 6, within 60 seconds of
 * lastUpdateTime, connects to the server and vibrates briefly.
 */
package com.neusoft.sdk.codeless;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class CreateDeviceViewNeu {

    /**
     * Created lazily by the synchronized getter, so concurrent first calls still share one
     * instance.
     */
    static CreateDeviceViewNeu g_createDeviceView = null;

    private Activity activity;
    /**
     * Compared in seconds against the current time; shakes more than 60 seconds after it are
     * ignored.
     */
    public static long lastUpdateTime;
    /**
     * Incremented on every strong shake inside the time window; only the shake that finds it at
     * exactly 6 triggers the connection.
     */
    public static int icountV;
    /**
     * Receives arg1 = 1 messages from EditBinding ticks, so it must be assigned before a tick
     * fires while the WebSocket is connected.
     */
    public static Handler handler_;
    private Vibrator vibrator;

    Handler mUiThreadHandler;

    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Cleared in onPausey only when the pausing activity is the stored one, so an activity resumed
     * before the old one pauses stays recorded.
     */
    public static Activity activityTemp;

    View rootView = null;

    EditBinding editBinding = null;

    public static synchronized CreateDeviceViewNeu getCreateDeviceView() {
        if (g_createDeviceView == null)
            g_createDeviceView = new CreateDeviceViewNeu();
        return g_createDeviceView;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Builds a ListenOnEvent for activityTemp, which is null after the matching onPausey. The new
     * instance is not kept.
     */
    public static void initLisenerT() {
        ListenOnEvent lon=new ListenOnEvent(CreateDeviceViewNeu.activityTemp);

    }

    public void onResumey(Activity activity) {
        this.activity = activity;
        activityTemp = activity;

        rootView = activity.getWindow().getDecorView().getRootView();

        // A main-looper handler makes EditBinding ticks and cleanup run on the UI thread.
        mUiThreadHandler = new Handler(Looper.getMainLooper());

        editBinding = new EditBinding(rootView, mUiThreadHandler, activity);

        // sensorManager exists only after onInit, so without it sensor stays null and no listener
        // is registered.
        if (sensorManager != null) {
            //下面这行代码就是在为手机注册加速度传感器，只要将下面TYPE后面的代码修改就可以为手机注册其他类型的传感器。
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if(null!=sensor)
        {
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void onInit(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    public void onPausey(Activity activity) {
        this.editBinding.kill();
        this.activity = activity;
        if (activityTemp == activity) {
            activityTemp = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }

    }

    /**
     * Per-resume watcher of the root view. mDying records a kill request, and mAlive turns false
     * once cleanUp has removed the layout listener, after which run() does nothing.
     */
    static public class EditBinding
            implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
        private final Handler mHandler;
        private final WeakReference<View> mViewRoot;
        private volatile boolean mDying;
        WeakReference<Activity> active;
        private boolean mAlive;

        public EditBinding(View view, Handler mHandler, Activity activity1) {
            super();
            this.mViewRoot = new WeakReference<View>(view);
            this.mHandler = mHandler;
            mAlive = true;
            mDying = false;

            this.active=new WeakReference<Activity>(activity1);

            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(this);
            }

            ListenOnEvent lon=new ListenOnEvent(this.active.get());

            // Removing before posting keeps at most one pending tick for this binding.
            this.mHandler.removeCallbacks(this);
            this.mHandler.postDelayed(this, 2000L);//等待2秒发第一次定时消息
        }

        private void cleanUp() {
            if (mAlive) {
                View view = mViewRoot.get();

                if (view != null) {
                    ViewTreeObserver viewTreeObserver = view
                            .getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeGlobalOnLayoutListener(this);
                    }
                }

            }
            mAlive = false;
        }

        /**
         * Posting run() instead of cleaning up directly makes cleanup happen on the handler's
         * thread.
         */
        public void kill() {
            mDying = true;
            this.mHandler.post(this);
        }

        /**
         * Each layout change re-binds listeners and pushes the tick back to 2 seconds after the
         * latest layout, so a burst of layouts yields a single tick.
         */
        public void onGlobalLayout() {
            ListenOnEvent lon=new ListenOnEvent(this.active.get());

            this.mHandler.removeCallbacks(this);
            this.mHandler.postDelayed(this, 2000L);
        }

        public void run() {
            if (!mAlive) {
                return;
            }

            View view = (View) mViewRoot.get();

            // A collected view or a kill request removes the layout listener and schedules no
            // further ticks.
            if ((view == null) || (mDying)) {
                cleanUp();
            } else {

                // A tick reschedules itself only while the WebSocket is started and its client
                // exists; otherwise the chain stops until the next layout change restarts it.
                if(WebSocketServerC.iStart==1 && WebSocketServerC.webSocketClient !=null) {

                    ViewInfoNeu.getViewInfo().setActivity(this.active.get());
                    Message msg = new Message();
                    msg.arg1 = 1;
                    CreateDeviceViewNeu.handler_.sendMessage(msg);
                    this.mHandler.removeCallbacks(this);
                    this.mHandler.postDelayed(this, 2000L);
                }
            }
        }
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {

            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            float maxNum = 19;

            // A shake needs any axis above 19. For example, x = 20 passes, while a device at rest
            // reads about 9.8 on one axis and does not.
            if (Math.abs(x) > maxNum || Math.abs(y) > maxNum || Math.abs(z) > maxNum) {

                long currentUpdateTime = System.currentTimeMillis();
                // lastUpdateTime is in seconds
                long timeInterval = currentUpdateTime / 1000 - lastUpdateTime;

                // With lastUpdateTime 1000, a time of 1,061,000 ms gives 1061 - 1000 = 61 > 60, so
                // the shake is ignored; at 1,060,000 ms it is counted.
                if (timeInterval > 60) {
                    return;
                }

                if (icountV == 6) {

                    // Uses the activity field, which onResumey sets and onPausey overwrites with
                    // the pausing activity.
                    ViewInfoNeu.getViewInfo().connectServer(activity);

                    vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(200);
                }

                icountV++;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
