/*
 * Shows a group notice read-only and lets the user switch into editing and save it. initView puts
 * the GROUP_NOTICE extra into both a TextView and an EditText and labels the title's right action.
 * initData wires that action so the first tap swaps in the editor and relabels itself, and a later
 * tap posts message 185. The handler then shows a progress dialog and sends groupId and the edited
 * text to the presenter, whose callbacks hide the dialog and close on code "0". The label text
 * alone decides which branch a tap takes.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatModifyGroupNoticeBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.databinding.ActivityChatChangeNoticeBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.TextViewUtil;

import java.util.HashMap;
import java.util.Map;

import app.presenter.GroupNoticePresenter;

import app.callback2.ChatGroupNoticeCallback;
import app.callback2.CourseUserDispatcher;

/**
 * Modify the group notices
 */
public class ChatChangeNoticeActivity extends BaseVActivity<GroupNoticePresenter, ActivityChatChangeNoticeBinding> implements ChatGroupNoticeCallback {
    /**
     * Intent keys for the starting notice text and the group id, which defaults to 0.
     */
    public static final String GROUP_NOTICE= "GROUP_NOTICE";
    public static final String GROUP_ID= "GROUP_ID";
    private int groupId;

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void initData() {
        activityVBaseBinding.baseRightText.setOnClickListener(v -> {
            // While the label equals the string set in initView, a tap enters edit mode; any other
            // label sends the save.
            if (activityVBaseBinding.baseRightText.getText().toString().equals(getString(2131755556))){
                dataBinding.tvText.setVisibility(View.GONE);
                dataBinding.etText.setVisibility(View.VISIBLE);
                dataBinding.etText.requestFocus();
                // Places the caret at the end of the existing notice.
                dataBinding.etText.setSelection(dataBinding.etText.getText().toString().length());
                activityVBaseBinding.baseRightText.setText(getString(2131755441));
                // Save starts disabled and dimmed after switching into edit mode.
                activityVBaseBinding.baseRightText.setClickable(false);
                activityVBaseBinding.baseRightText.setAlpha(0.3f);
            }else {
                handler.sendEmptyMessage(185);
            }
        });
    }

    @Override
    public void initView() {
        groupId = getIntent().getIntExtra(GROUP_ID,0);
        String groupNoticeStr = getIntent().getStringExtra(GROUP_NOTICE);
        activityVBaseBinding.titleText.setText(getString(2131755845));
        dataBinding.tvText.setText(groupNoticeStr);
        dataBinding.etText.setText(groupNoticeStr);
        activityVBaseBinding.baseRightText.setText(getString(2131755556));
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        // This overload receives the activity, the starting notice and the title action button in
        // place of a clear icon.
        TextViewUtil.settingEditText(this, dataBinding.etText, groupNoticeStr, activityVBaseBinding.baseRightText);
    }

    //Callback after modify the group notice fails
    @Override
    public void modifyGroupNoticeFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(ChatChangeNoticeActivity.this);
        LogoutUtil.checkStatus(msg);
    }

    //Callback after modify the group notice succeeds
    @Override
    public void modifyGroupNoticeSuccess(ChatModifyGroupNoticeBean chatModifyGroupNoticeBean) {
        // Any non-zero code leaves the editor open; the dialog is hidden and the message checked
        // either way.
        if ("0".equals(chatModifyGroupNoticeBean.getCode())) {
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(ChatChangeNoticeActivity.this);
        LogoutUtil.checkStatus(chatModifyGroupNoticeBean.getMsg());
    }

    //handle callback
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only code 185 is handled; the text is read from the field when the message runs.
            switch (msg.what) {
                case 185:
                    ProgressDialogUtil.showProgressDialog(ChatChangeNoticeActivity.this, true);
                    Map<String, Object> map = new HashMap<>();
                    map.put("groupId", groupId);
                    map.put("groupNotice", dataBinding.etText.getText().toString());
                    presenter.requestModifyGroupNotice(map);
                    break;
            }
        }
    };

    @Override
    public void onError(ErrorBean error) {
        // Errors here hide the dialog and go through LogoutUtil.checkStatus rather than a toast.
        ProgressDialogUtil.hideProgressDialog(ChatChangeNoticeActivity.this);
        LogoutUtil.checkStatus(error.getMsg());
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public GroupNoticePresenter getPresenter() {
        return new GroupNoticePresenter(this);
    }
}
