/*
 * Binds a SettingLanguageActivity's six LinearLayouts, six ImageViews and title TextView by
 * resource id, and nulls all thirteen in unbind. The layouts and image views have matching names,
 * but each is bound as its own independent field. Construction runs the base binding first, and
 * unbind clears these fields before running the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingLanguageActivity target;

  @UiThread
  public SettingLanguageActivity_ViewBinding(SettingLanguageActivity target) {
    // Because the decor view is the root, this constructor must be called after the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLanguageActivity_ViewBinding(SettingLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field names here start with an upper-case L and are set exactly as written. The quoted
    // description in each call is the text the exception shows if that lookup fails.
    target.LDefault = Utils.findRequiredViewAsType(source, R.id.l_default, "field 'LDefault'", LinearLayout.class);
    target.LChinese = Utils.findRequiredViewAsType(source, R.id.l_chinese, "field 'LChinese'", LinearLayout.class);
    target.LChineseTaiwan = Utils.findRequiredViewAsType(source, R.id.l_chinese_taiwan, "field 'LChineseTaiwan'", LinearLayout.class);
    target.LEnglish = Utils.findRequiredViewAsType(source, R.id.l_english, "field 'LEnglish'", LinearLayout.class);
    target.LKorea = Utils.findRequiredViewAsType(source, R.id.l_korea, "field 'LKorea'", LinearLayout.class);
    target.LJapanese = Utils.findRequiredViewAsType(source, R.id.l_japanese, "field 'LJapanese'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.ivChinese = Utils.findRequiredViewAsType(source, R.id.iv_chinese, "field 'ivChinese'", ImageView.class);
    target.ivChineseTaiwan = Utils.findRequiredViewAsType(source, R.id.iv_chinese_taiwan, "field 'ivChineseTaiwan'", ImageView.class);
    // The image views are looked up in a different order from the layouts, with Japanese before
    // English and Korea. This has no effect because each lookup is separate.
    target.ivJapanese = Utils.findRequiredViewAsType(source, R.id.iv_japanese, "field 'ivJapanese'", ImageView.class);
    target.ivEnglish = Utils.findRequiredViewAsType(source, R.id.iv_english, "field 'ivEnglish'", ImageView.class);
    target.ivKorea = Utils.findRequiredViewAsType(source, R.id.iv_korea, "field 'ivKorea'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no reference to the activity, and any repeated unbind call
    // throws at the check above.
    this.target = null;

    target.LDefault = null;
    target.LChinese = null;
    target.LChineseTaiwan = null;
    target.LEnglish = null;
    target.LKorea = null;
    target.LJapanese = null;
    target.ivDefault = null;
    target.ivChinese = null;
    target.ivChineseTaiwan = null;
    target.ivJapanese = null;
    target.ivEnglish = null;
    target.ivKorea = null;
    target.titleText = null;

    super.unbind();
  }
}
