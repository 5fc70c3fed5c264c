package com.selsato.group_home.engin.m;

import lb.u_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Relative paths. In getMyEngineCard, username fills the {username} segment.
 */
public interface EngineService {
    @GET("api/user/store/cardplan")
    u_2<EngineCardEntity> getEngine();

    @GET("api/user/cardplan/{username}")
    u_2<MyEngineCardEntity> getMyEngineCard(@Path("username") String username);
}
