/*
 * Runs the main screen: a four-tab bottom bar whose selection drives the title, and a header that
 * shows a gift icon or a login link depending on stored flags. A Handler runs three jobs by
 * message code: 51 starts the version check, 24 requests the user's balances, and 0 clears the
 * pending-exit flag. Results return through the VersionView and BalanceView callbacks. On each
 * resume the activity refreshes balances and the header, and recreates itself if the stored theme
 * name has changed. Back must be pressed twice within two seconds to leave.
 */
package com.selsato.mobile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.activity.GiftCardActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UserBalanceBean;
import com.selsato.mobile.bean.VersionCodeBean;
import com.selsato.mobile.fragment.HomeFragment;
import com.selsato.mobile.fragment.RecognitionFragment;
import com.selsato.mobile.fragment.SettingsFragment;
import com.selsato.mobile.fragment.StoreFragment;
import com.hjm.bottomtabbar.BottomTabBar;

import app.shared.mobile.contract.view.BalanceView;
import app.shared.mobile.contract.view.VersionView;
import app.shared.mobile.presenter.BalancePresenter;
import app.shared.mobile.presenter.MainPresenter;
import com.selsato.mobile.utils.ToastUtils;
import app.shared.mobile.util.UpdateDialog;
import app.shared.mobile.util.UpdateLogDialog;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:首页
 */

public class MainActivity extends BaseActivity<MainPresenter> implements View.OnClickListener, VersionView, BalanceView {

    @BindView(R.id.base_left_layout)
    public LinearLayout baseLeftLayout;
    @BindView(R.id.base_right_layout)
    public LinearLayout baseRightLayout;
    @BindView(R.id.base_right_text)
    public TextView baseRightText;
    @BindView(R.id.base_right_img)
    public ImageView baseRightImg;
    @BindView(R.id.bottom_tab_bar)
    public BottomTabBar bottomTabBar;
    @BindView(R.id.title_text)
    public TextView titleText;

    /**
     * Titles are kept in the same order as the tabs, so the tab-change listener can look up a
     * title by index.
     */
    public List<String> tabTitles; //顶部title名

    /**
     * Stored by setupTabs and compared in onResume to detect a theme change.
     */
    public String currentTheme; //当前主题

    public boolean isBlackTheme; // 是否是黑色主题

    public UpdateDialog updateDialog;

    /**
     * The first back press sets this flag and message 0 clears it two seconds later. A back press
     * while it is set finishes the activity.
     */
    public boolean exitPending = false;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    exitPending = false;
                    break;
                case 51:
                    startVersionCheck(MainActivity.this);
                    break;
                case 24:
                    // The stored USER_NAME value is appended to the balances path, and the balance
                    // presenter receives the response.
                    balancePresenter.model.requestUserBalances(
                            "https://api.go-board.example/api/user/balances/"
                                    + AppUtils.getString(MainActivity.this, "USER_NAME", ""),
                            balancePresenter);
                    break;
            }
        }
    };

    @Override
    public MainPresenter createPresenter() {
        // The balance presenter is built next to the main one. It must exist before message 24 is
        // handled and before releaseResources runs.
        balancePresenter = new BalancePresenter(this); // 获取余额数计算
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void setupTabs() {
        // The version check is posted as a message rather than called directly, so it runs on a
        // later turn of the looper.
        handler.sendEmptyMessage(51);

        // The dialog's context field later serves as the context for the update-log dialog.
        updateDialog = new UpdateDialog(this);

        baseRightLayout.setOnClickListener(this); // 头像
        baseRightText.setOnClickListener(this); // 登录

        /**
         * 判断主题皮肤，初始化主题色
         */
        currentTheme = AppUtils.getThemeName(this);
        // Only the two known names set the flag. Any other name leaves isBlackTheme unchanged,
        // which is false until it is first set.
        switch (currentTheme) {
            case "THEME_BLACK":
                isBlackTheme = true;
                break;
            case "THEME_WHITE":
                isBlackTheme = false;
                break;
        }

        List<Drawable> unCheckedIcons = new ArrayList<>();
        List<Drawable> checkedIcons = new ArrayList<>();
        List<Drawable> tabitemBgs = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<Drawable> unCheckedTopIcons = new ArrayList<>();
        List<Drawable> unCheckedTopCenterIcons = new ArrayList<>();
        List<Drawable> checkedTopIcons = new ArrayList<>();
        List<Drawable> checkedTopCenterIcons = new ArrayList<>();
        List<Drawable> classicIcons = new ArrayList<>();

        titles.add(SelsatoApplication.instance.getString(R.string.main_tab_home)); // 首页
        titles.add(SelsatoApplication.instance.getString(R.string.disk_recognition)); // 识谱
        titles.add(SelsatoApplication.instance.getString(R.string.main_tab_store)); // 商城
        titles.add(SelsatoApplication.instance.getString(R.string.settings)); // 设置

        /**
         * 保存底部Tab Title
         */
        tabTitles = titles;

        // The selected text color is always the blue theme color, while the unselected color and
        // the bar background follow the theme flag. Each tab's second icon switches between light
        // and dark variants.
        bottomTabBar.init(getSupportFragmentManager())
                .setImgSize((float) AppUtils.dp2px(this, 30.0F), (float) AppUtils.dp2px(this, 36.0F))
                .setFontSize(12.0F)
                .setTabPadding(12.0F, 0.0F, 12.0F)
                .setChangeColor(ContextCompat.getColor(this, R.color.ThemeColorBlue),
                        ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack))
                .setTabBarBackgroundColor(ContextCompat.getColor(this, isBlackTheme ? R.color.themeColorBlack : R.color.themeColorWhite))
                .addTabItem(getString(R.string.main_tab_home),
                        R.mipmap.logo_selsato, isBlackTheme ? R.mipmap.logo_white : R.mipmap.logo_black, HomeFragment.class)
                .addTabItem(getString(R.string.disk_recognition),
                        R.mipmap.icon_vaj_recognize, isBlackTheme ? R.mipmap.camera_white : R.mipmap.camera_black, RecognitionFragment.class)
                .addTabItem(getString(R.string.main_tab_store),
                        R.drawable.store2, isBlackTheme ? R.mipmap.home_store_icon_unchecked_light : R.mipmap.home_store_icon_unchecked_light, StoreFragment.class)
                .addTabItem(getString(R.string.settings),
                        R.drawable.icon_setting, isBlackTheme ? R.mipmap.settings_white : R.mipmap.settings_black, SettingsFragment.class)
                .setOnTabChangeListener((index, name) -> {
                    titleText.setText(tabTitles.get(index));
                });
    }

    /**
     * 版本检测
     *
     * @param context
     */
    public static void startVersionCheck(MainActivity context) {
        context.requestVersionCode();
    }

    /**
     * 获取版本号
     */
    public final void requestVersionCode() {
        // The only request parameter is the platform name, and the presenter handles the result.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("endpoint", "android");
        presenter.model.requestVersionCode(stringObjectMap, presenter);
    }

    @Override
    public void showVersionUpdate(VersionCodeBean versionCodeBean) {
        //弹出更新消息Dialog
        if (versionCodeBean.getCode().equals("0")) {
            if (versionCodeBean.getData().getVersion().equals(AppUtils.getVersionName(this))) {
                String updateLog = versionCodeBean.getData().getUpdate_log();
                UpdateLogDialog logDialog = new UpdateLogDialog(updateDialog.context);
                logDialog.create();
                logDialog.setContent(updateLog);
                logDialog.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_right_layout: //用户信息
                startActivity(new Intent(this, GiftCardActivity.class)); // 礼物卡
                break;
            case R.id.base_right_text: // 登录
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    // 基础权限判断
    @Override
    public void initPermissions() {
        // The title starts on the home tab's name, matching the first tab.
        titleText.setText(getString(R.string.main_tab_home));

        /*
         * 请求权限
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deniedPermissions.clear();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.size() > 0) {
                ActivityCompat.requestPermissions(
                        this,
                        permissions,
                        16);
            }
        }
    }

    // 系统授权是否成功
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 16 is handled, and a single denial is enough to show the dialog. An
        // empty grantResults array, which Android passes when a request is interrupted, counts as
        // all granted.
        boolean isAllGranted = true;
        if (16 == requestCode) {
            for (int grantResult : grantResults) {
                // 判断是否所有的权限都已经授予了
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    break;
                }
            }
        } else {
            return;
        }
        if (!isAllGranted) {
            // The dialog is built once and reused on later denials.
            if (permissionDialog == null) {
                permissionDialog = new AlertDialog.Builder(this)
                        .setMessage("已禁用权限，请手动授予")
                        .setPositiveButton("授予权限", (dialog, which) -> {
                            permissionDialog.cancel();
                            // Opens the system details page for the fixed package URI, where the
                            // user can grant permissions by hand.
                            Uri packageURI = Uri.parse("package:com.selsato.mobile");
                            Intent intent =
                                    new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            packageURI);
                            startActivity(intent);
                        }).create();
            }
            permissionDialog.show();
        }
    }

    public String[] permissions =
            new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public List<String> deniedPermissions = new ArrayList<>();
    public AlertDialog permissionDialog;


    @Override
    public void onResume() {
        super.onResume();
        // Balances are requested again on every resume.
        handler.sendEmptyMessage(24);

        boolean isSignIn = AppUtils.getBoolean(this, "IS_SIGN_IN", false);
        boolean isReceive = AppUtils.getBoolean(this, "IS_RECEIVE", false);
        // Either stored flag switches the header to the alternate gift icon.
        if (isSignIn || isReceive) {
            baseRightImg.setImageResource(R.mipmap.ic_make_a_gift);
        } else {
            baseRightImg.setImageResource(R.mipmap.gift_icon);
        }

        /**
         * 获取是否登录 标识
         */
        boolean loginFlag = AppUtils.getBoolean(SelsatoApplication.instance, "ALREADY_LOGIN", false);

        // The left header area is always hidden. The right side shows the image when logged in and
        // the login text otherwise.
        baseLeftLayout.setVisibility(View.INVISIBLE);
        if (loginFlag) {
            //头像图片
            baseRightImg.setVisibility(View.VISIBLE);
            baseRightText.setVisibility(View.GONE);
        } else {
            baseRightImg.setVisibility(View.GONE);
            baseRightText.setVisibility(View.VISIBLE);
        }

        // 主题发生变化时重建界面
        String theme = AppUtils.getThemeName(this);
        // No check is made while currentTheme is empty. Otherwise a changed name recreates the
        // activity, and currentTheme takes the new name.
        if (!"".equals(currentTheme)) {
            if (!currentTheme.equals(theme)) {
                recreate();
                currentTheme = AppUtils.getThemeName(this);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Always shows the generic network-error string rather than the message argument.
        ToastUtils.showToast(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events for back are consumed here. The matching key-up and all other keys
        // go to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 判断是否是第一次点击
            if (!exitPending) {
                exitPending = true;
                ToastUtils.showToast(getApplicationContext(), "再点一次退出!", Toast.LENGTH_SHORT);
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 获取用户金额 计算到本地
     */
    public BalancePresenter balancePresenter;

    @Override
    public void releaseResources() {
        balancePresenter.detachView();

        // Clearing the presenter's view reference after detaching the balance presenter means
        // neither presenter holds this activity.
        if (presenter.view != null) {
            presenter.view = null;
        }
    }

    @Override
    public void saveBalances(UserBalanceBean userBalanceBean) {
        // The balance is stored as formatted text under the BALANCES key.
        AppUtils.putString(this, "BALANCES", AppUtils.formatBalance(userBalanceBean.getData().getBalance()));
    }
}
