/*
 * Fills MainSettingsFragment's view fields from its inflated layout and clears them again on
 * unbind. The constructor looks up each id with ButterKnife's Utils.findRequiredViewAsType, which
 * fails with an exception naming the field when a view is missing or has another type. unbind
 * gives up the target and nulls every field it set, and a second call throws.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.selsato.mobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; its null value marks the bindings as cleared.
   */
  public MainSettingsFragment target;

  @UiThread
  public MainSettingsFragment_ViewBinding(MainSettingsFragment target, View source) {
    this.target = target;

    // The quoted "field '...'" text is used only in the error message if the lookup fails.
    target.alreadyLogin = Utils.findRequiredViewAsType(source, R.id.already_login, "field 'alreadyLogin'", LinearLayout.class);
    target.notLogin = Utils.findRequiredViewAsType(source, R.id.not_login, "field 'notLogin'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.selsatoNum = Utils.findRequiredViewAsType(source, R.id.selsato_num, "field 'selsatoNum'", TextView.class);
    target.userBalances = Utils.findRequiredViewAsType(source, R.id.user_balances, "field 'userBalances'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    target.settingOther = Utils.findRequiredViewAsType(source, R.id.setting_other, "field 'settingOther'", LinearLayout.class);
    target.settingBalance = Utils.findRequiredViewAsType(source, R.id.setting_balance, "field 'settingBalance'", LinearLayout.class);
    target.settingEngineCard = Utils.findRequiredViewAsType(source, R.id.setting_engine_card, "field 'settingEngineCard'", LinearLayout.class);
    target.settingReportTickets = Utils.findRequiredViewAsType(source, R.id.setting_report_tickets, "field 'settingReportTickets'", LinearLayout.class);
    target.expenseRecord = Utils.findRequiredViewAsType(source, R.id.expense_record, "field 'expenseRecord'", LinearLayout.class);
    target.settingTool = Utils.findRequiredViewAsType(source, R.id.setting_tool, "field 'settingTool'", LinearLayout.class);
    target.settingAchievement = Utils.findRequiredViewAsType(source, R.id.setting_achievement, "field 'settingAchievement'", LinearLayout.class);
    target.settingHelp = Utils.findRequiredViewAsType(source, R.id.setting_help, "field 'settingHelp'", LinearLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", LinearLayout.class);
    target.fansManagerLin = Utils.findRequiredViewAsType(source, R.id.fans_manager_lin, "field 'fansManagerLin'", LinearLayout.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", ScrollView.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
    target.userCardImg = Utils.findRequiredViewAsType(source, R.id.user_card_img, "field 'userCardImg'", ImageView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'versionInfo'", TextView.class);
    target.followCount = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'followCount'", TextView.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCount'", TextView.class);
    target.settingAbout = Utils.findRequiredViewAsType(source, R.id.setting_about, "field 'settingAbout'", LinearLayout.class);
    target.fansLin = Utils.findRequiredViewAsType(source, R.id.fans_lin, "field 'fansLin'", LinearLayout.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.get_sms_code, "field 'getSmsCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSettingsFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a failure while clearing
    // still leaves the binding marked as cleared.
    this.target = null;

    // Nulling each view field stops the fragment from keeping the destroyed view tree alive; any
    // fragment code that runs after this and touches these fields gets null.
    target.alreadyLogin = null;
    target.notLogin = null;
    target.userName = null;
    target.userLevel = null;
    target.selsatoNum = null;
    target.userBalances = null;
    target.userImg = null;
    target.info = null;
    target.settingOther = null;
    target.settingBalance = null;
    target.settingEngineCard = null;
    target.settingReportTickets = null;
    target.expenseRecord = null;
    target.settingTool = null;
    target.settingAchievement = null;
    target.settingHelp = null;
    target.setting = null;
    target.userInfo = null;
    target.fansManagerLin = null;
    target.bgColor = null;
    target.settingLayout = null;
    target.userCardImg = null;
    target.versionInfo = null;
    target.followCount = null;
    target.fansCount = null;
    target.settingAbout = null;
    target.fansLin = null;
    target.etSmsCode = null;
    target.getSmsCode = null;
  }
}
