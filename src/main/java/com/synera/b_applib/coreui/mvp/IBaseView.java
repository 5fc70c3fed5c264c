/*
 * Lets callers bind Rx streams to the view's lifecycle through bindToLife.
 */
package com.synera.b_applib.coreui.mvp;

import com.trello.rxlifecycle4.LifecycleTransformer;

public interface IBaseView {
    <T> LifecycleTransformer<T> bindToLife();
}
