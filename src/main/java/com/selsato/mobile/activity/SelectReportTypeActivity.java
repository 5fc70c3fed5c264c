/*
 * Lets the user pick one of two report kinds, shows the remaining balance of each, and returns the
 * pick to the caller. Each onResume asks MyStoreItemsPresenter for the balances of the user stored
 * under USER_NAME. The success callback fills generalNum and precisionNum, which onClick reads
 * when the confirm button is pressed. Confirming a kind whose balance is zero opens StoreActivity
 * instead of returning, and confirming with nothing picked only shows a toast.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selsato.group_mine.store.v.StoreActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.databinding.ActivitySelectReportTypeBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.presenter.MyStoreItemsPresenter;

import app.callback2.MyStoreItemsCallback;
import app.callback2.CourseUserDispatcher;

public class SelectReportTypeActivity extends BaseVActivity<MyStoreItemsPresenter, ActivitySelectReportTypeBinding> implements View.OnClickListener, MyStoreItemsCallback {
    public static final int SELECT_TYPE_CODE = 123;
    /**
     * Result code passed to setResult, together with the REPORT_TYPE extra, when a kind with a
     * non-zero balance is confirmed.
     */
    public static final int RETURN_CODE = 456;
    /**
     * Holds ordinaryId or preciseId once a kind is tapped and stays -1 until then, so with the
     * default ids 1 and 2 an untouched screen matches neither balance check.
     */
    private int reportType = -1;
    private int ordinaryId;
    private int preciseId;
    private int generalNum;
    private int precisionNum;

    private boolean isBlack;
    private boolean choice;
    /**
     * Allows one retry of the balance request per onResume: onResume sets it and the first failure
     * clears it.
     */
    private boolean failed;
    @Override
    public void initData() {
        // Report ids come from machine-level preferences, defaulting to 1 for ordinary and 2 for
        // precise; these ids are the values sent back as REPORT_TYPE.
        ordinaryId = SharedPreferencesUtil.getMachineIntSp(this, "ORDINARY_REPORT_ID", 1);
        preciseId = SharedPreferencesUtil.getMachineIntSp(this, "PRECISE_REPORT_ID", 2);

        activityVBaseBinding.titleText.setText(getString(R.string.report_type));
    }

    @Override
    public void initView() {
        dataBinding.generalReport.setOnClickListener(this);
        dataBinding.preciseReport.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.general_report) {
            // The tapped option gets the right-border shape and the other option the left-border
            // shape, with the black variants under the THEME_BLACK theme.
            dataBinding.generalReport.setBackgroundResource(isBlack ? R.drawable.shape_period_black_border_right : R.drawable.shape_period_border_right);
            dataBinding.preciseReport.setBackgroundResource(isBlack ? R.drawable.shape_period_black_border_left : R.drawable.shape_period_border_left);
            reportType = ordinaryId;
            choice = true;
        } else if (v.getId() == R.id.precise_report) {
            dataBinding.generalReport.setBackgroundResource(isBlack ? R.drawable.shape_period_black_border_left : R.drawable.shape_period_border_left);
            dataBinding.preciseReport.setBackgroundResource(isBlack ? R.drawable.shape_period_black_border_right : R.drawable.shape_period_border_right);
            reportType = preciseId;
            choice = true;
        } else if (v.getId() == R.id.btn_confirm) {
            // Balances stay 0 until onMyStoreItemsSuccess runs, so confirming before the response
            // arrives also goes to the store. Example: with ordinaryId 1, general tapped and
            // generalNum 0, StoreActivity opens; with generalNum 3, REPORT_TYPE 1 is returned.
            if ((reportType == ordinaryId && generalNum == 0) || (reportType == preciseId && precisionNum == 0)) {
                Intent intent = new Intent(this, StoreActivity.class);
                intent.putExtra(StoreActivity.Companion.getIS_RETURN(), true);
                if (reportType == preciseId) {
                    intent.putExtra(StoreActivity.Companion.getORDINARY_REPORT(), true);
                }
                // This screen stays open under the store, and coming back triggers onResume, which
                // fetches the balances again.
                startActivity(intent);
            } else if (choice) {
                Intent intent = new Intent();
                intent.putExtra("REPORT_TYPE", reportType);
                setResult(RETURN_CODE, intent);
                finish();
            } else {
                MyToast.showToast(this, getString(R.string.please_select) + getString(R.string.report_type), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public MyStoreItemsPresenter getPresenter() {
        return new MyStoreItemsPresenter(this);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean JsonBean) {
        generalNum = JsonBean.getData().getOrdinaryReport();
        String str = getString(R.string.balance) + generalNum + getString(R.string.report);
        dataBinding.generalNum.setText(str);
        precisionNum = JsonBean.getData().getPrecisionReport();
        String pStr = getString(R.string.balance) + precisionNum + getString(R.string.report);
        dataBinding.preciseNum.setText(pStr);
    }

    @Override
    public void onMyStoreItemsFailed(String data) {
        // Retries once with the same user name; a second failure in a row leaves the balance
        // labels as they were.
        if (failed) {
            failed = false;
            presenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME",""));
        }
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onResume() {
        super.onResume();
        failed = true;
        // Re-arms the retry before each fetch so that returning from the store refreshes both
        // balances.
        presenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME",""));
    }


    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Lifecycle user checks are passed unchanged to CourseUserDispatcher along with this
        // activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }
}
