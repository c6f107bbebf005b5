// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.x, not served by any
// registry): only what this app calls. Written from the app's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A bottom sheet with a cancel and a submit button over one wheel (a NumberPicker) per field the
 * builder's type turns on: year, month, day, hours, minutes, seconds. The wheels keep the time
 * inside the builder's range. Submit hands the picked time to the listener and closes the sheet.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(context, options.cancelText, options.cancelColor);
        TextView submit = button(context, options.submitText, options.submitColor);
        View space = new View(context);
        titleBar.addView(cancel);
        titleBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            // Each wheel is a platform NumberPicker, unlike the library, which draws its own
            // WheelView; lineSpacingMultiplier and textColorOut are never read in this stub, while
            // the library applies them to its wheels.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // The center text color is set only on API 29 and up, where NumberPicker.setTextColor
            // exists; on older versions the wheels keep the theme's color, unlike the library,
            // which colors its own wheels on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(options.textColorCenter);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateWheels();

        // The sheet is a Dialog pinned to the bottom of its window, whereas the library by default
        // adds its picker view to the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (options.listener != null) {
                options.listener.onTimeSelect(current.getTime(), v);
            }
            dialog.dismiss();
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        } else {
            // Keep the day valid when year or month change (31 March to February gives its last day).
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampToRange();
        updateWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    /** Each wheel's bounds follow the range at the fields above it; months show as 1 to 12. */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = options.startDate != null ? options.startDate.get(field) : current.get(field) - 100;
                max = options.endDate != null ? options.endDate.get(field) : current.get(field) + 100;
            } else {
                if (atStart && options.startDate != null) {
                    min = options.startDate.get(field);
                }
                if (atEnd && options.endDate != null) {
                    max = options.endDate.get(field);
                }
            }
            int value = current.get(field);
            atStart = atStart && options.startDate != null && value == options.startDate.get(field);
            atEnd = atEnd && options.endDate != null && value == options.endDate.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(max + offset);
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(value + offset);
        }
    }
}
