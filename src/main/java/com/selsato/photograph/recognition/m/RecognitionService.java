/*
 * Declares the Retrofit endpoints for board-photo recognition, record rebuild, game-level
 * generation, report generation and the user's report tools. Each method returns an RxJava
 * Observable that issues the HTTP call when subscribed. A remote data source is expected to build
 * the request bodies and subscribe.
 */
package com.selsato.photograph.recognition.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.synera.b_applib.BaseEntity;

import java.util.Map;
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

public interface RecognitionService {

    /**
     * The image goes as one multipart part and the board type as a second part named board_type.
     */
    @Multipart
    @POST("api/engine/recognize/check_v3")
    Observable<RecognitionEntity> check(@Part MultipartBody.Part part, @Part("board_type")int type);

    /**
     * The form fields come from the map's entries, so keys must match the server's field names.
     */
    @POST("api/engine/recognize/identify_v3")
    @FormUrlEncoded
    Observable<RecognitionEntity> identify(@FieldMap WeakHashMap<String, Object> maps);

    /**
     * The JSON object is serialized as the raw request body rather than as form fields.
     */
    @POST("api/engine/recognize/kifu_rebuild")
    Observable<RebuildEntity> rebuild(@Body JSONObject map);

    /**
     * gameId fills the {game_id} path segment, and the map supplies the form fields.
     */
    @FormUrlEncoded
    @POST("api/engine/games/level/{game_id}")
    Observable<GenerateGameLevelBean> generateGamesLevel(@Path("game_id") String gameId, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/engine/games/report")
    Observable<BaseEntity> generateReport(@FieldMap WeakHashMap<String, Object> map);

    /**
     * userName fills the {username} path segment; the request has no body.
     */
    @GET("api/user/items/{username}")
    Observable<UserToolsEntity> getReportTools(@Path("username") String userName);

}
