/*
 * A view that takes up layout space but shows nothing. It makes itself invisible when created,
 * draws nothing, and measures to its suggested minimum size within the parent's limits.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 垫层占位图的具体实现
 */
@Deprecated
public class SpacerView extends View {

    @Deprecated
    public SpacerView(@NonNull Context context) {
        this(context, null);
    }

    @Deprecated
    public SpacerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    public SpacerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //隐藏掉自己
        if (this.getVisibility() == View.VISIBLE) {
            this.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sizes come from getSuggestedMinimumWidth and getSuggestedMinimumHeight, which reflect the
     * minimum size and the background.
     */
    @Deprecated
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureDimension(getSuggestedMinimumWidth(), widthMeasureSpec), measureDimension(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * Skips the super call, so not even a background is drawn.
     */
    @Deprecated
    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
    }

    /**
     * 根据测量规格计算尺寸
     */
    public static int measureDimension(int defaultSize, int measureSpec) {
        // Example with a default of 0: AT_MOST 300 gives 0, EXACTLY 300 gives 300, and UNSPECIFIED
        // keeps 0.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }
}
