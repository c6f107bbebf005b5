package cn.com.belrovio.utils;

import android.os.Looper;
import android.widget.Toast;

import cn.com.cynerex.App;

/**
 * Short toasts from anywhere in the app, called Kotlin-object style as
 * {@code CustomToast.INSTANCE.showToast(...)}. A call off the main thread is posted to it.
 */
public class CustomToast {
    public static final CustomToast INSTANCE = new CustomToast();

    public void showToast(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            App.getMainHandler().post(() -> showToast(message));
            return;
        }
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(App.getInstance().getString(resId));
    }
}
