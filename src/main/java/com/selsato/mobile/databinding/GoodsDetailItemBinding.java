/*
 * Gives typed access to the goods_detail_item layout: a LinearLayout root holding text views, an
 * image, a RecyclerView and a nested LinearLayout. Both inflate overloads hand the inflated root
 * to bind. bind checks seven IDs in order and builds the object only when all are found, throwing
 * on the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class GoodsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  /**
   * Found by ID only; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tabContent;

  @NonNull
  public final TextView tabTitle;

  /**
   * A LinearLayout looked up by the table ID beneath the root, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView title;

  private GoodsDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView img, @NonNull RecyclerView rlv, @NonNull TextView tabContent,
      @NonNull TextView tabTitle, @NonNull LinearLayout table, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.rlv = rlv;
    this.tabContent = tabContent;
    this.tabTitle = tabTitle;
    this.table = table;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.goods_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in the order content, img, rlv, tab_content, tab_title, table, title,
   * and that order decides which ID the error reports when several are missing.
   */
  @NonNull
  public static GoodsDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tab_content;
      TextView tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoodsDetailItemBinding((LinearLayout) rootView, content, img, rlv, tabContent,
          tabTitle, table, title);
    }
    // For example, with both rlv and table missing, only rlv is named, because the block is left
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
