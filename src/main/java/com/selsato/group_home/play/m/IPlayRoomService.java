package com.selsato.group_home.play.m;

import com.alibaba.fastjson.JSONArray;
import com.selsato.network.entity.StringEntity;

import java.util.Map;

import lb.u_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IPlayRoomService {
    /**
     * 获取聊天内容
     */
    @GET("api/social/chatroom/message/list/{chatroom_id}")
    u_2<ChatInfoEntity> getChatList(@Path("chatroom_id") String roomId, @QueryMap Map<String, Object> params);

    /**
     * 获取评论标签
     */
    @GET("api/social/like/tag/{like_context}")
    u_2<CommentTagsEntity> getCommentTags(@Path("like_context") String commentTagId, @QueryMap Map<String, Object> params);

    /**
     * 上传评论
     */
    @POST("api/social/like/wsgame/like/{user_code}")
    u_2<StringEntity> submitCommentTags(@Path("user_code") String commentTagId, @Body JSONArray params);

    //获取房间内用户数据
    @GET("api/social/gameroom/user/{userCode}")
    u_2<UserRoomStatusMvvmEntity> getUserRoomState(@Path("userCode") String userCode, @Query("user_role") String userRole);

    //登入房间
    @FormUrlEncoded
    @POST("api/social/gameroom/login/{gameroom_id}")
    u_2<RoomLoginEntity> loginRoom(@Path("gameroom_id") String roomId, @FieldMap Map<String, Object> params);

    //通过编号加入房间
    @GET("api/social/gameroom/info/code/{gameroom_Id}")
    u_2<JoinRoomEntity> joinRoom(@Path("gameroom_Id") String roomId);

    //获取用户状态
    @GET("api/social/gamezone/user/{userCode}")
    u_2<UserStatusMvvmEntity> getUserState(@Path("userCode") String userCode);

    //约棋预留代表
    @FormUrlEncoded
    @POST("api/social/gameroom/reserve")
    u_2<ReserveMvvmEntity> reserve(@Field("userCode") String userCode);

    //退出房间
    @FormUrlEncoded
    @POST("api/social/gameroom/logout/{gameroom_id}")
    u_2<RoomLogoutEntity> logoutRoom(@Path("gameroom_id") String roomId, @FieldMap Map<String, Object> params);

    //获取房间信息
    @GET("api/social/gameroom/info/{gameroom_Id}")
    u_2<RoomInfoEntity> getPlayRoomInfo(@Path("gameroom_Id") String roomId);

    //邀请代表
    @FormUrlEncoded
    @POST("api/social/gamezone/game/invite")
    u_2<RoomLogoutEntity> invite(@FieldMap Map<String, Object> params);

    //获取房间用户列表
    @GET("api/social/gameroom/user/list/{gameroom_id}")
    u_2<UserInfoEntity> getPlayRoomUserList(@Path("gameroom_id") String roomId, @QueryMap Map<String, Object> params);
}
