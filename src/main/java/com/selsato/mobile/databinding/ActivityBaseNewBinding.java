/*
 * Wraps the inflated activity_base_new layout, whose root is a LinearLayout, and exposes eighteen
 * of its child views found by id as typed final fields. Both inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up every required child in a
 * fixed order and passes them all to the private constructor. If any lookup fails, bind throws
 * before an instance exists, so a returned binding always has every field set.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.mobile.R;

public final class ActivityBaseNewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed view to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView analysisSpeed;

  @NonNull
  public final AutoSizeTextView analysisSpeedText;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backImgTwo;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout baseLeftLayout;

  @NonNull
  public final ImageView baseRightImg;

  @NonNull
  public final ImageView baseRightImgThree;

  @NonNull
  public final ImageView baseRightImgTwo;

  @NonNull
  public final LinearLayout baseRightLayout;

  @NonNull
  public final AutoSizeTextView baseRightText;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final LinearLayout roomNumLin;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AutoSizeTextView titleText;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * references are stored without further checks.
   */
  private ActivityBaseNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView analysisSpeed,
      @NonNull AutoSizeTextView analysisSpeedText, @NonNull ImageView backImg,
      @NonNull ImageView backImgTwo, @NonNull TextView backText,
      @NonNull LinearLayout baseLeftLayout, @NonNull ImageView baseRightImg,
      @NonNull ImageView baseRightImgThree, @NonNull ImageView baseRightImgTwo,
      @NonNull LinearLayout baseRightLayout, @NonNull AutoSizeTextView baseRightText,
      @NonNull RelativeLayout baseTitleBar, @NonNull TextView errorText,
      @NonNull FrameLayout frameLayout, @NonNull TextView roomNum,
      @NonNull LinearLayout roomNumLin, @NonNull LinearLayout titleLayout,
      @NonNull AutoSizeTextView titleText) {
    this.rootView = rootView;
    this.analysisSpeed = analysisSpeed;
    this.analysisSpeedText = analysisSpeedText;
    this.backImg = backImg;
    this.backImgTwo = backImgTwo;
    this.backText = backText;
    this.baseLeftLayout = baseLeftLayout;
    this.baseRightImg = baseRightImg;
    this.baseRightImgThree = baseRightImgThree;
    this.baseRightImgTwo = baseRightImgTwo;
    this.baseRightLayout = baseRightLayout;
    this.baseRightText = baseRightText;
    this.baseTitleBar = baseTitleBar;
    this.errorText = errorText;
    this.frameLayout = frameLayout;
    this.roomNum = roomNum;
    this.roomNumLin = roomNumLin;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not its parent.
    return rootView;
  }

  @NonNull
  public static ActivityBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // the parent instead of the new root; the parent still supplies the root's layout params.
    // addView then attaches the root, so bind always receives the layout's own root. A true
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_base_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the error message can name it.
    int id;
    // Each lookup breaks out of this block on the first null, which skips all later lookups and
    // the constructor call. The return inside the block runs only when all eighteen views are
    // found.
    missingId: {
      id = R.id.analysis_speed;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. Its generic result is assigned to the declared type, so a view of another class
      // under that id fails with ClassCastException.
      ImageView analysisSpeed = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpeed == null) {
        break missingId;
      }

      id = R.id.analysis_speed_text;
      AutoSizeTextView analysisSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpeedText == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_img_two;
      ImageView backImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (backImgTwo == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.base_left_layout;
      LinearLayout baseLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftLayout == null) {
        break missingId;
      }

      id = R.id.base_right_img;
      ImageView baseRightImg = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImg == null) {
        break missingId;
      }

      id = R.id.base_right_img_three;
      ImageView baseRightImgThree = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgThree == null) {
        break missingId;
      }

      id = R.id.base_right_img_two;
      ImageView baseRightImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgTwo == null) {
        break missingId;
      }

      id = R.id.base_right_layout;
      LinearLayout baseRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRightLayout == null) {
        break missingId;
      }

      id = R.id.base_right_text;
      AutoSizeTextView baseRightText = ViewBindings.findChildViewById(rootView, id);
      if (baseRightText == null) {
        break missingId;
      }

      id = R.id.base_title_bar;
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.room_num_lin;
      LinearLayout roomNumLin = ViewBindings.findChildViewById(rootView, id);
      if (roomNumLin == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AutoSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type
      // surfaces only once every child was found.
      return new ActivityBaseNewBinding((LinearLayout) rootView, analysisSpeed, analysisSpeedText,
          backImg, backImgTwo, backText, baseLeftLayout, baseRightImg, baseRightImgThree,
          baseRightImgTwo, baseRightLayout, baseRightText, baseTitleBar, errorText, frameLayout,
          roomNum, roomNumLin, titleLayout, titleText);
    }
    // getResourceName turns the failing id into its full resource name. For example, if back_text
    // is absent, the first four lookups succeed and the fifth breaks out with id equal to
    // R.id.back_text, so the message ends with the package name followed by ":id/back_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
