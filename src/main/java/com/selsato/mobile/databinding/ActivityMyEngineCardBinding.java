/*
 * View binding for activity_my_engine_card: a RelativeLayout root holding a buy button, a
 * RecyclerView and a tips text. inflate inflates detached, adds the root to parent when asked, and
 * passes it to bind. bind finds the three children in order and fails on the first absent one with
 * a NullPointerException naming its id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityMyEngineCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnToBuy;

  @NonNull
  public final RecyclerView myCardRlv;

  @NonNull
  public final TextView notEngineCardTips;

  private ActivityMyEngineCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnToBuy, @NonNull RecyclerView myCardRlv,
      @NonNull TextView notEngineCardTips) {
    this.rootView = rootView;
    this.btnToBuy = btnToBuy;
    this.myCardRlv = myCardRlv;
    this.notEngineCardTips = notEngineCardTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEngineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEngineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_engine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEngineCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // A missing view breaks out with id naming it; reaching the return means all three were found.
    missingId: {
      id = R.id.btn_to_buy;
      TextView btnToBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnToBuy == null) {
        break missingId;
      }

      id = R.id.my_card_rlv;
      RecyclerView myCardRlv = ViewBindings.findChildViewById(rootView, id);
      if (myCardRlv == null) {
        break missingId;
      }

      id = R.id.not_engine_card_tips;
      TextView notEngineCardTips = ViewBindings.findChildViewById(rootView, id);
      if (notEngineCardTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, after the three lookups have
      // passed.
      return new ActivityMyEngineCardBinding((RelativeLayout) rootView, btnToBuy, myCardRlv,
          notEngineCardTips);
    }
    // Runs only after a break, and reports the id's resource name, for example that of
    // not_engine_card_tips if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
