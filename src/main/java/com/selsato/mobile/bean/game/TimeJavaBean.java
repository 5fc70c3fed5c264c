/*
 * Serializable holder of a calendar date and a clock time, kept as two nested beans of public int
 * fields.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

public class TimeJavaBean implements Serializable {
    /**
     * Both parts start null until assigned, so readers must check before reading their fields.
     */
    public DateBean date;
    public TimeBean time;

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
