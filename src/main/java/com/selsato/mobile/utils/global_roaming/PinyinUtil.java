/*
 * Converts text via PinyinConverter with no separator; if conversion throws, prints the trace and
 * returns an empty string.
 */
package com.selsato.mobile.utils.global_roaming;

import pinyin.PinyinConverter;

public class PinyinUtil {
    public static String getPingYin(String inputString) {
        try {
            return PinyinConverter.toPinyin(inputString, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
