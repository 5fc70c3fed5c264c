/*
 * Binds the fragment_settings layout, rooted at a ScrollView, to typed final fields so callers
 * reach each view directly. Both inflate overloads build the view tree and pass it to bind. bind
 * finds 29 children by id in a fixed order, takes the root itself for the bgColor field, and
 * throws on the first child that is absent, naming its id. Otherwise the private constructor
 * stores every reference, and the binding holds no state beyond these views.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot and also stored in bgColor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout alreadyLogin;

  @NonNull
  public final ImageView balanceRightImg;

  /**
   * Same object as rootView: bind casts the root into it instead of searching for it.
   */
  @NonNull
  public final ScrollView bgColor;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout expenseRecord;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout fansLin;

  @NonNull
  public final LinearLayout fansManagerLin;

  @NonNull
  public final TextView followCount;

  /**
   * A public final view field, not an accessor method, despite its name.
   */
  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final TextView selsatoNum;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView notLogin;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout settingAbout;

  @NonNull
  public final LinearLayout settingAchievement;

  @NonNull
  public final LinearLayout settingBalance;

  @NonNull
  public final LinearLayout settingEngineCard;

  @NonNull
  public final LinearLayout settingHelp;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout settingOther;

  @NonNull
  public final LinearLayout settingReportTickets;

  @NonNull
  public final LinearLayout settingTool;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView userBalances;

  @NonNull
  public final ImageView userCardImg;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final ImageView userRightImg;

  @NonNull
  public final TextView versionInfo;

  /**
   * Private so that instances come only from bind, after every argument has been checked as
   * non-null.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout alreadyLogin,
      @NonNull ImageView balanceRightImg, @NonNull ScrollView bgColor, @NonNull EditText etSmsCode,
      @NonNull LinearLayout expenseRecord, @NonNull TextView fansCount,
      @NonNull LinearLayout fansLin, @NonNull LinearLayout fansManagerLin,
      @NonNull TextView followCount, @NonNull TextView getSmsCode, @NonNull TextView selsatoNum,
      @NonNull LinearLayout info, @NonNull TextView notLogin, @NonNull LinearLayout setting,
      @NonNull LinearLayout settingAbout, @NonNull LinearLayout settingAchievement,
      @NonNull LinearLayout settingBalance, @NonNull LinearLayout settingEngineCard,
      @NonNull LinearLayout settingHelp, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout settingOther, @NonNull LinearLayout settingReportTickets,
      @NonNull LinearLayout settingTool, @NonNull LinearLayout smsLayout,
      @NonNull TextView userBalances, @NonNull ImageView userCardImg, @NonNull ImageView userImg,
      @NonNull LinearLayout userInfo, @NonNull ImageView userRightImg,
      @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.alreadyLogin = alreadyLogin;
    this.balanceRightImg = balanceRightImg;
    this.bgColor = bgColor;
    this.etSmsCode = etSmsCode;
    this.expenseRecord = expenseRecord;
    this.fansCount = fansCount;
    this.fansLin = fansLin;
    this.fansManagerLin = fansManagerLin;
    this.followCount = followCount;
    this.getSmsCode = getSmsCode;
    this.selsatoNum = selsatoNum;
    this.info = info;
    this.notLogin = notLogin;
    this.setting = setting;
    this.settingAbout = settingAbout;
    this.settingAchievement = settingAchievement;
    this.settingBalance = settingBalance;
    this.settingEngineCard = settingEngineCard;
    this.settingHelp = settingHelp;
    this.settingLayout = settingLayout;
    this.settingOther = settingOther;
    this.settingReportTickets = settingReportTickets;
    this.settingTool = settingTool;
    this.smsLayout = smsLayout;
    this.userBalances = userBalances;
    this.userCardImg = userCardImg;
    this.userImg = userImg;
    this.userInfo = userInfo;
    this.userRightImg = userRightImg;
    this.versionInfo = versionInfo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the XML root's layout attributes have no container to turn them
   * into layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the ScrollView itself, not the parent;
    // passing the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree from this layout. Lookups run in a fixed order and id always holds the id
   * tried last, so the error names the first absent view.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.already_login;
      // findChildViewById searches only the root's descendants. A found view of a different class
      // fails with ClassCastException here rather than with the missing-view error.
      LinearLayout alreadyLogin = ViewBindings.findChildViewById(rootView, id);
      if (alreadyLogin == null) {
        break missingId;
      }

      id = R.id.balance_right_img;
      ImageView balanceRightImg = ViewBindings.findChildViewById(rootView, id);
      if (balanceRightImg == null) {
        break missingId;
      }

      // Cast after only two lookups. If already_login or balance_right_img is missing, that is
      // reported first; otherwise a root that is not a ScrollView throws ClassCastException here,
      // before the remaining views are checked.
      ScrollView bgColor = (ScrollView) rootView;

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.expense_record;
      LinearLayout expenseRecord = ViewBindings.findChildViewById(rootView, id);
      if (expenseRecord == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fans_lin;
      LinearLayout fansLin = ViewBindings.findChildViewById(rootView, id);
      if (fansLin == null) {
        break missingId;
      }

      id = R.id.fans_manager_lin;
      LinearLayout fansManagerLin = ViewBindings.findChildViewById(rootView, id);
      if (fansManagerLin == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.get_sms_code;
      TextView getSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.selsato_num;
      TextView selsatoNum = ViewBindings.findChildViewById(rootView, id);
      if (selsatoNum == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.not_login;
      TextView notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_about;
      LinearLayout settingAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_achievement;
      LinearLayout settingAchievement = ViewBindings.findChildViewById(rootView, id);
      if (settingAchievement == null) {
        break missingId;
      }

      id = R.id.setting_balance;
      LinearLayout settingBalance = ViewBindings.findChildViewById(rootView, id);
      if (settingBalance == null) {
        break missingId;
      }

      id = R.id.setting_engine_card;
      LinearLayout settingEngineCard = ViewBindings.findChildViewById(rootView, id);
      if (settingEngineCard == null) {
        break missingId;
      }

      id = R.id.setting_help;
      LinearLayout settingHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingHelp == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_other;
      LinearLayout settingOther = ViewBindings.findChildViewById(rootView, id);
      if (settingOther == null) {
        break missingId;
      }

      id = R.id.setting_report_tickets;
      LinearLayout settingReportTickets = ViewBindings.findChildViewById(rootView, id);
      if (settingReportTickets == null) {
        break missingId;
      }

      id = R.id.setting_tool;
      LinearLayout settingTool = ViewBindings.findChildViewById(rootView, id);
      if (settingTool == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.user_balances;
      TextView userBalances = ViewBindings.findChildViewById(rootView, id);
      if (userBalances == null) {
        break missingId;
      }

      id = R.id.user_card_img;
      ImageView userCardImg = ViewBindings.findChildViewById(rootView, id);
      if (userCardImg == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_right_img;
      ImageView userRightImg = ViewBindings.findChildViewById(rootView, id);
      if (userRightImg == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views; the root is cast again, giving the same
      // object as bgColor.
      return new FragmentSettingsBinding((ScrollView) rootView, alreadyLogin, balanceRightImg,
          bgColor, etSmsCode, expenseRecord, fansCount, fansLin, fansManagerLin, followCount,
          getSmsCode, selsatoNum, info, notLogin, setting, settingAbout, settingAchievement,
          settingBalance, settingEngineCard, settingHelp, settingLayout, settingOther,
          settingReportTickets, settingTool, smsLayout, userBalances, userCardImg, userImg,
          userInfo, userRightImg, versionInfo);
    }
    // Reached only by a break. Example: if every view through follow_count exists but get_sms_code
    // does not, id still holds R.id.get_sms_code, and that entry's full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A root already added by inflate with attachToParent true
    // stays attached after this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
