/*
 * Serves as the life-puzzle data source that callers use. It implements LifePuzzleDataSource by
 * handing each call to a LifePuzzleRemoteDataSource built in the constructor, which runs the
 * request and answers through the same TaskCallback.
 */
package com.selsato.subject.puzzle.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

import java.util.Map;

/**
 * 生活棋题
 */
public class LifePuzzleRepository implements LifePuzzleDataSource {
    /**
     * The only source is the remote one. Every method forwards its arguments and callback
     * unchanged, so the -1 and StringUtils.isEmpty omission rules of LifePuzzleRemoteDataSource
     * apply here too.
     */
    private LifePuzzleDataSource lifePuzzleDataSource;

    /**
     * The lifecycle provider goes straight to the remote source; the repository keeps no reference
     * to it and no other state besides that source.
     */
    public LifePuzzleRepository(LifecycleProvider lifecycleProvider) {
        lifePuzzleDataSource = new LifePuzzleRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getRecommendOne(String userCode, int excerciseNo, TaskCallback callback) {
        lifePuzzleDataSource.getRecommendOne(userCode, excerciseNo, callback);
    }

    @Override
    public void submitAnswer(Map<String, Object> map, TaskCallback callback) {
        lifePuzzleDataSource.submitAnswer(map, callback);
    }

    @Override
    public void feedBack(String user_code, int exercise_id, String types, String detail, TaskCallback callback) {
        lifePuzzleDataSource.feedBack(user_code, exercise_id, types, detail, callback);
    }

    @Override
    public void getGpuPlans(String username, String komi, int boardSize, TaskCallback taskCallback) {
        lifePuzzleDataSource.getGpuPlans(username, komi, boardSize, taskCallback);
    }

    /**
     * Passes the call through as is, so the caller's callback gets the zipped GpuCardPlansEntity
     * on the main thread, just as the remote source delivers it.
     */
    @Override
    public void getGpuAndCardPlans(String username, String komi, int boardSize, TaskCallback taskCallback) {
        lifePuzzleDataSource.getGpuAndCardPlans(username, komi, boardSize, taskCallback);
    }

    @Override
    public void getCardPlanRemain(String username, TaskCallback taskCallback) {
        lifePuzzleDataSource.getCardPlanRemain(username, taskCallback);
    }
}
