/*
 * First step of the activation guide: the user enters a user name, may pick an area code and must
 * tick the agreement box before an SMS code is requested. On success it opens
 * ActivationGuideTwoActivity with the area and user name. Ticking the box initialises the SDK and
 * stores the consent flag. The area code chosen in GlobalCodeActivity is read back from shared
 * preferences under "GLOBAL_CODE", not from the result Intent. Both the skip button and the back
 * key record the same "GuideRegisterSkip" event.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.databinding.ActivityActivationGuideOneBinding;
import com.selsato.mobile.utils.InitUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import app.presenter.SmsCodePresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.SmsCodeCallback;

public class ActivationGuideOneActivity extends BaseVActivity<SmsCodePresenter, ActivityActivationGuideOneBinding> implements View.OnClickListener, SmsCodeCallback {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // All clickable views go through onClick, which tells them apart by id.
        dataBinding.getSmsCode.setOnClickListener(this);
        dataBinding.tips.setOnClickListener(this);
        dataBinding.tipsPrivacy.setOnClickListener(this);
        dataBinding.choiceGlobalRoaming.setOnClickListener(this);

        //不需要顶部返回键
        activityVBaseBinding.backImg.setVisibility(View.INVISIBLE);
        //不需要标题
        activityVBaseBinding.titleText.setVisibility(View.INVISIBLE);
        //跳过按钮
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        // The right-hand title text serves as the skip button.
        activityVBaseBinding.baseRightText.setText(2131756865);
        activityVBaseBinding.baseRightText.setOnClickListener(this);

        // The SDK is only initialised on checking, but the consent flag is stored on both checking
        // and unchecking.
        dataBinding.cbAgree.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                //初始化 sdk
                InitUtil.initSdk();
            }

            //记录隐私状态
            SharedPreferencesUtil.putIsAgreeBoolean(this, "AGREE_UM_SDK", b);
        });

    }

    @Override
    public SmsCodePresenter getPresenter() {
        return new SmsCodePresenter(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {

        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String errCode) {

        CourseUserDispatcher.notifyCheckUserFailed(this, errCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111 matches the request sent for the area picker; the stored code falls back to "86" if
        // none was saved.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String code = SharedPreferencesUtil.getStringSp(ActivationGuideOneActivity.this, "GLOBAL_CODE", "86");
            dataBinding.globalRoaming.setText(code);
        }
    }

    @Override
    public void onBackPressed() {

        // Pressing back counts as skipping, the same as the skip button.
        trackEvent(ActivationGuideOneActivity.this, "GuideRegisterSkip");

        super.onBackPressed();
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.base_right_text://跳过
                // Skipping closes this screen without requesting a code.
                trackEvent(ActivationGuideOneActivity.this, "GuideRegisterSkip");
                finish();
                break;


            case R.id.get_sms_code://获取检验码

                getSmsCode();
                break;
            case R.id.tips://用户协议

                // WebViewActivity reads its title and page address from the TITLE_TEXT and
                // WEB_VIEW_URL extras.
                Intent agreementIntent = new Intent(ActivationGuideOneActivity.this, WebViewActivity.class);
                agreementIntent.putExtra("TITLE_TEXT", getString(2131755202));
                agreementIntent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/agreement");
                startActivity(agreementIntent);
                break;

            case R.id.tips_privacy://隐私政策

                Intent privacyIntent = new Intent(ActivationGuideOneActivity.this, WebViewActivity.class);
                privacyIntent.putExtra("TITLE_TEXT", getString(2131756521));
                privacyIntent.putExtra("WEB_VIEW_URL", "https://docs.goboard.example/docs/web-%E9%9A%90%E7%A7%81%E7%AD%96%E7%95%A5?type=full");
                startActivity(privacyIntent);
                break;

            case R.id.choice_global_roaming://选择国际漫游地区

                Intent intent = new Intent(ActivationGuideOneActivity.this, GlobalCodeActivity.class);
                // The request code 111 is what onActivityResult checks for.
                startActivityForResult(intent, 111);
                break;
            default:
                break;
        }
    }

    private void getSmsCode() {
        // Only an empty field is rejected; any non-empty text, spaces included, goes on.
        if (dataBinding.etUser.getText().toString().length() == 0) {
            MyToast.showToast(ActivationGuideOneActivity.this, getString(2131756498), Toast.LENGTH_LONG);
        } else {
            if (!dataBinding.cbAgree.isChecked()) {
                // Without agreement the box is highlighted, a toast is shown and the keyboard is
                // hidden; no request is sent.
                dataBinding.cbAgree.setHighlightColor(ContextCompat.getColor(ActivationGuideOneActivity.this, 2131034465));
                MyToast.showToast(ActivationGuideOneActivity.this, getString(2131756484), Toast.LENGTH_LONG);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dataBinding.etUser.getWindowToken(), 0);
            } else {

                // The dialog is hidden in both onSmsCodeSuccess and onSmsCodeFailed, so every
                // request must end in one of them.
                ProgressDialogUtil.showProgressDialog(this, false);

                Map<String, String> map = new HashMap<>();
                map.put("username", dataBinding.etUser.getText().toString());
                map.put("login", String.valueOf(true));
                // The area gets a "00" prefix, e.g. "86" is sent as "0086".
                map.put("area", "00" + dataBinding.globalRoaming.getText().toString());
                presenter.requestSmsCode(map);
            }
        }
    }

    @Override
    public void onSmsCodeSuccess(SmsCodeBean smsCodeBean) {

        ProgressDialogUtil.hideProgressDialog(this);

        Intent intent = new Intent(ActivationGuideOneActivity.this, ActivationGuideTwoActivity.class);
        // Passes the area as displayed, without the "00" prefix, e.g. "86".
        intent.putExtra("AREA", dataBinding.globalRoaming.getText().toString());
        intent.putExtra("USER_NAME", dataBinding.etUser.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onSmsCodeFailed(String error) {

        // On failure the user stays on this screen and can request again.
        ProgressDialogUtil.hideProgressDialog(this);
    }
}
