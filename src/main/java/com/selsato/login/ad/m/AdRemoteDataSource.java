/*
 * Sends the ad requests and passes the lifecycle provider given at construction to each request
 * builder. Both requests tag the device type as 2 and put the username in the path; results and
 * failures go to the caller's TaskCallback.
 */
package com.selsato.login.ad.m;

import android.text.TextUtils;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;
import network.RequestBuilder;

import java.util.Map;
import java.util.WeakHashMap;

public class AdRemoteDataSource extends LifeDataSource implements AdDataSource {

    public AdRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getAd(String username, String advertiseType, TaskCallback taskCallback) {
        // advertise_type is added without the emptiness check that saveAdRecord applies to its
        // fields.
        RequestBuilder.create()
                .service(AdService.class)
                .param("device_type", 2)
                .param("advertise_type", advertiseType)
                .lifecycle(lifecycleProvider)
                .request((api, params) -> api.getAd(username, params))
                .success((ISuccess<AdEntity>) taskCallback::onTaskLoaded)
                .error(taskCallback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void saveAdRecord(String username, String sourceId, String contextId,
                             String viewStatus, String clickStatus, TaskCallback taskCallback) {
        // Each optional field is added only when it is non-null and non-empty. For example,
        // sourceId "s1", contextId null, viewStatus "1" and clickStatus "" send device_type,
        // source_id and view_status.
        Map params = new WeakHashMap();
            params.put("device_type",2);
        if(!TextUtils.isEmpty(sourceId)){
            params.put("source_id",sourceId);
        }
        if(!TextUtils.isEmpty(contextId)){
           params.put("context_id",contextId);
        }
        if(!TextUtils.isEmpty(viewStatus)){
            params.put("view_status",viewStatus);
        }
        if(!TextUtils.isEmpty(clickStatus)){
            params.put("click_status",clickStatus);
        }
        // The map is sent as form fields, and success is typed as a plain BaseEntity with no
        // payload.
        RequestBuilder.create()
                .service(AdService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((api, p) -> api.saveAdRecord(username, p))
                .success((ISuccess<BaseEntity>) taskCallback::onTaskLoaded)
                .error(taskCallback::onDataNotAvailable)
                .build().execute();
    }


}
