/*
 * Looks up four views of fragment_course_fragment_item (a refresh layout, a GIF view, a text view
 * and a list) and holds them with the root. inflate always inflates without attaching, adds the
 * root to the parent only if asked, then calls bind. bind checks the ids in a fixed order and
 * throws on the first one missing.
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
import pl.droidsonroids.gif.GifImageView;

/**
 * View binding for fragment_course_fragment_item: the views its screen looks up by id.
 */
public final class FragmentCourseFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final RecyclerView courseRlv;

  private FragmentCourseFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh, @NonNull GifImageView gifView, @NonNull TextView tvView, @NonNull RecyclerView courseRlv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.gifView = gifView;
    this.tvView = tvView;
    this.courseRlv = courseRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, even though attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_course_fragment_item, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order refresh, gif_view, tv_view, course_rlv. A break jumps past the
    // constructor call with id naming the first view not found.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.course_rlv;
      RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, id);
      if (courseRlv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCourseFragmentItemBinding((LinearLayout) rootView, refresh, gifView, tvView, courseRlv);
    }
    // Example: with refresh and gif_view present but tv_view absent, id is R.id.tv_view and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
