/*
 * Declares the Retrofit endpoints as RxJava Observables: one GET for the goods list with arbitrary
 * query parameters, and one GET that puts the user code into the path.
 */
package com.selsato.store.gift.m;

import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GiftService {

    @GET("/api/engine/mall/goods/list")
    Observable<GiftEntity> getGift(@QueryMap WeakHashMap<String, Object> params);

    @GET("/api/social/service/health/{user_code}")
    Observable<BaseEntity> health(@Path("user_code") String userCode);

}
