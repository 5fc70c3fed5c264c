/*
 * Inflates the about-settings layout and looks up eleven child views by id, throwing an exception
 * if any of them is absent. Both inflate overloads end in bind. bind tries each id in a fixed
 * order, and on the first lookup that returns null it turns that id into its resource name for the
 * exception message. The root is exposed twice: as rootView through getRoot and as bgColor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutCheck;

  @NonNull
  public final LinearLayout aboutHistory;

  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final TextView forAndroid;

  @NonNull
  public final ImageView ivAboutCheck;

  @NonNull
  public final ImageView ivAboutHistory;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tipsScan;

  @NonNull
  public final TextView tvAboutCheck;

  @NonNull
  public final TextView tvAboutHistory;

  @NonNull
  public final TextView tvCopyright;

  private ActivitySettingAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutCheck, @NonNull LinearLayout aboutHistory,
      @NonNull RelativeLayout bgColor, @NonNull TextView forAndroid, @NonNull ImageView ivAboutCheck,
      @NonNull ImageView ivAboutHistory, @NonNull ImageView ivEwm, @NonNull View line,
      @NonNull TextView tipsScan, @NonNull TextView tvAboutCheck, @NonNull TextView tvAboutHistory,
      @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.aboutCheck = aboutCheck;
    this.aboutHistory = aboutHistory;
    this.bgColor = bgColor;
    this.forAndroid = forAndroid;
    this.ivAboutCheck = ivAboutCheck;
    this.ivAboutHistory = ivAboutHistory;
    this.ivEwm = ivEwm;
    this.line = line;
    this.tipsScan = tipsScan;
    this.tvAboutCheck = tvAboutCheck;
    this.tvAboutHistory = tvAboutHistory;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout params are not generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // Attaching happens below, after inflation, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(2131427496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws even though, when attachToParent is true, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null and the block is left, id
   * still names that view. For example, if the tvAboutCheck lookup fails, the ids for
   * tvAboutHistory and tvCopyright are never tried and the message gives tvAboutCheck's resource
   * name.
   */
  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131230794;
      LinearLayout aboutCheck = ViewBindings.findChildViewById(rootView, id);
      if (aboutCheck == null) {
        break missingId;
      }

      id = 2131230795;
      LinearLayout aboutHistory = ViewBindings.findChildViewById(rootView, id);
      if (aboutHistory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type fails here with ClassCastException
      // rather than with the missing-view exception.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      id = 2131231518;
      TextView forAndroid = ViewBindings.findChildViewById(rootView, id);
      if (forAndroid == null) {
        break missingId;
      }

      id = 2131231709;
      ImageView ivAboutCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutCheck == null) {
        break missingId;
      }

      id = 2131231710;
      ImageView ivAboutHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutHistory == null) {
        break missingId;
      }

      id = 2131231718;
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = 2131231963;
      // Kept as a plain View, so a view of any type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131232939;
      TextView tipsScan = ViewBindings.findChildViewById(rootView, id);
      if (tipsScan == null) {
        break missingId;
      }

      id = 2131233034;
      TextView tvAboutCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCheck == null) {
        break missingId;
      }

      id = 2131233035;
      TextView tvAboutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHistory == null) {
        break missingId;
      }

      id = 2131233048;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      return new ActivitySettingAboutBinding((RelativeLayout) rootView, aboutCheck, aboutHistory,
          bgColor, forAndroid, ivAboutCheck, ivAboutHistory, ivEwm, line, tipsScan, tvAboutCheck,
          tvAboutHistory, tvCopyright);
    }
    // getResourceName returns the id in package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing null was dereferenced. The message carries
    // the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
