/*
 * Loads the user's balance and activity notices through the repository and publishes successful
 * results to LiveData that views observe. Each load method skips the request when limit_pay is
 * empty and hands an anonymous callback to the repository. That callback's onTaskLoaded casts the
 * raw result to the expected entity and then compares its code with the correct response code. On
 * failure the server message is shown as a short toast and nothing is posted, so observers keep
 * their last value.
 */
package com.selsato.group_user.me.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.group_user.me.m.ActivityEntity;
import com.selsato.group_user.me.m.MeRepository;
import com.selsato.group_user.me.m.UserBalancesEntity;
import com.selsato.mobile.version.m.VersionRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.FragmentEvent;

import callback.TaskCallback;

public class MeViewModel extends BaseLifeViewModel<FragmentEvent> {

    public final MutableLiveData<com.selsato.group_user.me.m.UserBalancesEntity.DataBean> balancesLiveData = new MutableLiveData<>();

    public final MutableLiveData<java.util.List<ActivityEntity.DataBean>> activityNoticeLiveData = new MutableLiveData<>();

    public final MutableLiveData<com.selsato.group_user.me.m.ExperienceEntity.ExperienceBean> extraLiveData = new MutableLiveData<>();

    /**
     * Both repositories receive this view model as their lifecycle provider.
     */
    public final MeRepository meRepository = new MeRepository(this);

    public final VersionRepository versionRepository = new VersionRepository(this);


    public MeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 活动消息通知
     */
    public MutableLiveData<java.util.List<ActivityEntity.DataBean>> getActivityNoticeLiveData() {
        return activityNoticeLiveData;
    }

    /**
     * An empty or null limit_pay returns at once, with no request and no toast.
     */
    public void loadActivityNotice(String limit_pay) {
        if (TextUtils.isEmpty(limit_pay))
            return;
        meRepository.getActivityNotice(limit_pay, new TaskCallback() {
            public void onDataLoaded(ActivityEntity data) {
                // Unlike the balance load, a correct response is posted even when its data list is
                // null, so observers must handle null.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code)
                    activityNoticeLiveData.postValue(data.data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object data) {
                // The repository delivers an untyped result; the cast routes it to the typed check
                // above, and any other entity type would throw ClassCastException here.
                onDataLoaded((ActivityEntity) data);
            }
        });
    }

    /**
     * 用户余额
     */
    public MutableLiveData<com.selsato.group_user.me.m.UserBalancesEntity.DataBean> getBalancesLiveData() {
        return balancesLiveData;
    }

    public MutableLiveData<com.selsato.group_user.me.m.ExperienceEntity.ExperienceBean> getExtraLiveData() {
        return extraLiveData;
    }

    /**
     * 请求用户余额数据
     */
    public void loadUserBalances(String limit_pay) {
        if (TextUtils.isEmpty(limit_pay))
            return;
        meRepository.getUserBalances(limit_pay, new TaskCallback() {
            public void onDataLoaded(UserBalancesEntity data) {
                // All three checks must pass before posting, so a correct code with no data body
                // leaves the balance LiveData unchanged.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code && data.data != null) {
                    balancesLiveData.postValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object data) {
                onDataLoaded((UserBalancesEntity) data);
            }
        });
    }
}
