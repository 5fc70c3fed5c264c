/*
 * Sends the four test requests through RequestBuilder against TestService and ties each one to the
 * LifecycleProvider given at construction. Each method collects query parameters and names the
 * TestService call to make. It then wires success to callback.onTaskLoaded and errors to
 * callback.onDataNotAvailable before executing, so results reach the caller only through the
 * callback.
 */
package com.selsato.subject.test.m;

import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;

import network.RequestBuilder;
import callback.TaskCallback;

import java.util.WeakHashMap;

public class TestRemoteDataSource extends LifeDataSource implements TestDataSource {
    public TestRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getTest(String userCode, TaskCallback callback) {
        // user_code is the only query parameter.
        RequestBuilder.create().service(TestService.class).param("user_code", userCode).lifecycle(lifecycleProvider)
                .request((s, map) -> s.getTest(map)).success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable).build().execute();
    }

    @Override
    public void getTestRank(String userCode, String exerciseLevelName, int page, int size, TaskCallback callback) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", userCode);
        params.put("exercise_level_name", exerciseLevelName);
        // page and size go through unchanged; TestRankActivity starts at page 0 with a size of 50.
        params.put("page", page);
        params.put("size", size);
        RequestBuilder.create().service(TestService.class).params(params).lifecycle(lifecycleProvider)
                .request((s, map) -> s.getTestRank(map)).success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable).build().execute();
    }

    @Override
    public void getTestResult(int skillId, TaskCallback callback) {
        // skillId goes into the URL path rather than the query, so no params are set.
        RequestBuilder.create().service(TestService.class).lifecycle(lifecycleProvider)
                .request((s, map) -> s.getTestResult(skillId, map)).success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable).build().execute();
    }

    @Override
    public void getSkillTestList(String userCode, int skillId, String exerciseLevelName, TaskCallback callback) {
        WeakHashMap<String,Object> params = new WeakHashMap<>();
        params.put("user_code",userCode);
        // skill_id is sent only when it is positive; zero or a negative value omits it, and the
        // request then carries only the user code and the level name.
        if (skillId > 0) {
            params.put("skill_id", skillId);
        }
        params.put("exercise_level_name",exerciseLevelName);
        RequestBuilder.create().service(TestService.class).params(params).lifecycle(lifecycleProvider)
                .request((s, map) -> s.getSkillTestList(map)).success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable).build().execute();
    }
}
