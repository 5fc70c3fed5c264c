/*
 * Binds the activity_setting_user_info layout. inflate creates the view tree and passes its root
 * to bind, which fetches twenty child views by id in a fixed order and hands them, with the root,
 * to the private constructor. Any absent child aborts the whole bind with an exception naming that
 * id, so a caller gets either every field filled or no binding at all. bgColor is the root view
 * under a second name.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySettingUserInfoBinding implements ViewBinding {
  /**
   * The same object as bgColor; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout bgColor;

  /**
   * The only RelativeLayout among the bound containers, so the layout must use that class, or a
   * subclass of it, for this id.
   */
  @NonNull
  public final RelativeLayout birthLayout;

  /**
   * Declared as a plain View, so any widget class that carries this id in the layout is accepted.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView selsatoNum;

  @NonNull
  public final ImageView ivBirth;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rankBarRlv;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userBirth;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userSign;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySettingUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout bgColor,
      @NonNull RelativeLayout birthLayout, @NonNull View dot,
      @NonNull LinearLayout genderLayout, @NonNull TextView selsatoNum, @NonNull ImageView ivBirth,
      @NonNull ImageView ivThree, @NonNull LinearLayout levelLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView rankBarRlv, @NonNull LinearLayout signLayout,
      @NonNull TextView tvBirthTitle, @NonNull TextView tvUserLevel, @NonNull TextView userAddress,
      @NonNull TextView userBirth, @NonNull TextView userGender, @NonNull ImageView userImg,
      @NonNull TextView userNickname, @NonNull TextView userSign) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bgColor = bgColor;
    this.birthLayout = birthLayout;
    this.dot = dot;
    this.genderLayout = genderLayout;
    this.selsatoNum = selsatoNum;
    this.ivBirth = ivBirth;
    this.ivThree = ivThree;
    this.levelLayout = levelLayout;
    this.nicknameLayout = nicknameLayout;
    this.photoLayout = photoLayout;
    this.rankBarRlv = rankBarRlv;
    this.signLayout = signLayout;
    this.tvBirthTitle = tvBirthTitle;
    this.tvUserLevel = tvUserLevel;
    this.userAddress = userAddress;
    this.userBirth = userBirth;
    this.userGender = userGender;
    this.userImg = userImg;
    this.userNickname = userNickname;
    this.userSign = userSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build the root's layout params for that container, while
    // the actual add is done by addView.
    View root = inflater.inflate(R.layout.activity_setting_user_info, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The checks run in this order, and the first null ends the block. For example, if
      // addressLayout is present but birthLayout is absent, id keeps birthLayout's value and no
      // later view is looked up.
      id = 2131230865;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // No lookup here: the cast requires the root itself to be a LinearLayout and throws a
      // ClassCastException otherwise, before any later id is checked.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = 2131231004;
      RelativeLayout birthLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }

      id = 2131231396;
      // Because dot is typed as View, this step can fail only when the id is absent, never because
      // of the view's class.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = 2131231542;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = 2131231569;
      TextView selsatoNum = ViewBindings.findChildViewById(rootView, id);
      if (selsatoNum == null) {
        break missingId;
      }

      id = 2131231749;
      ImageView ivBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivBirth == null) {
        break missingId;
      }

      id = 2131231738;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = 2131231957;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = 2131232205;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = 2131232315;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = 2131232441;
      // A subclass of RecyclerView also passes this assignment, but any other class throws a
      // ClassCastException.
      RecyclerView rankBarRlv = ViewBindings.findChildViewById(rootView, id);
      if (rankBarRlv == null) {
        break missingId;
      }

      id = 2131232732;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = 2131233114;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
        break missingId;
      }

      id = 2131233345;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = 2131233374;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = 2131233379;
      TextView userBirth = ViewBindings.findChildViewById(rootView, id);
      if (userBirth == null) {
        break missingId;
      }

      id = 2131233383;
      TextView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = 2131233384;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = 2131233389;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = 2131233394;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. rootView is cast
      // again instead of reusing bgColor, which yields the same object.
      return new ActivitySettingUserInfoBinding((LinearLayout) rootView, addressLayout, bgColor,
          birthLayout, dot, genderLayout, selsatoNum, ivBirth, ivThree, levelLayout,
          nicknameLayout, photoLayout, rankBarRlv, signLayout, tvBirthTitle, tvUserLevel,
          userAddress, userBirth, userGender, userImg, userNickname, userSign);
    }
    // id is definitely assigned here, because every break comes after an assignment.
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
