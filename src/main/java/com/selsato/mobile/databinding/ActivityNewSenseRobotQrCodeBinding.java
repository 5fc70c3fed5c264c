/*
 * Data-binding base for activity_new_sense_robot_qr_code, exposing a ConstraintLayout, an image
 * view and two text views as final fields. All overloads reduce to ViewDataBinding.inflateInternal
 * or the inherited bind, keyed by this layout id. When the caller passes no component,
 * DataBindingUtil's default component is used. The binding built for the layout supplies the views
 * through the public constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ActivityNewSenseRobotQrCodeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable fields
   * the binding tracks.
   */
  public ActivityNewSenseRobotQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQrcode, AppCompatImageView ivQrcode,
      AppCompatTextView tvDate, AppCompatTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrcode = clQrcode;
    this.ivQrcode = ivQrcode;
    this.tvDate = tvDate;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityNewSenseRobotQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSenseRobotQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSenseRobotQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityNewSenseRobotQrCodeBinding>inflateInternal(inflater, R.layout.activity_new_sense_robot_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewSenseRobotQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // window or view.
    return ViewDataBinding.<ActivityNewSenseRobotQrCodeBinding>inflateInternal(inflater, R.layout.activity_new_sense_robot_qr_code, null, false, component);
  }

  public static ActivityNewSenseRobotQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSenseRobotQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding from the inherited bind to this layout's type.
    return (ActivityNewSenseRobotQrCodeBinding)bind(component, view, R.layout.activity_new_sense_robot_qr_code);
  }
}
