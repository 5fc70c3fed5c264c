/*
 * Hands both ad calls unchanged to a remote source built with the caller's lifecycle provider. It
 * keeps no state of its own beyond that source.
 */
package com.selsato.login.ad.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class AdRepository implements AdDataSource {
    private AdDataSource remoteDataSource;

    /**
     * The caller's provider is passed on and attached to every request.
     */
    public AdRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new AdRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getAd(String username, String advertiseType, TaskCallback taskCallback) {
        remoteDataSource.getAd(username, advertiseType, taskCallback);
    }

    @Override
    public void saveAdRecord(String username, String sourceId, String contextId,
                             String viewStatus, String clickStatus, TaskCallback taskCallback) {
        remoteDataSource.saveAdRecord(username, sourceId, contextId,
                viewStatus, clickStatus, taskCallback);
    }
}
