/*
 * Shows the user's general, precise and subject report-ticket counts and caches them, with four
 * other item counts, in shared preferences. On each resume the cached general and precise counts
 * are shown at once, and message 28 is queued to the handler, which shows a progress dialog and
 * asks the presenter for the items of the stored "USER_NAME". The presenter answers through
 * onMyStoreItemsSuccess or onMyStoreItemsFailed, and both hide the dialog. Success overwrites the
 * shown counts and the cache.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.callback2.CourseUserDispatcher;
import app.callback2.MyStoreItemsCallback;
import app.presenter.MyStoreItemsPresenter;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.databinding.ActivityMyReportBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class MyReportTicketsActivity extends BaseVActivity<MyStoreItemsPresenter, ActivityMyReportBinding> implements MyStoreItemsCallback {

    /**
     * Only what == 28 starts the request; any other message code is ignored.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 28) {
                ProgressDialogUtil.showProgressDialog(MyReportTicketsActivity.this, false);
                presenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(MyReportTicketsActivity.this, "USER_NAME", ""));
            }
        }
    };

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.my_dkfnh));
    }

    @Override
    public MyStoreItemsPresenter getPresenter() {
        return new MyStoreItemsPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onPresenterDestroy() {
        // The presenter built by getPresenter is released when the base class tears it down.
        presenter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is queued instead of called directly, so it runs after onResume has
        // returned, once the cached counts below are already on screen.
        handler.sendEmptyMessage(28);

        // Keys never written read as 0, so a first visit shows "0 " plus the part string until the
        // request answers. Only general and precise are restored here, and subjectNum keeps its
        // layout text until a success.
        dataBinding.generalNum.setText(SharedPreferencesUtil.getIntSp(MyReportTicketsActivity.this, "GENERAL_NUM", 0) + " " + getString(R.string.part));
        dataBinding.preciseNum.setText(SharedPreferencesUtil.getIntSp(MyReportTicketsActivity.this, "PRECISE_NUM", 0) + " " + getString(R.string.part));
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        // The dialog is hidden before the null check, so it is dismissed even when the bean is
        // null.
        ProgressDialogUtil.hideProgressDialog(this);
        if (myStoreItemsBean != null) {
            LogoutUtil.checkStatus(myStoreItemsBean.getMsg());

            dataBinding.generalNum.setText(myStoreItemsBean.getData().getOrdinaryReport() + " " + getString(R.string.part));
            dataBinding.preciseNum.setText(myStoreItemsBean.getData().getPrecisionReport() + " " + getString(R.string.part));
            dataBinding.subjectNum.setText(myStoreItemsBean.getData().getSubjectReport() + " " + getString(R.string.part));


            // All seven counts are cached, so the next onResume shows the general and precise
            // values before its own request answers.
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "GENERAL_NUM", myStoreItemsBean.getData().getOrdinaryReport());//普通复盘节点
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "PRECISE_NUM", myStoreItemsBean.getData().getPrecisionReport());//精准复盘节点
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "SUBJECT_REPORT_NUM", myStoreItemsBean.getData().getSubjectReport());//专题复盘节点
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "AREA_NUM", myStoreItemsBean.getData().getArea());//局部计算
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "BACK_MOVE_NUM", myStoreItemsBean.getData().getBackMove());//返回上一手
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "OPTIONS_NUM", myStoreItemsBean.getData().getOptions());
            SharedPreferencesUtil.putIntSp(MyReportTicketsActivity.this, "VARIATION_NUM", myStoreItemsBean.getData().getVariation());
        }
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
        // On failure the counts on screen stay at their cached values.
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);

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
