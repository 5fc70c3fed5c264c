/*
 * Repository that forwards each like call unchanged to a PersonalInfoRemoteDataSource built from
 * the given lifecycle provider. There is no cache or local source, so every call goes to the
 * remote source and its callbacks come straight from there.
 */
package com.selsato.personalinfo.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class PersonalInfoRepository implements PersonalInfoDataSource {
    private PersonalInfoDataSource remoteDataSource;

    public PersonalInfoRepository(LifecycleProvider provider) {
        this.remoteDataSource = new PersonalInfoRemoteDataSource(provider);
    }

    @Override
    public void like(String likeUserCode, String userCode, TaskCallback callback) {
        remoteDataSource.like(likeUserCode, userCode, callback);
    }

    @Override
    public void setLike(String likeUserCode, String userCode, TaskCallback callback) {
        remoteDataSource.setLike(likeUserCode, userCode, callback);
    }

    @Override
    public void setUnLike(String likeUserCode, String userCode, TaskCallback callback) {
        remoteDataSource.setUnLike(likeUserCode, userCode, callback);
    }
}
