/*
 * Sends the cardId and cardPwd values from the map to GiftCardService.getGiftCard through
 * RequestBuilder. A success hands the data to the callback cast as GiftCardEntity, and an error
 * passes its code and message on unchanged.
 */
package com.selsato.group_mine.gift.m

import network.RequestBuilder
import callback.TaskCallback

class GiftCardRemoteDataSource : GiftCardDataSource {

    override fun getGiftCard(
        map: Map<String, Any>,
        callback: TaskCallback<Any?>
    ) {
        RequestBuilder.create()
            .service(GiftCardService::class.java)
            .params(map)
            .request { service, params ->
                service.getGiftCard(params["cardId"], params["cardPwd"])
            }
            .success { data ->
                callback.onTaskLoaded(data as GiftCardEntity?)
            }
            .error { code, errorMsg ->
                callback.onDataNotAvailable(code, errorMsg)
            }
            .build()
            .execute()
    }
}
