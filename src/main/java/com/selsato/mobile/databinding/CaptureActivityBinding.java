/*
 * Binds a camera-preview layout with a FrameLayout root. Inside it are left and right ImageViews,
 * a title TextView, a PreviewView and a ViewfinderView from the imported scanning library. bind
 * resolves the five ids in the order they are declared and constructs the binding only when all
 * five exist. The first absent id ends in a NullPointerException naming that resource. Both
 * inflate paths go through bind, so a layout lacking any of these ids fails when it is inflated
 * rather than on first use.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.king.zxing.ViewfinderView;

public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull PreviewView previewView, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only; the root is added afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids use camelCase resource names, so the failure message would end in id/ivLeft
      // rather than a snake_case name.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The generic lookup returns the declared type. An element with this id but a different
      // class throws ClassCastException on assignment instead of taking the break.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only with all five views present; the root cast still fails if the root is not a
      // FrameLayout.
      return new CaptureActivityBinding((FrameLayout) rootView, ivLeft, ivRight, previewView,
          tvTitle, viewfinderView);
    }
    // Only a break leads here; id holds the lookup that returned null, and getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
