/*
 * View model that runs like requests through PersonalInfoRepository for the user code stored in
 * shared preferences. The repository receives the view model itself as its LifecycleProvider, so
 * requests are bound to this model's ActivityEvent lifecycle. Only like publishes a result,
 * through resultLiveData; setLike and setUnLike send their requests and ignore the outcome.
 */
package com.selsato.personalinfo.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.personalinfo.m.PersonalInfoEntity;
import com.selsato.personalinfo.m.PersonalInfoRepository;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

public class PersonalInfoViewModel extends BaseLifeViewModel<ActivityEvent> {
    /**
     * Raw LiveData that like fills with a PersonalInfoEntity on success or null on failure.
     */
    public MutableLiveData resultLiveData = new MutableLiveData();
    public PersonalInfoRepository repository;

    public String userCode;

    public PersonalInfoViewModel(@NonNull Application application) {
        super(application);
        repository = new PersonalInfoRepository(this);
        // Read once here, so a later change to SELSATO_NUM is not seen by this instance; a missing
        // value sends an empty user_code.
        userCode = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "");
    }

    public MutableLiveData getResultLiveData() {
        return resultLiveData;
    }


    public void like(String likeUserCode) {
        repository.like(likeUserCode, userCode, new TaskCallback<PersonalInfoEntity>() {
            @Override
            public void onTaskLoaded(PersonalInfoEntity model) {
                resultLiveData.setValue(model);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Failure is published as null, with code and msg discarded, so observers must
                // treat null as an error.
                resultLiveData.setValue(null);
            }
        });
    }

    public void setLike(String likeUserCode) {
        repository.setLike(likeUserCode, userCode, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity model) {
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }

    public void setUnLike(String likeUserCode) {
        repository.setUnLike(likeUserCode, userCode, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity model) {
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }
}
