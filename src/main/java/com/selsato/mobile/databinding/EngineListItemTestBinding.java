/*
 * Binds the views of the engine_list_item_test layout to final fields. The inflate overloads
 * create the tree and hand its root to bind. bind checks five required children in a fixed order
 * and stops at the first one missing. On success it passes the views to the private constructor.
 * The root also fills the engineLin field, so that field and getRoot share one object.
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

public final class EngineListItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView discountsTime;

  @NonNull
  public final LinearLayout engineLin;

  @NonNull
  public final TextView engineName;

  @NonNull
  public final TextView engineState;

  @NonNull
  public final TextView engineTime;

  private EngineListItemTestBinding(@NonNull LinearLayout rootView, @NonNull TextView cardInfo,
      @NonNull TextView discountsTime, @NonNull LinearLayout engineLin,
      @NonNull TextView engineName, @NonNull TextView engineState, @NonNull TextView engineTime) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.discountsTime = discountsTime;
    this.engineLin = engineLin;
    this.engineName = engineName;
    this.engineState = engineState;
    this.engineTime = engineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngineListItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The result must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngineListItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and calling addView by hand lets the parent supply layout
    // params. Attachment stays under the caller's flag. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.engine_list_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngineListItemTestBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported. For example, if engine_name is
    // absent, id still holds R.id.engine_name when the throw runs.
    int id;
    missingId: {
      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.discounts_time;
      TextView discountsTime = ViewBindings.findChildViewById(rootView, id);
      if (discountsTime == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so it is cast
      // directly. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout engineLin = (LinearLayout) rootView;

      id = R.id.engine_name;
      TextView engineName = ViewBindings.findChildViewById(rootView, id);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.engine_state;
      TextView engineState = ViewBindings.findChildViewById(rootView, id);
      if (engineState == null) {
        break missingId;
      }

      id = R.id.engine_time;
      TextView engineTime = ViewBindings.findChildViewById(rootView, id);
      if (engineTime == null) {
        break missingId;
      }

      // rootView and engineLin receive the same object.
      return new EngineListItemTestBinding((LinearLayout) rootView, cardInfo, discountsTime,
          engineLin, engineName, engineState, engineTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
