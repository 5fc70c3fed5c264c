/*
 * Retrofit declaration of the GET endpoint for training reports. Each map entry becomes a query
 * parameter, and the body is parsed into TrainReportEntity.
 */
package com.selsato.special_train.report.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TrainReportService {
    @GET("api/engine/subject/report")
    Observable<TrainReportEntity> getTrainReport(@QueryMap WeakHashMap<String, Object> params);
}
