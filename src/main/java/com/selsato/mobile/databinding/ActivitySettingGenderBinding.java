/*
 * Inflates the gender settings layout and binds two option rows, man and woman, each paired with
 * an ImageView, plus the root as bgColor. bind looks up the four children in a fixed order and
 * throws, naming the first id not found. Both inflate overloads route through bind, so the result
 * always comes from that lookup.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingGenderBinding implements ViewBinding {
  /**
   * Same object as bgColor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final LinearLayout man;

  @NonNull
  public final ImageView manTrue;

  @NonNull
  public final LinearLayout woman;

  @NonNull
  public final ImageView womanTrue;

  private ActivitySettingGenderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgColor, @NonNull LinearLayout man, @NonNull ImageView manTrue,
      @NonNull LinearLayout woman, @NonNull ImageView womanTrue) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.man = man;
    this.manTrue = manTrue;
    this.woman = woman;
    this.womanTrue = womanTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(2131427500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is man, manTrue, woman, womanTrue. If manTrue and woman are both absent, the
    // message names manTrue.
    missingId: {
      // The root cast happens inside the block but before any id is set, so a wrong root type
      // throws ClassCastException.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = 2131232084;
      // Each row and its image are separate lookups. bind does not check that the image sits
      // inside its row.
      LinearLayout man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = 2131232085;
      ImageView manTrue = ViewBindings.findChildViewById(rootView, id);
      if (manTrue == null) {
        break missingId;
      }

      id = 2131233484;
      LinearLayout woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      id = 2131233485;
      ImageView womanTrue = ViewBindings.findChildViewById(rootView, id);
      if (womanTrue == null) {
        break missingId;
      }

      return new ActivitySettingGenderBinding((LinearLayout) rootView, bgColor, man, manTrue, woman,
          womanTrue);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
