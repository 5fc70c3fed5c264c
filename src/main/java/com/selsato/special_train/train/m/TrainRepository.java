/*
 * Forwards each of the four training requests unchanged, with the same arguments and callback, to
 * a TrainRemoteDataSource. That source is created in the constructor from the caller's lifecycle
 * provider. No caching or transformation happens here.
 */
package com.selsato.special_train.train.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class TrainRepository implements TrainDataSource {
    /**
     * Typed as the interface, so the constructor is the one place that decides which source backs
     * the repository.
     */
    private TrainDataSource remoteDataSource;

    public TrainRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new TrainRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void bindTrainReport(String answerId, String gameId, TaskCallback callback) {
        remoteDataSource.bindTrainReport(answerId, gameId, callback);
    }

    @Override
    public void getTrainList(String userCode, String type, String level, int page, int size, TaskCallback callback) {
        remoteDataSource.getTrainList(userCode, type, level, page, size, callback);
    }

    @Override
    public void getTrainDetail(String userCode, String type, String level, int subjectNo, TaskCallback callback) {
        remoteDataSource.getTrainDetail(userCode, type, level, subjectNo, callback);
    }

    @Override
    public void getTrainRank(String userCode, String type, String level, int page, int size, TaskCallback callback) {
        remoteDataSource.getTrainRank(userCode, type, level, page, size, callback);
    }
}
