/*
 * Shows a chat group's settings screen: its name, notice, the user's own group nickname and a
 * member grid, with ways to edit these, add or remove members, view all members or quit. Each
 * onResume posts a message to the handler, which shows a progress dialog and asks the presenter
 * for the group info. The success callback rebuilds the member lists and the user's role from the
 * response and binds them to the grid. Quitting passes through a confirm dialog and the same
 * handler before the presenter's quit request, and a successful quit finishes the activity. The
 * role found in the response decides which action tiles the grid carries and whether the name and
 * notice can be edited.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ChatGroupInfoAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.QuitGroupChatBean;
import com.selsato.mobile.bean.ShowUserInfoBean;
import com.selsato.mobile.databinding.ActivityChatGroupSettingBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.presenter.ChatGroupInfoPresenter;
import app.callback2.ChatGroupInfoCallback;
import app.callback2.CourseUserDispatcher;

/**
 * Acts both as the presenter's callback for group-info, quit and course-user results and as the
 * click listener for the settings rows.
 */
public class ChatGroupSettingActivity extends BaseVActivity<ChatGroupInfoPresenter, ActivityChatGroupSettingBinding> implements ChatGroupInfoCallback, View.OnClickListener {
    /**
     * Member records from the latest successful group-info response, replaced on each load.
     */
    private List<ChatGroupInfoBean.DataBean.GroupUserDtosBean> groupUserDtos;
    /**
     * photoList feeds the grid and is cut down to fit it; photoListAll holds every member plus the
     * same trailing action tiles and goes to the full member screen.
     */
    private List<ShowUserInfoBean> photoList, photoListAll;
    /**
     * Members other than the current user, passed to the removal and member screens; it is filled
     * only for roles 1 and 2, so for other roles it stays empty.
     */
    private List<ChatFriendsBean.DataBean> list;
    private ChatGroupInfoAdapter chatGroupInfoAdapter;
    private int groupId;
    /**
     * groupNickNames is every member's nickname joined with no separator, so members A and B give
     * AB; it stays null when the group has no members.
     */
    private String myNickname, groupNameStr, groupNickNames, groupNoticeStr;
    private AlertDialogUtil alertDialogUtil;
    /**
     * Role of the current user taken from the response; it is 0 when the user is not found in the
     * member list.
     */
    private int myRole;

    public static final String CHAT_GROUP_ID = "CHAT_GROUP_ID";
    public static final String CHAT_GROUP_NAME = "CHAT_GROUP_NAME";

    @Override
    public ChatGroupInfoPresenter getPresenter() {
        return new ChatGroupInfoPresenter(this);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the launching intent carries no group id.
        groupId = getIntent().getIntExtra(CHAT_GROUP_ID, 0);
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(R.string.group_setting));

        // Five columns, so a full grid of 20 tiles forms four rows.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        dataBinding.groupMemberRlv.setLayoutManager(manager);
        dataBinding.quitGroupChat.setOnClickListener(this);
        dataBinding.groupNameLin.setOnClickListener(this);
        dataBinding.groupNoticeLin.setOnClickListener(this);
        dataBinding.nickNameLin.setOnClickListener(this);
        dataBinding.allGroupMember.setOnClickListener(this);

        alertDialogUtil = new AlertDialogUtil(this);
        chatGroupInfoAdapter = new ChatGroupInfoAdapter(this);

        // The position is used as an index into photoList, the same list that is handed to the
        // adapter.
        chatGroupInfoAdapter.setItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ChatFriendInfoActivity.class);
            intent.putExtra("CHAT_USER_CODE", photoList.get(position).getUserCode());
            startActivity(intent);
        });

        chatGroupInfoAdapter.setAddClickListener((view, position) -> {
            Intent intent = new Intent(this, ChatFriendsFriendsActivity.class);
            intent.putExtra("TYPE", "5");
            intent.putExtra("GROUP_ID", groupId);
            intent.putExtra("GROUP_NICK_NAME", groupNickNames);
            startActivity(intent);

        });

        // The removal screen receives list, which leaves out the current user.
        chatGroupInfoAdapter.setRemoveClickListener((view, position) -> {
            Intent intent = new Intent(this, ChatFriendsFriendsActivity.class);
            intent.putExtra("TYPE", "6");
            intent.putExtra("GROUP_ID", groupId);
            intent.putExtra("GROUP_NICK_NAME", groupNickNames);
            intent.putExtra("RED_GROUP_LIST", (Serializable) list);
            startActivity(intent);

        });

    }

    /**
     * Runs on the looper of the thread that constructs the activity; both codes show a progress
     * dialog before the request, and the result callbacks hide it.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 167:
                    ProgressDialogUtil.showProgressDialog(ChatGroupSettingActivity.this, true);
                    // Appending an empty string turns the boxed int group id into the String the
                    // presenter takes.
                    presenter.requestChatGroupInfo(msg.obj + "");
                    break;
                case 168:
                    ProgressDialogUtil.showProgressDialog(ChatGroupSettingActivity.this, true);
                    presenter.requestQuitChatGroup(msg.obj + "");
                    break;
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void getChatGroupInfoSuccess(ChatGroupInfoBean chatGroupInfoBean) {

        // Only code "0" updates the screen; any other code leaves the last shown data in place.
        if ("0".equals(chatGroupInfoBean.getCode())) {
            groupNameStr = chatGroupInfoBean.getData().getGroupName();

            dataBinding.groupName.setText(groupNameStr);

            groupNoticeStr = chatGroupInfoBean.getData().getGroupNotice();

            // A null or empty notice shows fixed placeholder text, while groupNoticeStr keeps the
            // raw value for the notice editor.
            dataBinding.groupNotice.setText(groupNoticeStr == null || "".equals(groupNoticeStr) ? "该群暂无群公告" : groupNoticeStr);

            // New lists on every load, so repeated resumes do not append duplicate members.
            photoList = new ArrayList<>();
            photoListAll = new ArrayList<>();
            list = new ArrayList<>();
            groupUserDtos = chatGroupInfoBean.getData().getGroupUserDtos();

            // The stored user code matches the user to their member entry for the nickname and
            // role lookups.
            String userCode = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
            myNickname = getMyNickname(groupUserDtos, userCode);
            dataBinding.myGroupNickname.setText(myNickname);

            myRole = getMyRole(groupUserDtos, userCode);

            dataBinding.groupMember.setText(groupUserDtos.size() + getString(R.string.group_people));


            // photoListAll gets every member before the role branch appends the action tiles.
            for (int i = 0; i < groupUserDtos.size(); i++) {
                photoListAll.add(new ShowUserInfoBean(groupUserDtos.get(i).getPhoto(), groupUserDtos.get(i).getNickname(), groupUserDtos.get(i).getUserCode()));

            }

            // Roles 1 and 2 get both an ADD and a RED tile, so members are capped at 18 to keep
            // the grid at 20 tiles; for example, 25 members give 18 + 2 = 20 tiles in photoList
            // and 25 + 2 = 27 in photoListAll.
            if (1 == myRole || 2 == myRole) {
                for (int i = 0; i < Math.min(groupUserDtos.size(), 18); i++) {
                    photoList.add(new ShowUserInfoBean(groupUserDtos.get(i).getPhoto(), groupUserDtos.get(i).getNickname(), groupUserDtos.get(i).getUserCode()));

                }

                photoList.add(new ShowUserInfoBean("ADD", "ADD", "ADD"));
                photoList.add(new ShowUserInfoBean("RED", "RED", "RED"));

                photoListAll.add(new ShowUserInfoBean("ADD", "ADD", "ADD"));
                photoListAll.add(new ShowUserInfoBean("RED", "RED", "RED"));

                // Builds the removal candidates and skips the current user by code.
                for (int i = 0; i < groupUserDtos.size(); i++) {
                    if (!userCode.equals(groupUserDtos.get(i).getUserCode())) {
                        list.add(new ChatFriendsBean.DataBean(groupUserDtos.get(i).getUserCode(), groupUserDtos.get(i).getNickname(), groupUserDtos.get(i).getPhoto(), groupUserDtos.get(i).getLevel(), 1, groupUserDtos.get(i).getGroupNickname(), false));
                    }
                }

            } else {
                // Other roles get only the ADD tile, so 19 members fit in the same 20-tile grid.
                for (int i = 0; i < Math.min(groupUserDtos.size(), 19); i++) {
                    photoList.add(new ShowUserInfoBean(groupUserDtos.get(i).getPhoto(), groupUserDtos.get(i).getNickname(), groupUserDtos.get(i).getUserCode()));

                }

                photoList.add(new ShowUserInfoBean("ADD", "ADD", "ADD"));
                photoListAll.add(new ShowUserInfoBean("ADD", "ADD", "ADD"));
            }

            // Reset before rebuilding so that names from a previous load are not carried over.
            groupNickNames = null;
            if (groupUserDtos != null && groupUserDtos.size() != 0) {
                for (int i = 0; i < groupUserDtos.size(); i++) {
                    if (groupNickNames == null) {
                        groupNickNames = groupUserDtos.get(i).getNickname();
                    } else {
                        groupNickNames = groupNickNames + groupUserDtos.get(i).getNickname();
                    }
                }

            }

            // The "all members" entry appears only when the grid truncates: above 18 members for
            // roles 1 and 2, above 19 otherwise.
            dataBinding.allGroupMember.setVisibility(groupUserDtos.size() <= ((1 == myRole || 2 == myRole) ? 18 : 19) ? View.GONE : View.VISIBLE);

            chatGroupInfoAdapter.setInfos(photoList, true);

            // The adapter is set again on each load, so the grid shows the newly built photoList.
            dataBinding.groupMemberRlv.setAdapter(chatGroupInfoAdapter);

        }
        // Hidden on every outcome, and the response message always goes through the logout check,
        // even when the code is not "0".
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(chatGroupInfoBean.getMsg());
    }

    @Override
    public void getChatGroupInfoFail(String error) {
        ProgressDialogUtil.hideProgressDialog(this);

        //退出登录
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.release();
    }

    /**
     * Returns the current user's group nickname from the member list, or the stored account
     * nickname when the user is not in the loaded list.
     */
    private String getMyNickname(List<ChatGroupInfoBean.DataBean.GroupUserDtosBean> groupUserDtos, String userCode) {
        for (int i = 0; i < groupUserDtos.size(); i++) {
            if (userCode.equals(groupUserDtos.get(i).getUserCode())) {
                return groupUserDtos.get(i).getGroupNickname();
            }
        }
        return SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
    }

    /**
     * Scans the list by user code and returns the first match; it returns 0 when nothing matches.
     */
    private int getMyRole(List<ChatGroupInfoBean.DataBean.GroupUserDtosBean> groupUserDtos, String userCode) {
        for (int i = 0; i < groupUserDtos.size(); i++) {
            if (userCode.equals(groupUserDtos.get(i).getUserCode())) {
                return groupUserDtos.get(i).getRole();
            }
        }
        return 0;
    }

    @Override
    public void onError(ErrorBean error) {
        ProgressDialogUtil.hideProgressDialog(this);

        //退出登录
        LogoutUtil.checkStatus(error.getMsg());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quit_group_chat:
                // The same AlertDialogUtil instance is reused for every dialog, so the quit
                // listeners are set again each time before it is shown.
                alertDialogUtil.setOnCancelClickListener(() -> alertDialogUtil.dismiss());
                // Confirming sends the quit through the handler, which shows the progress dialog
                // and calls requestQuitChatGroup.
                alertDialogUtil.setOnConfirmClickListener(() -> {
                    Message message = Message.obtain();
                    message.what = 168;
                    message.obj = groupId;
                    handler.sendMessage(message);
                });
                alertDialogUtil.showDialogTwoButton("删除并退出后，将不再接受此群聊信息", getString(R.string.quit), getString(R.string.cancel));
                break;
            case R.id.group_name_lin:
                // Role 0, which includes a user missing from the member list, sees a notice
                // instead of the editor; any other role may edit.
                if (myRole == 0) {
                    alertDialogUtil.showDialogOneButton("只有群主和管理员才能修改群名。");
                } else {
                    startActivity(new Intent(this, ChatChangeNameActivity.class).putExtra("TYPE", "GROUP_NAME").putExtra("ET_TEXT", groupNameStr).putExtra("GROUP_ID", groupId));
                }

                break;
            case R.id.group_notice_lin:

                if (myRole == 0) {
                    alertDialogUtil.showDialogOneButton("只有群主和管理员才能编辑群公告。");
                } else {
                    startActivity(new Intent(this, ChatChangeNoticeActivity.class).putExtra("GROUP_NOTICE", groupNoticeStr).putExtra("GROUP_ID", groupId));
                }

                break;
            case R.id.nick_name_lin:
                // The own-nickname row is open to every role.
                startActivity(new Intent(this, ChatChangeNameActivity.class).putExtra("TYPE", "GROUP_NICK_NAME").putExtra("ET_TEXT", myNickname).putExtra("GROUP_ID", groupId));
                break;
            case R.id.all_group_member:
                // Passes the full member list with its action tiles, the removal candidates and
                // the user's role.
                startActivity(new Intent(this, ChatGroupMemberActivity.class).putExtra("PHONE_LIST", (Serializable) photoListAll).putExtra(CHAT_GROUP_ID, groupId).putExtra("CHAT_NICK_NAME", groupNickNames).putExtra("RED_GROUP_LIST", (Serializable) list).putExtra("MY_ROLE", myRole));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so changes made in the name, notice or member screens appear on
        // return; this also performs the first load.
        Message message = Message.obtain();
        message.what = 167;
        message.obj = groupId;
        handler.sendMessage(message);
    }

    @Override
    public void quitChatGroupSuccess(QuitGroupChatBean quitGroupChatBean) {


        // Only code "0" confirms the quit and closes the screen; otherwise the screen stays open.
        if ("0".equals(quitGroupChatBean.getCode())) {
            MyToast.showToast(this, "已退出");
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(quitGroupChatBean.getMsg());
    }

    @Override
    public void quitChatGroupFail(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        //退出登录
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse vo) {
        // Course-user check results are forwarded unchanged to CourseUserDispatcher together with
        // this activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this,vo);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this,error);
    }
}
