/*
 * Settings screen for high-level play: it binds its labels with Butter Knife, sets the title, and
 * repaints the page in the stored theme each time it resumes. Only the computerConfiguration row
 * gets a click listener, and a click there opens an OptionPicker offering three player colour
 * strings. The picker is created in initViews and is reused by onClick for every later click.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.OptionPicker;
import com.selsato.mobile.utils.SpUtils;

/**
 * 高级陪练设置页面
 */
public class HighLevelSettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bgColor)
    ScrollView bgColor;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.computerConfiguration)
    TextView computerConfiguration;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.numSecond)
    TextView numSecond;
    @BindView(R.id.guessFirst)
    TextView guessFirst;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.choiceMinute)
    TextView choiceMinute;
    @BindView(R.id.choiceSecond)
    TextView choiceSecond;
    @BindView(R.id.choiceFrequency)
    TextView choiceFrequency;
    @BindView(R.id.boardSize)
    TextView boardSize;
    @BindView(R.id.evenGame)
    TextView evenGame;
    @BindView(R.id.komi)
    TextView komi;

    /**
     * Created once in initViews and reused for every click; onClick uses it without a null check,
     * so it must exist before any click arrives.
     */
    private OptionPicker optionPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_high_level_settings;
    }

    @Override
    protected void initTitle() {
        titleText.setText(getString(R.string.highLevelPlay));
    }

    @Override
    protected void initViews() {
        optionPicker = new OptionPicker();

        // Only this view gets a listener, so onClick never receives any other id.
        computerConfiguration.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Theme colours are applied in onResume rather than during setup, so a theme change made
     * elsewhere shows when the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Comparing the constant against the stored value means a null or unknown theme mode falls
        // through to the white theme instead of throwing.
        if ("THEME_BLACK".equals(SpUtils.getThemeMode(this))) {
            applyPageBackground(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));// 背景色
            applyBackgroundColor(ContextCompat.getColor(this, R.color.themeColorBlack));// 背景色
            applyTextColor(ContextCompat.getColor(this, R.color.textColorWhite));// 字体颜色
        } else {
            applyPageBackground(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));// 背景色
            applyBackgroundColor(ContextCompat.getColor(this, R.color.themeColorWhite));// 背景色
            applyTextColor(ContextCompat.getColor(this, R.color.textColorBlack));// 字体颜色
        }
    }

    /**
     * Covers the computerConfiguration row, the eight labels from minute to choiceFrequency, and
     * boardSize, evenGame and komi.
     */
    private void applyTextColor(int textColor) {
        computerConfiguration.setTextColor(textColor);

        minute.setTextColor(textColor);
        second.setTextColor(textColor);
        numSecond.setTextColor(textColor);
        guessFirst.setTextColor(textColor);
        time.setTextColor(textColor);
        choiceMinute.setTextColor(textColor);
        choiceSecond.setTextColor(textColor);
        choiceFrequency.setTextColor(textColor);

        boardSize.setTextColor(textColor);
        evenGame.setTextColor(textColor);
        komi.setTextColor(textColor);
    }

    /**
     * Only the computerConfiguration row and the eight labels from minute to choiceFrequency get
     * this colour. boardSize, evenGame and komi keep their layout background while still taking
     * the text colour.
     */
    private void applyBackgroundColor(int backgroundColor) {
        computerConfiguration.setBackgroundColor(backgroundColor);

        minute.setBackgroundColor(backgroundColor);
        second.setBackgroundColor(backgroundColor);
        numSecond.setBackgroundColor(backgroundColor);
        guessFirst.setBackgroundColor(backgroundColor);
        time.setBackgroundColor(backgroundColor);
        choiceMinute.setBackgroundColor(backgroundColor);
        choiceSecond.setBackgroundColor(backgroundColor);
        choiceFrequency.setBackgroundColor(backgroundColor);
    }

    private void applyPageBackground(int backgroundColor) {
        bgColor.setBackgroundColor(backgroundColor);
    }


    /**
     * Returns null, so this screen runs with no presenter.
     */
    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.computerConfiguration:
                // The three strings are read from resources on each click, so they follow the
                // current locale. They are passed to the picker in this order, together with the
                // row the picker was opened from and an empty string.
                String[] checkNum = {getString(R.string.playerColor), getString(R.string.playerBlackColor), getString(R.string.playerWhiteColor)};
                optionPicker.showPicker(this, computerConfiguration, checkNum, "");
                break;
        }
    }

}
