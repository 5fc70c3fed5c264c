/*
 * Wraps fragment_home_text, whose LinearLayout root has no child views bound by ID, so the binding
 * exposes only that root through getRoot.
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

public final class FragmentHomeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHomeTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the LinearLayout root, which bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTextBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, so this explicit check is what rejects
    // null, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentHomeTextBinding((LinearLayout) rootView);
  }
}
