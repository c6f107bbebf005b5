/*
 * Styles the status bar and title area of an Activity, either through ImmersionBar or directly
 * through Window APIs. The Window-based methods set the decor-fits flag and the background color.
 * They then switch the light-status-bar appearance, using WindowInsetsController on API 30 and
 * above and the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit below it. They differ only in how the light or
 * dark icon choice is made. The ImmersionBar methods build a configuration chain, call init, then
 * bind a title view. getStatusBarHeight supplies the height that applyStatusBarPadding uses.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import cn.com.cynerex.R;

import com.gyf.immersionbar.ImmersionBar;

import androidx.core.view.WindowCompat;

public class StatusBarUtils {

    /**
     * 设置沉浸式状态栏：
     * - 使用 ImmersionBar 设置标题栏 View
     * - 设置状态栏颜色
     */
    public static void setImmersiveBar(Activity activity, View topView, @ColorRes int colorRes) {
        // colorRes is a resource id, not a color int. setImmersiveBarNoLight builds the same chain
        // but calls statusBarDarkFont(false) in place of statusBarDarkFont(true, 0.2f).
        ImmersionBar.with(activity)
                .titleBar(topView)
                .statusBarColor(colorRes) // 使用 colorRes
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    // 状态栏高度
    public static int getStatusBarHeight(Context context) {
        // The framework dimen is looked up by name at runtime; getIdentifier returns 0 when it is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The guard avoids getDimensionPixelSize(0), which would throw
        // Resources.NotFoundException; the method returns 0 instead.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /*
    • Android 10+：检查 Configuration.uiMode 的夜间模式位是否为 UI_MODE_NIGHT_YES
    • 低版本直接返回 false
    */

    public static boolean isDarkMode(Context context) {
        // Below Q this returns false even if the configuration's night bit is set, whereas
        // applyStatusBarAutoStyle reads that bit on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return mode == Configuration.UI_MODE_NIGHT_YES;
        }
        return false;
    }

    /*  根据日间/夜间模式调整状态栏风格：
        •判断当前 UI 模式（夜间/日间）
        •设置状态栏背景颜色
        •使用 WindowInsetsController 设置前景色（深色或浅色文字/图标）
        •为 Android 11（API 30）和更低版本分别做兼容
    */
    public static void applyStatusBarAutoStyle(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        // With decor fitting system windows, content is laid out below the status bar, so the
        // color set next fills the bar area rather than sitting under content.
        WindowCompat.setDecorFitsSystemWindows(window, true);

        boolean isDarkMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;//利用 Resources.getConfiguration().uiMode 判断系统是否处于“夜间模式”。

        window.setStatusBarColor(color);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {   //判断当前系统是否是 Android 11（API 30）或以上，使用 WindowInsetsController。
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Only bits in the mask change: passing 0 clears the light flag and passing the
                // flag sets it, and other appearance bits stay as they were. Night mode therefore
                // gives light icons, day mode dark icons.
                insetsController.setSystemBarsAppearance(
                        isDarkMode ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }  //APPEARANCE_LIGHT_STATUS_BARS 表示“状态栏内容是浅色风格”，即图标/文字为深色，适用于顶部是浅色（白）背景的场景。
        } else {
            int flags = window.getDecorView().getSystemUiVisibility();//getSystemUiVisibility() 方法返回当前系统 UI 的状态标志，这里用来控制状态栏图标颜色。
            flags = isDarkMode ? (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);    // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR的作用是让状态栏文字和图标变为深色。  适用场景：App 的顶部使用浅色（白）背景
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }



   /*
   方法作用：
    • 自定义设置状态栏风格，控制状态栏背景颜色和图标/文字颜色。
    参数：
    - 当前页面的 Activity
    - 设置的状态栏背景色（如 Color.WHITE）
    - 状态栏是否使用浅色风格（即深色图标）
    功能：
    • 设置状态栏颜色
    • 控制状态栏文字/图标颜色（适配 Android 各版本）
    */
    public static void setStatusBarStyle(Activity activity, int color, boolean isLightStatusBar) {
        // 获取当前 Activity 的 Window 对象（状态栏设置都通过 Window 控制）
        Window window = activity.getWindow();
        // Passing true keeps content below the bar, unlike setStatusBarStyleNoImmersion, which
        // passes false.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        // 设置状态栏背景颜色（如白色）
        window.setStatusBarColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11（API 30）及以上，使用 WindowInsetsController 控制状态栏颜色风格
                WindowInsetsController insetsController = window.getInsetsController();

                // When no controller is returned, the icon style is left as it was and only the
                // color applies.
                if (insetsController != null) {
                    // 控制状态栏图标风格
                    insetsController.setSystemBarsAppearance(
                            isLightStatusBar ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    );

                }
            } else {
                // Android 11 以下，不支持 WindowInsetsController，使用旧的 systemUiVisibility 设置图标风格
                int flags = window.getDecorView().getSystemUiVisibility();// 获取当前系统 UI Flags
                // 浅色风格时添加“浅色状态栏”标志（图标变深色），否则移除该标志（图标变浅色）
                flags = isLightStatusBar ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.getDecorView().setSystemUiVisibility(flags);
            }

        }


    /**
     * Replaces the view's top margin with the status bar height, discarding any margin set before.
     * The cast throws ClassCastException if the layout params are not MarginLayoutParams; null
     * params leave the view untouched.
     */
    public static void applyStatusBarPadding(Activity activity, View targetView) {
        if (targetView == null) return;
        int statusBarHeight = getStatusBarHeight(activity);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        if (params != null) {
            params.topMargin = statusBarHeight;
            targetView.setLayoutParams(params);
        }
    }
    /**
     * The light flag is always cleared, so icons are light whatever the color or night mode; this
     * matches setStatusBarStyle(activity, color, false).
     */
    public static void setStatusBarColorDefault(Activity activity, int color) {
        Window window = activity.getWindow();// 获取当前 Activity 的窗口对象，用于修改系统 UI 显示效果
        WindowCompat.setDecorFitsSystemWindows(window, true);
        int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;// 读取当前系统的 UI 模式（未使用）
        window.setStatusBarColor(color);// 设置状态栏颜色，即你传入的参数 color，通常是白色或其他自定义色彩

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 及以上，使用 WindowInsetsController 设置系统栏图标颜色
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // 清除浅色风格：状态栏图标变为浅色
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            // Android 11 以下，使用 systemUiVisibility 设置状态栏样式
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * init applies the chain: status font per darkMode, and a white navigation bar with dark
     * icons. setTitleBar afterwards adjusts titleBar so its content sits below the status bar.
     */
    public static void setupTitleBar(Activity activity, View titleBar, boolean darkMode, @ColorInt int propertyColor) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(darkMode)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        ImmersionBar.setTitleBar(activity, titleBar);
    }
    /**
     * Same chain as setupTitleBar without navigationBarDarkIcon(true), so navigation icon darkness
     * is left to ImmersionBar's own settings.
     */
    public static void setupTitleBarNoColor(Activity activity, View titleBar, boolean darkMode, @ColorInt int propertyColor) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(darkMode)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();

        ImmersionBar.setTitleBar(activity, titleBar);
    }


    /*
    方法作用：
    • 自定义设置状态栏风格（非沉浸式），控制状态栏背景颜色和图标/文字颜色。
    参数：
    - 当前页面的 Activity
    - 设置的状态栏背景色（如 Color.WHITE）
    - 状态栏是否使用浅色风格（即深色图标）
    功能：
    • 设置状态栏颜色
    • 控制状态栏文字/图标颜色（适配 Android 各版本）
     */

    public static void setStatusBarStyleNoImmersion(Activity activity, int color,  boolean isLightStatusBar) {
        Window window = activity.getWindow();// 获取当前 Activity 的 Window 对象（状态栏设置都通过 Window 控制）

        // Passing false lets content draw behind the status bar, so the top of the layout sits
        // under the bar unless it is offset, for example with applyStatusBarPadding.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(color);// 设置状态栏背景颜色（如白色）

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11（API 30）及以上，使用 WindowInsetsController 控制状态栏颜色风格
            WindowInsetsController insetsController = window.getInsetsController();// 获取 WindowInsetsController，用于控制状态栏图标样式
            if (insetsController != null) {
                // 控制状态栏图标风格
                insetsController.setSystemBarsAppearance(
                        isLightStatusBar ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
        } else {
            // Android 11 以下，不支持 WindowInsetsController，使用旧的 systemUiVisibility 设置图标风格
            int flags = window.getDecorView().getSystemUiVisibility();// 获取当前系统 UI Flags
            // 浅色风格时添加“浅色状态栏”标志（图标变深色），否则移除该标志（图标变浅色）
            flags = isLightStatusBar ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }
    /**
     * colorRes is a resource id; statusBarDarkFont(false) gives light status bar text and icons.
     */
    public static void setImmersiveBarNoLight(Activity activity, View topView, @ColorRes int colorRes) {
        ImmersionBar.with(activity)
                .titleBar(topView)
                .statusBarColor(colorRes) // 使用 colorRes
                .statusBarDarkFont(false)
                .init();
    }
}
