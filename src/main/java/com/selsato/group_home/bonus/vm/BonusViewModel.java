/*
 * Requests bonus lists and bonus claims through BonusRepository and publishes accepted responses
 * to LiveData for observers. Each public load or receive method passes an anonymous TaskCallback.
 * On success the callback casts the result to the matching entity and hands it to a private
 * handler, which publishes only when the response code equals CorrCode.CODE_CORRECT.code. Three
 * handlers also skip empty data. The register-claim handler instead publishes the whole entity and
 * toasts its msg when the code is not correct. The calls are independent of each other and need no
 * particular order.
 */
package com.selsato.group_home.bonus.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.group_home.bonus.m.BonusRepository;
import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.group_home.bonus.m.entity.BonusReceiveEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterReceiveEntity;
import com.synera.b_applib.coreui.BaseViewModel;
import com.synera.t_network.http.CorrCode;

import callback.TaskCallback;

/**
 * Holds bonus results in four LiveData fields. Failed requests pass the server message to
 * ToastUtils.showShort and leave every LiveData unchanged.
 */
public class BonusViewModel extends BaseViewModel {
    public MutableLiveData<java.util.List<com.selsato.group_home.bonus.m.entity.BonusEntity.Data>> bonusData = new MutableLiveData<>();
    /**
     * Raw type; it receives bonusReceiveEntity.data from handleReceiveBonus, so observers must
     * cast the value themselves.
     */
    public MutableLiveData receiveBonusData = new MutableLiveData();
    /**
     * Raw type holding the whole BonusRegisterReceiveEntity rather than its data, set by
     * handlerRegisterReceive.
     */
    public MutableLiveData receiveRegisterData = new MutableLiveData();
    public MutableLiveData<java.util.List<com.selsato.group_home.bonus.m.entity.BonusRegisterEntity.DataBean>> registerBonusData = new MutableLiveData<>();

    /**
     * Every load and receive call in this ViewModel goes through this single repository instance.
     */
    public BonusRepository repository = new BonusRepository();

    public BonusViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadBonus() {
        repository.getBonus(new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                // The cast relies on getBonus delivering a BonusEntity; any other result type
                // would throw ClassCastException here.
                handleBonus((BonusEntity) o);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                // errorCode is ignored; only the message reaches the user.
                ToastUtils.showShort(msg);
            }
        });
    }

    private void handleBonus(BonusEntity bonusEntity) {
        // A null entity or any code other than CODE_CORRECT is dropped silently, with no toast,
        // unlike in handlerRegisterReceive.
        if (bonusEntity != null && bonusEntity.code == CorrCode.CODE_CORRECT.code) {
            // data is also withheld when CollectionUtils.isEmpty(data) is true, so observers never
            // receive that value.
            if (!CollectionUtils.isEmpty(bonusEntity.data)) {
                // LiveData.setValue must be called on the main thread, so this path needs the
                // repository callback to arrive there.
                bonusData.setValue(bonusEntity.data);
            }
        }
    }

    public MutableLiveData<java.util.List<com.selsato.group_home.bonus.m.entity.BonusEntity.Data>> getBonusData() {
        return bonusData;
    }

    public MutableLiveData getReceiveBonusData() {
        return receiveBonusData;
    }

    public MutableLiveData getReceiveRegisterData() {
        return receiveRegisterData;
    }

    //获取注册红包
    public void loadRegisterBonus() {
        repository.getRegisterBonus(new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                handleRegisterBonus((BonusRegisterEntity) o);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void handleRegisterBonus(BonusRegisterEntity entity) {
        if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
            // This check is on entity.data, as in the other handlers.
            if (!CollectionUtils.isEmpty(entity.data)) {
                registerBonusData.setValue(entity.data);
            }
        }
    }

    //接收红包
    public void receiveBonus(Object recordId, Object userSelection) {
        // recordId and userSelection are passed through untouched as Object, so their accepted
        // form is whatever repository.receiveBonus expects.
        repository.receiveBonus(recordId, userSelection, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                handleReceiveBonus((BonusReceiveEntity) o);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public MutableLiveData<java.util.List<com.selsato.group_home.bonus.m.entity.BonusRegisterEntity.DataBean>> getRegisterBonusData() {
        return registerBonusData;
    }

    //处理正常红包
    private void handleReceiveBonus(BonusReceiveEntity bonusReceiveEntity) {
        if (bonusReceiveEntity != null && bonusReceiveEntity.code == CorrCode.CODE_CORRECT.code) {
            if (!CollectionUtils.isEmpty(bonusReceiveEntity.data)) {
                receiveBonusData.setValue(bonusReceiveEntity.data);
            }
        }
    }

    //接收新人红包
    public void receiveRegisterBonus(int recordId) {
        repository.receiveRegisterBonus(recordId, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                handlerRegisterReceive((BonusRegisterReceiveEntity) o);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void handlerRegisterReceive(BonusRegisterReceiveEntity entity) {
        if (entity != null) {
            if (entity.code == CorrCode.CODE_CORRECT.code) {
                // Publishes the entity itself, so observers can read its code and other fields; no
                // emptiness check applies on this path.
                receiveRegisterData.setValue(entity);
            } else {
                // Unlike the other handlers, a rejection carried inside a delivered response is
                // shown to the user as a toast.
                ToastUtils.showShort(entity.msg);
            }
        }
    }
}
