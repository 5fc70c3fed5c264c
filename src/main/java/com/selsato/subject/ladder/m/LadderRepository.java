/*
 * Single entry point for ladder data, forwarding every call unchanged to a LadderRemoteDataSource
 * built from the caller's lifecycle provider; no caching or local source is involved.
 */
package com.selsato.subject.ladder.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class LadderRepository implements LadderDataSource {

    /**
     * Typed as the interface, so only the constructor decides which source answers.
     */
    private LadderDataSource remoteDataSource;

    public LadderRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new LadderRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getLadder(String userCode, int count, int page, int size, TaskCallback callback) {
        remoteDataSource.getLadder(userCode, count, page, size, callback);
    }

    @Override
    public void getLadderQuestion( int ladderId, TaskCallback callback) {
        remoteDataSource.getLadderQuestion(ladderId, callback);
    }

    @Override
    public void getLadderResult( String userCode, int ladderId, boolean latestFlag, TaskCallback callback) {
        remoteDataSource.getLadderResult(userCode, ladderId, latestFlag, callback);
    }

}
