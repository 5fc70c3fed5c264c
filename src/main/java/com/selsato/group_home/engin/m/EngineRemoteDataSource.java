/*
 * Sends each card-plan request through RequestBuilder with EngineService, and routes success to
 * onTaskLoaded and errors to onDataNotAvailable.
 */
package com.selsato.group_home.engin.m;

import callback.TaskCallback;

import network.RequestBuilder;

public class EngineRemoteDataSource implements EngineDataSource{
    @Override
    public void getEngine(TaskCallback callback) {
        // The success callback receives the parsed EngineCardEntity as an Object; callers must
        // cast it.
        RequestBuilder.create()
                .service(EngineService.class)
                .request((tService, params) -> tService.getEngine())
                .success(data -> callback.onTaskLoaded(data))
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getMyEngineCard(String username, TaskCallback callback) {
        // The username is captured by the lambda and placed in the URL path, so a null or empty
        // username changes the requested path.
        RequestBuilder.create()
                .service(EngineService.class)
                .request((tService, params) -> tService.getMyEngineCard(username))
                .success(data -> callback.onTaskLoaded(data))
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }
}
