/*
 * Runs a chat screen for one group, single or group chat, with the activity's Handler coordinating
 * all network steps by message code. initData posts 167 to fetch group info. Either callback then
 * posts 176, which re-posts itself every two seconds and triggers 170 to reload records. Sending
 * disables the button, shows a GIF (161) and posts 171 with the input text. Success reloads at
 * once and clears the field; failure or an error restores the button and shows the error view.
 * onDestroy clears the queue, ending the polling loop.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ChatRecordAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.bean.ChatSendMessageBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.QuitGroupChatBean;
import com.selsato.mobile.databinding.ActivityChatBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import app.presenter.ChatGroupInfoPresenter;
import app.presenter.ChatRecordPresenter;

import app.callback2.ChatRecordCallback;
import app.callback2.ChatGroupInfoCallback;
import app.callback2.CourseUserDispatcher;

/**
 * 聊天（单聊、群聊）
 */
@SuppressLint("NonConstantResourceId")
public class ChatActivity extends BaseVActivity<ChatRecordPresenter, ActivityChatBinding> implements View.OnClickListener, ChatRecordCallback, ChatGroupInfoCallback {
    /**
     * Latest record list from the server, replaced on each successful load. It is null until the
     * first success and is read by item clicks and by the title-bar person button.
     */
    private List<ChatRecordBean.DataBean> data;
    private ChatRecordAdapter adapter;
    /**
     * groupId comes from the intent, or 0 when absent; groupType stays 0 until group info
     * succeeds, and 1 selects the single-chat branch in onClick.
     */
    private int groupId, groupType;
    private Context mContext;
    private ChatGroupInfoPresenter chatGroupSettingPresenter;
    /**
     * True until the first record response, so the loading dialog is hidden once rather than on
     * every poll.
     */
    private boolean isChatRecord;
    private GifDrawable drawableView;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 170:
                    // 获取消息
                    Map<String, Object> map = new HashMap<>();
                    map.put("groupId", groupId);
                    // Page 0 with size 1000 means each poll asks for at most 1000 records.
                    map.put("page", "0");
                    map.put("page_size", "1000");
                    presenter.requestChatRecord(map);
                    break;
                case 171:
                    // 发送消息
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("groupId", String.valueOf(groupId));
                    // The payload is read from the input field when the message is handled; the
                    // field is cleared only on a successful send.
                    jsonObject.put("payload", dataBinding.etSend.getText().toString());
                    jsonObject.put("payloadType", "1");
                    // An empty sender code is sent when the preference is missing.
                    jsonObject.put("senderUserCode", SharedPreferencesUtil.getStringSp(mContext, "SELSATO_NUM", ""));
                    presenter.requestSendMessage(jsonObject);
                    break;
                case 161:
                    // 显示发送中的动图
                    if (drawableView != null) drawableView.start();
                    dataBinding.gifView.setVisibility(View.VISIBLE);
                    break;
                case 160:
                    // 隐藏发送中的动图
                    dataBinding.gifView.setVisibility(View.GONE);
                    if (drawableView != null) drawableView.start();
                    break;
                case 167:
                    // 获取群信息
                    chatGroupSettingPresenter.requestChatGroupInfo(msg.obj + "");
                    break;
                case 176:
                    // 每两秒刷新一次消息
                    handler.removeMessages(176);
                    handler.sendEmptyMessageDelayed(176, 1000 * 2);
                    handler.sendEmptyMessage(170);
                    break;
            }
        }
    };

    @Override
    public void onPresenterDestroy() {
        // Both presenters are released, including the group-info one created in getPresenter.
        presenter.release();
        chatGroupSettingPresenter.release();
    }

    @Override
    public void initView() {
        mContext = this;
        // This person icon leads to peer info or group settings, as decided in onClick.
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_person_white));
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        dataBinding.sendMessage.setOnClickListener(this);
        dataBinding.chatRlv.setLayoutManager(new LinearLayoutManager(this));
        //发送消息时显示的动图
        dataBinding.gifView.setImageResource("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(mContext)) ? R.drawable.gif_person_black : R.drawable.gif_person_white);
        // The cast assumes the image view holds a GifDrawable, which the GIF resources set above
        // provide.
        // null when the art is no GIF (a placeholder, or a host without the GIF decoder)
        drawableView = dataBinding.gifView.getDrawable() instanceof GifDrawable ? (GifDrawable) dataBinding.gifView.getDrawable() : null;

    }

    @Override
    public void initData() {
        isChatRecord = true;
        groupId = getIntent().getIntExtra("CHAT_GROUP_ID", 0);
        // Group info is requested first. Polling for records starts only after it completes; if it
        // succeeds, groupType is known before records load.
        Message message = Message.obtain();
        message.what = 167;
        message.obj = groupId;
        handler.sendMessage(message);
        String groupName = getIntent().getStringExtra("CHAT_GROUP_NAME");
        // Hidden by getChatGroupInfoSuccess, getChatGroupInfoFail or by the first record response.
        ProgressDialogUtil.showProgressDialog(this, true);
        activityVBaseBinding.titleText.setText(groupName);
        adapter = new ChatRecordAdapter(this);
        // pos indexes into data, the list last passed to the adapter. The user's own messages open
        // their settings by class name; anyone else's open that user's friend info.
        adapter.setOnItemClickListener((item, pos) -> {
            String user = SharedPreferencesUtil.getStringSp(mContext, "SELSATO_NUM", "");
            String senderCode = data.get(pos).getUserCode();
            if (user.equals(senderCode)) {//自己
                startActivity(new Intent().setClassName(mContext, "com.selsato.mobile.activity.SettingUserInfoActivity"));
            } else {
                startActivity(new Intent(mContext, ChatFriendInfoActivity.class).putExtra("CHAT_USER_CODE", senderCode));
            }
        });
        dataBinding.chatRlv.setAdapter(adapter);
        dataBinding.etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only plain spaces are stripped, so "   " hides the send button while "a b" shows
                // it.
                String textWithoutSpaces = dataBinding.etSend.getText().toString().replaceAll(" ", "");
                if ("".equals(textWithoutSpaces)) {
                    dataBinding.sendMessage.setVisibility(View.GONE);
                } else {
                    dataBinding.sendMessage.setVisibility(View.VISIBLE);

                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_right_img:
                // In single chat the peer is the first record whose sender differs from the user;
                // with no records, or only their own, nothing opens.
                if (groupType == 1) {//单聊
                    String user = SharedPreferencesUtil.getStringSp(mContext, "SELSATO_NUM", "");
                    for (int i = 0; data != null && i < data.size(); i++) {
                        String senderCode = data.get(i).getUserCode();
                        if (!user.equals(senderCode)) {//不是自己
                            startActivity(new Intent(mContext, ChatFriendInfoActivity.class).putExtra("CHAT_USER_CODE", senderCode));
                            break;
                        }
                    }
                } else {//群聊
                    startActivity(new Intent(this, ChatGroupSettingActivity.class).putExtra("CHAT_GROUP_ID", groupId));
                }
                break;
            case R.id.sendMessage:
                // 正在发送
                dataBinding.sendMessage.setAlpha(0.3f);
                dataBinding.sendMessage.setClickable(false);
                dataBinding.errorView.setVisibility(View.GONE);
                // 161 is queued before 171, so the GIF appears before the send request is made.
                handler.sendEmptyMessage(161);
                handler.sendEmptyMessage(171);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the two-second polling chain once the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void chatRecordSuccess(ChatRecordBean chatRecordBean) {
        if ("0".equals(chatRecordBean.getCode())) {
            data = chatRecordBean.getData();
            // An empty list leaves the adapter showing the previous records.
            if (data.size() != 0) {
                dataBinding.chatRlv.scrollToPosition(data.size() - 1);
                // Sorts in place by the records' natural ordering before handing them to the
                // adapter.
                Collections.sort(data);
                adapter.setList(data);
            }
        } else {
            MyToast.showToast(this, chatRecordBean.getMsg(), Toast.LENGTH_SHORT);
        }
        // Hides the dialog only on the first response after entering.
        if (isChatRecord) {
            ProgressDialogUtil.hideProgressDialog(this);
            isChatRecord = false;
        }
        LogoutUtil.checkStatus(chatRecordBean.getMsg());
    }

    @Override
    public void chatRecordFailed(String msg) {

    }

    @Override
    public void chatSendMessageFailed(String msg) {
        // The input text is kept, so the user can resend after the error view appears.
        LogoutUtil.checkStatus(msg);
        handler.sendEmptyMessage(160);
        dataBinding.sendMessage.setAlpha(1f);
        dataBinding.sendMessage.setClickable(true);
        dataBinding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void chatSendMessageSuccess(ChatSendMessageBean chatSendMessageBean) {
        if ("0".equals(chatSendMessageBean.getCode())) {
            // Reloads immediately instead of waiting up to two seconds for the next poll.
            handler.sendEmptyMessage(170);
            dataBinding.etSend.setText("");
            dataBinding.sendMessage.setAlpha(1f);
            dataBinding.sendMessage.setClickable(true);
            handler.sendEmptyMessage(160);
            dataBinding.errorView.setVisibility(View.GONE);
        } else {
            handler.sendEmptyMessage(160);
            dataBinding.sendMessage.setAlpha(1f);
            dataBinding.sendMessage.setClickable(true);
            dataBinding.errorView.setVisibility(View.VISIBLE);
        }
        LogoutUtil.checkStatus(chatSendMessageBean.getMsg());
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void quitChatGroupFail(String msg) {

    }

    @Override
    public void quitChatGroupSuccess(QuitGroupChatBean quitGroupChatBean) {

    }

    @Override
    public void onError(ErrorBean errorBean) {
        // "14008" closes the screen; for every error, that one included, the send controls and
        // error view are reset.
        switch (errorBean.getCode()) {
            case "14008":
                finish();
                break;
        }
        handler.sendEmptyMessage(160);
        dataBinding.sendMessage.setAlpha(1f);
        dataBinding.sendMessage.setClickable(true);
        dataBinding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getChatGroupInfoSuccess(ChatGroupInfoBean chatGroupInfoBean) {
        if ("0".equals(chatGroupInfoBean.getCode())) {// 成功
            // Polling starts here only when the code is "0"; any other code hides the dialog
            // without starting it.
            groupType = chatGroupInfoBean.getData().getGroupType();
            handler.sendEmptyMessage(176);
            // The adapter receives the chat mode once it exists.
            if (adapter != null)
                adapter.setMode(groupType);
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(chatGroupInfoBean.getMsg());
    }

    @Override
    public void getChatGroupInfoFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        // On failure polling still starts, with groupType 0, so onClick takes the group-chat
        // branch.
        handler.sendEmptyMessage(176);
    }

    @Override
    public ChatRecordPresenter getPresenter() {
        // Both presenters are created here; chatGroupSettingPresenter must exist before message
        // 167 is handled.
        chatGroupSettingPresenter = new ChatGroupInfoPresenter(this);
        return new ChatRecordPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme colours are re-applied on every resume, so a theme changed elsewhere shows on
        // return.
        boolean isDarkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? R.color.my_title_black : R.color.my_title_white));
        StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, isDarkTheme ? R.color.my_title_black : R.color.my_title_white));
    }
}
