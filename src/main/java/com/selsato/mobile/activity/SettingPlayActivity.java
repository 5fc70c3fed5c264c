/*
 * Play settings screen in which each control writes its own SharedPreferences key as soon as it
 * changes, with no save step. initData fills the placement mode list with three labels and sets up
 * the coordinate radio group. initView sets up the AI speed slider and the sound switch, and hides
 * the speed block when the TYPE extra is present. getPresenter creates an InvitePresenter, which
 * onPresenterDestroy releases.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisPlaceModeAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.databinding.ActivitySettingPlayBinding;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import app.sound.BooleanValues;

import app.presenter.InvitePresenter;

import app.callback2.InviteModelCallback;
import app.callback2.CourseUserDispatcher;

/**
 * 设置>对弈设置
 */
@SuppressLint("NonConstantResourceId")
public class SettingPlayActivity extends BaseVActivity<InvitePresenter, ActivitySettingPlayBinding> implements InviteModelCallback {
    /**
     * Intent extra key; any non-null string under it hides both the AI speed block and
     * settingPlayLin.
     */
    public static final String TYPE = "TYPE";

    @Override
    public InvitePresenter getPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.release();
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(2131756457));
        // The saved PLACE_PLAY_MODEL value is the row index in this three-label list, 0 to 2, and
        // 0 when nothing is saved. Reordering the labels would change what a saved index means.
        PlayAnalysisPlaceModeAdapter placeModeAdapter = new PlayAnalysisPlaceModeAdapter(this);

        List<String> data = new ArrayList<>();
        data.add(getString(2131756441));
        data.add(getString(2131756443));
        data.add(getString(2131756444));
        placeModeAdapter.setList(data);
        dataBinding.placeModeRlv.setAdapter(placeModeAdapter);
        placeModeAdapter.setSelectedPosition(SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0));
        placeModeAdapter.setClickListener((view, position) -> {
            placeModeAdapter.setSelectedPosition(position);
            SharedPreferencesUtil.putIntSp(this, "PLACE_PLAY_MODEL", position);
        });

        //坐标标记
        if (SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue)) {
            dataBinding.open.setChecked(true);
        } else {
            dataBinding.close.setChecked(true);
        }

        // The listener is attached after the saved state has been checked, so restoring that state
        // does not write it back.
        dataBinding.radioGroupCoordinate.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.open) {
                SharedPreferencesUtil.putBoolean(this, "SHOW_COORDINATE_PLAY", true);
            } else if (i == R.id.close) {
                SharedPreferencesUtil.putBoolean(this, "SHOW_COORDINATE_PLAY", false);
            }
        });

    }

    @Override
    public void initView() {
        if (getIntent().getStringExtra(TYPE) == null) {
            dataBinding.aiSpeed.setVisibility(View.VISIBLE);
            dataBinding.settingPlayLin.setVisibility(View.VISIBLE);
        } else {
            dataBinding.aiSpeed.setVisibility(View.GONE);
            dataBinding.settingPlayLin.setVisibility(View.GONE);
        }
        dataBinding.placeModeRlv.setLayoutManager(new LinearLayoutManager(this));
        // The AI speed number and its label are saved under separate keys, and the label is shown
        // as stored rather than worked out from the number.
        int progress = SharedPreferencesUtil.getAiSettingInt(this, "AI_SPEED_PROGRESS", 0);
        String progressValue = SharedPreferencesUtil.getAiSettingString(this, "AI_SPEED", getString(2131756883));
        dataBinding.textSpeed.setText(progressValue);
        dataBinding.speedProgress.setupMax(this, 8);
        // Each progress change maps the value through MapUtil to a label, shows it, and stores
        // both the label and the number, so AI_SPEED and AI_SPEED_PROGRESS stay paired.
        dataBinding.speedProgress.setOnProgressListener(progress1 -> {
            String speedStringMap = new MapUtil().getSpeedStringMap(String.valueOf(progress1));
            dataBinding.textSpeed.setText(speedStringMap);
            SharedPreferencesUtil.putAiSettingString(this, "AI_SPEED", speedStringMap);
            SharedPreferencesUtil.putAiSettingInt(this, "AI_SPEED_PROGRESS", progress1);

        });

        dataBinding.speedProgress.setProgress(progress);
        dataBinding.speedProgress.setupTouch(this, true);
        dataBinding.speedProgress.setProgressNow(true);

        // Sound is on when SOUND has never been saved, and each toggle is stored at once.
        dataBinding.settingSoundVolumeButton.setChecked(SharedPreferencesUtil.getBoolean(this, "SOUND", Boolean.TRUE));
        dataBinding.settingSoundVolumeButton.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtil.putBoolean(this, "SOUND", b);
        });


    }

    /**
     * Life-course check results are passed straight to CourseUserDispatcher with this activity;
     * the failure path does the same with the message.
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

}
