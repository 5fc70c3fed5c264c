/*
 * Edits either the user's nickname in a group or the group's name on one shared screen, with the
 * mode chosen by the TYPE extra. initView reads TYPE, ET_TEXT and GROUP_ID from the launching
 * intent, sets the title and tip text for that mode and prefills the input. Tapping confirm posts
 * a message code to the handler, which shows a progress dialog and passes groupId and the current
 * input to the presenter. The presenter answers through the success or fail callbacks, which hide
 * the dialog and close the screen on code "0". type and groupId are set in initView and later read
 * by onClick and the handler, so initView must run first.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatModifyGroupNameBean;
import com.selsato.mobile.bean.ChatModifyGroupNickNameBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.databinding.ActivityChatChangeNameBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.TextViewUtil;

import java.util.HashMap;
import java.util.Map;

import app.presenter.GroupNamePresenter;

import app.callback2.ChatGroupNameCallback;
import app.callback2.CourseUserDispatcher;

/**
 * Modify the group name / nick name
 */
public class ChatChangeNameActivity extends BaseVActivity<GroupNamePresenter, ActivityChatChangeNameBinding> implements View.OnClickListener, ChatGroupNameCallback {
    /**
     * GROUP_NICK_NAME and GROUP_NAME are the two values expected in the TYPE extra; ET_TEXT and
     * GROUP_ID are the keys for the starting text and the target group.
     */
    public static final String GROUP_NICK_NAME = "GROUP_NICK_NAME";
    public static final String GROUP_NAME = "GROUP_NAME";
    public static final String ET_TEXT = "ET_TEXT";
    public static final String TYPE = "TYPE";
    public static final String GROUP_ID = "GROUP_ID";
    /**
     * etTextStr is also the baseline that the confirm-button check in initView compares the field
     * against.
     */
    private String type, etTextStr;
    /**
     * Falls back to 0 when the intent has no GROUP_ID extra.
     */
    private int groupId;

    /**
     * Both course-user checks forward to CourseUserDispatcher with this activity as the context.
     */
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

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra(TYPE);
        etTextStr = getIntent().getStringExtra(ET_TEXT);
        groupId = getIntent().getIntExtra(GROUP_ID, 0);

        dataBinding.clearImg.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        // A TYPE matching neither constant leaves the title and tips untouched, and onClick then
        // sends no request for confirm.
        switch (type) {
            case GROUP_NICK_NAME:
                activityVBaseBinding.titleText.setText("\u4fee\u6539\u6635\u79f0");
                dataBinding.tips1.setText("\u6211\u5728\u7fa4\u91cc\u7684\u6635\u79f0");
                dataBinding.tips2.setText("\u4fee\u6539\u6635\u79f0\u540e\uff0c\u53ea\u4f1a\u5728\u6b64\u7fa4\u5185\u663e\u793a\uff0c\u7fa4\u5185\u6210\u5458\u90fd\u53ef\u4ee5\u770b\u89c1\u3002");
                break;
            case GROUP_NAME:
                activityVBaseBinding.titleText.setText("\u4fee\u6539\u7fa4\u540d");
                dataBinding.tips1.setText("\u4fee\u6539\u7fa4\u804a\u540d\u79f0");
                dataBinding.tips2.setText("\u4fee\u6539\u7fa4\u804a\u540d\u79f0\u540e\uff0c\u5c06\u5728\u7fa4\u5185\u901a\u77e5\u5176\u4ed6\u6210\u5458");
                break;
        }

        dataBinding.etText.setText(etTextStr);

        // Hooks the soft keyboard so the confirm button's bottom margin follows it.
        layoutMoveLin(this, dataBinding.btnConfirm);

        //text change listener
        TextViewUtil.settingEditText(dataBinding.etText, dataBinding.clearImg, etTextStr, dataBinding.btnConfirm);

        //clear img switch
        if (etTextStr == null) {
            // Null and empty starting text both hide the clear icon, so an ET_TEXT of "" gives
            // GONE.
            dataBinding.clearImg.setVisibility(View.GONE);
        } else {
            if (etTextStr.length() > 0) {
                dataBinding.clearImg.setVisibility(View.VISIBLE);
            } else {
                dataBinding.clearImg.setVisibility(View.GONE);
            }
        }

        // The field was just filled from etTextStr, so any non-null start matches and confirm
        // begins disabled at 30% alpha. With a null ET_TEXT the field reads "" and "".equals(null)
        // is false, so confirm starts enabled.
        if (dataBinding.etText.getText().toString().equals(etTextStr)) {
            dataBinding.btnConfirm.setClickable(false);
            dataBinding.btnConfirm.setAlpha(0.3f);
        } else {
            dataBinding.btnConfirm.setClickable(true);
            dataBinding.btnConfirm.setAlpha(1f);
        }


    }

    //Callback after modify the group name fails
    @Override
    public void modifyGroupNameFail(String msg) {
        // Hides the dialog that the handler showed before the request, then hands the message to
        // LogoutUtil.checkStatus.
        ProgressDialogUtil.hideProgressDialog(ChatChangeNameActivity.this);
        LogoutUtil.checkStatus(msg);
    }

    //Callback after modify the group name succeeds
    @Override
    public void modifyGroupNameSuccess(ChatModifyGroupNameBean chatModifyGroupNameBean) {
        // Only code "0" shows the toast and finishes; any other code keeps the screen open with
        // the input intact. finish() only schedules the close, so the hide and status check below
        // still run in both cases.
        if ("0".equals(chatModifyGroupNameBean.getCode())) {
            MyToast.showToast(this, getString(2131756164));
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(ChatChangeNameActivity.this);
        LogoutUtil.checkStatus(chatModifyGroupNameBean.getMsg());
    }

    //Callback after modify the group nickname fails
    @Override
    public void modifyGroupNickNameFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(ChatChangeNameActivity.this);
        LogoutUtil.checkStatus(msg);
    }

    //Callback after modify the group nickname succeeds
    @Override
    public void modifyGroupNickNameSuccess(ChatModifyGroupNickNameBean chatModifyGroupNickNameBean) {
        // Same flow as the group-name success path, applied to the nickname response.
        if ("0".equals(chatModifyGroupNickNameBean.getCode())) {
            MyToast.showToast(this, getString(2131756164));
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(ChatChangeNameActivity.this);
        LogoutUtil.checkStatus(chatModifyGroupNickNameBean.getMsg());
    }

    //handle callback
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // The no-arg Handler is created while the activity is constructed on the main thread, so
        // handleMessage runs on the UI thread. It reads the field when the message is handled, not
        // when confirm was tapped.
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 183:
                    // The matching hide call sits in each success and fail callback.
                    ProgressDialogUtil.showProgressDialog(ChatChangeNameActivity.this, true);
                    // Values are Object because groupId is an int while the name is a String.
                    Map<String, Object> nickNameParams = new HashMap<>();
                    nickNameParams.put("groupId", groupId);
                    nickNameParams.put("groupNickName", dataBinding.etText.getText().toString());
                    presenter.requestModifyGroupNickName(nickNameParams);
                    break;

                case 182:
                    ProgressDialogUtil.showProgressDialog(ChatChangeNameActivity.this, true);
                    Map<String, Object> groupNameParams = new HashMap<>();
                    groupNameParams.put("groupId", groupId);
                    groupNameParams.put("groupName", dataBinding.etText.getText().toString());
                    presenter.requestModifyGroupName(groupNameParams);
                    break;

            }
        }
    };

    //Prevent the keyboard from blocking the page
    public static void layoutMoveLin(Context context, View view) {
        // The cast requires the view to sit inside a LinearLayout; both listener methods change
        // this same params object.
        LinearLayout.LayoutParams btnFramlayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

        // context must be an Activity for this cast.
        SoftKeyboardListener.setListener((Activity) context, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                // With the keyboard shown, the bottom margin drops to 12dp, or 16dp on tablets, so
                // the button sits just above the keyboard; the side margins stay 12dp and the top
                // 0.
                btnFramlayoutParams.setMargins(PxUtils.dip2px(context, 12), PxUtils.dip2px(context, 0), PxUtils.dip2px(context, 12), PxUtils.dip2px(context, PxUtils.isPad() ? 16: 12));
                view.setLayoutParams(btnFramlayoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // With the keyboard hidden, a 60dp bottom margin is restored.
                btnFramlayoutParams.setMargins(PxUtils.dip2px(context, 12), PxUtils.dip2px(context, 0), PxUtils.dip2px(context, 12),PxUtils.dip2px(context, 60) );
                view.setLayoutParams(btnFramlayoutParams);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_img:
                // Only empties the field; no request is sent.
                dataBinding.etText.setText("");
                break;
            case R.id.btnConfirm:
                // Routes to the message code for the current mode; the handler performs the
                // request.
                switch (type) {
                    case GROUP_NICK_NAME:
                        handler.sendEmptyMessage(183);
                        break;
                    case GROUP_NAME:
                        handler.sendEmptyMessage(182);
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(ErrorBean error) {
        // General presenter errors are shown to the user as a toast.
        MyToast.showToast(this, error.getMsg());
    }

    @Override
    public GroupNamePresenter getPresenter() {
        // Builds a new presenter, passing this activity as its ChatGroupNameCallback.
        return new GroupNamePresenter(this);
    }

    @Override
    public void onPresenterDestroy() {

    }
}
