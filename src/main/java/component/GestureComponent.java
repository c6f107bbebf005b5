package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The gesture layer: while a finger slides over the video it shows the position being sought,
 * the brightness or the volume in the middle. Its switches say which slides the controller
 * (StandardVideoController) acts on: horizontal seeking, vertical brightness and volume, or none.
 */
public class GestureComponent extends ControlLayer implements IGestureComponent {
    public TextView infoView;
    public boolean gestureEnabled = true;
    public boolean verticalSlideEnabled = true;
    public boolean horizontalSlideEnabled = true;
    public boolean seekEnabled = true;
    public boolean progressVisible = true;

    public GestureComponent(@NonNull Context context) {
        super(context);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setTextSize(16);
        infoView.setBackgroundColor(0x99000000);
        int pad = PlayerUtils.dp2px(context, 12);
        infoView.setPadding(pad, pad / 2, pad, pad / 2);
        infoView.setVisibility(GONE);
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    public void setVerticalSlideEnabled(boolean enabled) {
        this.verticalSlideEnabled = enabled;
    }

    public void setHorizontalSlideEnabled(boolean enabled) {
        this.horizontalSlideEnabled = enabled;
    }

    public void setSeekEnabled(boolean enabled) {
        this.seekEnabled = enabled;
    }

    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
    }

    /** Whether a horizontal slide may move the playing position. */
    public boolean canSeek() {
        return gestureEnabled && horizontalSlideEnabled && seekEnabled;
    }

    /** Whether a vertical slide may change the brightness or the volume. */
    public boolean canSlideVertically() {
        return gestureEnabled && verticalSlideEnabled;
    }

    @Override
    public void onStartSlide() {
        if (controlWrapper != null) controlWrapper.hide();
        infoView.setVisibility(GONE);
    }

    @Override
    public void onStopSlide() {
        infoView.setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        if (!progressVisible || !canSeek()) return;
        infoView.setText(PlayerUtils.stringForTime(slidePosition) + " / " + PlayerUtils.stringForTime(duration));
        infoView.setVisibility(VISIBLE);
    }

    @Override
    public void onBrightnessChange(int percent) {
        if (!canSlideVertically()) return;
        infoView.setText("亮度 " + percent + "%");
        infoView.setVisibility(VISIBLE);
    }

    @Override
    public void onVolumeChange(int percent) {
        if (!canSlideVertically()) return;
        infoView.setText("音量 " + percent + "%");
        infoView.setVisibility(VISIBLE);
    }
}
