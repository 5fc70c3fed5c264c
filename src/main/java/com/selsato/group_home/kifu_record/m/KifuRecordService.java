/*
 * Retrofit endpoints for game records: each posts form-encoded fields and returns an RxJava
 * Observable of its response entity. uploadKifu and updateKifuMetas send a whole parameter map,
 * updateKifuSgf puts user name and game id in the path and sends the new SGF and cleanup value as
 * fields, and updateSituation targets one situation by id.
 */
package com.selsato.group_home.kifu_record.m;

import com.selsato.group_user.password.m.StringDataEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.WeakHashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface KifuRecordService {
    /**
     * 上传单个棋谱数据
     */
    @FormUrlEncoded()
    @POST("api/engine/games")
    Observable<KifuUploadEntity> uploadKifu(@FieldMap WeakHashMap<String, Object> params);

    /**
     * 更新棋谱的meta信息
     */
    @FormUrlEncoded
    @POST("api/engine/games/metas")
    Observable<KifuUpdateMetasEntity> updateKifuMetas(@FieldMap WeakHashMap<String, Object> params);

    /**
     * 更新棋谱的sgf信息
     */
    @FormUrlEncoded
    @POST("api/engine/games/{username}/{gameid}")
    Observable<KifuUpdateSgfEntity> updateKifuSgf(@Path("username") String userName, @Path("gameid") String gameid, @Field("new_sgf") String newSgf, @Field("analyze_cleanup") String analyzeCleanup);

    @FormUrlEncoded
    @POST("api/engine/situations/{id}")
    Observable<StringDataEntity> updateSituation(@Path("id") String situationId, @FieldMap WeakHashMap<String, Object> params);

}
