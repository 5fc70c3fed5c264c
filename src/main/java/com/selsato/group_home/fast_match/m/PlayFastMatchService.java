/*
 * Retrofit interface for the fast-match and social user endpoints. The cancel and heartbeat posts
 * send a WeakHashMap as form fields, fastMatch sends a JSON body, and friendInfo sends its map as
 * query parameters.
 */
package com.selsato.group_home.fast_match.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.group_home.fast_match.m.entity.ChatFriendInfoEntity;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints under api/social; every call returns an Observable and takes the user code as
 * a path segment.
 */
public interface PlayFastMatchService {
    @GET("api/social/wsuser/{user_code}")
    Observable<UserStatusEntity> getUserStatus(@Path("user_code") String user_code);

    @FormUrlEncoded
    @POST("api/social/gamezone/game/taste/cancel/{userCode}")
    Observable<BaseEntity> cancelMatch(@Path("userCode") String user_code, @FieldMap WeakHashMap<String,Object> maps);

    @POST("api/social/gamezone/game/taste/match/{userCode}")
    Observable<BaseEntity> fastMatch(@Path("userCode") String user_code, @Body JSONObject jsonObject);

    @FormUrlEncoded
    @POST("api/social/gamezone/game/taste/heartbeat/{user_code}")
    Observable<BaseEntity> heartBeat(@Path("user_code") String user_code, @FieldMap WeakHashMap<String,Object> maps);

    //获取用户信息
    @GET("api/social/follow/user/info/user_code/{user_code}")
    Observable<ChatFriendInfoEntity> friendInfo(@Path("user_code") String userCode,@QueryMap WeakHashMap<String, Object> params);
}
