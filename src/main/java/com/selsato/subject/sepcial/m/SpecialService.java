/*
 * Retrofit GET endpoints that return RxJava Observables. A path value is substituted into the URL,
 * and map entries become query parameters. For example, getSpecial("12", map) requests
 * api/engine/life/exercise/category/subject/12.
 */
package com.selsato.subject.sepcial.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SpecialService {
    @GET("api/engine/life/exercise/category/subject/{pid}")
    Observable<SpecialEntity> getSpecial(@Path("pid") String pid, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/life/exercise/subject/level/{category_id}")
    Observable<SpecialLevelEntity> getSpecialLevelSubject(@Path("category_id") String categoryId, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/life/exercise/subject")
    Observable<SpecialSubjectEntity> getSpecialSubject(@QueryMap WeakHashMap<String, Object> map);
}
