/*
 * Wraps activity_classroom with view binding, holding its LinearLayout root, a RecyclerView, an
 * error TextView and a SmartRefreshLayout. inflate inflates detached, optionally adds the root to
 * a parent, then calls bind. bind resolves the three ids in a fixed order and returns a binding
 * only when all are found. Otherwise it throws, naming the first missing id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.selsato.mobile.R;

/**
 * View binding for activity_classroom: the views its screen reads.
 */
public final class ActivityClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classRlv;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classRlv,
      @NonNull TextView errorText,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.classRlv = classRlv;
    this.errorText = errorText;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root itself comes back for bind. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it always names the view whose search failed.
    int id;
    missingId: {
      // class_rlv is tried first. If it is absent, the later ids are never searched and the error
      // names class_rlv.
      id = R.id.class_rlv;
      RecyclerView classRlv = ViewBindings.findChildViewById(rootView, id);
      if (classRlv == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The refresh layout is found by id like the other views, even if the list sits inside it.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityClassroomBinding((LinearLayout) rootView, classRlv, errorText, refresh);
    }
    // Resolves the failing int id to its resource name so the message identifies the view, then
    // throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
