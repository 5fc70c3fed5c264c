/*
 * Loads pages of recharge records and publishes each non-empty page through rechargeData. While a
 * request is in flight, the calling activity's dialog is shown, and each callback path hides it
 * again.
 */
package com.selsato.group_user.record.recharge.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.record.recharge.m.RechargeEntity;
import com.selsato.group_user.record.recharge.m.RechargeRepository;
import com.synera.b_applib.coreui.BaseViewModel;
import com.synera.t_network.http.CorrCode;

import callback.TaskCallback;

public class RechargeViewModel extends BaseViewModel {
    public MutableLiveData<RechargeEntity.DataBean> rechargeData = new MutableLiveData<>();
    public RechargeRepository repository;

    public RechargeViewModel(@NonNull Application application) {
        super(application);
        repository = new RechargeRepository();
    }

    public MutableLiveData<RechargeEntity.DataBean> getRechargeData() {
        return rechargeData;
    }

    public void loadRecharge(BaseMvvmActivity activity, String username, int page, int size) {
        // Shown before the request; the bad-code, success and error paths each call hideDialog, so
        // the dialog closes whatever the outcome.
        activity.showDialog();
        repository.getRecharge(username, page, size, new TaskCallback<RechargeEntity>() {
            @Override
            public void onTaskLoaded(RechargeEntity task) {
                if (task == null || task.code != CorrCode.CODE_CORRECT.code) {
                    activity.hideDialog();
                    return;
                }
                // ObjectUtils.isEmpty on this plain object is a null check, so a correct response
                // without data leaves rechargeData unchanged and observers get no new value.
                if (!ObjectUtils.isEmpty(task.data)) {
                    rechargeData.setValue(task.data);
                }

                activity.hideDialog();
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
                activity.hideDialog();
            }
        });
    }
}
