package cn.com.cynerex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The splash video. Unlike a plain VideoView, which keeps the video's aspect ratio, it always
 * takes the whole size its parent offers, so the video covers the screen.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
