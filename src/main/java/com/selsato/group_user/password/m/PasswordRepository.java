/*
 * Exposes the password operations to view models and forwards every call unchanged to a remote
 * source that it builds from the given lifecycle provider. Results and errors therefore reach the
 * caller's TaskCallback directly from the network layer.
 */
package com.selsato.group_user.password.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.Map;

public class PasswordRepository implements PasswordDataSource {

    /**
     * Held through the interface; only the constructor names the remote class.
     */
    private PasswordDataSource remoteDataSource;

    /**
     * Each repository builds its own remote source, so separate repositories do not share one.
     */
    public PasswordRepository(LifecycleProvider lifecycleProvider) {
        this.remoteDataSource = new PasswordRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getForgotPassword(Map<String, Object> parma, TaskCallback taskCallback) {
        remoteDataSource.getForgotPassword(parma, taskCallback);
    }

    @Override
    public void getSms(Map<String, Object> params, TaskCallback taskCallback) {
        remoteDataSource.getSms(params, taskCallback);
    }

    @Override
    public void resetPsd(Map<String, Object> params, TaskCallback taskCallback) {
        remoteDataSource.resetPsd(params,taskCallback);
    }

    @Override
    public void getDeleteSms(Map<String, Object> params, TaskCallback taskCallback) {
        remoteDataSource.getDeleteSms(params,taskCallback);
    }

    @Override
    public void unregisterAccount(String name, String code, TaskCallback taskCallback) {
        remoteDataSource.unregisterAccount(name,code,taskCallback);
    }
}
