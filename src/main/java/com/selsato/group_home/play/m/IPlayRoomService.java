/*
 * Retrofit declarations for the social play-room endpoints, each returning an RxJava Observable of
 * the parsed response entity. Path segments come from @Path arguments, GET calls add extras
 * through @Query or @QueryMap, and form POSTs send @Field or @FieldMap values under
 * @FormUrlEncoded. Comment submission instead posts a JSON array body. PlayRoomRemoteDataSource
 * wraps these calls through RequestBuilder.
 */
package com.selsato.group_home.play.m;

import com.alibaba.fastjson.JSONArray;
import com.selsato.network.entity.StringEntity;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are relative, so the host comes from the base URL of the Retrofit instance that builds
 * this service. joinRoom requests info/code/{id} and getPlayRoomInfo requests info/{id}; the path
 * is their only difference. invite and logoutRoom both declare RoomLogoutEntity, and
 * submitCommentTags fills the user_code segment from its first argument.
 */
public interface IPlayRoomService {
    /**
     * 获取聊天内容
     */
    @GET("api/social/chatroom/message/list/{chatroom_id}")
    Observable<ChatInfoEntity> getChatList(@Path("chatroom_id") String roomId, @QueryMap Map<String, Object> params);

    /**
     * 获取评论标签
     */
    @GET("api/social/like/tag/{like_context}")
    Observable<CommentTagsEntity> getCommentTags(@Path("like_context") String commentTagId, @QueryMap Map<String, Object> params);

    /**
     * 上传评论
     */
    @POST("api/social/like/wsgame/like/{user_code}")
    Observable<StringEntity> submitCommentTags(@Path("user_code") String commentTagId, @Body JSONArray params);

    //获取房间内用户数据
    @GET("api/social/gameroom/user/{userCode}")
    Observable<UserRoomStatusMvvmEntity> getUserRoomState(@Path("userCode") String userCode, @Query("user_role") String userRole);

    //登入房间
    @FormUrlEncoded
    @POST("api/social/gameroom/login/{gameroom_id}")
    Observable<RoomLoginEntity> loginRoom(@Path("gameroom_id") String roomId, @FieldMap Map<String, Object> params);

    //通过编号加入房间
    @GET("api/social/gameroom/info/code/{gameroom_Id}")
    Observable<JoinRoomEntity> joinRoom(@Path("gameroom_Id") String roomId);

    //获取用户状态
    @GET("api/social/gamezone/user/{userCode}")
    Observable<UserStatusMvvmEntity> getUserState(@Path("userCode") String userCode);

    //约棋预留代表
    @FormUrlEncoded
    @POST("api/social/gameroom/reserve")
    Observable<ReserveMvvmEntity> reserve(@Field("userCode") String userCode);

    //退出房间
    @FormUrlEncoded
    @POST("api/social/gameroom/logout/{gameroom_id}")
    Observable<RoomLogoutEntity> logoutRoom(@Path("gameroom_id") String roomId, @FieldMap Map<String, Object> params);

    //获取房间信息
    @GET("api/social/gameroom/info/{gameroom_Id}")
    Observable<RoomInfoEntity> getPlayRoomInfo(@Path("gameroom_Id") String roomId);

    //邀请代表
    @FormUrlEncoded
    @POST("api/social/gamezone/game/invite")
    Observable<RoomLogoutEntity> invite(@FieldMap Map<String, Object> params);

    //获取房间用户列表
    @GET("api/social/gameroom/user/list/{gameroom_id}")
    Observable<UserInfoEntity> getPlayRoomUserList(@Path("gameroom_id") String roomId, @QueryMap Map<String, Object> params);
}
