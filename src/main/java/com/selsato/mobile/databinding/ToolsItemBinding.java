/*
 * View binding for the tools_item layout that finds seven child views by id under a LinearLayout
 * root and exposes them as final fields. Each inflate overload inflates without attaching,
 * optionally adds the view to the parent, then calls bind, so every path shares bind's checks.
 * bind looks up the children in a fixed order and stops at the first one that is absent. It then
 * turns that view's resource id into a name for the exception message, so a returned binding never
 * holds a null field.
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

public final class ToolsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTools;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView title;

  private ToolsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allTools,
      @NonNull TextView discountPrice, @NonNull ImageView img, @NonNull LinearLayout item,
      @NonNull TextView num, @NonNull TextView originalPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.allTools = allTools;
    this.discountPrice = discountPrice;
    this.img = img;
    this.item = item;
    this.num = num;
    this.originalPrice = originalPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false, which keeps the XML layout params and leaves attachment to the
    // explicit addView below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // img and title are missing, img is named because it is tried first.
    missingId: {
      id = R.id.all_tools;
      // Returns null rather than throwing when no view has the id, and the null check turns that
      // into the missing-id exit.
      LinearLayout allTools = ViewBindings.findChildViewById(rootView, id);
      if (allTools == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ToolsItemBinding((LinearLayout) rootView, allTools, discountPrice, img, item, num,
          originalPrice, title);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the id
    // held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
