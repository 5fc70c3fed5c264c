/*
 * Turns the lifecycle events that reach this view model from its observing screen into RxLifecycle
 * activity or fragment events, and replays them through one subject. Requests bound with
 * bindUntilEvent or bindToLifecycle end when their closing event arrives. onCleared sends a last
 * DESTROY, so requests still running when the model is dropped end too.
 */
package com.synera.b_applib.coreui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A ViewModel that is also a LifecycleProvider, so requests made through it end with the screen
 * that observes it: E is ActivityEvent for an activity and FragmentEvent for a fragment.
 */
public class BaseLifeViewModel<E> extends BaseViewModel implements LifecycleProvider<E> {

    /**
     * Keeps the latest event, so bindToLifecycle can tell an activity from a fragment and late
     * subscribers start from the screen's current state.
     */
    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();

    public BaseLifeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // ON_ANY maps to null in both converters and is dropped, so only the six concrete events
        // are sent.
        Object e = owner instanceof Fragment ? toFragmentEvent(event) : toActivityEvent(event);
        if (e != null) {
            lifecycleSubject.onNext(e);
        }
    }

    private static ActivityEvent toActivityEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return ActivityEvent.CREATE;
            case ON_START:
                return ActivityEvent.START;
            case ON_RESUME:
                return ActivityEvent.RESUME;
            case ON_PAUSE:
                return ActivityEvent.PAUSE;
            case ON_STOP:
                return ActivityEvent.STOP;
            case ON_DESTROY:
                return ActivityEvent.DESTROY;
            default:
                return null;
        }
    }

    private static FragmentEvent toFragmentEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return FragmentEvent.CREATE;
            case ON_START:
                return FragmentEvent.START;
            case ON_RESUME:
                return FragmentEvent.RESUME;
            case ON_PAUSE:
                return FragmentEvent.PAUSE;
            case ON_STOP:
                return FragmentEvent.STOP;
            case ON_DESTROY:
                return FragmentEvent.DESTROY;
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Observable<E> lifecycle() {
        // hide() hands out a read-only view, so callers cannot push events into the subject.
        return (Observable<E>) lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull E event) {
        // Ends the stream on the first later emission equal to event; for example,
        // bindUntilEvent(ActivityEvent.PAUSE) stops at the next pause.
        return RxLifecycle.bindUntilEvent((Observable<E>) lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Before any event the value is null and the activity rules apply. Each event is paired
        // with its closing one: a request bound after START ends at STOP, and one bound after
        // RESUME ends at PAUSE.
        if (lifecycleSubject.getValue() instanceof FragmentEvent) {
            return RxLifecycleAndroid.bindFragment((Observable<FragmentEvent>) (Observable<?>) lifecycleSubject);
        }
        return RxLifecycleAndroid.bindActivity((Observable<ActivityEvent>) (Observable<?>) lifecycleSubject);
    }

    @Override
    protected void onCleared() {
        // If no event has arrived yet, the value is null and ActivityEvent.DESTROY is sent.
        super.onCleared();
        // A model outlives configuration changes; once it is cleared, requests still bound to it end.
        lifecycleSubject.onNext(lifecycleSubject.getValue() instanceof FragmentEvent ? FragmentEvent.DESTROY : ActivityEvent.DESTROY);
    }
}
