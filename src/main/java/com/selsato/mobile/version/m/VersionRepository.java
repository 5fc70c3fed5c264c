/*
 * Entry point for version lookups: it builds a VersionRemoteDataSource from the lifecycle provider
 * and passes every getVersion call to it unchanged, callback included.
 */
package com.selsato.mobile.version.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class VersionRepository implements VersionDataSource {

    private VersionDataSource remoteDataSource;

    public VersionRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new VersionRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getVersion(String version, String moduleName, TaskCallback callback) {
        remoteDataSource.getVersion(version, moduleName, callback);
    }

}
