/*
 * Contract for board photo recognition, identification, report and rebuild calls, all answering
 * through TaskCallback. checkAndIdentity takes two callbacks: one per checked file and one for the
 * collected batch.
 */
package com.selsato.photograph.recognition.m;

import com.alibaba.fastjson.JSONObject;

import callback.TaskCallback;

import java.util.List;
import java.util.Map;

interface RecognitionDataSource {

    void check(String file, TaskCallback callback);

    void checkAndIdentity(List<String> filePathList, int boardType, TaskCallback itemCallback, TaskCallback resultCallback);

    void identify(String boardId, TaskCallback callback);

    void generateGamesLevel(String analysisId, Map<String, Object> param, TaskCallback callback);

    void generateReport(Map<String, Object> map, TaskCallback callback);

    void getReportTools(String reportId, TaskCallback callback);

    void rebuild(JSONObject object, TaskCallback callback);
}
