/*
 * Loads two lists for a practice screen and exposes them as LiveData: loadPractice fills
 * practiceLiveData and loadPracticeSubject fills practiceSubjectLiveData. Each load goes through
 * PracticeRepository. A loaded response is checked and then posts either its list or null. A
 * failed request only shows a short toast and posts nothing.
 */
package com.selsato.subject.practice.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.practice.m.PracticeEntity;
import com.selsato.subject.practice.m.PracticeRepository;
import com.selsato.subject.practice.m.PracticeSubjectEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

import callback.TaskCallback;

public class PracticeViewModel extends BaseLifeViewModel<ActivityEvent> {

    public MutableLiveData<List<PracticeEntity.DataBean>> practiceLiveData = new MutableLiveData<>();
    public MutableLiveData<List<DeadAliveBean>> practiceSubjectLiveData = new MutableLiveData<>();
    public PracticeRepository repository;

    public PracticeViewModel(@NonNull Application application) {
        super(application);
        // The repository is given this view model, so it is ready once construction ends, and
        // every load goes through this one instance.
        repository = new PracticeRepository(this);
    }

    public MutableLiveData<List<PracticeEntity.DataBean>> getPracticeLiveData() {
        return practiceLiveData;
    }

    /**
     * userCode and token are passed on unchanged. The result arrives later through the callback,
     * and because postValue is used, the thread that runs the callback does not matter to
     * observers.
     */
    public void loadPractice(String userCode, String token) {
        repository.getPractice(userCode, token, new TaskCallback<PracticeEntity>() {
            @Override
            public void onTaskLoaded(PracticeEntity practiceEntity) {
                handlePractice(practiceEntity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // On failure practiceLiveData keeps its previous value, so observers cannot tell a
                // failed load from no call at all; only the toast shows msg.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Posts data only when the entity is non-null, its code equals CorrCode.CODE_CORRECT and
     * CollectionUtils.isEmpty(data) is false. Every other case posts null, so observers must treat
     * null as "no result".
     */
    private void handlePractice(PracticeEntity practiceEntity) {
        if (practiceEntity != null && practiceEntity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(practiceEntity.data)) {
            practiceLiveData.postValue(practiceEntity.data);
        } else {
            practiceLiveData.postValue(null);
        }
    }

    /**
     * page and size go to the repository unchanged, and each result replaces the whole list:
     * loading page 2 posts only page 2's items, and an empty page 2 posts null.
     */
    public void loadPracticeSubject(String userCode, String token, int page, int size) {
        repository.getPracticeSubject(userCode, token, page, size, new TaskCallback<PracticeSubjectEntity>() {
            @Override
            public void onTaskLoaded(PracticeSubjectEntity practiceSubjectEntity) {
                handlePracticeSubject(practiceSubjectEntity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same rule as handlePractice for the subject list: for example, a response with the correct
     * code but an empty data list posts null.
     */
    private void handlePracticeSubject(PracticeSubjectEntity practiceSubjectEntity) {
        if (practiceSubjectEntity != null && practiceSubjectEntity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(practiceSubjectEntity.data)) {
            practiceSubjectLiveData.postValue(practiceSubjectEntity.data);
        } else {
            practiceSubjectLiveData.postValue(null);
        }
    }

    public MutableLiveData<List<DeadAliveBean>> getPracticeSubjectLiveData() {
        return practiceSubjectLiveData;
    }
}
