/*
 * Connects AiSpeedActivity's five @BindView fields to their layout views after the base binding
 * runs, and unbind clears them before calling the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;

public class AiSpeedActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private AiSpeedActivity target;

  public AiSpeedActivity_ViewBinding(AiSpeedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    target.settingAiSpeed = Utils.findRequiredViewAsType(source, R.id.settingAiSpeed, "field 'settingAiSpeed'", LinearLayout.class);
    target.speedProgress = Utils.findRequiredViewAsType(source, R.id.speedProgress, "field 'speedProgress'", EasyProgress.class);
    target.textSpeed = Utils.findRequiredViewAsType(source, R.id.textSpeed, "field 'textSpeed'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    AiSpeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null before clearing the fields makes a repeated unbind call throw.
    this.target = null;

    target.bgColor = null;
    target.settingAiSpeed = null;
    target.speedProgress = null;
    target.textSpeed = null;
    target.titleText = null;

    // The base binding is released last.
    super.unbind();
  }
}
