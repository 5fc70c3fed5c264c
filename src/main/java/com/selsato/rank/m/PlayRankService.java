/*
 * Retrofit interface for the rank and store HTTP calls. Each method maps to a relative path whose
 * braces are filled from its @Path arguments, and each returns an RxJava Observable that emits the
 * parsed response bean. GET calls add the WeakHashMap entries as query parameters. The two POSTs
 * are form-encoded: one sends the map as fields and the other sends a single level field.
 */
package com.selsato.rank.m;

import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UserBalancesBean;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * A WeakHashMap can drop an entry once its key is no longer strongly referenced elsewhere, so
 * callers must keep the keys reachable until the request is built.
 */
public interface PlayRankService {
    /**
     * 获取用户等级
     */
    @GET("api/user/infos/level/{username}")
    Observable<LevelBean> getLevel(@Path("username") String username, @QueryMap WeakHashMap<String, Object> raw);

    /**
     * 获取用户余额
     */
    @GET("api/user/balances/{username}")
    Observable<UserBalancesBean> getUserBalances(@Path("username") String username, @QueryMap WeakHashMap<String, Object> raw);

    /**
     * 获取用户报告券和道具
     */
    @GET("api/user/items/{username}")
    Observable<MyStoreItemsBean> getMyReportTicketsAndTools(@Path("username") String username, @QueryMap WeakHashMap<String, Object> raw);

    /**
     * 购买报告券和道具
     */
    @FormUrlEncoded
    @POST("api/engine/items/purchase/{id}")
    Observable<BuyStoreItemsBean> getBuyReportTicketsAndTools(@Path("id") String id, @FieldMap WeakHashMap<String, Object> raw);

    /**
     * 上传挑战对弈关卡
     */
    @FormUrlEncoded
    @POST("api/user/games/challenge/{userCode}")
    Observable<UploadChallengeLevelBean> uploadChallengeLevel(@Path("userCode") String userCode, @Field("level") int level);

    /**
     * 获取局记录元数据
     */
    @GET("api/engine/games/meta/{user}/{id}")
    Observable<KifuInfoBean> getKifuInfo(@Path("user") String user, @Path("id") String id, @QueryMap WeakHashMap<String, Object> raw);
}
