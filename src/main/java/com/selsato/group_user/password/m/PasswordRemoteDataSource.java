/*
 * Turns each password and account operation into a PasswordService call built with RequestBuilder
 * and bound to the lifecycle provider given to the constructor. Every method has the same shape:
 * it passes params, picks the service call, forwards a StringEntity success to onTaskLoaded, and
 * forwards a failure code and message to onDataNotAvailable.
 */
package com.selsato.group_user.password.m;

import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.Map;

public class PasswordRemoteDataSource extends LifeDataSource implements PasswordDataSource {
    public PasswordRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getForgotPassword(Map<String, Object> parma, TaskCallback taskCallback) {
        // The caller's map is handed over as is, and its keys become form fields of the
        // forgot-password POST.
        RequestBuilder.create().service(PasswordService.class).params(parma).lifecycle(lifecycleProvider)
                .request((service, parmas) -> service.getForgotPassword(parmas))
                .success((ISuccess<StringEntity>) data -> taskCallback.onTaskLoaded(data))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getSms(Map<String, Object> params, TaskCallback taskCallback) {
        // These params become query parameters of the reset SMS code GET.
        RequestBuilder.create().service(PasswordService.class).params(params).lifecycle(lifecycleProvider)
                .request((service, paramss) -> service.getSms(paramss))
                .success((ISuccess<StringEntity>) data -> taskCallback.onTaskLoaded(data))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void resetPsd(Map<String, Object> params, TaskCallback taskCallback) {
        // Resetting maps to the service's getPassword call, which posts to the passwords reset
        // endpoint.
        RequestBuilder.create().service(PasswordService.class).params(params).lifecycle(lifecycleProvider)
                .request((service, parmas) -> service.getPassword(parmas))
                .success((ISuccess<StringEntity>) data -> taskCallback.onTaskLoaded(data))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getDeleteSms(Map<String, Object> params, TaskCallback taskCallback) {
        // Same shape as getSms, but it asks the delete endpoint for the code used when
        // unregistering.
        RequestBuilder.create().service(PasswordService.class).params(params).lifecycle(lifecycleProvider)
                .request((service, paramss) -> service.getDeleteSms(paramss))
                .success((ISuccess<StringEntity>) data -> taskCallback.onTaskLoaded(data))
                .error((code, msg) -> taskCallback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void unregisterAccount(String name, String code, TaskCallback taskCallback) {
        // Only the code goes into the form body; the user name is not a parameter and instead
        // fills the path segment of the delete URL.
        RequestBuilder.create().service(PasswordService.class).param("code",code).lifecycle(lifecycleProvider)
                .request((service, params) -> service.unregisterAccount(name,params))
                .success((ISuccess<StringEntity>) data -> taskCallback.onTaskLoaded(data))
                .error((errorCode, msg) -> taskCallback.onDataNotAvailable(errorCode, msg))
                .build().execute();
    }
}
