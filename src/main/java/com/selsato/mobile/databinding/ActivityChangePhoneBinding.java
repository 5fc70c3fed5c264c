/*
 * Holds the twelve views of activity_change_phone that its screen uses, and builds data bindings
 * for that layout. Inflate and bind overloads that lack a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass
 * R.layout.activity_change_phone to ViewDataBinding, which inflates or resolves the views and
 * returns the concrete binding. The constructor only stores what the subclass gives it, and
 * nothing here observes or rebinds data.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.synera.b_applib.coreui.view.ClearEditText;
import com.synera.b_applib.coreui.view.PasswordView;

import com.selsato.mobile.R;

/**
 * Data-binding base for activity_change_phone (password, new number with its calling code, SMS code); the Impl passes its slots in this order.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText ceSmsCode;
    @NonNull
    public final AppCompatTextView ceSmsNum;
    @NonNull
    public final LinearLayout changePhoneCodeLin;
    @NonNull
    public final ImageView clearPhoneImg;
    @NonNull
    public final EditText etUserLogin;
    @NonNull
    public final TextView globalRoaming;
    @NonNull
    public final LinearLayout numLayout;
    @NonNull
    public final PasswordView pvPassword;
    @NonNull
    public final RelativeLayout phoneRel;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final AppCompatTextView tvComplete;
    @NonNull
    public final AppCompatTextView tvForget;

    /**
     * Each parameter type is fixed here. The subclass must cast its bindings slots to these exact
     * types and in this order, or a ClassCastException or misplaced view follows. _localFieldCount
     * tells the base class how many observable fields to watch.
     */
    public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText ceSmsCode, AppCompatTextView ceSmsNum, LinearLayout changePhoneCodeLin, ImageView clearPhoneImg, EditText etUserLogin, TextView globalRoaming, LinearLayout numLayout, PasswordView pvPassword, RelativeLayout phoneRel, TextView tipsText, AppCompatTextView tvComplete, AppCompatTextView tvForget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ceSmsCode = ceSmsCode;
        this.ceSmsNum = ceSmsNum;
        this.changePhoneCodeLin = changePhoneCodeLin;
        this.clearPhoneImg = clearPhoneImg;
        this.etUserLogin = etUserLogin;
        this.globalRoaming = globalRoaming;
        this.numLayout = numLayout;
        this.pvPassword = pvPassword;
        this.phoneRel = phoneRel;
        this.tipsText = tipsText;
        this.tvComplete = tvComplete;
        this.tvForget = tvForget;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set app-wide. A null component still
        // inflates normally, but binding adapters that need a component instance are not
        // available.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The root is added to root only when attachToRoot is true and root is non-null. Otherwise
        // it comes back detached.
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it relies on the deprecated overload that inflates with
        // a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false leaves the root unattached, and its layout_ attributes build no
        // layout params.
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }

    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        // Looks up a binding for an existing view, using the same default component as the inflate
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_change_phone. A view from
        // another layout yields a binding of a different type.
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
