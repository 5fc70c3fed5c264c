/*
 * Passes each call straight to an AdvertisementRemoteDataSource built in the constructor, adding
 * no caching or logic of its own.
 */
package com.selsato.advertisement.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class AdvertisementRepository implements AdvertisementDataSource {
    /**
     * Created once per repository and bound to the same lifecycle provider for both calls.
     */
    private AdvertisementDataSource remoteDataSource;

    public AdvertisementRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new AdvertisementRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void fetchAward(String contextId, TaskCallback callback) {
        remoteDataSource.fetchAward(contextId, callback);
    }

    @Override
    public void getAdvertisement(String username, String advertiseType, TaskCallback callback) {
        remoteDataSource.getAdvertisement(username, advertiseType, callback);
    }
}
