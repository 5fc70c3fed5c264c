/*
 * Masks the middle of a phone number for display, leaving the first and last characters visible.
 */
package com.synera.b_applib.utils;

/**
 * Small text helpers.
 */
public class Tools {

    // 隐藏手机号中间四位: 13812345678 -> 138****5678; 少于 7 位时原样返回
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        // Centres the four-character mask: 11 characters give start 3, so indexes 3 to 6 are
        // replaced; 7 characters give start 1.
        int start = (phone.length() - 4) / 2;
        return phone.substring(0, start) + "****" + phone.substring(start + 4);
    }
}
