/*
 * Pairs a BaseView with its own new ApiRequests instance, both public fields set once in the
 * constructor.
 */
package app.presenter;

import app.callback2.BaseView;
import app.network2.ApiRequests;

public class BasePresenter2 {

    public ApiRequests model;

    public BaseView view;

    public BasePresenter2(BaseView view) {
        this.view = view;
        this.model = new ApiRequests();
    }
}
