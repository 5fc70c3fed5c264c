/*
 * Abstract data-binding base for activity_recognition, exposing its crop image view as a public
 * final field. The static inflate and bind factories fix the layout id. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those hand off to ViewDataBinding, which builds the binding for that id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

import com.selsato.mobile.R;

/**
 * Data-binding base for activity_recognition (the first photo of a game to recover, with the board's corners).
 */
public abstract class ActivityRecognitionBinding extends ViewDataBinding {

    /**
     * Filled once in the constructor from the view the subclass maps for R.id.iv_crop.
     */
    @NonNull
    public final CropImageView ivCrop;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public ActivityRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CropImageView ivCrop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCrop = ivCrop;
    }

    @NonNull
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The generic call casts the result to this type.
        return ViewDataBinding.<ActivityRecognitionBinding>inflateInternal(inflater, R.layout.activity_recognition, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout_* attributes are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRecognitionBinding>inflateInternal(inflater, R.layout.activity_recognition, null, false, component);
    }

    public static ActivityRecognitionBinding bind(@NonNull View view) {
        // The view should be the root of this layout, since the lookup is keyed by its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind resolves to ViewDataBinding's static three-argument bind, not to
        // this class's overloads.
        return (ActivityRecognitionBinding)bind(component, view, R.layout.activity_recognition);
    }
}
