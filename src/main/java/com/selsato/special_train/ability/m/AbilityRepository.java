/*
 * Repository with a single source: it builds an AbilityRemoteDataSource from the lifecycle
 * provider and passes each getAbility call straight to it, arguments unchanged.
 */
package com.selsato.special_train.ability.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class AbilityRepository implements AbilityDataSource {

    private AbilityDataSource remoteDataSource;

    public AbilityRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new AbilityRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getAbility(String userCode, TaskCallback taskCallback) {
        remoteDataSource.getAbility(userCode, taskCallback);
    }
}
