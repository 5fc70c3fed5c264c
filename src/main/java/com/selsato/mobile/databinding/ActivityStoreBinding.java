/*
 * Exposes four views of activity_store as final fields set once by the constructor: the TextView
 * balance, the Button btnConfirm, the LinearLayout otherCard and the RecyclerView recyclerView.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * a deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_store.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

/**
 * Data binding for activity_store: the goods list, the balance and the pay button.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView balance;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout otherCard;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order matches both the field order and the subclass's slots 1 to 4.
     */
    public ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balance, Button btnConfirm, LinearLayout otherCard, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.btnConfirm = btnConfirm;
        this.otherCard = otherCard;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params even when attachToRoot is false; the view is added to it
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the result has no parent layout params.
        return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
    }

    public static ActivityStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The id is fixed to activity_store, so the cast relies on view being that layout's root.
        return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
    }
}
