/*
 * Holds the view a model reports to; MvpActivity sets it from the presenter.
 */
package com.synera.b_applib.coreui.mvp;

public class BaseModel {
    private IBaseView mView;

    public IBaseView getView() {
        return mView;
    }

    public void setView(IBaseView mView) {
        this.mView = mView;
    }
}
