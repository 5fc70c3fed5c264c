/*
 * Builds and runs the network requests behind the life-puzzle data source, each against
 * LifePuzzleService through RequestBuilder with the stored lifecycleProvider. Single requests
 * report through the builder's success and error hooks, which forward to the caller's TaskCallback
 * as onTaskLoaded or onDataNotAvailable. getGpuAndCardPlans instead runs three requests as RxJava
 * observables, zips them into one GpuCardPlansEntity and reports that single object. Some
 * parameters are left out of the map when empty or -1.
 */
package com.selsato.subject.puzzle.m;

import com.blankj.utilcode.util.StringUtils;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import network.RequestBuilder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import observer.BaseObserver;

/**
 * 生活棋题
 */
public class LifePuzzleRemoteDataSource extends LifeDataSource implements LifePuzzleDataSource {
    /**
     * lifecycleProvider is handed to LifeDataSource; every request here reads it back through the
     * inherited lifecycleProvider field.
     */
    public LifePuzzleRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getRecommendOne(String userCode, int excerciseNo, TaskCallback callback) {
        // user_code is added only when StringUtils.isEmpty(userCode) is false. exercise_no is left
        // out when excerciseNo is -1, so -1 means "no specific exercise".
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!StringUtils.isEmpty(userCode)) {
            params.put("user_code", userCode);
        }
        if (excerciseNo != -1) {
            params.put("exercise_no", excerciseNo);
        }
        // On success the RecommendOneEntity reaches the callback unchanged; on error only the code
        // and message are passed on, with no entity.
        RequestBuilder.create().service(LifePuzzleService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.getRecommendOne(query)))
                .success(recommendOneEntity -> callback.onTaskLoaded(recommendOneEntity))
                .error(((code, msg) -> callback.onDataNotAvailable(code, msg)))
                .build().execute();
    }

    /**
     * The caller's map becomes the whole form body: no field is added, checked or dropped here, so
     * every field of the answer comes from the caller.
     */
    @Override
    public void submitAnswer(Map<String, Object> map, TaskCallback callback) {
        RequestBuilder.create().service(LifePuzzleService.class)
                .params(map)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.submitAnswer(query)))
                .success(recommendOneEntity -> callback.onTaskLoaded(recommendOneEntity))
                .error(((code, msg) -> callback.onDataNotAvailable(code, msg)))
                .build().execute();
    }

    /**
     * Same omission rules as getRecommendOne for user_code and for -1, but the id goes out as
     * exercise_id. types and detail are put even when null or empty, so they are always in the
     * request map.
     */
    @Override
    public void feedBack(String user_code, int exercise_id, String types, String detail, TaskCallback callback) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!StringUtils.isEmpty(user_code)) {
            params.put("user_code", user_code);
        }
        if (exercise_id != -1) {
            params.put("exercise_id", exercise_id);
        }
        params.put("types", types);
        params.put("detail", detail);
        RequestBuilder.create().service(LifePuzzleService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.feedBack(query)))
                .success(recommendOneEntity -> callback.onTaskLoaded(recommendOneEntity))
                .error(((code, msg) -> callback.onDataNotAvailable(code, msg)))
                .build().execute();
    }

    @Override
    public void getGpuPlans(String username, String komi, int boardSize, TaskCallback taskCallback) {
        // komi is added only when StringUtils.isEmpty(komi) is false. board_size is always sent,
        // and username goes into the URL path rather than the map.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (!StringUtils.isEmpty(komi)) {
            params.put("komi", komi);

        }
        params.put("board_size", boardSize);
        // Success hands the GpuPlansEntity to taskCallback unchanged. username gets no empty check
        // here, so an empty value reaches the path as is.
        RequestBuilder.create().service(LifePuzzleService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.getGpuPlans(username, query)))
                .success(recommendOneEntity -> taskCallback.onTaskLoaded(recommendOneEntity))
                .error(((code, msg) -> taskCallback.onDataNotAvailable(code, msg)))
                .build().execute();
    }

    @Override
    public void getGpuAndCardPlans(final String username, String komi, int boardSize, TaskCallback taskCallback) {
        // Each request is built inside Observable.just("").flatMap, so it is built when the
        // combined stream is subscribed, not when these lines run.
        Observable<GpuPlansEntity> gpuPlansEntityObservable = Observable.just("").flatMap(s -> {
                    WeakHashMap<String, Object> params = new WeakHashMap<>();
                    if (!StringUtils.isEmpty(komi)) {
                        params.put("komi", komi);
                    }
                    params.put("board_size", boardSize);
                    return RequestBuilder.create().service(LifePuzzleService.class)
                            .params(params)
                            .lifecycle(lifecycleProvider)
                            .request(((service, query) -> service.getGpuPlans(username, query)))
                            .build().observable();
                }
        );
        // The remaining-time request sets no params; only username, placed in the path, varies
        // between calls.
        Observable<CardPlanRemainEntity> cardPlanRemainEntityObservable = Observable.just("").flatMap(s -> RequestBuilder.create().service(LifePuzzleService.class)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.getCardPlanRemain(username, query)))
                .build()
                .observable()
        );
        // The store card-plan request uses none of the arguments: no username, komi or board size
        // is sent.
        Observable<CardPlanEntity> cardPlanEntityObservable = Observable.just("").flatMap(s -> RequestBuilder.create().service(LifePuzzleService.class)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.getEngineCard(query)))
                .build()
                .observable()
        );
        // zip waits for one item from each of the three streams and combines them in a fixed order
        // into one GpuCardPlansEntity. An error from any stream ends the combined stream, so no
        // partial result is emitted. subscribeOn starts the work on the io scheduler, and
        // observeOn moves results to the Android main thread.
        Observable.zip(gpuPlansEntityObservable, cardPlanRemainEntityObservable, cardPlanEntityObservable, (gpuPlansEntity, cardPlanRemainEntity, cardPlanEntity) -> {
            GpuCardPlansEntity gpuCardPlansEntity=new GpuCardPlansEntity();
            gpuCardPlansEntity.cardPlanRemainEntity=cardPlanRemainEntity;
            gpuCardPlansEntity.cardPlanEntity=cardPlanEntity;
            gpuCardPlansEntity.gpuPlansEntity=gpuPlansEntity;
            return gpuCardPlansEntity;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GpuCardPlansEntity>() {
                    // Forwards only code and msg to the callback; no GpuCardPlansEntity is passed
                    // here, so responses that did succeed are not handed over.
                    @Override
                    public void onFailure(int code, String msg) {
                        taskCallback.onDataNotAvailable(code, msg);
                    }

                    // The caller receives the combined object and must read its three fields
                    // itself; none of them is checked here for null or a success code.
                    @Override
                    public void onSuccess(GpuCardPlansEntity gpuCardPlansEntity) {
                        taskCallback.onTaskLoaded(gpuCardPlansEntity);
                    }
                });

    }

    /**
     * Runs the same request as the second zipped stream, but alone, and passes the
     * CardPlanRemainEntity to the callback directly.
     */
    @Override
    public void getCardPlanRemain(String username, TaskCallback taskCallback) {
        RequestBuilder.create().service(LifePuzzleService.class)
                .lifecycle(lifecycleProvider)
                .request(((service, query) -> service.getCardPlanRemain(username, query)))
                .success(cardPlanRemainEntity -> taskCallback.onTaskLoaded(cardPlanRemainEntity))
                .error(((code, msg) -> taskCallback.onDataNotAvailable(code, msg)))
                .build().execute();
    }
}
