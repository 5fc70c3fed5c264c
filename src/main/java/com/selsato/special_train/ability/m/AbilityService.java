/*
 * Retrofit GET endpoint for ability data, where each entry of the given map is sent as a query
 * parameter.
 */
package com.selsato.special_train.ability.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AbilityService {
    @GET("api/engine/subject/ability")
    Observable<AbilityEntity> getAbility(@QueryMap WeakHashMap<String, Object> params);
}
