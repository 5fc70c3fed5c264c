/*
 * Forwards both kifu operations, with the same params and callback, to a
 * KifuRecordRemoteDataSource it builds from the given LifecycleProvider, so callers get exactly
 * the remote source's results.
 */
package com.selsato.group_home.kifu_record.m;

import callback.TaskCallback;

import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.Map;

public class KifuRecordRepository implements KifuRecordDataSource {
    /**
     * Typed as the interface; the constructor always assigns the remote implementation.
     */
    private KifuRecordDataSource remoteDataSource;

    public KifuRecordRepository(LifecycleProvider viewLifeProvider) {
        remoteDataSource = new KifuRecordRemoteDataSource(viewLifeProvider);
    }

    @Override
    public void uploadKifu(Map<String, Object> params, TaskCallback<KifuUploadEntity> callback) {
        remoteDataSource.uploadKifu(params, callback);
    }

    @Override
    public void uploadKifuMeta(Map<String, Object> params, TaskCallback<KifuUpdateMetasEntity> callback) {
        remoteDataSource.uploadKifuMeta(params, callback);
    }
}
