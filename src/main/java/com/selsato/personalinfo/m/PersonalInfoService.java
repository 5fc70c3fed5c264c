/*
 * Retrofit interface for the social like endpoints, each returning an RxJava Observable. The
 * target user code fills the like_user_code path segment. setLike and setUnLike POST the map as
 * form-encoded fields, while like sends it as query parameters of a GET and returns a
 * PersonalInfoEntity.
 */
package com.selsato.personalinfo.m;

import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PersonalInfoService {

    @FormUrlEncoded
    @POST("api/social/like/unlike/{like_user_code}")
    Observable<BaseEntity> setUnLike(@Path(value = "like_user_code") String likeUserCode, @FieldMap() WeakHashMap<String, Object> key);

    @FormUrlEncoded
    @POST("api/social/like/like/{like_user_code}")
    Observable<BaseEntity> setLike(@Path(value = "like_user_code") String likeUserCode, @FieldMap() WeakHashMap<String, Object> key);

    @GET("api/social/like/{like_user_code}")
    Observable<PersonalInfoEntity> like(@Path(value = "like_user_code") String likeUserCode, @QueryMap() WeakHashMap<String, Object> key);

}
