/*
 * Retrofit declarations of three GET endpoints, each returning an RxJava Observable of its entity;
 * the WeakHashMap entries become query parameters.
 */
package com.selsato.group_user.me.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MeService {
    /**
     * The user name is both the path segment and the only user-specific value.
     */
    @GET("api/user/balances/{username}")
    Observable<UserBalancesEntity> getUserBalances(@Path("username") String userName, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/sense_robot/plan/remain_time")
    Observable<ExperienceEntity> getExperienceRobot(@QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/activity/notice/list")
    Observable<ActivityEntity> getActivityNotice(@QueryMap WeakHashMap<String, Object> map);

}
