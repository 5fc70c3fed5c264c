/*
 * Binds the store report-coupon layout, rooted at a RelativeLayout, to typed references for a
 * container, the balance, confirm and recharge text views, and two RecyclerViews. inflate loads
 * R.layout.activity_store_report_coupon and passes the root to bind. bind checks the six ids in
 * order and builds the binding only when all resolve; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityStoreReportCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up in bind by a literal integer id, unlike the other fields, which use R.id constants.
   */
  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView generalRlv;

  @NonNull
  public final RecyclerView preciseRlv;

  @NonNull
  public final TextView toRecharge;

  private ActivityStoreReportCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponContainer, @NonNull TextView balance,
      @NonNull TextView btnConfirm, @NonNull RecyclerView generalRlv,
      @NonNull RecyclerView preciseRlv, @NonNull TextView toRecharge) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.balance = balance;
    this.btnConfirm = btnConfirm;
    this.generalRlv = generalRlv;
    this.preciseRlv = preciseRlv;
    this.toRecharge = toRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreReportCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreReportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_store_report_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreReportCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The container lookup runs first, so when it and later views are both absent, the message
    // names the container's id.
    missingId: {
      // Resource id of the coupon container view
      id = 2131230791;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.general_rlv;
      RecyclerView generalRlv = ViewBindings.findChildViewById(rootView, id);
      if (generalRlv == null) {
        break missingId;
      }

      id = R.id.precise_rlv;
      RecyclerView preciseRlv = ViewBindings.findChildViewById(rootView, id);
      if (preciseRlv == null) {
        break missingId;
      }

      id = R.id.toRecharge;
      TextView toRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toRecharge == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityStoreReportCouponBinding((RelativeLayout) rootView, couponContainer,
          balance, btnConfirm, generalRlv, preciseRlv, toRecharge);
    }
    // id still holds the value of the failed lookup, whether the literal or an R.id constant, and
    // getResourceName turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
