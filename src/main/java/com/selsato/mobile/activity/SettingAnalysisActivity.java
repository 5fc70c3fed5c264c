/*
 * Edits five analysis preferences through radio groups: the tips interval, the number of
 * recommended options, the variation length, and whether coordinates and the engine bill are
 * shown. initData first reads each stored value and checks the matching button, then attaches
 * listeners that write the chosen value back under the same key. The activity has no presenter, so
 * getPresenter returns null.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivitySettingAnalysisBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.sound.BooleanValues;

import app.callback2.CourseUserDispatcher;

public class SettingAnalysisActivity extends BaseVActivity<Object, ActivitySettingAnalysisBinding> {

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.analysis_setting));
        // Stored values 300000, 600000 and 1200000 pair with the five, ten and twenty minute
        // buttons; any other stored number leaves the group with no button checked.
        int tipsTimeChoice = SharedPreferencesUtil.getIntSp(this, "TIPS_TIME_CHOICE_NEW", 300000);
        switch (tipsTimeChoice) {
            case 300000:
                dataBinding.fiveMin.setChecked(true);
                break;
            case 600000:
                dataBinding.tenMin.setChecked(true);
                break;
            case 1200000:
                dataBinding.twentyMin.setChecked(true);
                break;
            default:
                break;
        }
        // Option counts 1, 3 and 9 map to rich, normal and simplify, and 3 is the default when
        // nothing is stored.
        int optionsNum = SharedPreferencesUtil.getIntSp(this, "OPTIONS_NUM_CHOICE", 3);
        switch (optionsNum) {
            case 1:
                dataBinding.rich.setChecked(true);
                break;
            case 3:
                dataBinding.normal.setChecked(true);
                break;
            case 9:
                dataBinding.simplify.setChecked(true);
                break;
            default:
                break;
        }
        float branch_length_choice = SharedPreferencesUtil.getFloatSp(this, "BRANCH_LENGTH_CHOICE", 0.003F);
        // Exact float equality works because the listener below writes these same literals. Only
        // 0.01 and 0.003 have their own branch, so the stored 0.001 and any other value check
        // longer.
        if (0.01F == branch_length_choice) {
            dataBinding.shorter.setChecked(true);
        } else if (0.003F == branch_length_choice) {
            dataBinding.moderate.setChecked(true);
        } else {
            dataBinding.longer.setChecked(true);
        }
        // Both visibility flags default to true, so with nothing stored the open and tips buttons
        // start checked.
        if (SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue)) {
            dataBinding.open.setChecked(true);
        } else {
            dataBinding.close.setChecked(true);
        }
        if (SharedPreferencesUtil.getBoolean(this, "SHOW_ENGINE_BILL", BooleanValues.trueValue)) {
            dataBinding.tips.setChecked(true);
        } else {
            dataBinding.noTips.setChecked(true);
        }
        // Listeners are attached after the initial setChecked calls, so restoring the saved state
        // does not write it straight back.
        dataBinding.radioGroupTime.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.five_min:
                    SharedPreferencesUtil.putIntSp(this, "TIPS_TIME_CHOICE_NEW", 300000);
                    break;
                case R.id.ten_min:
                    SharedPreferencesUtil.putIntSp(this, "TIPS_TIME_CHOICE_NEW", 600000);
                    break;
                case R.id.twenty_min:
                    SharedPreferencesUtil.putIntSp(this, "TIPS_TIME_CHOICE_NEW", 1200000);
                    break;
                default:
                    break;
            }
        });

        dataBinding.radioGroupRecommendNum.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rich:
                    SharedPreferencesUtil.putIntSp(this, "OPTIONS_NUM_CHOICE", 1);
                    break;
                case R.id.normal:
                    SharedPreferencesUtil.putIntSp(this, "OPTIONS_NUM_CHOICE", 3);
                    break;
                case R.id.simplify:
                    SharedPreferencesUtil.putIntSp(this, "OPTIONS_NUM_CHOICE", 9);
                    break;
                default:
                    break;
            }
        });
        // Longer stores the smallest value, 0.001, and shorter the largest, 0.01; the read-back
        // above relies on these exact literals.
        dataBinding.radioGroupVariationLength.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.longer:
                    SharedPreferencesUtil.putFloatSp(this, "BRANCH_LENGTH_CHOICE", 0.001F);
                    break;
                case R.id.moderate:
                    SharedPreferencesUtil.putFloatSp(this, "BRANCH_LENGTH_CHOICE", 0.003F);
                    break;
                case R.id.shorter:
                    SharedPreferencesUtil.putFloatSp(this, "BRANCH_LENGTH_CHOICE", 0.01F);
                    break;
                default:
                    break;
            }
        });
        // Each boolean group writes only for its two known ids, and the default branches leave the
        // preference untouched.
        dataBinding.radioGroupCoordinate.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.close:
                    SharedPreferencesUtil.putBoolean(this, "SHOW_COORDINATE_ANALYSIS", false);
                    break;
                case R.id.open:
                    SharedPreferencesUtil.putBoolean(this, "SHOW_COORDINATE_ANALYSIS", true);
                    break;
                default:
                    break;
            }
        });

        dataBinding.radioGroupBill.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.no_tips:
                    SharedPreferencesUtil.putBoolean(this, "SHOW_ENGINE_BILL", false);
                    break;
                case R.id.tips:
                    SharedPreferencesUtil.putBoolean(this, "SHOW_ENGINE_BILL", true);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public Object getPresenter() {
        // The presenter type parameter is Object and no presenter is created.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }


    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Lifecycle user checks are passed unchanged to CourseUserDispatcher.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

}
