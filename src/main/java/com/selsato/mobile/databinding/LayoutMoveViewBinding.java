/*
 * Typed references for layout_move_view: a LinearLayout root and four AppCompatTextViews found
 * under it by id. inflate builds the tree detached, adds it to the parent only when asked, and
 * then passes it to bind. bind looks up the children in a fixed order and throws an exception
 * naming the first id it cannot find.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LayoutMoveViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvLeft0;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvRight0;

    private LayoutMoveViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvLeft0, @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvRight0) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvLeft0 = tvLeft0;
        this.tvRight = tvRight;
        this.tvRight0 = tvRight0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoveViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent. Attaching
        // is done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_move_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoveViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if tv_left is found but tv_left_0 is not, the exception names tv_left_0.
        missingId: {
            id = R.id.tv_left;
            AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_left_0;
            AppCompatTextView tvLeft0 = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft0 == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_right_0;
            AppCompatTextView tvRight0 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight0 == null) {
                break missingId;
            }

            // Needs the root of this layout to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutMoveViewBinding((LinearLayout) rootView, tvLeft, tvLeft0, tvRight,
                    tvRight0);
        }
        // Reached only through break missingId. getResourceName turns the failed id into its name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
