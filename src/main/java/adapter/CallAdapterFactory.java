package adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * RxJava 3 call adapter for the services (Observable, Flowable, Single, Maybe, Completable); the
 * call runs on the thread that subscribes.
 */
public class CallAdapterFactory extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory delegate = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
