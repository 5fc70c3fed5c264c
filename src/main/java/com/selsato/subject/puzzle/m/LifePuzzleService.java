/*
 * Declares the Retrofit endpoints for life-puzzle exercises and engine plans, each returning an
 * RxJava Observable of its response entity. The GET methods send their map as URL query
 * parameters, and the two POST methods send theirs as a form-encoded body.
 */
package com.selsato.subject.puzzle.m;

import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 生活棋题
 */
public interface LifePuzzleService {
    @GET("api/engine/life/exercise/user/one")
    Observable<RecommendOneEntity> getRecommendOne(@QueryMap WeakHashMap<String, Object> map);

    @FormUrlEncoded
    @POST("api/engine/life/exercise/user/answer")
    Observable<BaseEntity> submitAnswer(@FieldMap WeakHashMap<String, Object> map);

    @FormUrlEncoded
    @POST("api/engine/life/exercise/feedback")
    Observable<BaseEntity> feedBack(@FieldMap WeakHashMap<String, Object> map);

    /**
     * {username} in the path is replaced by the username argument, and the map supplies the query
     * parameters.
     */
    @GET("api/engine/gpu/plans/{username}")
    Observable<GpuPlansEntity> getGpuPlans(@Path(value = "username") String username, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/user/cardplan/remain/{username}")
    Observable<CardPlanRemainEntity> getCardPlanRemain(@Path(value = "username") String username, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/user/store/cardplan")
    Observable<CardPlanEntity> getEngineCard(@QueryMap WeakHashMap<String, Object> map);

}
