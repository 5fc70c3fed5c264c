/*
 * Holds direct references to the views of the play_ld_detaile_item layout, so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up the five required children and throws a NullPointerException naming the first one
 * that is absent. Otherwise it passes them to the private constructor, and getRoot returns the
 * same LinearLayout that was bound.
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
import com.selsato.mobile.custom.RatingBar;

public final class PlayLdDetaileItemBinding implements ViewBinding {
    /**
     * Root of the bound tree: the view passed to bind, cast to LinearLayout, and the value getRoot
     * returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bwLin;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final LinearLayout reliabilityLin;

    @NonNull
    public final TextView text;

    private PlayLdDetaileItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bwLin,
            @NonNull ImageView img, @NonNull RatingBar ratingBar,
            @NonNull LinearLayout reliabilityLin, @NonNull TextView text) {
        this.rootView = rootView;
        this.bwLin = bwLin;
        this.img = img;
        this.ratingBar = ratingBar;
        this.reliabilityLin = reliabilityLin;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayLdDetaileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent, so layout_* attributes on the root are
        // dropped and nothing is attached; the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayLdDetaileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here and attaches by hand below, so the inflater uses parent only to build
        // layout params; when attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.play_ld_detaile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayLdDetaileItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first view,
        // in the order below, that was not found; the end of the block is reached only on failure.
        missingId: {
            id = R.id.bw_lin;
            LinearLayout bwLin = ViewBindings.findChildViewById(rootView, id);
            if (bwLin == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.reliability_lin;
            LinearLayout reliabilityLin = ViewBindings.findChildViewById(rootView, id);
            if (reliabilityLin == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new PlayLdDetaileItemBinding((LinearLayout) rootView, bwLin, img, ratingBar,
                    reliabilityLin, text);
        }
        // Turns the int id into a readable name such as "com.selsato.mobile:id/img" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
