/*
 * Shows a paged, searchable list of game users and lets the viewer open a user's profile, invite a
 * user, or jump into a room that user is in. Lifecycle events, refresh and load-more gestures,
 * search edits and row taps all post integer codes to one Handler, which builds each request map
 * and calls a presenter. Code 186 is the shared list fetch; it reads the level, page and
 * search-text state that the other paths set first. Presenter results come back through the
 * callback methods, which merge pages into users, rebind the adapter, show toasts and hide the
 * progress dialog. onResume and onPause reset paging and cancel queued fetches so the list reloads
 * once after the fragment returns.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayActivity;
import com.selsato.mobile.adapter.PlayUserAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.bean.RejectInviteBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.bean.game.GameZoneUserDtoBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.PlayUserFragmentBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.ChatFriendPresenter;
import app.presenter.PlayRoomListPresenter;
import app.presenter.RoomPresenter;

import app.callback2.ChatFriendCallback;
import app.callback2.InviteRoomCallback;
import app.callback2.RoomListCallback;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Implements several presenter callback interfaces; only the list, follow, user-room lookup and
 * error callbacks change the screen, and the rest have empty bodies.
 */
@SuppressLint("NonConstantResourceId")
public class PlayUserFragment extends BaseVFragment<RoomPresenter, PlayUserFragmentBinding>
        implements OnRefreshListener, OnLoadMoreListener,
        View.OnClickListener, InviteRoomCallback, ChatFriendCallback, RoomListCallback {
    /**
     * List mode sent as "level" with every fetch: -1 for all users, -2 for userType 2, -3 while
     * the search box has text, or the stored USER_LEVEL for userType 1. onResume also uses it to
     * decide whether the search bar shows.
     */
    public int level = -1;
    /**
     * Set only by the constructor and passed to the adapter; initView handles 0, 1 and 2, and any
     * other value keeps level at -1 and sends no fetch from initView.
     */
    public int userType;
    /**
     * Assigned in onResume and used for toasts, preference reads and the profile intent, so those
     * paths rely on onResume having run.
     */
    public Activity activity;
    public String targetNickname;
    public PlayUserAdapter adapter;
    /**
     * Raw list of GameZoneUserDtoBean rows. On page 0 it becomes the response list itself, and
     * later pages are appended into that same list before it is passed to the adapter.
     */
    public List users;
    /**
     * User code of the row last chosen for the room lookup; codes 237, 164 and 165 read it.
     */
    public Object targetUserCode;
    public ChatFriendPresenter followPresenter;
    public PlayRoomListPresenter userListPresenter;
    /**
     * Set in onPause and cleared by the next logged-in onResume, which then reloads from page 0
     * after a delay.
     */
    public boolean isPaused;
    /**
     * Zero-based page index for the fetch: 0 replaces the list, and any larger value appends to
     * it.
     */
    public int page;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * all codes run one after another there and page and level changes never interleave with a
     * fetch.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 45://加载更多
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMore();
                        // Dispatches a synthetic ACTION_CANCEL at (0,0) so the list drops any
                        // touch sequence still in progress once load-more finishes.
                        binding.courseRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    // Incremented before the fetch so the query asks for the next page; for
                    // example, after pages 0 and 1 have loaded, the request carries page 2.
                    page++;
                    handler.sendEmptyMessage(186);
                    break;
                case 46://下拉刷新
                    if (binding.refresh != null) {
                        binding.refresh.finishRefresh();
                    }
                    // Going back to page 0 makes getAllUserListSuccess replace users instead of
                    // appending to them.
                    page = 0;
                    handler.sendEmptyMessage(186);
                    break;
                case 186://刷新列表
                    // The map is rebuilt on each fetch from the current fields, so the last mode
                    // set by initView, the search watcher or onResume decides the query.
                    Map<String, Object> userListMap = new HashMap<>();
                    userListMap.put("level", level);
                    userListMap.put("page", page);
                    userListMap.put("size", 15);
                    userListMap.put("nickname", binding.searchTitleBarLayout.etSearch != null
                            ? binding.searchTitleBarLayout.etSearch.getText() : "");
                    presenter.inviteUser(userListMap);
                    break;
                case 187://邀请对局
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    // The inviter is the current user's stored SELSATO_NUM; the invitee is the
                    // user code that onUserAction placed in msg.obj.
                    Map<String, Object> acceptInviteMap = new HashMap<>();
                    acceptInviteMap.put("inviter_user_code", SharedPreferencesUtil.getStringSp(activity, "SELSATO_NUM", ""));
                    acceptInviteMap.put("invitee_user_code", msg.obj);
                    acceptInviteMap.put("inviter_client_id", "example_phone");
                    acceptInviteMap.put("invitee_client_id", "");
                    presenter.rejectInvite(acceptInviteMap);
                    break;
                case 237://查询该用户的对局
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    // Asks for the first page of up to 15 rooms for targetUserCode with the
                    // "FOR_USER" type; getPlayRoomListUserSuccess handles the reply.
                    Map<String, Object> removeFollowMap = new HashMap<>();
                    removeFollowMap.put("page", 0);
                    removeFollowMap.put("size", 15);
                    removeFollowMap.put("userCode", targetUserCode);
                    userListPresenter.queryRoomList(removeFollowMap, "FOR_USER");
                    break;
                case 164://取消关注
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    // Unfollows targetUserCode; unfollowSuccess reloads the list when the response
                    // code is "0".
                    Map<String, Object> unFollowMap = new HashMap<>();
                    unFollowMap.put("followee_user_code", targetUserCode);
                    followPresenter.requestUnfollow(unFollowMap);
                    break;
                case 165://移除粉丝
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    // Pairs the current user's SELSATO_NUM with targetUserCode.
                    Map<String, Object> removeFansMap = new HashMap<>();
                    removeFansMap.put("user_code", SharedPreferencesUtil.getStringSp(activity, "SELSATO_NUM",""));
                    removeFansMap.put("peer_user_code", targetUserCode);
                    followPresenter.requestRemoveFans(removeFansMap);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Leaves userType at 0, which initView treats as the searchable all-users mode with level -1.
     */
    public PlayUserFragment() {
    }

    public PlayUserFragment(int userType) {
        this.userType = userType;
    }

    @Override
    public RoomPresenter createPresenter() {
        // Also builds the two extra presenters with this fragment as their callback; releaseView
        // tears all three down.
        followPresenter = new ChatFriendPresenter(this);
        userListPresenter = new PlayRoomListPresenter(this);
        return new RoomPresenter(this);
    }

    @Override
    public void initView(View view) {
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        binding.tips.setOnClickListener(this);
        binding.courseRlv.setLayoutManager(new XLinearLayoutManager(getContext()));
        // The adapter is attached to the list only when a page arrives in getAllUserListSuccess,
        // not here.
        adapter = new PlayUserAdapter(getContext(), userType);
        ProgressDialogUtil.showProgressDialog(getActivity(), true);
        binding.searchTitleBarLayout.logoImg.setVisibility(View.GONE);
        // userType 决定查询的等级和搜索栏是否显示
        switch (userType) {
            case 1:
                // Uses the stored USER_LEVEL (0 if absent), hides the search bar and shows the
                // viewZw placeholder.
                level = SharedPreferencesUtil.getIntSp(getContext(), "USER_LEVEL", 0);
                ProgressDialogUtil.showProgressDialog(getActivity(), true);
                handler.sendEmptyMessage(186);
                binding.searchTitleBarLayout.searchTitleBar.setVisibility(View.GONE);
                binding.viewZw.setVisibility(View.VISIBLE);
                break;
            case 2:
                // The fixed level -2 marks userType 2; this mode also hides search.
                level = -2;
                ProgressDialogUtil.showProgressDialog(getActivity(), true);
                handler.sendEmptyMessage(186);
                binding.searchTitleBarLayout.searchTitleBar.setVisibility(View.GONE);
                binding.viewZw.setVisibility(View.VISIBLE);
                break;
            case 0:
                // The all-users mode keeps the search bar visible and hides the placeholder.
                level = -1;
                ProgressDialogUtil.showProgressDialog(getActivity(), true);
                handler.sendEmptyMessage(186);
                binding.searchTitleBarLayout.searchTitleBar.setVisibility(View.VISIBLE);
                binding.viewZw.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Relies on the adapter created in initView, so initView must run before initData.
        adapter.setClickListener((view, position) -> onUserClick(view, position));
        adapter.setChildClickListener((view, position, content) -> onUserAction(view, position, content));
        // Clearing the text fires afterTextChanged, which switches back to level -1 and refetches
        // from page 0.
        binding.searchTitleBarLayout.clearEtUser.setOnClickListener(view1 -> binding.searchTitleBarLayout.etSearch.setText(""));
        binding.searchTitleBarLayout.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so typing "ab" sends two page-0 queries with level -3, and
                // deleting back to empty sends one with level -1.
                if ("".equals(binding.searchTitleBarLayout.etSearch.getText().toString())) {
                    level = -1;
                    binding.searchTitleBarLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    level = -3;
                    binding.searchTitleBarLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
                page = 0;
                handler.sendEmptyMessage(186);
            }
        });
    }

    @Override
    public void releaseView() {
        // followPresenter is released with release(), while the other two presenters use
        // detachView().
        presenter.detachView();
        followPresenter.release();
        userListPresenter.detachView();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Only posts a code; the handler ends the load-more animation and fetches, so gesture
        // handling and requests share one queue.
        handler.sendEmptyMessage(45);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        handler.sendEmptyMessage(46);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tips:
                // The tips view shows no_info after an empty or failed load, so tapping it retries
                // the fetch.
                ProgressDialogUtil.showProgressDialog(getActivity(), true);
                handler.sendEmptyMessage(186);
                break;
            default:
                break;
        }
    }

    @Override
    public void inviteUserSuccess(ThreeStringBean bean) {
        // Shows an error only for a non-"0" code; the list itself is filled elsewhere.
        if (!"0".equals(bean.getCode())) {//请求失败
            MyToast.showToast(activity, getString(R.string.Network_error));
        }
        // Hides the dialog whatever the code.
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void inviteUserFailed(String msg) {
        MyToast.showToast(activity, msg);
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void createRoomSuccess(CreateRoomBean bean) {

    }

    @Override
    public void createRoomFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(getActivity());
        // The failure message is also passed to LogoutUtil.checkStatus, as in the other error
        // paths.
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void cancelInviteSuccess(ThreeStringBean bean) {

    }

    @Override
    public void cancelInviteFailed(String msg) {

    }

    @Override
    public void acceptInviteSuccess(ThreeStringBean bean) {

    }

    @Override
    public void acceptInviteFailed(String msg) {

    }

    @Override
    public void rejectInviteSuccess(RejectInviteBean bean) {

    }

    @Override
    public void rejectInviteFailed(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();
        // When ALREADY_LOGIN is false, no fetch is sent; the list and search bar are hidden and
        // the placeholder is shown.
        if (SharedPreferencesUtil.getBoolean(activity, "ALREADY_LOGIN", false)) {
            if (isPaused) {
                page = 0;
                // Drops any queued fetch and sends a single page-0 reload after 1000 ms on return
                // from a pause.
                handler.removeMessages(186);
                handler.sendEmptyMessageDelayed(186, 1000);
                isPaused = false;
            } else {
                // On the first resume the fetch is sent at once with the current page.
                handler.sendEmptyMessage(186);
            }
            binding.courseRlv.setVisibility(View.VISIBLE);
            // The search bar is shown only in modes -1 (all users) and -3 (searching).
            if (level != -1 && -3 != level) {
                binding.searchTitleBarLayout.searchTitleBar.setVisibility(View.GONE);
                binding.viewZw.setVisibility(View.VISIBLE);
            } else {
                binding.searchTitleBarLayout.searchTitleBar.setVisibility(View.VISIBLE);
                binding.viewZw.setVisibility(View.GONE);
            }
        } else {
            binding.courseRlv.setVisibility(View.GONE);
            binding.searchTitleBarLayout.searchTitleBar.setVisibility(View.GONE);
            binding.viewZw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Cancels a queued fetch so no list request starts while the fragment is paused.
        handler.removeMessages(186);
    }

    @Override
    public void onError(ErrorBean bean) {
        // The server message is both shown to the user and passed to checkStatus.
        MyToast.showToast(activity, bean.getMsg());
        ProgressDialogUtil.hideProgressDialog(getActivity());
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void cancelMatchSuccess(CancelMatchBean bean) {

    }

    @Override
    public void cancelMatchFailed(String msg) {

    }

    @Override
    public void findFriendsSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void findFriendsFailed(String msg) {

    }

    @Override
    public void friendsListSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void friendsListFailed(String msg) {

    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {
    }

    @Override
    public void newGroupChatFailed(String msg) {

    }

    @Override
    public void followSuccess(ChatFollowBean bean) {
        // On code "0" the progress dialog stays up and the list reloads; the reload's callback
        // hides the dialog.
        if ("0".equals(bean.getCode())) {
            MyToast.showToast(getActivity(), getString(R.string.already_focus));
            ProgressDialogUtil.showProgressDialog(getActivity(), true);
            handler.sendEmptyMessage(186);
        } else {
            ProgressDialogUtil.hideProgressDialog(getActivity());
        }
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void followFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean bean) {
        // Follows the same pattern as followSuccess: success keeps the dialog and refetches, and
        // any other code hides it.
        if ("0".equals(bean.getCode())) {
            MyToast.showToast(getActivity(), getString(R.string.focus_cancel));
            ProgressDialogUtil.showProgressDialog(getActivity(), true);
            handler.sendEmptyMessage(186);
        } else {
            ProgressDialogUtil.hideProgressDialog(getActivity());
        }
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void unfollowFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void removeFansSuccess(ChatRemoveFansBean bean) {

    }

    @Override
    public void removeFansFailed(String msg) {

    }

    @Override
    public void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean bean) {

    }

    @Override
    public void deleteFriendForGroupFailed(String msg) {

    }

    @Override
    public void addFriendForGroupSuccess(ChatAddFriendForGroupBean bean) {

    }

    @Override
    public void addFriendForGroupFailed(String msg) {

    }

    //查看用户信息
    public final void onUserClick(View view, int position) {
         // position indexes users directly, each element is cast to GameZoneUserDtoBean, and the
         // intent is built with the activity field set in onResume.
         startActivity(new Intent().setClassName(activity, "com.selsato.mobile.activity.ChatFriendInfoActivity").putExtra("CHAT_USER_CODE", ((GameZoneUserDtoBean) users.get(position)).getUserCode()));
    }

    //用户操作
    public final void onUserAction(View view, int position, String content) {
        // Stops when BaseUtils.webStatusInterceptor returns false.
        if (!BaseUtils.webStatusInterceptor(getActivity())) {
            return;
        }
        // Ignores taps while users is null or empty.
        if (users != null && users.size() != 0) {
            // The action is chosen by comparing the child's label with string resources; a label
            // equal to msg_room_invitation posts code 187 with that row's user code.
            if (getString(R.string.msg_room_invitation).equals(content)) { //邀请对局
                targetNickname = ((GameZoneUserDtoBean) users.get(position)).getNickname();
                MyToast.showToast(activity, "你正在邀请" + targetNickname + "对弈");
                Message msg = Message.obtain();
                msg.what = 187;
                msg.obj = ((GameZoneUserDtoBean) users.get(position)).getUserCode();
                handler.sendMessage(msg);
            } else if (getString(R.string.remove_relations).equals(content)) { //查看该用户的对局
                // A label equal to remove_relations stores the row's user code and posts 237 to
                // look up that user's room.
                targetUserCode = ((GameZoneUserDtoBean) users.get(position)).getUserCode();
                handler.sendEmptyMessage(237);
            }
        }
    }

    @Override
    public void getPlayRoomListSuccess(PlayRoomListBean bean) {

    }

    @Override
    public void getPlayRoomListFailed(String msg) {

    }

    @Override
    public void getPlayRoomListUserSuccess(PlayRoomListBean bean) {
        if ("0".equals(bean.getCode())) {
            List<GameRoomInfoDtoBean> rooms = bean.getData();
            // With no room found, the list is refetched and a toast is shown; that fetch's
            // callback hides the dialog.
            if (rooms.size() == 0) {
                handler.sendEmptyMessage(186);
                MyToast.showToast(activity, getString(2131755592));
            } else {
                //进入该用户所在的对局
                Intent intent = new Intent(getContext(), PlayActivity.class);
                // Opens PlayActivity with the first returned room only, and USER_IS_30 set to
                // false.
                intent.putExtra("USER_INFO", rooms.get(0));
                intent.putExtra("USER_IS_30", false);
                startActivity(intent);
                ProgressDialogUtil.hideProgressDialog(getActivity());
            }
        } else {
            MyToast.showToast(activity, getString(R.string.Network_error));
            ProgressDialogUtil.hideProgressDialog(getActivity());
        }
    }

    @Override
    public void getAllUserListSuccess(PlayAllUserBean bean) {
        if ("0".equals(bean.getCode())) {
            List<GameZoneUserDtoBean> userBeans = bean.getData();
            if (page == 0) {
                users = userBeans;
            } else {
                users.addAll(userBeans);
            }
            // A page shorter than 15 turns off load-more; for example, 15 rows on page 0 and 7 on
            // page 1 leave 22 users and no further loading.
            if (15 > userBeans.size()) {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
            // Checks the accumulated list, not just the latest page, before choosing between the
            // no_info tip and the list.
            if (users.size() == 0) {
                binding.tips.setText(getString(R.string.no_info));
                binding.tips.setVisibility(View.VISIBLE);
                binding.courseRlv.setVisibility(View.GONE);
            } else {
                binding.tips.setVisibility(View.GONE);
                binding.courseRlv.setVisibility(View.VISIBLE);
            }
            // The adapter gets the list and is set on the list view again after every page.
            adapter.setList(users);
            binding.courseRlv.setAdapter(adapter);
        } else {
            MyToast.showToast(activity, getString(R.string.Network_error));
        }
        ProgressDialogUtil.hideProgressDialog(getActivity());
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void getAllUserListFailed(String msg) {
        // Shows the tappable no_info tip so the user can retry, and passes the message to
        // checkStatus.
        ProgressDialogUtil.hideProgressDialog(getActivity());
        binding.tips.setText(getString(R.string.no_info));
        binding.tips.setVisibility(View.VISIBLE);
        binding.courseRlv.setVisibility(View.GONE);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void getWatchRoomListSuccess(PlayRoomListBean bean) {

    }

    @Override
    public void getWatchRoomListFailed(String msg) {

    }
}
