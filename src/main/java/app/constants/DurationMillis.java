/*
 * Durations in milliseconds, each built from the next smaller unit.
 */
package app.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class DurationMillis {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {MILLISECOND, SECOND, MINUTE, HOUR, DAY})
    public @interface DurationUnit {};

    public static final int MILLISECOND = 1;
    public static final int SECOND      = 1000 * MILLISECOND;
    public static final int MINUTE      = 60 * SECOND;
    public static final int HOUR        = 60 * MINUTE;
    /**
     * DAY is 86,400,000; 25 * DAY = 2,160,000,000 exceeds Integer.MAX_VALUE, so multi-day spans
     * need long arithmetic.
     */
    public static final int DAY         = 24 * HOUR;


}
