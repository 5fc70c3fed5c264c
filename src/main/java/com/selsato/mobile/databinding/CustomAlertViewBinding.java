/*
 * Wraps the custom_alert_view layout in an object holding typed references to its root and to each
 * view the layout must contain, so callers reach them as fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required view by id in a fixed order and passes them all to the private constructor. The root
 * itself must be a RelativeLayout and doubles as bgColor. If any lookup returns null, bind stops
 * at that view and throws a NullPointerException naming its resource, so a returned binding never
 * holds a null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.AutoLayoutTextView;
import com.selsato.mobile.R;

/**
 * Instances do not change after construction: every field is final and is set once by the
 * constructor, which only bind calls.
 */
public final class CustomAlertViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in the bgColor field as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView achievementName;

  /**
   * Not found by id: bind casts the root to RelativeLayout and stores it here, so for every
   * binding bgColor and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final LinearLayout billTipsLin;

  @NonNull
  public final LinearLayout btnLin;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnNeu;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final TextView btnTopLine;

  @NonNull
  public final LinearLayout buyToolsLin;

  @NonNull
  public final LinearLayout cardBalancesLin;

  @NonNull
  public final TextView cardInfoTv;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbBill;

  @NonNull
  public final ImageView clearEtUser;

  @NonNull
  public final LinearLayout editLin;

  @NonNull
  public final EditText editResult;

  /**
   * Declared as RecyclerView, so the layout's engine_rlv view must be a RecyclerView or a
   * subclass, or the assignment in bind throws ClassCastException; stringRlv follows the same
   * rule.
   */
  @NonNull
  public final RecyclerView engineRlv;

  @NonNull
  public final FrameLayout getAchievement;

  @NonNull
  public final TextView selsatoLevel;

  @NonNull
  public final TextView imgLine;

  @NonNull
  public final TextView imgLineTwo;

  @NonNull
  public final ImageView imgTools;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView judgeResultBlackText;

  @NonNull
  public final LinearLayout judgeResultLin;

  @NonNull
  public final ImageView judgeResultPublicImg;

  @NonNull
  public final TextView judgeResultPublicText;

  @NonNull
  public final TextView judgeResultWhiteText;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView nameTools;

  @NonNull
  public final TextView numTools;

  @NonNull
  public final TextView priceTools;

  @NonNull
  public final LinearLayout readPrivate;

  @NonNull
  public final LinearLayout stringList;

  @NonNull
  public final RecyclerView stringRlv;

  @NonNull
  public final LinearLayout timerLin;

  @NonNull
  public final TextView timerMsg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout tipsLin;

  @NonNull
  public final TextView tipsLinBill;

  @NonNull
  public final TextView tipsPrivacy;

  @NonNull
  public final TextView tipsUserAgreement;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtContentMsg;

  /**
   * Typed as the custom AutoLayoutTextView rather than TextView, so the layout must declare
   * txt_msg with that class or a subclass of it.
   */
  @NonNull
  public final AutoLayoutTextView txtMsg;

  @NonNull
  public final LinearLayout userBalancesLin;

  @NonNull
  public final TextView userBalancesTv;

  @NonNull
  public final LinearLayout webViewLin;

  @NonNull
  public final ImageView youWins;

  private CustomAlertViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView achievementName, @NonNull RelativeLayout bgColor,
      @NonNull LinearLayout billTipsLin, @NonNull LinearLayout btnLin, @NonNull TextView btnNeg,
      @NonNull TextView btnNeu, @NonNull TextView btnPos, @NonNull TextView btnTopLine,
      @NonNull LinearLayout buyToolsLin, @NonNull LinearLayout cardBalancesLin,
      @NonNull TextView cardInfoTv, @NonNull CheckBox cbAgree, @NonNull CheckBox cbBill,
      @NonNull ImageView clearEtUser, @NonNull LinearLayout editLin, @NonNull EditText editResult,
      @NonNull RecyclerView engineRlv, @NonNull FrameLayout getAchievement,
      @NonNull TextView selsatoLevel, @NonNull TextView imgLine, @NonNull TextView imgLineTwo,
      @NonNull ImageView imgTools, @NonNull ImageView ivMsg, @NonNull TextView judgeResultBlackText,
      @NonNull LinearLayout judgeResultLin, @NonNull ImageView judgeResultPublicImg,
      @NonNull TextView judgeResultPublicText, @NonNull TextView judgeResultWhiteText,
      @NonNull LinearLayout lin, @NonNull TextView nameTools, @NonNull TextView numTools,
      @NonNull TextView priceTools, @NonNull LinearLayout readPrivate,
      @NonNull LinearLayout stringList, @NonNull RecyclerView stringRlv,
      @NonNull LinearLayout timerLin, @NonNull TextView timerMsg, @NonNull TextView tips,
      @NonNull LinearLayout tipsLin, @NonNull TextView tipsLinBill, @NonNull TextView tipsPrivacy,
      @NonNull TextView tipsUserAgreement, @NonNull TextView title, @NonNull TextView txtContentMsg,
      @NonNull AutoLayoutTextView txtMsg, @NonNull LinearLayout userBalancesLin,
      @NonNull TextView userBalancesTv, @NonNull LinearLayout webViewLin,
      @NonNull ImageView youWins) {
    // Plain assignments with no checks; all validation happens in bind before this runs.
    this.rootView = rootView;
    this.achievementName = achievementName;
    this.bgColor = bgColor;
    this.billTipsLin = billTipsLin;
    this.btnLin = btnLin;
    this.btnNeg = btnNeg;
    this.btnNeu = btnNeu;
    this.btnPos = btnPos;
    this.btnTopLine = btnTopLine;
    this.buyToolsLin = buyToolsLin;
    this.cardBalancesLin = cardBalancesLin;
    this.cardInfoTv = cardInfoTv;
    this.cbAgree = cbAgree;
    this.cbBill = cbBill;
    this.clearEtUser = clearEtUser;
    this.editLin = editLin;
    this.editResult = editResult;
    this.engineRlv = engineRlv;
    this.getAchievement = getAchievement;
    this.selsatoLevel = selsatoLevel;
    this.imgLine = imgLine;
    this.imgLineTwo = imgLineTwo;
    this.imgTools = imgTools;
    this.ivMsg = ivMsg;
    this.judgeResultBlackText = judgeResultBlackText;
    this.judgeResultLin = judgeResultLin;
    this.judgeResultPublicImg = judgeResultPublicImg;
    this.judgeResultPublicText = judgeResultPublicText;
    this.judgeResultWhiteText = judgeResultWhiteText;
    this.lin = lin;
    this.nameTools = nameTools;
    this.numTools = numTools;
    this.priceTools = priceTools;
    this.readPrivate = readPrivate;
    this.stringList = stringList;
    this.stringRlv = stringRlv;
    this.timerLin = timerLin;
    this.timerMsg = timerMsg;
    this.tips = tips;
    this.tipsLin = tipsLin;
    this.tipsLinBill = tipsLinBill;
    this.tipsPrivacy = tipsPrivacy;
    this.tipsUserAgreement = tipsUserAgreement;
    this.title = title;
    this.txtContentMsg = txtContentMsg;
    this.txtMsg = txtMsg;
    this.userBalancesLin = userBalancesLin;
    this.userBalancesTv = userBalancesTv;
    this.webViewLin = webViewLin;
    this.youWins = youWins;
  }

  /**
   * Returns the object bind received, which is also the value of bgColor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied; the caller supplies params when adding the view somewhere.
   */
  @NonNull
  public static CustomAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the add below
   * calls parent.addView directly.
   */
  @NonNull
  public static CustomAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, but parent is still passed so the root gets
    // layout params built from parent without being added yet; the add below then attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.custom_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree with this layout's structure, such as one inflated elsewhere; the root
   * must be a RelativeLayout, or the cast of bgColor throws ClassCastException before any lookup
   * past the first.
   */
  @NonNull
  public static CustomAlertViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break leaves
    // the block.
    int id;
    // Labeled block used as a jump target: the success path returns from inside it, and every
    // failed lookup breaks out to the throw that follows, so the code after the block runs only on
    // failure.
    missingId: {
      // Each step sets id before the lookup, so at any break id names exactly the view that was
      // not found.
      id = R.id.achievement_name;
      TextView achievementName = ViewBindings.findChildViewById(rootView, id);
      if (achievementName == null) {
        break missingId;
      }

      // The root itself serves as bgColor, so this step has no lookup and no null check.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      id = R.id.billTipsLin;
      // The generic lookup result is assigned to the declared local type; if a view with this id
      // exists but is of another type, the assignment throws ClassCastException instead of
      // reaching the null check.
      LinearLayout billTipsLin = ViewBindings.findChildViewById(rootView, id);
      if (billTipsLin == null) {
        break missingId;
      }

      id = R.id.btnLin;
      LinearLayout btnLin = ViewBindings.findChildViewById(rootView, id);
      if (btnLin == null) {
        break missingId;
      }

      id = R.id.btn_neg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_neu;
      TextView btnNeu = ViewBindings.findChildViewById(rootView, id);
      if (btnNeu == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. Example: with both btnTopLine
      // and title absent, the btnTopLine check comes first and breaks, id still holds
      // R.id.btnTopLine, and the error names that view; title is never examined.
      id = R.id.btnTopLine;
      TextView btnTopLine = ViewBindings.findChildViewById(rootView, id);
      if (btnTopLine == null) {
        break missingId;
      }

      id = R.id.buy_tools_lin;
      LinearLayout buyToolsLin = ViewBindings.findChildViewById(rootView, id);
      if (buyToolsLin == null) {
        break missingId;
      }

      id = R.id.card_balances_lin;
      LinearLayout cardBalancesLin = ViewBindings.findChildViewById(rootView, id);
      if (cardBalancesLin == null) {
        break missingId;
      }

      id = R.id.card_info_tv;
      TextView cardInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTv == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_bill;
      CheckBox cbBill = ViewBindings.findChildViewById(rootView, id);
      if (cbBill == null) {
        break missingId;
      }

      id = R.id.clear_et_user;
      ImageView clearEtUser = ViewBindings.findChildViewById(rootView, id);
      if (clearEtUser == null) {
        break missingId;
      }

      id = R.id.edit_lin;
      LinearLayout editLin = ViewBindings.findChildViewById(rootView, id);
      if (editLin == null) {
        break missingId;
      }

      id = R.id.edit_result;
      EditText editResult = ViewBindings.findChildViewById(rootView, id);
      if (editResult == null) {
        break missingId;
      }

      id = R.id.engine_rlv;
      RecyclerView engineRlv = ViewBindings.findChildViewById(rootView, id);
      if (engineRlv == null) {
        break missingId;
      }

      id = R.id.get_achievement;
      FrameLayout getAchievement = ViewBindings.findChildViewById(rootView, id);
      if (getAchievement == null) {
        break missingId;
      }

      id = R.id.selsato_level;
      TextView selsatoLevel = ViewBindings.findChildViewById(rootView, id);
      if (selsatoLevel == null) {
        break missingId;
      }

      id = R.id.img_line;
      TextView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_line_two;
      TextView imgLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgLineTwo == null) {
        break missingId;
      }

      id = R.id.img_tools;
      ImageView imgTools = ViewBindings.findChildViewById(rootView, id);
      if (imgTools == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.judge_result_black_text;
      TextView judgeResultBlackText = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultBlackText == null) {
        break missingId;
      }

      id = R.id.judge_result_lin;
      LinearLayout judgeResultLin = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultLin == null) {
        break missingId;
      }

      id = R.id.judge_result_public_img;
      ImageView judgeResultPublicImg = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultPublicImg == null) {
        break missingId;
      }

      id = R.id.judge_result_public_text;
      TextView judgeResultPublicText = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultPublicText == null) {
        break missingId;
      }

      id = R.id.judge_result_white_text;
      TextView judgeResultWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultWhiteText == null) {
        break missingId;
      }

      // The lookup uses the resource id named lin, matching the field name; renaming either the id
      // in the layout or this line alone makes the lookup fail or no longer compile.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.name_tools;
      TextView nameTools = ViewBindings.findChildViewById(rootView, id);
      if (nameTools == null) {
        break missingId;
      }

      id = R.id.num_tools;
      TextView numTools = ViewBindings.findChildViewById(rootView, id);
      if (numTools == null) {
        break missingId;
      }

      id = R.id.price_tools;
      TextView priceTools = ViewBindings.findChildViewById(rootView, id);
      if (priceTools == null) {
        break missingId;
      }

      id = R.id.readPrivate;
      LinearLayout readPrivate = ViewBindings.findChildViewById(rootView, id);
      if (readPrivate == null) {
        break missingId;
      }

      id = R.id.string_list;
      LinearLayout stringList = ViewBindings.findChildViewById(rootView, id);
      if (stringList == null) {
        break missingId;
      }

      id = R.id.string_rlv;
      RecyclerView stringRlv = ViewBindings.findChildViewById(rootView, id);
      if (stringRlv == null) {
        break missingId;
      }

      id = R.id.timer_lin;
      LinearLayout timerLin = ViewBindings.findChildViewById(rootView, id);
      if (timerLin == null) {
        break missingId;
      }

      id = R.id.timer_msg;
      TextView timerMsg = ViewBindings.findChildViewById(rootView, id);
      if (timerMsg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsLin;
      LinearLayout tipsLin = ViewBindings.findChildViewById(rootView, id);
      if (tipsLin == null) {
        break missingId;
      }

      id = R.id.tipsLinBill;
      TextView tipsLinBill = ViewBindings.findChildViewById(rootView, id);
      if (tipsLinBill == null) {
        break missingId;
      }

      id = R.id.tipsPrivacy;
      TextView tipsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tipsPrivacy == null) {
        break missingId;
      }

      id = R.id.tipsUserAgreement;
      TextView tipsUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tipsUserAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_content_msg;
      TextView txtContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtContentMsg == null) {
        break missingId;
      }

      // A txt_msg view that is a plain TextView would fail at this assignment with
      // ClassCastException rather than be reported as missing.
      id = R.id.txt_msg;
      AutoLayoutTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.user_balances_lin;
      LinearLayout userBalancesLin = ViewBindings.findChildViewById(rootView, id);
      if (userBalancesLin == null) {
        break missingId;
      }

      id = R.id.user_balances_tv;
      TextView userBalancesTv = ViewBindings.findChildViewById(rootView, id);
      if (userBalancesTv == null) {
        break missingId;
      }

      id = R.id.webViewLin;
      LinearLayout webViewLin = ViewBindings.findChildViewById(rootView, id);
      if (webViewLin == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 48 id lookups found their views.
      id = R.id.you_wins;
      ImageView youWins = ViewBindings.findChildViewById(rootView, id);
      if (youWins == null) {
        break missingId;
      }

      // The root goes in twice, once as the root and once through bgColor, which holds the same
      // object cast to the same type.
      return new CustomAlertViewBinding((RelativeLayout) rootView, achievementName, bgColor,
          billTipsLin, btnLin, btnNeg, btnNeu, btnPos, btnTopLine, buyToolsLin, cardBalancesLin,
          cardInfoTv, cbAgree, cbBill, clearEtUser, editLin, editResult, engineRlv, getAchievement,
          selsatoLevel, imgLine, imgLineTwo, imgTools, ivMsg, judgeResultBlackText, judgeResultLin,
          judgeResultPublicImg, judgeResultPublicText, judgeResultWhiteText, lin, nameTools, numTools,
          priceTools, readPrivate, stringList, stringRlv, timerLin, timerMsg, tips, tipsLin,
          tipsLinBill, tipsPrivacy, tipsUserAgreement, title, txtContentMsg, txtMsg, userBalancesLin,
          userBalancesTv, webViewLin, youWins);
    }
    // The resource name has the form package:type/entry, for example "com.selsato.mobile:id/tips",
    // which makes the failing view readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so it reports just the first missing view in lookup order.
    // Throwing NullPointerException keeps a binding with null fields from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
