/*
 * Loads and shows a user's tool-usage counts. It shows a dialog, registers observers on the view
 * model's data and error LiveData, then starts the load with the username saved in shared
 * preferences. A result fills the count views and copies the counts to shared preferences. An
 * error hides the info block and shows a refresh text that reruns the same load.
 */
package com.selsato.group_user.tools.v;

import android.view.View;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.tools.m.UserToolsActivityEntity;
import com.selsato.group_user.tools.vm.UserToolsActivityViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityUserToolsActivityBinding;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class UserToolsActivity extends BaseMvvmActivity<ActivityUserToolsActivityBinding, UserToolsActivityViewModel> {

    @Override
    public int getContentView() {
        return R.layout.activity_user_tools_activity;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.tools_usage_record));
        showDialog();

        // The cast relies on the view model posting only DataBean values to this LiveData.
        viewModel.getDataLiveData().observe(this, o -> {
            UserToolsActivityEntity.DataBean data = (UserToolsActivityEntity.DataBean) o;
            ProgressDialogUtil.hideProgressDialog(UserToolsActivity.this);
            // A null payload leaves the views and the saved counts untouched.
            if (data == null) {
                return;
            }

            // Each count is followed by a space and the localized times word, so an area count of
            // 3 displays as "3 " plus that word.
            dataBinding.areaNum.setText(data.getArea() + " " + getString(R.string.times));
            dataBinding.backMoveNum.setText(data.getBackMove() + " " + getString(R.string.times));
            dataBinding.optionsNum.setText(data.getOptions() + " " + getString(R.string.times));
            dataBinding.variationNum.setText(data.getVariation() + " " + getString(R.string.times));

            dataBinding.info.setVisibility(View.VISIBLE);
            dataBinding.refreshTv.setVisibility(View.GONE);

            // All seven counts are saved, including the three report counts that this screen does
            // not display.
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "SUBJECT_REPORT_NUM", data.getSubjectReport());
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "GENERAL_NUM", data.getOrdinaryReport());
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "PRECISE_NUM", data.getPrecisionReport());
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "AREA_NUM", data.getArea());
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "BACK_MOVE_NUM", data.getBackMove());
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "OPTIONS_NUM", data.getOptions());
            SharedPreferencesUtil.putIntSp(UserToolsActivity.this, "VARIATION_NUM", data.getVariation());

            hideDialog();
        });

        viewModel.getErrorLiveData().observe(this, o -> {
            dataBinding.info.setVisibility(View.GONE);
            dataBinding.refreshTv.setVisibility(View.VISIBLE);
            hideDialog();
        });

        viewModel.loadUserToolsActivity(SharedPreferencesUtil.getStringSp(UserToolsActivity.this, "USER_NAME", ""));

        // Retry reads the username again, so a changed saved name is picked up.
        dataBinding.refreshTv.setOnClickListener(v -> {
            viewModel.loadUserToolsActivity(SharedPreferencesUtil.getStringSp(UserToolsActivity.this, "USER_NAME", ""));
        });
    }
}
