package floatplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import component.CompletionComponent;
import component.ControlLayer;
import component.CoverComponent;
import component.ErrorComponent;
import component.GestureComponent;
import component.PrepareView;
import component.StandardVideoController;
import component.TitleComponent;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The controller of a video story's own player: the cover to tap before playing, the control
 * bar, the full-screen title, gestures, error and replay layers, and a button that moves the
 * video into the floating mini player.
 */
public class VideoController extends StandardVideoController {

    /** Told when the float button is tapped. */
    public interface ItemClickListener {
        void onItemClick();
    }

    public ItemClickListener itemClickListener;
    public TitleComponent titleComponent;
    public CoverComponent coverComponent;
    public GestureComponent gestureComponent;
    public ImageView floatButton;
    public boolean playing = false;
    /** The story shown, as JSON. */
    public String videoJson;

    public VideoController(@NonNull Context context) {
        super(context);
        PrepareView prepareView = new PrepareView(context);
        prepareView.setClickStart();
        addControlComponent(prepareView);
        addControlComponent(new CompletionComponent(context));
        addControlComponent(new ErrorComponent(context));
        titleComponent = new TitleComponent(context);
        addControlComponent(titleComponent);
        coverComponent = new CoverComponent(context);
        addControlComponent(coverComponent);
        gestureComponent = new GestureComponent(context);
        addControlComponent(gestureComponent);

        floatButton = new ImageView(context);
        floatButton.setImageResource(android.R.drawable.ic_menu_slideshow);
        floatButton.setBackgroundColor(0x66000000);
        floatButton.setVisibility(GONE);
        floatButton.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick();
        });
        int size = PlayerUtils.dp2px(context, 32);
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.END);
        int margin = PlayerUtils.dp2px(context, 8);
        params.setMargins(margin, margin, margin, margin);
        addView(floatButton, params);
    }

    /** The title of the video, whether it is live (no seeking then) and its story as JSON. */
    public void setVideoInfo(String title, boolean isLive, String json) {
        titleComponent.setTitle(title);
        coverComponent.setSeekEnabled(!isLive);
        gestureComponent.setSeekEnabled(!isLive);
        setCanChangePosition(!isLive);
        this.videoJson = json;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        ControlLayer.fade(floatButton, isVisible && playing && mControlWrapper != null && !mControlWrapper.isFullScreen(), anim);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        playing = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED
                || playState == VideoView.STATE_BUFFERING || playState == VideoView.STATE_BUFFERED;
        if (!playing) floatButton.setVisibility(GONE);
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == VideoView.PLAYER_FULL_SCREEN) floatButton.setVisibility(GONE);
    }
}
