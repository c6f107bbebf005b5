package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.cynerex.R;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** The layer over a video that has played to its end: a replay button ("重新播放"). */
public class CompletionComponent extends ControlLayer {

    public CompletionComponent(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
        setClickable(true);
        LinearLayout replay = new LinearLayout(context);
        replay.setOrientation(LinearLayout.VERTICAL);
        replay.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.mipmap.icon_retry);
        int size = PlayerUtils.dp2px(context, 40);
        replay.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText("重新播放");
        text.setTextColor(Color.WHITE);
        text.setTextSize(13);
        replay.addView(text);
        replay.setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.replay(true);
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }
}
