/*
 * Forwards open-game record requests to a remote data source that is created on first use.
 */
package com.selsato.sgf.m

import callback.TaskCallback

class OpenSgfRepository : OpenSgfDataSource {


    private val remoteSource by lazy { OpenSgfRemoteDataSource() }

    override fun getOpenSgf(callback: TaskCallback<Any?>) {
       remoteSource.getOpenSgf(callback)
    }
}
