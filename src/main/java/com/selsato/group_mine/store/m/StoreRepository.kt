/*
 * Implements StoreDataSource by forwarding each call, with its arguments and callback unchanged,
 * to one StoreRemoteDataSource.
 */
package com.selsato.group_mine.store.m

import callback.TaskCallback

class StoreRepository : StoreDataSource {

    /**
     * lazy builds the remote source on first use and reuses that one instance for every later
     * call.
     */
    private val remoteSource: StoreRemoteDataSource by lazy { StoreRemoteDataSource() }

    override fun getStoreAndBalances(username: String, callback: TaskCallback<Any?>) {
        remoteSource.getStoreAndBalances(username,callback)
    }

    override fun getCardAndBalances(username: String, callback: TaskCallback<Any?>) {
        remoteSource.getCardAndBalances(username,callback)
    }

    override fun getUserBalance(username: String, callback: TaskCallback<Any?>) {
        remoteSource.getUserBalance(username,callback)
    }

    override fun postBuyStarCard(cardPackageId: String, callback: TaskCallback<Any?>) {
        remoteSource.postBuyStarCard(cardPackageId,callback)
    }

    override fun getBuyReportTicketsAndTools(id: String, userName: String, callback: TaskCallback<Any?>) {
        remoteSource.getBuyReportTicketsAndTools(id,userName,callback)
    }
}
