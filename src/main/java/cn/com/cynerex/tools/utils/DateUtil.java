package cn.com.cynerex.tools.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers for the times the server sends: publish times as text ("yyyy-MM-dd HH:mm:ss", ISO
 * 8601, a bare date, or epoch time as digits) and created times as epoch milliseconds. They are
 * turned into the strings the lists, story screens, poster, barrage query and sign-in request use.
 */
public class DateUtil {

    /** The text forms a server time string may take, tried in this order. */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    /** Reads a server time string; null when it is in none of the known forms. */
    public static Date parseServerTime(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{9,}")) {
            // Epoch time as digits: seconds up to 11 digits, milliseconds beyond.
            long value = Long.parseLong(text);
            return new Date(text.length() <= 11 ? value * 1000 : value);
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    /** Formats a server time string with the pattern; text in no known form comes back unchanged. */
    private static String reformat(String time, String pattern) {
        Date date = parseServerTime(time);
        return date == null ? time : getStringFormatDateTime(date, pattern);
    }

    /** Publish time for lists: "yyyy-MM-dd HH:mm" (date in the first 10 characters, time from 11). */
    public static String getNormalByFormat(String publishTime) {
        return reformat(publishTime, "yyyy-MM-dd HH:mm");
    }

    /** Publish time with seconds, for story screens: "yyyy-MM-dd HH:mm:ss". */
    public static String getNormalByFormatS(String publishTime) {
        return reformat(publishTime, "yyyy-MM-dd HH:mm:ss");
    }

    /** Publish time as printed on the share poster: "yyyy年MM月dd日 HH:mm". */
    public static String getStringManuscriptTime(String publishTime) {
        return reformat(publishTime, "yyyy年MM月dd日 HH:mm");
    }

    /** A day ("yyyy-MM-dd") as a title: "yyyy年MM月dd日". */
    public static String convertDate(String date) {
        return reformat(date, "yyyy年MM月dd日");
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss", the form DateUtils.getRelativeTime reads. */
    public static String convertSecToMSTimeString(long time) {
        return getStringFormatDateTime(new Date(time), "yyyy-MM-dd HH:mm:ss");
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm". */
    public static String convertLongToTimeString(long time) {
        return getStringFormatDateTime(new Date(time), "yyyy-MM-dd HH:mm");
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in UTC, a bound of the barrage query. */
    public static String convertMSTimeToUTCString(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /** Now, in the form of convertMSTimeToUTCString. */
    public static String getNow() {
        return convertMSTimeToUTCString(System.currentTimeMillis());
    }

    /** Five minutes ago, in the form of convertMSTimeToUTCString. */
    public static String get5MinutesBefore() {
        return convertMSTimeToUTCString(System.currentTimeMillis() - 5 * 60 * 1000L);
    }

    public static String getStringFormatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Now as "yyyyMMddHHmmss": the timestamp of request signatures and poster file ids. */
    public static String getStringCurrentDateTimeSS() {
        return getStringFormatDateTime(new Date(), "yyyyMMddHHmmss");
    }
}
