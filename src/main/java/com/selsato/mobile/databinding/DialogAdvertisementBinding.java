/*
 * Abstract data-binding base for a layout whose six named views are an AppCompatImageView, a
 * RecyclerView, a LinearLayout and three AppCompatTextViews. The static inflate and bind methods
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id,
 * which hands back the concrete binding subclass cast to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor only stores the views
 * it is given, and the subclass supplies them.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAdvertisementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvRemainTimes;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The first three arguments go to ViewDataBinding unchanged; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public DialogAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView recycleView, LinearLayout rootView, AppCompatTextView tvConfirm, AppCompatTextView tvRemainTimes, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recycleView = recycleView;
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvRemainTimes = tvRemainTimes;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with the default component, giving no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id passed here must match the one in the other inflate and bind calls, or the
        // cast result would be a different binding class.
        return ViewDataBinding.<DialogAdvertisementBinding>inflateInternal(inflater, 2131427588, null, false, component);
    }
    @NonNull
    public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAdvertisementBinding>inflateInternal(inflater, 2131427588, root, attachToRoot, component);
    }
    public static DialogAdvertisementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against the layout id and returns the matching binding;
        // the cast assumes that the view was inflated from this layout.
        return (DialogAdvertisementBinding)bind(component, view, 2131427588);
    }
}
