/*
 * Turns Chinese text into pinyin with pinyin4j. getFirstSpell keeps one initial per Chinese
 * character, and getPingYin keeps whole syllables without tones. Both request lowercase output
 * with ü written as v. Both take the first reading when a character has several.
 */
package com.selsato.mobile.utils;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import net.sourceforge.pinyin4j.PinyinHelper;

import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉语拼音工具类
 */

public class PinyinUtils {
    /**
     * 获取拼音的首字母
     */
    public static String getFirstSpell(String chinese) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chinese.toCharArray();//把字符串转换为字符数组
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();//创建汉语拼音处理类
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);//定义ü有格式
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);//定义大小写格式为全小写
        for (int i = 0; i < arr.length; i++) {
            // Every char above 128 is looked up; when pinyin4j returns null for it, nothing is
            // appended, so the char is dropped.
            if (arr[i] > 128) {//表示是汉字
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);//把汉字转换汉语拼音
                    if (temp != null) {
                        pybf.append(temp[0].charAt(0));//取首字母
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {//非汉字
                pybf.append(arr[i]);
            }
        }
        // \W removes everything except letters, digits and underscore, so "张三 ab!" becomes "zs
        // ab!" and then "zsab".
        return pybf.toString().replaceAll("\\W", "").trim();//替换不是ABC....的所有字符
    }

    public static String getPingYin(String hanZi) {

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);

        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        char[] input = hanZi.trim().toCharArray();


        String output = "";

        try {

            for (char curchar : input) {

                // Only U+4E00 to U+9FA5 is converted and other chars are copied as they are, so
                // "李a" gives "lia".
                if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {

                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);

                    output += temp[0];

                } else
                    output += java.lang.Character.toString(curchar);

            }

        } catch (BadHanyuPinyinOutputFormatCombination e) {

            // The exception ends the loop early, so the text converted up to that point is
            // returned.
            e.printStackTrace();

        }

        return output;


    }


}
