/*
 * Fills the activity's seven bound view fields from the inflated layout by id in the constructor,
 * failing if a required view is missing or has another type. unbind clears them again.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class RankSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankSettingsActivity target;

  public RankSettingsActivity_ViewBinding(RankSettingsActivity target, View source) {
    // The base binding runs first, so its views are bound before these fields are set.
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.rankRlv = Utils.findRequiredViewAsType(source, R.id.rankRlv, "field 'rankRlv'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choiceMinute, "field 'choiceMinute'", TextView.class);
    target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choiceSecond, "field 'choiceSecond'", TextView.class);
    target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choiceFrequency, "field 'choiceFrequency'", TextView.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", ScrollView.class);
  }

  @Override
  public void unbind() {
    RankSettingsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rankRlv = null;
    target.btnConfirm = null;
    target.choiceMinute = null;
    target.choiceSecond = null;
    target.choiceFrequency = null;
    target.bgColor = null;

    // The fields of this class are cleared before the base class's bindings are released.
    super.unbind();
  }
}
