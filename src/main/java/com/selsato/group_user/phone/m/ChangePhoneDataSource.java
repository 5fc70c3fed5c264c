/*
 * Declares the two change-phone calls, one for the verification code and one for the number
 * change, which report through TaskCallback.
 */
package com.selsato.group_user.phone.m;

import callback.TaskCallback;

import java.util.Map;

public interface ChangePhoneDataSource {
    //获取获取更换手机号验证码
    void getChangePhoneSmsCode(Map<String, Object> maps, TaskCallback callback);

    //更换手机号
    void getChangePhone(Map<String, Object> maps, TaskCallback callback);
}
