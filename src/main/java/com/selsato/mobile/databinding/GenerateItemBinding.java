/*
 * Gives typed access to the views of generate_item: five TextViews and an ImageView, plus an inner
 * LinearLayout found by the item id. All of them sit under a LinearLayout root. Both inflate
 * overloads build the tree and pass the root to bind. bind looks up the six children in a fixed
 * order, general_new_price first and title last. At the first absent one it throws a
 * NullPointerException naming that id. Children present but of another type fail with
 * ClassCastException instead.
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

public final class GenerateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalNewPrice;

  @NonNull
  public final TextView generalNum;

  @NonNull
  public final TextView generalOldPrice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private GenerateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView generalNewPrice,
      @NonNull TextView generalNum, @NonNull TextView generalOldPrice, @NonNull ImageView img,
      @NonNull LinearLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.generalNewPrice = generalNewPrice;
    this.generalNum = generalNum;
    this.generalOldPrice = generalOldPrice;
    this.img = img;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only creates the tree here; parent is used for layout params, and the attach
    // choice is applied next.
    View root = inflater.inflate(R.layout.generate_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateItemBinding bind(@NonNull View rootView) {
    // Leaving the block by break reports the id of the missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so when the block is left, id names the child that failed. For
      // example, a missing general_old_price is reported after general_new_price and general_num
      // were found.
      id = R.id.general_new_price;
      TextView generalNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (generalNewPrice == null) {
        break missingId;
      }

      id = R.id.general_num;
      TextView generalNum = ViewBindings.findChildViewById(rootView, id);
      if (generalNum == null) {
        break missingId;
      }

      id = R.id.general_old_price;
      TextView generalOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (generalOldPrice == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      // item is a separate LinearLayout inside the root, found by id; unlike a root-level view it
      // is not the same object that getRoot returns.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      // title is checked last, so its absence is reported only when the five earlier lookups all
      // succeeded.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child is non-null by now; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new GenerateItemBinding((LinearLayout) rootView, generalNewPrice, generalNum,
          generalOldPrice, img, item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
