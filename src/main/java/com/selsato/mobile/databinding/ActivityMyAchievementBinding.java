/*
 * View binding for activity_my_achievement that resolves ten views under a LinearLayout root and
 * keeps them as final fields. inflate always inflates detached, optionally adds the root to the
 * parent, then hands it to bind. bind looks each id up in turn, stops at the first one not found
 * and names it in a NullPointerException. bgColor is not looked up; it is the root itself, so
 * bgColor and getRoot return the same view.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityMyAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout achievementLin;

  @NonNull
  public final TextView achievementName;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final ImageView cardIconImgOne;

  @NonNull
  public final ImageView cardOne;

  @NonNull
  public final TextView selsatoLevel;

  @NonNull
  public final LinearLayout kiFuLin;

  @NonNull
  public final ImageView myAchievementKifu;

  @NonNull
  public final FrameLayout myCardOne;

  @NonNull
  public final FrameLayout myCardTwo;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityMyAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout achievementLin, @NonNull TextView achievementName,
      @NonNull LinearLayout bgColor, @NonNull ImageView cardIconImgOne,
      @NonNull ImageView cardOne, @NonNull TextView selsatoLevel, @NonNull LinearLayout kiFuLin,
      @NonNull ImageView myAchievementKifu, @NonNull FrameLayout myCardOne,
      @NonNull FrameLayout myCardTwo) {
    this.rootView = rootView;
    this.achievementLin = achievementLin;
    this.achievementName = achievementName;
    this.bgColor = bgColor;
    this.cardIconImgOne = cardIconImgOne;
    this.cardOne = cardOne;
    this.selsatoLevel = selsatoLevel;
    this.kiFuLin = kiFuLin;
    this.myAchievementKifu = myAchievementKifu;
    this.myCardOne = myCardOne;
    this.myCardTwo = myCardTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters. Attaching happens through addView
    // below, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAchievementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // so the code after the block can report it. A full success returns from inside and never
    // reaches the throw.
    missingId: {
      id = R.id.achievement_lin;
      // findChildViewById searches below rootView and yields null when no view carries the id.
      LinearLayout achievementLin = ViewBindings.findChildViewById(rootView, id);
      if (achievementLin == null) {
        break missingId;
      }

      id = R.id.achievement_name;
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even if every child exists.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = R.id.card_icon_img_one;
      ImageView cardIconImgOne = ViewBindings.findChildViewById(rootView, id);
      if (cardIconImgOne == null) {
        break missingId;
      }

      id = R.id.card_one;
      ImageView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.selsato_level;
      TextView selsatoLevel = ViewBindings.findChildViewById(rootView, id);
      if (selsatoLevel == null) {
        break missingId;
      }

      id = R.id.kiFu_lin;
      LinearLayout kiFuLin = ViewBindings.findChildViewById(rootView, id);
      if (kiFuLin == null) {
        break missingId;
      }

      id = R.id.my_achievement_kifu;
      ImageView myAchievementKifu = ViewBindings.findChildViewById(rootView, id);
      if (myAchievementKifu == null) {
        break missingId;
      }

      id = R.id.my_card_one;
      FrameLayout myCardOne = ViewBindings.findChildViewById(rootView, id);
      if (myCardOne == null) {
        break missingId;
      }

      id = R.id.my_card_two;
      FrameLayout myCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (myCardTwo == null) {
        break missingId;
      }

      // All nine child lookups succeeded, so every field is non-null as annotated.
      return new ActivityMyAchievementBinding((LinearLayout) rootView, achievementLin,
          achievementName, bgColor, cardIconImgOne, cardOne, selsatoLevel, kiFuLin, myAchievementKifu,
          myCardOne, myCardTwo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
