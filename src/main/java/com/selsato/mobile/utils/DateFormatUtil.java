/*
 * Static helpers that turn millisecond durations into clock-style strings and parse, shift and
 * format calendar dates held as pattern strings such as "yyyy-MM-dd HH:mm:ss". Each method builds
 * its own SimpleDateFormat and Calendar, so calls share no state and need no order. Most date
 * shifts rely on Calendar's default lenient mode, which rolls an out-of-range day or month into
 * the next or previous unit. getDateAndNowDiff chains parseDate, getFormat and getNowDay.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtil {
    @SuppressLint({"DefaultLocale"})
    public static String generateTime(long j) {
        // Integer division drops the milliseconds before splitting into units; for example
        // 3,725,000 ms is 3725 s, giving "01:02:05".
        int totalSeconds = (int) (j / 1000);
        int seconds = totalSeconds % 60;
        // Hours are not wrapped at 24, so 90,000 s formats as "25:00:00".
        return String.format("%02d:%02d:%02d", Integer.valueOf(totalSeconds / 3600), Integer.valueOf((totalSeconds / 60) % 60), Integer.valueOf(seconds));
    }

    @SuppressLint({"DefaultLocale"})
    public static String generateTimeOne(long j) {
        // Keeps only the seconds within the current minute: 65,000 ms gives "05".
        return String.format("%02d", Integer.valueOf((int) (j / 1000) % 60));
    }

    @SuppressLint({"DefaultLocale"})
    public static String generateTimeTwo(long j) {
        int i = (int) (j / 1000);
        // Minutes are taken modulo 60, so hours are dropped: 3,725,000 ms gives "02:05".
        return String.format("%02d:%02d", Integer.valueOf((i / 60) % 60), Integer.valueOf(i % 60));
    }

    @SuppressLint({"DefaultLocale"})
    public static String generateTimeTwos(long j) {
        int i = (int) (j / 1000);
        // Same split as generateTimeTwo with Chinese minute and second suffixes, so 3,725,000 ms
        // gives "02分05秒".
        return String.format("%02d分%02d秒", Integer.valueOf((i / 60) % 60), Integer.valueOf(i % 60));
    }

    public static String getAnyHourNowDay(String str, int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar gregorianCalendar = new GregorianCalendar();
        try {
            gregorianCalendar.setTime(simpleDateFormat.parse(str));
        } catch (ParseException e) {
            // If parsing fails the calendar keeps its construction-time value, the current moment,
            // and the hour shift is applied to that.
            e.printStackTrace();
        }
        // add carries into the day, month and year, so a negative i moves backwards across
        // midnight.
        gregorianCalendar.add(Calendar.HOUR_OF_DAY, i);
        return simpleDateFormat.format(gregorianCalendar.getTime());
    }

    public static int getDateAndNowDiff(String str) {
        try {
            String format = getFormat(parseDate(str, "yyyy-MM-dd"), "yyyy-MM-dd");
            String nowDay = getNowDay("yyyy-MM-dd");
            // Each date is reduced to a yyyyMMdd number and the numbers are subtracted; a target
            // day 20 against today's day 17 in the same month gives 3. Today is read in GMT+08:00
            // while the target is parsed in the device zone.
            return (int) (Long.parseLong(format.replaceAll("-", "")) - Long.parseLong(nowDay.replaceAll("-", "")));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getDayAfter(String str) {
        Calendar instance = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        instance.setTime(date);
        // Leniency turns a day past the month's end into the first day of the next month.
        instance.set(Calendar.DATE, instance.get(Calendar.DATE) + 1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(instance.getTime());
    }

    public static String getDayBefore(String str) {
        Calendar instance = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        instance.setTime(date);
        // Setting day 0 resolves to the last day of the previous month.
        instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
    }

    public static String getFormat(Calendar calendar, String str) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat(str, Locale.CHINA).format(calendar.getTime());
    }

    public static int getMonthOfDay(int year, int month) {
        boolean leapYear;
        // A year divisible by 100 is a leap year only when it is also divisible by 400.
        if (year % 4 != 0 || year % 100 == 0) {
            leapYear = year % 400 == 0;
        } else {
            leapYear = true;
        }
        if (month != 12) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                    // The 31-day months fall through to the shared return below, as does month 12,
                    // which skips the switch.
                    break;
                case 2:
                    return leapYear ? 29 : 28;
                case 4:
                case 6:
                case 9:
                case 11:
                    return 30;
                default:
                    // Months outside 1..12 yield 0.
                    return 0;
            }
        }
        return 31;
    }

    public static String getNextMonthAnyDay(String str) {
        Calendar instance = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        instance.setTime(date);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        instance.set(Calendar.MONTH, month + 1);
        // Fields set here resolve together, so day 1 with month+1 gives day 0 of the next month,
        // which is the last day of the starting month; day 15 maps to day 14 of the next month.
        instance.set(Calendar.DAY_OF_MONTH, day - 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
    }

    public static String getNextMonthNowDay(String str) {
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        // Unlike set, add clamps to the target month's length before the day is subtracted, so the
        // 31st of a 30-day-follower month becomes the 30th and then the 29th.
        gregorianCalendar.add(Calendar.MONTH, 1);
        gregorianCalendar.add(Calendar.DAY_OF_YEAR, -1);
        return new SimpleDateFormat(str).format(gregorianCalendar.getTime());
    }

    public static Calendar getNextWeekNowDay() {
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        // Returns now plus seven days in the device time zone.
        gregorianCalendar.add(Calendar.WEEK_OF_YEAR, 1);
        return gregorianCalendar;
    }

    public static String getNextYearAnyDay(String str) {
        Calendar instance = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        instance.setTime(date);
        int year = instance.get(Calendar.YEAR);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        instance.set(Calendar.YEAR, year + 1);
        instance.set(Calendar.DAY_OF_MONTH, day - 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
    }

    public static String getNextYearNowDay(String str) {
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        // Adding a year to February 29 clamps to February 28, which the next line turns into the
        // 27th.
        gregorianCalendar.add(Calendar.YEAR, 1);
        gregorianCalendar.add(Calendar.DAY_OF_YEAR, -1);
        return new SimpleDateFormat(str).format(gregorianCalendar.getTime());
    }

    public static String getNowDay(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str);
        // Time zone is fixed at UTC+8 regardless of the device setting.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return simpleDateFormat.format(new Date());
    }

    public static String getWeek(int i) {
        // Indexes 1..7 match Calendar.DAY_OF_WEEK values, where SUNDAY is 1; index 0 gives a blank
        // and values outside 0..7 throw ArrayIndexOutOfBoundsException.
        return new String[]{" ", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[i];
    }

    public static Date parseDate(String str, String pattern) throws ParseException {
        if (str == null) {
            // A null input returns null instead of throwing, and getFormat then maps that null to
            // an empty string.
            return null;
        }
        return new SimpleDateFormat(pattern).parse(str);
    }

    public static String getFormat(Date date, String str) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(str, Locale.CHINA).format(date);
    }

    public static Calendar getNextYearNowDay(int i) {
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        // A negative i moves the year back; no day is subtracted, unlike the String overload.
        gregorianCalendar.add(Calendar.YEAR, i);
        return gregorianCalendar;
    }
}
