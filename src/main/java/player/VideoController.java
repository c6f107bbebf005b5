/*
 * Controller of the full-screen video feed, built in code with no layout resource: a 64 dp play
 * mark in the centre appears only while paused, and a click anywhere toggles play. It answers
 * false to the mobile-data warning check.
 */
package player;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.cynerex.R;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The controller of the full-screen video feed: a tap pauses or resumes, and a play mark shows
 * while paused. It plays on mobile data without asking.
 */
public class VideoController extends BaseVideoController {
    public ImageView playMark;

    public VideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        playMark = new ImageView(getContext());
        playMark.setImageResource(R.drawable.junshi_play);
        playMark.setVisibility(GONE);
        int size = PlayerUtils.dp2px(getContext(), 64);
        addView(playMark, new LayoutParams(size, size, Gravity.CENTER));
        // A click anywhere on the controller goes to the base class's togglePlay.
        setOnClickListener(v -> togglePlay());
    }

    @Override
    protected int getLayoutId() {
        // No layout resource; initView adds the views in code.
        return 0;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        playMark.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        if (playState == VideoView.STATE_PAUSED) {
            // Raised so views added after initView cannot cover the mark.
            playMark.bringToFront();
        }
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
