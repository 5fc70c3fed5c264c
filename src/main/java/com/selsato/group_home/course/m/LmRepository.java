/*
 * Fronts the lesson-exercise calls for callers. It builds one LmRemoteDataSource bound to the
 * given lifecycle and forwards every LmDataSource method to it with the same params map and
 * callback. No caching or transformation happens here, so results and failures reach the callback
 * exactly as the remote source reports them, including downloadExercise's null on failure.
 */
package com.selsato.group_home.course.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.WeakHashMap;

public class LmRepository implements LmDataSource {

    /**
     * Typed as the interface and set once in the constructor, so the forwarding methods depend
     * only on the LmDataSource contract.
     */
    private LmDataSource lmDataSource;

    public LmRepository(LifecycleProvider lifecycleProvider) {
        this.lmDataSource = new LmRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getLmList(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.getLmList(params, callback);
    }

    @Override
    public void getLmExerciseList(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.getLmExerciseList(params, callback);
    }

    @Override
    public void submitAnswer(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.submitAnswer(params, callback);
    }

    @Override
    public void completeMedia(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.completeMedia(params, callback);
    }

    @Override
    public void getErrorNoteList(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.getErrorNoteList(params, callback);
    }

    @Override
    public void getErrorExercise(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.getErrorExercise(params, callback);
    }

    @Override
    public void markExerciseCorrect(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.markExerciseCorrect(params, callback);
    }

    @Override
    public void downloadExercise(WeakHashMap<String, Object> params, TaskCallback callback) {
        lmDataSource.downloadExercise(params, callback);
    }
}
