package com.selsato.mobile.bean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * A server date-time sent as {date: {year, month, day}, time: {hour, minute, second}}.
 */
public class DateTimeBean implements Serializable {
    private DateTimeBean.date date;
    private DateTimeBean.time time;

    public DateTimeBean.date getDate() {
        return date;
    }

    public DateTimeBean.time getTime() {
        return time;
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(date.year, date.month - 1, date.day, time == null ? 0 : time.hour, time == null ? 0 : time.minute,
                time == null ? 0 : time.second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The date and time as "yyyy-MM-dd HH:mm:ss".
     */
    public String toStringAll() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", date.year, date.month, date.day,
                time == null ? 0 : time.hour, time == null ? 0 : time.minute, time == null ? 0 : time.second);
    }

    /**
     * The date and time as "yyyy-MM-dd HH:mm" (the start time a live game's row shows).
     */
    @Override
    public String toString() {
        return toStringAll().substring(0, 16);
    }

    /**
     * The date alone, its parts joined by separator, e.g. "2024.03.05" for ".".
     */
    public String toString(String separator) {
        return String.format(Locale.ROOT, "%04d%s%02d%s%02d", date.year, separator, date.month, separator, date.day);
    }

    public static class date implements Serializable {
        private int day;
        private int month;
        private int year;

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }
    }

    public static class time implements Serializable {
        private int hour;
        private int minute;
        private int second;

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }
    }
}
