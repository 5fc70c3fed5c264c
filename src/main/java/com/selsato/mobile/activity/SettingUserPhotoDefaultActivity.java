/*
 * Lists system avatars in a three-column grid, preselects the one matching the stored USER_PHOTO,
 * and submits the chosen one when the header's confirm button is tapped. The list request and the
 * submit both go through the main-thread handler, as messages 263 and 17. The submit sends the
 * stored user name and only the last path segment of the chosen entry; a code "0" reply saves the
 * returned URL, shows a toast and closes the screen. Error 6034 with the FUNCTION_OPEN_UIU flag on
 * closes the screen with UPDATE_PHOTO_RESULT, so the calling screen locks its change button.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.UserPhotoAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;
import com.selsato.mobile.databinding.ActivitySettingDefaultUserPhotoBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.UserPhotoPresenter;

import app.callback2.UserPhotoFileCallback;
import app.callback2.CourseUserDispatcher;

/**
 * 系统头像选择
 */
@SuppressLint("NonConstantResourceId")
public class SettingUserPhotoDefaultActivity extends BaseVActivity<UserPhotoPresenter, ActivitySettingDefaultUserPhotoBinding> implements View.OnClickListener, UserPhotoFileCallback {

    private UserPhotoAdapter adapter;
    /**
     * Index of the selected avatar in userPhotoFileList; starts at 0 and is set by a grid tap or
     * by matching the stored photo URL.
     */
    private int mPosition;
    /**
     * Null until a code "0" list reply arrives; changeUserPhoto treats null or empty as nothing to
     * submit.
     */
    private List<String> userPhotoFileList;


    /**
     * Messages are queued, so the 263 sent from initView runs only after initView returns, once
     * the grid's layout manager is set.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 17:
                    changeUserPhoto();
                    break;
                case 263:
                    getUserPhotoFileList();
                    break;
            }
        }
    };



    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public UserPhotoPresenter getPresenter() {
        return new UserPhotoPresenter(this);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    //更改系统头像
    private void changeUserPhoto() {
        String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        if (!CollectionUtils.isEmpty(userPhotoFileList)) {
            // Keeps the text after the last slash, e.g. "dir/avatars/photo_7.png" gives
            // "photo_7.png"; a value without a slash is sent whole.
            String[] split = userPhotoFileList.get(mPosition).split("/");
            String photoFile = split[split.length - 1];
            Map<String, String> map = new HashMap<>();
            map.put("username", userName);//用户名
            map.put("photo_file", photoFile);//头像文件名
            presenter.updateUserPhotoFile(map);
        } else {
            // Nothing to submit, so the dialog opened by onClick is closed here.
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    private void getUserPhotoFileList() {
        presenter.getUserPhotoFile(null);
    }


    @Override
    public void initData() {
        adapter = new UserPhotoAdapter(SettingUserPhotoDefaultActivity.this);
        // A tap only moves the highlight; nothing is sent until confirm is pressed.
        adapter.setClickListener((view, position) -> {
            mPosition = position;
            adapter.setSelectedIndex(position);//回调当前position
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    public void initView() {
        handler.sendEmptyMessage(263);

        activityVBaseBinding.baseRightLayout.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setText(getResources().getString(R.string.dialog_data_determine));
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightLayout.setOnClickListener(this);

        dataBinding.rlvUserImg.setLayoutManager(new GridLayoutManager(this, 3));

        activityVBaseBinding.titleText.setText(getResources().getString(R.string.information_settingsUserPhoto_userPhoto));   //title
    }

    @Override
    public void onClick(View v) {
        if (R.id.base_right_layout == v.getId()) {
            //提交所选头像
            ProgressDialogUtil.showProgressDialog(this, true);
            // The dialog stays up until changeUserPhoto finds an empty list, or an update callback
            // or onError closes it.
            handler.sendEmptyMessage(17);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume, so a theme change made elsewhere applies on return.
        boolean isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(SettingUserPhotoDefaultActivity.this));
        dataBinding.bgColor.
                setBackgroundColor(ContextCompat.getColor(this, isBlackTheme ? R.color.header_color_black : R.color.header_color));

    }

    @Override
    public void updateUserPhotoFileSuccess(UserPhotoFileUpdateBean userUpdatePhoto) {
        // finish() is called without setResult, so the calling screen receives RESULT_CANCELED. A
        // non-"0" code keeps the screen open for another try.
        if ("0".equals(userUpdatePhoto.getCode())) {
            String sucUserInfo = userUpdatePhoto.getMsg();
            LogoutUtil.checkStatus(sucUserInfo);
            MyToast.showToast(SettingUserPhotoDefaultActivity.this, getString(R.string.android_setting_user_photo_change_sus), Toast.LENGTH_SHORT);
            SharedPreferencesUtil.putStringSp(SettingUserPhotoDefaultActivity.this, "USER_PHOTO", userUpdatePhoto.getData());
            ProgressDialogUtil.hideProgressDialog(this);
            finish();
        } else {
            MyToast.showToast(SettingUserPhotoDefaultActivity.this, getString(R.string.android_setting_user_photo_change_fail), Toast.LENGTH_SHORT);
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void updateUserPhotoFileFiled(String msg) {
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(SettingUserPhotoDefaultActivity.this, getString(R.string.android_setting_user_photo_change_fail), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void uploadUserPhotoFileSuccess(UserPhotoFileUploadBean userPhotoFileUploadBean) {

    }

    @Override
    public void uploadUserPhotoFileFiled(String msg) {

    }


    @Override
    public void getUserPhotoFileSuccess(UserPhotoFileGetBean userPhotoFileBean) {

    }

    @Override
    public void getUserPhotoFileFiled(String msg) {

    }

    @Override
    public void getUserPhotoFileListSuccess(UserPhotoFileListGetBean bean) {
        // Uses the adapter made in initData. The loop has no break, so the last entry equal to the
        // stored URL wins; with no match, mPosition keeps its earlier value, which is 0 on first
        // load.
        if ("0".equals(bean.getCode())) {
            userPhotoFileList = bean.getData();
            adapter.setList(userPhotoFileList);
            dataBinding.rlvUserImg.setAdapter(adapter);

            String userPhoto = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");
            for (int i = 0; i < userPhotoFileList.size(); i++) {
                if (userPhoto.equals(userPhotoFileList.get(i))) {
                    mPosition = i;
                }
            }
            adapter.setSelectedIndex(mPosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserPhotoFileListFiled(String msg) {

    }

    @Override
    public void onError(ErrorBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Closing with UPDATE_PHOTO_RESULT makes the caller show its tips and disable its change
        // button; any other error only shows its message.
        if ("6034".equals(bean.getCode()) && SharedPreferencesUtil.getFunctionOpenBoolean(selsatoApplication, "FUNCTION_OPEN_UIU", false)) {
            setResult(SettingUserPhotoActivity.UPDATE_PHOTO_RESULT);
            finish();
        } else {
            MyToast.showToast(SettingUserPhotoDefaultActivity.this, bean.getMsg());
        }
    }
}
