/*
 * Binds the my_card_item layout: a LinearLayout root, also exposed as myCardItem, and sixteen
 * children found by id. These are ImageViews, TextViews, LinearLayouts, a FrameLayout, a plain
 * View and three AppCompat widgets. inflate creates the tree and passes it to bind. bind resolves
 * the children one after another and builds the binding only when every one is present. A missing
 * child ends the lookups and becomes a NullPointerException naming that child's id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class MyCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * cardLine is typed as a plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View cardLine;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView cardStatus;

  @NonNull
  public final FrameLayout frameCard;

  /**
   * A view of a different class under icon_add, tv_add or tv_title fails with ClassCastException
   * at its assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout myCardItem;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MyCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardBg,
      @NonNull ImageView cardChildBg, @NonNull TextView cardDate,
      @NonNull LinearLayout cardDetails, @NonNull TextView cardDiscount,
      @NonNull TextView cardInfo, @NonNull View cardLine, @NonNull ImageView cardLogo,
      @NonNull TextView cardName, @NonNull ImageView cardStatus, @NonNull FrameLayout frameCard,
      @NonNull AppCompatImageView iconAdd, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llContinue, @NonNull LinearLayout myCardItem,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardChildBg = cardChildBg;
    this.cardDate = cardDate;
    this.cardDetails = cardDetails;
    this.cardDiscount = cardDiscount;
    this.cardInfo = cardInfo;
    this.cardLine = cardLine;
    this.cardLogo = cardLogo;
    this.cardName = cardName;
    this.cardStatus = cardStatus;
    this.frameCard = frameCard;
    this.iconAdd = iconAdd;
    this.llBuy = llBuy;
    this.llContinue = llContinue;
    this.myCardItem = myCardItem;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached; with attachToParent true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.my_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Sixteen lookups run in declaration order, card_bg first and tv_title last; e.g. if
      // card_date and tv_add are both missing, the block stops at card_date, the third lookup, and
      // only that id is reported.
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
      // Although typed as View, cardLine is still required: a null result breaks out like the
      // others.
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

      id = R.id.card_status;
      ImageView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.frame_card;
      FrameLayout frameCard = ViewBindings.findChildViewById(rootView, id);
      if (frameCard == null) {
        break missingId;
      }

      id = R.id.icon_add;
      AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      // myCardItem is the root itself, cast rather than looked up, so it has no null check between
      // ll_continue and tv_add; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout myCardItem = (LinearLayout) rootView;

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as myCardItem; both fields refer to the same
      // LinearLayout.
      return new MyCardItemBinding((LinearLayout) rootView, cardBg, cardChildBg, cardDate,
          cardDetails, cardDiscount, cardInfo, cardLine, cardLogo, cardName, cardStatus, frameCard,
          iconAdd, llBuy, llContinue, myCardItem, tvAdd, tvTitle);
    }
    // The qualified package:id/name form from getResourceName becomes the message suffix, so a
    // failure names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
