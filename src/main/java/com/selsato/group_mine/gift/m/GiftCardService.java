/*
 * Retrofit call that exchanges a gift card, putting the card id in the URL path and the password
 * in a form field, and replying with a GiftCardEntity.
 */
package com.selsato.group_mine.gift.m;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GiftCardService {

    //礼品卡兑换
    @FormUrlEncoded
    @POST("api/engine/giftcard/exchange/{cardId}")
    Observable<GiftCardEntity> getGiftCard(@Path("cardId") Object cardId, @Field("password_sha256") Object password);
}
