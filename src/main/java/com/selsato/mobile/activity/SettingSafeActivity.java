/*
 * Shows account security settings: the stored account number, a phone number parsed from the
 * stored user name, and entries for changing the password, closing the account and changing the
 * phone. All three entries route their taps through onClick. The phone entry opens a two-button
 * dialog, and its confirm button starts the phone-change screen.
 */
package com.selsato.mobile.activity;

import android.text.TextUtils;
import android.view.View;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.password.v.PasswordActivity;
import com.selsato.group_user.password.v.UnregistAccountActivity;
import com.selsato.group_user.phone.v.ChangePhoneActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivitySettingSafeBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.version.vm.VersionViewModel;
import com.synera.b_applib.launch.StartActivityUtil;
import com.synera.b_applib.utils.Tools;

import com.selsato.mobile.utils.LogUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>描述：设置-安全activity界面</p>
 */
public class SettingSafeActivity extends BaseMvvmActivity<ActivitySettingSafeBinding, VersionViewModel> implements View.OnClickListener {
    private final String TAG =SettingSafeActivity.class.getSimpleName();
    private String userPhone; //用户手机号码
    /**
     * Created once in initViewData and reused for every tap on the phone entry.
     */
    private AlertDialogUtil dialog;

    @Override
    public int getContentView() {
        return R.layout.activity_setting_safe;
    }

    @Override
    public void initViewData() {
        setTitle(getString(R.string.SetPage_Safe_Account));
        dialog = new AlertDialogUtil(this);
        dataBinding.settingPassword.setOnClickListener(this);
        dataBinding.settingCancelAccount.setOnClickListener(this);
        dataBinding.settingPhoneNum.setOnClickListener(this);

        // Both values default to empty; an empty SELSATO_NUM shows as empty text on the right.
        String goId = SharedPreferencesUtil.getStringSp(SettingSafeActivity.this, "SELSATO_NUM", "");
        String userNumber = SharedPreferencesUtil.getStringSp(SettingSafeActivity.this, "USER_NAME", "");
        userPhone = ""; // 用户手机号
        // The phone is the second dash-separated part of USER_NAME. For example, "abc-12345"
        // yields "12345" and "a-b-c" yields "b". A value with no dash leaves userPhone empty.
        if (!TextUtils.isEmpty(userNumber)) {
            if (userNumber.contains("-")) {
                try{
                    String[] number = userNumber.split("-");
                    if (number.length >= 2) {
                        userPhone = number[1];
                    }
                }catch (Exception e){
                    // A parse failure is only logged, and userPhone stays empty.
                    LogUtil.e(TAG,e.getMessage());
                }
            }
        }

        dataBinding.settingSelsatoNum.setTvRightTextStr(goId);
        // The same parsed phone is reused for the dialog message in onClick.
        dataBinding.settingPhoneNum.setTvRightTextStr(Tools.changPhoneNumber(userPhone));

        // Confirming opens the phone-change screen with no extras.
        dialog.setOnConfirmClickListener(() -> StartActivityUtil.startActivity(SettingSafeActivity.this, ChangePhoneActivity.class,new WeakHashMap<>()));

        dialog.setOnCancelClickListener(() -> dialog.dismiss());
        // The phone row gets its arrow icon and is made clickable, so onClick receives its taps.
        dataBinding.settingPhoneNum.setRightIconVisible(View.VISIBLE);
        dataBinding.settingPhoneNum.setClickable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_password:
                // Passes from=FROM_SAFE as the only extra to the password screen.
                Map<String,Object> objectMap = new WeakHashMap<>();
                objectMap.put("from", "FROM_SAFE");
                StartActivityUtil.startActivity(this, PasswordActivity.class, objectMap);
                break;
            case R.id.setting_cancel_account:
                StartActivityUtil.startActivity(this, UnregistAccountActivity.class);
                break;
            case R.id.setting_phone_num:
                String title = getString(R.string.update_phone);
                // bind_phone is used as a format string whose single argument is the converted
                // phone.
                String message = String.format(getString(R.string.bind_phone), Tools.changPhoneNumber(userPhone));
                String cancel = getString(R.string.login_cancel);
                String update = getString(R.string.common_update);
                dialog.showDialogTwoButton(title, message, cancel, update);
                break;
        }
    }

}
