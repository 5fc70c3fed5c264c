/*
 * Lets a logged-in user confirm or cancel a QR-code login identified by a uuid passed in the
 * launch intent. Server requests are queued as Handler messages: 123 fetches the capture for a
 * rescanned uuid through capturePresenter, 124 sends the login state with a DES signature of the
 * uuid, and 125 cancels. The screen reports state 1 as soon as it opens, and confirming sends
 * state 2 and finishes on a "0" reply. A "6016" reply switches to rescan mode, where confirm opens
 * the scanner and a parsed uuid triggers message 123. The back button in the title bar sends a
 * cancel, while the hardware back key just closes.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.presenter.CaptureLoginPresenter;
import app.presenter.CapturePresenter;
import app.callback2.CaptureCallback;
import app.callback2.CaptureLoginCallback;
import app.callback2.CourseUserDispatcher;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CaptureBean;
import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.CaptureSetStateBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityCaptureLoginBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DesUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.king.zxing.CameraScan;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class CaptureLoginActivity extends BaseVActivity<CaptureLoginPresenter, ActivityCaptureLoginBinding> implements View.OnClickListener, CaptureLoginCallback, CaptureCallback {

    /**
     * Assigned only in getPresenter, so message 123 depends on that having run.
     */
    CapturePresenter capturePresenter;
    /**
     * True after a "6016" reply until a successful capture fetch. In this mode confirm rescans
     * instead of confirming, and the back button skips the cancel request.
     */
    private boolean isResetScan;
    private String uuid;
    /**
     * The state value sent by message 124: 1 on open, 2 after confirm. Responses hide the progress
     * dialog only for 2, since the opening request shows none.
     */
    private int state;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Map<String, Object> map;
            switch (msg.what) {
                case 123:
                    //获取登录二维码
                    ProgressDialogUtil.showProgressDialog(CaptureLoginActivity.this, false);
                    map = new HashMap<>();
                    map.put("username", SharedPreferencesUtil.getStringSp(CaptureLoginActivity.this, "USER_NAME", ""));
                    map.put("uuid", uuid);
                    capturePresenter.requestCapture(map);
                    break;

                case 124:
                    //设置登录状态
                    try {
                        map = new HashMap<>();
                        map.put("state", state);
                        // If encryption throws, the exception is only printed and no state request
                        // is sent.
                        map.put("signature", DesUtil.DesAlgorithm(uuid, "encrypt"));
                        presenter.setState(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 125:
                    //取消登录
                    map = new HashMap<>();
                    map.put("uuid", uuid);
                    presenter.requestCancelLogin(map);
                    break;

            }
        }
    };

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setVisibility(View.GONE);

        activityVBaseBinding.backImg.setOnClickListener(this);
        activityVBaseBinding.baseRightLayout.setOnClickListener(this);
        dataBinding.confirm.setOnClickListener(this);
        dataBinding.cancel.setOnClickListener(this);

        uuid = getIntent().getStringExtra("CAPTURE_UUID");
        String userNickname = getIntent().getStringExtra("USER_NICKNAME");

        RoundImgUtil.setCircleImg(this, SharedPreferencesUtil.getStringSp(this, "USER_PHOTO",
                        "https://assets.example/user_photo/sys_0.png")
                , dataBinding.userPhoto);
        dataBinding.tvUserName.setText(userNickname);

        // Reports state 1 as soon as the screen opens, with no progress dialog.
        state = 1;
        handler.sendEmptyMessage(124);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 1) {
            String str = CameraScan.parseScanResult(data);
            // Scan text must contain "selsato_url", and the uuid is the second piece after
            // splitting on "&&&"; for example, "x&&&abc" gives "abc". Fewer than two pieces shows
            // the scan-error toast, and a user who isn't logged in is sent to login instead.
            if (str != null && str.contains("selsato_url")) {
                if (SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false)) {
                    String[] parts = str.split("&&&");
                    if (parts.length < 2) {
                        MyToast.showToast(this, getString(R.string.qr_code_scan_error), Toast.LENGTH_SHORT);
                        return;
                    }
                    uuid = parts[1];
                    handler.sendEmptyMessage(123);
                } else {
                    MyToast.showToast(this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                    BaseUtils.loginInterceptor(this);
                }
            } else {
                MyToast.showToast(this, getString(R.string.qr_code_scan_error), Toast.LENGTH_SHORT);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                if (isResetScan) {
                    // Opens the scanner by class name with request code 1, which onActivityResult
                    // handles.
                    startActivityForResult(new Intent().setClassName(this, "com.selsato.mobile.activity.CaptureSysActivity"), 1);
                } else {
                    //确认登录
                    state = 2;
                    ProgressDialogUtil.showProgressDialog(this, false);
                    handler.sendEmptyMessage(124);
                }
                break;
            case R.id.back_img:
                // Outside rescan mode a cancel request is queued; it is still posted even though
                // the activity finishes right after.
                if (!isResetScan) {
                    handler.sendEmptyMessage(125);
                    isResetScan = false;
                }
                finish();
                overridePendingTransition(0, R.anim.move_up_out);
                // 取消登录已在上方发送
                break;
            case R.id.cancel:
                ProgressDialogUtil.showProgressDialog(this, false);
                handler.sendEmptyMessage(125);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public CaptureLoginPresenter getPresenter() {
        capturePresenter = new CapturePresenter(this);
        return new CaptureLoginPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void setStateSuccess(CaptureSetStateBean bean) {
        // "0" closes the screen only after a confirm (state 2). "6016" swaps the buttons into
        // rescan mode. Any other code is toasted and passed to LogoutUtil.checkStatus.
        if ("0".equals(bean.getCode())) {
            if (2 == state) {
                finish();
                overridePendingTransition(0, R.anim.move_up_out);
            }
        } else if ("6016".equals(bean.getCode())) {
            dataBinding.confirm.setText(getString(R.string.rescan));
            dataBinding.cancel.setVisibility(View.GONE);
            dataBinding.resetScan.setVisibility(View.VISIBLE);
            isResetScan = true;
        } else {
            MyToast.showToast(this, bean.getMsg(), Toast.LENGTH_SHORT);
            LogoutUtil.checkStatus(bean.getMsg());
        }
        if (2 == state) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void setStateFail(String msg) {
        MyToast.showToast(this, msg, Toast.LENGTH_SHORT);
        LogoutUtil.checkStatus(msg);
        if (2 == state) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void getCaptureSuccess(CaptureBean bean) {
        // A successful fetch for a rescanned uuid puts the buttons back into confirm mode.
        if ("0".equals(bean.getCode())) {
            dataBinding.confirm.setText(getString(R.string.confirm_login));
            dataBinding.cancel.setVisibility(View.VISIBLE);
            dataBinding.resetScan.setVisibility(View.GONE);
            isResetScan = false;
        } else {
            MyToast.showToast(this, bean.getMsg(), Toast.LENGTH_SHORT);
            LogoutUtil.checkStatus(bean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void getCaptureFail(String msg) {
        MyToast.showToast(this, msg, Toast.LENGTH_SHORT);
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void checkLifeCourseUserFailed(String errMsg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errMsg);
    }


    @Override
    public void cancelLoginSuccess(CaptureCancelLoginBean bean) {
        if ("0".equals(bean.getCode())) {
            finish();
            overridePendingTransition(0, R.anim.move_up_out);
        } else {
            MyToast.showToast(this, bean.getMsg(), Toast.LENGTH_SHORT);
        }
        // The message is passed to checkStatus for every reply, including successful ones.
        LogoutUtil.checkStatus(bean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void cancelLoginFail(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * 点击返回键直接关闭页面，不调用取消登录接口
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Finishes on ACTION_DOWN of the back key and returns true, so super never sees it; all
        // other key events go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, R.anim.move_up_out);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
