/*
 * A settings screen that repaints itself in a dark or light palette on every resume and opens a
 * choice list for the computer configuration row. onResume reads the stored theme: "THEME_BLACK"
 * picks the dark colors and any other value picks the light ones. Three helpers then paint the
 * page background, the row backgrounds and the text. A click on computerConfiguration reaches
 * onClick, which builds three option strings and passes them, with that view, to
 * DialogUtil.showList.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.callback2.CourseUserDispatcher;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityPlayHighLevelSettingBinding;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

/**
 * @Description: 高级设置
 */
public class PlayHighLevelSettingActivity extends BaseVActivity<Object, ActivityPlayHighLevelSettingBinding> implements View.OnClickListener {

    private DialogUtil dialogUtil;

    @Override
    public void initView() {
        // Created before the click listener is set, since onClick uses it.
        dialogUtil = new DialogUtil();

        dataBinding.computerConfiguration.setOnClickListener(this);

    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.play_ptsz));

    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onClick(View v) {
        // computerConfiguration is the only view registered here, so other ids fall through with
        // no action.
        if (v.getId() == R.id.computer_configuration) {
            // The three options are given to the dialog in this order, with an empty string as the
            // last argument.
            String[] text = {getString(R.string.setting_zxhxs),getString(R.string.setting_yshxs),getString(R.string.setting_zhhzs)};
            dialogUtil.showList(PlayHighLevelSettingActivity.this, dataBinding.computerConfiguration, text, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String themeColor = SharedPreferencesUtil.getThemeColor(PlayHighLevelSettingActivity.this);
        if ("THEME_BLACK".equals(themeColor)) {

            setBackgroundColor(ContextCompat.getColor(this,R.color.black_292929));
            setForegroundColor(ContextCompat.getColor(this,R.color.black_383838));
            setTextColor(ContextCompat.getColor(this,2131034672));

        } else {

            setBackgroundColor(ContextCompat.getColor(this,R.color.white_FAFAFA));
            setForegroundColor(ContextCompat.getColor(this,R.color.white));
            setTextColor(ContextCompat.getColor(this,R.color.black_1A1A1A));
        }
    }

    /**
     * The same color is the text color of the nine rows and of boardSize, evenGame and komi.
     */
    private void setTextColor(int color) {
        dataBinding.computerConfiguration.setTextColor(color);
        dataBinding.minute.setTextColor(color);
        dataBinding.second.setTextColor(color);
        dataBinding.numSecond.setTextColor(color);
        dataBinding.guessFirst.setTextColor(color);
        dataBinding.time.setTextColor(color);
        dataBinding.choiceMinute.setTextColor(color);
        dataBinding.choiceSecond.setTextColor(color);
        dataBinding.choiceFrequency.setTextColor(color);

        dataBinding.boardSize.setTextColor(color);
        dataBinding.evenGame.setTextColor(color);
        dataBinding.komi.setTextColor(color);
    }

    /**
     * Covers the nine rows only; boardSize, evenGame and komi keep their layout backgrounds.
     */
    private void setForegroundColor(int color) {
        dataBinding.computerConfiguration.setBackgroundColor(color);
        dataBinding.minute.setBackgroundColor(color);
        dataBinding.second.setBackgroundColor(color);
        dataBinding.numSecond.setBackgroundColor(color);
        dataBinding.guessFirst.setBackgroundColor(color);
        dataBinding.time.setBackgroundColor(color);
        dataBinding.choiceMinute.setBackgroundColor(color);
        dataBinding.choiceSecond.setBackgroundColor(color);
        dataBinding.choiceFrequency.setBackgroundColor(color);
    }

    /**
     * Only the bgColor view takes the page color.
     */
    private void setBackgroundColor(int color) {
        dataBinding.bgColor.setBackgroundColor(color);
    }


    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse acCheckUser) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,acCheckUser);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }
}
