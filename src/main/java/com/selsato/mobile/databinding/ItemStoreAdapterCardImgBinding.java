/*
 * Binds the item_store_adapter_card_img layout: a ConstraintLayout root with a
 * RoundCornerImageView card_bg and two AppCompatTextViews, card_name and time. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up each child by id and hands
 * all three to the private constructor. The resulting object exposes them as final public fields
 * next to getRoot.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.RoundCornerImageView;

public final class ItemStoreAdapterCardImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView cardBg;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView time;

  private ItemStoreAdapterCardImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView cardBg, @NonNull AppCompatTextView cardName,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardName = cardName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAdapterCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAdapterCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attaching happens through addView, so bind always
    // receives the inflated layout root and never the parent.
    View root = inflater.inflate(R.layout.item_store_adapter_card_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAdapterCardImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: card_bg, card_name, then time. id is overwritten before each
    // one, so if only time is missing, the exception names time even though the first two were
    // found.
    missingId: {
      id = R.id.card_bg;
      RoundCornerImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemStoreAdapterCardImgBinding((ConstraintLayout) rootView, cardBg, cardName,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
