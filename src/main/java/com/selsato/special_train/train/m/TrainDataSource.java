/*
 * Contract for the four training requests: report binding, paged list, single detail and paged
 * ranking. Each answers asynchronously through a TaskCallback rather than a return value.
 */
package com.selsato.special_train.train.m;

import callback.TaskCallback;

interface TrainDataSource {
    void bindTrainReport(String answerId, String gameId, TaskCallback callback);

    void getTrainList(String userCode, String type, String level, int page, int size, TaskCallback callback);

    void getTrainDetail(String userCode, String type, String level, int subjectNo, TaskCallback callback);

    void getTrainRank(String userCode, String type, String level, int page, int size, TaskCallback callback);
}
