package com.synera.b_applib.coreui.mvp;

/**
 * Presenter of an MvpActivity: holds the view and the model the activity attaches.
 */
public abstract class BasePresenter<V extends IBaseView, M extends BaseModel> {
    public V mView;
    public M mModel;

    public void attachView(V view) {
        this.mView = view;
    }

    public void attachModel(M model) {
        this.mModel = model;
    }

    /**
     * Null after detachView.
     */
    public V getView() {
        return mView;
    }

    public void detachView() {
        mView = null;
        if (mModel != null) {
            mModel.setView(null);
        }
    }
}
