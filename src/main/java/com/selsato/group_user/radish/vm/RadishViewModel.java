/*
 * Backs screens that load radish items, experience data, meta-code status, scan history and a QR
 * code. Each public load or pay method sends one request through RadishRepository and turns its
 * callback into a LiveData value that the UI observes, usually only after checking the response
 * code against CorrCode.CODE_CORRECT. Most failure paths leave the previous LiveData value in
 * place, while loadScanHistory and loadSenseQr publish null. The stopped flag is toggled by the
 * start and stop lifecycle callbacks, and it only gates checkMetaRadishStatus.
 */
package com.selsato.group_user.radish.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_user.me.m.ExperienceEntity;
import com.selsato.group_user.radish.m.BalancePayMetaRadishEntity;
import com.selsato.group_user.radish.m.MetaCodeStateEntity;
import com.selsato.group_user.radish.m.MetaRadishEntity;
import com.selsato.group_user.radish.m.RadishRepository;
import com.selsato.group_user.radish.m.ScanHistoryEntity;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

import java.util.WeakHashMap;

public class RadishViewModel extends BaseLifeViewModel<ActivityEvent> {
    public MutableLiveData<java.util.List<com.selsato.mobile.bean.CourseGoodsListBean.DataBean>> radishData = new MutableLiveData<>();
    public MutableLiveData pendingData = new MutableLiveData<>();
    /**
     * Only ever set to true, after a successful balance payment; a failed payment leaves it
     * unchanged, so observers never receive false from this class.
     */
    public MutableLiveData<Boolean> balanceResult = new MutableLiveData<>();
    public MutableLiveData<MetaCodeStateEntity> metaCodeState = new MutableLiveData<>();
    public final MutableLiveData<ExperienceEntity.ExperienceBean> experienceData = new MutableLiveData<>();//体验点
    public RadishRepository repository;
    /**
     * Set by onStop and cleared by onStart; while true, checkMetaRadishStatus returns without
     * sending a request, so no status requests are made between a stop and the next start.
     */
    public boolean stopped = false;
    public MutableLiveData<StringEntity> qrCode = new MutableLiveData<>();
    public MutableLiveData<ScanHistoryEntity> scanHistory = new MutableLiveData<>();

    public RadishViewModel(@NonNull Application application) {
        super(application);
        repository = new RadishRepository(this);
    }

    public MutableLiveData<ScanHistoryEntity> getScanHistory() {
        return scanHistory;
    }

    public MutableLiveData<StringEntity> getQrCode() {
        return qrCode;
    }

    public MutableLiveData<MetaCodeStateEntity> getMetaCodeState() {
        return metaCodeState;
    }

    public MutableLiveData<java.util.List<com.selsato.mobile.bean.CourseGoodsListBean.DataBean>> getRadishData() {
        return radishData;
    }

    public MutableLiveData<Boolean> getBalanceResult() {
        return balanceResult;
    }

    public MutableLiveData<ExperienceEntity.ExperienceBean> getExperienceData() {
        return experienceData;
    }

    public void payBalance(String metaCode, String payType) {
        repository.balancePayment(metaCode, payType, new TaskCallback<BalancePayMetaRadishEntity>() {
            @Override
            public void onTaskLoaded(BalancePayMetaRadishEntity task) {
                // A payment counts as successful only when the response is non-null, its code
                // equals CorrCode.CODE_CORRECT and it carries data; anything else, including a
                // transport error reaching onDataNotAvailable, is dropped silently.
                if (task == null || task.code != CorrCode.CODE_CORRECT.code || task.data == null) {
                    return;
                }
                balanceResult.setValue(true);

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void loadRadish() {

        // With no stored SELSATO_NUM no request is sent and radishData keeps its previous value.
        String metaNum = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
        if (TextUtils.isEmpty(metaNum))
            return;
        repository.getRadish(metaNum, new TaskCallback<MetaRadishEntity>() {
            @Override
            public void onTaskLoaded(MetaRadishEntity task) {
                // An empty list is treated like a failure, so a correct response with no items
                // never clears the items already shown.
                if (task == null || task.code != CorrCode.CODE_CORRECT.code || CollectionUtils.isEmpty(task.data)) {
                    return;
                }
                radishData.setValue(task.data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Reads the same stored SELSATO_NUM as loadRadish and also returns without a request when it
     * is empty.
     */
    public void loadExperience() {
        String metaNum = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
        if (TextUtils.isEmpty(metaNum))
            return;
        repository.getExperienceRobot(metaNum, new TaskCallback<ExperienceEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {

            }

            @Override
            public void onTaskLoaded(ExperienceEntity task) {
                if (task == null || task.code != CorrCode.CODE_CORRECT.code) {
                    return;
                }
                // postValue may be called off the main thread and delivers the value later on it;
                // task.data is published even when it is null.
                experienceData.postValue(task.data);
            }
        });
    }

    public void checkMetaRadishStatus(String code) {
        if (stopped)
            return;
        repository.metaRadishStatus(code, new TaskCallback<MetaCodeStateEntity>() {
            @Override
            public void onTaskLoaded(MetaCodeStateEntity task) {
                // Any non-null response is published, including one whose code is not
                // CorrCode.CODE_CORRECT, so observers also receive error responses.
                if (task == null)
                    return;
                metaCodeState.postValue(task);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    /**
     * With these annotations the flag follows the observed lifecycle's start and stop events once
     * this object is registered as an observer of that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        stopped = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stopped = true;
    }


    public void loadScanHistory() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        repository.getScanHistory(params, new TaskCallback<ScanHistoryEntity>() {
            @Override
            public void onTaskLoaded(ScanHistoryEntity task) {
                // Published without a code check, so a null task or an error response reaches
                // observers unchanged.
                scanHistory.setValue(task);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg + "");
                // Publishing null lets observers end a loading state on failure; msg + "" turns a
                // null message into the text "null" instead of passing null to the toast.
                scanHistory.setValue(null);
            }
        });
    }

    public void loadSenseQr() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        repository.getSenseRobotNewQr(params, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity task) {
                // A bad code and a transport failure both publish null, so every outcome produces
                // a value and observers can read null as no QR code.
                if (task == null || task.code != CorrCode.CODE_CORRECT.code) {
                    qrCode.setValue(null);
                    return;
                }
                qrCode.setValue(task);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                qrCode.setValue(null);
            }
        });
    }
}
