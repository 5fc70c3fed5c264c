/*
 * Abstract base that exposes the refresh container and its list for activity_recharge_record, with
 * static factories that create or attach the binding. Every factory ends in ViewDataBinding. The
 * two plain inflate forms and the plain bind supply DataBindingUtil's default component and
 * delegate to deprecated forms that take one explicitly. The layout id is fixed in each factory.
 */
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
 * Data binding for activity_recharge_record: the top-up list in its refresh layout.
 */
public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rlv;

    /**
     * Stores the views in the order refresh, then rlv; the subclass passes them from slots 1 and
     * 2.
     */
    public ActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refresh, RecyclerView rlv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rlv = rlv;
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The generic call casts the result to this type; which binding is built depends on
        // R.layout.activity_recharge_record.
        return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout_* attributes are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_record, null, false, component);
    }

    public static ActivityRechargeRecordBinding bind(@NonNull View view) {
        // The view should be the root of this layout, since the lookup is keyed by its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind resolves to ViewDataBinding's static bind(Object, View, int), not
        // to this class's overloads, because the argument list differs.
        return (ActivityRechargeRecordBinding)bind(component, view, R.layout.activity_recharge_record);
    }
}
