package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the app's screens.
 */
public class DateUtils {

    /** A day: 2020-05-01. */
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";
    /** A month: 2020-05. */
    public static final String DATE_TO_STRING_SHORT_PATTERN_3 = "yyyy-MM";
    /** A record's time: 2020-05-01 12:30:00. */
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String DateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** @param time milliseconds since 1970 */
    public static String longToString(long time, String pattern) {
        return DateToString(new Date(time), pattern);
    }
}
