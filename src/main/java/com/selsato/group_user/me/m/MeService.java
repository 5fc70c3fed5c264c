package com.selsato.group_user.me.m;

import java.util.WeakHashMap;

import lb.u_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Every method takes the query map built by RequestBuilder. getUserBalances also puts the username
 * in the path.
 */
public interface MeService {
    @GET("api/user/balances/{username}")
    u_2<UserBalancesEntity> getUserBalances(@Path("username") String userName, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/sense_robot/plan/remain_time")
    u_2<ExperienceEntity> getExperienceRobot(@QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/activity/notice/list")
    u_2<ActivityEntity> getActivityNotice(@QueryMap WeakHashMap<String, Object> map);

}
