/*
 * Binds the play_user_status_item layout, a LinearLayout row with an ImageView and two TextViews.
 * inflate creates the row and calls bind. bind exposes the root twice, through getRoot and through
 * the item field, then finds the three children or throws naming the first absent one.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class PlayUserStatusItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, so changes made through item or through getRoot affect one
     * view.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView ivPlaceMode;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private PlayUserStatusItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
            @NonNull ImageView ivPlaceMode, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.item = item;
        this.ivPlaceMode = ivPlaceMode;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayUserStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayUserStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_user_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayUserStatusItemBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when all children exist. The root is not looked up by id because
        // findChildViewById searches only below it.
        missingId: {
            // The root view itself is the item layout.
            LinearLayout item = (LinearLayout) rootView;

            // If iv_place_mode is missing, id is left at R.id.iv_place_mode, and tv1 and tv2 are
            // never searched.
            id = R.id.iv_place_mode;
            ImageView ivPlaceMode = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceMode == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            return new PlayUserStatusItemBinding((LinearLayout) rootView, item, ivPlaceMode, tv1,
                    tv2);
        }
        // Reached only through a break; id names whichever of the three lookups came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
