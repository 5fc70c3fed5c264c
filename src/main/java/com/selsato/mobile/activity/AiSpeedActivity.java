/*
 * Lets the user pick a speed level on an EasyProgress bar set up with the count 8. Each change is
 * stored twice in preferences, as a display name and as the raw progress, and initView reads both
 * back. onResume applies the theme colours, and the screen uses no presenter.
 */
package com.selsato.mobile.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.SpUtils;

public class AiSpeedActivity extends BaseActivity {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.speedProgress)
    EasyProgress speedProgress;
    @BindView(R.id.textSpeed)
    TextView textSpeed;
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.settingAiSpeed)
    LinearLayout settingAiSpeed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_speed;
    }

    @Override
    protected void initView() {
        // The two defaults do not depend on each other: with nothing saved, the bar starts at 0
        // while the label shows the speed7 string.
        int speedProg = SpUtils.getInt(this, "AI_SPEED_PROGRESS", 0);
        String speedName = SpUtils.getString(this, "AI_SPEED", getString(R.string.speed7));
        textSpeed.setText(speedName);

        speedProgress.init(this, 8);
        // Every progress change reported by the bar goes through saveSpeed.
        speedProgress.setOnProgressListener(progress -> saveSpeed(progress));
        speedProgress.setProgress(speedProg);
        speedProgress.setProgressNow(true);
    }

    private void saveSpeed(int progress) {
        // The progress number is turned into a string before conversion; for example, progress 3
        // becomes toSpeedName("3").
        String speed_name_text = new LevelConverter().toSpeedName(String.valueOf(progress));
        textSpeed.setText(speed_name_text);
        // The name and the progress go under separate keys, the same two that initView reads back.
        SpUtils.putString(this, "AI_SPEED", speed_name_text);//自定义配置
        SpUtils.putInt(this, "AI_SPEED_PROGRESS", progress);//自定义配置
    }

    @Override
    protected void onResume() {
        super.onResume();
        String theme = SpUtils.getTheme(this);
        // Uses the same rule as the about screen: only "THEME_BLACK" gives the dark colours.
        boolean isDarkTheme = "THEME_BLACK".equals(theme);

        bgColor.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        settingAiSpeed.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeColorBlack : R.color.themeColorWhite));
        textSpeed.setTextColor(ContextCompat.getColor(this, isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    @Override
    protected Object createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.aiSpeed));
    }

    @Override
    protected void initListener() {

    }
}
