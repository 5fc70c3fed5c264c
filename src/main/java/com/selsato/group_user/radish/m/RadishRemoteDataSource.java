/*
 * Implements the radish calls with the same RequestBuilder chain: choose a Retrofit service,
 * optionally add parameters, bind to the lifecycleProvider from LifeDataSource, then execute. The
 * response goes to onTaskLoaded on success, and the status code and message go to
 * onDataNotAvailable on error. getExperienceRobot uses MeService, while the other calls use
 * RadishService. Nothing is returned; each result comes back only through its callback.
 */
package com.selsato.group_user.radish.m;

import com.selsato.group_user.me.m.MeService;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;
import network.RequestBuilder;

import java.util.WeakHashMap;

public class RadishRemoteDataSource extends LifeDataSource implements RadishDataSource {

    public RadishRemoteDataSource(LifecycleProvider provider) {
        super(provider);
    }

    @Override
    public void getExperienceRobot(String userCode, TaskCallback callback) {
        // Sends userCode under the "user_code" key in the builder's parameter map.
        RequestBuilder.create().service(MeService.class)
                .param("user_code", userCode)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getExperienceRobot(params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void getRadish(String userCode, TaskCallback callback) {
        RequestBuilder.create().service(RadishService.class)
                .param("user_code", userCode)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getRadish(params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void getMetaQrcode(TaskCallback callback) {
        // No parameters are added, so the service receives the builder's map with nothing put into
        // it here.
        RequestBuilder.create().service(RadishService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.getMetaQrcode(params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void getSenseRobotNewQr(WeakHashMap<String, Object> params, TaskCallback callback) {
        // The caller's params map is sent, and the builder's own map (params1) is left unused.
        RequestBuilder.create().service(RadishService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params1) -> service.getSenseRobotNewQr(params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void getScanHistory(WeakHashMap<String, Object> params, TaskCallback callback) {
        // The caller's params map is sent, as in getSenseRobotNewQr, rather than the builder's
        // map.
        RequestBuilder.create().service(RadishService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params1) -> service.getScanHistory(params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void balancePayment(String userCode, String uuid, TaskCallback callback) {
        // userCode and uuid are passed as separate service arguments, together with the builder's
        // map, which has no entries added here.
        RequestBuilder.create().service(RadishService.class)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.balancePayment(userCode,uuid,params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void metaRadishStatus(String uuid, TaskCallback callback) {
        // Sends the uuid under the "uuid" key in the builder's parameter map.
        RequestBuilder.create().service(RadishService.class)
                .param("uuid", uuid)
                .lifecycle(lifecycleProvider)
                .request((service, params) -> service.metaRadishStatus(params))
                .success(response -> callback.onTaskLoaded(response))
                .error((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }
}
