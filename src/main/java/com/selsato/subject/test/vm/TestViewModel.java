/*
 * Holds the data for the test screens and loads it through TestRepository, publishing each
 * response into one of three LiveData fields that activities observe. Each load method hands the
 * repository a TaskCallback. On success, a handle method checks the response code and non-empty
 * content before publishing, and otherwise publishes null. The result load is the exception: on
 * failure or an invalid response it publishes nothing. All requests use the user number read once
 * from shared preferences at construction.
 */
package com.selsato.subject.test.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.test.m.TestEntity;
import com.selsato.subject.test.m.TestRankEntity;
import com.selsato.subject.test.m.TestRepository;
import com.selsato.subject.test.m.TestResultEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.List;

import callback.TaskCallback;

public class TestViewModel extends BaseLifeViewModel<ActivityEvent> {

    public MutableLiveData<List<TestEntity.DataBean>> testData = new MutableLiveData<>();
    public MutableLiveData<TestResultEntity.ResultBean> resultData = new MutableLiveData<>();
    public MutableLiveData<TestRankEntity.RankEntity> rankData = new MutableLiveData<>();

    public TestRepository repository;
    /**
     * Read once in the constructor with an empty default, so a later change to the stored number
     * is not seen by this instance.
     */
    public final String userNum;

    public TestViewModel(@NonNull Application application) {
        super(application);
        this.repository = new TestRepository(this);
        userNum = SharedPreferencesUtil.getStringSp(application, "SELSATO_NUM", "");
    }

    public MutableLiveData<List<TestEntity.DataBean>> getTestData() {
        return testData;
    }

    public MutableLiveData<TestRankEntity.RankEntity> getRankData() {
        return rankData;
    }

    /**
     * 获取测试列表
     */
    public void loadTest() {
        // The test list uses setValue, which delivers synchronously and which LiveData only allows
        // on the main thread; rank and result use postValue, which may be called from any thread.
        repository.getTest(userNum, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object o) {
                TestEntity entity = (TestEntity) o;
                handleTest(entity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // The error code is ignored; the message is shown and null is published so
                // observers of testData are notified.
                ToastUtils.showShort(msg);
                testData.setValue(null);
            }
        });
    }

    private void handleTest(TestEntity entity) {
        // An empty data list is handled like a wrong code and publishes null.
        if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(entity.data)) {
            testData.setValue(entity.data);
        } else {
            testData.setValue(null);
        }
    }

    /**
     * pageNo and size go to the repository unchanged; the outcome lands in rankData.
     */
    public void loadTestRank(String exerciseName, int pageNo, int size) {
        repository.getTestRank(
                userNum,
                exerciseName,
                pageNo,
                size,
                new TaskCallback() {
                    @Override
                    public void onTaskLoaded(Object o) {
                        TestRankEntity entity = (TestRankEntity) o;
                        handleRank(entity);
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        rankData.postValue(null);
                        ToastUtils.showShort(msg);
                    }
                }
        );
    }

    private void handleRank(TestRankEntity entity) {
        // A page with no exerciseChallenges also posts null, the same value an error produces.
        if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null && !CollectionUtils.isEmpty(entity.data.exerciseChallenges)) {
            rankData.postValue(entity.data);
        } else {
            rankData.postValue(null);
        }
    }

    /**
     * Unlike the other loads, a failure only shows a toast and leaves resultData as it was.
     */
    public void loadTestResult(int skillId) {
        repository.getTestResult(
                skillId,
                new TaskCallback() {
                    @Override
                    public void onTaskLoaded(Object o) {
                        TestResultEntity entity = (TestResultEntity) o;
                        handleResult(entity);
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }
        );
    }

    private void handleResult(TestResultEntity entity) {
        // Invalid responses, including an empty userExerciseAnswer list, post nothing at all.
        if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null && !CollectionUtils.isEmpty(entity.data.userExerciseAnswer)) {
            resultData.postValue(entity.data);
        }
    }

    public MutableLiveData<TestResultEntity.ResultBean> getResultData() {
        return resultData;
    }

}
