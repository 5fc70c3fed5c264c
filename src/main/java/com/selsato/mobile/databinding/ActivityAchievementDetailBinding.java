/*
 * Wraps activity_achievement_detail with plain view binding and holds fixed references to eleven
 * of its child views. It has no variables, flags or rebinds. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, then passes it to bind. bind looks up
 * each id in turn under the root. It either builds the binding or throws, naming the first id it
 * could not find. The root must be a LinearLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.selsato.mobile.R;

/**
 * View binding for activity_achievement_detail: the views its screen reads.
 */
public final class ActivityAchievementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group shareImg;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userImg;

  private ActivityAchievementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detail,
      @NonNull ImageView img,
      @NonNull TextView name,
      @NonNull ImageView qrCode,
      @NonNull ConstraintLayout root,
      @NonNull Group shareImg,
      @NonNull TextView shareText,
      @NonNull TextView time,
      @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.detail = detail;
    this.img = img;
    this.name = name;
    this.qrCode = qrCode;
    this.root = root;
    this.shareImg = shareImg;
    this.shareText = shareText;
    this.time = time;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and no layout params come from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because with attaching it would return the parent instead
    // of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_achievement_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was missing.
    int id;
    // Any break leaves this block and falls through to the throw below. Only a full set of found
    // views reaches the return.
    missingId: {
      id = R.id.detail;
      // findChildViewById searches the root's children and their subtrees, not rootView itself,
      // and returns null when nothing matches.
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The id named root refers to a ConstraintLayout child, which is different from rootView.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.shareImg;
      // A Group is looked up like any other view, and its absence also aborts binding.
      Group shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast fails if the inflated root is not a
      // LinearLayout.
      return new ActivityAchievementDetailBinding((LinearLayout) rootView, detail, img, name, qrCode, root, shareImg, shareText, time, tvUserLevel, tvUserName, userImg);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time rather than leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
