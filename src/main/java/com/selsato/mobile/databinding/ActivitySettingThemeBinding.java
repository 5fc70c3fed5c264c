/*
 * Binds the inflated activity_setting_theme layout to typed references for two LinearLayouts and
 * two ImageViews, keeping the root LinearLayout as both rootView and bgColor. Both inflate
 * overloads inflate the layout and call bind. bind casts the root first and then finds the four
 * children in a fixed order. The first missing child ends the search with a NullPointerException
 * naming its resource id, so no partial holder is returned.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySettingThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView, since bind supplies the root for both and no lookup is made for it.
     */
    @NonNull
    public final LinearLayout bgColor;
    @NonNull
    public final LinearLayout blackTheme;
    @NonNull
    public final ImageView blackTrue;
    @NonNull
    public final LinearLayout whiteTheme;
    @NonNull
    public final ImageView whiteTrue;

    private ActivitySettingThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
            @NonNull LinearLayout blackTheme, @NonNull ImageView blackTrue,
            @NonNull LinearLayout whiteTheme, @NonNull ImageView whiteTrue) {
        this.rootView = rootView;
        this.bgColor = bgColor;
        this.blackTheme = blackTheme;
        this.blackTrue = blackTrue;
        this.whiteTheme = whiteTheme;
        this.whiteTrue = whiteTrue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for LayoutParams but attaches only through addView. A null
        // parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_setting_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingThemeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, and a break leaves it at the failing one.
        int id;
        missingId: {
            // The root layout is also the bg_color view.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Unlike the scroll-rooted bindings, the LinearLayout cast above runs before any
            // lookup. A wrong root type therefore throws ClassCastException even when a child is
            // also missing.
            id = R.id.black_theme;
            LinearLayout blackTheme = ViewBindings.findChildViewById(rootView, id);
            if (blackTheme == null) {
                break missingId;
            }

            id = R.id.black_true;
            ImageView blackTrue = ViewBindings.findChildViewById(rootView, id);
            if (blackTrue == null) {
                break missingId;
            }

            id = R.id.white_theme;
            LinearLayout whiteTheme = ViewBindings.findChildViewById(rootView, id);
            if (whiteTheme == null) {
                break missingId;
            }

            id = R.id.white_true;
            ImageView whiteTrue = ViewBindings.findChildViewById(rootView, id);
            if (whiteTrue == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling the rootView and bgColor slots.
            return new ActivitySettingThemeBinding(rootLayout, rootLayout, blackTheme,
                    blackTrue, whiteTheme, whiteTrue);
        }
        // For example, a missing white_true image gives a message ending in
        // com.selsato.mobile:id/white_true.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
