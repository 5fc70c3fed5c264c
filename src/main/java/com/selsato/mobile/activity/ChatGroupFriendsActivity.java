/*
 * Shows the user's chat groups as a paged list sorted by the first letter of each group name, with
 * a side letter index for jumping to a letter. Refresh and load-more callbacks post messages to a
 * handler, which resets or advances pageNum and then asks the presenter for a page of 15. The
 * presenter answers through groupFriendsSuccess, groupFriendsFailed or onError. A successful page
 * replaces or extends the shared data list, which is then re-lettered, re-sorted and handed to the
 * adapter. Tapping a group opens ChatActivity for it, and the title-bar text opens the friends
 * list to create a new group.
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

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ChatGroupFriendsAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatGroupFriendsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityChatGroupFriendsBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.PinyinChatGroupComparator;
import com.selsato.mobile.utils.PinyinUtils;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.presenter.GroupFriendsPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback2.CourseUserDispatcher;
import app.callback2.GroupFriendsCallback;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * <p>聊群组</p>
 */
@SuppressLint("NonConstantResourceId")
public class ChatGroupFriendsActivity extends BaseVActivity<GroupFriendsPresenter, ActivityChatGroupFriendsBinding> implements OnRefreshLoadMoreListener, CourseInfoListener, GroupFriendsCallback {

    /**
     * Intent extra key, the same as ChatFriendsFriendsActivity's. The create-group button opens that
     * friends list with the value "7", its new-group mode.
     */
    public static final String TYPE = "TYPE";

    /**
     * Groups loaded so far across all pages. It is replaced when page 0 arrives and appended to on
     * later pages, and it is the list whose positions the tap handler indexes into.
     */
    private List<ChatGroupFriendsBean.DataBean> data;
    private ChatGroupFriendsAdapter adapter;
    private PinyinChatGroupComparator pinyinChatComparator;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // 下拉刷新
                case 46:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    pageNum = 0;
                    handler.sendEmptyMessage(166);
                    break;
                // 上拉加载更多
                case 45:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                        // Sends a synthetic ACTION_CANCEL at (0,0) to the list, so any touch
                        // gesture still in progress on it ends once loading finishes.
                        dataBinding.groupRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    // Advancing before the request makes the next call ask for the page after the
                    // last one requested, e.g. page 2 becomes page 3.
                    pageNum++;
                    handler.sendEmptyMessage(166);
                    break;
                // 请求群组列表
                case 166:
                    ProgressDialogUtil.showProgressDialog(ChatGroupFriendsActivity.this, true);
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("page", pageNum);
                    // Page size 15 is the same number groupFriendsSuccess compares against to
                    // decide that no more data remains.
                    objectMap.put("size", 15);
                    presenter.requestGroupFriends(objectMap);
                    break;
            }
        }
    };
    private int pageNum = 0;
    private boolean isBlack;

    @Override
    public void initData() {

        adapter = new ChatGroupFriendsAdapter(this);

        // Requests page 0 only after the adapter has been created, so the first response finds the
        // adapter ready to attach.
        handler.sendEmptyMessage(166);

        activityVBaseBinding.baseRightText.setText(R.string.string_create_group);

        adapter.setClickListener((view, pos) -> {
            // Ignores taps whose position is outside the loaded list, e.g. pos 5 when only 5
            // groups (indices 0 to 4) are loaded.
            if (data == null || data.size() == 0 || pos > data.size() - 1) {
                return;
            }

            // The group id is held as a string and is parsed to an int before it is sent as
            // CHAT_GROUP_ID.
            startActivity(new Intent(ChatGroupFriendsActivity.this, ChatActivity.class)
                    .putExtra("CHAT_GROUP_ID", Integer.parseInt(data.get(pos).getGroupId()))
                    .putExtra("CHAT_GROUP_NAME", data.get(pos).getGroupName()));

        });

    }

    @Override
    public void initView() {

        activityVBaseBinding.titleText.setText(R.string.string_join_circle);

        pinyinChatComparator = new PinyinChatGroupComparator();

        dataBinding.searchTitleBarLayout.logoImg.setVisibility(View.GONE);
        dataBinding.searchTitleBarLayout.cancel.setVisibility(View.GONE);

        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);

        XLinearLayoutManager layoutManager = new XLinearLayoutManager(this);
        dataBinding.groupRlv.setLayoutManager(layoutManager);

        dataBinding.searchTitleBarLayout.etSearch.setHint("请输入昵称或者星阵号搜索");
        dataBinding.searchTitleBarLayout.clearEtUser.setOnClickListener(v -> dataBinding.searchTitleBarLayout.etSearch.setText(""));

        dataBinding.searchTitleBarLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text posts message 162 with the text and shows the clear button; empty
                // text only hides the clear button.
                if ("".equals(dataBinding.searchTitleBarLayout.etSearch.getText().toString())) {
                    dataBinding.searchTitleBarLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    Message message = Message.obtain();
                    message.obj = dataBinding.searchTitleBarLayout.etSearch.getText().toString();
                    message.what = 162;
                    handler.sendMessage(message);
                    dataBinding.searchTitleBarLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
            }
        });

        dataBinding.side.setTouchColor(true);
        dataBinding.side.setTextView(dataBinding.tvLetter);

        dataBinding.side.setOnTouchingLetterChangedListener(s -> {
            // findPositionByLetter returns -1 when no group starts with the touched letter, and
            // the list then stays where it is; otherwise that row is scrolled to the top.
            int selectItem = adapter.findPositionByLetter(s.charAt(0));
            if (selectItem != -1) {
                layoutManager.scrollToPositionWithOffset(selectItem, 0);
            }
        });

        activityVBaseBinding.baseRightText.setOnClickListener(v -> startActivity(new Intent(ChatGroupFriendsActivity.this, ChatFriendsFriendsActivity.class).putExtra(TYPE, "7")));

    }

    /**
     * 为列表数据填充首字母
     */
    private List<ChatGroupFriendsBean.DataBean> filledData(List<ChatGroupFriendsBean.DataBean> listBean) {
        /*填充数据*/
        if (listBean == null) {
            // A null page yields a new empty list rather than null, so callers can sort it and
            // hand it to the adapter.
            return new ArrayList<>();
        }
        // Sets each group's letters to the upper-cased first character of the string PinyinUtils
        // returns for its name when that character is A to Z, and to "#" otherwise. For example, a
        // result starting with "b" gives "B" and one starting with "3" gives "#". The same list is
        // changed and returned, so the comparator can sort by these letters.
        for (int i = 0; i < listBean.size(); i++) {
            //汉字转化成为拼音
            String pingYin =  PinyinUtils.getPingYin(listBean.get(i).getGroupName());
            //取汉字的首字母
            String sortString = pingYin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                listBean.get(i).setLetters(sortString.toUpperCase());
            } else {
                listBean.get(i).setLetters("#");
            }
        }
        return listBean;
    }

    @Override
    public GroupFriendsPresenter getPresenter() {
        return new GroupFriendsPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    /**
     * 获取群组列表的请求结果
     *
     * @param data 群组数据
     */
    @Override
    public void groupFriendsSuccess(ChatGroupFriendsBean data) {

        // Only code "0" updates the list. Any other code just hides the progress dialog and passes
        // the message to LogoutUtil.checkStatus.
        if ("0".equals(data.getCode())) {

            List<ChatGroupFriendsBean.DataBean> groupFriend = data.getData();

            // An empty first page shows the no-data text and hides both the list and the side
            // index. An empty later page marks the end of the data.
            if (groupFriend.size() > 0) {

                // Page 0, or having no list yet, replaces everything and attaches the adapter;
                // later pages are appended.
                if (pageNum == 0 || this.data == null) {
                    this.data = groupFriend;
                    dataBinding.groupRlv.setAdapter(adapter);
                } else {
                    // Because the returned page is non-empty here, getSize gives 0 only when the
                    // kept list is empty, e.g. after onError has cleared it. That page is then
                    // dropped and load-more is marked finished instead.
                    if (getSize(groupFriend.size()) != 0) {
                        this.data.addAll(groupFriend);
                    } else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                // A page shorter than the 15 requested is the last one; for example, a page of 7
                // rows ends load-more.
                if (15 > groupFriend.size()) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }

                // Letters are recomputed and the whole list is re-sorted after every page, so a
                // group from page 2 can land before groups from page 1.
                this.data = filledData(this.data);
                Collections.sort(this.data, pinyinChatComparator);
                adapter.setList(this.data);

                dataBinding.groupRlv.setVisibility(View.VISIBLE);
                dataBinding.errorText.setVisibility(View.GONE);
                dataBinding.side.setVisibility(View.VISIBLE);

            } else if (pageNum > 0) {
                dataBinding.refresh.finishLoadMoreWithNoMoreData();
            } else {
                dataBinding.errorText.setText(getString(R.string.string_no_friend));
                dataBinding.groupRlv.setVisibility(View.GONE);
                dataBinding.errorText.setVisibility(View.VISIBLE);
                dataBinding.side.setVisibility(View.GONE);
            }
        }

        ProgressDialogUtil.hideProgressDialog(ChatGroupFriendsActivity.this);
        // Runs after every success callback, whatever its code, with the server's message.
        LogoutUtil.checkStatus(data.getMsg());
    }

    /**
     * 网络请求失败
     *
     * @param msg msg
     */
    @Override
    public void groupFriendsFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(ChatGroupFriendsActivity.this);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * 集合的size与数据的搜索范围之间取最小值，防止溢出
     *
     * @param dataSize 数据的size
     * @return 数据的size
     */
    private int getSize(int dataSize) {
        // With data holding 30 groups and a page of 15, this returns 15; it is 0 only when data is
        // empty. data must not be null, and groupFriendsSuccess calls it only in the append
        // branch, where data is set.
        return Math.min(data.size(), dataSize);
    }

    /**
     * 使用正则表达式判断是否是数字
     *
     * @param str 字符串
     * @return true ,false
     */
    public static boolean isInteger(String str) {
        // Accepts an optional leading + or - followed by digits only, e.g. "-42" and "+7" match
        // while "4.2" does not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onError(ErrorBean error) {
        // Empties the kept list rather than setting it to null. A later non-first page then finds
        // getSize at 0 and is not appended, while a refresh to page 0 replaces the list.
        if (data != null) {
            data.clear();
            adapter.setList(data);
        }

        dataBinding.errorText.setText(getString(R.string.string_no_friend));
        dataBinding.errorText.setVisibility(View.VISIBLE);
        LogoutUtil.checkStatus(error.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Posting rather than running the handler code directly lets the refresh layout's callback
        // return before the request starts.
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a theme change made on another screen is picked up on
        // returning here.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(ChatGroupFriendsActivity.this));
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(ChatGroupFriendsActivity.this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(ChatGroupFriendsActivity.this, checkLifeCourse);
    }


}
