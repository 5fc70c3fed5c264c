/*
 * Declares the Retrofit endpoints behind the radish feature, each returning an RxJava Observable
 * that emits the parsed response entity. Most calls send their parameters as URL query entries
 * taken from a map. The payment call is the exception: it puts the goods and option ids in the
 * path and sends the map as form fields.
 */
package com.selsato.group_user.radish.m;

import com.selsato.network.entity.StringEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RadishService {
    /**
     * description:获取二维码
     */
    @GET("api/engine/sense_robot/scan/plan/code")
    Observable<MetaCodeEntity> getMetaQrcode(@QueryMap WeakHashMap<String, Object> weakHashMap);

    /**
     * description:扫码记录
     */
    @GET("api/engine/sense_robot/latest/info")
    Observable<ScanHistoryEntity> getScanHistory(@QueryMap WeakHashMap<String, Object> weakHashMap);

    /**
     * description:余额支付元萝卜体验版
     */
    @FormUrlEncoded
    @POST("api/engine/mall/goods/purchase/balance/any/{goods_id}/{options_id}")
    Observable<BalancePayMetaRadishEntity> balancePayment(@Path("goods_id") String goodId,
                                                   @Path("options_id") String optionId,
                                                   @FieldMap WeakHashMap<String, Object> weakHashMap);

    /**
     * description:接口轮询
     */
    @GET("api/engine/sense_robot/scan/state")
    Observable<MetaCodeStateEntity> metaRadishStatus(@QueryMap WeakHashMap<String, Object> weakHashMap);

    /**
     * Unlike the other QR endpoint, the new code comes back as a StringEntity, whose data string
     * is what the new QR screen encodes.
     */
    @GET("api/engine/sense_robot/scan/code")
    Observable<StringEntity> getSenseRobotNewQr(@QueryMap WeakHashMap<String, Object> weakHashMap);

    /**
     * The options path here is fixed rather than taken from an argument, so any request detail has
     * to travel in the query map.
     */
    @GET("api/engine/mall/goods/options/500")
    Observable<MetaRadishEntity> getRadish(@QueryMap WeakHashMap<String, Object> weakHashMap);

}
