/*
 * Turns each MeDataSource call into one MeService request through RequestBuilder, tied to the
 * lifecycle provider passed to the constructor. A successful response goes to the callback's
 * onTaskLoaded and a failure to onDataNotAvailable. The three calls pass the user name
 * differently: as a path segment, as a query parameter, or not at all.
 */
package com.selsato.group_user.me.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;
import network.RequestBuilder;

public class MeRemoteDataSource extends LifeDataSource implements MeDataSource {

    public MeRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getUserBalances(String userName, TaskCallback callback) {
        // The user name fills the path segment; the builder's map supplies any query parameters.
        RequestBuilder.create().service(MeService.class)
                .lifecycle(lifecycleProvider)
                .request((service, map) -> service.getUserBalances(userName, map))
                .success((ISuccess<UserBalancesEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getExperienceRobot(String userName, TaskCallback callback) {
        // Here the user name travels as the user_code query parameter, which the builder puts in
        // the map handed to MeService.
        RequestBuilder.create().service(MeService.class)
                .param("user_code", userName)
                .lifecycle(lifecycleProvider)
                .request(MeService::getExperienceRobot)
                .success((ISuccess<ExperienceEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getActivityNotice(String userName, TaskCallback callback) {
        // The request is built from the builder's map alone, so the same notice list is asked for
        // whatever userName is given.
        RequestBuilder.create().service(MeService.class)
                .lifecycle(lifecycleProvider)
                .request(MeService::getActivityNotice)
                .success((ISuccess<ActivityEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

}
