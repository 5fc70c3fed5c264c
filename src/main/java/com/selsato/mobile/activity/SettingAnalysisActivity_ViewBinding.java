/*
 * Binds a SettingAnalysisActivity's title, five RadioGroups and thirteen RadioButtons by resource
 * id, and nulls all nineteen fields in unbind. The buttons are bound as separate fields next to
 * their groups, which gives the activity a direct reference to each option. Which button sits in
 * which group is set by the layout, not here. Unbind may run only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingAnalysisActivity target;

  @UiThread
  public SettingAnalysisActivity_ViewBinding(SettingAnalysisActivity target) {
    // The decor view is the window's root, so passing it lets the lookups below reach any view in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAnalysisActivity_ViewBinding(SettingAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    // titleText is the only TextView. Every other field here is a RadioGroup or a RadioButton, and
    // each lookup throws if the view under its id has a different class.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.radioGroupTime = Utils.findRequiredViewAsType(source, R.id.radioGroup_time, "field 'radioGroupTime'", RadioGroup.class);
    target.radioGroupRecommendNum = Utils.findRequiredViewAsType(source, R.id.radioGroup_recommend_num, "field 'radioGroupRecommendNum'", RadioGroup.class);
    target.radioGroupVariationLength = Utils.findRequiredViewAsType(source, R.id.radioGroup_variation_length, "field 'radioGroupVariationLength'", RadioGroup.class);
    target.radioGroupCoordinate = Utils.findRequiredViewAsType(source, R.id.radioGroup_coordinate, "field 'radioGroupCoordinate'", RadioGroup.class);
    target.radioGroupBill = Utils.findRequiredViewAsType(source, R.id.radioGroup_bill, "field 'radioGroupBill'", RadioGroup.class);
    // The thirteen RadioButtons are bound after the five groups, but this order does not affect
    // success because each lookup is independent.
    target.tenMin = Utils.findRequiredViewAsType(source, R.id.ten_min, "field 'tenMin'", RadioButton.class);
    target.fiveMin = Utils.findRequiredViewAsType(source, R.id.five_min, "field 'fiveMin'", RadioButton.class);
    target.twentyMin = Utils.findRequiredViewAsType(source, R.id.twenty_min, "field 'twentyMin'", RadioButton.class);
    target.simplify = Utils.findRequiredViewAsType(source, R.id.simplify, "field 'simplify'", RadioButton.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", RadioButton.class);
    target.rich = Utils.findRequiredViewAsType(source, R.id.rich, "field 'rich'", RadioButton.class);
    target.shorter = Utils.findRequiredViewAsType(source, R.id.shorter, "field 'shorter'", RadioButton.class);
    target.moderate = Utils.findRequiredViewAsType(source, R.id.moderate, "field 'moderate'", RadioButton.class);
    target.longer = Utils.findRequiredViewAsType(source, R.id.longer, "field 'longer'", RadioButton.class);
    // close and open use the same field names and ids that the SettingPlayActivity binding also
    // binds as RadioButtons.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RadioButton.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", RadioButton.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", RadioButton.class);
    target.noTips = Utils.findRequiredViewAsType(source, R.id.no_tips, "field 'noTips'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SettingAnalysisActivity target = this.target;
    // The target is read into a local and then cleared, so the null check fails on any second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.radioGroupTime = null;
    target.radioGroupRecommendNum = null;
    target.radioGroupVariationLength = null;
    target.radioGroupCoordinate = null;
    target.radioGroupBill = null;
    target.tenMin = null;
    target.fiveMin = null;
    target.twentyMin = null;
    target.simplify = null;
    target.normal = null;
    target.rich = null;
    target.shorter = null;
    target.moderate = null;
    target.longer = null;
    target.close = null;
    target.open = null;
    target.tips = null;
    // All nineteen fields are now null, matching one for one the assignments made in the
    // constructor.
    target.noTips = null;

    super.unbind();
  }
}
