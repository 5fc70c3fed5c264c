/*
 * Declares the data-binding holder for the activity_setting_safe layout: five typed view fields
 * and static factories that delegate to ViewDataBinding and DataBindingUtil, which inflate the
 * layout and create the binding. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. The library locates the
 * views, so no lookup code appears here.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.view.KeyValueView;

public abstract class ActivitySettingSafeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final KeyValueView settingCancelAccount;
    @NonNull
    public final KeyValueView settingSelsatoNum;
    @NonNull
    public final KeyValueView settingPassword;
    @NonNull
    public final KeyValueView settingPhoneNum;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0.
     */
    public ActivitySettingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout info,
            KeyValueView settingCancelAccount, KeyValueView settingSelsatoNum, KeyValueView settingPassword,
            KeyValueView settingPhoneNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.settingCancelAccount = settingCancelAccount;
        this.settingSelsatoNum = settingSelsatoNum;
        this.settingPassword = settingPassword;
        this.settingPhoneNum = settingPhoneNum;
    }

    @NonNull
    public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the inflated root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_safe, null, false, component);
    }

    @NonNull
    public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Unlike the view-binding classes nearby, attachment is left to the library, which
        // receives attachToParent directly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_safe, parent, attachToParent, component);
    }

    public static ActivitySettingSafeBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingSafeBinding bind(@NonNull View rootView, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id, and the cast narrows
        // it to this type.
        return (ActivitySettingSafeBinding) ViewDataBinding.bind(component, rootView, R.layout.activity_setting_safe);
    }
}
