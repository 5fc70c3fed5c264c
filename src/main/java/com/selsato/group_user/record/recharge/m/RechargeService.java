package com.selsato.group_user.record.recharge.m;

import java.util.Map;

import lb.u_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RechargeService {

    /**
     * Username fills the path segment, and page and size arrive through the query map.
     */
    @GET("api/user/topups/{username}")
    u_2<RechargeEntity> getRecharge(@Path("username") String username, @QueryMap Map<String, Object> params);
}
