/*
 * Binds the home_entry_item layout, whose ConstraintLayout root also serves as the homeEnter
 * field. inflate creates the tree and passes it to bind. bind finds a plain View named dot, an
 * image and a text view by ID, then builds the object. A missing view ends bind with a
 * NullPointerException naming its ID.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class HomeEntryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View dot;

  /**
   * The same object that getRoot returns, since bind assigns the root itself rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout homeEnter;

  @NonNull
  public final ImageView homeEnterImg;

  @NonNull
  public final TextView homeEnterText;

  private HomeEntryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull ConstraintLayout homeEnter, @NonNull ImageView homeEnterImg,
      @NonNull TextView homeEnterText) {
    this.rootView = rootView;
    this.dot = dot;
    this.homeEnter = homeEnter;
    this.homeEnterImg = homeEnterImg;
    this.homeEnterText = homeEnterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEntryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, not the missing-view error.
      ConstraintLayout homeEnter = (ConstraintLayout) rootView;

      id = R.id.home_enter_img;
      ImageView homeEnterImg = ViewBindings.findChildViewById(rootView, id);
      if (homeEnterImg == null) {
        break missingId;
      }

      id = R.id.home_enter_text;
      TextView homeEnterText = ViewBindings.findChildViewById(rootView, id);
      if (homeEnterText == null) {
        break missingId;
      }

      return new HomeEntryItemBinding((ConstraintLayout) rootView, dot, homeEnter, homeEnterImg,
          homeEnterText);
    }
    // The reported name can only be dot, home_enter_img or home_enter_text; home_enter is never
    // reported because it is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
