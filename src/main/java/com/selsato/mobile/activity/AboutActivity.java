/*
 * Shows the about screen with the installed version name, a QR code image, theme-dependent
 * colours, and rows for going back, sharing and checking for updates. An update check runs from a
 * click on aboutCheck, through a message to the main-thread Handler, to requestVersionInfo, which
 * asks the VersionPresenter for version info. The answer arrives in onVersionInfo, because this
 * class is the presenter's VersionView, and it shows either the update log dialog or a toast.
 * Theme colours and the QR code are applied again on every onResume, so a theme changed elsewhere
 * shows on return. The QR bitmap is kept in a field so that onDestroy can recycle it.
 */
package com.selsato.mobile.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.VersionView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.bean.custom.ShowShareDialogBean;
import com.selsato.mobile.presenter.VersionPresenter;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.AppVersionUtils;
import com.selsato.mobile.utils.QrCodeUtils;
import com.selsato.mobile.utils.ShareUtils;
import com.selsato.mobile.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:关于
 */

public class AboutActivity extends BaseActivity<VersionPresenter> implements View.OnClickListener, VersionView {

    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.baseRightLayout)
    LinearLayout baseRightLayout;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.aboutCheck)
    LinearLayout aboutCheck;
    @BindView(R.id.aboutHistory)
    LinearLayout aboutHistory;
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;

    //分享dialog小图标
    private List<ShowShareDialogBean> shareItems;
    @BindView(R.id.forAndroid)
    TextView forAndroid;
    @BindView(R.id.tipsScan)
    TextView tipsScan;
    @BindView(R.id.tvAboutCheck)
    TextView tvAboutCheck;
    @BindView(R.id.tvAboutHistory)
    TextView tvAboutHistory;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;
    @BindView(R.id.ivAboutCheck)
    ImageView ivAboutCheck;
    @BindView(R.id.ivAboutHistory)
    ImageView ivAboutHistory;
    @BindView(R.id.ivEwm)
    ImageView ivEwm;
    /**
     * Created once in initView and reused for every version result in onVersionInfo.
     */
    private ConfirmDialog updateDialog;
    /**
     * A Handler built without a Looper uses the looper of the thread that creates it, which is the
     * main thread when the activity is constructed, so the version request starts on the UI
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 51 starts a request, and it matches the code sent from onClick;
            // other messages are ignored.
            if (msg.what == 51) {
                requestVersionInfo();
            }
        }
    };


    /**
     * Sends the presenter a map with one entry, endpoint set to "android"; how the request is made
     * is left to the presenter.
     */
    private void requestVersionInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("endpoint", "android");
        presenter.getVersionInfo(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        updateDialog = new ConfirmDialog(this);
        baseLeftLayout.setOnClickListener(this);
        baseRightLayout.setOnClickListener(this);
        aboutCheck.setOnClickListener(this);
        aboutHistory.setOnClickListener(this);
        // The share icon becomes visible here, but onResume picks its drawable by theme.
        baseRightImg.setVisibility(View.VISIBLE);
    }

    /**
     * Both fields are set again on every onResume, not once per activity.
     */
    private boolean isDarkTheme;
    private Bitmap qrBitmap;

    @Override
    protected void onResume() {
        super.onResume();
        //生成二维码
        qrBitmap = QrCodeUtils.createQrCode("https://m.app.example/app/light/zh/download", 600, "UTF-8", null, "0", Color.BLACK, Color.WHITE, null, null, 0.2f);
        // The bitmap is kept in qrBitmap as well as shown, so onDestroy can recycle it.
        ivEwm.setImageBitmap(qrBitmap);


        //默认不是黑色主题以白色主题为过
        String theme = SpUtils.getTheme(this);
        // Only the exact value "THEME_BLACK" selects the dark theme, and anything else gives the
        // light one. Calling equals on the literal means a null theme also gives the light theme
        // without a NullPointerException.
        isDarkTheme = "THEME_BLACK".equals(theme);

        // For example, a version name of 1.2.3 shows as "Version 1.2.3".
        forAndroid.setText("Version " + AppVersionUtils.getVersionName(this));
        // The dark theme gets the white share icon and the light theme the black one, so the icon
        // contrasts with the background.
        baseRightImg.setImageDrawable(getDrawable(isDarkTheme ? R.mipmap.share_white : R.mipmap.share_black));
        //背景颜色
        bgColor.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        // The two rows use the themeColor pair, while the page behind them uses the
        // themeBackgroundColor pair.
        aboutCheck.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeColorBlack : R.color.themeColorWhite));
        aboutHistory.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? R.color.themeColorBlack : R.color.themeColorWhite));

        //文字颜色
        int textColorRes = isDarkTheme ? R.color.textColorWhite : R.color.textColorBlack;
        // The colour resource is resolved once and the result is passed to all five labels.
        setTextColors(ContextCompat.getColor(this, textColorRes));

        //右箭头两个
        int arrowRes = isDarkTheme ? R.mipmap.right_light : R.mipmap.right_dark;
        setArrowIcons(getDrawable(arrowRes));
    }


    /**
     * Applies one resolved colour value, not a resource id, to the five body labels; titleText is
     * not included.
     */
    private void setTextColors(int color) {
        forAndroid.setTextColor(color);
        tipsScan.setTextColor(color);
        tvAboutCheck.setTextColor(color);
        tvAboutHistory.setTextColor(color);
        tvCopyright.setTextColor(color);
    }

    /**
     * Both arrow views get the same Drawable instance.
     */
    private void setArrowIcons(Drawable drawable) {
        ivAboutCheck.setImageDrawable(drawable);
        ivAboutHistory.setImageDrawable(drawable);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.about));

        // Fills the list with two entries, each an icon plus its label from the shareToQQ and
        // shareToWX strings.
        shareItems = new ArrayList<>();
        shareItems.add(new ShowShareDialogBean(R.mipmap.qq, getString(R.string.shareToQQ)));
        shareItems.add(new ShowShareDialogBean(R.mipmap.wx, getString(R.string.shareToWX)));
    }


    @Override
    protected VersionPresenter createPresenter() {
        // Passes construction to newPresenter, which a subclass can override to supply another
        // VersionPresenter.
        return newPresenter();
    }


    protected VersionPresenter newPresenter() {
        return new VersionPresenter(this);
    }


    @Override
    public void onClick(View v) {
        // Clicks on any id not listed, such as aboutHistory, do nothing.
        switch (v.getId()) {
            case R.id.baseLeftLayout://返回
                finish();
                break;
            case R.id.aboutCheck://检查跟新
                // The request is posted to the handler rather than called directly, so it runs on
                // a later pass of the main loop.
                handler.sendEmptyMessage(51);
                break;
            case R.id.baseRightLayout://分享相关
                // The share image is decoded from resources on each tap and passed to
                // ShareUtils.shareImage.
                Bitmap shareMap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_app_img);
                ShareUtils.shareImage(this, shareMap);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before onResume ever
        // built the bitmap.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
    }

    @Override
    public void onVersionInfo(VersionInfoBean versionInfoBean) {
        // Only a response code of "0" is acted on; other codes return without any message.
        if (versionInfoBean.getCode().equals("0")) {
            // The server version is the first argument and the installed version name the second.
            // A true result shows the server's update log in the dialog, and false shows the
            // thisIsNewVersion toast.
            boolean isAutoUpdate = AppVersionUtils.isNewerVersion(versionInfoBean.getData().getVersion(),
                    AppVersionUtils.getVersionName(this));
            if (isAutoUpdate) {
                updateDialog.showUpdateLog(versionInfoBean.getData().getUpdate_log());

            } else {
                ToastUtils2.showToast(this, getString(R.string.thisIsNewVersion), 0);
            }
        }
    }

    @Override
    public void onVersionError(String error) {

    }
}
