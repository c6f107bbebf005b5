package calendarutil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateRangeUtil {

    /**
     * Every day from start to end, both included, each a fresh Calendar at the time of day start
     * has; an end before start gives an empty list.
     */
    public static List<Calendar> getDatesBetween(Calendar start, Calendar end) {
        List<Calendar> dates = new ArrayList<>();
        Calendar day = (Calendar) start.clone();
        while (!isAfterDay(day, end)) {
            dates.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    private static boolean isAfterDay(Calendar a, Calendar b) {
        if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) {
            return a.get(Calendar.YEAR) > b.get(Calendar.YEAR);
        }
        return a.get(Calendar.DAY_OF_YEAR) > b.get(Calendar.DAY_OF_YEAR);
    }
}
