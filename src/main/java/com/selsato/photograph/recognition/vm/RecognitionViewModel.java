/*
 * Connects the recognition screen to two repositories and exposes each outcome as LiveData for
 * observers. Each request method hands the repository an anonymous TaskCallback that publishes the
 * payload on success. On failure or an unexpected status, most of them publish null, so observers
 * must treat null as failure. identify ignores failures entirely, and uploadKifu leaves its
 * LiveData untouched on failure and shows a toast instead. The requests are independent and need
 * no call order; the getters return the same LiveData fields so callers observe them rather than
 * poll.
 */
package com.selsato.photograph.recognition.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.group_home.kifu_record.m.KifuRecordRepository;
import com.selsato.group_home.kifu_record.m.KifuUploadEntity;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.photograph.recognition.m.RebuildBean;
import com.selsato.photograph.recognition.m.RebuildEntity;
import com.selsato.photograph.recognition.m.RecognitionEntity;
import com.selsato.photograph.recognition.m.RecognitionRepository;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;
import app.progress.ProgressDialogHelper;

import java.util.List;
import java.util.Map;

public class RecognitionViewModel extends BaseLifeViewModel<ActivityEvent> {

    public RecognitionRepository recognitionRepository;
    public KifuRecordRepository kifuRecordRepository;

    /**
     * Filled only by the first callback of identify; getRecognitionResult returns this same
     * instance.
     */
    public MutableLiveData<RecognitionEntity> recognitionResult = new MutableLiveData<>();
    /**
     * Raw List filled by the second callback of identify; the element type isn't fixed here, so
     * observers must cast.
     */
    public MutableLiveData<List> recognitionList = new MutableLiveData<>();

    public MutableLiveData<RebuildBean> rebuildResult = new MutableLiveData<>();
    public MutableLiveData<Integer> kifuUploadResult = new MutableLiveData<>();

    /**
     * Raw LiveData holding whatever UserToolsEntity.getData returns, or null when the lookup fails
     * or carries no data.
     */
    public MutableLiveData reportTools = new MutableLiveData<>();

    public MutableLiveData<BaseEntity> reportResult = new MutableLiveData<>();

    public MutableLiveData<GenerateGameLevelBean> gameLevelResult = new MutableLiveData<>();

    public RecognitionViewModel(@NonNull Application application) {
        super(application);
        recognitionRepository = new RecognitionRepository(this);
        kifuRecordRepository = new KifuRecordRepository(this);
    }

    /**
     * 识别棋谱,根据数据识别
     */
    public void identify(List list, int usedCount) {
        // checkAndIdentity reports through two callbacks: the first delivers the recognition
        // entity and the second a list. Both failure handlers are empty, so on error neither
        // LiveData changes and observers receive nothing.
        recognitionRepository.checkAndIdentity(list, usedCount, new TaskCallback<RecognitionEntity>() {
            @Override
            public void onTaskLoaded(RecognitionEntity data) {
                recognitionResult.postValue(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        }, new TaskCallback<List>() {
            @Override
            public void onTaskLoaded(List data) {
                recognitionList.postValue(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void requestGameLevel(String gameId, Map<String, Object> map) {
        recognitionRepository.generateGamesLevel(gameId, map, new TaskCallback<GenerateGameLevelBean>() {
            @Override
            public void onTaskLoaded(GenerateGameLevelBean data) {
                // A null response and any code other than CorrCode.CODE_CORRECT both publish null,
                // so observers get the same null signal for every kind of failure.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    // setValue, unlike postValue, throws if called off the main thread, so this
                    // callback and the failure branch below must be delivered on it.
                    gameLevelResult.setValue(data);
                } else {
                    gameLevelResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                gameLevelResult.setValue(null);
            }
        });
    }

    /**
     * 进行局面生成报告
     */
    public void requestReport(Map<String, Object> map) {
        recognitionRepository.generateReport(map, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    // postValue may be called from any thread; if several posts land before the
                    // main thread runs, observers see only the last one.
                    reportResult.postValue(data);
                } else {
                    reportResult.postValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                reportResult.postValue(null);
            }
        });
    }

    /**
     * 获取识别列表数据
     */
    public MutableLiveData<List> getRecognitionList() {
        return recognitionList;
    }

    public MutableLiveData<GenerateGameLevelBean> getGameLevel() {
        return gameLevelResult;
    }

    /**
     * 获取生成报告结果
     */
    public MutableLiveData<BaseEntity> getReport() {
        return reportResult;
    }

    /**
     * 获取棋谱上传结果
     */
    public MutableLiveData<Integer> getKifuUpload() {
        return kifuUploadResult;
    }

    /**
     * 获取识别结果
     */
    public MutableLiveData<RecognitionEntity> getRecognitionResult() {
        return recognitionResult;
    }

    /**
     * 获取rebuild结果
     */
    public MutableLiveData<RebuildBean> getRebuildResult() {
        return rebuildResult;
    }

    public void requestReportTools(String username) {
        recognitionRepository.getReportTools(username, new TaskCallback<UserToolsEntity>() {
            @Override
            public void onTaskLoaded(UserToolsEntity data) {
                // Both the envelope and its data must be non-null for a value to be published.
                if (data != null && data.getData() != null) {
                    reportTools.postValue(data.getData());
                } else {
                    reportTools.postValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                reportTools.postValue(null);
            }
        });
    }

    /**
     * Returns the raw reportTools LiveData, so observers receive an untyped value.
     */
    public MutableLiveData getReportTools() {
        return reportTools;
    }

    public void rebuild(JSONObject jsonObject) {
        recognitionRepository.rebuild(jsonObject, new TaskCallback<RebuildEntity>() {
            @Override
            public void onTaskLoaded(RebuildEntity data) {
                // Success here means the code equals the literal 0 and the data payload is
                // non-null; only the inner RebuildBean is published, not the envelope.
                if (data != null && data.code == 0 && data.data != null) {
                    rebuildResult.postValue(data.data);
                } else {
                    rebuildResult.postValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                rebuildResult.postValue(null);
            }
        });
    }

    /**
     * 上传棋谱数据
     */
    public void uploadKifu(Map<String, Object> map) {
        // 需要展示弹窗
        ProgressDialogHelper.launchProgressDialog();
        // The dialog is opened before the request and each callback branch dismisses it, so any
        // new branch added here must dismiss it too or it stays on screen.
        kifuRecordRepository.uploadKifu(map, new TaskCallback<KifuUploadEntity>() {
            @Override
            public void onTaskLoaded(KifuUploadEntity data) {
                // On a non-correct code or null data nothing is set, so observers see no change;
                // only the dialog is dismissed.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    kifuUploadResult.setValue(data.data);
                }
                // 弹窗应该隐藏
                ProgressDialogHelper.dismissProgressDialog();
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // 弹窗应该隐藏
                ProgressDialogHelper.dismissProgressDialog();

                // The failure message from the repository is shown as a short toast;
                // kifuUploadResult is not touched on this path.
                ToastUtils.showShort(msg);
            }
        });
    }

}
