/*
 * Binds the room_more_dialog layout. Its LinearLayout root holds three TextViews, six ImageViews
 * and two inner LinearLayouts, room and setCondition. bind resolves all eleven children by id in
 * declaration order. The first one it cannot find ends the lookup with a NullPointerException
 * naming that id. The inflate overloads build the tree from the layout and delegate to bind, so
 * they fail in the same way.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class RoomMoreDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot() is the only accessor for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiPlay;

  @NonNull
  public final TextView analysisBottomTitle;

  @NonNull
  public final TextView fastMatching;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final ImageView imgFast;

  @NonNull
  public final ImageView imgOrdinary;

  @NonNull
  public final ImageView imgSlow;

  /**
   * Unlike the root, this LinearLayout is looked up among the root's children by id rather than
   * taken from the root itself.
   */
  @NonNull
  public final LinearLayout room;

  @NonNull
  public final ImageView roomImg;

  @NonNull
  public final LinearLayout setCondition;

  @NonNull
  public final ImageView setConditionImg;

  /**
   * Takes the eleven child views after the root, in the same order bind finds them.
   */
  private RoomMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView aiPlay,
      @NonNull TextView analysisBottomTitle, @NonNull TextView fastMatching,
      @NonNull ImageView imgAi, @NonNull ImageView imgFast, @NonNull ImageView imgOrdinary,
      @NonNull ImageView imgSlow, @NonNull LinearLayout room, @NonNull ImageView roomImg,
      @NonNull LinearLayout setCondition, @NonNull ImageView setConditionImg) {
    this.rootView = rootView;
    this.aiPlay = aiPlay;
    this.analysisBottomTitle = analysisBottomTitle;
    this.fastMatching = fastMatching;
    this.imgAi = imgAi;
    this.imgFast = imgFast;
    this.imgOrdinary = imgOrdinary;
    this.imgSlow = imgSlow;
    this.room = room;
    this.roomImg = roomImg;
    this.setCondition = setCondition;
    this.setConditionImg = setConditionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller adds it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMoreDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // Stops at the first missing child. If img_fast and room are both absent, the lookups from
    // img_ordinary onward never run and the message names img_fast.
    missingId: {
      id = R.id.ai_play;
      TextView aiPlay = ViewBindings.findChildViewById(rootView, id);
      if (aiPlay == null) {
        break missingId;
      }

      id = R.id.analysis_bottom_title;
      TextView analysisBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomTitle == null) {
        break missingId;
      }

      id = R.id.fast_matching;
      TextView fastMatching = ViewBindings.findChildViewById(rootView, id);
      if (fastMatching == null) {
        break missingId;
      }

      id = R.id.img_ai;
      ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
      if (imgAi == null) {
        break missingId;
      }

      id = R.id.img_fast;
      ImageView imgFast = ViewBindings.findChildViewById(rootView, id);
      if (imgFast == null) {
        break missingId;
      }

      id = R.id.img_ordinary;
      ImageView imgOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (imgOrdinary == null) {
        break missingId;
      }

      id = R.id.img_slow;
      ImageView imgSlow = ViewBindings.findChildViewById(rootView, id);
      if (imgSlow == null) {
        break missingId;
      }

      id = R.id.room;
      // findChildViewById is generic, so a view under room that is not a LinearLayout throws
      // ClassCastException at this assignment instead of returning null.
      LinearLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room_img;
      ImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.set_condition;
      LinearLayout setCondition = ViewBindings.findChildViewById(rootView, id);
      if (setCondition == null) {
        break missingId;
      }

      id = R.id.set_condition_img;
      ImageView setConditionImg = ViewBindings.findChildViewById(rootView, id);
      if (setConditionImg == null) {
        break missingId;
      }

      // The root cast runs last, only after every child has been found.
      return new RoomMoreDialogBinding((LinearLayout) rootView, aiPlay, analysisBottomTitle,
          fastMatching, imgAi, imgFast, imgOrdinary, imgSlow, room, roomImg, setCondition,
          setConditionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error type for every missing view, not a sign of a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
