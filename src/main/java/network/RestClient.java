package network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.ServiceFactory;
import com.selsato.mobile.utils.LogoutUtil;
import retrofit2.HttpException;

/**
 * A request built by RequestBuilder. execute() runs it on the io scheduler and hands the answer,
 * converted to the service method's type, to success on the main thread; a failure goes to error
 * with the HTTP status (-1 when no answer came) and the message (e.g. "HTTP 401 ..."); an answer
 * 401 (token invalid) also ends the session through LogoutUtil.checkStatus.
 */
public class RestClient<S> {
    private final RequestBuilder<S> builder;

    RestClient(RequestBuilder<S> builder) {
        this.builder = builder;
    }

    @SuppressWarnings("unchecked")
    private S service() {
        if (builder.hasBaseUrl()) {
            return (S) ServiceFactory.getServiceWithBaseUrl(builder.service, builder.baseUrl);
        }
        return (S) ServiceFactory.getService(builder.service);
    }

    /** The service call as an Observable, subscribed on the io scheduler; the caller observes it. */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> observable() {
        Observable<T> observable = builder.mapper.map(service(), builder.params).subscribeOn(Schedulers.io());
        if (builder.lifecycle != null) {
            observable = observable.compose(builder.lifecycle.bindToLifecycle());
        }
        if (builder.transformer != null) {
            observable = observable.compose(builder.transformer);
        }
        return observable;
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        Observable observable;
        try {
            observable = observable().observeOn(AndroidSchedulers.mainThread());
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        observable.subscribe(o -> {
            if (builder.success != null) {
                builder.success.onSuccess(o);
            }
        }, e -> onError((Throwable) e));
    }

    private void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        if (code == 401) {
            // token invalid: the session ends, as the screens do with LogoutUtil on such an answer
            LogoutUtil.checkStatus(e.getMessage());
        }
        if (builder.error != null) {
            builder.error.onError(code, e.getMessage());
        }
    }
}
