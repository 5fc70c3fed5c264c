/*
 * Fronts the gift data source: it creates a remote source bound to the given lifecycle and passes
 * each getGift call to it unchanged.
 */
package com.selsato.store.gift.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class GiftRepository implements GiftDataSource {
    private GiftDataSource remoteDataSource;

    public GiftRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new GiftRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getGift(TaskCallback callback) {
        remoteDataSource.getGift(callback);
    }
}
