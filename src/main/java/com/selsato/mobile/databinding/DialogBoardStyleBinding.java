/*
 * Abstract data-binding base for a layout that names a RecyclerView and an AppCompatTextView.
 * Every static inflate and bind method funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed layout id, which creates the concrete subclass. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). This class only
 * stores the two views the subclass passes to its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBoardStyleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final AppCompatTextView tvText;
    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
     * layout.
     */
    public DialogBoardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.tvText = tvText;
    }
    @NonNull
    public static DialogBoardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBoardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same layout id appears in all four inflate and bind calls, and changing only one
        // would make that call return a different binding type.
        return ViewDataBinding.<DialogBoardStyleBinding>inflateInternal(inflater, 2131427590, null, false, component);
    }
    @NonNull
    public static DialogBoardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBoardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, inflateInternal adds the new root to root, so root must be
        // non-null in that case.
        return ViewDataBinding.<DialogBoardStyleBinding>inflateInternal(inflater, 2131427590, root, attachToRoot, component);
    }
    public static DialogBoardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBoardStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout tag naming this layout; bind resolves the concrete
        // class from that tag.
        return (DialogBoardStyleBinding)bind(component, view, 2131427590);
    }
}
