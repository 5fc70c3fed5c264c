/*
 * Shows a two-tab report screen. initView reads the record details from the launching Intent,
 * builds the generate page from them and a plain my-reports page, and hands both to a ViewPager
 * tied to the tab layout. onResume picks the header icon from the stored theme, and initData makes
 * that icon visible and routes its clicks to onClick, which opens the explanation screen. The
 * results of the life-course user check are passed on to CourseUserDispatcher.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.XTabLayoutBean;
import com.selsato.mobile.databinding.ActivityReportBinding;
import com.selsato.mobile.fragment.ReportGenerateFragment;
import com.selsato.mobile.fragment.ReportMyFragment;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;

@SuppressLint("NonConstantResourceId")
public class ReportActivity extends BaseVActivity<Object,ActivityReportBinding> implements View.OnClickListener {
    /**
     * Set in initView from the "KIFU_ID" extra and read in initData; it is null when the extra was
     * not sent.
     */
    private String kifuId;

    @Override
    public void checkLifeCourseUserFailed(String message) {
        CourseUserDispatcher.notifyCheckUserFailed(this, message);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a theme change made on another screen shows on return. Any
        // value other than "THEME_BLACK", including no stored value, gets the second icon.
        if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this))) {
            activityVBaseBinding.baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this, 2131558713));
        } else {
            activityVBaseBinding.baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this, 2131558657));
        }
    }



    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        kifuId = getIntent().getStringExtra("KIFU_ID");
        String kifuName = getIntent().getStringExtra("KIFU_TITLE");
        String kifuTime = getIntent().getStringExtra("KIFU_TIME");
        String kifuResult = getIntent().getStringExtra("KIFU_RESULT");
        String blackName = getIntent().getStringExtra("BLACK_NAME");
        String whiteName = getIntent().getStringExtra("WHITE_NAME");
        // The status falls back to 2 when the launching Intent carries no such extra.
        int analyzeStatus = getIntent().getIntExtra("KIFU_ANALYZE_STATUS_",2);
        activityVBaseBinding.titleText.setText(getString(2131756732));
        ReportMyFragment reportMyFragment = new ReportMyFragment();
        ReportGenerateFragment reportGenerateFragment = new ReportGenerateFragment();
        reportGenerateFragment = ReportGenerateFragment.newInstance(kifuId,analyzeStatus,kifuName,kifuTime,kifuResult,blackName,whiteName);
        List<XTabLayoutBean> xTabLayoutBeans = new ArrayList<>();
        // List order is page order: the generate page is page 0 and the my-reports page is page 1.
        xTabLayoutBeans.add(new XTabLayoutBean(getString(2131756737), reportGenerateFragment));
        xTabLayoutBeans.add(new XTabLayoutBean(getString(2131756738), reportMyFragment));
        RechargeRecordAdapter adapter = new RechargeRecordAdapter(xTabLayoutBeans, getSupportFragmentManager());
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        // A limit of 3 is more than the two pages, so neither fragment is torn down when the user
        // switches tabs.
        dataBinding.viewPager.setOffscreenPageLimit(3);

    }

    @Override
    public void initData() {
        activityVBaseBinding.baseRightImgTwo.setOnClickListener(this);
        activityVBaseBinding.baseRightImgTwo.setVisibility(View.VISIBLE);
        // Page 0, the generate page, is selected only when a record id came with the Intent.
        if(kifuId != null) {
            dataBinding.viewPager.setCurrentItem(0);
        }
    }



@Override
    public Object getPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_right_img_two:
                // The explanation screen is started with EXPLAIN_TYPE set to "report".
                startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE","report"));//穿参数
                break;
            default:
                break;
        }
    }
}
