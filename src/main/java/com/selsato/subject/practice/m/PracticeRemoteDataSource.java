/*
 * Turns call arguments into query maps and sends them through RequestBuilder to
 * PracticeQuestionService, tied to the lifecycle provider given at construction. Success passes
 * the parsed entity to callback.onTaskLoaded, and errors go to onDataNotAvailable. The caller then
 * does the casting and validation.
 */
package com.selsato.subject.practice.m;

import android.text.TextUtils;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;
import network.RequestBuilder;

import java.util.Map;
import java.util.WeakHashMap;

public class PracticeRemoteDataSource extends LifeDataSource implements PracticeDataSource {

    public PracticeRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getPractice(String UserCode, String exerciseLevelName, TaskCallback callback) {
        Map<String, Object> paramsMap = new WeakHashMap<>();

        // Null or empty strings are left out of the query rather than sent as blank parameters.
        if (!TextUtils.isEmpty(UserCode)) {
            paramsMap.put("user_code", UserCode);
        }

        // The level travels here as exercise_level_name, while getPracticeSubject sends it as
        // exercise_level.
        if (!TextUtils.isEmpty(exerciseLevelName)) {
            paramsMap.put("exercise_level_name", exerciseLevelName);
        }

        RequestBuilder.create().service(PracticeQuestionService.class).params(paramsMap).lifecycle(lifecycleProvider).
                request(PracticeQuestionService::getPractice).
                success(callback::onTaskLoaded).
                error(callback::onDataNotAvailable).build().execute();
    }

    @Override
    public void getPracticeSubject(String UserCode, String exerciseLevel, int categoryId, int unit, TaskCallback callback) {
        Map<String, Object> params = new WeakHashMap<>();
        if (!TextUtils.isEmpty(UserCode)) {
            params.put("user_code", UserCode);
        }
        if (!TextUtils.isEmpty(exerciseLevel)) {
            params.put("exercise_level", exerciseLevel);
        }
        // Zero means unset, so a categoryId or unit of 0 is never sent and cannot be requested as
        // a real value.
        if (categoryId != 0) {
            params.put("category_id", categoryId);
        }

        if (unit != 0) {
            params.put("unit", unit);
        }

        // Same builder chain as getPractice, with the subject endpoint and its
        // PracticeSubjectEntity result.
        RequestBuilder.create().service(PracticeQuestionService.class).params(params).lifecycle(lifecycleProvider).
                request(PracticeQuestionService::getPracticeSubject).
                success(callback::onTaskLoaded).
                error(callback::onDataNotAvailable).build().execute();
    }
}
