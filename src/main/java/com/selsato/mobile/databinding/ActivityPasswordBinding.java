/*
 * Declares the abstract data-binding type for the password layout, exposing its five typed child
 * views as final fields, while ActivityPasswordBindingImpl does the view mapping. Every static
 * factory ends in ViewDataBinding: the inflate overloads call inflateInternal with
 * R.layout.activity_password, and bind resolves a binding for an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.view.PasswordView;

public abstract class ActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final PasswordView passwordLayoutConfirm;
    @NonNull
    public final PasswordView passwordLayoutOne;
    @NonNull
    public final PasswordView passwordLayoutZore;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvForget;

    /**
     * Public so the subclass can pass in the views it mapped; each field is taken straight from
     * its argument, and _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PasswordView passwordLayoutConfirm, PasswordView passwordLayoutOne,
        PasswordView passwordLayoutZore, AppCompatTextView tvConfirm, AppCompatTextView tvForget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordLayoutConfirm = passwordLayoutConfirm;
        this.passwordLayoutOne = passwordLayoutOne;
        this.passwordLayoutZore = passwordLayoutZore;
        this.tvConfirm = tvConfirm;
        this.tvForget = tvForget;
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attachment, the inflated root gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
    }

    public static ActivityPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_password resolving to this binding type in the
        // inherited bind, which itself returns a plain ViewDataBinding.
        return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
    }
}
