/*
 * Sizes text in a WebView from the screen width. On large screens it sets the root font size by
 * JavaScript to 18 px times a width-based factor. On other screens it sets text zoom to the stored
 * text_size preference (default 100). getScaleFactor and getTextZoomScale compute the same factor,
 * and isLargeScreen chooses the branch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;

import prefs.SpUtils;

public class WebTextSizeHelper {

    public static void applyTextSize(Context context, WebView wView) {
        int textSize = (Integer) SpUtils.get(context, "text_size", 100);
        // 动态计算缩放因子
        float scaleFactor = getScaleFactor(context);
        //  平板设备特殊处理
        if (isLargeScreen(context)) {
            // 针对平板使用更大的基准字号,平板使用JavaScript动态调整
            float baseTextSize = 18.0f;
            // For example, a large screen 1536 px wide gives 1536/375 = 4.096, clamped to 2.5, so
            // 45px; a width of 300 gives 0.8, raised to 1.0, so 18px. The text_size preference is
            // not used on this branch.
            float adjustedSize = baseTextSize * scaleFactor;
            String js = "document.documentElement.style.fontSize='" + Math.round(adjustedSize) + "px';";
            wView.evaluateJavascript(js, WebTextSizeHelper::onJsEvaluated);
        } else {
            // 手机使用文字缩放
            int standardSize = Math.round(textSize * scaleFactor);
            wView.getSettings().setTextZoom(standardSize);
        }
    }

    /**
     * JS执行结果回调（可选）
     */
    public static void onJsEvaluated(String result) {
        // 主要用于调试，可以在此处打印日志
    }
    /**
     * 根据屏幕宽度计算缩放因子，最大缩放因子为2.5倍
     */
    public static float getTextZoomScale(Context context) {
        boolean isTablet = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        float baseWidth = 375f;
        float scale = context.getResources().getDisplayMetrics().widthPixels / baseWidth;

        return isTablet ? Math.max(Math.min(scale, 2.5f), 1.0f) : 1.0f;
    }
    // 动态计算缩放因子（基准宽度可根据设计图调整）
    public static float getScaleFactor(Context context) {
        float baseWidth = 375f; // 设计图基准宽度
        float scaleFactor = context.getResources().getDisplayMetrics().widthPixels / baseWidth;

        // 限制缩放范围，防止过大或过小
        if (isLargeScreen(context)) {
            scaleFactor = Math.max(Math.min(scaleFactor, 2.5f), 1.0f); // 平板最大缩放 2.5 倍
        } else {
            scaleFactor = 1.0f; // 手机保持原尺寸
        }
        return scaleFactor;
    }
    /**
     * 判断是否为平板设备
     */
    public static boolean isLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
