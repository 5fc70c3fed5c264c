/*
 * Splash screen that reads stored flags to decide whether to show a privacy consent dialog, then
 * either asks the application object to check its token or opens the main activity after a short
 * delay. Both outcomes go through the handler as message 23 or 88. onCreate applies the saved
 * theme, drops a duplicate launcher instance, then calls initView. onDestroy clears any pending
 * messages. Either consent button routes through initPermissions, which records agreement and then
 * reuses the same dialog for a follow-up prompt.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;

/**
 * 启动页
 */
@SuppressLint("NonConstantResourceId")
public class AutoLoginActivity extends AppCompatActivity{

    /**
     * Assigned in onCreate before initView runs, so it is set by the time any message 23 reaches
     * the handler.
     */
    private SelsatoApplication selsatoApplication;

    /**
     * Created with no Looper argument during activity construction, so messages are handled on the
     * main thread, where starting activities is allowed.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 23:
                    selsatoApplication.checkToken();
                    break;

                case 88:
                    // The target is resolved by class name at runtime; finishing removes the
                    // splash screen from the back stack.
                    startActivity(new Intent().setClassName(AutoLoginActivity.this, SelsatoApplication.MAIN_ACTIVITY));
                    finish();
                    break;
            }
        }
    };

    /**
     * 初始化权限
     */
    public void initPermissions(AlertDialogUtil dialogUtil, boolean alreadyLogin) {
        // The SDK init and the agree flag are stored before the follow-up dialog appears, so the
        // next launch skips the privacy dialog whichever button is pressed here.
        InitUtil.initSdk();
        SharedPreferencesUtil.putIsAgreeBoolean(this, "AGREE_UM_SDK", true);
        // Cancel dismisses the dialog and then continues exactly as confirm does, only without the
        // extra initialisation calls.
        dialogUtil.setOnCancelClickListener(() -> {
            dialogUtil.dismiss();
            if (alreadyLogin) {
                handler.sendEmptyMessage(23);
            } else {
                // The 1500 ms delay keeps the splash visible for about 1.5 s before the main
                // activity opens.
                handler.sendEmptyMessageDelayed(88, 1500);
            }
        });
        dialogUtil.setOnConfirmClickListener(() -> {
            InitUtil.initOceanEngine();
            SelsatoApplication.getAppInstance().requestChannelInfo();
            if (alreadyLogin) {
                handler.sendEmptyMessage(23);
            } else {
                handler.sendEmptyMessageDelayed(88, 1500);
            }
        });
        // Listeners are replaced on the same dialog object before it is shown, so the earlier
        // privacy-dialog handlers no longer apply.
        dialogUtil.showDialogTwoButton(
                getString(R.string.prompt_not_agree_warm),
                getString(R.string.reject_tips_three),
                getString(R.string.re_agree_tips));
    }

    public void initView() {
        StatusBarCompat.setStatusTop(this);

        // Both flags default to false, so a fresh install shows the privacy dialog and later takes
        // the delayed main-activity path.
        boolean alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        boolean isAgree = SharedPreferencesUtil.getIsAgreeBoolean(this, "AGREE_UM_SDK", false);
        if (!isAgree) {
            //隐私条款弹窗
            AlertDialogUtil dialogUtil = new AlertDialogUtil(this);
            dialogUtil.showDialogForPrivacy(getString(R.string.welcome_to_new));
            dialogUtil.setOnConfirmClickListener(() -> initPermissions(dialogUtil, alreadyLogin));
            // Cancelling the first dialog shows a second prompt on the same dialog and swaps its
            // listeners: cancel now closes the screen, and confirm continues to initPermissions.
            dialogUtil.setOnCancelClickListener(() -> {
                dialogUtil.showDialogTwoButtonForPrivate(
                        getString(R.string.click_go_back) + getString(R.string.auto_login_text),
                        getString(R.string.under_read_private),
                        getString(R.string.just_quit_app),
                        getString(R.string.go_to_read_private));
                dialogUtil.setOnCancelClickListener(this::finish);
                dialogUtil.setOnConfirmClickListener(() -> initPermissions(dialogUtil, alreadyLogin));
            });
        } else {
            if (alreadyLogin) {
                handler.sendEmptyMessage(23);
            } else {
                handler.sendEmptyMessageDelayed(88, 1500);
            }
        }
        //设置 ai 页面初始速度占比 - 默认“中”，6
        boolean firstOpen = SharedPreferencesUtil.getIsFirstOpenBoolean(this, "FIRST_OPEN", false);
        // When the flag is false or unset, the AI speed defaults to the medium label with progress
        // 6.
        if (!firstOpen) {
            //第一次
            SharedPreferencesUtil.putAiSettingString(this, "AI_SPEED", getString(R.string.speed_medium));
            SharedPreferencesUtil.putAiSettingInt(this, "AI_SPEED_PROGRESS", 6);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setTopAndHideTitle(this);
        String theme = SharedPreferencesUtil.getThemeColor(this);
        // The theme is set before setContentView, so the layout inflates with the chosen style.
        if ("THEME_BLACK".equals(theme)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        // A launcher MAIN intent arriving at an activity that is not the task root means the app
        // is already running. Finishing here returns the user to the existing task, and the return
        // skips layout and routing.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_auto_login);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        selsatoApplication = SelsatoApplication.getAppInstance();
        initView();
        StatusBarCompat.setStatusBarDarkMode(this, Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending delayed 88, so pressing back during the 1.5 s wait does not still open
        // the main activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
