/*
 * Builds and sends the training HTTP requests through RequestBuilder, tied to the lifecycle
 * provider given at construction. Each method gathers its arguments into a parameter map and picks
 * the matching TrainService call. It then forwards the parsed response to the callback's
 * onTaskLoaded, or the error code and message to onDataNotAvailable. String arguments that are
 * null or empty are left out of the map, while the numeric paging and subject values are always
 * sent.
 */
package com.selsato.special_train.train.m;

import android.text.TextUtils;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.WeakHashMap;

public class TrainRemoteDataSource extends LifeDataSource implements TrainDataSource {
    public TrainRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Sends the answer and game ids as form fields. If both are empty, the POST goes out with no
     * fields.
     */
    @Override
    public void bindTrainReport(String answerId, String gameId, TaskCallback callback) {
        // The keys are string literals, which are interned and stay strongly reachable, so the
        // weak-keyed entries are not dropped while the request is built.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!TextUtils.isEmpty(answerId)) params.put("answer_id", answerId);
        if (!TextUtils.isEmpty(gameId)) params.put("game_id", gameId);

        RequestBuilder.create()
                .service(TrainService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((url, param) -> url.bindTrainReport(param))
                .success((ISuccess<BaseEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void getTrainList(String userCode, String type, String level, int page, int size, TaskCallback callback) {
        // The server narrows the list by type and level only when they are non-empty. For example,
        // type "A" with an empty level sends user_code, type, page and size, but no level key.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!TextUtils.isEmpty(userCode)) params.put("user_code", userCode);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(level)) params.put("level", level);
        // Page and size are added unconditionally, so page 0 is sent as 0. The list screen starts
        // at page 0 with a size of 100.
        params.put("page", page);
        params.put("size", size);

        RequestBuilder.create()
                .service(TrainService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((url, param) -> url.getTrainList(param))
                .success((ISuccess<TrainListEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void getTrainDetail(String userCode, String type, String level, int subjectNo, TaskCallback callback) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!TextUtils.isEmpty(userCode)) params.put("user_code", userCode);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(level)) params.put("level", level);
        // The subject number goes under the camel-case key subjectNo, unlike the snake-case keys
        // of the other fields.
        params.put("subjectNo", subjectNo);

        RequestBuilder.create()
                .service(TrainService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((url, param) -> url.getTrainDetail(param))
                .success((ISuccess<TrainDetailEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    /**
     * Takes the same parameters as the list request, but routes them to the ranking endpoint
     * through getRankList.
     */
    @Override
    public void getTrainRank(String userCode, String type, String level, int page, int size, TaskCallback callback) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!TextUtils.isEmpty(userCode)) params.put("user_code", userCode);
        if (!TextUtils.isEmpty(type)) params.put("type", type);
        if (!TextUtils.isEmpty(level)) params.put("level", level);
        params.put("page", page);
        params.put("size", size);

        RequestBuilder.create()
                .service(TrainService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((url, param) -> url.getRankList(param))
                .success((ISuccess<TrainRankEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
}
