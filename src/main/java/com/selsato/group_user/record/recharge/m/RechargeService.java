/*
 * Retrofit definition of the recharge-record endpoint: GET with the username in the path and
 * paging values as query parameters.
 */
package com.selsato.group_user.record.recharge.m;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RechargeService {

    @GET("api/user/topups/{username}")
    Observable<RechargeEntity> getRecharge(@Path("username") String username, @QueryMap Map<String, Object> params);
}
