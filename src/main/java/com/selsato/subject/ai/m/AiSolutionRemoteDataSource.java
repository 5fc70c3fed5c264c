/*
 * Fetches the AI solution over the network and relays the outcome to a TaskCallback.
 */
package com.selsato.subject.ai.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;
import network.RequestBuilder;

public class AiSolutionRemoteDataSource extends LifeDataSource implements AiSolutionDataSource {

    public AiSolutionRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getAiSolution(TaskCallback taskCallback) {
        // The builder gets the service interface, the base class's lifecycle provider and a lambda
        // that calls getAiSolution with the builder's params. On success the typed
        // AiSolutionEntity reaches onTaskLoaded as an Object. On error the code and message go to
        // onDataNotAvailable.
        RequestBuilder.create()
                .service(AiSolutionService.class)
                .lifecycle(lifecycleProvider)
                .request((iService, params) -> iService.getAiSolution(params))
                .success((ISuccess<AiSolutionEntity>) data -> {
                    taskCallback.onTaskLoaded(data);
                })
                .error((code, msg) -> {
                    taskCallback.onDataNotAvailable(code, msg);
                })
                .build()
                .execute();

    }


}
