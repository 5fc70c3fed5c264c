/*
 * Implements EngineDataSource by forwarding each call unchanged to a remote source created in the
 * constructor, so every result comes from the network.
 */
package com.selsato.group_home.engin.m;

import callback.TaskCallback;

public class EngineRepository implements EngineDataSource{
    /**
     * It is fixed at construction time; nothing replaces it later.
     */
    private EngineDataSource remoteDataSource;

    public EngineRepository() {
        remoteDataSource=new EngineRemoteDataSource();
    }
    @Override
    public void getEngine(TaskCallback callback) {
        remoteDataSource.getEngine(callback);
    }

    @Override
    public void getMyEngineCard(String username, TaskCallback callback) {
        remoteDataSource.getMyEngineCard(username,callback);
    }
}
