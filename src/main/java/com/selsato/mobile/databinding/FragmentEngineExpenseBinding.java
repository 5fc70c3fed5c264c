package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.selsato.mobile.R;

/**
 * Data binding for fragment_engine_expense: the engine spending list in its refresh layout.
 */
public abstract class FragmentEngineExpenseBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rlv;

    public FragmentEngineExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refresh, RecyclerView rlv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rlv = rlv;
    }

    @NonNull
    public static FragmentEngineExpenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEngineExpenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEngineExpenseBinding>inflateInternal(inflater, R.layout.fragment_engine_expense, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEngineExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEngineExpenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEngineExpenseBinding>inflateInternal(inflater, R.layout.fragment_engine_expense, null, false, component);
    }

    public static FragmentEngineExpenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEngineExpenseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEngineExpenseBinding)bind(component, view, R.layout.fragment_engine_expense);
    }
}
