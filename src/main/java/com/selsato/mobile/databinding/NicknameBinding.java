/*
 * Binds the nickname layout, whose root is a single TextView; the same view is exposed both
 * through getRoot and as the nickName field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class NicknameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nickName;

  private NicknameBinding(@NonNull TextView rootView, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false applies the parent's layout params; the view is added to
    // the parent only when attachToParent is true, and the parent must be non-null then.
    View root = inflater.inflate(R.layout.nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because nickName is the root itself; a root that is not a TextView
    // throws ClassCastException.
    TextView nickName = (TextView) rootView;

    return new NicknameBinding((TextView) rootView, nickName);
  }
}
