/*
 * Links the repository to the screen: loadUserToolsActivity asks the repository for a username's
 * record and turns each outcome into a LiveData post. A successful entity posts its DataBean to
 * dataLiveData. Any failure posts an ErrorBean to errorLiveData, which the screen observes to
 * switch to its refresh state.
 */
package com.selsato.group_user.tools.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.group_user.tools.m.UserToolsActivityEntity;
import com.selsato.group_user.tools.m.UserToolsActivityRepository;
import com.selsato.mobile.bean.ErrorBean;
import com.synera.b_applib.coreui.BaseViewModel;
import com.synera.t_network.http.CorrCode;

import callback.TaskCallback;

public class UserToolsActivityViewModel extends BaseViewModel {
    /**
     * Raw-typed, so observers receive Object and must cast; only DataBean values are posted here.
     */
    public MutableLiveData dataLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public UserToolsActivityRepository repository;

    public UserToolsActivityViewModel(@NonNull Application application) {
        super(application);
        repository = new UserToolsActivityRepository();
    }

    public MutableLiveData getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData getDataLiveData() {
        return dataLiveData;
    }

    public void loadUserToolsActivity(String username) {
        // postValue is used throughout because it can be called from any thread and delivers on
        // the main thread.
        repository.getUserToolsActivity(username, new TaskCallback() {
            public void handleActivity(UserToolsActivityEntity userToolsActivityEntity) {
                // A null entity or a non-success code posts an ErrorBean to errorLiveData, so the
                // screen can leave its loading state.
                if (userToolsActivityEntity == null || userToolsActivityEntity.code != CorrCode.CODE_CORRECT.code) {
                    // For example, a code other than CorrCode.CODE_CORRECT's, say 500, posts an
                    // ErrorBean of "500" with an empty message and shows no toast.
                    errorLiveData.postValue(new ErrorBean(
                            userToolsActivityEntity == null ? "" : userToolsActivityEntity.code + "", ""));
                    return;
                }
                dataLiveData.postValue(userToolsActivityEntity.data);
            }

            @Override
            public void onDataNotAvailable(int errorCode, String errorMsg) {
                errorLiveData.postValue(new ErrorBean(errorCode + "", errorMsg));
                // Unlike bad status codes, request failures also show the message as a short
                // toast.
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onTaskLoaded(Object result) {
                handleActivity((UserToolsActivityEntity) result);
            }
        });
    }
}
