/*
 * Retrofit GET for module version info; the endpoint argument fills the last path segment, and the
 * map's entries become query parameters.
 */
package com.selsato.mobile.version.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VersionService {

    @GET("api/engine/info/module/{endpoint}")
    Observable<VersionEntity> getVersion(@Path("endpoint") String endpoint, @QueryMap WeakHashMap<String, Object> mData);

}
