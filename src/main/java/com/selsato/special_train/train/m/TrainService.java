/*
 * Retrofit declarations for the training endpoints. The report binding is a form-encoded POST, and
 * its map entries become form fields. The list, detail and ranking reads are GETs, and their map
 * entries become query parameters. Each call returns an RxJava Observable of the parsed response
 * entity.
 */
package com.selsato.special_train.train.m;

import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The method names here must match the calls in TrainRemoteDataSource, which uses getRankList for
 * the ranking request.
 */
public interface TrainService {
    /**
     * 解析报告
     *
     * @param params 参数
     */
    @POST("api/engine/subject/report")
    @FormUrlEncoded
    Observable<BaseEntity> bindTrainReport(@FieldMap WeakHashMap<String, Object> params);

    /**
     * 题目列表
     *
     * @param params 参数
     */
    @GET("api/engine/subject/info/v2")
    Observable<TrainListEntity> getTrainList(@QueryMap WeakHashMap<String, Object> params);

    /**
     * 题目详情
     *
     * @param params 参数
     */
    @GET("api/engine/subject/v2")
    Observable<TrainDetailEntity> getTrainDetail(@QueryMap WeakHashMap<String, Object> params);

    /**
     * 排行榜
     *
     * @param params 参数
     */
    @GET("api/engine/subject/rank")
    Observable<TrainRankEntity> getRankList(@QueryMap WeakHashMap<String, Object> params);
}
