/*
 * Declares the life-puzzle operations: fetching an exercise, submitting an answer, sending
 * feedback, and reading engine and card plans. Each method returns nothing and reports later
 * through the raw TaskCallback, so the result type depends on the implementation.
 */
package com.selsato.subject.puzzle.m;

import callback.TaskCallback;

import java.util.Map;

/**
 * 生活棋题
 */
public interface LifePuzzleDataSource {
    void getRecommendOne(String userCode, int excerciseNo, TaskCallback callback);//获取一道生活对弈题

    void submitAnswer(Map<String, Object> map, TaskCallback callback);//提交答案

    void feedBack(String user_code,int exercise_id, String types, String detail,TaskCallback callback);//提交反馈问题

    void getGpuPlans(String username, String komi, int boardSize,TaskCallback taskCallback);//获取授权对弈引擎

    void getGpuAndCardPlans(String username, String komi, int boardSize,TaskCallback taskCallback);//获取引擎

    void getCardPlanRemain(String username,TaskCallback taskCallback);//获取授权卡剩余信息
}
