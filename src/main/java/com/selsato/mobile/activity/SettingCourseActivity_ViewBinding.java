/*
 * Binds the title TextView and a SwitchButton of a SettingCourseActivity by resource id, and sets
 * both fields back to null in unbind. Unbind throws if it runs a second time.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.SwitchButton;

public class SettingCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingCourseActivity target;

  @UiThread
  public SettingCourseActivity_ViewBinding(SettingCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCourseActivity_ViewBinding(SettingCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The view under this id must be the app's own SwitchButton class, or the lookup throws and
    // construction fails.
    target.settingSubtitleBtn = Utils.findRequiredViewAsType(source, R.id.setting_subtitle_btn, "field 'settingSubtitleBtn'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SettingCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.settingSubtitleBtn = null;

    // super.unbind is called only after this class's two fields have been cleared.
    super.unbind();
  }
}
