/*
 * Fetches a module's version data over the network. getVersion puts the version and module name
 * into the request parameters and calls VersionService with the fixed endpoint segment "android".
 * It hands the request builder the lifecycle provider given to the constructor. A parsed
 * VersionEntity goes to onTaskLoaded, and an error code and message go to onDataNotAvailable.
 */
package com.selsato.mobile.version.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.WeakHashMap;

import network.RequestBuilder;
import callback.TaskCallback;

public class VersionRemoteDataSource extends LifeDataSource implements VersionDataSource {

    public VersionRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getVersion(String version, String moduleName, TaskCallback callback) {
        RequestBuilder.create()
                .service(VersionService.class)
                .param("version", version)
                .param("module_name", moduleName)
                .lifecycle(lifecycleProvider)
                .request((service, mData) ->
                        service.getVersion("android", mData))
                .success((ISuccess<VersionEntity>) callback::onTaskLoaded)
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

}
