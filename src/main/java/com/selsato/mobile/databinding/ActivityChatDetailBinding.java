/*
 * Abstract data binding for a detail layout, holding typed fields for a rounded image view, a
 * plain view, two switch buttons and four text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and a component, which defaults to
 * DataBindingUtil's default component. bind casts the result of ViewDataBinding.bind for an
 * existing view. The views reach this class through its constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.RoundCornerImageView;
import com.selsato.mobile.custom.SwitchButton;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivHeader;

  @NonNull
  public final View line;

  @NonNull
  public final SwitchButton sbAvoidBother;

  @NonNull
  public final SwitchButton sbChatTop;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvMessageAvoid;

  @NonNull
  public final AppCompatTextView tvMessageTop;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives views already looked up by the caller; _localFieldCount is passed on to the
   * ViewDataBinding base unchanged.
   */
  public ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivHeader, View line, SwitchButton sbAvoidBother,
      SwitchButton sbChatTop, AppCompatTextView tvGrade, AppCompatTextView tvMessageAvoid,
      AppCompatTextView tvMessageTop, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.line = line;
    this.sbAvoidBother = sbAvoidBother;
    this.sbChatTop = sbChatTop;
    this.tvGrade = tvGrade;
    this.tvMessageAvoid = tvMessageAvoid;
    this.tvMessageTop = tvMessageTop;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the explicit type argument
    // types the result as this class.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
  }

  /**
   * Unlike inflate, this returns whatever binding the runtime maps to this layout id for the view,
   * cast to this type.
   */
  public static ActivityChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
  }
}
