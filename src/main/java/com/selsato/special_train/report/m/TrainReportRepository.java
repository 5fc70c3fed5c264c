/*
 * Forwards each training report request unchanged to a TrainReportRemoteDataSource built from the
 * given lifecycle provider. It keeps no cache or other state, so every call reaches the remote
 * source.
 */
package com.selsato.special_train.report.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class TrainReportRepository implements TrainReportDataSource {
    private TrainReportDataSource remoteDataSource;

    public TrainReportRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new TrainReportRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getTrainReport(String user_code, String gamename, String type,String model_type, int page, int size, TaskCallback callback) {
        remoteDataSource.getTrainReport(user_code, gamename,type,model_type, page, size, callback);
    }

}
