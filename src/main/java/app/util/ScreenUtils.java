/*
 * Converts between dp and pixels and reads screen dimensions. Two static caches, screenRect and
 * designScale, are filled on first use from an Activity and never reset, so later calls return the
 * first values even after a rotation.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static Rect screenRect;
    public static float designScale;

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDesignPx(Context context, float pxValue) {
        // On the first call the context must be an Activity. For example, a 1080px-wide screen at
        // density 3 is 360dp, giving a scale of about 1.123, so 100px becomes 112.
        if (designScale <= 0) {
            // Scale relative to a 320.5dp-wide design
            designScale = pxToDp((Activity) context, getScreenRect((Activity) context).right) / 320.5f;
        }
        return (int) (pxValue * designScale);
    }


    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        return new int[]{width, height};
    }

    public static int getScreenWidth(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {

        int statusBarHeight = 0;

        int[] screenSize = getScreenSize(context);

        // Maps the total screen height in pixels to a fixed value; any height other than 800, 480
        // or 240 returns 0.
        switch (screenSize[1]) {
            case 800:
                statusBarHeight = 38;
                break;
            case 480:
                statusBarHeight = 25;
                break;
            case 240:
                statusBarHeight = 20;
                break;
        }

        return statusBarHeight;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest the same way: 100px at density 3 is 33.3, which gives 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static Rect getScreenRect(Context activity) {
        // Cached after the first call; that first call casts to Activity, so any other Context
        // type throws ClassCastException.
        if (screenRect != null) return screenRect;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenRect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
        return screenRect;
    }

    public static int dpToPxWithResources(Resources resources, int dpValue) {
        final float scale = resources.getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
