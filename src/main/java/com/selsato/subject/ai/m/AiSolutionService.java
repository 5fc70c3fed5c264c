/*
 * Retrofit declarations for the AI solution and engine endpoints, each returning an RxJava
 * Observable of a response entity.
 */
package com.selsato.subject.ai.m;

import com.selsato.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AiSolutionService {

    /**
     * Sends params as form-encoded fields of a POST.
     */
    @FormUrlEncoded
    @POST()
    Observable<AiSolutionEntity> getAiSolution(@FieldMap() WeakHashMap<String, Object> params);


    @GET("api/engine/engines/options/{engine_id}")
    Observable<StringEntity> engineOptions(@Path("engine_id") Object engineId, @QueryMap Map<String,Object> params);


    /**
     * Issues a DELETE whose path segment and engine_id query parameter come from two separate
     * arguments.
     */
    @DELETE("api/engine/engines/{engine_id}")
    Observable<ObjectEntity> stopEngine(@Path("engine_id") Object userLifeId, @Query("engine_id") Object engineId);
}
