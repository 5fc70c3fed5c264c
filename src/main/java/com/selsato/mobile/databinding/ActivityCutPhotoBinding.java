/*
 * View-binding holder for a layout with a LinearLayout root, cancel and complete TextViews, and a
 * CropDrawingView that uses the same id as the crop layout's view. inflate builds layout
 * 2131427410 and passes its root to bind. bind looks the three views up in the order cancel,
 * complete, crop. It either returns the holder or throws a NullPointerException naming the first
 * id it did not find.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.view.CropDrawingView;

public final class ActivityCutPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  @NonNull
  public final CropDrawingView ivCrop;

  private ActivityCutPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView complete, @NonNull CropDrawingView ivCrop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.complete = complete;
    this.ivCrop = ivCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; attaching happens in addView below.
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it names the missing view in the exception
    // message.
    missingId: {
      id = 2131231093;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131231302;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = 2131231714;
      CropDrawingView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which is the type getRoot returns.
      return new ActivityCutPhotoBinding((LinearLayout) rootView, cancel, complete, ivCrop);
    }
    // getResourceName expands the id into its resource name, and it throws itself if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
