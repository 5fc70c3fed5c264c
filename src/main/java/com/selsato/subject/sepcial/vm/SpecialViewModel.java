/*
 * Loads special-topic data through SpecialRepository and publishes each result into a LiveData
 * field that views observe. The view model passes itself to the repository when it is constructed.
 * Each load method hands the repository an anonymous TaskCallback whose onTaskLoaded casts the
 * result to the expected entity and checks its code against CorrCode.CODE_CORRECT. specialData and
 * specialLevelData are written with setValue, so their callbacks must run on the main thread,
 * while subjectContent is written with postValue. Failures are handled differently: loadSpecial
 * shows a toast, loadSpecialLevel does nothing, and loadSpecialSubject posts null.
 */
package com.selsato.subject.sepcial.vm;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.sepcial.m.SpecialEntity;
import com.selsato.subject.sepcial.m.SpecialLevelEntity;
import com.selsato.subject.sepcial.m.SpecialRepository;
import com.selsato.subject.sepcial.m.SpecialSubjectEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

import callback.TaskCallback;

public class SpecialViewModel extends BaseLifeViewModel<ActivityEvent> {
    public MutableLiveData<List<SpecialEntity.DataBean>> specialData = new MutableLiveData<>();//专项下所有科目
    public final MutableLiveData<List<DeadAliveBean>> subjectContent = new MutableLiveData<>();//专项下特定科目
    /**
     * Built in the constructor, and every load method goes through it.
     */
    public SpecialRepository specialRepository;

    /**
     * Holds the string array from SpecialLevelEntity.data; it changes only on a correct code with
     * a non-null, non-empty array.
     */
    public final MutableLiveData<String[]> specialLevelData = new MutableLiveData<>();

    public SpecialViewModel(@NonNull Application application) {
        super(application);
        specialRepository = new SpecialRepository(this);
    }

    public MutableLiveData<List<SpecialEntity.DataBean>> getSpecialData() {
        return specialData;
    }

    /**
     * 获取所有专项
     */
    public void loadSpecial(String userCode) {
        specialRepository.getSpecial(userCode, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                // The cast expects the repository to deliver a SpecialEntity; any other type
                // throws ClassCastException here.
                handleSpecial((SpecialEntity) o);
            }

            private void handleSpecial(SpecialEntity o) {
                if (o == null) {
                    return;
                }
                final SpecialEntity special = o;
                // A value is published only when the code is CODE_CORRECT and
                // CollectionUtils.isEmpty(data) is false. In every other case specialData keeps its
                // last value and observers are not notified.
                if (special.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(special.data)) {
                    specialData.setValue(special.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String message) {
                // The server message is shown as a short toast, and specialData keeps its last
                // value.
                ToastUtils.showShort(message);
            }
        });
    }

    public void loadSpecialLevel(String userCode) {
        specialRepository.getSpecialLevelSubject(userCode, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                SpecialLevelEntity entity = (SpecialLevelEntity) o;
                if (entity == null) return;
                // Same filter as loadSpecial: a wrong code, a null array or a zero-length array
                // leaves specialLevelData untouched.
                if (entity.code == CorrCode.CODE_CORRECT.code) {
                    if (entity.data != null&&entity.data.length>0) {
                        specialLevelData.setValue(entity.data);
                    }
                }
            }

            // Failures are dropped silently, so observers of specialLevelData see no change.
            @Override
            public void onDataNotAvailable(int code, String message) {

            }
        });
    }

    public MutableLiveData<String[]> getSpecialLevelData() {
        return specialLevelData;
    }

    /**
     * @param specialId  专项id
     * @param subjectId  科目id
     */
    public void loadSpecialSubject(Activity mActivity, int specialId, int specialCode, int subjectId, String levelGroup) {
        // The four identifiers are handed to the repository unchanged.
        specialRepository.getSpecialSubject(specialId, specialCode, subjectId, levelGroup, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                handleSpecialSubject((SpecialSubjectEntity) o);

            }

            // Every outcome posts a value: the content on success, and null for a wrong code, null
            // data or content flagged by CollectionUtils.isEmpty. Observers must treat null as
            // nothing to show.
            private void handleSpecialSubject(SpecialSubjectEntity o) {
                if (o != null && o.code == CorrCode.CODE_CORRECT.code) {
                    if (o.data != null && !CollectionUtils.isEmpty(o.data.content)) {
                        // postValue may be called off the main thread; if several posts land
                        // before the main thread runs, observers receive only the last one.
                        subjectContent.postValue(o.data.content);
                        return;
                    }
                }
                subjectContent.postValue(null);
            }

            @Override
            public void onDataNotAvailable(int code, String message) {
                // A failed request also posts null, so observers cannot tell a failure from empty
                // content.
                subjectContent.postValue(null);
            }
        });
    }

    public MutableLiveData<List<DeadAliveBean>> getSubjectContent() {
        return subjectContent;
    }
}
