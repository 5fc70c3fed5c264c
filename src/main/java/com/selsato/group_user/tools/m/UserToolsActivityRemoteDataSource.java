/*
 * Fetches the tool-usage record over the network. The username goes into the request path, and the
 * parsed entity, or the error code and message, is handed to the TaskCallback.
 */
package com.selsato.group_user.tools.m;

import com.synera.t_network.callback.ISuccess;

import callback.TaskCallback;
import network.RequestBuilder;

public class UserToolsActivityRemoteDataSource implements UserToolsActivityDataSource {

    @Override
    public void getUserToolsActivity(String username, TaskCallback taskCallback) {
        RequestBuilder.create()
                .service(UserToolsActivityService.class)
                .request((api, params) -> api.getUserToolsActivity(username, params))
                .success((ISuccess<UserToolsActivityEntity>) taskCallback::onTaskLoaded)
                .error(taskCallback::onDataNotAvailable)
                .build().execute();
    }
}
