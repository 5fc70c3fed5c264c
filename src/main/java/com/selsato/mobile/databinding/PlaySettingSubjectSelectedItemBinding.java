/*
 * Wraps the play_setting_subject_selected_item layout, whose root is a LinearLayout, with no child
 * fields at all. inflate creates the tree and calls bind, which only checks the root for null and
 * casts it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class PlaySettingSubjectSelectedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PlaySettingSubjectSelectedItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaySettingSubjectSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaySettingSubjectSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_setting_subject_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaySettingSubjectSelectedItemBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView here, and casting null succeeds in Java, so without
        // this check a null root would yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new PlaySettingSubjectSelectedItemBinding((LinearLayout) rootView);
    }
}
