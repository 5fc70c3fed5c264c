/*
 * Binds item_store_adapter_content, a ConstraintLayout root holding six AppCompatTextViews and one
 * AppCompatImageView, dis_img. inflate turns the layout resource into a view tree and passes it to
 * bind. bind resolves each child by id in a fixed order and builds the binding only once all seven
 * are found, so a caller gets either every field non-null or an exception. The fields are final
 * and public, so callers set content directly on the views.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemStoreAdapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardNameTips;

  @NonNull
  public final AppCompatTextView cardPriceTips;

  @NonNull
  public final AppCompatImageView disImg;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final AppCompatTextView priceChart;

  @NonNull
  public final AppCompatTextView tips;

  private ItemStoreAdapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardNameTips, @NonNull AppCompatTextView cardPriceTips,
      @NonNull AppCompatImageView disImg, @NonNull AppCompatTextView discountPrice,
      @NonNull AppCompatTextView originalPrice, @NonNull AppCompatTextView priceChart,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.cardNameTips = cardNameTips;
    this.cardPriceTips = cardPriceTips;
    this.disImg = disImg;
    this.discountPrice = discountPrice;
    this.originalPrice = originalPrice;
    this.priceChart = priceChart;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at this call, so the returned view is the layout root, which is what
    // bind needs. The attachToParent flag is honoured by the addView call instead, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_adapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAdapterContentBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one id variable, and each lookup assigns the id it is about to
    // search for. On a break, the message therefore names the first missing child. For example, a
    // layout without dis_img fails after card_name_tips and card_price_tips are found and reports
    // dis_img.
    missingId: {
      id = R.id.card_name_tips;
      AppCompatTextView cardNameTips = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTips == null) {
        break missingId;
      }

      id = R.id.card_price_tips;
      AppCompatTextView cardPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceTips == null) {
        break missingId;
      }

      id = R.id.dis_img;
      AppCompatImageView disImg = ViewBindings.findChildViewById(rootView, id);
      if (disImg == null) {
        break missingId;
      }

      id = R.id.discount_price;
      AppCompatTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.original_price;
      AppCompatTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_chart;
      AppCompatTextView priceChart = ViewBindings.findChildViewById(rootView, id);
      if (priceChart == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new ItemStoreAdapterContentBinding((ConstraintLayout) rootView, cardNameTips,
          cardPriceTips, disImg, discountPrice, originalPrice, priceChart, tips);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
