/*
 * Retrofit definition of the directory endpoint; each map entry is sent as a query-string
 * parameter.
 */
package com.selsato.special_train.directory.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DirectoryService {
    /**
     * 练习目录
     */
    @GET("api/engine/subject/directory")
    Observable<DirectoryEntity> getTrain(@QueryMap WeakHashMap<String, Object> objectMap);

}
