/*
 * Binds the share_achievement layout: a RelativeLayout root holding five text views and two image
 * views, all looked up by ID and all required. Both inflate overloads end in bind, so a layout
 * edit that drops or renames any of these IDs makes every caller fail at inflation rather than
 * later on a null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ShareAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView aName;

  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView shareUserImg;

  @NonNull
  public final TextView shareUserLevel;

  @NonNull
  public final TextView shareUserName;

  private ShareAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView a, @NonNull TextView aName,
      @NonNull TextView b, @NonNull ImageView logo,
      @NonNull ImageView shareUserImg, @NonNull TextView shareUserLevel,
      @NonNull TextView shareUserName) {
    this.rootView = rootView;
    this.a = a;
    this.aName = aName;
    this.b = b;
    this.logo = logo;
    this.shareUserImg = shareUserImg;
    this.shareUserLevel = shareUserLevel;
    this.shareUserName = shareUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only supplies layout params. A true
    // attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.share_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still holds the ID that was not found and the exception names exactly that view. Lookups
    // stop at the first miss, in the order a, a_name, b, logo, share_user_img, share_user_level,
    // share_user_name.
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.a_name;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.share_user_img;
      ImageView shareUserImg = ViewBindings.findChildViewById(rootView, id);
      if (shareUserImg == null) {
        break missingId;
      }

      id = R.id.share_user_level;
      TextView shareUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (shareUserLevel == null) {
        break missingId;
      }

      id = R.id.share_user_name;
      TextView shareUserName = ViewBindings.findChildViewById(rootView, id);
      if (shareUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ShareAchievementBinding((RelativeLayout) rootView, a, aName,
          b, logo, shareUserImg, shareUserLevel, shareUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
