/*
 * Lets a user change the password by entering the old and the new one, or start the
 * forgotten-password flow by SMS. A confirm dialog requests an SMS code for the stored phone
 * number. When the view model reports a non-null result, the screen opens SmsActivity with the
 * area code, phone number and reset origin, then closes itself. Password checks run locally before
 * any request is sent.
 */
package com.selsato.group_user.password.v;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.password.vm.PasswordViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityPasswordBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.DataInfoUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.launch.StartActivityUtil;

import java.util.Map;
import java.util.WeakHashMap;

public class PasswordActivity extends BaseMvvmActivity<ActivityPasswordBinding, PasswordViewModel> {
    /**
     * Static and overwritten from the "from" extra whenever one is present, so its value outlives
     * this instance; it starts as FROM_SAFE.
     */
    public static String FROM = "FROM_SAFE";
    public final static String FROM_SAFE = "FROM_SAFE";
    public final static String FROM_SMS = "FROM_SMS";
    private String phoneNum, areaNum;
    private final String TAG = PasswordActivity.class.getSimpleName();
    private AlertDialogUtil dialog;
    private String title;

    @Override
    public int getContentView() {
        return R.layout.activity_password;
    }

    /**
     * 新密码提交
     */
    private void submitPsd() {
        String old_password = dataBinding.passwordLayoutZore.getText();

        String password = dataBinding.passwordLayoutOne.getText();

        String confirmpassword = dataBinding.passwordLayoutConfirm.getText();

        // Checks run in order and stop at the first failure, so at most one toast appears.
        if (old_password.length() == 0) {
            ToastUtils.showShort(getString(R.string.password_empty));
            return;
        }
        if (6 > password.length()) {
            ToastUtils.showShort(getString(R.string.pass_length_hint));
            return;
        }
        if (!confirmpassword.equals(password)) {
            ToastUtils.showShort(getString(R.string.confirm_pass_hint));
            return;
        }
        // Requires 6 to 16 ASCII letters or digits and rejects input that is all digits or all
        // letters: "abc123" passes, while "123456" and "abcdef" fail. The earlier length check
        // only gives short input a more specific message.
        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            ToastUtils.showShort("密码由字母和数字组成");
            return;
        }

        // The user name comes from preferences, not from the phone number, and falls back to a
        // fixed default when none is stored.
        String username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "0086-guest_public");
        Map<String, Object> parma = new WeakHashMap<String, Object>();
        parma.put("username", username);
        parma.put("password", old_password);
        parma.put("new_password", password);
        viewModel.resetPassword(parma, this);
    }

    @Override
    public void initViewData() {
        setTitle("重置密码");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from")))
            FROM = getIntent().getStringExtra("from");

        String themeColor = SharedPreferencesUtil.getThemeColor(this);
        dataBinding.passwordLayoutConfirm.setTheme("THEME_BLACK".equals(themeColor));
        dataBinding.passwordLayoutOne.setTheme("THEME_BLACK".equals(themeColor));
        dataBinding.passwordLayoutZore.setTheme("THEME_BLACK".equals(themeColor));

        // The listener reads dialog and title only when tapped; both are assigned later in this
        // method, before any tap can arrive.
        dataBinding.tvForget.setOnClickListener(view -> dialog.showClickTwoButton(title, getString(R.string.icon_false), getString(R.string.icon_true)));

        dataBinding.tvConfirm.setOnClickListener(view -> submitPsd());

        areaNum = SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
        phoneNum = DataInfoUtil.getPhoneNum(this);

        dialog = new AlertDialogUtil(this);
        dialog.setOnConfirmClickListener(() -> {
            Map<String, Object> parma = new WeakHashMap<>();
            parma.put("username", phoneNum);
            parma.put("login", "true");
            // Area codes are sent with a "00" prefix, so the stored default "86" becomes "0086".
            parma.put("area", "00" + areaNum);
            parma.put("codeType", "forgotPassword");
            viewModel.requestSms(parma, PasswordActivity.this);
        });
        dialog.setOnCancelClickListener(() -> dialog.dismiss());
        title = String.format(getResources().getString(R.string.get_num_sms_hint), phoneNum);

        // The extra keys areaNum, phoneNum and from match what SmsActivity reads, and finish()
        // removes this screen from the back stack.
        viewModel.getSmsResult().observe(this, stringEntity -> {
            if (stringEntity != null) {
                Map<String, Object> params = new WeakHashMap<>();
                params.put("areaNum", areaNum);
                params.put("phoneNum", phoneNum);
                params.put("from", SmsActivity.FROM_RESET_PSD);
                StartActivityUtil.startActivity(this, SmsActivity.class, params);
                dialog.dismiss();
                finish();
            }
        });
    }
}
