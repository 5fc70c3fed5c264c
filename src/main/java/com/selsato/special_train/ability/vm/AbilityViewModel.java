/*
 * Fetches the signed-in user's ability record through AbilityRepository and publishes its list on
 * abilityLiveData for observers to read through getAbilityData. The user number is read once, in
 * the constructor, from shared preferences, so every loadAbility call sends that same value. A
 * successful response goes to handleAbility, and a failure shows the returned message as a short
 * toast. Only a success code with a non-empty list reaches observers.
 */
package com.selsato.special_train.ability.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.ability.m.AbilityEntity;
import com.selsato.special_train.ability.m.AbilityRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.FragmentEvent;

import callback.TaskCallback;

/**
 * Loads the ability data for the user stored under "SELSATO_NUM" and publishes it to observers
 * through abilityLiveData.
 */
public class AbilityViewModel extends BaseLifeViewModel<FragmentEvent> {

    public AbilityRepository repository;
    /**
     * Read once at construction, with an empty-string default when nothing is stored, so later
     * preference changes are not picked up by this instance.
     */
    public final String selsatoNum;

    public MutableLiveData abilityLiveData = new MutableLiveData();

    public AbilityViewModel(@NonNull Application application) {
        super(application);
        repository = new AbilityRepository(this);
        selsatoNum = SharedPreferencesUtil.getStringSp(application, "SELSATO_NUM", "");
    }

    public void loadAbility() {
        repository.getAbility(selsatoNum, new TaskCallback<AbilityEntity>() {
            @Override
            public void onTaskLoaded(AbilityEntity data) {
                handleAbility(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Returns without touching the LiveData on a null response, a non-success code or an empty
     * list, so observers keep their previous value rather than receiving an empty one.
     */
    private void handleAbility(AbilityEntity data) {
        if (data == null)
            return;

        if (data.code == CorrCode.CODE_CORRECT.code) {
            if (!CollectionUtils.isEmpty(data.data)) {
                abilityLiveData.setValue(data.data);
            }
        }
    }

    public MutableLiveData<java.util.List<com.selsato.special_train.ability.m.AbilityEntity.DataBean>> getAbilityData() {
        return abilityLiveData;
    }
}
