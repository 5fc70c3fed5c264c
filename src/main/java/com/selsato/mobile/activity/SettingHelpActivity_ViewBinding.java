/*
 * Binds nine views of a SettingHelpActivity by resource id under one root and nulls them in
 * unbind: eight LinearLayouts and the title TextView. The one-argument constructor uses the decor
 * view as that root, while the two-argument form accepts any view that contains these ids. Unbind
 * clears this class's fields first and then calls the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingHelpActivity target;

  @UiThread
  public SettingHelpActivity_ViewBinding(SettingHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here, as long as each id below is found under it with the expected
   * class.
   */
  @UiThread
  public SettingHelpActivity_ViewBinding(SettingHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.helpAboutSelsato = Utils.findRequiredViewAsType(source, R.id.help_about_selsato, "field 'helpAboutSelsato'", LinearLayout.class);
    target.helpAboutFunction = Utils.findRequiredViewAsType(source, R.id.help_about_function, "field 'helpAboutFunction'", LinearLayout.class);
    target.helpQuestions = Utils.findRequiredViewAsType(source, R.id.help_questions, "field 'helpQuestions'", LinearLayout.class);
    target.helpFollowUs = Utils.findRequiredViewAsType(source, R.id.help_follow_us, "field 'helpFollowUs'", LinearLayout.class);
    target.helpPrivacy = Utils.findRequiredViewAsType(source, R.id.help_privacy, "field 'helpPrivacy'", LinearLayout.class);
    // titleText is the only TextView in this binding, so its lookup checks for TextView while all
    // the others check for LinearLayout.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.helpContactUs = Utils.findRequiredViewAsType(source, R.id.help_contact_us, "field 'helpContactUs'", LinearLayout.class);
    target.settingAnalysisSkillLin = Utils.findRequiredViewAsType(source, R.id.setting_analysis_skill_lin, "field 'settingAnalysisSkillLin'", LinearLayout.class);
    target.onlineCustom = Utils.findRequiredViewAsType(source, R.id.online_custom, "field 'onlineCustom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingHelpActivity target = this.target;
    // This guard makes unbind fail at once when it is called again, instead of quietly nulling
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpAboutSelsato = null;
    target.helpAboutFunction = null;
    target.helpQuestions = null;
    target.helpFollowUs = null;
    target.helpPrivacy = null;
    target.titleText = null;
    target.helpContactUs = null;
    target.settingAnalysisSkillLin = null;
    target.onlineCustom = null;

    super.unbind();
  }
}
