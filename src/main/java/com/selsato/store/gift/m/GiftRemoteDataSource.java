/*
 * Sends the gift-list request through RequestBuilder, tied to the supplied lifecycle provider. A
 * parsed GiftEntity goes to the callback's onTaskLoaded, and an error code and message go to
 * onDataNotAvailable.
 */
package com.selsato.store.gift.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

public class GiftRemoteDataSource extends LifeDataSource implements GiftDataSource {
    public GiftRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getGift(TaskCallback callback) {
        RequestBuilder.create()
                .service(GiftService.class)
                .lifecycle(lifecycleProvider)
                .request((api, query) -> api.getGift(query))
                .success((ISuccess<GiftEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
}
