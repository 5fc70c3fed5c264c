/*
 * Shows a paged list of game rooms, with two bottom sheets: one for match filters and one to
 * create or join a room. Every list reload goes through message 204 on the handler. That message
 * asks the list presenter for the current page twice, once with "FOR_ALL" and once with
 * "FOR_USER", and the results come back through the RoomListCallback methods. Tapping a room,
 * joining, fast matching or opening the user list first sets one isUserClick* flag and requests
 * the user status. A successful status calls startJump, which consumes those flags and either
 * starts an activity or posts 195 to load room details. The ViewModel observers chain create-room
 * and join-by-id requests down to join(), sharing mRoomId with the application's join callback.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.situation.SituationDialogs;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.fast_match.v.PlayFastMatchActivity;
import com.selsato.group_home.play.m.JoinRoomEntity;
import com.selsato.group_home.play.v.PlayRoomActivity;
import com.selsato.group_home.play.vm.PlayRoomViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayRoomAdapter;
import com.selsato.mobile.adapter.PlayUserAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CancelMatchBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FastMatchBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.PlayRoomListBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.bean.game.GameZoneUserDtoBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityPlayRoomListBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PopupWindowUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.synera.t_network.http.CorrCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.PlayRoomDetailsPresenter;
import app.presenter.PlayRoomListPresenter;
import app.presenter.UserStatusPresenter;
import app.presenter.InvitePresenter;

import app.callback2.RoomListCallback;
import app.callback2.CourseUserDispatcher;

/**
 * Implements RoomListCallback so the presenters built in getPresenter report back here; the same
 * instance also serves as the click, refresh and load-more listener for every view registered in
 * initView.
 */
@SuppressLint("NonConstantResourceId")
public class PlayRoomListActivity extends BaseVActivity<PlayRoomListPresenter, ActivityPlayRoomListBinding> implements RoomListCallback {

    /**
     * User code read from the "SELSATO_NUM" preference in initView and read again in onResume when
     * logged in. It is sent as userCode with every list, status and state request, and compared
     * with a room's inviter and invitee codes to spot the user's own match.
     */
    private String selsatoNum;
    private PlayRoomViewModel viewModel;
    private UserStatusPresenter userStatusPresenter;
    private PlayRoomDetailsPresenter playRoomInfoDetailsPresenter;
    /**
     * Rooms shown by the adapter. It is replaced when pageNum is 0 or it is still null, and
     * appended to on later pages; it stays null until the first successful list response.
     */
    private List<GameRoomInfoDtoBean> data;
    private PlayRoomAdapter adapter;
    /**
     * Set in onResume: false only for a logged-in user whose stored level is 0. When false,
     * fast_matching and set_condition show the AI suggestion dialog instead of the filter sheet.
     */
    private boolean isFastMatching; //是否是快速匹配
    /**
     * Whether the filter sheet counts as open. It drives the arrow rotation direction, and the
     * sheet's dismiss listener reads it.
     */
    private boolean isShowMore;
    /**
     * Whether the room sheet counts as open; toggled by the room entry and cleared by hideRoom and
     * the sheet's dismiss listener.
     */
    private boolean isShowRoom;
    /**
     * True only after a room in the list was tapped. Together with firstCome, it lets
     * getPlayRoomListUserSuccess act on the user-room response. Refresh, load-more, tips retry and
     * initData reset it to false before reloading.
     */
    private boolean userClick;
    /**
     * True from initView until the first successful user-room response has been handled, so the
     * user's own live match is checked once on entry.
     */
    private boolean firstCome;
    /**
     * Page index sent as "page": refresh sets it to 0 and load-more increments it before each
     * request.
     */
    private int pageNum;
    /**
     * Room id waiting for the user-status check. It is set by join and setJump, read by startJump
     * and the application join callback, and put back to 0 when used; the join callback treats 0
     * as nothing pending.
     */
    private int mRoomId;
    /**
     * Id of the last tapped room, used to continue through setJump when the user-room list comes
     * back empty.
     */
    private int mClickId;
    /**
     * This and the next three flags record which action is waiting on the user-status check;
     * startJump consumes them and getUserStatusFailed clears all four.
     */
    private boolean isUserClickMatch;
    private boolean isUserClickJoin;
    private boolean isUserClickUserList;
    private boolean isUserClickRoomList;
    /**
     * Its text doubles as state: R.string.create when the user has no room and R.string._exit
     * otherwise. The room-state observer reads the text to choose between reserving a room and
     * reporting it closed.
     */
    private TextView createRoom;

    /**
     * Filter toggles inside the filter sheet. Each selected state is saved under a JSON_OPTION_*
     * preference, and at least one must be selected before matching.
     */
    private ImageView imgFast;
    private ImageView imgOrdinary;
    private ImageView imgSlow;
    private ImageView imgAi;
    /**
     * Arrow images inside the sheets, rotated together with the matching arrows in the main
     * layout.
     */
    private ImageView setConditionImg1;
    private ImageView roomImg2;
    /**
     * Shared dialog used for room-id input and the room-closed message; the set_condition and
     * fast_matching cases build their own local instances instead.
     */
    private AlertDialogUtil alertDialogUtil;
    private InvitePresenter settingPresenter;//推送邀请服务类
    private BottomSheetDialog bottomSheetDialogMore;
    private BottomSheetDialog bottomSheetDialogRoom;

    /**
     * Clamps size to the current list length, or returns size unchanged while data is null. For
     * example, with 30 rooms loaded and a new page of 15 it returns 15, so the page is appended;
     * an empty page gives 0, which ends load-more with no more data.
     */
    private int getSize(int size) {
        if (data != null) {
            return Math.min(data.size(), size);
        }
        return size;
    }

    /**
     * Runs on the looper of the thread that built the activity. Refresh, load-more, retry and room
     * clicks all funnel into message 204 here, so the list request is built in one place.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Load-more: it finishes the footer animation and sends ACTION_CANCEL to the list
                // so an unfinished touch gesture is dropped. It then moves to the next page, for
                // example from pageNum 0 to 1, and reloads.
                case 45:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                        dataBinding.courseRlv.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    pageNum++;
                    userClick = false;
                    handler.sendEmptyMessage(204);
                    break;
                // Refresh: pageNum goes back to 0, so the next success replaces data instead of
                // appending to it.
                case 46:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    pageNum = 0;
                    userClick = false;
                    handler.sendEmptyMessage(204);
                    break;
                // The room id in msg.obj is turned into a string for the details request; the
                // answer arrives in getPlayRoomDetailsSuccess.
                case 195://加入房间
                    playRoomInfoDetailsPresenter.getPlayRoomDetails(msg.obj + "", "301");
                    break;
                // The same map, with page, a size of 15 and the user code, is sent for both the
                // all-rooms and the user's-rooms queries.
                case 204:
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", pageNum);
                    map.put("size", 15);
                    map.put("userCode", selsatoNum);
                    presenter.queryRoomList(map, "FOR_ALL");
                    presenter.queryRoomList(map, "FOR_USER");
                    break;
                case 224:
                    presenter.queryPlayRoomList(selsatoNum);
                    break;
                default:
                    break;
            }
        }
    };

    //隐藏筛选条件弹窗，未选择任何条件时提示并保持显示
    private void hideMore() {
        // When nothing is selected, it shows a toast and, unless the sheet is already flagged
        // open, reopens it with both arrows rotated from 0 to 180 degrees. The dismiss listener
        // clears isShowMore before calling here, so swiping the sheet away with no filter selected
        // brings it straight back. Otherwise it clears the flag first, so the listener does
        // nothing, dismisses the sheet and rotates the arrow back.
        if (!imgFast.isSelected() && !imgOrdinary.isSelected() && !imgSlow.isSelected() && !imgAi.isSelected()) {
            MyToast.showToast(PlayRoomListActivity.this, "请至少选择一种");
            if (isShowMore) {
                return;
            }
            isShowMore = true;
            AnimationUtil.setRotateAnimation(0, 180, 300, 0, dataBinding.setConditionImg);
            AnimationUtil.setRotateAnimation(0, 180, 300, 0, setConditionImg1);
            bottomSheetDialogMore.show();
        } else {
            isShowMore = false;
            if (bottomSheetDialogMore.isShowing()) {
                bottomSheetDialogMore.dismiss();
            }
            AnimationUtil.setRotateAnimation(180, 0, 300, 0, dataBinding.setConditionImg);
        }
    }

    /**
     * Only the main-layout arrow is rotated back here; roomImg2 keeps its angle.
     */
    private void hideRoom() {
        isShowRoom = false;
        bottomSheetDialogRoom.dismiss();
        AnimationUtil.setRotateAnimation(180, 0, 300, 0, dataBinding.roomImg);
    }

    /**
     * Starts the join path: the room id and isUserClickJoin wait for the status check, and the
     * progress dialog stays up until startJump or getUserStatusFailed hides it.
     */
    private void join(int id) {
        mRoomId = id;
        isUserClickJoin = true;
        userStatusPresenter.requestUserStatus(selsatoNum, null);
        ProgressDialogUtil.showProgressDialog(this, true);
    }

    /**
     * Checks the flags one after another, each independently, so every set flag acts.
     */
    private void startJump() {
        ProgressDialogUtil.hideProgressDialog(this);
        if (isUserClickMatch) {
            isUserClickMatch = false;
            startActivity(new Intent(this, PlayFastMatchActivity.class));
        }
        if (isUserClickUserList) {
            isUserClickUserList = false;
            startActivity(new Intent(this, PlayUserActivity.class));
        }
        if (isUserClickRoomList) {
            isUserClickRoomList = false;
            // The room id travels in the message, so mRoomId can be cleared right after sending;
            // the application join callback then ignores this path.
            Message message = Message.obtain();
            message.what = 195;
            message.obj = mRoomId;
            handler.sendMessage(message);
            mRoomId = 0;
        }
        // This branch leaves both mRoomId and isUserClickJoin set. getPlayRoomDetailsSuccess needs
        // the flag to choose the join handling, and the application join callback needs a non-zero
        // mRoomId.
        if (isUserClickJoin) {
            Message message = Message.obtain();
            message.what = 195;
            message.obj = mRoomId;
            handler.sendMessage(message);
        }
    }


    public void fastMatchSuccess(FastMatchBean bean) {

    }

    public void fastMatchFailed(String loadFailed) {

    }

    /**
     * Acts only when the response code is "0". The progress dialog is hidden and the message
     * passed to LogoutUtil in every case.
     */
    @Override
    public void getPlayRoomListSuccess(PlayRoomListBean bean) {
        if ("0".equals(bean.getCode())) {
            List<GameRoomInfoDtoBean> dataBeans = bean.getData();
            // On a later page with a list present, it appends the rooms; an empty page ends
            // load-more. Otherwise it replaces the list and reattaches the adapter. For example,
            // with 15 rooms shown, page 1 with 15 more gives 30.
            if (pageNum != 0 && data != null) {
                if (getSize(dataBeans.size()) != 0) {
                    data.addAll(dataBeans);
                } else {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                data = dataBeans;
                dataBinding.courseRlv.setAdapter(adapter);
            }
            // An empty result hides the list and shows the tips view; tapping tips retries the
            // load.
            if (data.size() == 0) {
                dataBinding.tips.setVisibility(View.VISIBLE);
                dataBinding.refresh.setVisibility(View.GONE);
            } else {
                dataBinding.tips.setVisibility(View.GONE);
                dataBinding.refresh.setVisibility(View.VISIBLE);
            }
            adapter.setList(data);
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void getPlayRoomListFailed(String loadFailed) {
        // A failure also shows the tips view, so the user has a retry target.
        dataBinding.tips.setVisibility(View.VISIBLE);
        dataBinding.refresh.setVisibility(View.GONE);
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(loadFailed);
    }

    /**
     * Only the first room in the user's list is examined, and only while firstCome or userClick is
     * true. If that room involves the user and its status equals 30, the application shows the
     * matched room. An empty list after a tap continues to setJump with the tapped id. firstCome
     * is cleared once a "0" response is handled.
     */
    @Override
    public void getPlayRoomListUserSuccess(PlayRoomListBean bean) {
        Log.d("test-jieguan", "getPlayRoomListUserSuccess 1");
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            Log.d("test-jieguan", "getPlayRoomListUserSuccess 2 firstCome: " + firstCome + "  ;userClick: " + userClick);
            List<GameRoomInfoDtoBean> dataBeans = bean.getData();
            if (firstCome || userClick) {
                Log.d("test-jieguan", "getPlayRoomListUserSuccess 3 dataBeans.size: " + dataBeans.size());
                if (dataBeans.size() != 0) {
                    boolean myMatch = dataBeans.get(0).getInviterUserCode().equals(selsatoNum) ||
                            dataBeans.get(0).getInviteeUserCode().equals(selsatoNum);
                    Log.d("test-jieguan", "getPlayRoomListUserSuccess 4 myMatch: " + myMatch + "dataBeans.get(0).getGameroomStatus(): " + dataBeans.get(0).getGameroomStatus());
                    if (myMatch && dataBeans.get(0).getGameroomStatus() == 30) {
                        Log.d("test-jieguan", "getPlayRoomListUserSuccess 5");
                        selsatoApplication.showMatchedRoom(dataBeans.get(0));
                    }
                } else {
                    Log.d("test-jieguan", "getPlayRoomListUserSuccess 6  mClickId: " + mClickId);
                    if (mClickId != 0) {
                        setJump(mClickId);
                    }
                }
                firstCome = false;
            }
        }
    }

    /**
     * Join path: a status below 30 asks the application to enter the room, for example 20.
     * Otherwise, for example at 30, it opens PlayActivity with the room bean, closes the room
     * sheet and clears mRoomId. A tap from the list always opens PlayActivity. In both places
     * USER_IS_30 is passed as false.
     */
    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean infoBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(infoBean.getMsg());
        if ("0".equals(infoBean.getCode())) {
            GameRoomInfoDtoBean dataDTO = infoBean.getData();
            if (isUserClickJoin) {
                isUserClickJoin = false;
                if (infoBean.getData().getGameroomStatus() < 30) {
                    selsatoApplication.enterRoom(dataDTO.getId() + "");
                } else {
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("USER_INFO", dataDTO);
                    intent.putExtra("USER_IS_30", false);
                    startActivity(intent);
                    if (bottomSheetDialogRoom != null) bottomSheetDialogRoom.dismiss();
                    mRoomId = 0;
                }
            } else {
                Intent intent = new Intent(this, PlayActivity.class);
                intent.putExtra("USER_INFO", dataDTO);
                intent.putExtra("USER_IS_30", false);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getPlayRoomDetailsFailed(String loadFailed) {
        MyToast.showToast(this, "19" + loadFailed, Toast.LENGTH_SHORT);
    }

    @Override
    public void getWatchRoomListSuccess(PlayRoomListBean bean) {

    }

    @Override
    public void getWatchRoomListFailed(String loadFailed) {

    }

    /**
     * Only a "0" code is handled. An app connection status of 1 proceeds to startJump; any other
     * value shows the offline dialog. In that case the flags stay set, so a later startJump from
     * the application's resume callback still acts on them.
     */
    @Override
    public void getUserStatusSuccess(UserStatusBean userStatusBean) {
        if ("0".equals(userStatusBean.getCode())) {
            if (1 == userStatusBean.getData().appConnectionStatus) {
                startJump();
            } else {
                selsatoApplication.showOfflineDialog();
            }
        }
    }

    /**
     * Clears every pending action and the room id, so a later status response cannot start a stale
     * navigation.
     */
    @Override
    public void getUserStatusFailed(String loadFailed) {
        isUserClickMatch = false;
        isUserClickUserList = false;
        isUserClickRoomList = false;
        isUserClickJoin = false;
        mRoomId = 0;
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.data_error));
        LogoutUtil.checkStatus(loadFailed);
    }

    @Override
    public void cancelMatchSuccess(CancelMatchBean bean) {

    }

    @Override
    public void cancelMatchFailed(String loadFailed) {

    }

    /**
     * Both refresh-layout callbacks only post to the handler, keeping page changes in one place.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessage(46);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessage(45);
    }

    /**
     * One switch serves the main layout and both sheets. The fast_matching, set_condition and room
     * ids exist in each of them, so one case handles every copy of that entry.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // While either sheet is open, the first tap only closes it.
            case R.id.ai_play:
                if (isShowMore) {
                    hideMore();
                    return;
                }
                if (isShowRoom) {
                    hideRoom();
                    return;
                }
                SituationDialogs.showResumeDialog(this, false);
                break;
            // Retries the current pageNum without changing it, after hiding the tips view.
            case R.id.tips:
                dataBinding.tips.setVisibility(View.GONE);
                ProgressDialogUtil.showProgressDialog(this, true);
                userClick = false;

                handler.sendEmptyMessage(204);
                break;
            case R.id.base_left_layout_play_room:
                finish();
                break;
            // With fast matching allowed, it toggles the filter sheet and closes an open room
            // sheet first. Otherwise it offers the AI game in a two-button dialog.
            case R.id.set_condition:
                if (isFastMatching) {
                    if (isShowRoom) {
                        hideRoom();
                        return;
                    }
                    if (isShowMore) {
                        hideMore();
                        return;
                    }
                    isShowMore = true;
                    AnimationUtil.setRotateAnimation(0, 180, 300, 0, dataBinding.setConditionImg);
                    AnimationUtil.setRotateAnimation(0, 180, 300, 0, setConditionImg1);
                    bottomSheetDialogMore.show();
                } else {
                    AlertDialogUtil alertDialogUtil = new AlertDialogUtil(PlayRoomListActivity.this);
                    alertDialogUtil.setOnConfirmClickListener(new AlertDialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClickListener() {
                            startActivity(new Intent(PlayRoomListActivity.this, PlayAiActivity.class));
                        }
                    });
                    alertDialogUtil.showClickTwoButton(getString(R.string.ai_play_dont_know), getString(R.string.ai_play_fit), getString(R.string.ai_play_after));
                }
                break;
            // Needs a logged-in user and closes the filter sheet first. Otherwise it flips
            // isShowRoom and rotates both arrows to match: becoming open turns them from 0 to 180
            // degrees, closing turns them back.
            case R.id.room:
                if (!BaseUtils.loginInterceptor(PlayRoomListActivity.this)) {
                    return;
                }
                if (isShowMore) {
                    hideMore();
                    return;
                }
                isShowRoom = !isShowRoom;
                AnimationUtil.setRotateAnimation(isShowRoom ? 0 : 180, isShowRoom ? 180 : 0, 300, 0, dataBinding.roomImg);
                AnimationUtil.setRotateAnimation(isShowRoom ? 0 : 180, isShowRoom ? 180 : 0, 300, 0, roomImg2);
                if (isShowRoom) {
                    bottomSheetDialogRoom.show();
                } else {
                    bottomSheetDialogRoom.dismiss();
                }
                break;
            // Tapping the name, avatar or level opens the profile page by class name, passing the
            // user's own code.
            case R.id.nick_name:
            case R.id.user_img:
            case R.id.level:
                if (!BaseUtils.loginInterceptor(this)) {
                    return;
                }
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendInfoActivity").putExtra("CHAT_USER_CODE", selsatoNum));
                break;
            case R.id.user_status: {
                showPopupWindow();
                break;
            }
            // Opens PlayUserActivity only after the user-status check succeeds.
            case R.id.base_right_layout_play_room:
                if (!BaseUtils.loginInterceptor(this)) {
                    return;
                }
                isUserClickUserList = true;
                userStatusPresenter.requestUserStatus(selsatoNum, null);
                ProgressDialogUtil.showProgressDialog(this, true);
                break;
            // true marks the request as a user click, so the state observers may navigate, reserve
            // or report a closed room.
            case R.id.create_room:
                viewModel.loadUserState(selsatoNum, true);
                break;
            // The entered id goes to the ViewModel, and its result arrives through the join-room
            // LiveData observer.
            case R.id.join_room:
                alertDialogUtil.showInputRoomIdDialog();
                alertDialogUtil.setOnConfirmClickListenerForInput(roomId -> viewModel.joinRoom(roomId));
                break;
            // Matching needs at least one filter, a login and a passing web-status check. It then
            // waits on the status check, and startJump opens PlayFastMatchActivity.
            case R.id.fast_matching:
                if (isFastMatching) {
                    if (!imgFast.isSelected() && !imgOrdinary.isSelected() && !imgSlow.isSelected() && !imgAi.isSelected()) {
                        MyToast.showToast(PlayRoomListActivity.this, "请至少选择一种");
                        if (isShowMore) {
                            return;
                        }
                        isShowMore = true;
                        AnimationUtil.setRotateAnimation(0, 180, 300, 0, dataBinding.setConditionImg);
                        AnimationUtil.setRotateAnimation(0, 180, 300, 0, setConditionImg1);
                        bottomSheetDialogMore.show();
                    } else {
                        if (!BaseUtils.loginInterceptor(PlayRoomListActivity.this)) {
                            return;
                        }
                        if (!BaseUtils.webStatusInterceptor(this)) {
                            return;
                        }
                        isUserClickMatch = true;
                        userStatusPresenter.requestUserStatus(selsatoNum, null);
                        ProgressDialogUtil.showProgressDialog(this, true);
                    }
                } else {
                    AlertDialogUtil alertDialogUtil = new AlertDialogUtil(PlayRoomListActivity.this);
                    alertDialogUtil.setOnConfirmClickListener(new AlertDialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClickListener() {
                            startActivity(new Intent(PlayRoomListActivity.this, PlayAiActivity.class));
                        }
                    });
                    alertDialogUtil.showClickTwoButton(getString(R.string.ai_play_dont_know), getString(R.string.ai_play_fit), getString(R.string.ai_play_after));
                }
                break;
            // Each filter toggle is saved at once, so the choice outlives the activity.
            case R.id.img_fast:
                imgFast.setSelected(!imgFast.isSelected());
                SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_FAST", imgFast.isSelected());
                break;
            case R.id.img_ordinary:
                imgOrdinary.setSelected(!imgOrdinary.isSelected());
                SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_ORDINARY", imgOrdinary.isSelected());
                break;
            case R.id.img_slow:
                imgSlow.setSelected(!imgSlow.isSelected());
                SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_SLOW", imgSlow.isSelected());
                break;
            case R.id.img_ai:
                imgAi.setSelected(!imgAi.isSelected());
                SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_AI", imgAi.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * Offers two invite states: position 0 enables invites and position 1 disables them. Picking
     * one updates the icon, pushes the setting to the server and saves "INVITE", which onResume
     * reads to restore the icon.
     */
    private void showPopupWindow() {
        List<DialogBean> list = new ArrayList<>();
        list.add(new DialogBean(R.mipmap.icon_invite_enable, getString(R.string.invite_able)));
        list.add(new DialogBean(R.mipmap.icon_invite_disable, getString(R.string.invite_disable)));
        PopupWindowUtil.showPopupWindowForInvite(this, dataBinding.titleBarPlayRoomLayout.userStatus, list, false);
        PopupWindowUtil.setOnItemClickListener((view, position) -> {
            RoundImgUtil.setImg(PlayRoomListActivity.this, list.get(position).getImg(), dataBinding.titleBarPlayRoomLayout.userStatus);
            switch (position) {
                case 0:
                    pushInviteModel(true);
                    SharedPreferencesUtil.putBoolean(this, "INVITE", true);
                    break;
                case 1:
                    pushInviteModel(false);
                    SharedPreferencesUtil.putBoolean(this, "INVITE", false);
                    break;
            }
        });
    }

    /**
     * Splits the saved GAME_INVITE_MODEL index into the level and follow restrictions sent with
     * the invite flag. For example, index 3 gives 1 and 1, and index 2 gives 1 and 0.
     */
    private void pushInviteModel(boolean userStatus) {
        int model = SharedPreferencesUtil.getIntSp(this, "GAME_INVITE_MODEL", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("invite_able", userStatus ? 1 : 0);
        map.put("inviter_level_restrict", getInviteLevelRestrict(model));
        map.put("inviter_follow_restrict", getInviteFollowRestrict(model));
        settingPresenter.requestPushInvite(map);
    }

    /**
     * Returns 0 for indexes 0 and 1 and 1 for indexes 2 and 3. Any other index keeps the default
     * of 1.
     */
    private int getInviteLevelRestrict(int index) {
        int temp = 1;
        switch (index) {
            case 0:
            case 1:
                temp = 0;
                break;
            case 2:
            case 3:
                temp = 1;
                break;
        }
        return temp;
    }

    /**
     * Returns 0 for indexes 0 and 2 and 1 for indexes 1 and 3, so for 0 to 3 this is the low bit
     * and the level restriction is the high bit.
     */
    private int getInviteFollowRestrict(int index) {
        int temp = 1;
        switch (index) {
            case 0:
            case 2:
                temp = 0;
                break;
            case 1:
            case 3:
                temp = 1;
                break;
        }
        return temp;
    }

    @Override
    public void onError(ErrorBean errorBean) {
        MyToast.showToast(PlayRoomListActivity.this, errorBean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Besides returning the list presenter, it builds the details, status and invite presenters,
     * each with this activity as callback. Click handling and onPresenterDestroy use those fields.
     */
    @Override
    public PlayRoomListPresenter getPresenter() {
        playRoomInfoDetailsPresenter = new PlayRoomDetailsPresenter(this);
        userStatusPresenter = new UserStatusPresenter(this);
        settingPresenter = new InvitePresenter(this);
        return new PlayRoomListPresenter(this);
    }

    @Override
    public void initView() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.GONE);
        selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        firstCome = true;
        activityVBaseBinding.titleText.setText(R.string.play_room_list);
        // Both inflated layouts contain fast_matching, set_condition and room, so each copy is
        // looked up and wired separately.
        View moreView = LayoutInflater.from(this).inflate(R.layout.popup_bottom_more, null);
        View roomView = LayoutInflater.from(this).inflate(R.layout.popup_bottom_room, null);

        imgFast = moreView.findViewById(R.id.img_fast);
        imgOrdinary = moreView.findViewById(R.id.img_ordinary);
        imgSlow = moreView.findViewById(R.id.img_slow);
        imgAi = moreView.findViewById(R.id.img_ai);
        createRoom = roomView.findViewById(R.id.create_room);

        TextView joinRoom = roomView.findViewById(R.id.join_room);
        TextView fastMatching = moreView.findViewById(R.id.fast_matching);
        LinearLayout setCondition = moreView.findViewById(R.id.set_condition);
        setConditionImg1 = moreView.findViewById(R.id.set_condition_img);
        LinearLayout room = moreView.findViewById(R.id.room);

        TextView fastMatchingRoom = roomView.findViewById(R.id.fast_matching);
        LinearLayout setConditionRoom = roomView.findViewById(R.id.set_condition);
        LinearLayout roomRoom = roomView.findViewById(R.id.room);

        roomImg2 = roomView.findViewById(R.id.room_img);
        // The room entry is made visible in the main layout and in both sheets.
        dataBinding.room.setVisibility(View.VISIBLE);
        room.setVisibility(View.VISIBLE);
        roomRoom.setVisibility(View.VISIBLE);

        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);
        dataBinding.refresh.setOnClickListener(this);
        dataBinding.titleBarPlayRoomLayout.baseLeftLayoutPlayRoom.setOnClickListener(this);
        dataBinding.titleBarPlayRoomLayout.baseRightLayoutPlayRoom.setOnClickListener(this);
        dataBinding.titleBarPlayRoomLayout.userStatus.setOnClickListener(this);
        dataBinding.tips.setOnClickListener(this);
        dataBinding.fastMatching.setOnClickListener(this);
        dataBinding.setCondition.setOnClickListener(this);
        dataBinding.room.setOnClickListener(this);
        dataBinding.aiPlay.setOnClickListener(this);

        fastMatching.setOnClickListener(this);
        setCondition.setOnClickListener(this);
        room.setOnClickListener(this);
        fastMatchingRoom.setOnClickListener(this);
        setConditionRoom.setOnClickListener(this);
        roomRoom.setOnClickListener(this);
        imgFast.setOnClickListener(this);
        imgOrdinary.setOnClickListener(this);
        imgSlow.setOnClickListener(this);
        imgAi.setOnClickListener(this);

        dataBinding.titleBarPlayRoomLayout.userImg.setOnClickListener(this);
        dataBinding.titleBarPlayRoomLayout.nickNameLayout.nickName.setOnClickListener(this);
        dataBinding.titleBarPlayRoomLayout.levelLayout.level.setOnClickListener(this);
        createRoom.setOnClickListener(this);
        joinRoom.setOnClickListener(this);


        // Both sheets are built here, once, from the inflated views; the show and dismiss calls
        // elsewhere reuse these instances.
        dataBinding.courseRlv.setLayoutManager(new XLinearLayoutManager(PlayRoomListActivity.this));
        alertDialogUtil = new AlertDialogUtil(this);
        BottomSheetDialogUtil bottomSheetDialogUtil = new BottomSheetDialogUtil();
        bottomSheetDialogMore = bottomSheetDialogUtil.init(this, moreView);
        bottomSheetDialogRoom = bottomSheetDialogUtil.init(this, roomView);
        bottomSheetDialogMore.setDismissWithAnimation(true);
        bottomSheetDialogRoom.setDismissWithAnimation(true);
        // Fires only when the sheet closes while still flagged open, such as on a swipe. Clearing
        // the flag before hideMore makes it reopen the sheet if no filter is selected, or else
        // just rotate the arrow back.
        bottomSheetDialogMore.setOnDismissListener(dialogInterface -> {
            if (isShowMore) {
                isShowMore = false;
                hideMore();
            }
        });
        // A swipe-dismiss resets the flag and the main-layout arrow, the same as hideRoom.
        bottomSheetDialogRoom.setOnDismissListener(dialogInterface -> {
            if (isShowRoom) {
                isShowRoom = false;
                AnimationUtil.setRotateAnimation(180, 0, 300, 0, dataBinding.roomImg);
            }
        });
    }

    /**
     * sendEmptyMessage only queues 204 on the handler, so the request is built after this method
     * returns, by which time adapter is assigned.
     */
    @Override
    public void initData() {
        ProgressDialogUtil.showProgressDialog(this, true);
        userClick = false;
        handler.sendEmptyMessage(204);
        adapter = new PlayRoomAdapter(PlayRoomListActivity.this);
        // Ignores taps within 1000 ms of the last one and requires a login. If the tapped room
        // involves the user with status 30, it reloads with userClick true, so
        // getPlayRoomListUserSuccess decides what happens next. Any other room goes straight to
        // setJump.
        adapter.setClickListener((view, position) -> {
            // 防止快速点击
            if (BaseUtils.isFastDoubleClick(1000)) return;
            if (!BaseUtils.loginInterceptor(PlayRoomListActivity.this)) {
                return;
            }
            Log.v("test-jieguan", "getPlayRoomListUserSuccess 11");

            userClick = true;
            mClickId = data.get(position).getId();
            if (data == null || data.size() == 0) return;
            boolean myMatch = data.get(position).getInviterUserCode().equals(selsatoNum) ||
                    data.get(position).getInviteeUserCode().equals(selsatoNum);

            ProgressDialogUtil.showProgressDialog(this, true);
            Log.v("test-jieguan", "getPlayRoomListUserSuccess 12  myMatch: " + myMatch
                    + ";    data.get(position).getGameroomStatus(): " + data.get(position).getGameroomStatus());
            if (myMatch && data.get(position).getGameroomStatus() == 30) {
                ProgressDialogUtil.showProgressDialog(this, true);
                handler.sendEmptyMessage(204);
            } else {
                setJump(data.get(position).getId());
            }
        });

        // Filters default to selected and are written back, so all four preferences exist after
        // the first visit.
        imgFast.setSelected(SharedPreferencesUtil.getBoolean(this, "JSON_OPTION_FAST", true));
        imgOrdinary.setSelected(SharedPreferencesUtil.getBoolean(this, "JSON_OPTION_ORDINARY", true));
        imgSlow.setSelected(SharedPreferencesUtil.getBoolean(this, "JSON_OPTION_SLOW", true));
        imgAi.setSelected(SharedPreferencesUtil.getBoolean(this, "JSON_OPTION_AI", true));

        SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_FAST", imgFast.isSelected());
        SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_ORDINARY", imgOrdinary.isSelected());
        SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_SLOW", imgSlow.isSelected());
        SharedPreferencesUtil.putBoolean(this, "JSON_OPTION_AI", imgAi.isSelected());

        // Resumes pending actions through startJump only when this activity is on top, judged by
        // the top activity's toString. A null top activity also passes.
        selsatoApplication.setOnResumeCallback(() -> {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null && !topActivity.toString().contains("PlayRoomListActivity")) {
                return;
            }
            startJump();
        });
        // Needs a pending non-zero mRoomId and this activity on top. It then opens
        // PlayRoomActivity with that id, closes the room sheet and clears the id so the callback
        // fires once.
        selsatoApplication.setOnJoinCallback(() -> {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (mRoomId == 0 || topActivity == null || !topActivity.toString().contains("PlayRoomListActivity"))
                return;
            ProgressDialogUtil.hideProgressDialog(this);
            startActivity(new Intent(this, PlayRoomActivity.class).putExtra("ROOM_ID", mRoomId));
            if (bottomSheetDialogRoom != null) bottomSheetDialogRoom.dismiss();
            mRoomId = 0;
        });

        //检测用户是否能创建房间
        viewModel = new ViewModelProvider(this).get(PlayRoomViewModel.class);
        // Updates the crown on every emission. The room state is loaded only when the app user
        // status is at most 20, the app is connected, and the web side is either disconnected or
        // at most 20. For example, app 10 and connected with web disconnected loads the room
        // state, while web connected at 25 only shows a toast if the user clicked.
        viewModel.getUserStateLiveData().observe(this, entity -> {
            GameZoneUserDtoBean dtoBean = entity.data;
            PlayUserAdapter.setCrownImage(dataBinding.titleBarPlayRoomLayout.crown, dtoBean.crown, dtoBean.gender);
            int appUserStatus = dtoBean.getAppUserStatus();
            int webUserStatus = dtoBean.getWebUserStatus();
            int appConnectionStatus = dtoBean.getAppConnectionStatus();
            int webConnectionStatus = dtoBean.getWebConnectionStatus();
            if (20 >= appUserStatus && 1 == appConnectionStatus && (webConnectionStatus == 0 || (1 == webConnectionStatus && 20 >= webUserStatus))) {
                viewModel.loadUserRoomState(selsatoNum, "5", entity.isUserClick);
            } else if (appConnectionStatus == 0) {
                selsatoApplication.showOfflineDialog();
            } else if (1 == webConnectionStatus && 20 < webUserStatus) {
                if (entity.isUserClick) {
                    ToastUtils.showLong("帐号在其他设备处于非空闲状态");
                }
            }
        });
        //用户房间状态
        viewModel.getUserRoomStateLiveData().observe(this, entity -> {
            if (CollectionUtils.isEmpty(entity.data)) {
                if (entity.isUserClick) {
                    if (createRoom.getText().equals(getString(R.string.create))) {
                        viewModel.reserve(selsatoNum);
                    } else {
                        alertDialogUtil.dismiss();
                        alertDialogUtil.setOnConfirmClickListener(() -> alertDialogUtil.dismiss());
                        alertDialogUtil.showDialogOneButtonConfirm("房间已关闭");
                    }
                }
                createRoom.setText(R.string.create);
            } else {//有房间
                if (entity.isUserClick) {
                    join(entity.data.get(0).getId());
                }
                createRoom.setText(R.string._exit);
            }
        });
        //自己用户创建房间的情况
        viewModel.getReserveLiveData().observe(this, reserveEntity -> {
            if (reserveEntity.code == CorrCode.CODE_CORRECT.code) {
                join(reserveEntity.data);
            }
        });
        //根据id 加入房间
        viewModel.getJoinRoomLiveData().observe(this, joinRoomEntity -> {
            JoinRoomEntity.DataBean dataBean = joinRoomEntity.data;
            if (dataBean.gameroomStatus <= 30) {
                join(dataBean.id);
            } else {
                ToastUtils.showShort("房间已关闭");
            }
        });

    }

    /**
     * Restores the invite icon from "INVITE", defaulting to enabled. When logged in, it refreshes
     * the header and loadUserState(false), which updates the crown and create-button text without
     * navigating. When logged out, it shows the login prompt and hides the level and status views.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        RoundImgUtil.setImg(this, SharedPreferencesUtil.getBoolean(this, "INVITE", true) ?
                R.mipmap.icon_invite_enable : R.mipmap.icon_invite_disable, dataBinding.titleBarPlayRoomLayout.userStatus);
        if (isLogin) {
            int level = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", 0);
            selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
            String name = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
            String url = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.board-demo.example/user_photo/sys_0.png");
            // Both branches set the same alpha and text; only isFastMatching differs, false for
            // level 0.
            if (level == 0) {
                dataBinding.fastMatching.setAlpha(1.0f);
                dataBinding.setCondition.setAlpha(1.0f);
                isFastMatching = false;
                dataBinding.aiPlay.setText(getString(R.string.ai_again));
            } else {
                dataBinding.fastMatching.setAlpha(1.0f);
                dataBinding.setCondition.setAlpha(1.0f);
                isFastMatching = true;
                dataBinding.aiPlay.setText(getString(R.string.ai_again));
            }
            RoundImgUtil.setRoundImg(this, url, dataBinding.titleBarPlayRoomLayout.userImg, PxUtils.dip2px(this, 5f));
            dataBinding.titleBarPlayRoomLayout.nickNameLayout.nickName.setText(name);
            // The level label is looked up in MapUtil by the level as a string.
            dataBinding.titleBarPlayRoomLayout.levelLayout.level.setText(new MapUtil().getLevelNameMap(String.valueOf(level)));
            dataBinding.titleBarPlayRoomLayout.levelLayout.level.setVisibility(View.VISIBLE);
            dataBinding.titleBarPlayRoomLayout.userStatus.setVisibility(View.VISIBLE);

            viewModel.loadUserState(selsatoNum, false);
        } else {
            dataBinding.fastMatching.setAlpha(1.0f);
            dataBinding.setCondition.setAlpha(1.0f);
            isFastMatching = true;
            dataBinding.aiPlay.setText(getString(R.string.ai_again));
            dataBinding.titleBarPlayRoomLayout.nickNameLayout.nickName.setText(getString(R.string.login_register));
            dataBinding.titleBarPlayRoomLayout.levelLayout.level.setVisibility(View.GONE);
            dataBinding.titleBarPlayRoomLayout.userStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Releases all four presenters built in getPresenter.
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        settingPresenter.release();
        userStatusPresenter.detachView();
        playRoomInfoDetailsPresenter.detach();
    }

    /**
     * Same as join, except that startJump's room-list branch clears mRoomId once the message is
     * sent, so the application join callback never acts on it.
     */
    private void setJump(int id) {
        isUserClickRoomList = true;
        mRoomId = id;
        userStatusPresenter.requestUserStatus(selsatoNum, null);
        ProgressDialogUtil.showProgressDialog(this, true);
    }

    /**
     * Both course checks are forwarded to CourseUserDispatcher with this activity as context.
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);

    }

    @Override
    public void checkLifeCourseUserFailed(String errorMsg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorMsg);
    }
}
