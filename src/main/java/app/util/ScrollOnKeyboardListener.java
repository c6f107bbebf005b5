/*
 * On each layout pass, compares the height of the window's visible frame with the decor view's
 * height. When the keyboard looks shown, it posts a ScrollRunnable 50 ms later, and that runnable
 * reads this listener's public fields.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class ScrollOnKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View decorView;

    public final ScrollView scrollView;

    public final Activity activity;

    public ScrollOnKeyboardListener(View decorView, ScrollView scrollView, Activity activity) {
        this.decorView = decorView;
        this.scrollView = scrollView;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        //判断窗口可见区域大小
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        //可见区域高度不足decorView高度的80%时，认为软键盘已弹出
        int windowHeight = decorView.getHeight();
        // For example, a 1920px decor view with 1100px visible gives 0.57, below 0.8, so the
        // keyboard counts as shown.
        double proportion = (double) (rect.bottom - rect.top) / windowHeight;
        boolean isKeyboardShown = proportion < 0.8;
        System.out.println("===监听" + isKeyboardShown);

        if (isKeyboardShown) {
            // 键盘已经弹出
            Handler handler = new Handler();
            Runnable runnable = new ScrollRunnable(this);
            // 延迟50毫秒执行滚动代码
            handler.postDelayed(runnable, 50);
        }
    }
}
