/*
 * Gives callers one entry point for the bonus operations by forwarding every call unchanged to a
 * BonusRemoteDataSource created in the constructor. Callbacks pass straight through, so results
 * come back exactly as the remote source reports them.
 */
package com.selsato.group_home.bonus.m;

import callback.TaskCallback;

public class BonusRepository implements BonusDataSource {
    private BonusDataSource remoteDataSource;

    public BonusRepository() {
        remoteDataSource = new BonusRemoteDataSource();
    }

    @Override
    public void getBonus(TaskCallback callback) {
        remoteDataSource.getBonus(callback);
    }

    @Override
    public void getRegisterBonus(TaskCallback callback) {
        remoteDataSource.getRegisterBonus(callback);
    }

    @Override
    public void receiveBonus(Object taskId, Object contextId, TaskCallback callback) {
        remoteDataSource.receiveBonus(taskId, contextId, callback);
    }

    @Override
    public void receiveRegisterBonus(Object activityId, TaskCallback callback) {
        remoteDataSource.receiveRegisterBonus(activityId, callback);
    }
}
