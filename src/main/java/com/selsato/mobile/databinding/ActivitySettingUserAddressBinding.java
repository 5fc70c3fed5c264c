/*
 * Gives typed access to the views of the activity_setting_user_address layout. inflate builds the
 * tree and hands its root to bind, which looks up each required child by id and stores them in
 * public final fields. bind throws at the first view it cannot find, so any binding it returns has
 * every field set.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySettingUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so bgColor and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView province;

  private ActivitySettingUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgColor, @NonNull TextView city, @NonNull TextView country,
      @NonNull TextView province) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.city = city;
    this.country = country;
    this.province = province;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params
    // for the root, and attaching is left to addView below. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      LinearLayout bgColor = (LinearLayout) rootView;

      id = 2131231227;
      // Searches the views under rootView. A view that has this id but is not a TextView fails the
      // assignment with a ClassCastException instead of taking the break.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = 2131231330;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = 2131232395;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      return new ActivitySettingUserAddressBinding((LinearLayout) rootView, bgColor, city,
          country, province);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // city and country are found but province is not, the message carries province's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
