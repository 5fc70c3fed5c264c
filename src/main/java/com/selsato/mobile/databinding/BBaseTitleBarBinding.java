/*
 * Gives typed access to a title bar layout: its ConstraintLayout root plus nineteen views found
 * inside it. Callers can inflate the layout with either inflate method, which always ends in bind.
 * They can also pass an already inflated root straight to bind. bind resolves the ids in a fixed
 * order and builds the object only when every view is found. The first absent id aborts with a
 * NullPointerException naming that resource. All fields are final and set once by the private
 * constructor, so a binding always matches the view tree it was made from.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * Top view of the bound layout; the same object is also exposed publicly as baseTitleBar.
 */
public final class BBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView analysisSpeed;

  @NonNull
  public final AppCompatTextView analysisSpeedText;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView backImgTwo;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatImageView baseLeftImgOne;

  @NonNull
  public final AppCompatImageView baseLeftImgTwo;

  @NonNull
  public final LinearLayout baseLeftLayout;

  @NonNull
  public final AppCompatImageView baseRightImg;

  @NonNull
  public final AppCompatImageView baseRightImgThree;

  @NonNull
  public final AppCompatImageView baseRightImgTwo;

  @NonNull
  public final AppCompatImageView baseRightImgZero;

  @NonNull
  public final LinearLayout baseRightLayout;

  @NonNull
  public final AppCompatTextView baseRightText;

  @NonNull
  public final AppCompatTextView baseRightTextZero;

  /**
   * Not found by lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout baseTitleBar;

  @NonNull
  public final AppCompatTextView calculationAmountText;

  @NonNull
  public final AppCompatTextView roomNum;

  @NonNull
  public final LinearLayout roomNumLin;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so instances come only from bind, and only after every argument has been found
   * non-null.
   */
  private BBaseTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView analysisSpeed, @NonNull AppCompatTextView analysisSpeedText,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView backImgTwo,
      @NonNull AppCompatTextView backText, @NonNull AppCompatImageView baseLeftImgOne,
      @NonNull AppCompatImageView baseLeftImgTwo, @NonNull LinearLayout baseLeftLayout,
      @NonNull AppCompatImageView baseRightImg, @NonNull AppCompatImageView baseRightImgThree,
      @NonNull AppCompatImageView baseRightImgTwo, @NonNull AppCompatImageView baseRightImgZero,
      @NonNull LinearLayout baseRightLayout, @NonNull AppCompatTextView baseRightText,
      @NonNull AppCompatTextView baseRightTextZero, @NonNull ConstraintLayout baseTitleBar,
      @NonNull AppCompatTextView calculationAmountText, @NonNull AppCompatTextView roomNum,
      @NonNull LinearLayout roomNumLin, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.analysisSpeed = analysisSpeed;
    this.analysisSpeedText = analysisSpeedText;
    this.backImg = backImg;
    this.backImgTwo = backImgTwo;
    this.backText = backText;
    this.baseLeftImgOne = baseLeftImgOne;
    this.baseLeftImgTwo = baseLeftImgTwo;
    this.baseLeftLayout = baseLeftLayout;
    this.baseRightImg = baseRightImg;
    this.baseRightImgThree = baseRightImgThree;
    this.baseRightImgTwo = baseRightImgTwo;
    this.baseRightImgZero = baseRightImgZero;
    this.baseRightLayout = baseRightLayout;
    this.baseRightText = baseRightText;
    this.baseRightTextZero = baseRightTextZero;
    this.baseTitleBar = baseTitleBar;
    this.calculationAmountText = calculationAmountText;
    this.roomNum = roomNum;
    this.roomNumLin = roomNumLin;
    this.titleText = titleText;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and stays detached until the caller
   * adds getRoot() somewhere.
   */
  @NonNull
  public static BBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to bind, so a layout missing any required id fails here as well as in direct bind
   * calls.
   */
  @NonNull
  public static BBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true to the inflater would return
    // parent instead of the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.b_base_title_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in declaration order and keeps only the latest one in id. For example, if
   * back_text is absent, the first four lookups succeed, id holds R.id.back_text when the break
   * fires, and the message ends with that resource's name.
   */
  @NonNull
  public static BBaseTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.analysis_speed;
      AppCompatImageView analysisSpeed = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpeed == null) {
        break missingId;
      }

      id = R.id.analysis_speed_text;
      AppCompatTextView analysisSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpeedText == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_img_two;
      AppCompatImageView backImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (backImgTwo == null) {
        break missingId;
      }

      id = R.id.back_text;
      AppCompatTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.base_left_img_one;
      AppCompatImageView baseLeftImgOne = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftImgOne == null) {
        break missingId;
      }

      id = R.id.base_left_img_two;
      AppCompatImageView baseLeftImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftImgTwo == null) {
        break missingId;
      }

      id = R.id.base_left_layout;
      LinearLayout baseLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftLayout == null) {
        break missingId;
      }

      id = R.id.base_right_img;
      AppCompatImageView baseRightImg = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImg == null) {
        break missingId;
      }

      id = R.id.base_right_img_three;
      AppCompatImageView baseRightImgThree = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgThree == null) {
        break missingId;
      }

      id = R.id.base_right_img_two;
      AppCompatImageView baseRightImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgTwo == null) {
        break missingId;
      }

      id = R.id.base_right_img_zero;
      AppCompatImageView baseRightImgZero = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgZero == null) {
        break missingId;
      }

      id = R.id.base_right_layout;
      LinearLayout baseRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRightLayout == null) {
        break missingId;
      }

      id = R.id.base_right_text;
      AppCompatTextView baseRightText = ViewBindings.findChildViewById(rootView, id);
      if (baseRightText == null) {
        break missingId;
      }

      id = R.id.base_right_text_zero;
      AppCompatTextView baseRightTextZero = ViewBindings.findChildViewById(rootView, id);
      if (baseRightTextZero == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the fifteen lookups above have succeeded.
      ConstraintLayout baseTitleBar = (ConstraintLayout) rootView;

      id = R.id.calculation_amount_text;
      AppCompatTextView calculationAmountText = ViewBindings.findChildViewById(rootView, id);
      if (calculationAmountText == null) {
        break missingId;
      }

      id = R.id.room_num;
      AppCompatTextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.room_num_lin;
      LinearLayout roomNumLin = ViewBindings.findChildViewById(rootView, id);
      if (roomNumLin == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. rootView is cast again for the
      // private field, so both root fields hold the same object.
      return new BBaseTitleBarBinding((ConstraintLayout) rootView, analysisSpeed, analysisSpeedText,
          backImg, backImgTwo, backText, baseLeftImgOne, baseLeftImgTwo, baseLeftLayout,
          baseRightImg, baseRightImgThree, baseRightImgTwo, baseRightImgZero, baseRightLayout,
          baseRightText, baseRightTextZero, baseTitleBar, calculationAmountText, roomNum,
          roomNumLin, titleText);
    }
    // Only reachable through a break. getResourceName turns the integer id into readable
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
