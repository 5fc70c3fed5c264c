/*
 * Searches users by nickname and shows them in a paged list with pull-to-refresh and load-more,
 * plus a follow-status button on each row. Typing, refresh, load-more and a tap on the error text
 * all post messages to one Handler. The Handler builds the request map from the current pageNum
 * and sends it through FollowPresenter, and searchFFListSuccess passes the result to refreshData,
 * which replaces or extends data and updates the adapter. Status taps post requests to
 * ChatFriendPresenter, and a successful one reloads every page loaded so far. Row positions
 * returned by the friend-info screen wait in followPosition and unfollowPosition until the next
 * refreshData applies them.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.adapter.FFAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.game.GameZoneUserDtoBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivitySearchFansBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.ChatFriendPresenter;
import app.presenter.FollowPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback2.FollowListCallback;
import app.callback2.CourseUserDispatcher;

@SuppressLint("NonConstantResourceId")
public class SearchUserActivity extends BaseVActivity<ChatFriendPresenter, ActivitySearchFansBinding> implements FollowListCallback {
    private String selsatoNum;

    /**
     * Zero-based page index. Typing and pull-to-refresh reset it to 0, load-more increments it,
     * and message 277 uses it to size a reload.
     */
    private int pageNum;
    private FFAdapter adapter;
    private FollowPresenter playFollowPresenter;
    /**
     * Null until the first successful search. refreshData replaces it on page 0 and appends to it
     * on later pages.
     */
    private List<GameZoneUserDtoBean> data;
    private final int type = 1;
    /**
     * -1 means no position is pending. Both fields are set in onActivityResult and cleared by
     * every refreshData call.
     */
    private int followPosition = -1; // 跟随的位置
    private int unfollowPosition = -1; // 取关关注的位置

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.myLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            Map<String, Object> map;
            switch (msg.what) {
                // Fetches one page of 15 results at the current pageNum; msg.obj holds the search
                // text.
                case 162:
                    map = new HashMap<>();
                    map.put("nickname", msg.obj);
                    map.put("domain", 1);
                    map.put("page", pageNum);
                    map.put("size", 15);
                    getPlayFollowPresenter(SearchUserActivity.this).searchFFList(map);
                    break;
                case 45://上拉加载下一页
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                        // 取消列表当前的触摸事件
                        dataBinding.courseRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    // pageNum is raised before sendRefresh15 so the request asks for the next
                    // page. If the search box is empty, nothing is sent, but the counter has still
                    // moved.
                    pageNum++;
                    sendRefresh15();
                    break;
                case 46://下拉刷新，从第一页开始
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    // Page 0 makes refreshData replace data instead of appending to it.
                    pageNum = 0;
                    sendRefresh15();
                    break;
                case 277://重新请求已加载的全部数据
                    map = new HashMap<>();
                    map.put("nickname", msg.obj);
                    map.put("domain", 1);
                    map.put("page", 0);
                    // Reloads every row shown so far in one request; for example, pageNum 2 asks
                    // for 45 rows from page 0. Because pageNum is unchanged, a nonzero pageNum
                    // makes refreshData append this result and then removeRepeatData drops the
                    // rows already present.
                    map.put("size", (pageNum + 1) * 15);
                    getPlayFollowPresenter(SearchUserActivity.this).searchFFList(map);
                    break;
                case 164:
                    // The progress dialog is hidden again in the success and failure callbacks.
                    ProgressDialogUtil.showProgressDialog(SearchUserActivity.this, true);
                    map = new HashMap<>();
                    map.put("followee_user_code", msg.obj);
                    presenter.requestUnfollow(map);
                    break;
                case 165:
                    ProgressDialogUtil.showProgressDialog(SearchUserActivity.this, true);
                    map = new HashMap<>();
                    // selsatoNum comes from preferences and is "" when none is stored.
                    map.put("user_code", getSelsatoNum(SearchUserActivity.this));
                    map.put("peer_user_code", msg.obj);
                    presenter.requestRemoveFans(map);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * These static accessors take an instance and reach its private fields.
     */
    public static void triggerRefresh15(SearchUserActivity searchUserActivity) {
        searchUserActivity.sendRefresh15();
    }

    public static FollowPresenter getPlayFollowPresenter(SearchUserActivity searchUserActivity) {
        return searchUserActivity.playFollowPresenter;
    }

    public static String getSelsatoNum(SearchUserActivity searchUserActivity) {
        return searchUserActivity.selsatoNum;
    }

    public static Handler getHandler(SearchUserActivity searchUserActivity) {
        return searchUserActivity.handler;
    }

    public static int getPageNum(SearchUserActivity searchUserActivity) {
        return searchUserActivity.pageNum;
    }

    public static void setPageNum(SearchUserActivity searchUserActivity, int pageNum) {
        searchUserActivity.pageNum = pageNum;
    }

    /**
     * Returns zero whenever either the new page or the current data is empty; data must not be
     * null here.
     */
    private int getSize(int size) {
        return Math.min(data.size(), size);
    }

    private void refreshData(List<GameZoneUserDtoBean> list) {
        int followType = 0;
        // First page: the new list replaces data. If an unfollow was reported, the old row is put
        // back at its position with follow type 3 turned into 2 and any other type into 0, and the
        // search's own copy of that user is dropped, so the user shows once.
        // unfollowPosition must be valid in both the old data and the new list.
        if (pageNum == 0) {
            if (-1 != unfollowPosition) {
                GameZoneUserDtoBean bean = data.get(unfollowPosition);
                bean.setFollowType(3 == bean.getFollowType() ? 2 : 0);
                list.add(unfollowPosition, bean);
            }
            data = removeRepeatData(list);
        } else {
            // Later pages are appended only when both the new page and the current data have rows.
            if (getSize(list.size()) != 0) {
                data.addAll(list);
                String userCode;
                if (-1 != unfollowPosition) { // 说明有取关
                    // Takes the follow type of the last row with the unfollowed user's code, so a
                    // copy from the newly appended rows wins. For example, A at index 3 with type
                    // 1 plus an appended A with type 0 gives 0.
                    userCode = data.get(unfollowPosition).getUserCode();
                    for (int i = 0; i < data.size(); i++) {
                        if (userCode.equals(data.get(i).getUserCode())) {
                            followType = data.get(i).getFollowType();
                        }
                    }
                }

                // When both positions are set, followType ends up holding the followed user's
                // value, and both rows receive it below.
                if (-1 != followPosition) { // 说明有关注
                    userCode = data.get(followPosition).getUserCode();
                    for (int i = 0; i < data.size(); i++) {
                        if (userCode.equals(data.get(i).getUserCode())) {
                            followType = data.get(i).getFollowType();
                        }
                    }
                }
                // Deduplication keeps the first copy of each user, so both positions still point
                // at the original rows, which then take the fresh type.
                data = removeRepeatData(data);
                if (-1 != unfollowPosition) {
                    GameZoneUserDtoBean bean = data.get(unfollowPosition);
                    bean.setFollowType(followType);
                    data.set(unfollowPosition, bean);
                }
                if (-1 != followPosition) {
                    GameZoneUserDtoBean bean = data.get(followPosition);
                    bean.setFollowType(followType);
                    data.set(followPosition, bean);
                }
            } else {
                // An empty page means there is nothing more to load.
                dataBinding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
        // Cleared here so that a returned position is applied only once.
        followPosition = -1;
        unfollowPosition = -1;
        // A page shorter than 15 rows is treated as the last one; for example, 7 rows stop
        // load-more. On page 0 the list also counts any row put back for an unfollow.
        if (15 > list.size()) {//判断是否控住刷新控件
            dataBinding.refresh.finishLoadMoreWithNoMoreData();
        }

        if (data.size() > 0) {
            adapter.setData(data, type);
            // The adapter is attached once; later results only replace its data.
            if (dataBinding.courseRlv.getAdapter() != adapter) {
                dataBinding.courseRlv.setAdapter(adapter);
            }
            dataBinding.courseRlv.setVisibility(View.VISIBLE);
            dataBinding.errorText.setVisibility(View.GONE);
        } else {
            // On an empty result the error text is shown, and tapping it runs the search again
            // from sendRefresh15.
            dataBinding.errorText.setText(getString(2131756293));
            dataBinding.courseRlv.setVisibility(View.GONE);
            dataBinding.errorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the first row for each user code and preserves order, comparing by userCode in a
     * quadratic scan; every kept row's user code must be non-null.
     */
    private List<GameZoneUserDtoBean> removeRepeatData(List<GameZoneUserDtoBean> lastCoursePlayInfosList) {
        List<GameZoneUserDtoBean> cleanList = new ArrayList<>();
        for (int i = 0; i < lastCoursePlayInfosList.size(); i++) {
            if (cleanList.size() != 0) {
                boolean flag = true;
                for (int j = 0; j < cleanList.size(); j++) {
                    if (cleanList.get(j).getUserCode().equals(lastCoursePlayInfosList.get(i).getUserCode())) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    cleanList.add(lastCoursePlayInfosList.get(i));
                }
            } else {
                cleanList.add(lastCoursePlayInfosList.get(i));
            }
        }
        return cleanList;
    }

    /**
     * Works like sendRefresh15 but posts 277, which reloads all loaded pages rather than one page.
     * With an empty search box it only hides the list and the error text.
     */
    private void sendRefresh() {
        if (!"".equals(dataBinding.layoutSearchTitleBar.etSearch.getText().toString())) {
            Message message = Message.obtain();
            message.obj = dataBinding.layoutSearchTitleBar.etSearch.getText().toString();
            message.what = 277;
            handler.sendMessage(message);
        } else {
            dataBinding.courseRlv.setVisibility(View.GONE);
            dataBinding.errorText.setVisibility(View.GONE);
        }
    }

    private void sendRefresh15() {
        if (!"".equals(dataBinding.layoutSearchTitleBar.etSearch.getText().toString())) {
            Message message = Message.obtain();
            message.obj = dataBinding.layoutSearchTitleBar.etSearch.getText().toString();
            message.what = 162;
            handler.sendMessage(message);
        } else {
            dataBinding.courseRlv.setVisibility(View.GONE);
            dataBinding.errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String message) {
        CourseUserDispatcher.notifyCheckUserFailed(this, message);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void followFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void followSuccess(ChatFollowBean chatFollowBean) {
        // Code "0" means success. The dialog is then left open for searchFFListSuccess to hide
        // once the reload returns.
        if ("0".equals(chatFollowBean.getCode())) {
            MyToast.showToast(this, getString(2131755772));
            sendRefresh();
        } else {
            ProgressDialogUtil.hideProgressDialog(this);
        }
        LogoutUtil.checkStatus(chatFollowBean.getMsg());
    }

    @Override
    public void searchFFListFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void searchFFListSuccess(FFBean ffBean) {
        if ("0".equals(ffBean.getCode())) {
            // refreshData runs only on code "0", but the dialog is hidden either way.
            refreshData(ffBean.getData());
        } else {
            LogoutUtil.checkStatus(ffBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }


    @Override
    public void unfollowFailed(String message) {
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean chatUnFollowBean) {
        if ("0".equals(chatUnFollowBean.getCode())) {
            MyToast.showToast(this, getString(2131757080)); // 取关状态
            sendRefresh();
        } else {
            ProgressDialogUtil.hideProgressDialog(this);
        }
        LogoutUtil.checkStatus(chatUnFollowBean.getMsg());
    }

    @Override
    public void initView() {
        // selsatoNum falls back to "" when no number is stored.
        selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        dataBinding.layoutSearchTitleBar.logoImg.setVisibility(View.GONE);
        // The activity is the listener itself; see onRefresh and onLoadMore below.
        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);
        dataBinding.courseRlv.setLayoutManager(new XLinearLayoutManager(this));
        adapter = new FFAdapter(this);

        dataBinding.errorText.setOnClickListener(v -> {
            //error text clickListener
            dataBinding.errorText.setVisibility(View.GONE);
            sendRefresh15();
        });
        dataBinding.layoutSearchTitleBar.clearEtUser.setOnClickListener(v -> {
            //清除输入框
            dataBinding.layoutSearchTitleBar.etSearch.setText("");
        });
        dataBinding.layoutSearchTitleBar.etSearch.setHint(getString(2131756786));
        dataBinding.layoutSearchTitleBar.etSearch.requestFocus();
        dataBinding.layoutSearchTitleBar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change that leaves text in the box resets pageNum to 0 and posts 162, so
                // every keystroke starts a new first-page search.
                if ("".equals(dataBinding.layoutSearchTitleBar.etSearch.getText().toString())) {
                    //设置没有输入清除按钮不可见
                    dataBinding.layoutSearchTitleBar.clearEtUser.setVisibility(View.GONE);
                    dataBinding.courseRlv.setVisibility(View.GONE);
                    dataBinding.errorText.setVisibility(View.GONE);
                } else {
                    Message message = Message.obtain();
                    message.obj = dataBinding.layoutSearchTitleBar.etSearch.getText().toString();
                    message.what = 162;
                    pageNum = 0;
                    getHandler(SearchUserActivity.this).sendMessage(message);
                    //设置有输入清除按钮可见
                    dataBinding.layoutSearchTitleBar.clearEtUser.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // 初始化 标题
        activityVBaseBinding.titleText.setText(getString(2131755758));
        AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);

        adapter.setItemClickListener((view, position) -> {
            String userCode = data.get(position).getUserCode();
            // Request code 20220607 is matched in onActivityResult, and the row position is passed
            // along with the user code.
            startActivityForResult(new Intent(this,
                    ChatFriendInfoActivity.class).putExtra("CHAT_USER_CODE", userCode).
                    putExtra("POSITIONS", position), 20220607);
        });

        adapter.setStatusClickListener((view, position) -> {
            // Ignores taps when there is no data or when the position lies beyond the current
            // list.
            if (data == null || data.size() == 0) {
                return;
            }
            if (position >= data.size()) {
                return;
            }
            int followType = data.get(position).getFollowType();
                // Types 0 and 2 post 164 right away. Types 1 and 3 post 165 only after the dialog
                // is confirmed, and any other type does nothing.
                if(followType == 0||2 == followType) {
                    //未关注状态
                    Message message = Message.obtain();
                    message.what = 164; // 关注网络请求
                    message.obj = data.get(position).getUserCode();
                    handler.sendMessage(message); // 关注 通知服务器
                } else if (1 == followType || 3 == followType) {
                    //取消关注提示框
                    alertDialogUtil.setOnCancelClickListener(alertDialogUtil::dismiss);
                    alertDialogUtil.setOnConfirmClickListener(() -> {
                        Message message = Message.obtain();
                        message.what = 165; // 取消关注信息
                        // The row is read when the user confirms, so it reflects data at that
                        // moment.
                        message.obj = data.get(position).getUserCode();
                        handler.sendMessage(message); // 取关 通知服务器
                    });
                    alertDialogUtil.showDialogTwoButton(getString(2131757081),
                            getString(2131755364),
                            getString(2131757079));
                }

        });
    }

    @Override
    public ChatFriendPresenter getPresenter() {
        //初始化 playFollowPresenter
        playFollowPresenter = new FollowPresenter(this);
        return new ChatFriendPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must be 20220607, and the Intent must not be
        // null.
        if (20220607 == resultCode) {
            if (20220607 == requestCode && data != null) {
                followPosition = data.getIntExtra("FOLLOW_POSITION", -1);
                unfollowPosition = data.getIntExtra("UNFOLLOW_POSITION", -1);
                // The reload's result goes through refreshData, which applies the returned
                // positions.
                sendRefresh();
            }

        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        LogoutUtil.checkStatus(errorBean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A delay of 0 queues the message instead of handling it inside the callback.
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void onPresenterDestroy() {
        //释放数据流
        presenter.release();
        // Both presenters are released here: the main one through release and the follow presenter
        // through detachView.
        playFollowPresenter.detachView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 0);
    }

}
