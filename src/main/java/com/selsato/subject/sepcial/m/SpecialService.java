package com.selsato.subject.sepcial.m;

import java.util.WeakHashMap;

import lb.u_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit GET endpoints; ids fill the path placeholders and the map is sent as the query string.
 */
public interface SpecialService {
    @GET("api/engine/life/exercise/category/subject/{pid}")
    u_2<SpecialEntity> getSpecial(@Path("pid") String pid, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/life/exercise/subject/level/{category_id}")
    u_2<SpecialLevelEntity> getSpecialLevelSubject(@Path("category_id") String categoryId, @QueryMap WeakHashMap<String, Object> map);

    @GET("api/engine/life/exercise/subject")
    u_2<SpecialSubjectEntity> getSpecialSubject(@QueryMap WeakHashMap<String, Object> map);
}
