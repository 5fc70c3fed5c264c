/*
 * Retrofit interface for the social chat endpoints; each method returns an RxJava Observable of
 * the parsed response. User codes, group ids and shortcut types fill path segments. GET calls take
 * extra values as a query map, and the pin, unpin and mute POSTs take them as url-encoded form
 * fields. Group creation and message sending use a JSON body, and picture upload uses query values
 * plus multipart file parts.
 */
package com.selsato.message.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.message.m.entity.CreateChatEntity;
import com.selsato.message.m.entity.MessageCenterEntity;
import com.selsato.message.m.entity.MessageRecordEntity;
import com.selsato.message.m.entity.MessageSendEntity;
import com.selsato.message.m.entity.ShortCutEntity;
import com.selsato.network.entity.BooleanEntity;
import com.selsato.network.entity.IntegerEntity;
import com.selsato.network.entity.StringEntity;

import java.util.List;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The WeakHashMap parameters receive the map that RequestBuilder fills from its param calls, so a
 * key added there becomes a query or form field here.
 */
public interface MessageService {
    // 创建群聊
    @POST("api/social/chat/group/{user_code}")
    Observable<CreateChatEntity> createChat(@Path("user_code") String userCode, @Body JSONObject jsonObject);

    // 获取消息列表
    @GET("api/social/chat/group/message/list/latest/{user_code}")
    Observable<MessageCenterEntity> getMessageCenter(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    // 获取消息记录
    @GET("api/social/chat/group/message/list/{group_id}")
    Observable<MessageRecordEntity> getMessageRecord(@Path("group_id") int groupId, @QueryMap WeakHashMap<String, Object> params);

    // 获取小助手信息
    @GET("api/social/chat/group/assistant/{user_code}")
    Observable<BooleanEntity> assistant(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    // 获取快捷指令
    @GET("api/social/chat/shortcut/search/shortcut_type/{shortcut_type}")
    Observable<ShortCutEntity> getShortCut(@Path("shortcut_type") String shortcut_type, @QueryMap WeakHashMap<String, Object> params);

    // 获取未读消息数量
    @GET("api/social/chat/group/message/count/{user_code}")
    Observable<IntegerEntity> getMessageUnread(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    // 设置消息置顶
    @FormUrlEncoded
    @POST("api/social/chat/group/top/{user_code}")
    Observable<BooleanEntity> setMessageTop(@Path("user_code") String userCode, @FieldMap WeakHashMap<String, Object> params);

    // 撤回置顶
    @FormUrlEncoded
    @POST("api/social/chat/group/untop/{user_code}")
    Observable<BooleanEntity> setMessageUnTop(@Path("user_code") String userCode, @FieldMap WeakHashMap<String, Object> params);

    // 消息免打扰
    @FormUrlEncoded
    @POST("api/social/chat/group/notice/{user_code}")
    Observable<BooleanEntity> setMessageAvoidBother(@Path("user_code") String userCode, @FieldMap WeakHashMap<String, Object> params);

    // 发送消息
    @POST("api/social/chat/group/message")
    Observable<MessageSendEntity> sendMessage(@Body JSONObject jsonObject);

    @Multipart
    @POST("api/social/chat/group/file/message")
    Observable<StringEntity> sendPicturesMsg(@QueryMap WeakHashMap<String, Object> params, @Part List<MultipartBody.Part> files);
}
