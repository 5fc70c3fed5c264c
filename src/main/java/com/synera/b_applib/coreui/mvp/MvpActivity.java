/*
 * Activity base for MVP screens. setContentView binds the layout, wraps it in the title layout
 * when one is set, then creates the presenter and model from the class's type arguments and links
 * them. onDestroy detaches the presenter.
 */
package com.synera.b_applib.coreui.mvp;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synera.b_applib.coreui.TypeUtils;
import com.synera.b_applib.coreui.mvvm.TitleActivity;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.ActivityEvent;

public abstract class MvpActivity<VB extends ViewDataBinding, P extends BasePresenter, M extends BaseModel> extends TitleActivity
        implements IBaseView {

    public P mPresenter;

    protected VB dataBinding;

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer end when the activity reaches onDestroy.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onDestroy() {
        // Detaching runs before super.onDestroy, and clearing the field makes a second call skip
        // it.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {

        View contentView= LayoutInflater.from(this).inflate(layoutResID, null, false);
        dataBinding = DataBindingUtil.bind(contentView);
        // A value of -1 means no title layout, so the bound root is used directly.
        if (getTitleLayout() != -1) {
            super.setContentView(setTitleContentView(contentView));
        } else {
            super.setContentView(dataBinding.getRoot());
        }

        // Indices 1 and 2 match the positions of P and M in the class's type parameters.
        mPresenter = (P) TypeUtils.getInstance(this, 1);
        M mModel = (M) TypeUtils.getInstance(this, 2);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            // The model takes the presenter's view, so attachView must come first.
            mModel.setView(mPresenter.getView());
            mPresenter.attachModel(mModel);
        }
    }

}
