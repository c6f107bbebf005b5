package media;

import java.util.Locale;

/** Formats player times. */
public class TimeFormat {
    /**
     * Milliseconds as mm:ss, or H:mm:ss from one hour on; negative values count as 0. Example:
     * 65000 gives 01:05, 3723000 gives 1:02:03.
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
