/*
 * Sends kifu requests over the network: each method builds a RequestBuilder call to
 * KifuRecordService with the caller's params, routes the typed success body to onTaskLoaded and
 * the error status and message to onDataNotAvailable, then executes it.
 */
package com.selsato.group_home.kifu_record.m;

import callback.TaskCallback;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.Map;

import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;

public class KifuRecordRemoteDataSource extends LifeDataSource implements KifuRecordDataSource {

    /**
     * The lifecycle provider is passed to LifeDataSource unchanged.
     */
    public KifuRecordRemoteDataSource(LifecycleProvider viewLifeProvider) {
        super(viewLifeProvider);
    }

    @Override
    public void uploadKifu(Map<String, Object> params, TaskCallback<KifuUploadEntity> callback) {
        RequestBuilder.create().service(KifuRecordService.class).params(params).request(KifuRecordService::uploadKifu)
            .success((ISuccess<KifuUploadEntity>) callback::onTaskLoaded).error((s, s1) -> callback.onDataNotAvailable(s, s1)).build().execute();
    }

    @Override
    public void uploadKifuMeta(Map<String, Object> params, TaskCallback<KifuUpdateMetasEntity> callback) {
        RequestBuilder.create().service(KifuRecordService.class).params(params).request(KifuRecordService::updateKifuMetas)
            .success((ISuccess<KifuUpdateMetasEntity>) callback::onTaskLoaded).error((s, s1) -> callback.onDataNotAvailable(s, s1)).build().execute();
    }
}
