/*
 * Shows a paged, searchable list of either followed users (type 2) or fans (type 3), and lets the
 * user follow, unfollow or remove entries. Each list, count, follow and remove request goes
 * through the handler. UI events and presenter callbacks post message codes, and the handler
 * builds the parameter map from the shared fields type and page and from the search text. List
 * answers from either list endpoint or search reach updateList, which replaces or merges users and
 * then binds the adapter. The position fields record which row an action targeted; updateList
 * reads them to patch that row and then resets them to -1, so they must be set before the reload
 * they belong to.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.ChatFriendInfoActivity;
import com.selsato.mobile.activity.FansManagerActivity;
import com.selsato.mobile.adapter.FFAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.PlayFFNumBean;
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

import app.callback2.ChatFriendCallback;
import app.callback2.FollowListCallback;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@SuppressLint("NonConstantResourceId")
public class FansFragment extends BaseVFragment<ChatFriendPresenter, ActivitySearchFansBinding>
        implements OnRefreshListener, OnLoadMoreListener, ChatFriendCallback, FollowListCallback {


    public Context context;
    public FFAdapter adapter;
    /**
     * Picks the list endpoint (2 = follow list, 3 = fans list) and is also sent as domain with
     * searches; any other value makes cases 163 and 276 send nothing.
     */
    public int type = 2;//2--关注，3--粉丝
    /**
     * Zero-based index of the last page loaded. Pages hold 15 rows, so reloading everything shown
     * asks for page 0 with size (page + 1) * 15.
     */
    public int page;
    /**
     * Read from shared preferences in initView, or the empty string if absent; used for the count
     * request and as one side of the remove requests.
     */
    public String ownUserCode;
    /**
     * Rows bound to the adapter; the position fields index into this list. It stays null until the
     * first successful list response.
     */
    public List<GameZoneUserDtoBean> users;
    /**
     * Second presenter, used for list, search and count calls; the inherited presenter sends the
     * unfollow and remove requests.
     */
    public FollowPresenter presenter3;
    public int unfollowPosition = -1;//取关位置
    public int followPosition = -1;//关注位置
    /**
     * Row chosen for fan removal. unfollowSuccess treats a value other than -1, with both other
     * positions at -1, as a finished removal.
     */
    public int removePosition;
    /**
     * Host activity, cast in initView; the count callback writes the title counts through it.
     */
    public FansManagerActivity manager;


    /**
     * Runs on the looper of the thread that builds the fragment. Because posting defers the work,
     * callers such as initView can queue several requests that run after they return.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Fetches the follow and fan counts shown in the host title.
                case 275:
                    presenter3.getFFNum(ownUserCode);
                    break;
                // Search page: msg.obj carries the search text, and domain limits the search to
                // the current type.
                case 162://搜索加载
                    Map<String, Object> searchParams = new HashMap<>();
                    searchParams.put("nickname", msg.obj);
                    searchParams.put("domain", type);
                    searchParams.put("page", page);
                    searchParams.put("size", 15);
                    presenter3.searchFFList(searchParams);
                    break;
                // Reloads every row shown so far without moving page, e.g. page 2 asks for page 0
                // with size 45. When page is above 0, updateList appends and dedupes these rows
                // instead of replacing the list.
                case 276:
                    Map<String, Object> reloadParams = new HashMap<>();
                    reloadParams.put("page", 0);
                    reloadParams.put("size", (page + 1) * 15);
                    if (2 == type) presenter3.getFollowList(reloadParams);
                    if (3 == type) presenter3.getFansList(reloadParams);
                    break;
                // Same full reload for an active search, with the text in msg.obj.
                case 277:
                    Map<String, Object> searchReloadParams = new HashMap<>();

                    searchReloadParams.put("nickname", msg.obj);
                    searchReloadParams.put("domain", type);
                    searchReloadParams.put("page", 0);
                    searchReloadParams.put("size", (page + 1) * 15);

                    presenter3.searchFFList(searchReloadParams);
                    break;
                // Plain list request for the current page, 15 rows.
                case 163:
                    Map<String, Object> pageParams = new HashMap<>();
                    pageParams.put("page", page);
                    pageParams.put("size", 15);
                    if (2 == type) presenter3.getFollowList(pageParams);
                    if (3 == type) presenter3.getFansList(pageParams);
                    break;
                // Posted for rows with followType 0 or 2. The target code goes out as
                // followee_user_code through requestUnfollow, and a later callback hides the
                // spinner shown here.
                case 164:
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    //关注
                    Map<String, Object> unfollowParams = new HashMap<>();
                    unfollowParams.put("followee_user_code", msg.obj);
                    presenter.requestUnfollow(unfollowParams);
                    break;
                // Own code as user_code and the target as peer_user_code.
                case 165:
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    //取关
                    Map<String, Object> ownRemoveParams = new HashMap<>();
                    ownRemoveParams.put("user_code", ownUserCode);
                    ownRemoveParams.put("peer_user_code", msg.obj);
                    presenter.requestRemoveFans(ownRemoveParams);
                    break;
                // Same request with the codes swapped: the fan is user_code and the own code is
                // peer_user_code.
                case 184:
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    //移除粉丝
                    Map<String, Object> peerRemoveParams = new HashMap<>();
                    peerRemoveParams.put("user_code", msg.obj);
                    peerRemoveParams.put("peer_user_code", ownUserCode);
                    presenter.requestRemoveFans(peerRemoveParams);
                    break;
                case 45:
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMore();
                        // Sends a synthetic ACTION_CANCEL to the list so that a touch gesture
                        // still in progress is dropped before the next page is requested.
                        binding.courseRlv.dispatchTouchEvent(
                                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0)
                        );
                    }
                    // Advances page before loadPage reads it, so the request asks for the next 15
                    // rows.
                    page++;
                    loadPage();
                    break;
                // Pull-to-refresh resets to page 0 so that updateList replaces users, then asks
                // for the counts again.
                case 46:
                    if (binding.refresh != null) binding.refresh.finishRefresh();
                    page = 0;
                    loadPage();
                    handler.sendEmptyMessage(275);
                    break;
                default:
                    break;
            }
        }
    };

    public FansFragment() {
    }

    /**
     * Sets type before the view is built; the no-argument constructor keeps the default 2.
     */
    public FansFragment(int t) {
        type = t;
    }

    @Override
    public ChatFriendPresenter createPresenter() {
        // presenter3 is created here as a side effect; handler cases 162, 163, 275, 276 and 277
        // depend on it.
        presenter3 = new FollowPresenter(this);
        return new ChatFriendPresenter(this);
    }

    @Override
    public void initView(View view) {
        context = getContext();
        // The cast assumes the host is FansManagerActivity; any other host throws
        // ClassCastException.
        manager = (FansManagerActivity) getActivity();

        ownUserCode = SharedPreferencesUtil.getStringSp(context, "SELSATO_NUM", "");

        binding.layoutSearchTitleBar.logoImg.setVisibility(View.GONE);

        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        binding.courseRlv.setLayoutManager(new XLinearLayoutManager(context));
        adapter = new FFAdapter(context);
        // The list callback that answers the 163 request hides this spinner, whether it succeeds
        // or fails.
        ProgressDialogUtil.showProgressDialog(getActivity(), true);
        // Both messages are queued and run after initView returns, the page request first and then
        // the counts.
        handler.sendEmptyMessage(163);
        handler.sendEmptyMessage(275);

        // Retry: hides the error and requests the current page again, as a search if the field has
        // text.
        binding.errorText.setOnClickListener(v -> {
            binding.errorText.setVisibility(View.GONE);
            loadPage();
        });
        binding.layoutSearchTitleBar.clearEtUser.setOnClickListener(v -> binding.layoutSearchTitleBar.etSearch.setText(""));

        binding.layoutSearchTitleBar.etSearch.setHint(getString(R.string.antistop_fanssearch));
        binding.layoutSearchTitleBar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit restarts at page 0 so the answer replaces users. An empty field goes
                // back to the plain list and hides the clear button.
                page = 0;
                if ("".equals(binding.layoutSearchTitleBar.etSearch.getText().toString())) {
                    handler.sendEmptyMessage(163);
                    binding.layoutSearchTitleBar.clearEtUser.setVisibility(View.GONE);
                } else {
                    Message message = Message.obtain();
                    message.obj = binding.layoutSearchTitleBar.etSearch.getText().toString();
                    message.what = 162;
                    handler.sendMessage(message);
                    binding.layoutSearchTitleBar.clearEtUser.setVisibility(View.VISIBLE);
                }
            }


        });
    }

    @Override
    public void initData() {
        AlertDialogUtil dialogUtil = new AlertDialogUtil(getActivity());

        // Opens the profile with the row index; onActivityResult handles the answer under the same
        // request code.
        adapter.setItemClickListener((view, position) -> {
            String userCode = users.get(position).getUserCode();
            Intent intent = new Intent(context, ChatFriendInfoActivity.class);
            intent.putExtra("CHAT_USER_CODE", userCode)
                    .putExtra("POSITIONS", position);
            startActivityForResult(intent, 20220607);
        });

        adapter.setStatusClickListener((view, position) -> {
            // Ignores taps before the first load or on a row past the end of the list.
            if (users == null || users.size() == 0 || position >= users.size()) return;
            //关注或取关
            int followType = users.get(position).getFollowType();
            // followType 0 or 2 posts 164 at once, 3 asks for confirmation first, and 1 posts 165
            // without a dialog. Other values do nothing.
            if (followType == 0 || 2 == followType) {//关注
                followPosition = position;
                Message message = Message.obtain();
                message.what = 164;
                message.obj = users.get(position).getUserCode();
                handler.sendMessage(message);
            } else if (3 == followType) {//取关好友
                // One dialog instance is shared, so both listeners are set again on each tap to
                // capture the current position.
                dialogUtil.setOnCancelClickListener(dialogUtil::dismiss);
                dialogUtil.setOnConfirmClickListener(() -> {
                    unfollowPosition = position;
                    Message message = Message.obtain();
                    message.what = 165;
                    message.obj = users.get(position).getUserCode();
                    handler.sendMessage(message);
                });
                dialogUtil.showDialogTwoButton(getString(R.string.psnalinfo_info_bothwayfollowcancel), getString(R.string.friendsninfo_cardnsendgift_send), getString(R.string.mine_cancel));
            } else if (1 == followType) {//已关注
                unfollowPosition = position;
                Message message = Message.obtain();
                message.what = 165;
                message.obj = users.get(position).getUserCode();
                handler.sendMessage(message);
            }
        });

        // Fan removal: after confirmation the row goes to removePosition and 184 is posted.
        adapter.setFollowClickListener((view, position) -> {
            dialogUtil.setOnCancelClickListener(dialogUtil::dismiss);
            dialogUtil.setOnConfirmClickListener(() -> {
                removePosition = position;
                Message message = Message.obtain();
                message.what = 184;
                message.obj = users.get(position).getUserCode();
                handler.sendMessage(message);
            });
            dialogUtil.showDialogTwoButton(getString(R.string.presonalavatar_confirmdel1), getString(R.string.cancel), getString(R.string.mine_delete));
        });

    }

    @Override
    public void releaseView() {
        // Releases both presenters when the view is torn down.
        presenter.release();
        presenter3.detachView();
    }

    /**
     * Requests the page held in page, as a search when the field has text, so callers set page
     * first.
     */
    public final void loadPage() {
        if ("".equals(binding.layoutSearchTitleBar.etSearch.getText().toString())) {
            handler.sendEmptyMessage(163);
        } else {
            Message message = Message.obtain();
            message.obj = binding.layoutSearchTitleBar.etSearch.getText().toString();
            message.what = 162;
            handler.sendMessage(message);
        }
    }

    /**
     * Reloads all rows shown so far through 276 or 277 without changing page; follow-state changes
     * use it.
     */
    public final void reloadFirstPage() {
        if ("".equals(binding.layoutSearchTitleBar.etSearch.getText().toString())) {
            handler.sendEmptyMessage(276);
        } else {
            Message message = Message.obtain();
            message.obj = binding.layoutSearchTitleBar.etSearch.getText().toString();
            message.what = 277;
            handler.sendMessage(message);
        }

    }

    /**
     * Returns the smaller of the row count and size, so the result is 0 when either one is empty.
     * Throws if users is still null.
     */
    public final int clampToListSize(int size) {
        return Math.min(users.size(), size);
    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean unFollowBean) {
        if ("0".equals(unFollowBean.getCode())) {
            // Only a fan removal leaves both follow positions at -1 with removePosition set. That
            // case edits the list in place instead of reloading.
            if (-1 == unfollowPosition && -1 == followPosition && -1 != removePosition) {
                MyToast.showToast(getContext(), getString(R.string.fans_removed));
                // The bounds check skips the local removal if the list has shrunk since the tap,
                // but the counts are still refreshed.
                if (removePosition < users.size()) {
                    users.remove(removePosition);
                    adapter.notifyItemRemoved(removePosition);
                    // Rebinds the rows after the removed one so that their positions match the
                    // list again.
                    adapter.notifyItemRangeChanged(removePosition, users.size());
                }
                handler.sendEmptyMessage(275);
                if (users.size() == 0) {
                    binding.errorText.setText(getString(R.string.blacklist_noinfo));
                    binding.courseRlv.setVisibility(View.GONE);
                    binding.errorText.setVisibility(View.VISIBLE);
                }
            } else {
                // Every other success reloads all shown rows, so the changed row's state comes
                // from the server.
                MyToast.showToast(getContext(), getString(R.string.search_nofans));
                reloadFirstPage();
            }
        }
        // Runs for both results, so the spinner from 164, 165 or 184 is hidden here when this
        // callback fires.
        ProgressDialogUtil.hideProgressDialog(getActivity());
        LogoutUtil.checkStatus(unFollowBean.getMsg());
    }

    @Override
    public void unfollowFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void followSuccess(ChatFollowBean followBean) {
        // On success the spinner stays up until the reload's list callback hides it; on failure it
        // is hidden at once.
        if ("0".equals(followBean.getCode())) {
            MyToast.showToast(getContext(), getString(R.string.mine_follow_success));
            reloadFirstPage();
        } else {
            ProgressDialogUtil.hideProgressDialog(getActivity());
        }
        LogoutUtil.checkStatus(followBean.getMsg());
    }

    @Override
    public void followFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void removeFansSuccess(ChatRemoveFansBean removeFansBean) {

    }

    @Override
    public void removeFansFailed(String msg) {

    }

    @Override
    public void friendsListSuccess(ChatFriendsBean friendsBean) {

    }

    @Override
    public void friendsListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(getActivity());
        binding.errorText.setText(msg + getString(R.string.chat_try));
        binding.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {

    }

    @Override
    public void newGroupChatFailed(String msg) {

    }

    //刷新数据
    public final void updateList(List<GameZoneUserDtoBean> list) {
        // Merges a list answer into users. Page 0 replaces the list. Any later page, including a
        // reload sent while page is above 0, is appended and then reduced to one row per user
        // code. Afterwards the method binds the list or shows the empty message, and clears all
        // three position fields.
        if (page == 0) {
            // In the follow list, a row just unfollowed is put back at its old index from the
            // previous users. Its followType 3 becomes 2, and any other value becomes 0.
            if (2 == type && -1 != unfollowPosition) {
                GameZoneUserDtoBean bean = users.get(unfollowPosition);
                bean.setFollowType(3 == bean.getFollowType() ? 2 : 0);
                list.add(unfollowPosition, bean);
            }
            users = list;
        } else {
            // Zero when either the current users or the new rows are empty; in that case the
            // layout reports that no more data exists.
            if (clampToListSize(list.size()) != 0) {
                users.addAll(list);
                int followType = 0;
                // Scans for the target's code, and the last match wins; after a reload that is the
                // fresh row appended at the end. E.g. with 30 rows shown, a user at index 5 also
                // appears at 35, and the followType from 35 is kept. Only the fans list looks up
                // unfollowPosition here; otherwise followType stays 0 unless followPosition is
                // set.
                if (3 == type && -1 != unfollowPosition) {
                    String followeeUserCode = users.get(unfollowPosition).getUserCode();
                    for (int i = 0; i < users.size(); i++) {
                        if (followeeUserCode.equals(users.get(i).getUserCode())) {
                            followType = users.get(i).getFollowType();
                        }
                    }
                }

                // Runs for both types, and overwrites the earlier scan's value when both positions
                // are set.
                if (-1 != followPosition) {
                    String followeeUserCode = users.get(followPosition).getUserCode();
                    for (int i = 0; i < users.size(); i++) {
                        if (followeeUserCode.equals(users.get(i).getUserCode())) {
                            followType = users.get(i).getFollowType();
                        }
                    }
                }

                // Keeps the first row per user code. The old rows come first, so the indices used
                // below still point at the same users.
                users = removeDuplicates(users);

                // Copies the freshly fetched followType onto the old bean that was kept.
                if (-1 != unfollowPosition) {
                    GameZoneUserDtoBean bean = users.get(unfollowPosition);
                    bean.setFollowType(followType);
                    users.set(unfollowPosition, bean);
                }

                if (-1 != followPosition) {
                    GameZoneUserDtoBean bean = users.get(followPosition);
                    bean.setFollowType(followType);
                    users.set(followPosition, bean);
                }
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
        // Fewer than 15 rows means the server had no further page.
        if (15 > list.size()) {
            binding.refresh.finishLoadMoreWithNoMoreData();
        }
        // setAdapter runs on every update, which rebinds the whole list.
        if (users.size() > 0) {
            adapter.setData(users, type);
            binding.courseRlv.setAdapter(adapter);
            binding.courseRlv.setVisibility(View.VISIBLE);
            binding.errorText.setVisibility(View.GONE);
        } else {
            binding.errorText.setText(getString(R.string.blacklist_noinfo));
            binding.courseRlv.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
        }
        // Cleared after every answer so that a later page load does not patch rows again.
        followPosition = -1;
        unfollowPosition = -1;
        removePosition = -1;
    }

    /**
     * Builds a new list that keeps the first row for each user code, in order. E.g. codes A, B, A,
     * C give A, B, C. The cost grows with the square of the row count, and a kept row with a null
     * code throws.
     */
    public final List<GameZoneUserDtoBean> removeDuplicates(List<GameZoneUserDtoBean> list) {
        List<GameZoneUserDtoBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (newList.size() != 0) {
                for (int j = 0; j < newList.size(); j++) {
                    if (newList.get(j).getUserCode().equals(list.get(i).getUserCode())) {
                        break;
                    }
                    // Only the last comparison reaches the add, so a row is added once and only
                    // when no kept row matched it.
                    if (j < newList.size() - 1) {
                        continue;
                    }
                    newList.add(list.get(i));
                }
            } else {
                newList.add(list.get(i));
            }
        }
        return newList;
    }

    @Override
    public void searchFFListSuccess(FFBean ffBean) {
        // A code other than "0" leaves the list as it is and passes the message to the logout
        // check.
        if ("0".equals(ffBean.getCode())) {
            updateList(ffBean.getData());
        } else {
            LogoutUtil.checkStatus(ffBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void searchFFListFailed(String msg) {

    }

    @Override
    public void getFansListSuccess(FFBean ffBean) {
        if ("0".equals(ffBean.getCode())) {
            updateList(ffBean.getData());
        } else {
            LogoutUtil.checkStatus(ffBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    /**
     * Stops both refresh indicators so that the layout does not stay in a loading state, and shows
     * the error with a retry hint; tapping it calls loadPage.
     */
    @Override
    public void getFansListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(getActivity());
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        binding.errorText.setText(msg + getString(R.string.chat_try));
        binding.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFollowListSuccess(FFBean ffBean) {
        if ("0".equals(ffBean.getCode())) {
            updateList(ffBean.getData());
        } else {
            LogoutUtil.checkStatus(ffBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void getFollowListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(getActivity());
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        binding.errorText.setText(msg + getString(R.string.chat_try));
        binding.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFFNumSuccess(PlayFFNumBean bean) {
        PlayFFNumBean.DataDTO data = bean.getData();
        // followed is the fan count and following the follow count. Both are cached in
        // preferences, and refreshTitle takes the follow count first.
        int fansNum = data.getFollowed();
        int followNum = data.getFollowing();
        SharedPreferencesUtil.putIntSp(manager, "FANS_NUM", fansNum);
        SharedPreferencesUtil.putIntSp(manager, "FOLLOW_NUM", followNum);
        manager.refreshTitle(followNum, fansNum);
    }

    @Override
    public void getFFNumFailed(String msg) {

    }

    @Override
    public void addFriendForGroupSuccess(ChatAddFriendForGroupBean bean) {

    }

    @Override
    public void addFriendForGroupFailed(String msg) {

    }

    @Override
    public void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean bean) {

    }

    @Override
    public void deleteFriendForGroupFailed(String msg) {

    }

    @Override
    public void findFriendsSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void findFriendsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void onError(ErrorBean errorBean) {
        LogoutUtil.checkStatus(errorBean.getMsg());
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Posted with no delay, so the work runs on a later looper pass after this listener
        // returns.
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 20220607. The result may carry FOLLOW_POSITION or UNFOLLOW_POSITION,
        // each -1 when absent, and the full reload then patches that row in updateList.
        if (resultCode == 20220607 && requestCode == 20220607) {
            if (data != null) {
                followPosition = data.getIntExtra("FOLLOW_POSITION", -1);
                unfollowPosition = data.getIntExtra("UNFOLLOW_POSITION", -1);
                reloadFirstPage();
            }
        }
    }
}
