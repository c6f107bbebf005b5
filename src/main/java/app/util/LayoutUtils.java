/*
 * Static helpers for converting between dp and px, reading screen and status-bar sizes, fitting
 * text into a TextView's lines with an ellipsis, and wiring a keyboard listener that scrolls a
 * ScrollView. getVisibleHeight combines getScreenSize, getStatusBarHeight and dpToPx.
 * bindKeyboardScroll hands the actual work to ScrollOnKeyboardListener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;

public class LayoutUtils {

    /**
     * 绑定Activity的键盘弹出收缩的布局事件
     * <p>
     * 仅限软键盘
     *
     * @param activity
     * @param scrollView
     */
    public static void bindKeyboardScroll(final Activity activity, final ScrollView scrollView) {
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        final View decorView = activity.getWindow().getDecorView();
        //给decorView添加ViewTreeObserver观察者，用于监听decorView变化
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        // Nothing here removes the listener, so it runs on every global layout pass of the window.
        viewTreeObserver.addOnGlobalLayoutListener(new ScrollOnKeyboardListener(decorView, scrollView, activity));
    }

    /**
     * 根据手机的分辨率dp转成px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5 +
        // 0.5 = 5px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 按TextView的行数和宽度重新断行，末行放不下的部分以省略号截断
     *
     * @param textView
     * @return 处理后的文本，出错时返回null
     */

    public static String ellipsizeText(TextView textView) {
        try {
            CharSequence oldTxt = textView.getText();
            String oldStr = oldTxt.toString();
            int lineCount = textView.getLineCount();
            int width = textView.getWidth();
            int length = oldStr.length();
            TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
            TextPaint paint = textView.getPaint();
            int start = 0;
            StringBuffer newTxt = new StringBuffer();
            // Every line but the last is filled greedily. With lineCount 3 this loop runs twice,
            // and the third line gets the ellipsized tail.
            for (int line = 0; line < lineCount - 1; line++) {
                //取最大一行字数，非byte数
                int count = paint.breakText(oldStr, start, length, true, width, null);
                // breakText measured how many characters from start fit within width, counted in
                // characters rather than bytes.
                if (count >= length - start) {
                    newTxt.append(oldStr.substring(start));
                    break;
                }
                int end = start + count;
                //优先在换行符或空格处断行，使英文单词完整显示
                int lastCharIndex = end - 1;
                int enterIndex = oldStr.lastIndexOf('\n', lastCharIndex);
                // A newline inside the measured span ends the line just after it, so the next line
                // starts past the newline.
                if (enterIndex >= start && enterIndex < end) {
                    newTxt.append(oldStr.substring(start, enterIndex + 1));
                    start = enterIndex + 1;
                    continue;
                }
                int lastSign = oldStr.lastIndexOf(' ', lastCharIndex);
                // Failing a newline, the line ends after the last space in the span, keeping words
                // whole. lastIndexOf searches back from lastCharIndex, so only a hit at or past
                // start lies on this line.
                if (lastSign >= start) {
                    newTxt.append(oldStr.substring(start, lastSign + 1));
                    start = lastSign + 1;
                    continue;
                }
                //从截断点重新开始
                newTxt.append(oldStr.substring(start, end));
                start = end;
            }
            // Whatever remains is cut by TextUtils.ellipsize to one line of the given width,
            // ending in an ellipsis.
            if (start < length) {
                CharSequence c = oldStr.subSequence(start, length);
                String lastString = TextUtils.ellipsize(c, paint, width, ellipsize).toString();
                newTxt.append(lastString);
            }
            // The loop only chooses break points; it appends consecutive slices of the original
            // text and adds no line breaks.
            return newTxt.toString();
        } catch (Exception e) {
            // Any exception is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 屏幕高度减去状态栏高度和48dp后的高度
     *
     * @param ctx
     * @return
     */
    public static int getVisibleHeight(Context ctx) {
        // For example, 1920 - 72 (status bar) - 144 (48dp at density 3) = 1704.
        return (LayoutUtils.getScreenSize(ctx))[1]
                - LayoutUtils.getStatusBarHeight(ctx)
                - LayoutUtils.dpToPx(ctx, 48);
    }

    /**
     * 获取手机屏幕的宽高
     *
     * @param ctx
     * @return
     */
    public static int[] getScreenSize(Context ctx) {

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int[] resolution = new int[2];

        Display display = wm.getDefaultDisplay();// 为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Index 0 holds the width and index 1 the height, in pixels, from the default display's
        // metrics.
        resolution[0] = dm.widthPixels;
        resolution[1] = dm.heightPixels;

        return resolution;
    }

    /**
     * 获取状态栏高度
     *
     * @param ctx
     * @return
     */
    public static int getStatusBarHeight(Context ctx) {

        int statusBarHeight = 0;

        try {
            // Looks up the internal dimen id for status_bar_height by reflection and resolves it
            // to pixels; on any failure the height stays 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    /**
     * 根据手机的分辨率px转成dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dpToPx: 5px at density 1.5 is 3.33 + 0.5 = 3.83, giving 3dp.
        return (int) (pxValue / scale + 0.5f);
    }

}
