/*
 * Implements TestDataSource by forwarding every call, with its arguments and callback unchanged,
 * to a TestRemoteDataSource built from the given LifecycleProvider. There is no caching or local
 * source, so each call issues a fresh request.
 */
package com.selsato.subject.test.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class TestRepository implements TestDataSource {
    /**
     * Typed as the interface; only the constructor chooses the remote implementation.
     */
    private TestDataSource remoteDataSource;

    public TestRepository(LifecycleProvider lifecycleProvider) {
        this.remoteDataSource = new TestRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getTest(String userCode, TaskCallback callback) {
        remoteDataSource.getTest(userCode, callback);
    }

    @Override
    public void getTestRank(String userCode, String exerciseLevelName, int page, int size, TaskCallback callback) {
        remoteDataSource.getTestRank(userCode, exerciseLevelName, page, size, callback);
    }

    @Override
    public void getTestResult(int skillId, TaskCallback callback) {
        remoteDataSource.getTestResult(skillId, callback);
    }

    @Override
    public void getSkillTestList(String userCode, int skillId, String exerciseLevelName, TaskCallback callback) {
        remoteDataSource.getSkillTestList(userCode, skillId, exerciseLevelName, callback);
    }
}
