/*
 * Loads a page of training reports for the user code kept in shared preferences and publishes the
 * report list through LiveData. loadTrainReport hands the filters and paging to the repository. A
 * successful response is unwrapped by onTrainReportLoaded, while a failure shows the message and
 * posts null. The repository is built with this view model as its lifecycle provider.
 */
package com.selsato.special_train.report.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.report.m.TrainReportEntity;
import com.selsato.special_train.report.m.TrainReportRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

public class TrainReportViewModel extends BaseLifeViewModel<ActivityEvent> {
    public TrainReportRepository repository;

    public MutableLiveData contentLiveData;
    //用户编码
    public final String userCode;

    public TrainReportViewModel(@NonNull Application application) {
        super(application);

        contentLiveData = new MutableLiveData<>();
        repository = new TrainReportRepository(this);
        // Read once, at construction. A missing preference gives the empty string, and later
        // changes to the preference are not seen by this instance.
        userCode = SharedPreferencesUtil.getStringSp(application, "SELSATO_NUM", "");
    }

    public MutableLiveData<java.util.List> getContentLiveData() {
        return contentLiveData;
    }

    public void loadTrainReport(int page, int size, String type, String level, String subject) {
        // On failure, the server message is shown as a toast and null is posted, which the list
        // takes as an empty page.
        repository.getTrainReport(userCode, type, level, subject, page, size, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                onTrainReportLoaded((TrainReportEntity) o);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
                contentLiveData.setValue(null);
            }
        });
    }

    /**
     * Only a response whose code equals CorrCode.CODE_CORRECT, and whose data and content are both
     * non-null, updates the LiveData. Any other response leaves the last value in place, so
     * observers get no callback at all.
     */
    protected void onTrainReportLoaded(TrainReportEntity entity) {
        if (entity != null) {
            if (entity.code == CorrCode.CODE_CORRECT.code) {//成功
                if (entity.data == null) return;
                if (entity.data.content == null) return;
                contentLiveData.setValue(entity.data.content);
            }
        }
    }
}
