/*
 * Lets the user edit their nickname and save it to the server. initView reads the theme flag and
 * the stored nickname; initData prefills the field through the length helper and enables Save
 * whenever the helper's callback passes true. Tapping Save shows a progress dialog and posts a
 * message whose handler sends the stored USER_NAME and the field text through the presenter. The
 * reply arrives in onUserNicknameSuccess or onUserNicknameFailed, and both hide the dialog. On
 * code "0" the field text is written to USER_NICKNAME and the screen closes, so the profile screen
 * shows it on resume.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.custom.EditTextView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.UserNicknameBean;
import com.selsato.mobile.databinding.ActivitySettingUserNicknameBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import app.presenter.NicknamePresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.UserNicknameCallback;

public class SettingUserNickNameActivity extends BaseVActivity<NicknamePresenter, ActivitySettingUserNicknameBinding> implements UserNicknameCallback, View.OnClickListener {

    /**
     * Set once in initView from USER_NICKNAME and used only to prefill the field.
     */
    private String userNicknameStr;
    private boolean isBlack;
    /**
     * Read in initData; for codes 6034 and 6035 it chooses between an inline tip and a toast of
     * the server message.
     */
    private boolean isOpenUIU;

    /**
     * Message 18 runs changeNickname on the main thread; any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 18) {
                changeNickname();
            }
        }
    };

    @Override
    public NicknamePresenter getPresenter() {
        return new NicknamePresenter(this);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(R.string.change_nickname);
        activityVBaseBinding.baseRightText.setText(R.string.save);
        // Missing flag defaults to false, which keeps the default tip text.
        isOpenUIU = SharedPreferencesUtil.getFunctionOpenBoolean(selsatoApplication,"FUNCTION_OPEN_UIU",false);
        if(isOpenUIU){
            dataBinding.tips1.setText(getString(R.string.user_nickname_tips));
        }
        EditTextView.TextLengthHelper helper = EditTextView.TextLengthHelper.INSTANCE;
        // Prefills the field using bounds 4 and 12. The lambda returns null because the callback
        // type expects a return value; its boolean drives changeClickable, which reads isBlack set
        // in initView.
        helper.setTextIfLengthValid(dataBinding.etNickname, userNicknameStr, 4, 12, hasLetter ->{
            changeClickable(hasLetter);
            return null;
        });

        // Places the cursor after whatever text was prefilled.
        dataBinding.etNickname.setSelection(dataBinding.etNickname.getText().toString().length());

        // The same bounds are re-checked on later edits, so Save turns on and off as the user
        // types.
        helper.addLengthWatcher(dataBinding.etNickname, 4, 12, hasLetter -> {
            changeClickable(hasLetter);
            return null;
        });
    }

    @Override
    public void initView() {
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        userNicknameStr = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME","");
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.etNickname.requestFocus();
    }

    @Override
    public void onClick(View view) {
        // An empty field never sends a request; it shows the tip and greys out and disables Save
        // instead.
        if ("".equals(dataBinding.etNickname.getText().toString())){
            dataBinding.tips.setVisibility(View.VISIBLE);
            activityVBaseBinding.baseRightText.setTextColor(ContextCompat.getColor(this,R.color.color_cccccc));
            activityVBaseBinding.baseRightText.setClickable(false);
        }else {
            // The dialog shown here is hidden by whichever result callback runs.
            ProgressDialogUtil.showProgressDialog(this,true);
            handler.sendEmptyMessage(18);
        }
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }


    @Override
    public void onUserNicknameSuccess(UserNicknameBean userNicknameBean) {
        // A null bean skips the switch and only hides the dialog.
        if (userNicknameBean != null){
            String code = userNicknameBean.getCode();
            // A null code is mapped to "" because switching on a null String throws
            // NullPointerException; "" falls to the default toast.
            switch (code == null ? "" : code){
                // Codes 6021 to 6024 each log ModifyFailed then ModifyEnd, then show a fixed
                // localized message; the screen stays open for another try.
                case "6021" :
                    trackEvent(SettingUserNickNameActivity.this,"ModifyFailed");
                    trackEvent(SettingUserNickNameActivity.this,"ModifyEnd");

                    MyToast.showToast(SettingUserNickNameActivity.this, getResources().getString(R.string.nickname_length_error), Toast.LENGTH_LONG);
                    break;
                case "6022" :
                    trackEvent(SettingUserNickNameActivity.this,"ModifyFailed");
                    trackEvent(SettingUserNickNameActivity.this,"ModifyEnd");

                    MyToast.showToast(SettingUserNickNameActivity.this,  getResources().getString(R.string.nickname_too_weak), Toast.LENGTH_LONG);
                    break;
                case "6023" :
                    trackEvent(SettingUserNickNameActivity.this,"ModifyFailed");
                    trackEvent(SettingUserNickNameActivity.this,"ModifyEnd");

                    MyToast.showToast(SettingUserNickNameActivity.this,  getResources().getString(R.string.nickname_include_sensitive_word), Toast.LENGTH_LONG);
                    break;
                case "6024" :
                    trackEvent(SettingUserNickNameActivity.this,"ModifyFailed");
                    trackEvent(SettingUserNickNameActivity.this,"ModifyEnd");

                    MyToast.showToast(SettingUserNickNameActivity.this,  getResources().getString(R.string.change_nickname_frequently), Toast.LENGTH_LONG);
                    break;
               // With the flag on, codes 6034 and 6035 replace the tip text, dim Save to 0.3 alpha
               // and disable it; with it off, the server's own message is toasted.
               case "6034" :
                   if (isOpenUIU) {
                       trackEvent(SettingUserNickNameActivity.this, "ModifyFailed");
                       trackEvent(SettingUserNickNameActivity.this, "ModifyEnd");
                       dataBinding.tips1.setText(R.string.uiu_tips2);
                       dataBinding.tips1.setTextColor(ContextCompat.getColor(this, R.color.color_4d4d4d));
                       activityVBaseBinding.baseRightText.setAlpha(0.3f);
                       activityVBaseBinding.baseRightText.setClickable(false);
                   } else {
                       MyToast.showToast(SettingUserNickNameActivity.this,userNicknameBean.getMsg(), Toast.LENGTH_LONG);
                   }
                   break;
                case "6035" :
                    if(isOpenUIU) {
                        trackEvent(SettingUserNickNameActivity.this, "ModifyFailed");
                        trackEvent(SettingUserNickNameActivity.this, "ModifyEnd");
                        dataBinding.tips1.setText(R.string.uiu_tips3);
                        dataBinding.tips1.setTextColor(ContextCompat.getColor(this, R.color.color_4d4d4d));
                        activityVBaseBinding.baseRightText.setAlpha(0.3f);
                        activityVBaseBinding.baseRightText.setClickable(false);
                    } else {
                        MyToast.showToast(SettingUserNickNameActivity.this,userNicknameBean.getMsg(), Toast.LENGTH_LONG);
                    }
                    break;
                // Stores the field's text, not a value from the reply, then closes the screen.
                case "0":
                    LogoutUtil.checkStatus(userNicknameBean.getMsg());
                    MyToast.showToast(this,getString(R.string.modify_success), Toast.LENGTH_SHORT);
                    SharedPreferencesUtil.putStringSp(SettingUserNickNameActivity.this,"USER_NICKNAME",dataBinding.etNickname.getText().toString());
                    finish();
                    break;
                default:
                    MyToast.showToast(SettingUserNickNameActivity.this,userNicknameBean.getMsg(), Toast.LENGTH_LONG);
                    break;
            }
        }
        ProgressDialogUtil.hideProgressDialog(SettingUserNickNameActivity.this);
    }

    @Override
    public void onUserNicknameFailed(String code) {
        LogoutUtil.checkStatus(code);
        MyToast.showToast(SettingUserNickNameActivity.this, getString(R.string.modify_fail), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(SettingUserNickNameActivity.this);
    }

    //修改昵称
    private void changeNickname(){
        // The stored user name goes both into the presenter call and into the "username"
        // parameter.
        String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        Map<String,String> params = new HashMap<>();
        params.put("username",userName);
        params.put("new_nickname",dataBinding.etNickname.getText().toString());
        presenter.modifyNickname(userName,params);
    }

    private void changeClickable(boolean hasLetter){
        // On true, hides the tip, colors Save white on the black theme or black otherwise, and
        // makes it clickable. On false, shows the tip, greys Save and disables it.
        if (hasLetter) {
            dataBinding.tips.setVisibility(View.GONE);
            activityVBaseBinding.baseRightText.setTextColor(ContextCompat.getColor(
                    SettingUserNickNameActivity.this, isBlack ? R.color.white : R.color.black));
            activityVBaseBinding.baseRightText.setClickable(true);
        } else {
            dataBinding.tips.setVisibility(View.VISIBLE);
            activityVBaseBinding.baseRightText.setTextColor(ContextCompat.getColor(SettingUserNickNameActivity.this, R.color.color_cccccc));
            activityVBaseBinding.baseRightText.setClickable(false);
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String userName) {
        CourseUserDispatcher.notifyCheckUserFailed(this,userName);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,checkLifeCourse);
    }

}
