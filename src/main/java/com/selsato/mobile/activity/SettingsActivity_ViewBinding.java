/*
 * Binds the settings screen's views to the fields of a SettingsActivity and later releases them.
 * The constructor first lets BaseActivity_ViewBinding bind the base fields. It then looks up each
 * view by id in the given root and assigns it to the matching field. unbind clears the same fields
 * in the same order and then calls the base unbind. The activity is held in target between the two
 * calls, and unbind succeeds only once per binding.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields this binding fills. It is set in the constructor and cleared by
     * unbind, so a non-null value means the bindings are still live.
     */
    public SettingsActivity target;

    /**
     * The root view must hold every id listed below. Each lookup is required, so Butter Knife's
     * Utils raises an IllegalStateException naming the quoted field when an id is missing. Fields
     * assigned before the failing lookup stay set on the activity.
     */
    public SettingsActivity_ViewBinding(SettingsActivity settingsActivity, View view) {
        // The base binding runs first, so base-class fields are set before any field here, and an
        // error in it stops all lookups below.
        super(settingsActivity, view);
        this.target = settingsActivity;
        // The quoted text only appears in the error for a failed lookup. It names the activity
        // field, not the view id.
        settingsActivity.baseTitleBar = Utils.findRequiredViewAsType(view, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        settingsActivity.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        settingsActivity.btnLogout = Utils.findRequiredViewAsType(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
        settingsActivity.tvTheme = Utils.findRequiredViewAsType(view, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        settingsActivity.tvCoordinate = Utils.findRequiredViewAsType(view, R.id.tv_coordinate, "field 'tvCoordinate'", TextView.class);
        settingsActivity.tvAiSpeed = Utils.findRequiredViewAsType(view, R.id.tv_ai_speed, "field 'tvAiSpeed'", TextView.class);
        settingsActivity.tvSoundVolume = Utils.findRequiredViewAsType(view, R.id.tv_sound_volume, "field 'tvSoundVolume'", TextView.class);
        settingsActivity.tvSubtitle = Utils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        settingsActivity.tvPlaceMode = Utils.findRequiredViewAsType(view, R.id.tv_place_mode, "field 'tvPlaceMode'", TextView.class);
        settingsActivity.tvLanguage = Utils.findRequiredViewAsType(view, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        settingsActivity.backImg = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'backImg'", ImageView.class);
        settingsActivity.safeTv = Utils.findRequiredViewAsType(view, R.id.safe_tv, "field 'safeTv'", TextView.class);
        settingsActivity.safeIm = Utils.findRequiredViewAsType(view, R.id.safe_im, "field 'safeIm'", ImageView.class);
        settingsActivity.ivTheme = Utils.findRequiredViewAsType(view, R.id.iv_theme, "field 'ivTheme'", ImageView.class);
        settingsActivity.ivCoordinate = Utils.findRequiredViewAsType(view, R.id.iv_coordinate, "field 'ivCoordinate'", ImageView.class);
        settingsActivity.ivAiSpeed = Utils.findRequiredViewAsType(view, R.id.iv_ai_speed, "field 'ivAiSpeed'", ImageView.class);
        settingsActivity.ivSoundVolume = Utils.findRequiredViewAsType(view, R.id.iv_sound_volume, "field 'ivSoundVolume'", ImageView.class);
        settingsActivity.ivSubtitle = Utils.findRequiredViewAsType(view, R.id.iv_subtitle, "field 'ivSubtitle'", ImageView.class);
        settingsActivity.ivLanguage = Utils.findRequiredViewAsType(view, R.id.iv_language, "field 'ivLanguage'", ImageView.class);
        settingsActivity.bgColor = Utils.findRequiredViewAsType(view, R.id.bg_color, "field 'bgColor'", RelativeLayout.class);
        settingsActivity.settingTheme = Utils.findRequiredViewAsType(view, R.id.setting_theme, "field 'settingTheme'", LinearLayout.class);
        settingsActivity.settingPlayLin = Utils.findRequiredViewAsType(view, R.id.setting_play_lin, "field 'settingPlayLin'", LinearLayout.class);
        settingsActivity.settingSoundVolume = Utils.findRequiredViewAsType(view, R.id.setting_sound_volume, "field 'settingSoundVolume'", LinearLayout.class);
        settingsActivity.settingSubtitle = Utils.findRequiredViewAsType(view, R.id.setting_subtitle, "field 'settingSubtitle'", LinearLayout.class);
        settingsActivity.settingAnalysisLin = Utils.findRequiredViewAsType(view, R.id.setting_analysis_lin, "field 'settingAnalysisLin'", LinearLayout.class);
        settingsActivity.settingLanguage = Utils.findRequiredViewAsType(view, R.id.setting_language, "field 'settingLanguage'", LinearLayout.class);
        settingsActivity.settingSafe = Utils.findRequiredViewAsType(view, R.id.setting_safe, "field 'settingSafe'", LinearLayout.class);
        settingsActivity.info = Utils.findRequiredViewAsType(view, R.id.info, "field 'info'", LinearLayout.class);
        settingsActivity.info2 = Utils.findRequiredViewAsType(view, R.id.info2, "field 'info2'", LinearLayout.class);
        // These divider lookups are untyped, so any View subclass is accepted for the line fields.
        settingsActivity.line1 = Utils.findRequiredView(view, R.id.line1, "field 'line1'");
        // Field names and ids do not match one to one. line2, line4, line5 and line6 come from
        // view_line ids, while line1 and line3 use ids equal to their names.
        settingsActivity.line2 = Utils.findRequiredView(view, R.id.view_line2, "field 'line2'");
        settingsActivity.line3 = Utils.findRequiredView(view, R.id.line3, "field 'line3'");
        settingsActivity.line4 = Utils.findRequiredView(view, R.id.view_line4, "field 'line4'");
        settingsActivity.line5 = Utils.findRequiredView(view, R.id.view_line5, "field 'line5'");
        settingsActivity.line6 = Utils.findRequiredView(view, R.id.view_line6, "field 'line6'");
    }

    /**
     * Drops every view reference the constructor set, so the activity no longer holds its views
     * after teardown.
     */
    @Override
    public void unbind() {
        // Copying target to a local and nulling it before clearing the fields makes any second
        // call see null and throw below.
        SettingsActivity settingsActivity = this.target;
        if (settingsActivity != null) {
            this.target = null;
            settingsActivity.baseTitleBar = null;
            settingsActivity.titleText = null;
            settingsActivity.btnLogout = null;
            settingsActivity.tvTheme = null;
            settingsActivity.tvCoordinate = null;
            settingsActivity.tvAiSpeed = null;
            settingsActivity.tvSoundVolume = null;
            settingsActivity.tvSubtitle = null;
            settingsActivity.tvPlaceMode = null;
            settingsActivity.tvLanguage = null;
            settingsActivity.backImg = null;
            settingsActivity.safeTv = null;
            settingsActivity.safeIm = null;
            settingsActivity.ivTheme = null;
            settingsActivity.ivCoordinate = null;
            settingsActivity.ivAiSpeed = null;
            settingsActivity.ivSoundVolume = null;
            settingsActivity.ivSubtitle = null;
            settingsActivity.ivLanguage = null;
            settingsActivity.bgColor = null;
            settingsActivity.settingTheme = null;
            settingsActivity.settingPlayLin = null;
            settingsActivity.settingSoundVolume = null;
            settingsActivity.settingSubtitle = null;
            settingsActivity.settingAnalysisLin = null;
            settingsActivity.settingLanguage = null;
            settingsActivity.settingSafe = null;
            settingsActivity.info = null;
            settingsActivity.info2 = null;
            settingsActivity.line1 = null;
            settingsActivity.line2 = null;
            settingsActivity.line3 = null;
            settingsActivity.line4 = null;
            settingsActivity.line5 = null;
            settingsActivity.line6 = null;
            // Base fields are cleared after this class's own, the reverse of the order in the
            // constructor.
            super.unbind();
            return;
        }
        // Reached when unbind runs again after a successful call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
