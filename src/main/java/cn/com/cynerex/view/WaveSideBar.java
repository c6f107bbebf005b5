/*
 * Draws a vertical column of index strings centred in the view and turns touches on it into a
 * selected index. onTouchEvent maps the finger's y to a row through barTop and itemHeight, stores
 * touchY, currentIndex and touching, reports a newly reached row to the listener and invalidates.
 * onDraw reads that shared state to colour and bold the selected row and to shift rows near the
 * finger to the left. setIndexItems replaces the strings, and textSize drives the row height, the
 * column's position and the touch area.
 */
package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A column of index letters along the right edge. Touching or sliding over it reports the letter
 * under the finger (once per change), and the letters near the finger bulge out to the left like
 * a wave. The layout may set sidebar_text_color, sidebar_text_size and sidebar_max_offset.
 */
public class WaveSideBar extends View {

    public static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /**
     * Never null: setIndexItems swaps null for an empty array, which onDraw and onTouchEvent rely
     * on when they read its length.
     */
    public String[] indexItems = new String[0];
    public OnSelectIndexItemListener listener;
    public int textColor = Color.parseColor("#969696");
    /**
     * No layout attribute sets this; it keeps its default unless code assigns the field.
     */
    public int selectedTextColor = Color.parseColor("#333333");
    public float textSize;
    public float maxOffset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The item under the finger, -1 when not touched.
     */
    public int currentIndex = -1;
    /**
     * Finger y of the last DOWN or MOVE, which onDraw uses to centre the bulge.
     */
    public float touchY;
    public boolean touching;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults of 12 sp text and a 60 dp bulge, replaced by the attributes when present.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        maxOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        if (attrs != null) {
            int colorRes = attrs.getAttributeResourceValue(APP_NS, "sidebar_text_color", 0);
            textColor = colorRes != 0 ? ContextCompat.getColor(context, colorRes)
                    : attrs.getAttributeIntValue(APP_NS, "sidebar_text_color", textColor);
            textSize = readDimension(attrs, "sidebar_text_size", textSize);
            maxOffset = readDimension(attrs, "sidebar_max_offset", maxOffset);
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems == null ? new String[0] : indexItems;
        // The item count changes the column height, so both layout and drawing are refreshed.
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public final float itemHeight() {
        // Each row is one and a half text sizes tall: 12 sp at density 2 is 24 px, giving 36 px
        // rows.
        return textSize * 1.5f;
    }

    /**
     * Top of the column; the column is centred in the view's height.
     */
    public final float barTop() {
        // With 26 rows of 36 px (936 px) in a 1000 px view the column starts at 32; a taller
        // column starts above 0 and its ends are cut off.
        return (getHeight() - itemHeight() * indexItems.length) / 2f;
    }

    /**
     * Horizontal centre of the letters when they are at rest.
     */
    public final float barCenterX() {
        // With the paint aligned to CENTER, each letter is centred one text size left of the right
        // padding edge.
        return getWidth() - getPaddingRight() - textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(textSize);
        float itemHeight = itemHeight();
        float top = barTop();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexItems.length; i++) {
            float centerY = top + itemHeight * (i + 0.5f);
            float x = barCenterX();
            if (touching) {
                // Letters within three rows of the finger move left, the nearest the most.
                float distance = Math.abs(centerY - touchY) / (itemHeight * 3);
                // Distance is measured in units of three rows and the shift falls as 1 - d
                // squared: the row under the finger moves the full maxOffset, one row away (d =
                // 1/3) moves 8/9 of it, and three rows or more away stays put.
                if (distance < 1) {
                    x -= maxOffset * (1 - distance * distance);
                }
            }
            paint.setColor(i == currentIndex ? selectedTextColor : textColor);
            paint.setFakeBoldText(i == currentIndex);
            // Subtracting half of ascent + descent puts the glyph's vertical middle on centerY.
            canvas.drawText(indexItems[i], x, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items nothing is consumed, so touches pass to the views below.
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the column itself starts a selection.
                if (event.getX() < barCenterX() - textSize * 2) {
                    // Refusing DOWN means this view receives no further events of that gesture.
                    return false;
                }
                touching = true;
                // Keeps a scrolling parent from taking the gesture while the finger slides along
                // the column.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                // Example: touchY 100 with top 32 and 36 px rows gives floor(1.89) = 1; the clamp
                // maps a finger above or below the column to the first or last item.
                int index = (int) Math.floor((touchY - barTop()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                // Reports only when the row changes, so sliding within one row sends a single
                // callback.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Reset to -1 so the next touch reports its row even if it is the same row as
                // before.
                currentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A @dimen reference, or a literal such as "12sp" / "12.0sp" / "60dp".
     */
    public final float readDimension(AttributeSet attrs, String name, float defaultValue) {
        // A @dimen reference wins; otherwise a number with an optional unit is parsed, px when
        // there is no unit, so "12sp" at a scaled density of 2 is 24 px; anything else gives
        // defaultValue.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        Matcher matcher = value == null ? null : Pattern.compile("(-?[0-9.]+)\\s*(dip|dp|sp|px|pt|in|mm)?").matcher(value);
        if (matcher == null || !matcher.matches()) {
            return defaultValue;
        }
        String unit = matcher.group(2) == null ? "px" : matcher.group(2);
        int type = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                : unit.equals("pt") ? TypedValue.COMPLEX_UNIT_PT : unit.equals("in") ? TypedValue.COMPLEX_UNIT_IN
                : unit.equals("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(matcher.group(1)), getResources().getDisplayMetrics());
    }

    /**
     * 索引选中监听
     */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
