/*
 * Shows the latest scan record: device id, plan type and a start-to-end date range formatted as
 * yyyy/MM/dd. A progress dialog is shown before the request and hidden on the first answer. The
 * record panel appears when data is present, otherwise the no-data view does.
 */
package com.selsato.group_user.radish.v;

import android.annotation.SuppressLint;
import android.view.View;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.radish.vm.RadishViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivitySenseRobotHostoryBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ProgressDialogUtil;

/**
 * 元萝卜历史记录
 */
public class SenseRobotHistoryActivity extends BaseMvvmActivity<ActivitySenseRobotHostoryBinding, RadishViewModel> {

    @Override
    public int getContentView() {
        return R.layout.activity_sense_robot_hostory;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.title_sense_robot_history));

        viewModel.getScanHistory().observe(this, scanHistoryEntity -> {
            // The dialog is hidden before the branch, so it closes for both the data and the
            // no-data cases.
            ProgressDialogUtil.hideProgressDialog(this);
            if (scanHistoryEntity != null && scanHistoryEntity.data != null) {
                dataBinding.tvNumber.setText(scanHistoryEntity.data.deviceId);
                dataBinding.tvType.setText(scanHistoryEntity.data.planType);
                // The range is shown as two formatted dates joined by " - ".
                dataBinding.tvDate.setText(BaseUtils.getDateString(scanHistoryEntity.data.startDate, "yyyy/MM/dd") + " - " + BaseUtils.getDateString(scanHistoryEntity.data.endDate, "yyyy/MM/dd"));
                dataBinding.clHistory.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        });
        // The dialog is shown after the observer is registered and just before loading, so any
        // answer can close it.
        ProgressDialogUtil.showProgressDialog(this, false);
        viewModel.loadScanHistory();
    }



}
