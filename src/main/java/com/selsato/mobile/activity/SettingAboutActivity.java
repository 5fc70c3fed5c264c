package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.bean.custom.ShowShareDialogBean;
import com.selsato.mobile.databinding.ActivitySettingAboutBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProjectUtil;
import com.selsato.mobile.utils.QRCodeUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.VersionInfoPresenter;

import app.callback2.VersionInfoCallback;
import app.callback2.CourseUserDispatcher;

@SuppressLint("NonConstantResourceId")
public class SettingAboutActivity extends BaseVActivity<VersionInfoPresenter, ActivitySettingAboutBinding> implements View.OnClickListener, VersionInfoCallback {
    private AlertDialogUtil alertDialogUtil;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0x33) {
                requestVersionInfo(SettingAboutActivity.this);
            }
        }
    };
    /**
     * Kept in a field so that onDestroy can recycle the bitmap shown in ivEwm.
     */
    private Bitmap qrCodeBitmap;

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.about_company));
        List<ShowShareDialogBean> listData = new ArrayList<>();
        listData.add(new ShowShareDialogBean(R.mipmap.the_scan, getString(R.string.scan)));
        listData.add(new ShowShareDialogBean(R.mipmap.the_more, getString(R.string.more)));
    }

    @Override
    public void initView() {
        alertDialogUtil = new AlertDialogUtil(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);
        activityVBaseBinding.baseRightLayout.setOnClickListener(this);
        dataBinding.aboutCheck.setOnClickListener(this);
        dataBinding.aboutHistory.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        dataBinding.tvCopyright.setText(String.format(getString(R.string.copyright), DateFormatUtil.getNowDay("yyyy")));
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.base_left_layout) {
            finish();
        } else if (v.getId() == R.id.about_check) {
            handler.sendEmptyMessage(0x33);
        } else if (v.getId() == R.id.base_right_layout) {
            // The right title button opens the bottom share sheet for the download page.
            getPermission(this, alertDialogUtil);
        }
    }


    /**
     * Static entry point used by handler; it needs the live activity because the request goes
     * through that activity's presenter.
     */
    public static void requestVersionInfo(SettingAboutActivity activity) {
        activity.getVersionInfo();
    }

    private void getVersionInfo() {
        Map<String, String> params = new HashMap<>();
        // The only parameter sent marks the request as coming from the Android client.
        params.put("endpoint", "android");
        presenter.getVersionInfo(params);
    }

    @Override
    public VersionInfoPresenter getPresenter() {
        return new VersionInfoPresenter(this);
    }

    @Override
    public void onVersionInfoSuccess(VersionInfoBean versionInfoBean) {
        // Only a response code of "0" is acted on; any other code produces neither a dialog nor a
        // toast.
        if (versionInfoBean.getCode().equals("0")) {
            // isNewVersion gets the released version first and the installed version name second;
            // when it reports a newer release, the update log appears in a one-button dialog.
            if (ProjectUtil.isNewVersion(versionInfoBean.getData().getRelease_version(), ProjectUtil.getVersionName(this))) {
                alertDialogUtil.showDialogOneButton(versionInfoBean.getData().getUpdate_log());
            } else {
                MyToast.showToast(SettingAboutActivity.this, getString(R.string.the_latest_version), Toast.LENGTH_SHORT);
            }

        }
    }

    @Override
    public void onVersionInfoFailed(String data) {

    }

    @Override
    public void onPresenterDestroy() {

    }

    public static void getPermission(Context mContext, AlertDialogUtil alertDialogUtil) {
        // Casts the context to Activity, so callers must pass an Activity; the shared link is the
        // same download page that the QR code encodes.
        ShareUtil.showBottomBarUrl((Activity) mContext, "https://app.example/app/light/zh/download", mContext.getString(R.string.perfect_game_about), mContext.getString(R.string.my_collect_data));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Encodes the download page as a 600-pixel black-on-white QR code using UTF-8 text.
        qrCodeBitmap = QRCodeUtil.createQRCodeBitmap("https://app.example/app/light/zh/download", 600, "UTF-8", null, "0"
                , Color.BLACK, Color.WHITE, null, null, 0.2F);

        dataBinding.ivEwm.setImageBitmap(qrCodeBitmap);
        boolean isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        dataBinding.forAndroid.setText("Version " + ProjectUtil.getVersionName(this));
        // The share icon is chosen by theme on each resume, so a theme change made elsewhere shows
        // up on return.
        activityVBaseBinding.baseRightImg.setImageDrawable(getDrawable(isBlack ? R.mipmap.bottom_shard_companion : R.mipmap.bottom_shard));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before onResume has run.
        if (qrCodeBitmap != null) {
            qrCodeBitmap.recycle();
        }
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
