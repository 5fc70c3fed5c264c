/*
 * Sends the two advertisement requests through RequestBuilder and AdvertisementService, and ties
 * each one to the lifecycle provider given to the constructor. A parsed entity goes to
 * callback.onTaskLoaded, and a failure's code and message go to callback.onDataNotAvailable. The
 * repository is the caller in this code.
 */
package com.selsato.advertisement.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;

import callback.TaskCallback;

public class AdvertisementRemoteDataSource extends LifeDataSource implements AdvertisementDataSource {

    public AdvertisementRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void fetchAward(String contextId, TaskCallback callback) {
        // contextId becomes the context_id form field of the reward POST; the ISuccess cast fixes
        // the entity type that the success handler receives.
        RequestBuilder.create().service(AdvertisementService.class)
                .param("context_id", contextId)
                .lifecycle(lifecycleProvider)
                .request((apiService, params) -> apiService.fetchAward(params))
                .success((ISuccess<AdvertiseRewardEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getAdvertisement(String username, String advertiseType, TaskCallback callback) {
        RequestBuilder.create().service(AdvertisementService.class)
                .param("username", username)
                .param("advertise_type", advertiseType)
                .param("device_type", 2)
                .lifecycle(lifecycleProvider)
                .request((advertisementService, map) -> advertisementService.getAdvertisementInfo(map))
                .success((ISuccess<AdvertiseInfoEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }
}
