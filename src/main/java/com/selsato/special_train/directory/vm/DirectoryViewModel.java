/*
 * Loads the train directory for the stored user code and publishes it through a LiveData that a
 * view can observe. loadTrainDirectory passes user_code and a type to DirectoryRepository, which
 * reports back through a TaskCallback. Both callback branches end by setting the LiveData, so
 * observers receive a list on a usable response and null on an empty, non-correct or failed one.
 * The repository is constructed with this view model as its only argument.
 */
package com.selsato.special_train.directory.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.directory.m.DirectoryRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;

import callback.TaskCallback;

public class DirectoryViewModel extends BaseLifeViewModel {

    /**
     * This field is raw-typed so that a plain MutableLiveData can be assigned to it.
     * getDirectoryLiveData returns this same object, typed as a list of DirectoryBean.
     */
    public MutableLiveData directoryLiveData;
    public DirectoryRepository repository;
    public String user_code;

    /**
     * user_code is read once here from the "SELSATO_NUM" preference, with an empty default, and is
     * not re-read for later loads.
     */
    public DirectoryViewModel(@NonNull Application application) {
        super(application);
        directoryLiveData = new MutableLiveData<>();
        repository = new DirectoryRepository(this);
        user_code = SharedPreferencesUtil.getStringSp(application,"SELSATO_NUM","");
    }

    public MutableLiveData<java.util.List<DirectoryEntity.DirectoryBean>> getDirectoryLiveData() {
        return directoryLiveData;
    }

    /**
     * Each call starts a new request with the user_code read at construction. Both callbacks call
     * setValue, and LiveData requires setValue to run on the main thread, so the callbacks must be
     * delivered there.
     */
    public void loadTrainDirectory(String type) {
        repository.getTrainDirectory(user_code, type, new TaskCallback<DirectoryEntity>() {
            @Override
            public void onTaskLoaded(DirectoryEntity data) {
                // Only a response with code equal to CorrCode.CODE_CORRECT.code that also passes
                // the CollectionUtils.isEmpty check publishes data.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(data.data)) {
                    directoryLiveData.setValue(data.data);
                } else {
                    directoryLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String data) {
                // The failure text is shown as a toast, and then observers get null, the same as
                // for an empty success.
                ToastUtils.showShort(data);
                directoryLiveData.setValue(null);
            }
        });
    }
}
