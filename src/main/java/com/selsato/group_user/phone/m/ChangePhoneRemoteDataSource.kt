/*
 * Both ChangePhoneDataSource calls are sent as network requests to ChangePhoneService, each built
 * and started through RequestBuilder. Each call passes the builder's success payload to
 * callback.onTaskLoaded and its error status and message to callback.onDataNotAvailable, so the
 * caller learns the outcome only through the callback.
 */
package com.selsato.group_user.phone.m

import callback.TaskCallback
import com.synera.t_network.callback.ISuccess
import network.RequestBuilder

class ChangePhoneRemoteDataSource : ChangePhoneDataSource{
    override fun getChangePhone(map: MutableMap<String, Any>, callback: TaskCallback<Any?>) {
        // The same map is given to params and reaches the request lambda, which reads it once for
        // the path argument and again as the body.
        RequestBuilder.create().service(ChangePhoneService::class.java)
                .params(map)
                .request { service, map ->
                    service.getChangePhone(map["username"].toString(), map)
                }
                .success (ISuccess<Any?> {
                    callback.onTaskLoaded(it)
                })
                .error { status, msg->
                    callback.onDataNotAvailable(status,msg)
                }
                .build()
                .execute()
    }

    override fun getChangePhoneSmsCode(map: MutableMap<String, Any>, callback: TaskCallback<Any?>) {
        RequestBuilder.create().service(ChangePhoneService::class.java)
                .request { service, _ ->
                    service.getChangePhoneSmsCode(map)
                }
                .success (ISuccess<Any?> {
                    callback.onTaskLoaded(it)
                })
                .error { status, msg->
                    callback.onDataNotAvailable(status,msg)
                }
                .build()
                .execute()
    }
}
