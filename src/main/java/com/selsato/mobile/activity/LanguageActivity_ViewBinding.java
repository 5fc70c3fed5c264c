/*
 * Connects LanguageActivity's view fields to the views in its inflated layout and releases them
 * again. The constructor runs the base binding first, then resolves each id with Butter Knife's
 * findRequiredViewAsType, which throws if a view is absent or has the wrong class. Unbind reverses
 * this, nulling every field before delegating to the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class LanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is set between construction and unbind; null marks the binding as cleared.
   */
  private LanguageActivity activity;

  public LanguageActivity_ViewBinding(LanguageActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.LDefault = Utils.findRequiredViewAsType(source, R.id.LDefault, "field 'LDefault'", LinearLayout.class);
    activity.LChinese = Utils.findRequiredViewAsType(source, R.id.LChinese, "field 'LChinese'", LinearLayout.class);
    activity.LChineseTaiwan = Utils.findRequiredViewAsType(source, R.id.LChineseTaiwan, "field 'LChineseTaiwan'", LinearLayout.class);
    activity.LEnglish = Utils.findRequiredViewAsType(source, R.id.LEnglish, "field 'LEnglish'", LinearLayout.class);
    // LKorea takes view id LKorean here, and ivKorea takes ivKorean below.
    activity.LKorea = Utils.findRequiredViewAsType(source, R.id.LKorean, "field 'LKorea'", LinearLayout.class);
    activity.LJapanese = Utils.findRequiredViewAsType(source, R.id.LJapanese, "field 'LJapanese'", LinearLayout.class);
    activity.ivDefault = Utils.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    activity.ivChinese = Utils.findRequiredViewAsType(source, R.id.ivChinese, "field 'ivChinese'", ImageView.class);
    activity.ivChineseTaiwan = Utils.findRequiredViewAsType(source, R.id.ivChineseTaiwan, "field 'ivChineseTaiwan'", ImageView.class);
    activity.ivJapanese = Utils.findRequiredViewAsType(source, R.id.ivJapanese, "field 'ivJapanese'", ImageView.class);
    activity.ivEnglish = Utils.findRequiredViewAsType(source, R.id.ivEnglish, "field 'ivEnglish'", ImageView.class);
    activity.ivKorea = Utils.findRequiredViewAsType(source, R.id.ivKorean, "field 'ivKorea'", ImageView.class);
    activity.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageActivity activity = this.activity;
    // A second unbind fails here instead of clearing the fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling each field means the activity no longer holds any bound view after unbinding.
    activity.LDefault = null;
    activity.LChinese = null;
    activity.LChineseTaiwan = null;
    activity.LEnglish = null;
    activity.LKorea = null;
    activity.LJapanese = null;
    activity.ivDefault = null;
    activity.ivChinese = null;
    activity.ivChineseTaiwan = null;
    activity.ivJapanese = null;
    activity.ivEnglish = null;
    activity.ivKorea = null;
    activity.titleText = null;

    // The base unbind runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
