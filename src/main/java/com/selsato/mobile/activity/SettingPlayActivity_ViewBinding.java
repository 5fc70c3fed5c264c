/*
 * Binds ten views of a SettingPlayActivity into its fields by resource id and nulls all ten in
 * unbind. They include a custom EasyProgress, a RecyclerView, a RadioGroup, two RadioButtons and a
 * custom SwitchButton. The base binding runs first during construction and last during unbind, and
 * unbind can run only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.SwitchButton;

public class SettingPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingPlayActivity target;

  @UiThread
  public SettingPlayActivity_ViewBinding(SettingPlayActivity target) {
    // Passing the decor view makes the whole window the search root for each id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPlayActivity_ViewBinding(SettingPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.settingAiSpeed = Utils.findRequiredViewAsType(source, R.id.setting_ai_speed, "field 'settingAiSpeed'", LinearLayout.class);
    // speedProgress and settingSoundVolumeButton must be the app's EasyProgress and SwitchButton
    // classes, so a plain framework view under either id would fail the type check.
    target.speedProgress = Utils.findRequiredViewAsType(source, R.id.speed_progress, "field 'speedProgress'", EasyProgress.class);
    target.textSpeed = Utils.findRequiredViewAsType(source, R.id.text_speed, "field 'textSpeed'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.aiSpeed = Utils.findRequiredViewAsType(source, R.id.ai_speed, "field 'aiSpeed'", TextView.class);
    target.placeModeRlv = Utils.findRequiredViewAsType(source, R.id.placeMode_rlv, "field 'placeModeRlv'", RecyclerView.class);
    // radioGroupCoordinate, close and open use the same ids as in the SettingAnalysisActivity
    // binding, so both layouts must define them with these types.
    target.radioGroupCoordinate = Utils.findRequiredViewAsType(source, R.id.radioGroup_coordinate, "field 'radioGroupCoordinate'", RadioGroup.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RadioButton.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", RadioButton.class);
    target.settingSoundVolumeButton = Utils.findRequiredViewAsType(source, R.id.setting_sound_volume_button, "field 'settingSoundVolumeButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SettingPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingAiSpeed = null;
    target.speedProgress = null;
    target.textSpeed = null;
    target.titleText = null;
    target.aiSpeed = null;
    target.placeModeRlv = null;
    target.radioGroupCoordinate = null;
    target.close = null;
    target.open = null;
    // Once this last field is nulled, the activity holds none of the ten view references that this
    // binding set.
    target.settingSoundVolumeButton = null;

    super.unbind();
  }
}
