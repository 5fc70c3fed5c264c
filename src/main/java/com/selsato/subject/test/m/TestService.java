package com.selsato.subject.test.m;

import java.util.WeakHashMap;

import lb.u_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for the test screens. Paths are relative to the client's base URL.
 */
public interface TestService {
    @GET("api/engine/life/exercise/category/skill/contents")
    u_2<TestEntity> getTest(@QueryMap WeakHashMap<String, Object> rawParams);

    @GET("api/engine/life/exercise/skill/challenge")
    u_2<TestRankEntity> getTestRank(@QueryMap WeakHashMap<String, Object> rawParams);

    /**
     * skill_id is substituted into the path, and the query map is sent as well.
     */
    @GET("api/engine/life/exercise/skill/answer/{skill_id}")
    u_2<TestResultEntity> getTestResult(@Path("skill_id") int skillId, @QueryMap WeakHashMap<String, Object> rawParams);

    @GET("api/engine/life/exercise/skill")
    u_2<TestSkillEntity> getSkillTestList(@QueryMap WeakHashMap<String, Object> rawParams);

}
