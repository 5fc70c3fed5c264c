/*
 * Passes recharge requests straight to a RechargeRemoteDataSource that it creates itself; the
 * remote source is its only source.
 */
package com.selsato.group_user.record.recharge.m;

import callback.TaskCallback;

public class RechargeRepository implements RechargeDataSource {
    private RechargeDataSource remoteDataSource;

    public RechargeRepository() {
        this.remoteDataSource = new RechargeRemoteDataSource();
    }

    @Override
    public void getRecharge(String username, int page, int size, TaskCallback<RechargeEntity> taskCallback) {
        remoteDataSource.getRecharge(username, page, size, taskCallback);
    }
}
