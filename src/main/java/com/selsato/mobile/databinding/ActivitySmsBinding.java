/*
 * Gives typed access to seven views of the activity_sms layout through final fields that the
 * constructor sets once. Callers obtain an instance from the static inflate or bind methods. Each
 * overload without a component passes DataBindingUtil's default component on to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal or bind with R.layout.activity_sms. The
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.synera.b_applib.coreui.view.PasswordView;
import com.synera.b_applib.coreui.view.VerifyCodeView;

import com.selsato.mobile.R;

/**
 * Data-binding base for activity_sms (SMS code, new password twice, or the account-deletion notice).
 */
public abstract class ActivitySmsBinding extends ViewDataBinding {

    /**
     * Filled by the concrete subclass from slot 2 of its mapped bindings array.
     */
    @NonNull
    public final VerifyCodeView etContent;
    /**
     * passwordLayoutConfirm comes from slot 6 and passwordLayoutOne from slot 5, so the two must
     * not be swapped in the constructor call.
     */
    @NonNull
    public final PasswordView passwordLayoutConfirm;
    @NonNull
    public final PasswordView passwordLayoutOne;
    @NonNull
    public final AppCompatTextView tvComplete;
    @NonNull
    public final AppCompatTextView tvPoint;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvTip;

    /**
     * Parameters follow the fields' alphabetical order, not the layout's slot order; the subclass
     * casts each slot to match this order.
     */
    public ActivitySmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerifyCodeView etContent, PasswordView passwordLayoutConfirm, PasswordView passwordLayoutOne, AppCompatTextView tvComplete, AppCompatTextView tvPoint, AppCompatTextView tvSecond, AppCompatTextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.passwordLayoutConfirm = passwordLayoutConfirm;
        this.passwordLayoutOne = passwordLayoutOne;
        this.tvComplete = tvComplete;
        this.tvPoint = tvPoint;
        this.tvSecond = tvSecond;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root still supplies layout params, but
        // the inflated view is not added to it.
        return ViewDataBinding.<ActivitySmsBinding>inflateInternal(inflater, R.layout.activity_sms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the returned root has no layout params until it is added to a
        // parent.
        return ViewDataBinding.<ActivitySmsBinding>inflateInternal(inflater, R.layout.activity_sms, null, false, component);
    }

    public static ActivitySmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fixed layout id, so view is expected to be the root of an activity_sms layout.
        return (ActivitySmsBinding)bind(component, view, R.layout.activity_sms);
    }
}
