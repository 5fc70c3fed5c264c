/*
 * Declares the views of the activity_notice_us layout as public final fields: two guidelines, four
 * image views and two text views. It also offers static factories that either inflate that layout
 * or wrap an already inflated view. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and funnel into ViewDataBinding.inflateInternal. The bind
 * overloads funnel into ViewDataBinding.bind with the same layout id. Subclasses provide the
 * constructor arguments and the rebinding logic.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ActivityNoticeUsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final AppCompatImageView ivServiceQrcode;

  @NonNull
  public final AppCompatImageView ivServiceWechatQrcode;

  @NonNull
  public final AppCompatImageView ivWechat1;

  @NonNull
  public final AppCompatImageView ivWechat2;

  @NonNull
  public final AppCompatTextView tvWechat1Desc;

  @NonNull
  public final AppCompatTextView tvWechat2Desc;

  /**
   * Subclasses supply each view already cast to its type. The local field count goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  public ActivityNoticeUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl1, Guideline gl2, AppCompatImageView ivServiceQrcode,
      AppCompatImageView ivServiceWechatQrcode, AppCompatImageView ivWechat1,
      AppCompatImageView ivWechat2, AppCompatTextView tvWechat1Desc, AppCompatTextView tvWechat2Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivServiceQrcode = ivServiceQrcode;
    this.ivServiceWechatQrcode = ivServiceWechatQrcode;
    this.ivWechat1 = ivWechat1;
    this.ivWechat2 = ivWechat2;
    this.tvWechat1Desc = tvWechat1Desc;
    this.tvWechat2Desc = tvWechat2Desc;
  }

  @NonNull
  public static ActivityNoticeUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then continues through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and without attaching them. The root's layout params are
    // therefore not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false to inflateInternal means the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNoticeUsBinding>inflateInternal(inflater, R.layout.activity_notice_us, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the ViewGroup that receives the inflated layout.
    return ViewDataBinding.<ActivityNoticeUsBinding>inflateInternal(inflater, R.layout.activity_notice_us, root, attachToRoot, component);
  }

  public static ActivityNoticeUsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeUsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for activity_notice_us. The cast holds only while
    // the view came from that layout.
    return (ActivityNoticeUsBinding)bind(component, view, R.layout.activity_notice_us);
  }
}
