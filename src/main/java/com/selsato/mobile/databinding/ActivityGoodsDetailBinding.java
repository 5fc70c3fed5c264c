/*
 * Gives the goods detail screen typed access to its seven id'd views, plus the root LinearLayout
 * through getRoot. inflate builds the tree from activity_goods_detail and hands it to bind, which
 * looks up each child in turn. bind constructs the binding only when all seven are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * View binding of activity_goods_detail (the goods detail: picture, name, prices, description, detail list, buy button),
 * written as the view-binding generator writes it, with the fields GoodsDetailActivity reads.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView goBuyView;

  @NonNull
  public final RecyclerView goodsDetailRlv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView title;

  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView card, @NonNull TextView description, @NonNull TextView discountPrice, @NonNull TextView goBuyView, @NonNull RecyclerView goodsDetailRlv, @NonNull TextView originalPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.discountPrice = discountPrice;
    this.goBuyView = goBuyView;
    this.goodsDetailRlv = goodsDetailRlv;
    this.originalPrice = originalPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params from XML are
    // not resolved; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, a null lookup breaks out to the throw after it. Reaching the
    // return therefore means all seven views were found, and the order of the lookups decides
    // which missing id gets reported.
    missingId: {
      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.go_buy_view;
      TextView goBuyView = ViewBindings.findChildViewById(rootView, id);
      if (goBuyView == null) {
        break missingId;
      }

      id = R.id.goods_detail_rlv;
      RecyclerView goodsDetailRlv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailRlv == null) {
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

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // such as an inner child instead of the layout's root.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, card, description, discountPrice, goBuyView, goodsDetailRlv, originalPrice, title);
    }
    // getResourceName turns the int id into its full resource name for the message; a missing
    // price view, for example, yields a name ending in discount_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
