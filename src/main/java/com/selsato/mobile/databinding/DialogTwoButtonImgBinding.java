/*
 * Keeps the image, message and two button views of dialog_two_button_img as final fields set by
 * the constructor. Both factories use the library's default component, and inflate passes parent
 * and attachToParent straight to inflateInternal.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Holds the views of dialog_two_button_img: an image, a message and two buttons (ChessGiveUpDialog).
 */
public abstract class DialogTwoButtonImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public DialogTwoButtonImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvContent, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogTwoButtonImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters.
    return ViewDataBinding.<DialogTwoButtonImgBinding>inflateInternal(inflater, R.layout.dialog_two_button_img, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTwoButtonImgBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_two_button_img.
    return (DialogTwoButtonImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_two_button_img);
  }
}
