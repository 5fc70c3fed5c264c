/*
 * Lets the Application act as an RxLifecycle provider for ActivityEvent, with a BehaviorSubject as
 * the event source. Streams bound through bindUntilEvent or bindToLifecycle are ended by the
 * events pushed into that subject. In the code shown, the only event pushed is DESTROY in
 * onTerminate.
 */
package com.selsato.mobile;

import android.app.Application;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class BaseApplication extends Application implements LifecycleProvider<ActivityEvent> {

    public final BehaviorSubject lifecycleSubject = BehaviorSubject.create();

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }


    @Override
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public Observable lifecycle() {
        // hide() exposes the events read-only, so subscribers cannot push events into the subject.
        return lifecycleSubject.hide();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Emitted after the superclass call, which ends any stream bound until DESTROY.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
    }
}
