/*
 * Contract for fetching one page of training reports, filtered by user, name, type and model type.
 */
package com.selsato.special_train.report.m;

import callback.TaskCallback;

interface TrainReportDataSource {
    void getTrainReport(String user_code,String gamename,String type,String model_type,int page,int size,TaskCallback callback);
}
