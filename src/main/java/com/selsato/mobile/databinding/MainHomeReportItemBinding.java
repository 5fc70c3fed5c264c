/*
 * Binds the main_home_report_item layout into final fields: a LinearLayout root holding four
 * ImageViews and seven TextViews. inflate hands the inflated root to bind. bind resolves the
 * eleven views in a fixed order and either returns a fully populated binding or throws for the
 * first id it cannot find. The left and right fields mirror each other as image, level, name and
 * result image, while num, result and title have no counterpart.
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

public final class MainHomeReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * leftImg through leftResultImg and rightImg through rightResultImg pair up by name and have
   * identical view types.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ImageView leftResultImg;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView result;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ImageView rightResultImg;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor. Several neighbouring parameters share a type, so the
   * argument order in bind must match this list, since swapped TextViews would still compile.
   */
  private MainHomeReportItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull TextView leftLevel, @NonNull TextView leftName, @NonNull ImageView leftResultImg,
      @NonNull TextView num, @NonNull TextView result, @NonNull ImageView rightImg,
      @NonNull TextView rightLevel, @NonNull TextView rightName, @NonNull ImageView rightResultImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftResultImg = leftResultImg;
    this.num = num;
    this.result = result;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightResultImg = rightResultImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; adding the root is a separate step.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_home_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeReportItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the one that was not found.
    int id;
    missingId: {
      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.leftLevel;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.leftName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.leftResultImg;
      ImageView leftResultImg = ViewBindings.findChildViewById(rootView, id);
      if (leftResultImg == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightLevel;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightResultImg;
      ImageView rightResultImg = ViewBindings.findChildViewById(rootView, id);
      if (rightResultImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The root cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new MainHomeReportItemBinding((LinearLayout) rootView, leftImg, leftLevel, leftName,
          leftResultImg, num, result, rightImg, rightLevel, rightName, rightResultImg, title);
    }
    // Example: leftImg, leftLevel and leftName are found but leftResultImg is not. id is then
    // R.id.leftResultImg when the block is left, so the message names that resource, and the seven
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
