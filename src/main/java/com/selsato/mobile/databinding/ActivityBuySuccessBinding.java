/*
 * Binds the activity_buy_success layout, a LinearLayout root holding two TextViews, goLearn and
 * goodsName. inflate builds the tree and passes its root to bind. bind finds both children by id
 * and throws naming the first one missing, so a returned binding always has both fields set.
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

public final class ActivityBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goLearn;

  @NonNull
  public final TextView goodsName;

  private ActivityBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView goLearn,
      @NonNull TextView goodsName) {
    this.rootView = rootView;
    this.goLearn = goLearn;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is added afterwards so that
    // bind gets the new root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySuccessBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id holding that view's id. For example, if go_learn is
    // found but goods_name is not, id is R.id.goods_name when the message is built.
    missingId: {
      id = R.id.go_learn;
      TextView goLearn = ViewBindings.findChildViewById(rootView, id);
      if (goLearn == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityBuySuccessBinding((LinearLayout) rootView, goLearn, goodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
