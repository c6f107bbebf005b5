package component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** The live mark: a red "直播" badge in the top corner while a live stream plays. */
public class LiveControlComponent extends ControlLayer {
    public TextView badge;

    public LiveControlComponent(@NonNull Context context) {
        super(context);
        badge = new TextView(context);
        badge.setText("直播");
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(12);
        int pad = PlayerUtils.dp2px(context, 6);
        badge.setPadding(pad, pad / 3, pad, pad / 3);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE53935);
        background.setCornerRadius(PlayerUtils.dp2px(context, 3));
        badge.setBackground(background);
        badge.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(pad * 2, pad * 2, pad * 2, pad * 2);
        addView(badge, params);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        badge.setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED
                || playState == VideoView.STATE_BUFFERING || playState == VideoView.STATE_BUFFERED ? VISIBLE : GONE);
    }
}
