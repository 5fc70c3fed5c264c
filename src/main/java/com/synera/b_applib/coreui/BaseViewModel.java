package com.synera.b_applib.coreui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * ViewModel of the MVVM screens. The screen adds it as an observer of its lifecycle, so each
 * lifecycle event of the screen reaches onLifecycleEvent.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        onLifecycleEvent(source, event);
    }

    /**
     * Called on every lifecycle event of the screen that observes this model; empty here.
     */
    public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
