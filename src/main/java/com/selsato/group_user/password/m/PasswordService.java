/*
 * Declares the Retrofit endpoints for password recovery, password reset, SMS codes and account
 * deletion, each answering with an Observable of StringEntity.
 */
package com.selsato.group_user.password.m;

import com.selsato.network.entity.StringEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PasswordService {

    @FormUrlEncoded
    @POST("api/auth/passwords/forget/")
    Observable<StringEntity> getForgotPassword(@FieldMap WeakHashMap<String, Object> params);

    /**
     * Both SMS code requests send their map as URL query parameters rather than as a form body.
     */
    @GET("api/auth/sms/code/reset/")
    Observable<StringEntity> getSms(@QueryMap WeakHashMap<String, Object> params);

    @GET("api/auth/sms/code/delete/")
    Observable<StringEntity> getDeleteSms(@QueryMap WeakHashMap<String, Object> params);

    /**
     * The user name is substituted into the path, and the remaining map fields are sent
     * form-encoded.
     */
    @FormUrlEncoded
    @POST("api/auth/delete/{username}")
    Observable<StringEntity> unregisterAccount(@Path("username") String username, @FieldMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/auth/passwords/reset/")
    Observable<StringEntity> getPassword(@FieldMap WeakHashMap<String, Object> params);
}
