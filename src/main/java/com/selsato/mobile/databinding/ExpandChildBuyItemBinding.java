/*
 * Gives field access to the views of the expand_child_buy_item layout, which has a RelativeLayout
 * root. inflate produces the tree and delegates to bind. bind casts the root for bgColor, then
 * requires three child views in order. If all three are found, it constructs the binding. If one
 * is missing, it throws NullPointerException naming the first absent id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ExpandChildBuyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView chapterValueTv;

  @NonNull
  public final TextView detail;

  private ExpandChildBuyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgColor, @NonNull TextView chapterTv,
      @NonNull TextView chapterValueTv, @NonNull TextView detail) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.chapterTv = chapterTv;
    this.chapterValueTv = chapterValueTv;
    this.detail = detail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandChildBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandChildBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view here, rather than through inflate's attach flag, keeps attachment under the
    // caller's flag. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.expand_child_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandChildBuyItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error after the block can name it.
    int id;
    missingId: {
      // findChildViewById does not match the root, so the root is cast to RelativeLayout instead.
      // Any other root type throws ClassCastException before any lookup.
      RelativeLayout bgColor = (RelativeLayout) rootView;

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

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // Reached only when chapter_tv, chapter_value_tv and detail were all found.
      return new ExpandChildBuyItemBinding((RelativeLayout) rootView, bgColor, chapterTv,
          chapterValueTv, detail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
