/*
 * Makes the pager take over a gesture once the total horizontal travel since the finger went down
 * exceeds the total vertical travel, so child views stop receiving it; until then ViewPager's own
 * interception decision applies.
 */
package cn.com.cynerex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class InterceptViewPager extends ViewPager {
    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float lastX;
    public float lastY;
    public float sumDx;
    public float sumDy;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float currX;
        float currY;
        float dx;
        float dy;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sumDx = sumDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currX = ev.getX();
                currY = ev.getY();
                // Absolute steps are summed, so back-and-forth motion still adds up; moves of (5,
                // 3) then (-4, 1) give sumDx 9 and sumDy 4, and the pager intercepts.
                dx = Math.abs(currX - lastX);
                dy = Math.abs(currY - lastY);
                lastX = currX;
                lastY = currY;
                sumDx += dx;
                sumDy += dy;
                if (sumDx > sumDy)
                    return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
