package com.selsato.group_user.phone.m;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The code request and the update post their maps as form fields; the update places username in
 * the URL path.
 */
public interface ChangePhoneService {
    //获取更换手机号验证码
    @FormUrlEncoded
    @POST("api/auth/sms/code/update")
    Observable<ChangePhoneSmsCodeEntity> getChangePhoneSmsCode(@FieldMap Map<String, Object> maps);

    //手机号更换
    @FormUrlEncoded
    @POST("api/auth/username/update/{username}")
    Observable<ChangePhoneEntity> getChangePhone(@Path("username") String username, @FieldMap WeakHashMap<String, Object> maps);
}
