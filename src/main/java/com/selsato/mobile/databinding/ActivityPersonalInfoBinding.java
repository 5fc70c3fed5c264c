/*
 * Declares the abstract data-binding type for the personal-info layout, holding one bindable
 * PersonalInfoEntity.DataBean and no typed view fields. The inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.activity_personal_info and use
 * DataBindingUtil.getDefaultComponent() when no component is given. setBean is left to a subclass,
 * so how the bean reaches the views is decided there.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.selsato.personalinfo.m.PersonalInfoEntity;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setBean can store the value; it stays null until a bean is set.
     */
    @Bindable
    protected PersonalInfoEntity.DataBean mBean;

    public ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
    }

    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
    }

    @Nullable
    public PersonalInfoEntity.DataBean getBean() {
        // Returns the last bean stored, or null if none has been set yet.
        return mBean;
    }

    /**
     * Implemented by a subclass; the Nullable parameter means callers may pass null to clear the
     * bean.
     */
    public abstract void setBean(@Nullable PersonalInfoEntity.DataBean bean);
}
