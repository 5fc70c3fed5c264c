/*
 * Holds a date and a time in public DateBean and TimeBean parts, both Serializable, and formats
 * them as one string.
 */
package com.selsato.mobile.bean;

import java.io.Serializable;
import java.util.Locale;

public class CreateTimeBean implements Serializable {
    public DateBean date;
    public TimeBean time;

    /**
     * The date and time as "yyyy-MM-dd HH:mm:ss".
     */
    public String toStringAll() {
        // Locale.ROOT keeps the digits ASCII whatever the default locale is, and the month is
        // printed as stored, with no offset added. A null time prints as 00:00:00, but a null date
        // throws NullPointerException.
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", date.year, date.month, date.day,
                time == null ? 0 : time.hour, time == null ? 0 : time.minute, time == null ? 0 : time.second);
    }

    public static class DateBean implements Serializable {
        public int day;
        public int month;
        public int year;
    }

    public static class TimeBean implements Serializable {
        public int hour;
        public int minute;
        public int second;
    }
}
