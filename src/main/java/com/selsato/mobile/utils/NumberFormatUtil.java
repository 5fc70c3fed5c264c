/*
 * Stateless numeric helpers for regex checks on strings, rounding doubles for display, pulling the
 * first number out of text, stepping a value between two bounds, and two-digit padding. Each
 * method stands alone, except that neatNumber delegates whole values to number.
 */
package com.selsato.mobile.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberFormatUtil {

    //number在 leftvalue - rightvalue 内动态值,value为动态值增加部分
    public static int dynamicNumber(int leftvalue, int rightvalue, int value){
        int number;

        // dt is one of 40 equal steps between the bounds: 0 to 200 gives dt 5, so value 8 yields
        // 40. When rightvalue is below leftvalue, value is added unscaled.
        double dt = (rightvalue-leftvalue)/40.0;
        if (dt >= 0)
            number = leftvalue+(int)(value*dt);
        else
            number = leftvalue+value;
        return number;
    }

    //是否包含数字
    public static boolean HasDigit(String content) {
        boolean flag = false;
        // matches() must cover the whole string, so the surrounding .* let a digit appear
        // anywhere: "ab3c" is true, "abc" false.
        Pattern p = Pattern.compile("(.*\\d+.*)");
        Matcher m = p.matcher(content);
        if (m.matches())
            flag = true;
        return flag;
    }

    //字符串中是否包含数字
    public static boolean hasDigit(String content) {
        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches())
            flag = true;
        return flag;
    }

    //是否只包含数字
    public static boolean isNumeric(String str){
        // The * quantifier also accepts the empty string, so "" counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    //是否是非负的小数，包含整数,是不包含负数符号
    public static boolean isFloatNumeric(String str){
        boolean flag = false;
        // Digits are required before any dot: "3.5" and "12" match, while ".5", "3." and "-1" do
        // not.
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?");
        Matcher isNum = pattern.matcher(str);
        if( isNum.matches() ){
            flag = true;
        }
        return flag;
    }

    //只含有整数部分时不显示小数
    public static String neatNumber(double number){
        String number0;
        // The int cast truncates toward zero, so 5.0000001 counts as whole and prints "5".
        if (Math.abs(number - (int)number) < 1e-6){
            number0 = number(number);
        } else{
            number0 = String.valueOf(number);
        }
        return number0;
    }

    //小数取整
    public static String number(double number){
        if (number == 0){
            return "0";
        }
        // Pattern "0" prints no fraction digits and rounds half-even, so 2.5 gives "2" and 3.5
        // gives "4".
        return new DecimalFormat("0").format(number);
    }

    //最多保留三位小数
    public static String numberNoneZero(double number){
        // Trailing zeros and a bare dot are dropped: 2.0 prints "2" and 1.23456 prints "1.235".
        return new DecimalFormat("#.###").format(number);
    }

    /**
     * 返回一个字符串中的数字，找不到数字时返回原字符串
     */
    public static String getNumberInString(String str) {

        if (str == null) {
            return "0";
        }
        Pattern pattern = Pattern.compile(
                "(\\d+\\.\\d+)"); // 匹配的模式
        String position = str;
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            if (matcher.group(1) != null) {
                position = matcher.group(1);
            } else {
                position = "";
            }
        } else {
            // Falls back to the first run of digits; with none, position keeps the whole input
            // string.
            pattern = Pattern.compile(
                    "(\\d+)"); // 匹配的模式
            matcher = pattern.matcher(str);
            if (matcher.find()) {
                if (matcher.group(1) != null) {
                    position = matcher.group(1);
                } else {
                    position = "";
                }
            }
        }

        if (position != null) {
            return position;
        }

        return "0";
    }

    //保留一位小数
    public static double numberToOne(double number){
        if (number == 0) {
            return 0;
        }
        // new BigDecimal(double) keeps the exact binary value before half-up rounding, so 2.25
        // becomes 2.3.
        BigDecimal b = new BigDecimal(number);
        return b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    //保留三位小数
    public static double numberToThree(double number){
        if (number == 0) {
            return 0;
        }
        BigDecimal b = new BigDecimal(number);
        return b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    //保留两位小数
    public static String numberToTwo(double number){
        if (number == 0) {
            return "0.00";
        }
        BigDecimal b = new BigDecimal(number);
    // Going through double drops trailing zeros, so 1.5 gives "1.5", while zero alone returns
    // "0.00".
    return String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    //保留两位小数
    public static float numberToTwoForDouble(Float number){
        if (number == 0) {
            return 0;
        }
        BigDecimal b = new BigDecimal(number);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 随机取得一个bool值
     */
    public static boolean getRandomBoolean() {
        if (Math.random() < 0.5) {
            return true;
        } else {
            return false;
        }
    }

    public static String appendZero(int number) {

        // Only values below 10 get a leading zero: 7 gives "07" and 12 gives "12".
        return number < 10 ? ("0" + number) : String.valueOf(number);
    }
}
