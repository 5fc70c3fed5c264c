/*
 * View-binding holder for a layout with a LinearLayout root and one CropDrawingView. inflate
 * builds layout 2131427409 and passes the root to bind. bind looks up the crop view by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.view.CropDrawingView;

public final class ActivityCropImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropDrawingView ivCrop;

  private ActivityCropImgBinding(@NonNull LinearLayout rootView, @NonNull CropDrawingView ivCrop) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout params until the addView
    // below.
    View root = inflater.inflate(2131427409, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImgBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id that was not found, for the message after the block.
    missingId: {
      id = 2131231714;
      CropDrawingView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new ActivityCropImgBinding((LinearLayout) rootView, ivCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
