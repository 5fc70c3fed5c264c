/*
 * Retrofit GET endpoints returning RxJava Observables. Each builds its query string from the given
 * map, so parameters absent from the map are left out of the URL.
 */
package com.selsato.subject.practice.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PracticeQuestionService {

    @GET("api/engine/life/exercise/category/book/contents")
    Observable<PracticeEntity> getPractice(@QueryMap WeakHashMap<String, Object> params);

    @GET("api/engine/life/exercise/book")
    Observable<PracticeSubjectEntity> getPracticeSubject(@QueryMap WeakHashMap<String, Object> params);
}
