/*
 * Converts between Date objects, epoch milliseconds and strings through SimpleDateFormat, and
 * turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative-time label. getRelativeTime parses with
 * parseToMillis and compares the result against the current clock. For ages of a day or more it
 * falls back to formatTimestamp, which passes the time through normalizeDate before formatting it.
 * Each method builds its own SimpleDateFormat, so no formatter instance is shared between calls.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static String formatDate(Date data, String formatType) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatType);
        return simpleDateFormat.format(data);
    }



    public static String getRelativeTime(String strTime) throws ParseException {
        long updateTime = parseToMillis(strTime);
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - updateTime;
        long milliseconds = 1000;
        long minutes = milliseconds * 60;
        long hours = minutes * 60;
        long days = hours * 24;
        // hourCount and minuteCount also add whole days, but a day or more returns the full date
        // first, so only the same-day values matter. A diff of 3 h 10 min gives hourCount 3 and
        // the hours label. A diff of 4 min gives hourCount 0 and minuteCount 4, which is below 5,
        // so the last label is returned.
        long dayCount = diff / days;
        long remainder = diff % days;
        long hourCount = remainder / hours + 24 * dayCount;
        long minuteCount = remainder % hours / minutes + 1440 * dayCount;
        if (dayCount >= 1) {
            return formatTimestamp(updateTime, "yyyy年MM月dd日 HH:mm:ss");
        } else if (hourCount >= 1) {
            return hourCount + "小時前";
        } else if (minuteCount >= 5) {
            return minuteCount + "分鐘前";
        }
        return "剛剛";
    }

    /**
     * Formatting and then parsing drops any precision finer than the pattern, e.g. with
     * "yyyy-MM-dd" the result is midnight of that day.
     */
    public static Date normalizeDate(long currentTime, String formatType) throws ParseException {
        Date date = new Date(currentTime);
        String dateStr = formatDate(date, formatType);
        return parseDate(dateStr, formatType);
    }
    public static String formatTimestamp(long currentTime, String formatType) throws ParseException {
        Date date = normalizeDate(currentTime, formatType);
        return formatDate(date, formatType);
    }

    public static Date parseDate(String strTime, String formatType) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatType);
        return simpleDateFormat.parse(strTime);
    }

    public static long parseToMillis(String strTime) throws ParseException {
        final String DEFAULT_FORMAT_TYPE = "yyyy-MM-dd HH:mm:ss";
        Date date = parseDate(strTime, DEFAULT_FORMAT_TYPE);
        if (date == null) {
            return 0;
        } else {
            return toMillis(date);
        }
    }
}
