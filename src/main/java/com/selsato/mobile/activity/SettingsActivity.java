/*
 * Settings hub: each row opens a sub-screen, and the logout row asks for confirmation before
 * clearing stored data and restarting at MainActivityNew. The account rows and logout button are
 * shown only when "ALREADY_LOGIN" is true. onResume reapplies dark or light colours to every row
 * from the stored theme. Both the back icon and the hardware back key go through finishForThis.
 * That method relaunches the main screen in a new task only when "NEED_JUMP" is true; initViewData
 * resets the flag to false on open, so it can be true only if it was set while this screen was
 * alive.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.base.BaseBindingActivity;
import com.selsato.main.v.MainActivityNew;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivitySettingsBinding;
import com.selsato.mobile.settings.PersonalitySettingsActivity;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

/**
 * @Description: 设置页面
 */
public class SettingsActivity extends BaseBindingActivity<ActivitySettingsBinding> implements View.OnClickListener {
    /**
     * Created once in initViewData and reused for each logout prompt; released in onDestroy.
     */
    private AlertDialogUtil dialogUtil;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes the back key on ACTION_DOWN, so the back key and the back icon share
        // finishForThis instead of the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finishForThis();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initViewData() {
        setTitle(getString(R.string.settings));
        // Clears any leftover flag, so leaving this screen later relaunches the main screen only
        // if the flag is set again meanwhile.
        SharedPreferencesUtil.putBoolean(this, "NEED_JUMP", false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.btnLogout.setOnClickListener(this);
        dataBinding.settingTheme.setOnClickListener(this);
        dataBinding.settingPrivacy.setOnClickListener(this);
        dataBinding.settingPlayLin.setOnClickListener(this);
        dataBinding.settingSoundVolume.setOnClickListener(this);
        dataBinding.settingSubtitle.setOnClickListener(this);
        dataBinding.settingAnalysisLin.setOnClickListener(this);
        dataBinding.settingLanguage.setOnClickListener(this);
        dataBinding.settingSafe.setOnClickListener(this);

        dialogUtil = new AlertDialogUtil(this);
        // info2, btnLogout and line6 are toggled together, so the logout row and its separator
        // appear only for a logged-in user.
        if (SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false)) {
            dataBinding.info2.setVisibility(View.VISIBLE);
            dataBinding.btnLogout.setVisibility(View.VISIBLE);
            dataBinding.line6.setVisibility(View.VISIBLE);
        } else {
            dataBinding.info2.setVisibility(View.GONE);
            dataBinding.btnLogout.setVisibility(View.GONE);
            dataBinding.line6.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishForThis();
                break;
            case R.id.btn_Logout:
                // The dialog is shown first and the confirm listener is attached right after. This
                // works because the confirm click can only arrive later, on the main thread.
                dialogUtil.showDialogButton(getString(R.string.set_exit_account) + "?");
                alertDialogClick(view.getId());
                break;
            case R.id.setting_play_lin:
                startActivity(new Intent(this, SettingPlayActivity.class));
                break;
            case R.id.setting_privacy:
                // These three screens are started by class-name string, not class literal, so the
                // string must match the activity's fully qualified name exactly; a mismatch fails
                // only at run time.
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.SettingPrivacyActivity"));
                break;
            case R.id.setting_safe:
                startActivity(new Intent(this, SettingSafeActivity.class));
                break;
            case R.id.setting_analysis_lin:
                startActivity(new Intent(this, SettingAnalysisActivity.class));
                break;
            case R.id.setting_sound_volume:
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.SettingSoundActivity"));
                break;
            case R.id.setting_subtitle:
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.SettingCourseActivity"));
                break;
            case R.id.setting_language:
                startActivity(new Intent(this, SettingLanguageActivity.class));
                break;
            case R.id.setting_theme:
                startActivity(new Intent(this, PersonalitySettingsActivity.class));
                break;
            default:
                break;
        }
    }

    public void alertDialogClick(int id) {
        // The lambda captures id and acts only for the logout button, so this listener does
        // nothing for any other view id.
        dialogUtil.setOnConfirmClickListener(() -> {
            if (id == R.id.btn_Logout) {
                dialogUtil.dismiss();
                // Logout order: close the dialog, close the app socket, then clear every
                // preference. After that, ActivityStackManager.restoreToken runs against the
                // emptied preferences, MainActivityNew is started, and this screen finishes.
                SelsatoApplication.getAppInstance().closeSocket();
                SharedPreferencesUtil.clearSp(this);//清空数据
                ActivityStackManager.restoreToken(this);
                startActivity(new Intent(this, MainActivityNew.class));
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so a theme change made in PersonalitySettingsActivity shows
        // when the user returns here.
        String theme = SharedPreferencesUtil.getThemeColor(this);
        if ("THEME_BLACK".equals(theme)) {
            setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            setForegroundColor(ContextCompat.getDrawable(this, R.drawable.settings_selector_top));
            setTextColor(ContextCompat.getColor(this, R.color.text_text_status));
            setImg(ContextCompat.getDrawable(this, R.mipmap.right_arrow_selected));
            // The back icon is swapped with the theme, alongside the row arrows set through
            // setImg.
            backImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back_selected));
        } else {
            setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
            setForegroundColor(ContextCompat.getDrawable(this, com.selsato.mobile.R.drawable.settings_selector_rect));
            setTextColor(ContextCompat.getColor(this, R.color.text_basic));
            setImg(ContextCompat.getDrawable(this, R.mipmap.right_arrow));
            backImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        }
    }

    /**
     * One drawable instance is set on all eight arrow ImageViews.
     */
    private void setImg(Drawable drawable) {
        dataBinding.safeIm.setImageDrawable(drawable);
        dataBinding.ivTheme.setImageDrawable(drawable);
        dataBinding.ivSettingPlay.setImageDrawable(drawable);
        dataBinding.ivSettingPrivacy.setImageDrawable(drawable);
        dataBinding.ivSettingAnalysis.setImageDrawable(drawable);
        dataBinding.ivSoundVolume.setImageDrawable(drawable);
        dataBinding.ivSubtitle.setImageDrawable(drawable);
        dataBinding.ivLanguage.setImageDrawable(drawable);
    }

    private void setTextColor(int textBasic) {
        dataBinding.safeTv.setTextColor(textBasic);
        dataBinding.tvTheme.setTextColor(textBasic);
        dataBinding.tvCoordinate.setTextColor(textBasic);
        dataBinding.tvAiSpeed.setTextColor(textBasic);
        dataBinding.tvPrivacy.setTextColor(textBasic);
        dataBinding.btnLogout.setTextColor(textBasic);
        dataBinding.tvSoundVolume.setTextColor(textBasic);
        dataBinding.tvSubtitle.setTextColor(textBasic);
        dataBinding.tvAnalysis.setTextColor(textBasic);
        dataBinding.tvLanguage.setTextColor(textBasic);
        titleText.setTextColor(textBasic);
    }

    /**
     * includeView, the page background and the seven separator lines all take the same colour, so
     * the separators blend into the background in both themes.
     */
    private void setBackgroundColor(int color) {
        includeView.setBackgroundColor(color);
        dataBinding.bgColor.setBackgroundColor(color);
        dataBinding.line1.setBackgroundColor(color);
        dataBinding.line2.setBackgroundColor(color);
        dataBinding.line3.setBackgroundColor(color);
        dataBinding.line4.setBackgroundColor(color);
        dataBinding.line5.setBackgroundColor(color);
        dataBinding.line6.setBackgroundColor(color);
        dataBinding.line7.setBackgroundColor(color);
    }

    /**
     * Each of the three views gets its own drawable instance built from the same state.
     */
    private void setForegroundColor(Drawable drawable) {
        // A Drawable keeps a single state and callback, so each view needs its own instance for
        // pressed states to stay separate. When getConstantState returns null, the fallback shares
        // the one instance across all three views.
        Drawable.ConstantState state = drawable.getConstantState();
        dataBinding.info.setBackground(drawable);
        dataBinding.info2.setBackground(state != null ? state.newDrawable() : drawable);
        dataBinding.btnLogout.setBackground(state != null ? state.newDrawable() : drawable);
    }

    private void finishForThis() {
        // With "NEED_JUMP" set, MainActivityNew is started with CLEAR_TASK and NEW_TASK, which
        // drops the existing back stack. It is also given a "THEME_CHANGE" extra and a fade
        // transition.
        if (SharedPreferencesUtil.getBoolean(this, "NEED_JUMP", false)) {
            Intent intent = new Intent(this, MainActivityNew.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("THEME_CHANGE", true);
            startActivity(intent);
            overridePendingTransition(R.anim.alpha_out, R.anim.alpha_in);
            ActivityUtils.finishActivity(this);
        }
        // Runs in both branches, so the screen always closes.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog before the activity goes away keeps it from outliving its window;
        // nulling the field drops the reference.
        if (dialogUtil != null) {
            dialogUtil.dismiss();
            dialogUtil = null;
        }
    }
}
