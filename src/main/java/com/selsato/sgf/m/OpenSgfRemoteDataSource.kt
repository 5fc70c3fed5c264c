package com.selsato.sgf.m

import com.synera.t_network.callback.ISuccess
import network.RequestBuilder
import callback.TaskCallback

class OpenSgfRemoteDataSource:OpenSgfDataSource {
    override fun getOpenSgf(callback:TaskCallback) {

        RequestBuilder
                .create()
                .service(OpenSgfService::class.java)
                .request { service, params -> (service as OpenSgfService).getOpenSgf(params!!) }
                .success(ISuccess<OpenSgfEntity> { t ->
                    callback.onTaskLoaded(t)
                })
                .failure { code, msg -> callback.onDataNotAvailable(code,msg) }
                .build()
                .execute()
    }
}
