/*
 * Static text helpers that convert full-width characters to half-width, color digits or chosen
 * characters with ForegroundColorSpan, cut out the text between two markers, and normalise some
 * full-width punctuation. The methods share no state.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * 全角转半角的方法
     *
     * @param input String.
     * @return 半角字符串
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic space and becomes an ASCII space. Full-width forms 65281 to
            // 65374 shift down by 65248 onto ASCII 33 to 126, so ！ (65281) becomes ! (33).
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    //实现对字符串数字部分的颜色处理（部分变色）
    public static SpannableStringBuilder setNumColor(Context context, String s, int id) {
        int color = ContextCompat.getColor(context, id);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only ASCII digits get a span, one per character, so "共3局12胜" is colored at indexes
            // 1, 3 and 4.
            if (c >= '0' && c <= '9') {
                builder.setSpan(new ForegroundColorSpan(color), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 根据指定的字符串变色
     *
     * @param context context
     * @param text    text
     * @param id      id
     * @param mes     mes
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder setSpecialTextColor(Context context, String text, int id, String mes) {
        int colorId = ContextCompat.getColor(context, id);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // mes is broken into one-character strings, so every character of text found anywhere in
        // mes is colored. For text "abc" and mes "ca", indexes 0 and 2 get spans.
        String[] strings = mes.split("");

        // Nothing is colored when text is empty.
        if (text.length() > 0) {
            for (int i = 0; i < text.length(); i++) {
                String app = String.valueOf(text.charAt(i));
                for (String s : strings) {
                    if (s.equals(app)) {
                        builder.setSpan(new ForegroundColorSpan(colorId), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return builder;
    }


    /**
     * 分割数据，提取出数据的标识和结束标识
     * @param data 数据
     * @param start 标识
     * @param end 结束标识
     */
    public static String splitData(String data,String start,String end){
        // Starts one character after the first start and stops before the last end, so "[abc]"
        // with "[" and "]" gives substring(1, 4), "abc".
        return data.substring(data.indexOf(start)+1,data.lastIndexOf(end));
    }

    /**
     *
     * 输入字符过滤
     *
     * */
    public static String stringFilter(String str){
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");// 替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // " 【注意】！『x』 " becomes "[注意]!x": the brackets are swapped, the 『』 marks are removed, and
        // trim drops the outer spaces.
        return m.replaceAll("").trim();
    }
}
