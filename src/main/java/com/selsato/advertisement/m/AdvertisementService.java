/*
 * Retrofit declarations for the two advertisement endpoints; each returns an RxJava Observable of
 * the parsed entity.
 */
package com.selsato.advertisement.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AdvertisementService {

    /**
     * Form-encoded POST, so each map entry goes out as a form field rather than in the query
     * string.
     */
    @FormUrlEncoded
    @POST("api/engine/user/advertise/reward")
    Observable<AdvertiseRewardEntity> fetchAward(@FieldMap WeakHashMap<String, Object> params);


    /**
     * 广告服务获取
     * api/engine/user/advertise/reward/info
     */
    @GET("api/engine/user/advertise/reward/info")
    Observable<AdvertiseInfoEntity> getAdvertisementInfo(@QueryMap WeakHashMap<String, Object> map);
}
