/*
 * Retrofit declarations for the three ladder endpoints, each emitting the parsed response as an
 * RxJava Observable. Path values replace the braced segments, and every map entry is appended as a
 * query parameter.
 */
package com.selsato.subject.ladder.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LadderService {

    @GET("api/engine/life/exercise/category/ladder/{pid}")
    Observable<LadderEntity> getLadder(@Path("pid") int pid, @QueryMap WeakHashMap<String,Object> weakHashMap);

    @GET("api/engine/life/exercise/ladder")
    Observable<LadderQuestionEntity> getLadderQuestion(@QueryMap WeakHashMap<String,Object> weakHashMap);

    @GET("api/engine/life/exercise/ladder/answer/{ladder_id}")
    Observable<LadderResultEntity> getLadderResult(@Path("ladder_id") int ladderId, @QueryMap WeakHashMap<String,Object> weakHashMap);

}
