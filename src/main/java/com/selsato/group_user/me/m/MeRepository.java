/*
 * Facade that forwards every call unchanged to a MeRemoteDataSource built from the same lifecycle
 * provider, so callers depend only on the MeDataSource contract.
 */
package com.selsato.group_user.me.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class MeRepository implements MeDataSource {

    /**
     * Typed as the interface, so another source could be swapped in here without touching the
     * forwarding methods.
     */
    private MeDataSource remoteDataSource;

    public MeRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new MeRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getUserBalances(String userName, TaskCallback callback) {
        remoteDataSource.getUserBalances(userName, callback);
    }

    @Override
    public void getExperienceRobot(String userName, TaskCallback callback) {
        remoteDataSource.getExperienceRobot(userName, callback);
    }

    @Override
    public void getActivityNotice(String userName, TaskCallback callback) {
        remoteDataSource.getActivityNotice(userName, callback);
    }


}
