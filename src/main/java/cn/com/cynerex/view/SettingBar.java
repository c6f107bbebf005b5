/*
 * Builds a settings row entirely in code: a horizontal LinearLayout holding a title TextView and a
 * value TextView, plus a divider laid along the bottom of the FrameLayout. The constructor first
 * applies fixed sizes and colours, then overrides them from the bar_* layout attributes through
 * the read helpers, so an attribute left out keeps the built-in look. setRightText changes the
 * value text after construction.
 */
package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A settings row: a title on the left, a value (for example the cache size) on the right, each
 * with an optional icon, and a divider along the bottom. The layout sets them with the bar_*
 * attributes (bar_leftText, bar_rightText, bar_leftDrawable, bar_rightDrawable, bar_leftTextColor,
 * bar_rightTextColor, bar_lineVisible).
 */
public class SettingBar extends FrameLayout {

    public static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public final TextView leftView;
    public final TextView rightView;
    public final View lineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Padding of 15 dp on all sides, reused as the divider's side inset so the line starts and
        // ends level with the text.
        int padding = dp(15);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(Color.parseColor("#333333"));
        leftView.setCompoundDrawablePadding(dp(10));
        leftView.setSingleLine(true);
        // Width 0 with weight 1 lets the title take whatever room the value leaves, keeping the
        // value pinned to the right edge.
        content.addView(leftView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(Color.parseColor("#999999"));
        rightView.setCompoundDrawablePadding(dp(10));
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setSingleLine(true);
        content.addView(rightView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        lineView = new View(context);
        lineView.setBackground(new ColorDrawable(Color.parseColor("#ECECEC")));
        // The height is 1 px, not 1 dp, so the divider stays a hairline on every density.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM);
        lineParams.leftMargin = lineParams.rightMargin = padding;
        addView(lineView, lineParams);

        if (attrs != null) {
            // readText returns null when the attribute is absent, which leaves the TextView empty.
            leftView.setText(readText(attrs, "bar_leftText"));
            rightView.setText(readText(attrs, "bar_rightText"));
            // The current colours are passed as defaults so a missing colour attribute keeps the
            // grey set above.
            leftView.setTextColor(readColor(attrs, "bar_leftTextColor", leftView.getCurrentTextColor()));
            rightView.setTextColor(readColor(attrs, "bar_rightTextColor", rightView.getCurrentTextColor()));
            leftView.setCompoundDrawablesWithIntrinsicBounds(readDrawable(attrs, "bar_leftDrawable"), null, null, null);
            rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, readDrawable(attrs, "bar_rightDrawable"), null);
            // The divider shows unless bar_lineVisible is explicitly false.
            lineView.setVisibility(attrs.getAttributeBooleanValue(APP_NS, "bar_lineVisible", true) ? VISIBLE : GONE);
        }
        // The whole row answers clicks; the bar has no background of its own.
        setClickable(true);
    }

    /**
     * Replaces only the value text; the title, icons and divider keep what the layout gave them.
     */
    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    /**
     * Converts dp to pixels and truncates: 15 dp at density 2.75 is 41.25, giving 41 px.
     */
    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public final CharSequence readText(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        // A string resource wins over literal text; the result is null when neither is set.
        return resId != 0 ? getResources().getText(resId) : attrs.getAttributeValue(APP_NS, name);
    }

    public final int readColor(AttributeSet attrs, String name, int defaultColor) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        // A colour resource wins; otherwise the attribute's own int value, or defaultColor when it
        // is absent.
        return resId != 0 ? ContextCompat.getColor(getContext(), resId) : attrs.getAttributeIntValue(APP_NS, name, defaultColor);
    }

    public final Drawable readDrawable(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        // Only resource references yield a drawable; a literal value or a missing attribute gives
        // null, meaning no icon.
        return resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null;
    }
}
