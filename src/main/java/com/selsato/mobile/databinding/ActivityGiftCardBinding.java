/*
 * Exposes the card-number and password EditTexts and the confirm TextView of
 * R.layout.activity_gift_card, plus the static factories. Overloads without a component use the
 * default one and forward to deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
import android.widget.TextView;

import com.selsato.mobile.R;

/**
 * Data binding for activity_gift_card: the card number, its password and the redeem button.
 */
public abstract class ActivityGiftCardBinding extends ViewDataBinding {

    @NonNull
    public final EditText cardId;
    @NonNull
    public final EditText cardPwd;
    @NonNull
    public final TextView confirmRecharge;

    /**
     * Stores the three views that the concrete subclass took from slots 1 to 3, in that order.
     */
    public ActivityGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText cardId, EditText cardPwd, TextView confirmRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardId = cardId;
        this.cardPwd = cardPwd;
        this.confirmRecharge = confirmRecharge;
    }

    @NonNull
    public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type. A non-null root supplies layout params even
        // when attachToRoot is false.
        return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and no attaching: the caller adds the root view itself.
        return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, null, false, component);
    }

    public static ActivityGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a tree inflated from activity_gift_card.
        return (ActivityGiftCardBinding)bind(component, view, R.layout.activity_gift_card);
    }
}
