/*
 * Settings screen with one on/off switch for sound, stored under the "SOUND" preference key. The
 * switch is filled from storage and writes back on every toggle. Each time the screen resumes, it
 * re-reads the stored theme and recolors its background, row, label and the switch's unchecked
 * color.
 */
package com.selsato.mobile.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.SwitchButton;
import com.selsato.mobile.utils.SpUtils;

public class SoundVolumeActivity extends BaseActivity {
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.settingSoundVolume)
    LinearLayout settingSoundVolume;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tvSoundVolume)
    TextView tvSoundVolume;
    @BindView(R.id.settingSoundVolumeButton)
    SwitchButton settingSoundVolumeButton;

    @Override
    protected void initSoundSwitch() {
        // A missing "SOUND" entry reads as true, so sound counts as on until the user turns it
        // off. The listener is attached afterwards, so restoring the stored state does not pass
        // through saveSoundSetting.
        settingSoundVolumeButton.setChecked(SpUtils.getBoolean(this, "SOUND", true));
        settingSoundVolumeButton.setOnCheckedChangeListener((view, isChecked) -> saveSoundSetting(view, isChecked));
    }

    private void saveSoundSetting(SwitchButton view, boolean isChecked) {
        SpUtils.putBoolean(SoundVolumeActivity.this, "SOUND", isChecked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //主题颜色变化
        boolean isBlack = "THEME_BLACK".equals(SpUtils.getTheme(this));

        bgColor.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        settingSoundVolume.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.themeColorBlack : R.color.themeColorWhite));
        tvSoundVolume.setTextColor(ContextCompat.getColor(this, (isBlack) ? R.color.textColorWhite : R.color.textColorBlack));
        settingSoundVolumeButton.setUnCheckColor(ContextCompat.getColor(this, !isBlack ? R.color.themeBackgroundColorWhite : R.color.themeBackgroundColorBlack));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sound_volume;
    }

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void initTitle() {
        titleText.setText(getString(R.string.sound_volume));
    }

    @Override
    protected void initListeners() {

    }
}
