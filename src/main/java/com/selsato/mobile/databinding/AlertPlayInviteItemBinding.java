/*
 * Binds the alert_play_invite_item layout into a holder of its ten views under a LinearLayout
 * root. Both inflate overloads route through bind, so the views they create meet the same lookup
 * and failure rules. bind walks the required child ids in a fixed order inside a labelled block.
 * The first id that cannot be found breaks out to code that turns it into a resource name and
 * throws, so a layout missing several views reports only the first.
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
import com.selsato.mobile.custom.RoundCornerImageView;

public final class AlertPlayInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final RoundCornerImageView imageView;

  @NonNull
  public final TextView rejectAll;

  @NonNull
  public final TextView timerMsg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  private AlertPlayInviteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout a, @NonNull LinearLayout bgColor,
      @NonNull TextView btnAccept, @NonNull TextView btnRefuse,
      @NonNull RoundCornerImageView imageView, @NonNull TextView rejectAll,
      @NonNull TextView timerMsg, @NonNull TextView tips, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.a = a;
    this.bgColor = bgColor;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.imageView = imageView;
    this.rejectAll = rejectAll;
    this.timerMsg = timerMsg;
    this.tips = tips;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPlayInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPlayInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; attachment is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_play_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPlayInviteItemBinding bind(@NonNull View rootView) {
    // id is assigned only on the break paths, so it is read only after a lookup fails; success
    // returns from inside the block and never reaches the throw.
    int id;
    missingId: {
      LinearLayout a = ViewBindings.findChildViewById(rootView, R.id.a);
      if (a == null) {
        id = R.id.a;
        break missingId;
      }

      // This field is not searched for: it is the root itself, cast to LinearLayout, so a root of
      // another type throws ClassCastException here, after the lookup for R.id.a has already
      // passed.
      LinearLayout bgColor = (LinearLayout) rootView;

      TextView btnAccept = ViewBindings.findChildViewById(rootView, R.id.btn_accept);
      if (btnAccept == null) {
        id = R.id.btn_accept;
        break missingId;
      }

      TextView btnRefuse = ViewBindings.findChildViewById(rootView, R.id.btn_refuse);
      if (btnRefuse == null) {
        id = R.id.btn_refuse;
        break missingId;
      }

      RoundCornerImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView rejectAll = ViewBindings.findChildViewById(rootView, R.id.reject_all);
      if (rejectAll == null) {
        id = R.id.reject_all;
        break missingId;
      }

      TextView timerMsg = ViewBindings.findChildViewById(rootView, R.id.timer_msg);
      if (timerMsg == null) {
        id = R.id.timer_msg;
        break missingId;
      }

      TextView tips = ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        id = R.id.tips;
        break missingId;
      }

      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, R.id.tv_user_level);
      if (tvUserLevel == null) {
        id = R.id.tv_user_level;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      return new AlertPlayInviteItemBinding((LinearLayout) rootView, a, bgColor,
          btnAccept, btnRefuse, imageView, rejectAll, timerMsg, tips, tvUserLevel, tvUserName);
    }
    // Example: with the tips view absent, every earlier lookup passes, the block breaks with id =
    // R.id.tips, and the message reads "Missing required view with ID: " followed by that id's
    // full package:id/tips name rather than a bare integer; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
