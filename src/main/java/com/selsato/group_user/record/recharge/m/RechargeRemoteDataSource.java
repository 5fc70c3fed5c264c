/*
 * Fetches recharge records over HTTP through RechargeService. The username goes into the URL path,
 * while page and size are sent as query parameters. Success and error results are forwarded to the
 * caller's TaskCallback.
 */
package com.selsato.group_user.record.recharge.m;

import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;
import callback.TaskCallback;

public class RechargeRemoteDataSource implements RechargeDataSource {

    @Override
    public void getRecharge(String username, int page, int size, TaskCallback<RechargeEntity> taskCallback) {
        // The request lambda gets the service instance and the built param map, so page and size
        // reach the QueryMap and username fills the path.
        RequestBuilder.create().param("page", page).param("size", size)
                .service(RechargeService.class).request((it, map) -> it.getRecharge(username, map))
                .success((ISuccess<RechargeEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg)).build().execute();
    }
}
