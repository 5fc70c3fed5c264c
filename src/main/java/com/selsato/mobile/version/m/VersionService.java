package com.selsato.mobile.version.m;

import java.util.WeakHashMap;

import rx.ObservableCall;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VersionService {

    /**
     * endpoint fills the path segment, and each entry of mData is sent as a query parameter.
     */
    @GET("api/engine/info/module/{endpoint}")
    ObservableCall<VersionEntity> getVersion(@Path("endpoint") String endpoint, @QueryMap WeakHashMap<String, Object> mData);

}
