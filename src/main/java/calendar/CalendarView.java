/*
 * Keeps three dates: the page (the first day of the month on show), the optional selection, and
 * the optional minimum and maximum. render redraws every cell from them, and setMinimumDate,
 * setMaximumDate, setDate, showMonth and a day tap each call it after changing state. The
 * constructor builds the header, the weekday row and the 42 day TextViews once. After that, render
 * only rewrites their text, colours, enabled flag and tag. Each in-month cell's tag holds that
 * cell's own Calendar, which onDayViewClick reads back to know the tapped day. Every stored date
 * is cut to local midnight, so before and after comparisons work by whole days.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The e-paper reader's month calendar: a header (previous month, the month label, next month), the
 * weekday row and a six-week grid of days. Days outside the minimum and maximum dates are shown
 * grey and cannot be tapped; the selected day is highlighted. Tapping a day reports it through
 * OnDayClickListener; tapping the month label marks the month picker as shown and reports it
 * through OnCalendarClickListener, and the host clears the mark with setDatePickerShow(false).
 */
public class CalendarView extends LinearLayout {

    public interface OnDayClickListener {
        void onDayClick(CalendarDayEntity calendarDayEntity);
    }

    /**
     * onHeaderClick raises the flag before calling this, so the argument it sends is always true.
     */
    public interface OnCalendarClickListener {
        void onCalendarClick(boolean datePickerShow);
    }

    /**
     * Background of the selected cell, whose text is then drawn white.
     */
    public static final int SELECTED_COLOR = 0xFF248ECC;
    /**
     * Text colour of in-month days that fall outside the minimum and maximum.
     */
    public static final int DISABLED_COLOR = 0xFFBBBBBB;

    /**
     * Inclusive bounds held at midnight, or null for no bound on that side.
     */
    public Calendar minimumDate;
    public Calendar maximumDate;
    /** The selected day at midnight, or null before one is set. */
    public Calendar selectedDate;
    /** The first day of the month on show. */
    public Calendar currentPage;
    /**
     * Set true by a header tap and cleared only through setDatePickerShow; render never reads it.
     */
    public boolean datePickerShow = false;
    public OnDayClickListener dayClickListener;
    public OnCalendarClickListener calendarClickListener;
    public TextView previousButton;
    public TextView headerLabel;
    public TextView forwardButton;
    /**
     * 6 rows of 7 cells, indexed row*7+col. Six weeks fit any month: a 31-day month starting on
     * Saturday needs offset 6 plus 31 days, which is 37 cells.
     */
    public TextView[] dayViews = new TextView[42];
    /**
     * Formats currentPage's year and month for the header label, in the default locale.
     */
    public SimpleDateFormat headerFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The first page is the current month, with no selection and no bounds until they are set.
        currentPage = firstOfMonth(Calendar.getInstance());

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousButton = cell(context, "‹", 20);
        headerLabel = cell(context, "", 17);
        forwardButton = cell(context, "›", 20);
        header.addView(previousButton, new LayoutParams(dp(48), dp(44)));
        header.addView(headerLabel, new LayoutParams(0, dp(44), 1));
        header.addView(forwardButton, new LayoutParams(dp(48), dp(44)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The arrows move one month at a time; showMonth refuses a month lying wholly outside the
        // bounds.
        previousButton.setOnClickListener(v -> showMonth(-1));
        forwardButton.setOnClickListener(v -> showMonth(1));
        headerLabel.setOnClickListener(v -> onHeaderClick());

        LinearLayout weekRow = new LinearLayout(context);
        weekRow.setOrientation(HORIZONTAL);
        // The columns start on Sunday, matching the offset render computes from Calendar.SUNDAY.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = cell(context, name, 13);
            label.setTextColor(Color.GRAY);
            weekRow.addView(label, new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                TextView day = cell(context, "", 15);
                // All day cells share one listener, which finds the day from the view's tag rather
                // than its position.
                day.setOnClickListener(this::onDayViewClick);
                dayViews[row * 7 + col] = day;
                week.addView(day, new LayoutParams(0, dp(40), 1));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Fills the label and the cells before the first layout.
        render();
    }

    public void setMinimumDate(Calendar calendar) {
        // Cut to midnight so a bound given with a time still takes in that whole day. For example,
        // a maximum of 18:30 on the 5th becomes 00:00 on the 5th, and the 5th's cell, also at
        // midnight, is not after it.
        minimumDate = midnight(calendar);
        render();
    }

    public void setMaximumDate(Calendar calendar) {
        maximumDate = midnight(calendar);
        render();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        dayClickListener = listener;
    }

    public void setOnCalendarClick(OnCalendarClickListener listener) {
        calendarClickListener = listener;
    }

    /**
     * Only stores the flag: no redraw and no callback.
     */
    public void setDatePickerShow(boolean show) {
        datePickerShow = show;
    }

    /**
     * Selects the day and turns to its month; a day outside the minimum and maximum dates throws
     * and changes nothing.
     */
    public void setDate(Calendar date) throws OutOfDateRangeException {
        // Cut to midnight first, so the time of day in date never affects the range check.
        Calendar day = midnight(date);
        if (!inRange(day)) {
            throw new OutOfDateRangeException("The date is outside the calendar's range: "
                    + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()));
        }
        // The selection and the page change only after the check passes.
        selectedDate = day;
        currentPage = firstOfMonth(day);
        render();
    }

    public Calendar getSelectedDate() {
        // Hands out a copy, so callers cannot shift the stored selection.
        return selectedDate == null ? null : (Calendar) selectedDate.clone();
    }

    public Calendar getCurrentPageDate() {
        return (Calendar) currentPage.clone();
    }

    /**
     * Redraws the month on show from the current dates and selection.
     */
    public void notifyDataSetChanged() {
        render();
    }

    public final void onHeaderClick() {
        datePickerShow = true;
        if (calendarClickListener != null) {
            calendarClickListener.onCalendarClick(datePickerShow);
        }
    }

    public final void onDayViewClick(View v) {
        // The tag is null for blank cells outside the month. The bounds are checked again here as
        // well, so an out-of-range day is never selected.
        Calendar day = (Calendar) v.getTag();
        if (day == null || !inRange(day)) {
            return;
        }
        // The selection and the listener's entity each get their own copy of the tagged Calendar,
        // so changing one moves neither the other nor the cell.
        selectedDate = (Calendar) day.clone();
        // Redrawn before the listener runs, so the highlight has already moved when it is told.
        render();
        if (dayClickListener != null) {
            dayClickListener.onDayClick(new CalendarDayEntity((Calendar) day.clone()));
        }
    }

    /**
     * Turns the page by months; a month wholly outside the range is not shown.
     */
    public final void showMonth(int months) {
        // Builds the target month's first and last day. From 1 March with months = 1, page is 1
        // April and lastDay is 1 May minus one day, 30 April.
        Calendar page = (Calendar) currentPage.clone();
        page.add(Calendar.MONTH, months);
        Calendar lastDay = (Calendar) page.clone();
        lastDay.add(Calendar.MONTH, 1);
        lastDay.add(Calendar.DAY_OF_MONTH, -1);
        // Refused only when the whole month misses the bounds. A month partly in range is shown,
        // with its outside days greyed.
        if ((maximumDate != null && page.after(maximumDate)) || (minimumDate != null && lastDay.before(minimumDate))) {
            return;
        }
        currentPage = page;
        render();
    }

    public final void render() {
        headerLabel.setText(headerFormat.format(currentPage.getTime()));
        // Counts the blank cells before day 1. DAY_OF_WEEK counts Sunday as 1, so a month starting
        // on Wednesday (4) gives (4-1+7)%7 = 3, and day 1 lands in cell 3.
        int offset = (currentPage.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7;
        for (int i = 0; i < dayViews.length; i++) {
            // Cell i shows currentPage plus (i - offset) days. Cells before day 1 or after the
            // month's end fall in another month and are blanked.
            Calendar day = (Calendar) currentPage.clone();
            day.add(Calendar.DAY_OF_MONTH, i - offset);
            TextView view = dayViews[i];
            if (day.get(Calendar.MONTH) != currentPage.get(Calendar.MONTH)) {
                view.setText("");
                // A null tag makes a tap on a blank cell do nothing.
                view.setTag(null);
                view.setBackgroundColor(Color.TRANSPARENT);
                view.setEnabled(false);
                continue;
            }
            boolean enabled = inRange(day);
            boolean selected = selectedDate != null && sameDay(day, selectedDate);
            view.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            view.setTag(day);
            view.setEnabled(enabled);
            // Selection wins over the disabled look: a selected day outside the bounds still shows
            // white on the selected background.
            view.setTextColor(selected ? Color.WHITE : enabled ? Color.BLACK : DISABLED_COLOR);
            view.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    public final boolean inRange(Calendar day) {
        // Inclusive on both ends: a day equal to the minimum or maximum is in range. It compares
        // instants, so it relies on both sides being at midnight.
        return (minimumDate == null || !day.before(minimumDate)) && (maximumDate == null || !day.after(maximumDate));
    }

    public static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year, so the time of day is ignored.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns a clone at 00:00:00.000 of the same date and leaves the argument unchanged.
     */
    public static Calendar midnight(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    public static Calendar firstOfMonth(Calendar calendar) {
        Calendar first = midnight(calendar);
        first.set(Calendar.DAY_OF_MONTH, 1);
        return first;
    }

    public final TextView cell(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        return view;
    }

    public final int dp(int value) {
        // Converts dp to pixels, rounded; for example, 48 dp at density 2.0 gives 96 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
