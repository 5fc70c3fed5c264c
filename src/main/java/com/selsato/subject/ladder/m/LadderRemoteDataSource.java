/*
 * Fetches ladder data over the network. Each method builds a request against LadderService and
 * binds it to the lifecycle provider. Success goes to the callback's onTaskLoaded and failure to
 * onDataNotAvailable. Parameters end up either in the URL path or in the query map that the
 * builder hands to the service lambda.
 */
package com.selsato.subject.ladder.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.WeakHashMap;

public class LadderRemoteDataSource extends LifeDataSource implements LadderDataSource {

    public LadderRemoteDataSource(LifecycleProvider lifecycleProvider) {
        // The provider is handed to LifeDataSource, and each request below is bound to the
        // lifecycleProvider field from there.
        super(lifecycleProvider);
    }

    @Override
    public void getLadder(String userCode, int count, int page, int size, TaskCallback callback) {
        // count fills the pid path segment, while page, size and user_code go into the query map.
        RequestBuilder.create()
                .service(LadderService.class)
                .param("page", page)
                .param("size", size)
                .param("user_code", userCode)
                .lifecycle(lifecycleProvider)
                .request((service, weakHashMap) -> service.getLadder(count, weakHashMap))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getLadderQuestion(int ladderId, TaskCallback callback) {
        // A prebuilt map carrying only ladder_id is passed through params instead of chained param
        // calls.
        WeakHashMap<String,Object> paraMap=new WeakHashMap<>();
        paraMap.put("ladder_id",ladderId);
        RequestBuilder.create()
                .service(LadderService.class)
                .params(paraMap)
                .lifecycle(lifecycleProvider)
                .request((service, weakHashMap) -> service.getLadderQuestion(weakHashMap))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getLadderResult( String userCode, int ladderId, boolean latestFlag, TaskCallback callback) {
        // ladderId goes into the path; user_code and latest_flag become query parameters.
        RequestBuilder.create()
                .param("user_code", userCode)
                .param("latest_flag", latestFlag)
                .service(LadderService.class)
                .lifecycle(lifecycleProvider)
                .request((service, weakHashMap) -> service.getLadderResult(ladderId, weakHashMap))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
}
