package component;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The common part of the player's layers: a full-size FrameLayout that keeps the ControlWrapper
 * it is attached to and ignores the events a layer doesn't need.
 */
public abstract class ControlLayer extends FrameLayout implements IControlComponent {
    public ControlWrapper controlWrapper;

    public ControlLayer(@NonNull Context context) {
        super(context);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /** Shows or hides a view with the controller's fade animation, when it has one. */
    public static void fade(View view, boolean visible, Animation anim) {
        if (visible == (view.getVisibility() == VISIBLE)) return;
        view.setVisibility(visible ? VISIBLE : GONE);
        if (anim != null) view.startAnimation(anim);
    }
}
