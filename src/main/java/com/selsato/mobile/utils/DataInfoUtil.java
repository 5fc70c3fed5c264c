/*
 * Returns the part after the first hyphen of the saved "USER_NAME" preference (up to any second
 * hyphen), e.g. "ab-cd" gives "cd", or "" when it is missing or has no hyphen.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.text.TextUtils;

public class DataInfoUtil {
    /**
     * 获取用户登录的手机号
     */
    public static String getPhoneNum(Context context) {
        String phone = "";
        String userName = SharedPreferencesUtil.getStringSp(context, "USER_NAME", "");

        if (!TextUtils.isEmpty(userName) && userName.contains("-")) {
            try {
                String[] split = userName.split("-");
                // split drops trailing empty strings, so "ab-" yields one part and the phone stays
                // "".
                if (split.length >= 2)
                    phone = split[1];
            } catch (Exception e) {
            }
        }
        return phone;
    }
}
