package com.selsato.special_train.directory.m;

import java.util.WeakHashMap;

import lb.u_2;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DirectoryService {
    /**
     * 练习目录
     */
    @GET("api/engine/subject/directory")
    u_2<DirectoryEntity> getTrain(@QueryMap WeakHashMap<String, Object> objectMap);

}
