/*
 * Retrofit endpoints for the test feature. Each returns an RxJava Observable of its response
 * entity and takes its query parameters as a map, which TestRemoteDataSource fills.
 */
package com.selsato.subject.test.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TestService {
    @GET("api/engine/life/exercise/category/skill/contents")
    Observable<TestEntity> getTest(@QueryMap WeakHashMap<String, Object> rawParams);

    @GET("api/engine/life/exercise/skill/challenge")
    Observable<TestRankEntity> getTestRank(@QueryMap WeakHashMap<String, Object> rawParams);

    /**
     * skillId is substituted into the skill_id path segment.
     */
    @GET("api/engine/life/exercise/skill/answer/{skill_id}")
    Observable<TestResultEntity> getTestResult(@Path("skill_id") int skillId, @QueryMap WeakHashMap<String, Object> rawParams);

    @GET("api/engine/life/exercise/skill")
    Observable<TestSkillEntity> getSkillTestList(@QueryMap WeakHashMap<String, Object> rawParams);

}
