package component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynerex.R;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The layer a video shows before it plays: the cover (thumb over a blurred thumb_background), a
 * start button and a loading wheel. It hides itself once playback runs and comes back when the
 * player is released. A list row declares it in its layout with those three children; made in
 * code, it builds them itself. In a list, the covers of rows the player has left stay as they are.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    public ControlWrapper controlWrapper;
    public ImageView thumbBackground;
    public ImageView thumb;
    public ImageView startPlay;
    public ProgressBar loading;
    /** False in the lists that start playback themselves: no start button and no loading wheel. */
    public boolean isStateList = true;

    public PrepareView(@NonNull Context context) {
        super(context);
        buildChildren();
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buildChildren();
    }

    /** Takes the cover views declared in the layout and makes those that are missing. */
    private void buildChildren() {
        thumbBackground = findViewById(R.id.thumb_background);
        if (thumbBackground == null) {
            thumbBackground = new ImageView(getContext());
            thumbBackground.setId(R.id.thumb_background);
            thumbBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(thumbBackground, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        thumb = findViewById(R.id.thumb);
        if (thumb == null) {
            thumb = new ImageView(getContext());
            thumb.setId(R.id.thumb);
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(thumb, indexOfChild(thumbBackground) + 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startPlay = findViewById(R.id.start_play);
        if (startPlay == null) {
            startPlay = new ImageView(getContext());
            startPlay.setId(R.id.start_play);
            startPlay.setImageResource(R.drawable.junshi_play);
            int size = PlayerUtils.dp2px(getContext(), 48);
            addView(startPlay, new LayoutParams(size, size, Gravity.CENTER));
        }
        loading = new ProgressBar(getContext());
        loading.setVisibility(GONE);
        int size = PlayerUtils.dp2px(getContext(), 36);
        addView(loading, new LayoutParams(size, size, Gravity.CENTER));
        startPlay.setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.start();
        });
    }

    public void setIsStateList(boolean isStateList) {
        this.isStateList = isStateList;
        if (!isStateList) {
            loading.setVisibility(GONE);
        }
    }

    /** A tap anywhere on the cover starts playback. */
    public void setClickStart() {
        setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.start();
        });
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

    /** Whether the player is this cover's: it sits in the controller or beside the video view. */
    public boolean besidePlayer() {
        ViewParent parent = getParent();
        if (parent instanceof BaseVideoController) return true;
        if (!(parent instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof BaseVideoView) return true;
        }
        return false;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState != VideoView.STATE_IDLE && !besidePlayer()) return;
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                bringToFront();
                startPlay.setVisibility(isStateList ? VISIBLE : GONE);
                loading.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                startPlay.setVisibility(GONE);
                loading.setVisibility(isStateList ? VISIBLE : GONE);
                break;
            default:
                // Prepared, playing, paused, buffering, completed or error: the video (or another
                // layer) shows instead of the cover.
                setVisibility(GONE);
                break;
        }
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
}
