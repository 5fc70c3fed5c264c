/*
 * Gives typed access to the views of one row layout. inflate builds the tree and then calls bind,
 * which looks up fifteen child views by id in a fixed order. If any lookup fails, bind stops at
 * the first missing view and throws with that view's name. Otherwise it builds a holder whose
 * getRoot() returns the row's root LinearLayout, and that root also serves as the bgColor field.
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
import com.selsato.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * non-null once the object is built.
 */
public final class ActivityPlayRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final ImageView leftCrown;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ImageView leftResultImg;

  @NonNull
  public final TextView result;

  @NonNull
  public final ImageView rightCrown;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ImageView rightResultImg;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userCount;

  /**
   * When called from bind, rootView and bgColor are the same object.
   */
  private ActivityPlayRoomItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
      @NonNull ImageView leftCrown, @NonNull ImageView leftImg, @NonNull TextView leftLevel,
      @NonNull TextView leftName, @NonNull ImageView leftResultImg, @NonNull TextView result,
      @NonNull ImageView rightCrown, @NonNull ImageView rightImg, @NonNull TextView rightLevel,
      @NonNull TextView rightName, @NonNull ImageView rightResultImg, @NonNull ImageView state,
      @NonNull TextView stateTv, @NonNull TextView title, @NonNull TextView userCount) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.leftCrown = leftCrown;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftResultImg = leftResultImg;
    this.result = result;
    this.rightCrown = rightCrown;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightResultImg = rightResultImg;
    this.state = state;
    this.stateTv = stateTv;
    this.title = title;
    this.userCount = userCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned root is always the row
    // itself rather than parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(2131427471, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRoomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The root is used as bgColor directly, so bind needs a LinearLayout root; a root of any
      // other type fails this cast with ClassCastException.
      LinearLayout bgColor = (LinearLayout) rootView;

      // Because the lookups run in this order, only the first missing view is reported when
      // several are absent.
      id = 2131231928;
      // findChildViewById returns null when nothing under rootView has this id; assigning its
      // generic result to ImageView also checks the type, so a view of another class throws
      // ClassCastException instead.
      ImageView leftCrown = ViewBindings.findChildViewById(rootView, id);
      if (leftCrown == null) {
        // Jumps past the return to the throw below, with id still holding this lookup's value.
        break missingId;
      }

      id = 2131231934;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = 2131231935;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = 2131231937;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = 2131231942;
      ImageView leftResultImg = ViewBindings.findChildViewById(rootView, id);
      if (leftResultImg == null) {
        break missingId;
      }

      id = 2131232510;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = 2131232529;
      ImageView rightCrown = ViewBindings.findChildViewById(rootView, id);
      if (rightCrown == null) {
        break missingId;
      }

      id = 2131232534;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = 2131232535;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = 2131232537;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = 2131232542;
      ImageView rightResultImg = ViewBindings.findChildViewById(rootView, id);
      if (rightResultImg == null) {
        break missingId;
      }

      id = 2131232794;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = 2131232795;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // This lookup uses the named R.id constant rather than a literal but is checked the same
      // way.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131233381;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded, so no constructor argument
      // is null.
      return new ActivityPlayRoomItemBinding((LinearLayout) rootView, bgColor, leftCrown, leftImg,
          leftLevel, leftName, leftResultImg, result, rightCrown, rightImg, rightLevel, rightName,
          rightResultImg, state, stateTv, title, userCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException instead of a null result, so a caller never
    // receives a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
