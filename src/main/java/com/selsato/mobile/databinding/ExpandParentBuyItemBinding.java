/*
 * Binds the expand_parent_buy_item layout, whose root is a LinearLayout, to typed final fields.
 * inflate builds the tree, optionally attaches it, then delegates to bind. bind takes the root
 * itself as bgColor and requires one image view and two text views beneath it. If one is missing,
 * bind throws NullPointerException naming the first absent id.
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

public final class ExpandParentBuyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final ImageView chapterImg;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView chapterValueTv;

  private ExpandParentBuyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgColor, @NonNull ImageView chapterImg, @NonNull TextView chapterTv,
      @NonNull TextView chapterValueTv) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.chapterImg = chapterImg;
    this.chapterTv = chapterTv;
    this.chapterValueTv = chapterValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandParentBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandParentBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, which needs a non-null parent. A
    // given parent also supplies layout params.
    View root = inflater.inflate(R.layout.expand_parent_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandParentBuyItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block reports the first one that
    // failed.
    int id;
    missingId: {
      // The root is cast rather than searched, because findChildViewById looks only at
      // descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = R.id.chapter_img;
      ImageView chapterImg = ViewBindings.findChildViewById(rootView, id);
      if (chapterImg == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.chapter_value_tv;
      TextView chapterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterValueTv == null) {
        break missingId;
      }

      // Only reached after chapter_img, chapter_tv and chapter_value_tv were all found.
      return new ExpandParentBuyItemBinding((LinearLayout) rootView, bgColor, chapterImg,
          chapterTv, chapterValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
