/*
 * Binds the level tips dialog layout: a LinearLayout root exposed both as the root and as label,
 * plus two count text views. Views are resolved once, either right after inflation or on an
 * existing tree, and a missing text view is reported by its resource name.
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

public final class ConfirmDialogLevelTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, not a separate child, so changes made through label
   * affect the whole layout.
   */
  @NonNull
  public final LinearLayout label;

  @NonNull
  public final TextView lostNum;

  @NonNull
  public final TextView winNum;

  private ConfirmDialogLevelTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout label, @NonNull TextView lostNum, @NonNull TextView winNum) {
    this.rootView = rootView;
    this.label = label;
    this.lostNum = lostNum;
    this.winNum = winNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_dialog_level_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogLevelTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is left unassigned until the first real lookup. The label step does no lookup and can
    // never trigger the break.
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both text views exist.
      LinearLayout label = (LinearLayout) rootView;

      id = R.id.lost_num;
      TextView lostNum = ViewBindings.findChildViewById(rootView, id);
      if (lostNum == null) {
        break missingId;
      }

      // This runs only when lost_num was found, so a layout missing both views reports lost_num.
      id = R.id.win_num;
      TextView winNum = ViewBindings.findChildViewById(rootView, id);
      if (winNum == null) {
        break missingId;
      }

      return new ConfirmDialogLevelTipsBinding((LinearLayout) rootView, label, lostNum, winNum);
    }
    // getResourceName turns the numeric id of the first missing view into its full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
