/*
 * Builds the query for one page of training reports and runs it through RequestBuilder against
 * TrainReportService. Each string filter is added only when it is non-empty, so an empty filter is
 * left out of the query instead of being sent blank. page and size are always sent. On success the
 * parsed entity goes to the caller's onTaskLoaded, and on failure the error goes to
 * onDataNotAvailable.
 */
package com.selsato.special_train.report.m;

import android.text.TextUtils;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;
import network.RequestBuilder;

import java.util.WeakHashMap;

public class TrainReportRemoteDataSource extends LifeDataSource implements TrainReportDataSource {
    public TrainReportRemoteDataSource(LifecycleProvider provider) {
        super(provider);
    }

    @Override
    public void getTrainReport(String user_code, String gamename, String type,String model_type, int page, int size, TaskCallback callback) {
        WeakHashMap params = new WeakHashMap();
        if (!TextUtils.isEmpty(user_code)){
            params.put("user_code",user_code);
        }
        if (!TextUtils.isEmpty(gamename)){
            params.put("gamename",gamename);
        }
        if (!TextUtils.isEmpty(type)){
            params.put("type",type);
        }
        if (!TextUtils.isEmpty(model_type)) {
            params.put("model_type", model_type);
        }
        // page and size are sent even when they are 0; TrainReportActivity counts pages from 0.
        params.put("page",page);
        params.put("size",size);
        // The request lambda gets the service and a map and calls the GET endpoint with that map.
        // Success and error are bound directly to the callback's two methods.
        RequestBuilder.create().
                service(TrainReportService.class)
                .params(params).
                request((iService, weakHashMap) ->iService.getTrainReport(weakHashMap))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
}
