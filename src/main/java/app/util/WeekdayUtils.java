/*
 * Parses a "yyyy-MM-dd" string and returns the Chinese weekday name for that date from
 * Calendar.DAY_OF_WEEK.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WeekdayUtils {
    /**
     * 根據時間字串取得星期幾的中文表示法
     * 例如yyyy-MM-dd
     *
     * @param pTime 時間字串
     * @return 星期幾的中文表示法
     */
    public static String getChineseWeekday(String pTime) {

        // The parser is lenient by default, so an out-of-range day such as 30 in February rolls
        // into the next month. Text after the date, such as a time, is ignored.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // time, so today's weekday is returned.
            calendar.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //一週的第一天為星期天
        //Calendar.DAY_OF_WEEK從1開始,1表示星期日,2表示星期一
        String week = "";

        // DAY_OF_WEEK is always 1 to 7, so exactly one branch appends a name.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "星期天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "星期五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "星期六";
        }
        return week;
    }
}
