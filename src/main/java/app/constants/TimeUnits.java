/*
 * Durations in seconds, so DAY is 86,400 rather than a millisecond count.
 */
package app.constants;

public interface TimeUnits {

    int SECOND = 1;
    int MINUTE = 60 * SECOND;
    int HOUR   = 60 * MINUTE;
    int DAY    = 24 * HOUR;
    
}
