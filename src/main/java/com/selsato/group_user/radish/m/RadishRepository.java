/*
 * Forwards each data request from the radish screens to a remote source built from the lifecycle
 * provider passed to the constructor. Every method hands its arguments and callback through
 * unchanged, so results, errors and cancellation all come from RadishRemoteDataSource.
 */
package com.selsato.group_user.radish.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.WeakHashMap;

public class RadishRepository implements RadishDataSource {
    /**
     * Single delegate for all seven interface methods; created once in the constructor and never
     * replaced.
     */
    private RadishDataSource remoteDataSource;

    /**
     * The lifecycle provider goes only to the remote source, which can then tie its requests to
     * the owning screen's lifecycle.
     */
    public RadishRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new RadishRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getMetaQrcode(TaskCallback taskCallback) {
        remoteDataSource.getMetaQrcode(taskCallback);
    }

    @Override
    public void getScanHistory(WeakHashMap<String, Object> weakHashMap, TaskCallback taskCallback) {
        remoteDataSource.getScanHistory(weakHashMap, taskCallback);
    }

    @Override
    public void balancePayment(String goodsId, String optionId, TaskCallback taskCallback) {
        remoteDataSource.balancePayment(goodsId, optionId, taskCallback);
    }

    @Override
    public void metaRadishStatus(String key, TaskCallback taskCallback) {
        remoteDataSource.metaRadishStatus(key, taskCallback);
    }

    @Override
    public void getSenseRobotNewQr(WeakHashMap<String, Object> weakHashMap, TaskCallback taskCallback) {
        remoteDataSource.getSenseRobotNewQr(weakHashMap, taskCallback);
    }

    @Override
    public void getRadish(String goodId, TaskCallback taskCallback) {
        remoteDataSource.getRadish(goodId, taskCallback);
    }

    @Override
    public void getExperienceRobot(String key, TaskCallback taskCallback) {
        remoteDataSource.getExperienceRobot(key, taskCallback);
    }
}
