/*
 * Paints a rounded rectangle in layoutBackground with a blurred shadow behind it, then lets
 * FrameLayout lay out and draw the children on top. The constructor reads the hl_* attributes,
 * then grows the padding by the shadow reach on every side, so children sit inside the card and
 * the padding band is where the shadow shows. onDraw insets the card by the same reach, so padding
 * and card line up as long as shadowHidden and shadowLimit keep their constructor values.
 */
package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A FrameLayout that draws a rounded card with a soft shadow around it and keeps its children
 * inside the card. The layout sets it with hl_shadowColor, hl_shadowLimit (how far the shadow
 * reaches), hl_shadowOffsetX/Y, hl_cornerRadius, hl_layoutBackground and hl_shadowHidden.
 */
public class ShadowLayout extends FrameLayout {

    public static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public int shadowColor = Color.parseColor("#2A000000");
    public int layoutBackground = Color.WHITE;
    public float shadowLimit;
    public float cornerRadius;
    public float offsetX;
    public float offsetY;
    public boolean shadowHidden;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF card = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Default reach of 5 dp, 15 px at density 3, kept when hl_shadowLimit is not set.
        shadowLimit = 5 * density;
        if (attrs != null) {
            shadowColor = readColor(attrs, "hl_shadowColor", shadowColor);
            layoutBackground = readColor(attrs, "hl_layoutBackground", layoutBackground);
            shadowLimit = readDimension(attrs, "hl_shadowLimit", shadowLimit);
            cornerRadius = readDimension(attrs, "hl_cornerRadius", cornerRadius);
            offsetX = readDimension(attrs, "hl_shadowOffsetX", 0);
            offsetY = readDimension(attrs, "hl_shadowOffsetY", 0);
            shadowHidden = attrs.getAttributeBooleanValue(APP_NS, "hl_shadowHidden", false);
        }
        // The shadow is drawn by this view, under the children, in the space the padding leaves.
        setWillNotDraw(false);
        // Shadow layers on shapes, as set in onDraw, are drawn only by software rendering on older
        // platform versions, so this view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A hidden shadow adds no padding; the reach is truncated to whole pixels for the padding.
        int limit = shadowHidden ? 0 : (int) shadowLimit;
        setPadding(getPaddingLeft() + limit, getPaddingTop() + limit,
                getPaddingRight() + limit, getPaddingBottom() + limit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float limit = shadowHidden ? 0 : shadowLimit;
        // Example: a 300 x 200 view with a 15 px reach gets the card (15, 15, 285, 185).
        card.set(limit, limit, getWidth() - limit, getHeight() - limit);
        paint.setColor(layoutBackground);
        if (shadowHidden || shadowLimit <= 0) {
            paint.clearShadowLayer();
        } else {
            // Blur radius is half the reach, 7.5 px for a 15 px reach; the offsets move the shadow
            // without moving the card.
            paint.setShadowLayer(shadowLimit / 2, offsetX, offsetY, shadowColor);
        }
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        // Runs after the card is painted, and the children are dispatched after onDraw, so
        // everything else lands on top of the card.
        super.onDraw(canvas);
    }

    public final int readColor(AttributeSet attrs, String name, int defaultColor) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        // A colour resource wins; otherwise the attribute's own int value, or defaultColor when it
        // is absent.
        return resId != 0 ? ContextCompat.getColor(getContext(), resId) : attrs.getAttributeIntValue(APP_NS, name, defaultColor);
    }

    /**
     * A @dimen reference, or a literal such as "5dp" / "5.0dip" / "12px".
     */
    public final float readDimension(AttributeSet attrs, String name, float defaultValue) {
        // Resource references come first, then a number with an optional unit, where no unit means
        // px and dp or dip mean density pixels, so "5dp" at density 2 is 10 px.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        Matcher matcher = value == null ? null : Pattern.compile("(-?[0-9.]+)\\s*(dip|dp|sp|px|pt|in|mm)?").matcher(value);
        // Absent or unparsable values return defaultValue.
        if (matcher == null || !matcher.matches()) {
            return defaultValue;
        }
        String unit = matcher.group(2) == null ? "px" : matcher.group(2);
        int type = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                : unit.equals("pt") ? TypedValue.COMPLEX_UNIT_PT : unit.equals("in") ? TypedValue.COMPLEX_UNIT_IN
                : unit.equals("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(matcher.group(1)), getResources().getDisplayMetrics());
    }
}
