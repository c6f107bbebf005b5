package cn.com.cynerex.video.utils;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import cn.com.cynerex.App;

import floatplayer.FloatWindowHelper;

import player.PlayerUtils;

import playerconfig.PlayerConfig;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * The picture-in-picture player: one video view, kept in VideoViewManager under itemId, that a
 * video screen shows in its page and can move into a floating window (PlayerConfig) that stays
 * over the other screens. A tap on the window opens the story again (actClass), its close mark
 * stops it.
 */
public class PIPManager {
    /** The VideoViewManager key of the player in use. */
    public static String itemId = "";
    /** The story (jsonUrl) whose video the manager plays. */
    public static String url = "";
    /** True from the float button until a video screen shows again. */
    public static boolean isTinyScreen = false;

    public VideoView videoView;
    public PlayerConfig floatView;
    public boolean floating = false;
    public Class<?> actClass;

    /** Removes the entry under itemId if it is videoView, so another screen's player stays cached. */
    public static void removeCached(VideoView videoView) {
        if (videoView != null && VideoViewManager.instance().get(itemId) == videoView) {
            VideoViewManager.instance().remove(itemId);
        }
    }

    public static PIPManager setInstance(PlayerConfig floatView) {
        return new PIPManager(floatView);
    }

    public PIPManager(PlayerConfig floatView) {
        this.floatView = floatView;
        videoView = new VideoView(floatView.getContext());
        VideoViewManager.instance().add(videoView, itemId);
        floatView.setListener(new PlayerConfig.Listener() {
            @Override
            public void onWindowClick() {
                openStory();
            }

            @Override
            public void onWindowClose() {
                stopFloatWindow();
                reset();
                isTinyScreen = false;
                if (App.getInstance().getPipManager() == PIPManager.this) {
                    App.getInstance().setPipManager(null);
                }
            }
        });
    }

    public boolean isStartFloatWindow() {
        return floating;
    }

    /** Moves the video out of its page into the floating window; playback goes on. */
    public void startFloatWindow() {
        if (floating) return;
        PlayerUtils.removeFromParent(videoView);
        videoView.setVideoController(null);
        floatView.addView(videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        floatView.addToWindow();
        floating = true;
    }

    /** Closes the floating window; the video view is free to be put back into a page. */
    public void stopFloatWindow() {
        if (!floating) return;
        floatView.removeFromWindow();
        PlayerUtils.removeFromParent(videoView);
        floating = false;
    }

    /** Stops and releases the player, unless it floats (a closing screen leaves the window on). */
    public void reset() {
        if (floating) return;
        PlayerUtils.removeFromParent(videoView);
        videoView.release();
        videoView.setVideoController(null);
        actClass = null;
    }

    /** Pauses the page's video; a floating one plays on. */
    public void pause() {
        if (floating) return;
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }

    /** The screen that a tap on the floating window opens. */
    public void setActClass(Class<?> actClass) {
        this.actClass = actClass;
    }

    /** Back leaves full screen first; true when the player took the back press. */
    public boolean onBackPress() {
        return !floating && videoView.onBackPressed();
    }

    /** Opens the story of the floating video again, on its screen. */
    public void openStory() {
        if (actClass == null) return;
        Context context = floatView.getContext();
        Intent intent = FloatWindowHelper.floatingIntent != null ? new Intent(FloatWindowHelper.floatingIntent) : new Intent();
        intent.putExtra("url", url);
        intent.setClass(context, actClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
