/*
 * Shows the user's friend list in several modes chosen by the TYPE intent extra: a plain list
 * whose rows open a friend's profile, a screen with group shortcut rows, and multi-select modes
 * that add the picked friends to a group, remove them from it, or create a new group chat. Each
 * network request starts as a numbered message posted to the handler, which builds the parameter
 * map and calls the presenter. The presenter reports back through the callback methods, and the
 * success callbacks copy the returned rows, give each one an index letter, sort them and pass them
 * to the adapter. pageNum is shared paging state: refresh and typing in the search box reset it to
 * 0, load-more increments it, and the success callbacks read it again to choose between replacing
 * and appending rows. type is read from the intent in initView and is then consulted by onResume,
 * the handler and every click listener.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ChatFindFriendsAdapter;
import com.selsato.mobile.adapter.ChatFunctionAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatFunctionBean;
import com.selsato.mobile.bean.ChatGroupInfoBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ShowChatCheckFriendsBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityChatFindFriendsBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PinyinChatFriendComparator;
import com.selsato.mobile.utils.PinyinUtils;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.ChatFriendPresenter;

import app.callback2.ChatFriendCallback;
import app.callback2.CourseUserDispatcher;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 朋友
 */
@SuppressLint("NonConstantResourceId")
public class ChatFriendsFriendsActivity extends BaseVActivity<ChatFriendPresenter, ActivityChatFindFriendsBinding> implements OnRefreshLoadMoreListener, CourseInfoListener, ChatFriendCallback {
    /**
     * 5：群聊加好友模式
     * 6：群聊删除好友模式
     * 7：新建群模式
     */
    private String type;//进入方式
    /**
     * Holds the selection value just given to the clicked row in itemClick; checkList is rebuilt
     * from each row's own state flag, not from this field.
     */
    private boolean state;//选中状态
    private boolean isBlack;

    /**
     * Group that the add and delete requests (messages 179 and 180) target; getIntExtra yields -1
     * when the GROUP_ID extra is absent.
     */
    private int groupId;
    /**
     * Comma-joined user codes of the selected rows, built by the right title-bar button in modes 5
     * and 6 just before it posts message 179 or 180, which send it as followee_user_code.
     */
    private String userCodes;

    private List<ChatGroupInfoBean.DataBean.GroupUserDtosBean> groupInfo;
    /**
     * Rows passed in through RED_GROUP_LIST; in mode 6 onResume replaces them with sorted copies
     * filtered to group members, and item clicks in that mode index into this list.
     */
    private List<ChatFriendsBean.DataBean> redFriends;

    /**
     * Sort order applied to each list that filledData returns, before the list goes to the
     * adapter.
     */
    private PinyinChatFriendComparator pinyinChatFriendComparator;
    private ChatFindFriendsAdapter adapter;
    private ChatFunctionAdapter functionAdapter;
    /**
     * Kept as a field so the side letter bar can scroll the friends list to a chosen row.
     */
    private XLinearLayoutManager xLinearLayoutManager;

    /**
     * Rows currently backing the adapter in every mode except 6; paging appends to it, and each
     * success callback replaces it with sorted copies, so positions can shift after a page loads.
     */
    private List<ChatFriendsBean.DataBean> data;
    /**
     * Rows selected in modes 5 to 7; null until the first item click, so the right title-bar
     * button does nothing before any row has been picked.
     */
    private List<ShowChatCheckFriendsBean> checkList;
    /**
     * Comma-joined display names for a new group, built by the right title-bar button in mode 7;
     * it is also passed to ChatActivity once the group is created.
     */
    private String groupName;
    /**
     * Space-joined user codes built alongside groupName; message 181 sends it as group_name when
     * only one friend is selected.
     */
    private String groupNum;
    /**
     * Member names of the group as a single string; rows are kept when this string contains the
     * row's nickname, so the test is a substring match rather than an exact match.
     */
    private String groupNickNames;

    /**
     * Intent extra keys; the mode is passed as a String such as "5", not as an int.
     */
    public static final String TYPE = "TYPE";
    public static final String GROUP_ID = "GROUP_ID";
    public static final String GROUP_NICK_NAME = "GROUP_NICK_NAME";
    public static final String RED_GROUP_LIST = "RED_GROUP_LIST";


    /**
     * Created while the activity is being constructed, so it runs on the main thread and every
     * message below reads and writes pageNum, data and the views from that one thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Posted by onLoadMore: advances to the next zero-based page, then reuses the list
                // request in message 163.
                case 45://加载更多
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();//关闭刷新
                        // A synthetic ACTION_CANCEL ends any touch gesture still in progress on
                        // the list when the load-more footer closes.
                        dataBinding.friendsRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    // pageNum is bumped before the response arrives; the success callbacks test
                    // pageNum == 0 to decide between replacing and appending rows.
                    pageNum++;
                    handler.sendEmptyMessage(163);
                    break;
                case 46://加载刷新
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();//关闭刷新
                    }
                    // Refresh always restarts from the first page, so the next success callback
                    // replaces data instead of appending to it.
                    pageNum = 0;
                    handler.sendEmptyMessage(163);
                    break;
                case 162://搜索
                    ProgressDialogUtil.showProgressDialog(ChatFriendsFriendsActivity.this, true);
                    // Search goes through requestFollow rather than requestFindFriends; msg.obj
                    // holds the text in the search box.
                    Map<String, Object> followParams = new HashMap<>();
                    followParams.put("type", type);
                    followParams.put("peer_nickname", msg.obj);
                    // Search sends the current pageNum as it stands: typing in the box resets it
                    // to 0 first, while the re-run after a follow change keeps it.
                    followParams.put("page",pageNum);
                    followParams.put("size", 15);
                    presenter.requestFollow(followParams);
                    break;
                case 163:
                    ProgressDialogUtil.showProgressDialog(ChatFriendsFriendsActivity.this, true);
                    Map<String, Object> map = new HashMap<>();
                    // The selection modes 5, 6 and 7 all load the same list the server knows as
                    // type "4"; other modes send their own type value.
                    map.put("type",type.equals("5")||type.equals("6")||type.equals("7")?"4":type);
                    map.put("page",pageNum);
                    map.put("size", 15);
                    presenter.requestFindFriends(map);
                    break;
                case 164://关注
                    /*关注的操作*/
                    Map<String, Object> unfollowParams = new HashMap<>();
                    // Takes the user code the row button handler put in msg.obj; unlike most cases
                    // here, no progress dialog is shown first.
                    unfollowParams.put("followee_user_code", msg.obj);
                    presenter.requestUnfollow(unfollowParams);
                    break;
                case 165://粉丝
                    /*粉丝的操作*/
                    Map<String, Object> removeFansParams = new HashMap<>();
                    // The current user's own code is read from shared preferences; the row's code
                    // is the peer whose fan status is being removed.
                    removeFansParams.put("user_code", SharedPreferencesUtil.getStringSp(ChatFriendsFriendsActivity.this, "SELSATO_NUM", ""));
                    removeFansParams.put("peer_user_code", msg.obj);
                    presenter.requestRemoveFans(removeFansParams);
                    break;
                case 179://群聊加好友
                    /*加好友操作*/
                    ProgressDialogUtil.showProgressDialog(ChatFriendsFriendsActivity.this, true);
                    Map<String, Object> addFriendParams = new HashMap<>();
                    // userCodes and groupId must already be set; the right title-bar handler fills
                    // userCodes right before posting this message.
                    addFriendParams.put("followee_user_code", userCodes);
                    addFriendParams.put("groupId", groupId);
                    presenter.requestAddFriend(addFriendParams);
                    break;
                case 180://群聊删除好友
                    /*删除好友操作*/
                    ProgressDialogUtil.showProgressDialog(ChatFriendsFriendsActivity.this, true);
                    Map<String, Object> deleteFriendParams = new HashMap<>();
                    deleteFriendParams.put("followee_user_code", userCodes);
                    deleteFriendParams.put("groupId", groupId);
                    presenter.requestDeleteFriend(deleteFriendParams);
                    break;
                case 181://新建群
                    /*新建群操作*/
                    ProgressDialogUtil.showProgressDialog(ChatFriendsFriendsActivity.this, true);
                    Map<String, Object> friendsListParams = new HashMap<>();
                    // With two or more friends selected this asks for group type 2 named by the
                    // joined nicknames; with exactly one it asks for type 1 named by the
                    // space-joined codes, e.g. "100 201".
                    friendsListParams.put("group_type", checkList.size() > 1 ? 2 : 1);
                    friendsListParams.put("group_name", checkList.size() > 1 ? groupName : groupNum);
                    presenter.requestFriendsList(friendsListParams);
                    break;
            }
        }
    };

    /**
     * Zero-based page index sent as "page" with a fixed size of 15; that size is also the
     * threshold the success callbacks compare against to detect the last page.
     */
    private int pageNum = 0;

    @Override
    public ChatFriendPresenter getPresenter() {
        return new ChatFriendPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy(); //界面销毁的时候调用presenter的销毁方法
        presenter.release();
    }

    @Override
    public void onError(ErrorBean bean) {
        // Only error code "14003" changes the screen: the list is emptied and the no-friends text
        // replaces it; every error then goes to LogoutUtil and closes the progress dialog.
        switch (bean.getCode()) {
            case "14003"://无数据
                data = new ArrayList<>();
                // The filter is cleared and the adapter is given the empty list before it is
                // reattached, so stale rows from an earlier page cannot be clicked.
                adapter.setFilter(type, null);
                adapter.setList(data);
                dataBinding.friendsRlv.setAdapter(adapter);
                dataBinding.errorText.setText(getString(R.string.str_chat_no_have_friends));
                dataBinding.friendsRlv.setVisibility(View.GONE);
                dataBinding.errorText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        LogoutUtil.checkStatus(bean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void initData() {
        adapter = new ChatFindFriendsAdapter(this);
        functionAdapter = new ChatFunctionAdapter(this);

        AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);

        activityVBaseBinding.baseRightText.setText(getString(R.string.str_contact_peopleNum));
        // Mode "1" hides the right title-bar button, which in the other modes either opens mode 1
        // or confirms a selection.
        activityVBaseBinding.baseRightText.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        // Only mode 4 shows the list at once; the other modes show it after a success callback has
        // filled it.
        dataBinding.friendsRlv.setVisibility("4".equals(type) ? View.VISIBLE : View.GONE);

        adapter.setButtonClickListener((view, position) -> {
            // Guards against clicks that arrive after data was emptied or replaced by a shorter
            // list.
            if (data == null || data.size() == 0 || position >= data.size()){
                return;
            }
            int itemPos = data.get(position).getType();
            // Row types 0 and 2 post message 164 straight away; types 1 and 3 ask for confirmation
            // first and then post 165; any other row type does nothing.
            if (itemPos == 0 || 2 == itemPos) {
                /*关注*/
                Message message = Message.obtain();
                message.what = 164;
                message.obj = data.get(position).getUserCode();
                handler.sendMessage(message);
            } else if (1 == itemPos || 3 == itemPos) {
                /*取消粉丝*/
                alertDialogUtil.setOnCancelClickListener(alertDialogUtil::dismiss);
                alertDialogUtil.setOnConfirmClickListener(() -> {
                    Message message1 = Message.obtain();
                    message1.what = 165;
                    message1.obj = data.get(position).getUserCode();
                    handler.sendMessage(message1);
                });
                alertDialogUtil.showDialogTwoButton(getString(R.string.str_cancel_fansCheck), getString(R.string.str_isOk), getString(R.string.str_cancel_fans));
            }
        });

        adapter.setItemClickListener((view, position) -> {
            // In mode 6 a click is resolved against redFriends, the filtered list shown in that
            // mode, not against data.
            if ("6".equals(type)) {
                itemClick(redFriends, position);
            } else {
                itemClick(data, position);
            }
        });
    }

    private void itemClick(List<ChatFriendsBean.DataBean> list, int position) {
        // The position comes from the adapter, and list may be shorter than what is displayed, so
        // out-of-range positions are ignored.
        if(list==null||list.size()==0||position>=list.size()){
            return;
        }
        // In the selection modes a click toggles the row instead of navigating; any other mode
        // opens the friend's profile.
        if ("5".equals(type) || "6".equals(type) || "7".equals(type)) {
            state = !list.get(position).isState();
            list.get(position).setState(state);
            adapter.setHighlight(position, state);
            /*选中的列表*/
            checkList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isState()) {
                    checkList.add(new ShowChatCheckFriendsBean(list.get(i).getUserCode(), list.get(i).getNickname()));
                }
            }
            // The button label shows the count, e.g. Done(2) after two rows are picked, and
            // returns to plain Done when the last one is deselected.
            if (checkList.size() == 0) {
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_done));
            } else {
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_done) + "(" + checkList.size() + ")");
            }
        } else {
            startActivity(new Intent(this, ChatFriendInfoActivity.class).putExtra("CHAT_USER_CODE", list.get(position).getUserCode()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // Runs on every resume, so modes that post 163 reload the list each time the screen
        // returns, using whatever page pageNum has reached.
        switch (type) {
            case "1":
                activityVBaseBinding.titleText.setText(getString(R.string.str_contact_peopleNum));
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_contact_peopleNum));
                break;
            case "2":
                activityVBaseBinding.titleText.setText(getString(R.string.str_add_peopleNum));
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_contact_peopleNum));
                handler.sendEmptyMessage(163);
                break;
            case "3":
                activityVBaseBinding.titleText.setText(getString(R.string.str_delete_peopleNum));
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_contact_peopleNum));
                handler.sendEmptyMessage(163);
                break;
            case "4":
                // Only mode 4 shows the function rows that open the group list and the add and
                // delete screens.
                setFunctionData();
                activityVBaseBinding.titleText.setText(getString(R.string.str_chat_start));
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_contact_peopleNum));
                handler.sendEmptyMessage(163);
                break;
            case "5":
            case "7":
                activityVBaseBinding.titleText.setText(getString(R.string.str_chat_start));
                activityVBaseBinding.baseRightText.setText(getString(R.string.str_done));
                activityVBaseBinding.baseRightText.setBackground(ContextCompat.getDrawable(this, R.drawable.select_blue_shape));
                handler.sendEmptyMessage(163);
                break;
            case "6":
                // Mode 6 makes no network call: it works only on the list passed in, so load-more
                // is closed for good.
                if (redFriends != null && redFriends.size() > 0) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();//关闭刷新
                    /*数据填充并排序*/
                    redFriends = filledData(redFriends);
                    Collections.sort(redFriends, pinyinChatFriendComparator);
                    adapter.setList(redFriends);
                    adapter.setFilter(type, groupNickNames);
                    List<ChatFriendsBean.DataBean> mData;
                    mData = new ArrayList<>();
                    for (int i = 0; i < redFriends.size(); i++) {
                        // Keeps only friends whose nickname appears in groupNickNames, i.e. the
                        // current group members who can be removed.
                        if (groupNickNames != null && groupNickNames.contains(redFriends.get(i).getNickname())) {
                            mData.add(redFriends.get(i));
                        }
                    }
                    // redFriends is replaced by the filtered list so that item-click positions
                    // line up with the rows the adapter shows.
                    redFriends = mData;
                    adapter.setList(mData);
                    dataBinding.friendsRlv.setAdapter(adapter);
                    dataBinding.friendsRlv.setVisibility(View.VISIBLE);
                    dataBinding.errorText.setVisibility(View.GONE);
                    dataBinding.side.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.errorText.setText(getString(R.string.str_chat_no_have_friends));
                    dataBinding.friendsRlv.setVisibility(View.GONE);
                    dataBinding.errorText.setVisibility(View.VISIBLE);
                    dataBinding.side.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initView() {

        type = getIntent().getStringExtra(TYPE);
        // The mode, group and member data all come from the launching intent; type is what every
        // later switch reads.
        groupId = getIntent().getIntExtra(GROUP_ID, -1);
        groupNickNames = getIntent().getStringExtra(GROUP_NICK_NAME);
        // Unchecked cast of the serialized list; it stays null when the extra is absent, which
        // onResume treats as no friends.
        redFriends = (List<ChatFriendsBean.DataBean>) getIntent().getSerializableExtra(RED_GROUP_LIST);
        /*数据填充并按字母排序*/
        pinyinChatFriendComparator = new PinyinChatFriendComparator();

        dataBinding.searchTitleBarLayout.logoImg.setVisibility(View.GONE);
        dataBinding.searchTitleBarLayout.cancel.setVisibility(View.GONE);

        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);

        xLinearLayoutManager = new XLinearLayoutManager(this);
        dataBinding.friendsRlv.setLayoutManager(xLinearLayoutManager);
        dataBinding.functionRlv.setLayoutManager(new XLinearLayoutManager(this));

        dataBinding.searchTitleBarLayout.etSearch.setHint("请输入昵称或者示例号搜索");
        dataBinding.searchTitleBarLayout.clearEtUser.setOnClickListener(view -> {
            dataBinding.searchTitleBarLayout.etSearch.setText("");
        });
        dataBinding.searchTitleBarLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box only hides the clear button and sends no request, so the last
                // results stay on screen.
                if ("".equals(dataBinding.searchTitleBarLayout.etSearch.getText().toString())) {
                    dataBinding.searchTitleBarLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    Message message = Message.obtain();
                    message.obj = dataBinding.searchTitleBarLayout.etSearch.getText().toString();
                    message.what = 162;
                    // Each edit restarts the search at page 0 and sends one request per text
                    // change.
                    pageNum = 0;
                    handler.sendMessage(message);
                    dataBinding.searchTitleBarLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
            }
        });

        dataBinding.functionRlv.setNestedScrollingEnabled(false);
        dataBinding.friendsRlv.setNestedScrollingEnabled(false);

        dataBinding.side.setTouchColor(true);
        dataBinding.side.setTextView(dataBinding.tvLetter);
        dataBinding.side.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = adapter.findPositionByLetter(s.charAt(0));
            if (position != -1) {
                // An offset of 0 puts the first row for that letter at the top of the list.
                xLinearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        activityVBaseBinding.baseRightText.setOnClickListener(view -> {
            // The right title-bar button confirms the selection in modes 5 to 7; in any other mode
            // it opens this screen again in mode 1.
            switch (type) {
                case "5":
                    if (checkList != null && checkList.size() != 0) {
                        // Reset first so codes from an earlier confirm are not kept; selected
                        // codes 201 and 202 give "201,202".
                        userCodes = null;
                        for (int i = 0; i < checkList.size(); i++) {
                            if (userCodes == null) {
                                userCodes = checkList.get(i).getUserCode();
                            } else {
                                userCodes = userCodes + "," + checkList.get(i).getUserCode();
                            }
                        }
                        handler.sendEmptyMessage(179);
                    }
                    break;
                case "6":
                    if (checkList != null && checkList.size() != 0) {
                        userCodes = null;
                        for (int i = 0; i < checkList.size(); i++) {
                            if (userCodes == null) {
                                userCodes = checkList.get(i).getUserCode();
                            } else {
                                userCodes = userCodes + "," + checkList.get(i).getUserCode();
                            }
                        }
                        handler.sendEmptyMessage(180);
                    }
                    break;
                case "7":
                    if (checkList != null && checkList.size() != 0) {
                        // The group name starts with the user's own nickname and code from
                        // preferences; with nickname "Me", code "100" and picks (201, Ann) and
                        // (202, Bo) this yields "Me,Ann,Bo" and "100 201 202".
                        groupName = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", null);
                        groupNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", null);
                        for (int i = 0; i < checkList.size(); i++) {
                            // If no nickname is stored, the first selected friend's name and code
                            // start both strings instead.
                            if (groupName == null) {
                                groupName = checkList.get(i).getNickName();
                                groupNum = checkList.get(i).getUserCode();
                            } else {
                                groupName = groupName + "," + checkList.get(i).getNickName();
                                groupNum = groupNum + " " + checkList.get(i).getUserCode();
                            }
                        }
                        handler.sendEmptyMessage(181);

                    }
                    break;
                default:
                    startActivity(new Intent(this, ChatFriendsFriendsActivity.class).putExtra(ChatFriendsFriendsActivity.TYPE, "1"));
                    break;
            }
        });
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse info) {
        // Course user checks are forwarded unchanged to CourseUserDispatcher.
        CourseUserDispatcher.notifyCheckUserSuccess(this, info);
    }

    @Override
    public void checkLifeCourseUserFailed(String s) {
        CourseUserDispatcher.notifyCheckUserFailed(this, s);
    }

    /**
     * 设置分类数据
     */
    private void setFunctionData() {
        // Builds the three fixed shortcut rows; their click positions 0, 1 and 2 map to the group
        // list, add mode 2 and delete mode 3.
        List<ChatFunctionBean> functionBeans = new ArrayList<>();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        functionBeans.add(new ChatFunctionBean(R.mipmap.my_group, getString(R.string.str_chat_group)));
        functionBeans.add(new ChatFunctionBean(R.mipmap.new_friend_qun, getString(R.string.str_add_peopleNum)));
        functionBeans.add(new ChatFunctionBean(R.mipmap.delete_friend_qun, getString(R.string.str_delete_peopleNum)));
        functionAdapter.setList(functionBeans);
        dataBinding.functionRlv.setAdapter(functionAdapter);
        functionAdapter.setClickListener((view, position) -> {
            if (position == 0) {
                startActivity(new Intent(this, ChatGroupFriendsActivity.class).putExtra("TYPE", "2"));
            } else if (position == 1) {
                startActivity(new Intent(this, ChatFriendsFriendsActivity.class).putExtra("TYPE", "2"));
            } else if (position == 2) {
                startActivity(new Intent(this, ChatFriendsFriendsActivity.class).putExtra("TYPE", "3"));
            }
        });
    }

    /**
     * 复制数据并设置首字母
     */
    private List<ChatFriendsBean.DataBean> filledData(List<ChatFriendsBean.DataBean> datas) {
        // Returns new row objects rather than changing the input, and an empty list for null
        // input.
        List<ChatFriendsBean.DataBean> mSortList = new ArrayList<>();
        if (datas == null) {
            return mSortList;
        }
        for (int i = 0; i < datas.size(); i++) {
            ChatFriendsBean.DataBean sortModel = new ChatFriendsBean.DataBean();
            sortModel.setAlias(datas.get(i).getAlias());
            sortModel.setGender(datas.get(i).getGender());
            sortModel.setNickname(datas.get(i).getNickname());
            sortModel.setPhoto(datas.get(i).getPhoto());
            sortModel.setSignature(datas.get(i).getSignature());
            sortModel.setType(datas.get(i).getType());
            sortModel.setUserCode(datas.get(i).getUserCode());
            sortModel.setLevel(datas.get(i).getLevel());
            sortModel.setState(datas.get(i).isState());
            // The index letter is the first character of the string PinyinUtils.getPingYin returns
            // for the nickname, upper-cased; a result such as "Z" is kept, while anything that is
            // not A to Z, like a digit, becomes "#".
            String pinyin = PinyinUtils.getPingYin(datas.get(i).getNickname()).substring(0, 1).toUpperCase();
            String sortString = pinyin.toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private int getSize(int size) {
        int hasGone = 0;
        // Returns the smaller of the current row count and the page size, e.g. 30 rows and 15 new
        // rows give 15; it is 0 only when one of them is 0.
        int itemCount = data.size();
        hasGone = Math.min(itemCount, size);
        return hasGone;
    }

    public static boolean isInteger(String str) {
        // An optional sign followed by any number of digits; because the digits are optional, a
        // lone "+" or "-" also matches, while "1.5" does not.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Posted rather than run inline, so the refresh work happens on the handler's next pass.
        handler.sendEmptyMessageDelayed(46,0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(45,0);
    }

    @Override
    public void removeFansFailed(String message) {
    }

    @Override
    public void removeFansSuccess(ChatRemoveFansBean beans) {
    }

    @Override
    public void findFriendsFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void findFriendsSuccess(ChatFriendsBean beans) {
        // Only code "0" is treated as success; every other code goes to LogoutUtil and the list is
        // left as it was.
        if ("0".equals(beans.getCode())) {
            List<ChatFriendsBean.DataBean> mData = beans.getData();
            if (mData.size() > 0) {
                // Page 0 replaces the rows; later pages are appended to what is already shown.
                if (pageNum == 0) {
                    this.data = mData;
                    dataBinding.friendsRlv.setAdapter(adapter);
                } else {
                    if (getSize(mData.size()) != 0) {
                        this.data.addAll(mData);
                    }else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // A page shorter than the requested 15 rows is taken as the last page, e.g. 9 rows
                // closes load-more.
                if (15>mData.size()) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();//关闭刷新
                }
                /*数据填充并排序*/
                this.data = filledData(this.data);
                Collections.sort(this.data, pinyinChatFriendComparator);
                adapter.setFilter(type, null);
                adapter.setList(this.data);

                dataBinding.friendsRlv.setAdapter(adapter);
                dataBinding.friendsRlv.setVisibility(View.VISIBLE);
                dataBinding.errorText.setVisibility(View.GONE);
                dataBinding.side.setVisibility(View.VISIBLE);
            } else {
                // An empty page, even one reached by loading more, hides the list and shows the
                // no-friends text.
                dataBinding.errorText.setText(getString(R.string.str_chat_no_have_friends));
                dataBinding.friendsRlv.setVisibility(View.GONE);
                dataBinding.errorText.setVisibility(View.VISIBLE);
                dataBinding.side.setVisibility(View.GONE);
            }
        } else {
            LogoutUtil.checkStatus(beans.getMsg());
        }
        // The progress dialog is closed on every path, including a non-zero code.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void friendsListFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void friendsListSuccess(ChatFriendsBean beans) {
        if ("0".equals(beans.getCode())) {
            List<ChatFriendsBean.DataBean> mData = beans.getData();
            if (mData.size() > 0) {
                // Paging follows the same replace-or-append rule as findFriendsSuccess.
                if (pageNum == 0) {
                    this.data = mData;
                    dataBinding.friendsRlv.setAdapter(adapter);
                } else {
                    if (getSize(mData.size()) != 0) {
                        this.data.addAll(mData);
                    }else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                if (15>mData.size()) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();//关闭刷新
                }
                /*数据填充并排序*/
                this.data = filledData(this.data);
                Collections.sort(this.data, pinyinChatFriendComparator);
                // Each branch below sets the list again with its own filter, so this call is
                // always replaced.
                adapter.setList(this.data);
                switch (type) {
                    case "5":
                        adapter.setFilter(type, groupNickNames);
                        adapter.setList(this.data);
                        break;
                    // In mode 6 only the group members are shown; data keeps the full list, while
                    // clicks in this mode index into redFriends.
                    case "6":
                        adapter.setFilter(type, groupNickNames);
                        List<ChatFriendsBean.DataBean> groupData;
                        groupData = new ArrayList<>();
                        for (int i = 0; i < this.data.size(); i++) {
                            if (groupNickNames != null && groupNickNames.contains(this.data.get(i).getNickname())) {
                                groupData.add(this.data.get(i));
                            }
                        }
                        adapter.setList(groupData);
                        break;
                    case "7":
                        adapter.setFilter(type, groupNickNames);
                        adapter.setList(this.data);
                        break;
                    default:
                        adapter.setFilter(type, groupNickNames);
                        adapter.setList(this.data);
                        break;
                }
                dataBinding.friendsRlv.setAdapter(adapter);
                dataBinding.friendsRlv.setVisibility(View.VISIBLE);
                dataBinding.errorText.setVisibility(View.GONE);
                dataBinding.side.setVisibility(View.VISIBLE);
            } else {
                dataBinding.errorText.setText(getString(R.string.str_chat_no_have_friends));
                dataBinding.friendsRlv.setVisibility(View.GONE);
                dataBinding.errorText.setVisibility(View.VISIBLE);
                dataBinding.side.setVisibility(View.GONE);
            }
        } else {
            LogoutUtil.checkStatus(beans.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void newGroupChatFailed(String message) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(message);

    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {
        if ("0".equals(bean.getCode())) {
            ChatNewGroupChatBean.DataBean data = bean.getData();
            // The server returns the group id as a string, which is parsed to an int for
            // ChatActivity; groupName is passed along as the chat title.
            startActivity(new Intent(this, ChatActivity.class).putExtra("CHAT_GROUP_ID", Integer.parseInt(data.getGroupId())).putExtra("CHAT_GROUP_NAME", groupName));
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void followFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void followSuccess(ChatFollowBean beans) {
        // On success the search is run again with the current box text and the current pageNum, so
        // the row's follow state refreshes; that request's callback closes the dialog.
        if ("0".equals(beans.getCode())) {
            MyToast.showToast(this, getString(R.string.str_chat_add_lite_succ));
            Message message = Message.obtain();
            message.obj = dataBinding.searchTitleBarLayout.etSearch.getText().toString();
            message.what = 162;
            handler.sendMessage(message);
        } else {
            // On failure nothing else is requested, so the dialog is closed here.
            ProgressDialogUtil.hideProgressDialog(this);
        }
        LogoutUtil.checkStatus(beans.getMsg());
    }

    @Override
    public void unfollowFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean beans) {
        // Same refresh-by-search as followSuccess, run after a row's follow was removed.
        if ("0".equals(beans.getCode())) {
            MyToast.showToast(this, getString(R.string.str_cancel_peopleNum));
            Message message = Message.obtain();
            message.obj = dataBinding.searchTitleBarLayout.etSearch.getText().toString();
            message.what = 162;
            handler.sendMessage(message);
        } else {
            ProgressDialogUtil.hideProgressDialog(this);
        }
        LogoutUtil.checkStatus(beans.getMsg());
    }

    @Override
    public void addFriendForGroupFailed(String message) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(message);
    }

    @Override
    public void addFriendForGroupSuccess(ChatAddFriendForGroupBean beans) {
        if ("0".equals(beans.getCode())) {
            // Only a successful add closes the screen; on any other code the selection stays so it
            // can be sent again.
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(beans.getMsg());
    }

    @Override
    public void deleteFriendForGroupFailed(String message) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(message);
    }

    @Override
    public void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean beans) {
        // Only a successful removal closes the screen; on any other code the selection stays so it
        // can be sent again.
        if ("0".equals(beans.getCode())) {
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(beans.getMsg());
    }
}
