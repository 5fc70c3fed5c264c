/*
 * Binds the main_home_video_dy_item layout into final fields: a LinearLayout root with one
 * ImageView and three TextViews. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves videoFrom, videoImg, videoTime and videoTitle in that order and throws on
 * the first one absent, so a returned binding has no null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class MainHomeVideoDyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoFrom;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  private MainHomeVideoDyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView videoFrom,
      @NonNull ImageView videoImg, @NonNull TextView videoTime, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoFrom = videoFrom;
    this.videoImg = videoImg;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeVideoDyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeVideoDyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. Otherwise the parent only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.main_home_video_dy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeVideoDyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the one that was not found.
    int id;
    missingId: {
      id = R.id.videoFrom;
      TextView videoFrom = ViewBindings.findChildViewById(rootView, id);
      if (videoFrom == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root cast happens after the four lookups, so a root that is not a LinearLayout throws
      // a ClassCastException only when every view exists.
      return new MainHomeVideoDyItemBinding((LinearLayout) rootView, videoFrom, videoImg, videoTime,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
