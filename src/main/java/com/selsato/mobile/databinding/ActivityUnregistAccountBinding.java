/*
 * Exposes four views of activity_unregist_account as final fields set once by the constructor: the
 * AppCompatCheckBox cbAgree, the AppCompatTextViews tvConfirm and tvTips, and the WebView webView.
 * Overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.activity_unregist_account.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.selsato.mobile.R;

/**
 * Data-binding base for activity_unregist_account (the notice page, the agreement box and the confirm button).
 */
public abstract class ActivityUnregistAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbAgree;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvTips;
    /**
     * Filled from slot 1, the first id listed in the subclass's table.
     */
    @NonNull
    public final WebView webView;

    /**
     * Parameters come in alphabetical field order, while the subclass's slots follow the layout:
     * cbAgree is slot 2, tvConfirm 4, tvTips 3 and webView 1.
     */
    public ActivityUnregistAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cbAgree, AppCompatTextView tvConfirm, AppCompatTextView tvTips, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.webView = webView;
    }

    @NonNull
    public static ActivityUnregistAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregistAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when attachToRoot is false; it gains the view as a
        // child only when attachToRoot is true.
        return ViewDataBinding.<ActivityUnregistAccountBinding>inflateInternal(inflater, R.layout.activity_unregist_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnregistAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnregistAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the result has no parent layout params.
        return ViewDataBinding.<ActivityUnregistAccountBinding>inflateInternal(inflater, R.layout.activity_unregist_account, null, false, component);
    }

    public static ActivityUnregistAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnregistAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so view is expected to be an activity_unregist_account root.
        return (ActivityUnregistAccountBinding)bind(component, view, R.layout.activity_unregist_account);
    }
}
