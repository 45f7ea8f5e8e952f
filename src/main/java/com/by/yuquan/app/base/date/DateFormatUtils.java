package com.by.yuquan.app.base.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date texts to times for the date picker.
 */
public class DateFormatUtils {

    /**
     * @param date     "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when withTime
     * @param withTime whether the text has a time
     * @return the time in milliseconds, 0 when the text can't be read
     */
    public static long str2Long(String date, boolean withTime) {
        try {
            return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
