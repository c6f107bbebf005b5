package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * Seek bar with one step per text size. The sizes are web text zoom percentages (read back by
 * WebTextSizeHelper), SIZES[1] being the normal 100. Each step's label is drawn above it.
 */
public class TextSizeSeekbar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public static final int[] SIZES = {85, 100, 115, 130};
    public static final String[] LABELS = {"小", "標準", "大", "特大"};

    public OnSizeChangeListener listener;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSizeSeekbar(Context context) {
        this(context, null);
    }

    public TextSizeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextSizeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(SIZES.length - 1);
        setProgress(1);
        labelPaint.setColor(Color.parseColor("#666666"));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
        super.setOnSeekBarChangeListener(this);
    }

    /**
     * Moves to the step of this size, or to the nearest step when it is not one of SIZES. It does
     * not call the listener.
     */
    public void setCurrentSize(int textSize) {
        int index = 0;
        for (int i = 1; i < SIZES.length; i++) {
            if (Math.abs(SIZES[i] - textSize) < Math.abs(SIZES[index] - textSize)) {
                index = i;
            }
        }
        OnSizeChangeListener saved = listener;
        listener = null;
        setProgress(index);
        listener = saved;
    }

    public int getCurrentSize() {
        return SIZES[getProgress()];
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onSizeChange(SIZES[progress]);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Labels go in the top part of the view, over the thumb positions of the steps.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getPaddingTop() - labelPaint.ascent();
        for (int i = 0; i < SIZES.length; i++) {
            float x = getPaddingLeft() + available * i / (float) (SIZES.length - 1);
            canvas.drawText(LABELS[i], x, y, labelPaint);
        }
    }

    /**
     * 字号改变监听
     */
    public interface OnSizeChangeListener {
        void onSizeChange(int textSize);
    }
}
