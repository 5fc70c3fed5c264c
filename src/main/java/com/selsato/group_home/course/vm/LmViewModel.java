/*
 * Turns screen requests into string-keyed parameter maps, hands each map to LmRepository with an
 * anonymous TaskCallback, and publishes the outcome on one LiveData field per request kind. Each
 * callback's onTaskLoaded casts the untyped result to the entity it expects and passes it to a
 * typed helper. Except for completeMedia and downloadExercise, the helper stores the payload only
 * when the entity's code equals CorrCode.CODE_CORRECT.code, and stores null otherwise.
 * onDataNotAvailable shows msg as a toast and, except in completeMedia, also stores null, so
 * observers treat null as "failed". The callbacks call setValue, which LiveData only accepts on
 * the main thread, so the repository must deliver results there.
 */
package com.selsato.group_home.course.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.group_home.course.m.ErrorExerciseEntity;
import com.selsato.group_home.course.m.ErrorNoteEntity;
import com.selsato.group_home.course.m.LmExerciseEntity;
import com.selsato.group_home.course.m.LmListEntity;
import com.selsato.group_home.course.m.LmRepository;
import com.selsato.network.entity.BooleanEntity;
import com.selsato.network.entity.IntegerEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

import java.io.File;
import java.util.WeakHashMap;

public class LmViewModel extends BaseLifeViewModel<ActivityEvent> {

    /**
     * Written only by loadLmList: the data of one page on success, or null on any failure.
     */
    public MutableLiveData<LmListEntity.Data> lmListLiveData = new MutableLiveData<>();

    /**
     * Written only by loadErrorNoteList, with the same null-on-failure rule.
     */
    public MutableLiveData<ErrorNoteEntity.Data> errorNoteListLiveData = new MutableLiveData<>();

    /**
     * Written only by loadExerciseList; holds the entity's data list as received, or null.
     */
    public MutableLiveData<java.util.List<LmExerciseEntity.Data>> exerciseListLiveData = new MutableLiveData<>();

    /**
     * Holds the whole IntegerEntity rather than its payload, so observers can read its fields;
     * null marks a failed submit.
     */
    public MutableLiveData<IntegerEntity> submitResultLiveData = new MutableLiveData<>();

    /**
     * Filled from ErrorExerciseEntity.data, which therefore has the LmExerciseEntity.Data type, so
     * it matches the exercise list's item type.
     */
    public MutableLiveData<LmExerciseEntity.Data> errorExerciseLiveData = new MutableLiveData<>();

    /**
     * Holds the whole BooleanEntity from markExerciseCorrect, or null on failure.
     */
    public MutableLiveData<BooleanEntity> markCorrectLiveData = new MutableLiveData<>();

    /**
     * Holds the file from downloadExercise, or null after a failed download.
     */
    public MutableLiveData<File> fileLiveData = new MutableLiveData<>();

    public LmRepository repository;

    public LmViewModel(@NonNull Application application) {
        super(application);
        // The repository receives this view model and is built in the constructor, so it already
        // exists when any load method is called.
        repository = new LmRepository(this);
    }

    /**
     * Sends answer_id to the completion request. No LiveData changes on success; on failure msg is
     * passed to ToastUtils.showShort.
     */
    public void completeMedia(long answerId) {
        // The keys are string literals, which stay strongly reachable, so the WeakHashMap does not
        // drop these entries before the request reads them.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("answer_id", answerId);
        repository.completeMedia(params, new TaskCallback() {
            public void onMediaCompleted(BooleanEntity booleanEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onMediaCompleted((BooleanEntity) o);
            }
        });
    }

    public void downloadExercise(String courseLevel, String serviceDate) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("course_level", courseLevel);
        params.put("service_date", serviceDate);
        // The type parameter is always sent as 1; callers cannot change it.
        params.put("type", 1);
        repository.downloadExercise(params, new TaskCallback() {
            public void onFileDownloaded(File file) {
                // Published without a code check, because the callback delivers a bare File rather
                // than an entity with a code.
                fileLiveData.setValue(file);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
                // Null is stored after the toast so observers waiting for a file learn that the
                // download ended.
                fileLiveData.setValue(null);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onFileDownloaded((File) o);
            }
        });
    }

    public void loadErrorExercise(long errorId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The error id is sent under the answer_id key, the same key that completeMedia and
        // markExerciseCorrect use.
        params.put("answer_id", errorId);

        repository.getErrorExercise(params, new TaskCallback() {
            public void onErrorExerciseLoaded(ErrorExerciseEntity entity) {
                // A reply that arrives but carries any code other than CODE_CORRECT gives the same
                // null as a transport failure, so observers cannot tell the two apart.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    errorExerciseLiveData.setValue(entity.data);
                } else {
                    errorExerciseLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                errorExerciseLiveData.setValue(null);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onErrorExerciseLoaded((ErrorExerciseEntity) o);
            }
        });
    }

    /**
     * Returns the same instance as the public field, so observing either one sees the same
     * updates.
     */
    public MutableLiveData<LmExerciseEntity.Data> getErrorExerciseLiveData() {
        return errorExerciseLiveData;
    }

    public MutableLiveData<ErrorNoteEntity.Data> getErrorNoteListLiveData() {
        return errorNoteListLiveData;
    }

    /**
     * page, size and uncorrected are sent exactly as given; the method does not check the ranges.
     */
    public void loadErrorNoteList(int page, int size, boolean uncorrected) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("page", page);
        params.put("size", size);
        // The boolean is autoboxed into the map, so the request gets true or false as an object
        // value.
        params.put("uncorrected", uncorrected);
        repository.getErrorNoteList(params, new TaskCallback() {
            public void onErrorNoteListLoaded(ErrorNoteEntity errorNoteEntity) {
                if (errorNoteEntity != null && errorNoteEntity.code == CorrCode.CODE_CORRECT.code) {
                    errorNoteListLiveData.setValue(errorNoteEntity.data);
                } else {
                    errorNoteListLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
                errorNoteListLiveData.setValue(null);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onErrorNoteListLoaded((ErrorNoteEntity) o);
            }
        });
    }

    /**
     * Uses the same course_level and service_date keys as downloadExercise, but sends no type
     * entry.
     */
    public void loadExerciseList(String courseLevel, String serviceDate) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("course_level", courseLevel);
        params.put("service_date", serviceDate);
        repository.getLmExerciseList(params, new TaskCallback() {
            public void onExerciseListLoaded(LmExerciseEntity lmExerciseEntity) {
                // For example, a reply with a non-matching code stores null even when its data
                // list is present.
                if (lmExerciseEntity != null && lmExerciseEntity.code == CorrCode.CODE_CORRECT.code) {
                    exerciseListLiveData.setValue(lmExerciseEntity.data);
                } else {
                    exerciseListLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                exerciseListLiveData.setValue(null);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onExerciseListLoaded((LmExerciseEntity) o);
            }
        });
    }

    public MutableLiveData<java.util.List<LmExerciseEntity.Data>> getExerciseListLiveData() {
        return exerciseListLiveData;
    }

    public MutableLiveData<File> getFileLiveData() {
        return fileLiveData;
    }

    /**
     * For example, loadLmList(1, 20) sends page=1 and size=20; each call replaces the previous
     * page in lmListLiveData instead of adding to it.
     */
    public void loadLmList(int page, int size) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("page", page);
        params.put("size", size);
        repository.getLmList(params, new TaskCallback() {
            public void onLmListLoaded(LmListEntity lmListEntity) {
                if (lmListEntity != null && lmListEntity.code == CorrCode.CODE_CORRECT.code) {
                    lmListLiveData.setValue(lmListEntity.data);
                } else {
                    lmListLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                lmListLiveData.setValue(null);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onLmListLoaded((LmListEntity) o);
            }
        });
    }

    public MutableLiveData<LmListEntity.Data> getLmListLiveData() {
        return lmListLiveData;
    }

    public MutableLiveData<BooleanEntity> getMarkCorrectLiveData() {
        return markCorrectLiveData;
    }

    public MutableLiveData<IntegerEntity> getSubmitResultLiveData() {
        return submitResultLiveData;
    }

    public void markExerciseCorrect(long answerId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("answer_id", answerId);

        repository.markExerciseCorrect(params, new TaskCallback() {
            public void onMarkCorrectResult(BooleanEntity booleanEntity) {
                // The entity itself is stored, not a flag taken from it; a non-null value means
                // the server returned CODE_CORRECT.
                if (booleanEntity != null && booleanEntity.code == CorrCode.CODE_CORRECT.code) {
                    markCorrectLiveData.setValue(booleanEntity);
                } else {
                    markCorrectLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                markCorrectLiveData.setValue(null);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onMarkCorrectResult((BooleanEntity) o);
            }
        });
    }

    /**
     * All four values go into the map unchanged; actual and correct are strings, and
     * answerDuration is sent as a Long.
     */
    public void submitAnswer(String actual, long answerId, String correct, long answerDuration) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("actual", actual);
        params.put("answer_id", answerId);
        params.put("correct", correct);
        params.put("answer_duration", answerDuration);

        repository.submitAnswer(params, new TaskCallback() {
            public void onSubmitResult(IntegerEntity integerEntity) {
                // Only a CODE_CORRECT reply reaches observers; any other code is stored as null,
                // exactly like a network error.
                if (integerEntity != null && integerEntity.code == CorrCode.CODE_CORRECT.code) {
                    submitResultLiveData.setValue(integerEntity);
                } else {
                    submitResultLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                submitResultLiveData.setValue(null);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object o) {
                onSubmitResult((IntegerEntity) o);
            }
        });
    }

}
