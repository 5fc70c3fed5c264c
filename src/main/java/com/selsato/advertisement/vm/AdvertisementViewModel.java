/*
 * Connects AdvertisementRepository to the ad dialog through two LiveData fields.
 * fetchAdvertisement publishes ad info, and fetchReward publishes the reward list, or null when
 * the claim fails. Values go out with postValue, so repository callbacks may arrive on any thread.
 * The dialog must observe both fields before calling these methods.
 */
package com.selsato.advertisement.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.advertisement.m.AdvertiseInfoEntity;
import com.selsato.advertisement.m.AdvertiseRewardEntity;
import com.selsato.advertisement.m.AdvertisementRepository;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.FragmentEvent;

import callback.TaskCallback;

import java.util.List;

public class AdvertisementViewModel extends BaseLifeViewModel<FragmentEvent> {
    public AdvertisementRepository repository;
    public MutableLiveData<List> rewardData = new MutableLiveData<>();
    public MutableLiveData<AdvertiseInfoEntity.DataBean> adInfoData = new MutableLiveData<>();
    public String userName;
    public AdvertisementViewModel(@NonNull Application application) {
        super(application);
        repository = new AdvertisementRepository(this);
        // Read once at construction, so a later change of the stored name does not reach this
        // instance.
        userName = SharedPreferencesUtil.getStringSp(getApplication(),"USER_NAME","");
    }

    public MutableLiveData<AdvertiseInfoEntity.DataBean> getAdInfoLiveData() {
        return adInfoData;
    }

    public MutableLiveData<List> getRewardLiveData() {
        return rewardData;
    }

    /**
     * Posts the list only when the entity is non-null, code is 0 and data is non-empty; every
     * other outcome posts null. For example, code 0 with an empty list yields null, which the
     * dialog counts as a failed attempt.
     */
    public void fetchReward(String transId){
        repository.fetchAward(transId, new TaskCallback<AdvertiseRewardEntity>() {

            @Override
            public void onTaskLoaded(AdvertiseRewardEntity advertiseRewardEntity) {
                if (advertiseRewardEntity!=null&&!CollectionUtils.isEmpty(advertiseRewardEntity.data)&&advertiseRewardEntity.code==0){
                rewardData.postValue(advertiseRewardEntity.data);
                }else {
                    rewardData.postValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode,String msg) {
                rewardData.postValue(null);
            }
        });
    }

    /**
     * On success it posts the entity's data even if that is null, and a null entity posts nothing.
     * On failure only a toast appears, so the dialog keeps no ids and confirm does nothing.
     */
    public void fetchAdvertisement(){
        repository.getAdvertisement(userName,"2", new TaskCallback<AdvertiseInfoEntity>() {
            @Override
            public void onTaskLoaded(AdvertiseInfoEntity advertiseInfoEntity) {
                if (advertiseInfoEntity!=null){
                    adInfoData.postValue(advertiseInfoEntity.data);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode,String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
