package com.synera.t_network.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * RxJava 3 call adapter whose calls subscribe on the io scheduler, so a service Observable may be
 * subscribed from the main thread without subscribeOn.
 */
public final class RxJava3ScheduleCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory delegate = RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io());

    private RxJava3ScheduleCallAdapterFactory() {
    }

    public static RxJava3ScheduleCallAdapterFactory create() {
        return new RxJava3ScheduleCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
