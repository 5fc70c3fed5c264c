/*
 * Remote source for board photo recognition built on RequestBuilder and RecognitionService. The
 * single calls each build one request, execute it, and route success to callback.onTaskLoaded and
 * failure to onDataNotAvailable. checkAndIdentity instead chains an upload check and an identify
 * request for each file in order. It reports each check result to itemCallback and delivers the
 * successful identify results to resultCallback as one list. checkFlatMap and identifyFlatMap
 * build the same requests but return Observables so they can be composed.
 */
package com.selsato.photograph.recognition.m;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.utils.BitmapUtil;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import com.selsato.mobile.utils.LogUtil;

import network.RequestBuilder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import callback.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RecognitionRemoteDataSource extends LifeDataSource implements RecognitionDataSource {

    public RecognitionRemoteDataSource(LifecycleProvider provider) {
        super(provider);
    }

    @Override
    public void check(String file, TaskCallback callback) {
        // Sends the file as a JPEG multipart part named photo_file under its own file name, with
        // board type 0.
        File fileTemp = new File(file);
        RequestBody requestBody = RequestBody.create(fileTemp, MediaType.parse("image/jpeg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo_file", fileTemp.getName(), requestBody);

        RequestBuilder.create()
                .service(RecognitionService.class)
                .lifecycle(lifecycleProvider)
                .request((service, requestMap) -> service.check(body, 0))
                .success((ISuccess<RecognitionEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkAndIdentity(List<String> filePathList, int boardType, TaskCallback itemCallback, TaskCallback resultCallback) {
        // observableList holds one chain per file; list collects identify results and is filled
        // only in onNext, which runs on the main thread.
        List<Observable<RecognitionEntity>> observableList = new ArrayList<>();
        List<RecognitionEntity> list = new ArrayList<>();

        for (String filePath : filePathList) {
            Observable<RecognitionEntity> observable = Observable.just(filePath)
                    .concatMap(s -> checkFlatMap(s, boardType))
                    .concatMap(detectEntity -> {
                        // itemCallback sees every check result, successful or not, and runs
                        // upstream of observeOn, so this chain does not move it to the main
                        // thread.
                        itemCallback.onTaskLoaded(detectEntity);
                        LogUtil.debug("NEW-TEST", "onCallBack before : ");

                        // On success the local path is attached, and the identify request replaces
                        // the check result in the stream.
                        if (detectEntity != null && detectEntity.code == 0 && detectEntity.data != null) {
                            detectEntity.data.filePath = filePath;
                            LogUtil.debug("NEW-TEST", "onCallBack 1 : " + detectEntity.data.boardId);
                            return identifyFlatMap(detectEntity.data.boardId, boardType);
                        } else if (detectEntity != null && detectEntity.code == 6003)
                            throw new Exception("invalid token");
                        else {
                            // Code 6003 throws above, which ends the whole concat, so later files
                            // are never uploaded; any other failure emits this code -1 entity so
                            // the next file still runs, and onNext drops it.
                            RecognitionEntity errorEntity = new RecognitionEntity();
                            errorEntity.code = -1;
                            return Observable.just(errorEntity);
                        }
                    });

            observableList.add(observable);
        }

        // A single-element array lets the anonymous observer increment it; it only numbers log
        // lines, starting at 1.
        final int[] position = {1};

        // concat subscribes to each chain only after the previous one completes, so files are
        // handled one at a time in list order; an empty filePathList completes at once and
        // resultCallback gets an empty list.
        Observable.concat(observableList)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecognitionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecognitionEntity recognitionEntity) {
                        LogUtil.info("NEW-TEST", "pos: " + position[0] + "   ;onNext");
                        position[0]++;
                        if (recognitionEntity != null && recognitionEntity.code == 0 && recognitionEntity.data != null) {
                            list.add(recognitionEntity);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.info("NEW-TEST", "onComplete list.size : " + list.size());
                        resultCallback.onTaskLoaded(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("NEW-TEST", "onError: " + e.getMessage());
                        // resultCallback gets the partial list on error just as on completion. For
                        // example, with three files where the second returns 6003, it receives at
                        // most the first file's result.
                        resultCallback.onTaskLoaded(list);
                    }
                });
    }

    /**
     * Returns the check request as an Observable instead of executing it, so checkAndIdentity can
     * chain identify after it; an exception thrown here ends the batch through onError.
     */
    private Observable<RecognitionEntity> checkFlatMap(String filePath, int boardType) throws Exception {
        // The whole file is read into a byte array and sent as a part named file with the fixed
        // file name fileName.
        byte[] data = BitmapUtil.FileToBytes(filePath);
        RequestBody requestBody = RequestBody.create(data, MediaType.parse("image/jpeg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "fileName", requestBody);

        return RequestBuilder.create()
                .service(RecognitionService.class)
                .lifecycle(lifecycleProvider)
                .request((service, requestMap) -> service.check(body, boardType))
                .build()
                .observable();
    }

    @Override
    public void identify(String boardId, TaskCallback callback) {
        // String-literal keys are interned and stay strongly reachable, so this WeakHashMap keeps
        // its entries while the request is built.
        final WeakHashMap<String, Object> map = new WeakHashMap<>();

        // With an empty or null boardId no parameters are added, and the request is still sent.
        if (!TextUtils.isEmpty(boardId)) {
            map.put("board_id", boardId);
            map.put("board_size", "19");
        }

        // Unlike check, this request is not bound to lifecycleProvider.
        RequestBuilder.create()
                .service(RecognitionService.class)
                .params(map)
                .request((service, requestMap) -> service.identify(requestMap))
                .success((ISuccess<RecognitionEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    /**
     * Same parameters as identify plus board_type, returned as an Observable for
     * checkAndIdentity's chain.
     */
    private Observable<RecognitionEntity> identifyFlatMap(String boardId, int boardType) throws Exception {
        final WeakHashMap<String, Object> map = new WeakHashMap<>();

        if (!TextUtils.isEmpty(boardId)) {
            map.put("board_id", boardId);
            map.put("board_size", "19");
            map.put("board_type", boardType);
        }

        return RequestBuilder.create()
                .service(RecognitionService.class)
                .params(map)
                .request((service, requestMap) -> service.identify(requestMap))
                .build()
                .observable();
    }

    @Override
    public void generateGamesLevel(String analysisId, Map<String, Object> map, TaskCallback callback) {
        // The caller's map goes to the service as is; no builder params are set, so requestMap is
        // unused here.
        RequestBuilder.create()
                .service(RecognitionService.class)
                .request((service, requestMap) -> service.generateGamesLevel(analysisId, map))
                .success((ISuccess<GenerateGameLevelBean>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void generateReport(Map<String, Object> map, TaskCallback callback) {
        // Here the map is set as builder params, and the service receives requestMap.
        RequestBuilder.create()
                .params(map)
                .service(RecognitionService.class)
                .request((service, requestMap) -> service.generateReport(requestMap))
                .success((ISuccess<BaseEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void getReportTools(String reportId, TaskCallback callback) {
        RequestBuilder.create()
                .service(RecognitionService.class)
                .request((service, requestMap) -> service.getReportTools(reportId))
                .success((ISuccess<UserToolsEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    @Override
    public void rebuild(JSONObject object, TaskCallback callback) {
        // The fastjson JSONObject is passed straight to the service, and the result is read as a
        // RebuildEntity.
        RequestBuilder.create()
                .service(RecognitionService.class)
                .request((service, requestMap) -> service.rebuild(object))
                .success((ISuccess<RebuildEntity>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }
}
