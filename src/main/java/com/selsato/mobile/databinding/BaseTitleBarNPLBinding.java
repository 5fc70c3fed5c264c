/*
 * View binding whose getRoot returns the public rootView RelativeLayout field, which has no
 * initializer in this class.
 */
package com.selsato.mobile.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseTitleBarNPLBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
