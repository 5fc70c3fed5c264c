/*
 * Holds typed references to the views of a camera screen layout, so callers reach each view
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child by id and builds the instance only when every one is present;
 * otherwise it throws, naming the first id it could not find. The root is a ConstraintLayout and
 * is exposed both through getRoot and through the clRoot field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.view.MoveView;

public final class ActivityCamreLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; clRoot is set from the same view, so both
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The layout must declare this exact view class, or a subclass, at this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MoveView moveView;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final LinearLayout tips2;

  @NonNull
  public final LinearLayout tips3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view type at this id is accepted.
   */
  @NonNull
  public final View view1;

  private ActivityCamreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraPreviewLayout, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView img, @NonNull LinearLayout llBottom,
      @NonNull MoveView moveView, @NonNull ImageView takePhotoButton, @NonNull LinearLayout tips,
      @NonNull LinearLayout tips2, @NonNull LinearLayout tips3, @NonNull AppCompatTextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cancelButton = cancelButton;
    this.clRoot = clRoot;
    this.img = img;
    this.llBottom = llBottom;
    this.moveView = moveView;
    this.takePhotoButton = takePhotoButton;
    this.tips = tips;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; attaching
    // happens below, so attachToParent true needs a non-null parent, because addView on null
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camre_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamreLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first view that was not
    // found.
    int id;
    // A null lookup breaks out of this block, which skips the return and falls through to the
    // exception. For example, if cameraPreviewLayout resolves but cancel_button does not, id still
    // holds R.id.cancel_button and the message names that resource.
    missingId: {
      id = R.id.cameraPreviewLayout;
      FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so clRoot can never take the missing-id path; a
      // root of another type throws ClassCastException here, before the later lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.moveView;
      MoveView moveView = ViewBindings.findChildViewById(rootView, id);
      if (moveView == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      LinearLayout tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      LinearLayout tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityCamreLayoutBinding((ConstraintLayout) rootView, cameraPreviewLayout,
          cancelButton, clRoot, img, llBottom, moveView, takePhotoButton, tips, tips2, tips3,
          tvTitle, view1);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
