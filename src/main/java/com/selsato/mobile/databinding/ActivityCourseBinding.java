/*
 * View binding for activity_course, whose root is a SmartRefreshLayout containing the RecyclerView
 * course_rlv. inflate inflates the layout without attaching it, adds it to the parent when asked,
 * then calls bind. bind looks up the list by id and throws a NullPointerException naming the
 * resource if it is missing. The refresh field is the root itself.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseRlv;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityCourseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView courseRlv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.courseRlv = courseRlv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent; attaching
    // is done separately by addView.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means a lookup failed, and id then holds the id that was
    // not found.
    missingId: {
      id = R.id.course_rlv;
      RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, id);
      if (courseRlv == null) {
        break missingId;
      }

      // The root doubles as refresh, so rootView and refresh always point to the same object.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityCourseBinding((SmartRefreshLayout) rootView, courseRlv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
