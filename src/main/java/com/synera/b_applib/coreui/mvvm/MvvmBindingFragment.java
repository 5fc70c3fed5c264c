package com.synera.b_applib.coreui.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.synera.b_applib.coreui.BaseViewModel;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment with a data-binding layout and a ViewModel whose class is the second type argument,
 * VM. Both are set in onCreateView, before onViewCreated.
 */
public abstract class MvvmBindingFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    public VB dataBinding;
    public VM viewModel;

    public abstract int getLayoutId();

    /**
     * Called when the fragment is shown (true) or hidden (false): on resume and pause, and when the
     * host shows or hides it.
     */
    public void onVisible(boolean isVisibleToUser) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        dataBinding.setLifecycleOwner(this);
        viewModel = obtainViewModel();
        getLifecycle().addObserver(viewModel);
        return dataBinding.getRoot();
    }

    public VM obtainViewModel() {
        Class<?> entityClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            entityClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) entityClass);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisible(!hidden);
    }
}
