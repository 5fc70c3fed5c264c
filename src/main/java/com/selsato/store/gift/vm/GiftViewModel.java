/*
 * Loads the gift list and publishes it through giftLiveData. loadGift shows the activity's
 * progress dialog before asking the repository, and the callback hides it on both outcomes:
 * success stores the entity's data list, and failure shows the message as a short toast.
 */
package com.selsato.store.gift.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.store.gift.m.GiftEntity;
import com.selsato.store.gift.m.GiftRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

public class GiftViewModel extends BaseLifeViewModel<ActivityEvent> {
    public MutableLiveData<java.util.List<GiftEntity.DataBean>> giftLiveData;
    public GiftRepository repository;

    public GiftViewModel(@NonNull Application application) {
        super(application);
        giftLiveData = new MutableLiveData<>();
        repository = new GiftRepository(this);
    }

    public void loadGift(BaseMvvmActivity baseMvvmActivity) {
        baseMvvmActivity.showDialog();
        repository.getGift(new TaskCallback() {
            public void onGiftLoaded(GiftEntity giftEntity) {
                baseMvvmActivity.hideDialog();
                // LiveData.setValue must run on the main thread, so the repository has to call
                // back there.
                giftLiveData.setValue(giftEntity.data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                baseMvvmActivity.hideDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object giftEntity) {
                // The callback hands over an Object; the cast expects a GiftEntity and throws
                // ClassCastException for anything else.
                onGiftLoaded((GiftEntity) giftEntity);
            }
        });
    }

    public MutableLiveData<java.util.List<GiftEntity.DataBean>> getGiftLiveData() {
        return giftLiveData;
    }
}
