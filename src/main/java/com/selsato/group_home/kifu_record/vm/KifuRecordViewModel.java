/*
 * Runs the kifu record screen's network work and exposes the outcomes as LiveData. Saving edits
 * fires a metadata request and an SGF request together, then merges their two responses into one
 * update object. Uploading metadata or a whole record goes through the repository with a callback.
 * Every path shows the shared progress dialog first and dismisses it on both success and failure,
 * so the dialog closes however a request ends.
 */
package com.selsato.group_home.kifu_record.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiUrls;
import app.progress.ProgressDialogHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.group_home.kifu_record.m.KifuRecordRepository;
import com.selsato.group_home.kifu_record.m.KifuRecordService;
import com.selsato.group_home.kifu_record.m.KifuUpdateEntity;
import com.selsato.group_home.kifu_record.m.KifuUpdateMetasEntity;
import com.selsato.group_home.kifu_record.m.KifuUpdateSgfEntity;
import com.selsato.group_home.kifu_record.m.KifuUploadEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import network.RequestBuilder;
import callback.TaskCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import observer.BaseObserver;

import java.util.Map;

public class KifuRecordViewModel extends BaseLifeViewModel<ActivityEvent> {

    /**
     * Built in the constructor with this view model and used by uploadMetas and uploadKifu;
     * updateKifu bypasses it and calls KifuRecordService through RequestBuilder directly.
     */
    public KifuRecordRepository repository;

    public KifuRecordViewModel(@NonNull Application application) {
        super(application);
        repository = new KifuRecordRepository(this);
    }

    /**
     * Receives only the data value of a successful kifu upload, not the whole response.
     */
    public MutableLiveData<Integer> uploadLiveData = new MutableLiveData<>();
    /**
     * Raw type; it holds the combined KifuUpdateEntity posted by updateKifu.
     */
    public MutableLiveData updateLiveData = new MutableLiveData();
    /**
     * Raw type; it holds the KifuUpdateMetasEntity set by uploadMetas when the server code is
     * correct.
     */
    public MutableLiveData metasLiveData = new MutableLiveData();

    public MutableLiveData getUpdateLiveData() {
        return updateLiveData;
    }

    public MutableLiveData getMetasLiveData() {
        return metasLiveData;
    }

    public MutableLiveData<Integer> getUploadLiveData() {
        return uploadLiveData;
    }

    /**
     * metaItems is sent unchanged as the metadata request's params, and the remaining arguments
     * all go to the SGF request.
     */
    public void updateKifu(Map metaItems, String sameSgf, String username, String gameId, boolean isWspcWithGinKgf) {
        ProgressDialogHelper.launchProgressDialog();
        // just("").flatMap defers building the request until subscription, so it is created on the
        // io scheduler chosen by subscribeOn below.
        Observable<KifuUpdateMetasEntity> updateMetasObservable = Observable.just("")
                .flatMap(s -> RequestBuilder.create()
                        .service(KifuRecordService.class)
                        .params(metaItems)
                        .baseUrl(ApiUrls.host)
                        .request((service, params) -> service.updateKifuMetas(params))
                        .build().observable());

        // username, gameId and sameSgf go straight to the service; only analyze_cleanup is read
        // back from the builder's params, so isWspcWithGinKgf true becomes "1" and false becomes
        // "0" as the fourth argument.
        Observable<KifuUpdateSgfEntity> updateSgfObservable = Observable.just("")
                .flatMap(s -> RequestBuilder.create()
                        .service(KifuRecordService.class)
                        .baseUrl(ApiUrls.host)
                        .param("new_sgf", sameSgf)
                        .param("username", username)
                        .param("gameId", gameId)
                        .param("analyze_cleanup", isWspcWithGinKgf ? "1" : "0")
                        .request((service, params) ->
                                service
                                        .updateKifuSgf(username, gameId, sameSgf, params.get("analyze_cleanup") + "")

                        )
                        .build().observable());

        // both requests run together; the result carries both responses
        Observable.zip(updateMetasObservable, updateSgfObservable
                , (kifuUpdateMetasEntity, kifuUpdateSgfEntity)
                        -> combineUpdate(kifuUpdateMetasEntity, kifuUpdateSgfEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    public void handleUpdated(KifuUpdateEntity kifuUpdateEntity) {
                        Log.i("TAG_UPLAOD", " -------------- 1 ");
                        if (kifuUpdateEntity != null) {
                            // observeOn already delivers here on the main thread; postValue still
                            // hands the value over asynchronously.
                            updateLiveData.postValue(kifuUpdateEntity);
                        }
                        ProgressDialogHelper.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleUpdated((KifuUpdateEntity) o);
                    }

                    // Reached when either request fails, because zip then fails as a whole; the
                    // dialog closes and nothing is posted to updateLiveData.
                    @Override
                    public void onFailure(int i, String failureContent) {
                        Log.i("TAG_UPLAOD", " -------------- 2 " + i + " --- " + failureContent);
                        ProgressDialogHelper.dismissProgressDialog();
                    }

                });
    }

    /**
     * Pairs the two responses without checking either one's code, so observers get both parts
     * exactly as returned.
     */
    public static KifuUpdateEntity combineUpdate(KifuUpdateMetasEntity kifuUpdateMetasEntity, KifuUpdateSgfEntity kifuUpdateSgfEntity) {
        KifuUpdateEntity kifuUpdateEntity = new KifuUpdateEntity();
        kifuUpdateEntity.kifuUpdateMetasEntity = kifuUpdateMetasEntity;
        kifuUpdateEntity.kifuUpdateSgfEntity = kifuUpdateSgfEntity;
        return kifuUpdateEntity;
    }

    /**
     * Only a response whose code equals CorrCode.CODE_CORRECT.code reaches metasLiveData; any
     * other response just closes the dialog, and a failed request also shows its message as a
     * short toast.
     */
    public void uploadMetas(Map metaItems) {
        ProgressDialogHelper.launchProgressDialog();
        repository.uploadKifuMeta(metaItems, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object taskResult) {
                handleMetas((KifuUpdateMetasEntity) taskResult);
            }


            @Override
            public void onDataNotAvailable(int i, String s) {
                ProgressDialogHelper.dismissProgressDialog();
                ToastUtils.showShort(s);
            }

            public void handleMetas(KifuUpdateMetasEntity taskResult) {
                //服务器返回的正确数据则显示到view上
                if (taskResult != null && taskResult.code == CorrCode.CODE_CORRECT.code) {
                    // setValue is used here, which LiveData permits only on the main thread.
                    metasLiveData.setValue(taskResult);
                }
                ProgressDialogHelper.dismissProgressDialog();
            }
        });
    }


    /**
     * Same flow as uploadMetas, but a correct response publishes only its data field to
     * uploadLiveData.
     */
    public void uploadKifu(Map mapItems) {
        ProgressDialogHelper.launchProgressDialog();
        repository.uploadKifu(mapItems, new TaskCallback() {
            @Override
            public void onTaskLoaded(Object data) {
                handleUpload((KifuUploadEntity) data);
            }

            @Override
            public void onDataNotAvailable(int i, String s) {
                ProgressDialogHelper.dismissProgressDialog();
                ToastUtils.showShort(s);
            }

            public void handleUpload(KifuUploadEntity kifuUploadEntity) {
                //服务器返回的正确数据则显示到view上
                if (kifuUploadEntity != null && kifuUploadEntity.code == CorrCode.CODE_CORRECT.code) {
                    // The getter returns the same uploadLiveData field.
                    getUploadLiveData().setValue(kifuUploadEntity.data);
                }
                ProgressDialogHelper.dismissProgressDialog();
            }
        });
    }

}
