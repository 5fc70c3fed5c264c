/*
 * Shows a group's members in a five-column grid built from lists passed in the starting intent,
 * and routes taps to other screens. initView reads the extras and sets the title with a member
 * count. initData then builds the adapter from that photoList, so it depends on initView having
 * run first. Tapping a member opens that user's info, and the add and remove listeners open the
 * friends list in modes "5" and "6" with the group id and name.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ChatGroupInfoAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ShowUserInfoBean;
import com.selsato.mobile.databinding.ActivityChatGroupMemberBinding;

import java.io.Serializable;
import java.util.List;

import app.callback2.CourseUserDispatcher;

public class ChatGroupMemberActivity extends BaseVActivity<Object, ActivityChatGroupMemberBinding> {

    /**
     * Intent key for the list of ShowUserInfoBean members. The other keys carry the list passed on
     * for removing members, the group id, the caller's role and the group name.
     */
    public static final String PHONE_LIST = "PHONE_LIST";
    public static final String RED_GROUP_LIST = "RED_GROUP_LIST";
    public static final String CHAT_GROUP_ID = "CHAT_GROUP_ID";
    public static final String MY_ROLE = "MY_ROLE";
    public static final String CHAT_NICK_NAME = "CHAT_NICK_NAME";

    private List<ShowUserInfoBean> photoList;
    private ChatGroupInfoAdapter chatGroupInfoAdapter;
    private int groupId;
    private String groupName;
    private List<ChatFriendsBean.DataBean> redList;
    /**
     * Role read from MY_ROLE; only the values 1 and 2 change the count in the title.
     */
    private int myRole;

    @Override
    public void initData() {

        chatGroupInfoAdapter = new ChatGroupInfoAdapter(this);
        chatGroupInfoAdapter.setItemClickListener(new ChatGroupInfoAdapter.InfoItemClickListener() {
            @Override
            public void onClickListener(View view, int pos) {
                Intent intent = new Intent(ChatGroupMemberActivity.this, ChatFriendInfoActivity.class);
                // Looks up the member by the tapped position in photoList, through getPhotoList,
                // and sends that member's user code.
                intent.putExtra("CHAT_USER_CODE", ((ShowUserInfoBean) getPhotoList(ChatGroupMemberActivity.this).get(pos)).getUserCode());
                startActivity(intent);
            }
        });

        chatGroupInfoAdapter.setAddClickListener((view, pos) -> {
            Intent intent = new Intent(ChatGroupMemberActivity.this, ChatFriendsFriendsActivity.class);
            intent.putExtra("TYPE", "5");
            intent.putExtra("GROUP_ID", groupId);
            intent.putExtra("GROUP_NICK_NAME", groupName);
            startActivity(intent);
        });
        chatGroupInfoAdapter.setRemoveClickListener((view, pos) -> {
            Intent intent = new Intent(ChatGroupMemberActivity.this, ChatFriendsFriendsActivity.class);
            intent.putExtra("TYPE", "6");
            intent.putExtra("GROUP_ID", groupId);
            intent.putExtra("GROUP_NICK_NAME", groupName);
            // Only the remove mode also receives redList, cast to Serializable as putExtra
            // requires.
            intent.putExtra("RED_GROUP_LIST", (Serializable) redList);
            startActivity(intent);
        });

        chatGroupInfoAdapter.setInfos(photoList,false);
        dataBinding.groupMemberRlv.setAdapter(chatGroupInfoAdapter);

    }

    @Override
    public void initView() {

        // The lists are read from Serializable extras with unchecked casts. photoList must be
        // present, because its size is used at once for the title.
        photoList = (List<ShowUserInfoBean>) getIntent().getSerializableExtra(PHONE_LIST);
        redList = (List<ChatFriendsBean.DataBean>) getIntent().getSerializableExtra(RED_GROUP_LIST);
        groupId = getIntent().getIntExtra(CHAT_GROUP_ID, 0);
        myRole = getIntent().getIntExtra(MY_ROLE, 0);
        groupName = getIntent().getStringExtra(CHAT_NICK_NAME);

        // Subtracts 2 from the list size for roles 1 and 2 and 1 for any other role, e.g. 10
        // entries give 8 for role 1 and 9 for role 0.
        activityVBaseBinding.titleText.setText(getString(R.string.string_group_member) + "(" + (photoList.size() - (1 == myRole || 2 == myRole ? 2 : 1)) + ")");

        GridLayoutManager layoutManager = new GridLayoutManager(this,5);
        dataBinding.groupMemberRlv.setLayoutManager(layoutManager);
    }

    @Override
    public Object getPresenter() {
        // No presenter; this screen makes no requests of its own.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(ChatGroupMemberActivity.this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(ChatGroupMemberActivity.this, checkLifeCourse);
    }

    /**
     * Returns the activity's own photoList field, so item taps read the same list the adapter was
     * given.
     */
    public static List getPhotoList(ChatGroupMemberActivity activity) {
        return activity.photoList;
    }
}
