/*
 * Holds three LiveData streams fed by LadderRepository calls made with the stored userCode: the
 * first ladder page, pages keyed by pid and page number, and challenge results. Each load method
 * passes an anonymous TaskCallback. Its onTaskLoaded casts the raw payload to the expected entity
 * and hands it to a validating method, while onDataNotAvailable takes the failure path. The
 * first-page load uses postValue, so it may run on any thread. The result and pid-page loads use
 * setValue, which LiveData allows only on the main thread.
 */
package com.selsato.subject.ladder.vm;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.ladder.m.LadderEntity;
import com.selsato.subject.ladder.m.LadderRepository;
import com.selsato.subject.ladder.m.LadderResultEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;
import com.selsato.mobile.utils.LogUtil;

/**
 * Loads ladder islands and challenge results for the user code saved under SELSATO_NUM. Every
 * failure publishes null, so observers must handle null.
 */
public class LadderViewModel extends BaseLifeViewModel<ActivityEvent> {

    public MutableLiveData<java.util.List<LadderEntity.DataBean>> ladderData; // 第一页的岛屿列表
    public MutableLiveData<Pair<String, java.util.List<LadderEntity.DataBean>>> pidPageData; // 按 pid 和页码加载的岛屿列表
    public MutableLiveData<LadderResultEntity.DataBean> resultData; // 闯关结果
    public LadderRepository ladderRepository;
    public String userCode;

    public LadderViewModel(@NonNull Application application) {
        super(application);
        ladderData = new MutableLiveData<>();
        pidPageData = new MutableLiveData<>();
        resultData = new MutableLiveData<>();
        ladderRepository = new LadderRepository(this);
        // Read once here and sent by all three load methods, so a later change to the stored value
        // is not seen by this instance.
        userCode = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "");
    }

    public void loadLadder() {
        // Fixed arguments are pid 0, page 0 and size 50, and the reply feeds ladderData rather
        // than pidPageData.
        ladderRepository.getLadder(userCode, 0, 0, 50, new TaskCallback() {
            // A wrong code, missing data, or content for which CollectionUtils.isEmpty returns true
            // all publish null, the same as a network failure.
            public void onLadderLoaded(final LadderEntity entity) {
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code
                        || entity.data == null || CollectionUtils.isEmpty(entity.data.content)) {
                    ladderData.postValue(null);
                    return;
                }
                ladderData.postValue(entity.data.content);
            }

            @Override
            public void onDataNotAvailable(final int code, final String message) {
                ladderData.postValue(null);
            }

            @Override
            public void onTaskLoaded(Object data) {
                // The payload arrives as Object and is cast to LadderEntity before validation.
                onLadderLoaded((LadderEntity) data);
            }
        });
    }

    public MutableLiveData<java.util.List<LadderEntity.DataBean>> getLadder() {
        return ladderData;
    }

    /**
     * id and userPassFlag are passed straight to the repository, and the reply lands in
     * resultData.
     */
    public void loadLadderResult(final int id, boolean userPassFlag) {
        ladderRepository.getLadderResult(userCode, id, userPassFlag, new TaskCallback() {
            public void onLadderResultLoaded(LadderResultEntity entity) {
                // A result whose userExerciseAnswer fails the CollectionUtils.isEmpty check is
                // treated as a failure.
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code
                        || entity.data == null || CollectionUtils.isEmpty(entity.data.userExerciseAnswer)) {
                    // setValue delivers synchronously to active observers, so this callback must
                    // run on the main thread.
                    resultData.setValue(null);
                    return;
                }
                resultData.setValue(entity.data);
            }

            @Override
            public void onDataNotAvailable(int code, String message) {
                resultData.setValue(null);
            }

            @Override
            public void onTaskLoaded(Object data) {
                onLadderResultLoaded((LadderResultEntity) data);
            }
        });
    }

    public MutableLiveData<LadderResultEntity.DataBean> getResult() {
        return resultData;
    }

    public void loadPidPage(int pid, int page, int size) {
        // The key joins pid and page with '&', so pid 7, page 2 gives "7&2". Observers can then
        // tell which request an emission answers, including failures.
        final String pidKey = pid + "&" + page;
        ladderRepository.getLadder(userCode, pid, page, size, new TaskCallback() {
            public void onLadderLoaded(LadderEntity entity) {
                LogUtil.log("LadderHelper", "In ViewModel:  pid page " + pid + " " + page);
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code
                        || entity.data == null || CollectionUtils.isEmpty(entity.data.content)) {
                    // The key is kept on failure so the caller can match the null list to its
                    // request.
                    pidPageData.setValue(new Pair<>(pidKey, null));
                    return;
                }
                pidPageData.setValue(new Pair<>(pidKey, entity.data.content));
            }

            @Override
            public void onDataNotAvailable(int code, String message) {
                pidPageData.setValue(new Pair<>(pidKey, null));
            }

            @Override
            public void onTaskLoaded(Object data) {
                // Same cast-then-validate path as loadLadder, but the result goes to pidPageData
                // with the key.
                onLadderLoaded((LadderEntity) data);
            }
        });
    }

    public MutableLiveData<Pair<String, java.util.List<LadderEntity.DataBean>>> getPidPage() {
        return pidPageData;
    }
}
