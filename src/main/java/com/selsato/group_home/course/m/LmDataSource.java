/*
 * Declares the lesson-exercise operations that LmRepository forwards and LmRemoteDataSource
 * performs over the network. Every method takes its request fields as a WeakHashMap and reports
 * asynchronously through TaskCallback rather than returning a value.
 */
package com.selsato.group_home.course.m;

import callback.TaskCallback;

import java.util.WeakHashMap;

public interface LmDataSource {
    //获取历史记录
    void getLmList(WeakHashMap<String, Object> params, TaskCallback callback);

    //获取历史作业详情（包括作业信息和答案信息）
    void getLmExerciseList(WeakHashMap<String, Object> params, TaskCallback callback);

    //答题
    void submitAnswer(WeakHashMap<String, Object> params, TaskCallback callback);

    //播放完成语音
    void completeMedia(WeakHashMap<String, Object> params, TaskCallback callback);

    //获取错题本列表
    void getErrorNoteList(WeakHashMap<String, Object> params, TaskCallback callback);

    //获取错题详情
    void getErrorExercise(WeakHashMap<String, Object> params, TaskCallback callback);

    //标记题目正确
    void markExerciseCorrect(WeakHashMap<String, Object> params, TaskCallback callback);

    /**
     * In the remote implementation this delivers a File on success and null on any failure, both
     * through onTaskLoaded; onDataNotAvailable is never called for it.
     */
    void downloadExercise(WeakHashMap<String, Object> params, TaskCallback callback);
}
