/*
 * Reports a function click for the current user and ignores the reply. The view model builds one
 * HomeRepository with itself at construction, and clickFunction forwards the two type strings plus
 * the stored user name.
 */
package com.selsato.group_home.video.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsato.group_home.home.m.HomeRepository;
import com.selsato.group_home.home.m.entity.FunctionClickEntity;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

public class VideoViewModel extends BaseLifeViewModel<ActivityEvent> {

    public HomeRepository homeRepository;

    public VideoViewModel(@NonNull Application application) {
        super(application);
        homeRepository=new HomeRepository(this);
    }

    public void clickFunction(String functionType, String productType) {
        //只上报点击统计，结果不做处理
        homeRepository.functionClick(functionType, productType, SharedPreferencesUtil.getStringSp(getApplication(), "USER_NAME", "0086-sample_guest"), new TaskCallback() {
            public void onFunctionClicked(FunctionClickEntity entity) {
            }

            @Override
            public void onTaskLoaded(Object o) {
                // The loaded object is cast straight to FunctionClickEntity, so any other result
                // type throws here.
                onFunctionClicked((FunctionClickEntity) o);
            }

            @Override
            public void onDataNotAvailable(int code, String message) {
            }
        });
    }

}
