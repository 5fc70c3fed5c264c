/*
 * Passes every directory request unchanged to a remote data source built with the given lifecycle
 * provider, adding no caching or transformation.
 */
package com.selsato.special_train.directory.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class DirectoryRepository implements DirectoryDataSource {

    private DirectoryDataSource remoteDataSource;

    public DirectoryRepository(LifecycleProvider provider) {
        remoteDataSource = new DirectoryRemoteDataSource(provider);
    }

    @Override
    public void getTrainDirectory(String userCode, String modelType, TaskCallback callback) {
        remoteDataSource.getTrainDirectory(userCode, modelType, callback);
    }

}
