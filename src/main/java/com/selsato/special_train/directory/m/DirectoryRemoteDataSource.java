/*
 * Sends the directory GET request through RequestBuilder, bound to the given lifecycle, and passes
 * either the parsed DirectoryEntity or an error code and message to the caller's callback.
 */
package com.selsato.special_train.directory.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

public class DirectoryRemoteDataSource extends LifeDataSource implements DirectoryDataSource {

    public DirectoryRemoteDataSource(LifecycleProvider provider) {
        super(provider);
    }

    @Override
    public void getTrainDirectory(String userCode, String modelType, TaskCallback callback) {
        // The user code and model type go out as the query parameters user_code and model_type.
        // Success and error are each mapped straight onto the matching TaskCallback method.
        RequestBuilder.create()
                .param("user_code", userCode)
                .param("model_type", modelType)
                .service(DirectoryService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getTrain(params))
                .success(((ISuccess<DirectoryEntity>) directoryEntity -> callback.onTaskLoaded(directoryEntity)))
                .error(((code, msg) -> callback.onDataNotAvailable(code, msg)))
                .build().execute();
    }

}
