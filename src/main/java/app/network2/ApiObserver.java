package app.network2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of the ApiRequests calls: onStart when the request is subscribed, then onNext with the
 * answer or onError with the failure.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    public void onStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onComplete() {
    }
}
