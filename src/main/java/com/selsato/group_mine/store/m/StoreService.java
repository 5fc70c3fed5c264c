/*
 * Retrofit endpoints for the store. GET calls append the given map as query parameters, POST calls
 * form-encode it as fields, and each call emits the parsed reply as an RxJava Observable.
 */
package com.selsato.group_mine.store.m;

import com.selsato.group_mine.store.m.entity.StoreEntity;
import com.selsato.group_mine.store.m.entity.UserBalanceEntity;
import com.selsato.group_user.password.m.StringDataEntity;
import com.selsato.mobile.bean.EngineCardBean;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 商店网络请求接口
 */
public interface StoreService {

    //用户打开商店
    @GET("api/user/store/items/all")
    Observable<StoreEntity> getStore(@QueryMap WeakHashMap<String, Object> map);

    /**
     * The user name fills the username path segment, and the map adds any extra query parameters.
     */
    @GET("api/user/balances/{username}")
    Observable<UserBalanceEntity> getUserBalances(@Path("username") String name, @QueryMap WeakHashMap<String, Object> map);

    //测评报告次数及道具购买
    @FormUrlEncoded
    @POST("api/engine/items/purchase/{id}")
    Observable<StringDataEntity> getBuyReportTicketsAndTools(@Path("id") String name, @FieldMap WeakHashMap<String, Object> map);


    /**
     * Fetches the package plans for one user name, with no extra query parameters.
     */
    @GET("api/engine/packageplan/{username}")
    Observable<EngineCardBean> getPackagePlan(@Path("username")String username);

    /**
     * Lists star cards from the same packageplan path that postBuyStarCard posts to, parsed into
     * the StoreEntity shape used by the store list.
     */
    @GET("api/engine/packageplan")
    Observable<StoreEntity> getStarCardList(@QueryMap WeakHashMap<String,Object> map);

    //购买星卡
    @FormUrlEncoded
    @POST("api/engine/packageplan")
    Observable<StringDataEntity>postBuyStarCard(@FieldMap WeakHashMap<String, Object> map);
}
