/*
 * Fetches ability data over the network. It sends a GET to AbilityService with the user code as
 * the user_code query parameter and binds the request to the lifecycle held by LifeDataSource. It
 * then forwards either the parsed AbilityEntity or the error code and message to the caller's
 * TaskCallback.
 */
package com.selsato.special_train.ability.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

public class AbilityRemoteDataSource extends LifeDataSource implements AbilityDataSource {

    public AbilityRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getAbility(String userCode, TaskCallback taskCallback) {
        // Success and error both end on the same callback, so the caller gets exactly one of
        // onTaskLoaded or onDataNotAvailable for each result the builder reports.
        RequestBuilder.create()
                .service(AbilityService.class)
                .param("user_code", userCode)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getAbility(params))
                .success((ISuccess<AbilityEntity>) taskCallback::onTaskLoaded)
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
}
