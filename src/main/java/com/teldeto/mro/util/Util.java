package com.teldeto.mro.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


/**
 * Date helpers of the person fields.
 */
public class Util {

    /** Days of the month (1 to 12) in that year. */
    public static int getDaysFromMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear drops the current time's fields, leaving only the year, month and day 1 that are
        // set next.
        cal.clear();
        // Calendar months count from 0, so month 2 of 2024 becomes 1 and gives 29 days.
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The date as it is printed in messages, yyyy-MM-dd. */
    public static String getPrintDate(Date date) {
        // A new SimpleDateFormat per call, because one instance can't be shared between threads.
        // The default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
