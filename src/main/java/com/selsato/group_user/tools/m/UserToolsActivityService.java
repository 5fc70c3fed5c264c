/*
 * Retrofit interface for the tool-usage endpoint. The path has no leading slash, so Retrofit
 * resolves it against the base URL's path.
 */
package com.selsato.group_user.tools.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UserToolsActivityService {
    //获取工具使用记录
    @GET("api/user/items/{username}")
    Observable<UserToolsActivityEntity> getUserToolsActivity(@Path("username") String username, @QueryMap WeakHashMap<String, Object> params);
}
