/*
 * Draws expanding, fading rings centred in the view, driven by frame callbacks rather than an
 * animator. startWave sets running and requests a frame. Each onDraw adds a ring start time to
 * waves once SPACING has passed since the last one, draws every live ring by its age, drops rings
 * older than DURATION, and asks for another frame while running or while rings remain. stopWave
 * and detaching clear the rings and end that frame loop. Colour and radii come from layout
 * attributes read once in the constructor.
 */
package cn.com.cynerex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Circles that spread out from the centre and fade while recording is on (the voice search
 * dialog). startWave() begins a new ring every third of the ring life; stopWave() clears them.
 * The layout may set MyCircleWaveColor, MyCircleWaveMinRadius and MyCircleWaveMaxRadius; without
 * a maximum the rings reach the view's edge.
 */
public class CircleWaveView extends View {

    public static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * 每个波纹从出现到消失的时间
     */
    public static final long DURATION = 2000;
    /**
     * Integer division: 2000 / 3 gives 666 ms, so a ring is born every 666 ms and three or four
     * are on screen at once.
     */
    public static final long SPACING = DURATION / 3;

    public int waveColor = Color.parseColor("#3F8CF4");
    public float minRadius;
    public float maxRadius;
    public boolean running;
    /**
     * Uptime in ms when the last ring was added. startWave resets it to 0 so the next frame's gap
     * is the whole uptime and a ring is added at once.
     */
    public long lastCreateTime;
    /**
     * Start times of the rings on screen, oldest first.
     */
    public final List<Long> waves = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleWaveView(Context context) {
        this(context, null);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int colorRes = attrs.getAttributeResourceValue(APP_NS, "MyCircleWaveColor", 0);
            // A colour resource reference wins; otherwise the attribute is read as a literal int
            // colour, keeping the default when it is absent.
            waveColor = colorRes != 0 ? ContextCompat.getColor(context, colorRes)
                    : attrs.getAttributeIntValue(APP_NS, "MyCircleWaveColor", waveColor);
            minRadius = readDimension(attrs, "MyCircleWaveMinRadius", 0);
            maxRadius = readDimension(attrs, "MyCircleWaveMaxRadius", 0);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    public void startWave() {
        if (!running) {
            running = true;
            lastCreateTime = 0;
            invalidate();
        }
    }

    public void stopWave() {
        running = false;
        // Rings are removed rather than left to fade, so the next frame is blank and onDraw stops
        // posting frames.
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopWave();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (running && now - lastCreateTime >= SPACING) {
            waves.add(now);
            lastCreateTime = now;
        }
        // Without a maximum the rings end at half the smaller side: a 300 x 200 view gives 100 px.
        float outer = maxRadius > 0 ? maxRadius : Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Walks backwards so remove(i) does not shift a ring not yet visited; newer rings are
        // drawn first and older, wider ones over them.
        for (int i = waves.size() - 1; i >= 0; i--) {
            // Age as a share of the life: a ring 500 ms old gives 0.25, so with radii 40 and 200
            // it is drawn at 40 + 160 * 0.25 = 80 px and alpha 255 falls to 191.
            float fraction = (now - waves.get(i)) / (float) DURATION;
            if (fraction >= 1) {
                waves.remove(i);
                continue;
            }
            // Grows from the minimum to the maximum radius while its alpha drops to 0.
            paint.setColor(waveColor);
            // The setColor above restores the full alpha each time, since the previous ring left
            // its own alpha on the shared paint.
            paint.setAlpha((int) (Color.alpha(waveColor) * (1 - fraction)));
            canvas.drawCircle(cx, cy, minRadius + (outer - minRadius) * fraction, paint);
        }
        if (running || !waves.isEmpty()) {
            // Keeps redrawing each frame until stopped and the last ring has expired; without this
            // the rings would stay frozen.
            postInvalidateOnAnimation();
        }
    }

    /**
     * A @dimen reference, or a literal such as "40dp" / "40.0dip" / "120px".
     */
    public final float readDimension(AttributeSet attrs, String name, float defaultValue) {
        // A resource reference is resolved first; only otherwise is the raw string parsed.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        Matcher matcher = value == null ? null : Pattern.compile("(-?[0-9.]+)\\s*(dip|dp|sp|px|pt|in|mm)?").matcher(value);
        // Absent values, or strings that are not a number with an optional unit, such as theme
        // references, fall back to defaultValue.
        if (matcher == null || !matcher.matches()) {
            return defaultValue;
        }
        // No unit means pixels; both dp and dip start with d and map to DIP, so "40dp" at density
        // 2 gives 80 px.
        String unit = matcher.group(2) == null ? "px" : matcher.group(2);
        int type = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP
                : unit.equals("pt") ? TypedValue.COMPLEX_UNIT_PT : unit.equals("in") ? TypedValue.COMPLEX_UNIT_IN
                : unit.equals("mm") ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(matcher.group(1)), getResources().getDisplayMetrics());
    }
}
