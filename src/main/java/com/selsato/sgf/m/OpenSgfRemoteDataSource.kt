/*
 * Fetches the open-game record over the network and reports either the parsed result or the error
 * to a task callback.
 */
package com.selsato.sgf.m

import com.synera.t_network.callback.ISuccess
import network.RequestBuilder
import callback.TaskCallback

class OpenSgfRemoteDataSource:OpenSgfDataSource {
    override fun getOpenSgf(callback:TaskCallback<Any?>) {

        // Builds and runs one request: the parsed OpenSgfEntity goes to onTaskLoaded, and an
        // error's code and message go to onDataNotAvailable.
        RequestBuilder.create()
                .service(OpenSgfService::class.java)
                .request { service, params -> service.getOpenSgf(params!!) }
                .success(ISuccess<OpenSgfEntity> { t ->
                    callback.onTaskLoaded(t)
                })
                .error { code, msg -> callback.onDataNotAvailable(code,msg) }
                .build()
                .execute()
    }
}
