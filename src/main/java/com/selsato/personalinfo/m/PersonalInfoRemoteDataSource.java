/*
 * Sends the three like requests through RequestBuilder and PersonalInfoService. Every method
 * follows the same chain: pick the service and add user_code plus like_type 1 as parameters. It
 * then binds to the lifecycleProvider inherited from LifeDataSource and calls the matching service
 * method with the target user in the path. Success goes to callback.onTaskLoaded and failure to
 * callback.onDataNotAvailable.
 */
package com.selsato.personalinfo.m;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import network.RequestBuilder;

public class PersonalInfoRemoteDataSource extends LifeDataSource implements PersonalInfoDataSource {

    public PersonalInfoRemoteDataSource(LifecycleProvider provider) {
        super(provider);
    }

    @Override
    public void like(String likeUserCode, String userCode, TaskCallback callback) {
        // The cast gives the method reference its ISuccess target type, so a successful like
        // response arrives as a PersonalInfoEntity; the lambda hands the builder's requestMap to
        // the service as query parameters.
        RequestBuilder.create()
                .service(PersonalInfoService.class)
                .param("user_code", userCode)
                .param("like_type", 1)
                .lifecycle(lifecycleProvider).request((service, requestMap) -> service.like(likeUserCode, requestMap))
                .success((ISuccess<PersonalInfoEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void setLike(String likeUserCode, String userCode, TaskCallback callback) {
        // Same chain as like, but the response is read as a plain BaseEntity and the map is sent
        // as form fields.
        RequestBuilder.create()
                .service(PersonalInfoService.class)
                .param("user_code", userCode)
                .param("like_type", 1)
                .lifecycle(lifecycleProvider).request((service, requestMap) -> service.setLike(likeUserCode, requestMap))
                .success((ISuccess<BaseEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void setUnLike(String likeUserCode, String userCode, TaskCallback callback) {
        RequestBuilder.create()
                .service(PersonalInfoService.class)
                .param("user_code", userCode)
                .param("like_type", 1)
                .lifecycle(lifecycleProvider).request((service, requestMap) -> service.setUnLike(likeUserCode, requestMap))
                .success((ISuccess<BaseEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
}
