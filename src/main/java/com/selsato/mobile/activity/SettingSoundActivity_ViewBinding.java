/*
 * Binds the sound settings screen's title text and volume SwitchButton onto SettingSoundActivity,
 * and nulls both on unbind. Binding happens after the base binding's constructor; clearing happens
 * before the base unbinds.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.SwitchButton;

public class SettingSoundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingSoundActivity target;

  @UiThread
  public SettingSoundActivity_ViewBinding(SettingSoundActivity target) {
    // Without an explicit root the decor view is used, so the lookup spans the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSoundActivity_ViewBinding(SettingSoundActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.settingSoundVolumeButton = Utils.findRequiredViewAsType(source, R.id.setting_sound_volume_button, "field 'settingSoundVolumeButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SettingSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above.
    this.target = null;

    target.titleText = null;
    target.settingSoundVolumeButton = null;

    super.unbind();
  }
}
