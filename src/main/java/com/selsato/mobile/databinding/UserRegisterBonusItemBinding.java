/*
 * View binding for the user_register_bonus_item layout, holding nine children looked up by id plus
 * the root LinearLayout, which is also exposed as loginRewardLin. Every inflate overload ends in
 * bind, so the same checks apply whether the caller inflates a new view or binds an existing one.
 * bind resolves the children in a fixed order and stops at the first one missing, whose id becomes
 * a resource name in the exception. The constructor runs only after every lookup succeeds, so a
 * returned binding has no null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class UserRegisterBonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout area;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final LinearLayout loginRewardLin;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final ImageView other;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout variant;

  private UserRegisterBonusItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout area,
      @NonNull FrameLayout back, @NonNull TextView btn, @NonNull TextView checkNum,
      @NonNull LinearLayout loginRewardLin, @NonNull FrameLayout options, @NonNull ImageView other,
      @NonNull TextView time, @NonNull TextView title, @NonNull FrameLayout variant) {
    this.rootView = rootView;
    this.area = area;
    this.back = back;
    this.btn = btn;
    this.checkNum = checkNum;
    this.loginRewardLin = loginRewardLin;
    this.options = options;
    this.other = other;
    this.time = time;
    this.title = title;
    this.variant = variant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view by hand, so the parent supplies layout params even
    // when nothing is attached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_register_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterBonusItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The lookup order is area, back, btn, check_num, options, other, time, title, variant. For
    // example, with both back and time absent, the error names back.
    missingId: {
      id = R.id.area;
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.check_num;
      TextView checkNum = ViewBindings.findChildViewById(rootView, id);
      if (checkNum == null) {
        break missingId;
      }

      // Between lookups the root is cast rather than searched, so loginRewardLin is the root view
      // itself. A root that is not a LinearLayout throws ClassCastException here, before the
      // options lookup runs.
      LinearLayout loginRewardLin = (LinearLayout) rootView;

      id = R.id.options;
      FrameLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variant;
      FrameLayout variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as loginRewardLin.
      return new UserRegisterBonusItemBinding((LinearLayout) rootView, area, back, btn, checkNum,
          loginRewardLin, options, other, time, title, variant);
    }
    // id holds the id of the lookup that returned null, because each id is assigned just before
    // its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
