/*
 * Retrofit interface that posts the given map as form-encoded fields and emits the parsed
 * OpenSgfEntity as an RxJava Observable.
 */
package com.selsato.sgf.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OpenSgfService {

    @POST("")
    @FormUrlEncoded
    Observable<OpenSgfEntity> getOpenSgf(@FieldMap WeakHashMap<String, Object> params);
}
