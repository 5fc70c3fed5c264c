package com.selsato.group_mine.gift.m

import ha.RequestBuilder
import ia.TaskCallback

class GiftCardRemoteDataSource : GiftCardDataSource {

    override fun getGiftCard(
        map: Map<String, Any>,
        callback: TaskCallback
    ) {
        // Reads cardId and cardPwd from the map; a missing key is sent as null. Success data may
        // be null, and errors pass the server code through.
        RequestBuilder.getInstance()
            .service(GiftCardService::class.java)
            .params(map)
            .onRequest { service, params ->
                (service as GiftCardService).getGiftCard(params["cardId"], params["cardPwd"])
            }
            .onSuccess { data ->
                callback.onTaskLoaded(data as GiftCardEntity?)
            }
            .onError { code, errorMsg ->
                callback.onDataNotAvailable(code, errorMsg)
            }
            .build()
            .execute()
    }
}
