/*
 * Gives typed access to the root LinearLayout of the activity_operation_skill layout, with no
 * child view fields and no data variables. The inflate overloads build the layout and pass the
 * root to bind, which wraps it.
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

public final class ActivityOperationSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOperationSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root comes back itself rather than the parent; it
    // is added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_operation_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationSkillBinding bind(@NonNull View rootView) {
    // A null view fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityOperationSkillBinding((LinearLayout) rootView);
  }
}
