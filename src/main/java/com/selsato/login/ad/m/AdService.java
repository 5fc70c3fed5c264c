/*
 * Retrofit interface for the ad endpoints: a GET with query parameters and a form-encoded POST.
 * Both paths start with a slash, so Retrofit resolves them from the host root and ignores any path
 * in the base URL.
 */
package com.selsato.login.ad.m;

import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AdService {
    @GET("/api/engine/user/advertise/source/{username}")
    Observable<AdEntity> getAd(@Path("username") String username, @QueryMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/api/engine/user/advertise/record/{username}")
    Observable<BaseEntity> saveAdRecord(@Path("username") String username, @FieldMap WeakHashMap<String, Object> params);

}
