/*
 * Converts strings to int or double. A NumberFormatException yields 0, or the caller's default in
 * the two-argument int overload; for example "12a" gives 0, or defValue.
 */
package com.selsato.mobile.utils;

public class ParseUtil {
    public static double gxyParseDouble(String string) {
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int gxyParseInt(String string) {
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int gxyParseInt(String string, int defValue) {
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

}
