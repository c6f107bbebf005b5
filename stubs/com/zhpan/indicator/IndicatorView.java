// Stand-in for the ViewPagerIndicator's IndicatorView (com.zhpan.indicator, io.github.zhpanvip:viewpagerindicator,
// not served by any registry). Written from this app's callers: item_news_banner and BannerViewPager.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of sliders, one per banner page; the slider of the selected page is drawn wider (its
 * checked width) and in the checked colour. Styles: circles, flat dashes or rounded bars.
 */
public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style = STYLE_CIRCLE;
    private int normalWidth;
    private int checkedWidth;
    private int sliderHeight;
    private int gap;
    private int normalColor = Color.parseColor("#8C6C6D72");
    private int checkedColor = Color.parseColor("#8C18171C");
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        normalWidth = dp8;
        checkedWidth = dp8;
        sliderHeight = dp8 / 2;
        gap = dp8;
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
        invalidate();
    }

    /** Slider widths in pixels; the slider height follows the smaller of the two (at least 1). */
    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        this.sliderHeight = Math.max(1, Math.min(normalWidth, checkedWidth));
        requestLayout();
        invalidate();
    }

    public void setSliderGap(int gap) {
        this.gap = gap;
        requestLayout();
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    /** The number of pages; the indicator hides itself when there are fewer than two. */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        this.currentPosition = position;
        invalidate();
    }

    private int sliderWidth(int index) {
        if (style == STYLE_CIRCLE) {
            return Math.max(normalWidth, checkedWidth);
        }
        return index == currentPosition ? checkedWidth : normalWidth;
    }

    private int contentWidth() {
        if (pageSize <= 0) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < pageSize; i++) {
            width += sliderWidth(i);
        }
        return width + gap * (pageSize - 1);
    }

    private int contentHeight() {
        return style == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f);
        float top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight()) / 2f);
        float height = contentHeight();
        for (int i = 0; i < pageSize; i++) {
            int width = sliderWidth(i);
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            rect.set(left, top, left + width, top + height);
            if (style == STYLE_CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(width, height) / 2f, paint);
            } else if (style == STYLE_ROUND_RECT) {
                canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
            left += width + gap;
        }
    }
}
