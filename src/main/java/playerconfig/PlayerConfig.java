/*
 * A draggable floating window for the mini player. The view adds itself to the WindowManager as an
 * overlay, three fifths of the screen width wide at 16:9, and places itself by absolute x and y
 * from the top left. The constructor adds a close mark as a child. onInterceptTouchEvent lets
 * touches at the top-right corner box reach that child and takes all others for itself. In
 * onTouchEvent, a touch that moves past the touch slop drags the window, and one that does not
 * counts as a tap and goes to the Listener.
 */
package playerconfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The floating window of the mini player: a small 16:9 frame shown over other screens (the
 * system overlay window), dragged with a finger. A tap asks to go back to the story, the close
 * mark in its corner asks to stop.
 */
public class PlayerConfig extends FrameLayout {

    /** What the window's owner (PIPManager) does on a tap and on close. */
    public interface Listener {
        void onWindowClick();

        void onWindowClose();
    }

    public WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public Listener listener;
    public boolean added = false;
    public int downX, downY, startX, startY;
    public boolean moved = false;

    public PlayerConfig(@NonNull Context context, int x, int y) {
        super(context);
        setBackgroundColor(Color.BLACK);
        windowManager = PlayerUtils.getWindowManager(context);
        params = new WindowManager.LayoutParams();
        // Overlay window type from Android O on, phone type before it.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        // Touches outside the window go to whatever lies behind it, and the window takes no key
        // focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        // Integer math, for example 1080 px screen width gives 648 wide and 648 * 9 / 16 = 364
        // high.
        params.width = PlayerUtils.getScreenWidth(context, false) * 3 / 5;
        params.height = params.width * 9 / 16;
        params.x = x;
        params.y = y;

        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackgroundColor(0x66000000);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onWindowClose();
        });
        int size = PlayerUtils.dp2px(context, 24);
        addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows the window; the video view must already be inside. */
    public void addToWindow() {
        // Repeated calls do nothing; added also decides whether a drag may call updateViewLayout.
        if (added) return;
        windowManager.addView(this, params);
        added = true;
        getChildAt(getChildCount() - 1).bringToFront();
    }

    public void removeFromWindow() {
        if (!added) return;
        windowManager.removeViewImmediate(this);
        added = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The close mark keeps its own taps; everything else drags or taps the window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            android.view.View close = getChildAt(getChildCount() - 1);
            // A down right of the last child's left edge and above its bottom goes to that child.
            // For example, with a 24 dp mark at 72 px in a 648 px window, a down at x 600, y 50 is
            // passed on.
            if (event.getX() >= close.getLeft() && event.getY() <= close.getBottom()) {
                return false;
            }
        }
        // All other events, including moves after a down that was taken, come to onTouchEvent.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates stay valid while the window itself moves under the finger.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - downX;
                int dy = (int) event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once moved is set it stays set for the gesture. With a slop of 24 px, dx 10 does
                // nothing, while dx 30 moves the window to startX + 30 and later small moves keep
                // following.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true;
                    params.x = startX + dx;
                    params.y = startY + dy;
                    if (added) windowManager.updateViewLayout(this, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a touch that never passed the slop counts as a tap.
                if (!moved && listener != null) {
                    listener.onWindowClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
