package com.synera.b_applib.coreui.mvvm;

import com.trello.rxlifecycle4.LifecycleProvider;

/**
 * Remote data source whose requests are bound to the lifecycle of the screen or view model that
 * made it.
 */
public class LifeDataSource {
    public LifecycleProvider lifecycleProvider;

    public LifeDataSource(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }
}
