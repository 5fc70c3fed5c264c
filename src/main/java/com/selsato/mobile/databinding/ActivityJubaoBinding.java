/*
 * Binds the report screen's layout to typed references for its reason list and its button. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and then calls
 * bind. bind checks jb_btn first and jb_rlv second, and throws naming whichever id it cannot find.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * View binding for activity_jubao: the grid of report reasons and the report button.
 */
public final class ActivityJubaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button jbBtn;

  @NonNull
  public final RecyclerView jbRlv;

  private ActivityJubaoBinding(@NonNull LinearLayout rootView, @NonNull Button jbBtn, @NonNull RecyclerView jbRlv) {
    this.rootView = rootView;
    this.jbBtn = jbBtn;
    this.jbRlv = jbRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while the false keeps the inflater
    // from attaching it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJubaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that the throw after the block reports the exact id that
      // failed.
      id = R.id.jb_btn;
      Button jbBtn = ViewBindings.findChildViewById(rootView, id);
      if (jbBtn == null) {
        break missingId;
      }

      id = R.id.jb_rlv;
      RecyclerView jbRlv = ViewBindings.findChildViewById(rootView, id);
      if (jbRlv == null) {
        break missingId;
      }

      return new ActivityJubaoBinding((LinearLayout) rootView, jbBtn, jbRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
