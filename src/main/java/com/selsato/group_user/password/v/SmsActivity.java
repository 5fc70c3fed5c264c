/*
 * Second step of the SMS flows: the user enters a six-character code and then either sets a new
 * password or deletes the account. The "from" extra picks the mode, which decides the visible
 * fields, the request behind the resend button and the action on submit. Area code and phone
 * number arrive as extras and feed the resend requests and the hint text. A countdown disables the
 * resend button on entry and restarts each time the view model reports a sent code.
 */
package com.selsato.group_user.password.v;

import android.text.TextUtils;
import android.view.View;

import app.timer.TimerManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.password.vm.PasswordViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivitySmsBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.Map;
import java.util.WeakHashMap;

public class SmsActivity extends BaseMvvmActivity<ActivitySmsBinding, PasswordViewModel> {

    private String TAG = this.getClass().getSimpleName();
    private String FROM = SmsActivity.FROM_RESET_PSD;
    private TimerManager handler;
    private String areaNum = "", phoneNum = "";
    /**
     * Seconds left on the resend countdown; the timer listener decrements it, and both send-result
     * observers set it back to 59.
     */
    private int CUTDOWN_TIME = 59;
    public static final String FROM_RESET_PSD = "FROM_RESET_PSD";
    public static final String FROM_UNREGISTER_ACCOUNT = "FROM_UNREGISTER_ACCOUNT";

    @Override
    public int getContentView() {
        return R.layout.activity_sms;
    }

    /**
     * @param from 来源页面
     */
    private void initUi(String from) {
        //重置密码
        if (from.equals(FROM_RESET_PSD)) {
            setTitle("重置密码");
            dataBinding.tvPoint.setVisibility(View.GONE);
            dataBinding.passwordLayoutOne.setVisibility(View.VISIBLE);
            dataBinding.passwordLayoutConfirm.setVisibility(View.VISIBLE);
            dataBinding.tvComplete.setText(getString(R.string.tv_reset_complete));

            // The resend listener reads phoneNum and areaNum at tap time, so it sees the values
            // initViewData assigns after calling initUi.
            dataBinding.tvSecond.setOnClickListener(view -> {
                Map<String, Object> parma = new WeakHashMap<>();
                parma.put("username", phoneNum);
                parma.put("login", "true");
                parma.put("area", "00" + areaNum);
                parma.put("codeType", "forgotPassword");
                viewModel.requestSms(parma, SmsActivity.this);
            });

            dataBinding.tvComplete.setOnClickListener(view -> submitPsd());
        }
        //注销账号
        else if (from.equals(FROM_UNREGISTER_ACCOUNT)) {
            setTitle("注销账号");
            dataBinding.tvPoint.setVisibility(View.VISIBLE);
            dataBinding.passwordLayoutOne.setVisibility(View.GONE);
            dataBinding.passwordLayoutConfirm.setVisibility(View.GONE);
            dataBinding.tvComplete.setText(getString(R.string.tv_unregist));

            dataBinding.tvSecond.setOnClickListener(view -> {
                Map<String, Object> parma = new WeakHashMap<>();
                // Deletion codes are requested with only area and user name, through the separate
                // delete-code endpoint.
                parma.put("area", "00" + areaNum);
                parma.put("username", phoneNum);
                viewModel.getDeleteSms(parma, this);
            });

            dataBinding.tvComplete.setOnClickListener(view -> submitUnregistAccount());
        }
    }

    /**
     * 验证码倒计时
     */
    private void launchTimeCutdown() {
        handler = getHandler();
        handler.setListener(i -> {
            // While time remains, each tick shows the current value and then decrements it, so the
            // first tick shows "59s". Once the count reaches 0, the next tick restores the label,
            // re-enables the button and resets the count to 59.
            if (CUTDOWN_TIME > 0) {
                dataBinding.tvSecond.setText((CUTDOWN_TIME--) + "s");
            } else {
                dataBinding.tvSecond.setText(getString(R.string.tv_click_get_code));
                dataBinding.tvSecond.setClickable(true);
                CUTDOWN_TIME = 59;
            }
        });

        // Both send-result observers disable the button and restart the same schedule, so a resend
        // in either mode starts the countdown again from 59.
        viewModel.getSmsResult().observe(this, stringEntity -> {
            if (stringEntity != null) {
                dataBinding.tvSecond.setClickable(false);
                CUTDOWN_TIME = 59;
                handler.scheduleInterval(SmsActivity.this, 10010, 60, 1000, 1000);
            }
        });

        viewModel.getDeleteSmsResult().observe(this, stringEntity -> {
            if (null != stringEntity) {
                dataBinding.tvSecond.setClickable(false);
                CUTDOWN_TIME = 59;
                handler.scheduleInterval(SmsActivity.this, 10010, 60, 1000, 1000);
            }
        });

        // The countdown starts as soon as the screen opens, before any tap on resend.
        dataBinding.tvSecond.setClickable(false);
        handler.scheduleInterval(SmsActivity.this, 10010, 60, 1000, 1000);
    }

    /**
     * 重置密码
     */
    private void submitPsd() {
        String checkNum = dataBinding.etContent.getContextText();

        String passwordOne = dataBinding.passwordLayoutOne.getText();

        String passwordTwo = dataBinding.passwordLayoutConfirm.getText();

        // The code must be exactly six characters. The password rules then match PasswordActivity:
        // at least six characters, equal to the confirmation, and 6 to 16 letters and digits that
        // mix both kinds.
        if (checkNum.length() != 6) {
            ToastUtils.showShort(getString(R.string.sms_number_hint));
            return;
        }
        if (6 > passwordOne.length()) {
            ToastUtils.showShort(getString(R.string.pass_length_hint));
            return;
        }
        if (!passwordTwo.equals(passwordOne)) {
            ToastUtils.showShort(getString(R.string.confirm_pass_hint));
            return;
        }

        if (!passwordOne.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            ToastUtils.showShort("密码由字母和数字组成");
            return;
        }
        // The account comes from the stored user name, not from the phoneNum extra; the request
        // carries the new password and the SMS code but no old password.
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "0086-guest_public");
        Map<String, Object> parma = new WeakHashMap<String, Object>();
        parma.put("username", username);
        parma.put("new_password", passwordOne);
        parma.put("code", checkNum);
        viewModel.getForgotPassword(parma, this);
    }

    /**
     * 注销账号
     */
    private void submitUnregistAccount() {
        String checkNum = dataBinding.etContent.getContextText();
        // Deletion needs only the six-character code; the password fields are hidden in this mode
        // and are not read.
        if (checkNum.length() != 6) {
            ToastUtils.showShort(getString(R.string.sms_number_hint));
            return;
        }
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "0086-guest_public");
        viewModel.unregisterAccount(username, checkNum, this);
    }

    @Override
    public void initViewData() {
        FROM = getIntent().getStringExtra("from");

        // Without a "from" extra the screen stays unconfigured, with no mode, theme, hint text or
        // countdown.
        if (TextUtils.isEmpty(FROM))
            return;

        // Any value other than the two FROM constants leaves both buttons without listeners,
        // though the countdown still starts below.
        initUi(FROM);

        String themeColor = SharedPreferencesUtil.getThemeColor(this);

        dataBinding.passwordLayoutConfirm.setTheme("THEME_BLACK".equals(themeColor));
        dataBinding.passwordLayoutOne.setTheme("THEME_BLACK".equals(themeColor));

        // Extras are taken only when non-empty; otherwise the fields keep their empty defaults and
        // the hint shows only "+".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("areaNum")))
            areaNum = getIntent().getStringExtra("areaNum");

        if (!TextUtils.isEmpty(getIntent().getStringExtra("phoneNum")))
            phoneNum = getIntent().getStringExtra("phoneNum");

        dataBinding.tvTip.setText(getString(R.string.sode_send_hint) + "+" + areaNum + " " + phoneNum);

        launchTimeCutdown();
    }
}
