package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built by {@link Builder}: wraps a PopupWindow, closes on a touch outside and can dim
 * the screen behind it while it shows. showAsDropDown returns this so a caller can keep it.
 */
public class CommonPopupWindow {

    public final Context context;
    public final PopupWindow popupWindow;
    /**
     * 0 leaves the background as it is; 1 makes it black.
     */
    public final float dimAmount;

    public CommonPopupWindow(Builder builder) {
        this.context = builder.context;
        this.dimAmount = builder.dimAmount;
        popupWindow = new PopupWindow(builder.contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        // A background is what makes a touch outside dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public CommonPopupWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        dimBehind();
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Dims what lies behind the popup's own window; the dim goes with that window on dismiss.
     */
    public final void dimBehind() {
        if (dimAmount <= 0 || popupWindow.getContentView() == null) {
            return;
        }
        View container = popupWindow.getContentView().getRootView();
        if (container.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = dimAmount;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(container, params);
        }
    }

    public static class Builder {
        public final Context context;
        public View contentView;
        public boolean focusable;
        public float dimAmount;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setBackgroundDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
