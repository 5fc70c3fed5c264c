/*
 * Binds the picker_location layout: a LinearLayout root holding two RecyclerViews, three
 * WheelViews and a nested LinearLayout with id optionspicker. inflate builds the tree and hands it
 * to bind. bind finds each child by id in the order board_num_rlv, options1, options2, options3,
 * optionspicker, rule_rlv, and builds the binding only when all six exist. The first absent child
 * stops the lookups, and its resource name is thrown in a NullPointerException.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.wheelView.view.WheelView;

public final class PickerLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boardNumRlv;

  /**
   * The WheelView type comes from the imported wheelView package; a view of another class under an
   * options id fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * optionspicker is a looked-up child, not the root, so it can fail the lookup like the other
   * children.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RecyclerView ruleRlv;

  private PickerLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boardNumRlv, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull RecyclerView ruleRlv) {
    this.rootView = rootView;
    this.boardNumRlv = boardNumRlv;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.ruleRlv = ruleRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.picker_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // For example, if only rule_rlv is missing, all five earlier lookups succeed, id ends as
      // R.id.rule_rlv, and that name is reported.
      id = R.id.board_num_rlv;
      RecyclerView boardNumRlv = ViewBindings.findChildViewById(rootView, id);
      if (boardNumRlv == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rule_rlv;
      RecyclerView ruleRlv = ViewBindings.findChildViewById(rootView, id);
      if (ruleRlv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // layout type surfaces as ClassCastException after the lookups.
      return new PickerLocationBinding((LinearLayout) rootView, boardNumRlv, options1, options2,
          options3, optionspicker, ruleRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
