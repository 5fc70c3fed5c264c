/*
 * Wraps the store engine-card layout so callers get typed references to its named views instead of
 * repeated findViewById calls. Either inflate overload loads R.layout.activity_store_engine_card
 * and passes the inflated root to bind. bind looks up every required id in a fixed order and
 * builds an instance only when all of them resolve. The first missing view stops the lookup, and
 * its resource name is reported in a NullPointerException. All references are final, so a binding
 * stays tied to the one view tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.mobile.R;

/**
 * The constructor is private, so instances come only from bind, and inflate goes through bind too;
 * every instance has therefore passed the full presence check.
 */
public final class ActivityStoreEngineCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in bgColor as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Not looked up by id: bind assigns the root view itself here, so bgColor and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final TextView blackCard;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final ImageView cardChildBg;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final LinearLayout cardDetails;

  @NonNull
  public final TextView cardDiscount;

  @NonNull
  public final TextView cardInfo;

  /**
   * Typed as plain View, so any view class declared for card_line in the layout satisfies bind.
   */
  @NonNull
  public final View cardLine;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardName;

  /**
   * Declared as the project's AutoSizeTextView, so the view behind card_name_tips must be that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoSizeTextView cardNameTips;

  @NonNull
  public final LinearLayout cardPriceInfo;

  @NonNull
  public final TextView cardPriceTips;

  @NonNull
  public final RecyclerView configurationRlv;

  @NonNull
  public final ImageView disImg;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView monthRlv;

  @NonNull
  public final LinearLayout myCardItem;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout otherCard;

  @NonNull
  public final TextView priceChart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView timeRlv;

  @NonNull
  public final TextView tips;

  /**
   * Stores each reference as given, with no checks of its own; bind rejects any null before it
   * calls this.
   */
  private ActivityStoreEngineCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull RelativeLayout bgColor, @NonNull TextView blackCard, @NonNull TextView btnConfirm,
      @NonNull ImageView cardBg, @NonNull ImageView cardChildBg, @NonNull TextView cardDate,
      @NonNull LinearLayout cardDetails, @NonNull TextView cardDiscount, @NonNull TextView cardInfo,
      @NonNull View cardLine, @NonNull ImageView cardLogo, @NonNull TextView cardName,
      @NonNull AutoSizeTextView cardNameTips, @NonNull LinearLayout cardPriceInfo,
      @NonNull TextView cardPriceTips, @NonNull RecyclerView configurationRlv,
      @NonNull ImageView disImg, @NonNull TextView discountPrice, @NonNull TextView errorText,
      @NonNull RecyclerView monthRlv, @NonNull LinearLayout myCardItem,
      @NonNull TextView originalPrice, @NonNull LinearLayout otherCard,
      @NonNull TextView priceChart, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView timeRlv, @NonNull TextView tips) {
    this.rootView = rootView;
    this.balance = balance;
    this.bgColor = bgColor;
    this.blackCard = blackCard;
    this.btnConfirm = btnConfirm;
    this.cardBg = cardBg;
    this.cardChildBg = cardChildBg;
    this.cardDate = cardDate;
    this.cardDetails = cardDetails;
    this.cardDiscount = cardDiscount;
    this.cardInfo = cardInfo;
    this.cardLine = cardLine;
    this.cardLogo = cardLogo;
    this.cardName = cardName;
    this.cardNameTips = cardNameTips;
    this.cardPriceInfo = cardPriceInfo;
    this.cardPriceTips = cardPriceTips;
    this.configurationRlv = configurationRlv;
    this.disImg = disImg;
    this.discountPrice = discountPrice;
    this.errorText = errorText;
    this.monthRlv = monthRlv;
    this.myCardItem = myCardItem;
    this.originalPrice = originalPrice;
    this.otherCard = otherCard;
    this.priceChart = priceChart;
    this.scrollView = scrollView;
    this.timeRlv = timeRlv;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEngineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent rather
    // than the inflated root, and bind would then search the wrong tree. A non-null parent still
    // supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_store_engine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEngineCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, so reaching the return
    // inside means every view was found. Lookups run in field order, so when several views are
    // missing only the first in this order is named.
    missingId: {
      id = R.id.balance;
      // findChildViewById searches the views below rootView, so a matching id at any depth
      // satisfies the lookup. The assignment casts the result to the declared type.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The root doubles as bgColor. This cast throws ClassCastException, not the missing-view
      // exception, when the layout root is not a RelativeLayout.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      id = R.id.blackCard;
      TextView blackCard = ViewBindings.findChildViewById(rootView, id);
      if (blackCard == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_child_bg;
      ImageView cardChildBg = ViewBindings.findChildViewById(rootView, id);
      if (cardChildBg == null) {
        break missingId;
      }

      id = R.id.card_date;
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_details;
      LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.card_discount;
      TextView cardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardDiscount == null) {
        break missingId;
      }

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_line;
      View cardLine = ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_name_tips;
      AutoSizeTextView cardNameTips = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTips == null) {
        break missingId;
      }

      id = R.id.card_price_info;
      LinearLayout cardPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceInfo == null) {
        break missingId;
      }

      id = R.id.card_price_tips;
      TextView cardPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceTips == null) {
        break missingId;
      }

      id = R.id.configuration_rlv;
      RecyclerView configurationRlv = ViewBindings.findChildViewById(rootView, id);
      if (configurationRlv == null) {
        break missingId;
      }

      id = R.id.disImg;
      ImageView disImg = ViewBindings.findChildViewById(rootView, id);
      if (disImg == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.month_rlv;
      RecyclerView monthRlv = ViewBindings.findChildViewById(rootView, id);
      if (monthRlv == null) {
        break missingId;
      }

      id = R.id.my_card_item;
      LinearLayout myCardItem = ViewBindings.findChildViewById(rootView, id);
      if (myCardItem == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.other_card;
      LinearLayout otherCard = ViewBindings.findChildViewById(rootView, id);
      if (otherCard == null) {
        break missingId;
      }

      id = R.id.price_chart;
      TextView priceChart = ViewBindings.findChildViewById(rootView, id);
      if (priceChart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_rlv;
      RecyclerView timeRlv = ViewBindings.findChildViewById(rootView, id);
      if (timeRlv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Repeats the cast made for bgColor, so the first two constructor arguments are the same
      // object.
      return new ActivityStoreEngineCardBinding((RelativeLayout) rootView, balance, bgColor,
          blackCard, btnConfirm, cardBg, cardChildBg, cardDate, cardDetails, cardDiscount, cardInfo,
          cardLine, cardLogo, cardName, cardNameTips, cardPriceInfo, cardPriceTips,
          configurationRlv, disImg, discountPrice, errorText, monthRlv, myCardItem, originalPrice,
          otherCard, priceChart, scrollView, timeRlv, tips);
    }
    // Reached only through a break. id still holds the value assigned just before the failed
    // lookup, so a missing card_logo, for example, yields that id's full name in the
    // package:id/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
