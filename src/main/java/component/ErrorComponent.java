package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.VideoView;

/** The layer over a video that failed to load: "視頻加載失敗，點擊重試"; a tap tries again. */
public class ErrorComponent extends ControlLayer {

    public ErrorComponent(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        TextView message = new TextView(context);
        message.setText("視頻加載失敗，點擊重試");
        message.setTextColor(Color.WHITE);
        message.setTextSize(14);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            setVisibility(GONE);
            if (controlWrapper != null) controlWrapper.replay(false);
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            setVisibility(VISIBLE);
            bringToFront();
        } else if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING
                || playState == VideoView.STATE_PLAYING) {
            setVisibility(GONE);
        }
    }
}
