/*
 * Binds the activity_main_bonus layout, a LinearLayout root with 32 child views looked up by id,
 * to typed final fields. The children are image views, text views, nested LinearLayouts and one
 * RecyclerView. Both inflate methods end in bind, and bind can also wrap a tree inflated
 * elsewhere. bind casts the root first, then looks up each child id in a fixed order and stops at
 * the first id that is absent, throwing NullPointerException with its resource name. Only a tree
 * that has every id yields an instance, so each field is non-null for the whole life of the
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * Holds 33 public view fields plus the private root; bgColor and the root are the same
 * LinearLayout, so a change made through one shows through the other.
 */
public final class ActivityMainBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not filled by an id lookup: bind assigns the root view itself to it.
   */
  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final ImageView bonusMoneyImg;

  @NonNull
  public final ImageView bonusReportImg;

  @NonNull
  public final ImageView bonusSignInImg;

  @NonNull
  public final TextView bonusSignInText;

  @NonNull
  public final TextView bonusSignInText2;

  @NonNull
  public final TextView bonusSignInText3;

  @NonNull
  public final ImageView bonusToolsImg;

  @NonNull
  public final TextView cashGift;

  /**
   * Among all the fields, this is the only RecyclerView; this class sets no adapter or layout
   * manager on it, so code that uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView cashGiftRlv;

  @NonNull
  public final TextView dailyGiftClock;

  @NonNull
  public final LinearLayout hasGiftCart;

  @NonNull
  public final LinearLayout loginRewardLin;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout not;

  @NonNull
  public final TextView registerCouponReceive;

  @NonNull
  public final TextView registerGRVReceive;

  @NonNull
  public final TextView registerGift;

  @NonNull
  public final LinearLayout registerGiftLin;

  @NonNull
  public final LinearLayout registerOne;

  @NonNull
  public final LinearLayout registerThree;

  @NonNull
  public final TextView registerToolReceive;

  @NonNull
  public final LinearLayout registerTwo;

  @NonNull
  public final TextView reportTicketsNum;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tipsRegisterBalance;

  @NonNull
  public final TextView toolNum;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final LinearLayout upgradeLin;

  /**
   * Private and called only from bind after every lookup has returned non-null; it stores
   * references and nothing more.
   */
  private ActivityMainBonusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
      @NonNull ImageView bonusMoneyImg, @NonNull ImageView bonusReportImg,
      @NonNull ImageView bonusSignInImg, @NonNull TextView bonusSignInText,
      @NonNull TextView bonusSignInText2, @NonNull TextView bonusSignInText3,
      @NonNull ImageView bonusToolsImg, @NonNull TextView cashGift, @NonNull RecyclerView cashGiftRlv,
      @NonNull TextView dailyGiftClock, @NonNull LinearLayout hasGiftCart,
      @NonNull LinearLayout loginRewardLin, @NonNull TextView money, @NonNull LinearLayout not,
      @NonNull TextView registerCouponReceive, @NonNull TextView registerGRVReceive,
      @NonNull TextView registerGift, @NonNull LinearLayout registerGiftLin,
      @NonNull LinearLayout registerOne, @NonNull LinearLayout registerThree,
      @NonNull TextView registerToolReceive, @NonNull LinearLayout registerTwo,
      @NonNull TextView reportTicketsNum, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3, @NonNull TextView tips2, @NonNull TextView tips3,
      @NonNull TextView tipsRegisterBalance, @NonNull TextView toolNum, @NonNull TextView upgrade,
      @NonNull LinearLayout upgradeLin) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.bonusMoneyImg = bonusMoneyImg;
    this.bonusReportImg = bonusReportImg;
    this.bonusSignInImg = bonusSignInImg;
    this.bonusSignInText = bonusSignInText;
    this.bonusSignInText2 = bonusSignInText2;
    this.bonusSignInText3 = bonusSignInText3;
    this.bonusToolsImg = bonusToolsImg;
    this.cashGift = cashGift;
    this.cashGiftRlv = cashGiftRlv;
    this.dailyGiftClock = dailyGiftClock;
    this.hasGiftCart = hasGiftCart;
    this.loginRewardLin = loginRewardLin;
    this.money = money;
    this.not = not;
    this.registerCouponReceive = registerCouponReceive;
    this.registerGRVReceive = registerGRVReceive;
    this.registerGift = registerGift;
    this.registerGiftLin = registerGiftLin;
    this.registerOne = registerOne;
    this.registerThree = registerThree;
    this.registerToolReceive = registerToolReceive;
    this.registerTwo = registerTwo;
    this.reportTicketsNum = reportTicketsNum;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tipsRegisterBalance = tipsRegisterBalance;
    this.toolNum = toolNum;
    this.upgrade = upgrade;
    this.upgradeLin = upgradeLin;
  }

  /**
   * Returns the same object as bgColor, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is detached and gets no container layout parameters; the caller
   * must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityMainBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because attachToRoot true would make inflate return
    // the parent; here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main_bonus, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast that fills bgColor runs before any lookup, so a root
   * of another type fails at once with ClassCastException and no ids are checked.
   */
  @NonNull
  public static ActivityMainBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here and jumps to the throw with id set to the failed id; e.g. if
    // the first 12 lookups succeed and money is absent, the exception names money and the
    // remaining 19 lookups are skipped.
    missingId: {
      LinearLayout bgColor = (LinearLayout) rootView;

      id = R.id.bonus_money_img;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id; that null is the only thing that takes the missing-view path.
      ImageView bonusMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (bonusMoneyImg == null) {
        break missingId;
      }

      id = R.id.bonus_report_img;
      ImageView bonusReportImg = ViewBindings.findChildViewById(rootView, id);
      if (bonusReportImg == null) {
        break missingId;
      }

      id = R.id.bonus_sign_in_img;
      ImageView bonusSignInImg = ViewBindings.findChildViewById(rootView, id);
      if (bonusSignInImg == null) {
        break missingId;
      }

      id = R.id.bonus_sign_in_text;
      TextView bonusSignInText = ViewBindings.findChildViewById(rootView, id);
      if (bonusSignInText == null) {
        break missingId;
      }

      id = R.id.bonus_sign_in_text2;
      TextView bonusSignInText2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusSignInText2 == null) {
        break missingId;
      }

      id = R.id.bonus_sign_in_text3;
      TextView bonusSignInText3 = ViewBindings.findChildViewById(rootView, id);
      if (bonusSignInText3 == null) {
        break missingId;
      }

      id = R.id.bonus_tools_img;
      ImageView bonusToolsImg = ViewBindings.findChildViewById(rootView, id);
      if (bonusToolsImg == null) {
        break missingId;
      }

      id = R.id.cashGift;
      TextView cashGift = ViewBindings.findChildViewById(rootView, id);
      if (cashGift == null) {
        break missingId;
      }

      id = R.id.cash_gift_rlv;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment instead of taking the missing-view path.
      RecyclerView cashGiftRlv = ViewBindings.findChildViewById(rootView, id);
      if (cashGiftRlv == null) {
        break missingId;
      }

      id = R.id.daily_gift_clock;
      TextView dailyGiftClock = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftClock == null) {
        break missingId;
      }

      id = R.id.hasGiftCart;
      LinearLayout hasGiftCart = ViewBindings.findChildViewById(rootView, id);
      if (hasGiftCart == null) {
        break missingId;
      }

      id = R.id.login_reward_lin;
      LinearLayout loginRewardLin = ViewBindings.findChildViewById(rootView, id);
      if (loginRewardLin == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.not;
      LinearLayout not = ViewBindings.findChildViewById(rootView, id);
      if (not == null) {
        break missingId;
      }

      id = R.id.register_coupon_receive;
      TextView registerCouponReceive = ViewBindings.findChildViewById(rootView, id);
      if (registerCouponReceive == null) {
        break missingId;
      }

      id = R.id.register_GRV_receive;
      TextView registerGRVReceive = ViewBindings.findChildViewById(rootView, id);
      if (registerGRVReceive == null) {
        break missingId;
      }

      id = R.id.register_gift;
      TextView registerGift = ViewBindings.findChildViewById(rootView, id);
      if (registerGift == null) {
        break missingId;
      }

      id = R.id.register_gift_lin;
      LinearLayout registerGiftLin = ViewBindings.findChildViewById(rootView, id);
      if (registerGiftLin == null) {
        break missingId;
      }

      id = R.id.register_one;
      LinearLayout registerOne = ViewBindings.findChildViewById(rootView, id);
      if (registerOne == null) {
        break missingId;
      }

      id = R.id.register_three;
      LinearLayout registerThree = ViewBindings.findChildViewById(rootView, id);
      if (registerThree == null) {
        break missingId;
      }

      id = R.id.register_tool_receive;
      TextView registerToolReceive = ViewBindings.findChildViewById(rootView, id);
      if (registerToolReceive == null) {
        break missingId;
      }

      id = R.id.register_two;
      LinearLayout registerTwo = ViewBindings.findChildViewById(rootView, id);
      if (registerTwo == null) {
        break missingId;
      }

      id = R.id.reportTicketsNum;
      TextView reportTicketsNum = ViewBindings.findChildViewById(rootView, id);
      if (reportTicketsNum == null) {
        break missingId;
      }

      // The field name drops the underscore of the resource name, as with time_1 and time1; the
      // exception reports the resource form.
      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips_register_balance;
      TextView tipsRegisterBalance = ViewBindings.findChildViewById(rootView, id);
      if (tipsRegisterBalance == null) {
        break missingId;
      }

      id = R.id.toolNum;
      TextView toolNum = ViewBindings.findChildViewById(rootView, id);
      if (toolNum == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_lin;
      LinearLayout upgradeLin = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLin == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the root is cast again here, yielding the
      // same object bgColor already holds.
      return new ActivityMainBonusBinding((LinearLayout) rootView, bgColor, bonusMoneyImg,
          bonusReportImg, bonusSignInImg, bonusSignInText, bonusSignInText2, bonusSignInText3,
          bonusToolsImg, cashGift, cashGiftRlv, dailyGiftClock, hasGiftCart, loginRewardLin, money,
          not, registerCouponReceive, registerGRVReceive, registerGift, registerGiftLin,
          registerOne, registerThree, registerToolReceive, registerTwo, reportTicketsNum, time1,
          time2, time3, tips2, tips3, tipsRegisterBalance, toolNum, upgrade, upgradeLin);
    }
    // getResourceName yields "package:type/entry". For example, if the first lookup fails, the
    // message ends in "com.selsato.mobile:id/bonus_money_img". Only the first missing id in lookup
    // order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller handling this failure must catch NullPointerException; the id string comes from the
    // root's own Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
