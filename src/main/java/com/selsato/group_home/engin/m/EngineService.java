/*
 * Retrofit endpoints for card plans, each returning an RxJava Observable of its entity.
 */
package com.selsato.group_home.engin.m;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EngineService {
    @GET("api/user/store/cardplan")
    Observable<EngineCardEntity> getEngine();

    @GET("api/user/cardplan/{username}")
    Observable<MyEngineCardEntity> getMyEngineCard(@Path("username") String username);
}
