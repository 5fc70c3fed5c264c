/*
 * Public entry point for these data calls. It implements MainDataSource by forwarding every call,
 * with its arguments unchanged, to a MainRemoteDataSource it creates itself. It adds no caching,
 * threading or argument checks, so callbacks fire exactly when and how the remote source fires
 * them.
 */
package com.selsato.main.m;

import callback.TaskCallback;

public class MainRepository implements MainDataSource {
    /**
     * Typed as the interface, but the constructor is the only place it is assigned, so it always
     * holds a MainRemoteDataSource and no other source can be supplied.
     */
    private MainDataSource remoteDataSource;

    public MainRepository() {
        remoteDataSource = new MainRemoteDataSource();
    }

    @Override
    public void getLevel(String username, TaskCallback taskCallback) {
        remoteDataSource.getLevel(username, taskCallback);
    }

    @Override
    public void getUserBalances(String username, TaskCallback taskCallback) {
        remoteDataSource.getUserBalances(username, taskCallback);
    }

    @Override
    public void getUserEngineCard(String username, TaskCallback taskCallback) {
        remoteDataSource.getUserEngineCard(username, taskCallback);
    }

    @Override
    public void getUserInfo(String username, String uuid, TaskCallback taskCallback) {
        remoteDataSource.getUserInfo(username, uuid, taskCallback);
    }

    @Override
    public void chatList(String userCode, TaskCallback taskCallback) {
        remoteDataSource.chatList(userCode, taskCallback);
    }

    @Override
    public void getEmoji(TaskCallback taskCallback) {
        remoteDataSource.getEmoji(taskCallback);
    }

    @Override
    public void getTouristEngineConfiguration(String komi,TaskCallback taskCallback) {
        remoteDataSource.getTouristEngineConfiguration(komi,taskCallback);
    }

    @Override
    public void getMessageUnread(String userCode, TaskCallback taskCallback) {
        remoteDataSource.getMessageUnread(userCode, taskCallback);
    }

    @Override
    public void getUserStatus(String userCode, TaskCallback taskCallback) {
        remoteDataSource.getUserStatus(userCode, taskCallback);
    }

    @Override
    public void getFFNum(TaskCallback taskCallback) {
        remoteDataSource.getFFNum(taskCallback);
    }

    @Override
    public void getVersionInfo(TaskCallback taskCallback) {
        remoteDataSource.getVersionInfo(taskCallback);
    }

    @Override
    public void getVersionSetting(String version, String moduleName, TaskCallback taskCallback) {
        remoteDataSource.getVersionSetting(version, moduleName, taskCallback);
    }

    @Override
    public void getGiftClock(TaskCallback taskCallback) {
        remoteDataSource.getGiftClock(taskCallback);
    }

    @Override
    public void toolsInfo(TaskCallback taskCallback) {
        remoteDataSource.toolsInfo(taskCallback);
    }

}
