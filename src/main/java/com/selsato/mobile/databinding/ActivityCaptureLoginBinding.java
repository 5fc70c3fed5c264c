/*
 * Binds the views of a login capture layout: a root LinearLayout holding an image, a user-name
 * text and three further text views. inflate creates the view tree, and bind resolves each child
 * by id in declaration order. It returns a binding only if all five children exist; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ActivityCaptureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView resetScan;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private, so instances come only from bind after every view has been resolved, which keeps all
   * fields non-null.
   */
  private ActivityCaptureLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView resetScan, @NonNull TextView tvUserName,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.resetScan = resetScan;
    this.tvUserName = tvUserName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_capture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureLoginBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the exception reports the first lookup that returned null;
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.resetScan;
      TextView resetScan = ViewBindings.findChildViewById(rootView, id);
      if (resetScan == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new ActivityCaptureLoginBinding((LinearLayout) rootView, cancel, confirm, resetScan,
          tvUserName, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
