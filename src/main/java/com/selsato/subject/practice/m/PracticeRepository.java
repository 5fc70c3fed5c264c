/*
 * Forwards both practice calls unchanged to a PracticeRemoteDataSource built in the constructor.
 * It adds no caching or filtering, so callbacks see exactly what the remote source reports.
 */
package com.selsato.subject.practice.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class PracticeRepository implements PracticeDataSource {

    /**
     * Typed as the interface, so another PracticeDataSource could replace the remote one without
     * changing the forwarding methods.
     */
    private PracticeDataSource remoteDataSource;

    public PracticeRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new PracticeRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getPractice(String UserCode, String exerciseLevelName, TaskCallback callback) {
        remoteDataSource.getPractice(UserCode, exerciseLevelName, callback);
    }

    @Override
    public void getPracticeSubject(String UserCode, String exerciseLevel, int categoryId, int unit, TaskCallback callback) {
        remoteDataSource.getPracticeSubject(UserCode, exerciseLevel, categoryId, unit, callback);
    }
}
