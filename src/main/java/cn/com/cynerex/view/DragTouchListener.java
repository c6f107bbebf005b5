/*
 * Lets a view inside a RelativeLayout be dragged with one finger, kept inside its parent's bounds,
 * and turns a short touch that never moved into a click. A down event records the raw screen
 * position and the time. Each move shifts the view's left and top margins by the raw delta since
 * the last event, then stores the new position. On release, a quick unmoved touch calls
 * performClick; otherwise the view snaps to its parent's left or right edge. The public fields
 * carry this state from one event to the next, so each view needs its own listener instance.
 */
package cn.com.cynerex.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import log.Logger;

public class DragTouchListener implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the last down or applied move; each move measures its delta from
     * here.
     */
    public int lastX;
    public int lastY;
    //本次按下的时间
    public long downTime;
    /**
     * Set on down and cleared by the first move with any nonzero delta, so a release counts as a
     * click only if the finger never moved.
     */
    public boolean clickPending = false;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking strips the pointer index bits so the action can be compared with the plain
        // constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                downTime = System.currentTimeMillis();
                clickPending = true;
                break;
            //移动的时候
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX; //相对位移量
                int dy = (int) event.getRawY() - lastY;
                Logger.i("dx:" + dx);
                Logger.i("dy:" + dy);
                // Even a one-pixel change counts as a drag, for example dx 1 and dy 0.
                if (Math.abs(dx) > 0 || Math.abs(dy) > 0) {

                    clickPending = false;
                    //计算移动后的位置
                    int l = v.getLeft() + dx;
                    int t = v.getTop() + dy;

                    // The new left is clamped to the range 0 to parentWidth minus viewWidth; with
                    // a parent 1080 wide and a view 200 wide, a left of 950 becomes 880. The lower
                    // bound is applied last, so a view wider than its parent ends at 0.
                    if (l >= ((ViewGroup) v.getParent()).getWidth() - v.getWidth()) {
                        l = ((ViewGroup) v.getParent()).getWidth() - v.getWidth();
                    }
                    if (t >= ((ViewGroup) v.getParent()).getHeight() - v.getHeight()) {
                        t = ((ViewGroup) v.getParent()).getHeight() - v.getHeight();
                    }
                    if (l <= 0) {
                        l = 0;
                    }
                    if (t <= 0) {
                        t = 0;
                    }
                    // The cast requires RelativeLayout parameters. Pinning width and height to the
                    // current size keeps the margin change from resizing the view.
                    RelativeLayout.LayoutParams paramsl = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    paramsl.height = v.getHeight();
                    paramsl.width = v.getWidth();
                    paramsl.leftMargin = l;
                    paramsl.topMargin = t;
                    v.setLayoutParams(paramsl);

                    //将当前的位置信息进行保存
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                }
                break;
            //离开的时候
            case MotionEvent.ACTION_UP:
                // Released within 200 ms with no movement: treated as a click, and the view stays
                // where it is.
                if (System.currentTimeMillis() - downTime < 200 && clickPending) {
                    clickPending = false;
                    v.performClick();
                } else {
                    int l;
                    int t = v.getTop();
                    // lastX is a raw screen x, compared with half the parent width. With a parent
                    // 1080 wide and a view 200 wide, lastX 400 snaps to left 0, while 700 snaps to
                    // 880; the top stays unchanged.
                    if (lastX < ((ViewGroup) v.getParent()).getWidth() / 2) {
                        l = 0;
                    } else {
                        l = ((ViewGroup) v.getParent()).getWidth() - v.getWidth();
                    }
                    RelativeLayout.LayoutParams paramsl = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    paramsl.height = v.getHeight();
                    paramsl.width = v.getWidth();
                    paramsl.leftMargin = l;
                    paramsl.topMargin = t;
                    v.setLayoutParams(paramsl);

                    //将当前的位置信息进行保存
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                }
                break;
        }
        // Every event is consumed, so the view keeps receiving the moves and the release that
        // follow its down.
        return true;
    }
}
