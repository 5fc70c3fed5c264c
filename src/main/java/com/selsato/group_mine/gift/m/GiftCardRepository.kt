/*
 * Forwards gift card requests to a GiftCardRemoteDataSource that is created on first use and kept
 * afterwards.
 */
package com.selsato.group_mine.gift.m

import callback.TaskCallback

class GiftCardRepository : GiftCardDataSource {

    private val remoteSource by lazy {
        GiftCardRemoteDataSource()
    }

    override fun getGiftCard(
        map: Map<String, Any>,
        callback: TaskCallback<Any?>
    ) {
        remoteSource.getGiftCard(map, callback)
    }
}
