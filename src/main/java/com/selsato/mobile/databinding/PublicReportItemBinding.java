/*
 * Binds the public_report_item layout, a ConstraintLayout root with fifteen required children:
 * seven ImageViews and eight TextViews. The inflate overloads build the view tree and pass it to
 * bind, which resolves each child by ID in a fixed order and hands all fifteen, plus the root, to
 * the private constructor. None of the views is optional. A layout variant that drops any of these
 * IDs cannot be bound at all, because bind throws instead of returning a partial binding.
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

public final class PublicReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four B-prefixed views mirror the four W-prefixed ones field for field. Each is looked up
   * by its own ID, so both sets must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView BPlayerImg;

  @NonNull
  public final TextView BPlayerName;

  @NonNull
  public final ImageView BResultImg;

  @NonNull
  public final ImageView BStoneImg;

  @NonNull
  public final TextView LiveGameResult;

  @NonNull
  public final TextView RemovesNum;

  @NonNull
  public final ImageView WPlayerImg;

  @NonNull
  public final TextView WPlayerName;

  @NonNull
  public final ImageView WResultImg;

  @NonNull
  public final ImageView WStoneImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView liveTime;

  /**
   * The field name matches the ID R.id.liveTittle character for character. Renaming the ID in the
   * layout alone breaks the lookup in bind, and renaming the field alone breaks its callers.
   */
  @NonNull
  public final TextView liveTittle;

  @NonNull
  public final TextView rightLevel;

  /**
   * Bound from R.id.title_img, the only ID in this layout whose spelling differs from its field
   * name. Search the layout for title_img, not titleImg.
   */
  @NonNull
  public final ImageView titleImg;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, so swapping
   * two ImageViews or two TextViews would still compile and would silently store the wrong view in
   * a field.
   */
  private PublicReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BPlayerImg,
      @NonNull TextView BPlayerName, @NonNull ImageView BResultImg, @NonNull ImageView BStoneImg,
      @NonNull TextView LiveGameResult, @NonNull TextView RemovesNum, @NonNull ImageView WPlayerImg,
      @NonNull TextView WPlayerName, @NonNull ImageView WResultImg, @NonNull ImageView WStoneImg,
      @NonNull TextView leftLevel, @NonNull TextView liveTime, @NonNull TextView liveTittle,
      @NonNull TextView rightLevel, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.BPlayerImg = BPlayerImg;
    this.BPlayerName = BPlayerName;
    this.BResultImg = BResultImg;
    this.BStoneImg = BStoneImg;
    this.LiveGameResult = LiveGameResult;
    this.RemovesNum = RemovesNum;
    this.WPlayerImg = WPlayerImg;
    this.WPlayerName = WPlayerName;
    this.WResultImg = WResultImg;
    this.WStoneImg = WStoneImg;
    this.leftLevel = leftLevel;
    this.liveTime = liveTime;
    this.liveTittle = liveTittle;
    this.rightLevel = rightLevel;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this method controls attachment. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.public_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicReportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent ID ends the block. For example, with both
      // BPlayerImg and WStoneImg missing, only BPlayerImg is reported, and WStoneImg is never
      // looked up.
      id = R.id.BPlayerImg;
      ImageView BPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (BPlayerImg == null) {
        break missingId;
      }

      id = R.id.BPlayerName;
      TextView BPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (BPlayerName == null) {
        break missingId;
      }

      id = R.id.BResultImg;
      ImageView BResultImg = ViewBindings.findChildViewById(rootView, id);
      if (BResultImg == null) {
        break missingId;
      }

      id = R.id.BStoneImg;
      ImageView BStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (BStoneImg == null) {
        break missingId;
      }

      id = R.id.LiveGameResult;
      TextView LiveGameResult = ViewBindings.findChildViewById(rootView, id);
      if (LiveGameResult == null) {
        break missingId;
      }

      id = R.id.RemovesNum;
      TextView RemovesNum = ViewBindings.findChildViewById(rootView, id);
      if (RemovesNum == null) {
        break missingId;
      }

      id = R.id.WPlayerImg;
      ImageView WPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (WPlayerImg == null) {
        break missingId;
      }

      id = R.id.WPlayerName;
      TextView WPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (WPlayerName == null) {
        break missingId;
      }

      id = R.id.WResultImg;
      ImageView WResultImg = ViewBindings.findChildViewById(rootView, id);
      if (WResultImg == null) {
        break missingId;
      }

      id = R.id.WStoneImg;
      ImageView WStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (WStoneImg == null) {
        break missingId;
      }

      id = R.id.leftLevel;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.liveTime;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.liveTittle;
      TextView liveTittle = ViewBindings.findChildViewById(rootView, id);
      if (liveTittle == null) {
        break missingId;
      }

      id = R.id.rightLevel;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root cast is unchecked and runs only after all fifteen lookups succeed. A root that is
      // not a ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new PublicReportItemBinding((ConstraintLayout) rootView, BPlayerImg, BPlayerName,
          BResultImg, BStoneImg, LiveGameResult, RemovesNum, WPlayerImg, WPlayerName, WResultImg,
          WStoneImg, leftLevel, liveTime, liveTittle, rightLevel, titleImg);
    }
    // id holds the ID of the lookup that returned null. getResourceName turns it into a
    // package:type/name string, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
