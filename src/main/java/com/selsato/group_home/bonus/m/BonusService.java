/*
 * Declares the Retrofit endpoints for bonus tasks and registration activities. The two GET calls
 * send their params as query strings, and receiveBonus posts its params as form-encoded fields.
 * receiveRegisterBonus posts with the activity id placed in the path and no other parameters. Each
 * call yields an Observable of its response entity.
 */
package com.selsato.group_home.bonus.m;

import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.group_home.bonus.m.entity.BonusReceiveEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterReceiveEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BonusService {
    @GET("api/engine/user/task")
    Observable<BonusEntity> getBonus(@QueryMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/engine/user/task/bonus")
    Observable<BonusReceiveEntity> receiveBonus(@FieldMap WeakHashMap<String, Object> params);

    @GET("api/user/activities")
    Observable<BonusRegisterEntity> getRegisterBonus(@QueryMap WeakHashMap<String, Object> params);

    @POST("api/user/activities/{activity_id}/receive")
    Observable<BonusRegisterReceiveEntity> receiveRegisterBonus(@Path("activity_id") Object activityId);
}
