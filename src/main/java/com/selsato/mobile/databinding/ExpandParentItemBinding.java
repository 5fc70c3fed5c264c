/*
 * Provides typed access to the views of the expand_parent_item layout. inflate creates the tree
 * and passes its root to bind, and bind can also be used on a tree inflated elsewhere. The root
 * becomes bgColor. Three children are then resolved in a fixed order, and the first absent one
 * aborts binding with an exception. All fields are final, so the binding reflects the tree as it
 * was at bind time.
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

public final class ExpandParentItemBinding implements ViewBinding {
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

  private ExpandParentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
      @NonNull ImageView chapterImg, @NonNull TextView chapterTv,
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
  public static ExpandParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, and only if attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.expand_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandParentItemBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, kept so a failed lookup can be named after the labeled
    // block.
    int id;
    missingId: {
      // findChildViewById skips the root, so the root is cast instead, and it must be a
      // LinearLayout.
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

      // Every required child was found; the root is passed as both rootView and bgColor.
      return new ExpandParentItemBinding((LinearLayout) rootView, bgColor, chapterImg, chapterTv,
          chapterValueTv);
    }
    // Thrown as NullPointerException with a name like "com.selsato.mobile:id/chapter_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
