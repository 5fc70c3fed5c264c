/*
 * A ViewBinding whose getRoot returns the public rootLayout field, so callers must assign that
 * field before asking for the root.
 */
package com.selsato.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyToolsBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;



    @Override
    @NonNull
    public LinearLayout getRoot() {

        return rootLayout;

    }

}
