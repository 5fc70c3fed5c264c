/*
 * Loads two card lists through EngineRepository and publishes them as LiveData for the screen to
 * observe. Each load method gives the repository an anonymous TaskCallback. Its onTaskLoaded casts
 * the untyped result to the expected entity and passes it to a typed helper. A result reaches the
 * LiveData only when the entity is non-null, its code equals CorrCode.CODE_CORRECT.code and its
 * data list is non-empty. Results with any other code are dropped silently. Failures reported
 * through onDataNotAvailable show the message as a short toast, and the LiveData keeps its
 * previous value.
 */
package com.selsato.group_home.engin.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.engin.m.EngineCardEntity;
import com.selsato.group_home.engin.m.EngineRepository;
import com.selsato.group_home.engin.m.MyEngineCardEntity;
import com.synera.b_applib.coreui.BaseViewModel;
import com.synera.t_network.http.CorrCode;

import callback.TaskCallback;

public class EngineViewModel extends BaseViewModel {

    /**
     * Holds the latest non-empty engine card list; it is created in the constructor, so observers
     * can attach before loadEngine is ever called.
     */
    public MutableLiveData<java.util.List<EngineCardEntity.DataBean>> engineData;
    public MutableLiveData<java.util.List<MyEngineCardEntity.DataBean>> myEngineData;
    public EngineRepository repository;

    public EngineViewModel(@NonNull Application application) {
        super(application);
        engineData = new MutableLiveData<>();
        myEngineData = new MutableLiveData<>();
        repository = new EngineRepository();
    }

    public void loadEngine() {
        repository.getEngine(new TaskCallback() {
            public void onEngineLoaded(EngineCardEntity cardEntity) {
                if (cardEntity != null &&
                        cardEntity.code == CorrCode.CODE_CORRECT.code) {
                    // Data is set only when CollectionUtils.isEmpty returns false; otherwise
                    // observers keep the previous value.
                    if (!CollectionUtils.isEmpty(cardEntity.data)) {
                        engineData.setValue(cardEntity.data);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                // The cast assumes the repository delivers an EngineCardEntity to this callback;
                // any other type would throw ClassCastException here.
                onEngineLoaded((EngineCardEntity) o);
            }
        });
    }

    public MutableLiveData<java.util.List<EngineCardEntity.DataBean>> getEngineData() {
        return engineData;
    }

    /**
     * Works the same way as loadEngine but for the user named by userCode, and publishes into
     * myEngineData instead.
     */
    public void loadMyEngineCard(String userCode) {
        repository.getMyEngineCard(userCode, new TaskCallback() {
            public void onMyEngineLoaded(MyEngineCardEntity entity) {
                if (entity != null &&
                        entity.code == CorrCode.CODE_CORRECT.code) {
                    if (!CollectionUtils.isEmpty(entity.data)) {
                        // LiveData.setValue must run on the main thread, so this path depends on
                        // the repository invoking the callback there.
                        myEngineData.setValue(entity.data);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onMyEngineLoaded((MyEngineCardEntity) o);
            }
        });
    }

    public MutableLiveData<java.util.List<MyEngineCardEntity.DataBean>> getMyEngineData() {
        return myEngineData;
    }
}
