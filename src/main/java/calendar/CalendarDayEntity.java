package calendar;

import java.util.Calendar;

/**
 * One day of the e-paper calendar, handed to CalendarView.OnDayClickListener when the day is
 * tapped.
 */
public class CalendarDayEntity {
    public final Calendar calendar;

    public CalendarDayEntity(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * The tapped day at local midnight.
     */
    public Calendar getCalendar() {
        return calendar;
    }
}
