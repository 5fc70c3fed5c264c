/*
 * Abstract base activity that hosts each subclass's screen inside a shared frame. In onCreate it
 * picks a theme from a stored preference, replaces the window content with a vertical LinearLayout
 * holding an inflated ActivityVBaseBinding, inflates the subclass's own ViewBinding by reflection
 * on the second type argument, and adds that binding to the frame. It then takes the presenter
 * from the subclass and calls initView and initData, in that order. It implements many result
 * callbacks with empty defaults, so a subclass overrides only the results it requests. Resume and
 * pause report page names to the Umeng agent, and destroy hides the progress dialog before calling
 * the subclass clean-up.
 */
package com.selsato.mobile.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.SettingLanguageActivity;
import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BonusBean;
import com.selsato.mobile.bean.BonusClockBean;
import com.selsato.mobile.bean.BonusReceiveBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CaptureBean;
import com.selsato.mobile.bean.ChatAddFriendForGroupBean;
import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatDeleteFriendForGroupBean;
import com.selsato.mobile.bean.ChatFollowBean;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatNewGroupChatBean;
import com.selsato.mobile.bean.ChatRemoveFansBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.ChatUnFollowBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.CourseTypeListBean;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LiveRoomBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.PlayBackMoveBean;
import com.selsato.mobile.bean.PlayEndBean;
import com.selsato.mobile.bean.PlayFFNumBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveSuccessBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRejectActionBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;
import com.selsato.mobile.bean.RejectRuleBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.SendJuBaoBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.databinding.ActivityVBaseBinding;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.network.entity.IntegerEntity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import app.callback2.BonusCallback;
import app.callback2.BonusClockCallback;
import app.callback2.BonusReceiveCallback;
import app.callback2.CaptureCallback;
import app.callback2.ChatFriendCallback;
import app.callback2.ChatListCallback;
import app.callback2.CourseBuyCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.EngineCallback;
import app.callback2.EngineCardCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FollowListCallback;
import app.callback2.GameBoardCallback;
import app.callback2.InviteModelCallback;
import app.callback2.JuBaoCallback;
import app.callback2.LevelCallback;
import app.callback2.LiveCallback;
import app.callback2.MatchApplyCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.PlayCallback;
import app.callback2.PlayRoomDetailsView;
import app.callback2.PlayRoomView;
import app.callback2.StoreItemsCallback;
import app.callback2.UserStatusCallback;
import app.callback2.VersionInfoCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * T is the presenter type and V the subclass's ViewBinding class. The subclass must name a
 * concrete binding class as the second type argument of its direct superclass, for example extends
 * BaseVActivity<LoginPresenter, ActivityLoginBinding>. Otherwise obtainViewBinding finds no type
 * argument, onCreate stops after building the frame, and initView and initData never run.
 */
public abstract class BaseVActivity<T, V extends ViewBinding> extends AppCompatActivity implements View.OnClickListener,
        OnRefreshLoadMoreListener, CourseInfoListener, VersionInfoCallback,
        EngineConfigCallback, BonusClockCallback,
        MyEngineCardCallback, CaptureCallback, ChatListCallback,
        PlayRoomDetailsView, UserStatusCallback, LiveCallback,
        EngineCallback, MyStoreItemsCallback, StoreItemsCallback, InviteModelCallback,
        PlayCallback, GameBoardCallback, PlayRoomView, EngineCardView, CourseBuyCallback, ChatFriendCallback,
        FollowListCallback, LevelCallback, BonusCallback, BonusReceiveCallback, EngineCardCallback, JuBaoCallback,
        MatchApplyCallback, ExtendEngineCardView
{

    /**
     * Null until onCreate assigns it from getPresenter. It stays null if the binding could not be
     * obtained.
     */
    public T presenter;
    /**
     * Set in onCreate from SelsatoApplication.getAppInstance, after the binding step succeeds.
     */
    public SelsatoApplication selsatoApplication;
    /**
     * Holds the subclass binding. Its root is added to activityVBaseBinding.frameLayout, not
     * passed to setContentView. It may be left null when reflection returns nothing.
     */
    public V dataBinding;
    /**
     * Built in onCreate for this activity. onDestroy closes the dialog through the static
     * hideProgressDialog, not through this instance.
     */
    public ProgressDialogUtil progressDialogUtil;
    /**
     * Starts as the black colour in onCreate. onResume replaces it with the colour for the current
     * theme before passing it to StatusBarCompat.
     */
    private int theme_color;
    /**
     * The shared frame. Here frameLayout receives the subclass root, baseLeftLayout gets the back
     * handler, and titleText decides whether the back press jumps to the main screen.
     */
    public ActivityVBaseBinding activityVBaseBinding;
    /**
     * Created by setupContainer. Both setContentView overrides add into it, so they only work
     * after onCreate has run setupContainer; before that, the field is null.
     */
    private LinearLayout parentLayout;

    /*
     * 用纵向 LinearLayout 替换内容视图，并填充基础布局
     * */
    private void setupContainer() {
        // android.R.id.content is the window's content frame. Clearing it drops any children
        // already placed there, so parentLayout becomes its only child.
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.removeAllViews();

        // A vertical layout means views added later through setContentView stack below the base
        // frame instead of overlapping it.
        parentLayout = new LinearLayout(BaseVActivity.this);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(parentLayout);
        // attachToRoot is true, so the base layout becomes the first child of parentLayout
        // immediately. Anything added through setContentView then comes after it.
        activityVBaseBinding = ActivityVBaseBinding.inflate(LayoutInflater.from(this), parentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        // Appends to parentLayout instead of replacing the content. A subclass that calls
        // setContentView keeps the base frame above its own view.
        parentLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same as the single-argument form, but the caller's layout params are applied to the view
        // added under the base frame.
        parentLayout.addView(view, params);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context goes through SettingLanguageActivity.setAppLocalLanguage, and the
        // returned context is attached. Resources loaded by this activity therefore use the
        // configuration built there.
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    /**
     * Called once in onCreate, after dataBinding is set and before initView. The result is cast to
     * T without a check, so a wrong type only fails where the subclass uses presenter as T.
     */
    public abstract Object getPresenter();

    @Override
    public void checkLifeCourseUserFailed(String error) {
        // One of only two callback bodies here that do work. It forwards the failure to
        // CourseUserDispatcher with this activity, so subclasses get that behaviour without
        // overriding.
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Forwards the success result and this activity to CourseUserDispatcher, the same way as
        // the failure path above.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    /**
     * Empty default. A screen that requests a capture must override this pair, or the result is
     * dropped silently.
     */
    @Override
    public void getCaptureSuccess(CaptureBean capture) {

    }

    @Override
    public void getCaptureFail(String error) {

    }

    /**
     * 版本更新
     *
     * @param versionInfoBean
     */
    @Override
    public void onVersionInfoSuccess(VersionInfoBean versionInfoBean) {

    }

    @Override
    public void onVersionInfoFailed(String error) {

    }

    /**
     * 聊天消息列表
     *
     * @param chatListBean
     */
    @Override
    public void chatListSuccess(ChatListBean chatListBean) {

    }

    @Override
    public void chatListFailed(String error) {

    }

    /**
     * 好友列表
     *
     * @param chatFriendsBean
     */
    @Override
    public void friendsListSuccess(ChatFriendsBean chatFriendsBean) {

    }

    @Override
    public void friendsListFailed(String error) {

    }

    /**
     * 获取用户状态
     *
     * @param userStatusBean
     */
    @Override
    public void getUserStatusSuccess(UserStatusBean userStatusBean) {

    }

    @Override
    public void getUserStatusFailed(String error) {

    }

    /**
     * 获取自己的用户状态
     *
     * @param userStatusBean
     */
    @Override
    public void getMyStatusSuccess(UserStatusBean userStatusBean) {

    }

    @Override
    public void getMyStatusFailed(String error) {

    }

    /**
     * 设置用户状态
     *
     * @param threeStringBean
     */
    @Override
    public void setUserStatusSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void setUserStatusFailed(String error) {

    }

    /**
     * 更新引擎
     *
     * @param vsnenginenumBean
     */
    @Override
    public void onUpdateEngineSuccess(StopEngineBean vsnenginenumBean) {

    }

    @Override
    public void onUpdateEngineFailed(String error) {

    }

    /**
     * 对局结束
     *
     * @param playEndBean
     */
    @Override
    public void playEndSuccess(PlayEndBean playEndBean) {

    }

    @Override
    public void playEndFailed(String error) {

    }

    /**
     * Room user-list and player-list results both arrive as UserInfoBean. A screen must override
     * each one it requests, because the base ignores both.
     */
    @Override
    public void getPlayRoomUserListSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getPlayRoomPlayerListSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getPlayRoomUserListFailed(String pError) {

    }

    @Override
    public void getPlayRoomPlayerListFailed(String pError) {

    }

    /**
     * 获取引擎状态
     *
     * @param vsnenginenumBean
     */
    @Override
    public void onEngineStateSuccess(EngineStateBean vsnenginenumBean) {

    }

    @Override
    public void onEngineStateFailed(String error) {

    }

    /**
     * 停止引擎
     *
     * @param vsnenginenumBean
     */
    @Override
    public void onStopEngineSuccess(StopEngineBean vsnenginenumBean) {

    }

    @Override
    public void onStopEngineFailed(String error) {

    }

    /**
     * 获取房间信息
     *
     * @param vsnenginenumBean
     */
    @Override
    public void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean vsnenginenumBean) {

    }

    @Override
    public void getPlayRoomInfoFailed(String error) {

    }

    /**
     * 退出对局
     *
     * @param stopGameBean
     */
    @Override
    public void playLogoutSuccess(PlayLogoutBean stopGameBean) {

    }

    @Override
    public void playLogoutFailed(String error) {

    }

    /**
     * 用户余额
     *
     * @param userInfoBean
     */
    @Override
    public void onUserBalancesSuccess(UserBalancesBean userInfoBean) {

    }

    @Override
    public void onUserBalancesFailed(String error) {

    }

    /**
     * 获取引擎参数
     *
     * @param engineConfigBean
     */
    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigBean) {

    }

    @Override
    public void onEngineConfigurationFailed(String error) {

    }

    /**
     * 获取自己关注的好友
     *
     * @param FFBean
     */
    @Override
    public void getFollowListSuccess(FFBean FFBean) {

    }

    @Override
    public void getFollowListFailed(String error) {

    }

    /**
     * 获取自己的粉丝
     *
     * @param FFBean
     */
    @Override
    public void getFansListSuccess(FFBean FFBean) {

    }

    @Override
    public void getFansListFailed(String error) {

    }

    /**
     * Follow and fan counts arrive in PlayFFNumBean. Like the other defaults, nothing happens
     * unless a subclass overrides.
     */
    @Override
    public void getFFNumSuccess(PlayFFNumBean playFFNumBean) {

    }

    @Override
    public void getFFNumFailed(String error) {

    }

    @Override
    public void getFreeAreaSuccess(AreaBean areaBean) {

    }

    @Override
    public void getFreeAreaFailed(String error) {

    }

    /**
     * 获取对局时间奖励
     *
     * @param bonusClockBean
     */
    @Override
    public void onBonusClockSuccess(BonusClockBean bonusClockBean) {

    }

    @Override
    public void onBonusClockFailed(String error) {

    }

    /**
     * 开始对局
     */
    @Override
    public void gameStartSuccess() {

    }

    @Override
    public void gameStartFailed(String error) {

    }

    /**
     * 搜索好友
     *
     * @param FFBean
     */
    @Override
    public void searchFFListSuccess(FFBean FFBean) {

    }

    @Override
    public void searchFFListFailed(String error) {

    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {

    }

    @Override
    public void onShowOptionsFailed(String error) {

    }

    /**
     * The engine-options result has no matching failure method in this class, unlike the options,
     * area, judge and variant results next to it.
     */
    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean engineOptionsBean) {

    }

    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {

    }

    @Override
    public void onShowAreaFailed(String error) {

    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean judgeBean) {

    }

    @Override
    public void onShowJudgeFailed(String error) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {

    }

    @Override
    public void onShowVariantFailed(String error) {

    }

    /**
     * 移除粉丝
     *
     * @param removeFansBean
     */
    @Override
    public void removeFansSuccess(ChatRemoveFansBean removeFansBean) {

    }

    @Override
    public void removeFansFailed(String error) {

    }

    /**
     * 取消关注
     *
     * @param unFollowBean
     */
    @Override
    public void unfollowSuccess(ChatUnFollowBean unFollowBean) {

    }

    @Override
    public void unfollowFailed(String error) {

    }

    /**
     * 关注
     *
     * @param followBean
     */
    @Override
    public void followSuccess(ChatFollowBean followBean) {

    }

    @Override
    public void followFailed(String error) {

    }

    /**
     * 群聊添加联系人
     *
     * @param addFriendForGroupBean
     */
    @Override
    public void addFriendForGroupSuccess(ChatAddFriendForGroupBean addFriendForGroupBean) {

    }

    @Override
    public void addFriendForGroupFailed(String error) {

    }

    /**
     * 取消置顶
     *
     * @param cancelTopBean
     */
    @Override
    public void chatCancelTopSuccess(ChatCancelTopBean cancelTopBean) {

    }

    @Override
    public void chatCancelTopFailed(String error) {

    }

    /**
     * 找用户
     *
     * @param chatFriendsBean
     */
    @Override
    public void findFriendsSuccess(ChatFriendsBean chatFriendsBean) {

    }

    @Override
    public void findFriendsFailed(String error) {

    }

    /**
     * 群聊删除联系人
     *
     * @param deleteFriendForGroupBean
     */
    @Override
    public void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean deleteFriendForGroupBean) {

    }

    @Override
    public void deleteFriendForGroupFailed(String error) {

    }

    /**
     * 聊天置顶
     *
     * @param chatTopBean
     */
    @Override
    public void chatTopSuccess(ChatTopBean chatTopBean) {

    }

    @Override
    public void chatTopFailed(String error) {

    }

    /**
     * 聊天删除
     *
     * @param chatDeleteBean
     */
    @Override
    public void chatDeleteSuccess(ChatDeleteBean chatDeleteBean) {

    }

    @Override
    public void chatDeleteFailed(String error) {

    }

    /**
     * 新建群聊
     *
     * @param newGroupChatBean
     */
    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean newGroupChatBean) {

    }

    @Override
    public void newGroupChatFailed(String error) {

    }

    /**
     * 获取对局详情
     *
     * @param playRoomInfoBean
     */
    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean playRoomInfoBean) {

    }

    @Override
    public void getPlayRoomDetailsFailed(String error) {

    }

    /**
     * 循环获取对局详情
     *
     * @param playRoomInfoBean
     */
    @Override
    public void getPlayRoomDetailsCycleSuccess(PlayRoomInfoDetailsBean playRoomInfoBean) {

    }

    /**
     * 接受规则
     *
     * @param acceptRuleBean
     */
    @Override
    public void acceptRuleSuccess(AcceptRuleBean acceptRuleBean) {

    }

    @Override
    public void acceptRuleFailed(String error) {

    }

    /**
     * 修改规则
     *
     * @param modifyRuleBean
     */
    @Override
    public void modifyRuleSuccess(ModifyRuleBean modifyRuleBean) {

    }

    @Override
    public void modifyRuleFailed(String error) {

    }

    /**
     * 发送命令
     *
     * @param sendCommandBean
     */
    @Override
    public void onSendCommandSuccess(SendCommandBean sendCommandBean) {

    }

    /**
     * The only failure callback here that receives a code alongside the message. An override can
     * branch on the code rather than parse the error text.
     */
    @Override
    public void onSendCommandFailed(String error, String code) {

    }

    /**
     * 拒绝规则
     *
     * @param rejectRuleBean
     */
    @Override
    public void rejectRuleSuccess(RejectRuleBean rejectRuleBean) {

    }

    @Override
    public void rejectRuleFailed(String error) {

    }

    /**
     * 引擎卡
     *
     * @param engineCardBean
     */
    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {

    }

    @Override
    public void onEngineCardFailed(String error) {

    }

    /**
     * 形势判断
     *
     * @param vsnenginenumBean
     */
    @Override
    public void onLiveAreaSuccess(LiveAreaBean vsnenginenumBean) {

    }

    @Override
    public void onLiveAreaFailed(String error) {

    }

    /**
     * 启动引擎
     *
     * @param startEngineBean
     */
    @Override
    public void onStartEngineSuccess(StartEngineBean startEngineBean) {

    }

    @Override
    public void onStartEngineFailed(String error) {

    }

    @Override
    public void onBonusSuccess(BonusBean vsnenginenumBean) {

    }

    @Override
    public void onBonusFailed(String error) {

    }

    @Override
    public void onBonusReceiveSuccess(BonusReceiveBean bonusReceiveBean) {

    }

    @Override
    public void onBonusReceiveFailed(String error) {

    }

    /**
     * 错误
     *
     * @param stopGameBean
     */
    @Override
    public void onError(ErrorBean stopGameBean) {

    }

    /**
     * 落子
     *
     * @param business
     */
    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean business) {

    }

    @Override
    public void onPlaceStoneFailed(String error) {

    }

    /**
     * 发送对局操作
     */
    @Override
    public void playSendActionSuccess() {

    }

    @Override
    public void playSendActionFailed(String error) {

    }

    /**
     * 悔棋
     *
     * @param playBackMove
     */
    @Override
    public void playBackMoveSuccess(PlayBackMoveBean playBackMove) {

    }

    @Override
    public void playBackMoveFailed(String error) {

    }

    /**
     * 生成落子
     *
     * @param playGenMoveSuccess
     */
    @Override
    public void playGenMoveSuccess(PlayGenMoveSuccessBean playGenMoveSuccess) {

    }

    @Override
    public void playGenMoveFailed(String error) {

    }

    /**
     * 上传棋谱
     *
     * @param uploadGamesBean
     */
    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {

    }

    @Override
    public void onUploadGamesFailed(String error) {

    }


    /**
     * 我的引擎卡
     *
     * @param variantBean
     */
    @Override
    public void onMyEngineCardSuccess(Map variantBean) {

    }

    @Override
    public void onMyEngineCardFailed(String error) {

    }

    /**
     * 获取个人道具
     *
     * @param levelBean
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean levelBean) {

    }

    @Override
    public void onMyStoreItemsFailed(String error) {

    }

    /**
     * 商场道具
     *
     * @param bonusBean
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean bonusBean) {

    }

    @Override
    public void onStoreItemsFailed(String error) {

    }

    /**
     * 邀请对弈
     *
     * @param pushInviteModelBean
     */
    @Override
    public void pushInviteModelSuccess(PushInviteModelBean pushInviteModelBean) {

    }

    @Override
    public void pushInviteModelFailed(String error) {

    }

    /**
     * 拉取邀请
     *
     * @param pullInviteModelBean
     */
    @Override
    public void pullInviteModelSuccess(PullInviteModelBean pullInviteModelBean) {

    }

    public void pullInviteModelFailed(String error) {

    }

    /**
     * 发送续局
     *
     * @param threeStringBean
     */
    @Override
    public void playSendReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playSendReNewFailed(String error) {

    }

    /**
     * 接受续局
     *
     * @param threeStringBean
     */
    @Override
    public void playAcceptReNewSuccess(ThreeStringBean threeStringBean) {

    }

    public void playAcceptReNewFailed(String error) {

    }

    /**
     * 拒绝续局
     *
     * @param threeStringBean
     */
    @Override
    public void playRejectReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playRejectReNewFailed(String error) {

    }

    /**
     * Match-application results are ignored by default. A subclass that sends an application must
     * override both methods to learn the outcome.
     */
    @Override
    public void sendMatchApplySuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void sendMatchApplyFailed(String error) {

    }

    /**
     * 购买道具
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {

    }

    @Override
    public void onBuyStoreItemsFailed(String error) {

    }

    /**
     * 接受操作
     */
    @Override
    public void playAcceptActionSuccess() {

    }

    @Override
    public void playAcceptActionFailed(String error) {

    }

    /**
     * 拒绝操作
     */
    @Override
    public void playRejectActionSuccess(PlayRejectActionBean playRejectActionBean) {

    }

    @Override
    public void playRejectActionFailed(String error) {

    }

    /**
     * 高级落子
     *
     * @param levelBean
     */
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean levelBean) {

    }

    /**
     * 是否在直播
     *
     * @param isALiveInfoBean
     */
    @Override
    public void onIsALiveInfoSuccess(IsALiveInfoBean isALiveInfoBean) {

    }

    /**
     * Empty default for the live-status failure. The error string is discarded unless overridden.
     */
    @Override
    public void onIsALiveInfoFailed(String error) {

    }

    /**
     * 拉取直播配置参数
     *
     * @param liveInfoBean
     */
    @Override
    public void onLiveOptionsSuccess(LiveOptionsBean liveInfoBean) {

    }

    @Override
    public void onLiveOptionsFailed(String error) {

    }

    /**
     * 直播信息
     *
     * @param liveInfoBean
     */
    @Override
    public void onLiveInfoSuccess(LiveInfoBean liveInfoBean) {

    }

    @Override
    public void onLiveInfoFailed(String error) {

    }

    /**
     * Live-room results arrive as LiveRoomBean. Screens that show room data override both this and
     * the failure method below.
     */
    @Override
    public void onLiveRoomSuccess(LiveRoomBean liveRoomBean) {

    }

    @Override
    public void onLiveRoomFailed(String error) {

    }

    /**
     * 直播图表
     *
     * @param liveChartBean
     */
    @Override
    public void onLiveChartSuccess(LiveChartBean liveChartBean) {

    }

    @Override
    public void onLiveChartFailed(String error) {

    }

    /**
     * 落子回退
     */
    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {

    }

    @Override
    public void onBackMoveFailed(String error) {

    }

    /**
     * 获取贴目
     */
    @Override
    public void getProChallengeKomiSuccess(IntegerEntity vsnenginenumBean) {

    }

    @Override
    public void getProChallengeKomiFailed(String error) {

    }

    /**
     * 对局聊天列表
     *
     * @param playGameChatListBean
     */

    @Override
    public void playGameChatListSuccess(PlayGameChatListBean playGameChatListBean) {

    }

    @Override
    public void playGameChatListFailed(String error) {

    }

    /**
     * 用户等级
     *
     * @param levelBean
     */

    @Override
    public void onLevelSuccess(LevelBean levelBean) {

    }

    @Override
    public void onLevelFailed(String error) {

    }

    /**
     * 举报功能
     *
     * @param sendJuBaoBean
     */

    @Override
    public void sendJuBaoSuccess(SendJuBaoBean sendJuBaoBean) {

    }

    @Override
    public void sendJuBaoFailed(String error) {

    }

    /**
     * 直播分支
     */
    @Override
    public void onLiveBranchSuccess(DismantleObjectBean dismantleBean) {

    }

    @Override
    public void onLiveBranchFailed(String error) {

    }

    /**
     * 获取全部课程
     */
    @Override
    public void getAllCourseSuccess(AllCourseBean allCourseBean) {

    }

    @Override
    public void getAllCourseFailed(String error) {

    }

    /**
     * 获取成就
     */
    @Override
    public void onGetAchievementSuccess(LevelBean levelBean) {

    }

    /**
     * 获取自己是否购买课程
     */
    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean isBuyCourseBean) {

    }

    /**
     * Two purchase-check success callbacks are declared, but only one failure callback,
     * onIsBuyCourseFailed, is defined in this class.
     */
    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean isBuyCourseBean) {

    }

    @Override
    public void onIsBuyCourseFailed(String error) {
    }

    /**
     * 我的全部引擎卡
     */
    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean myAllEngineCardBean) {

    }

    /**
     * Empty default. The error from the full engine-card request is dropped unless a subclass
     * overrides it.
     */
    @Override
    public void onMyAllEngineCardFailed(String error) {

    }

    /**
     * 购买课程记录
     */
    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean buyCourseRecordBean) {

    }

    /**
     * 用户任务
     */
    public void getUserTaskSuccess(c5.UserTaskBean task) {

    }

    public void getUserTaskFailed(String error) {

    }

    /*
     * 业务初始化逻辑
     * */
    public abstract void initView();

    /**
     * Called immediately after initView, so it can rely on whatever initView set up.
     */
    public abstract void initData();

    /*
     * 业务逻辑回收
     * */
    public abstract void onPresenterDestroy();


    /**
     * Empty default for the course-type list. Overriding is needed to receive the data.
     */
    public void onCourseTypeListSuccess(CourseTypeListBean courseTypeListBean) {

    }

    public void onCourseTypeListFailed(String error) {

    }

    /**
     * Empty default for the challenge upload result.
     */
    public void onUploadChallengeSuccess(UploadChallengeLevelBean challengeLevelBean) {

    }

    public void onUploadChallengeFailed(String error) {

    }

    /*
     * 通过反射调用第二个泛型参数（ViewBinding 类）的 inflate 方法
     * */
    public <V> V obtainViewBinding() throws Exception {
        // This method's V is its own type parameter, not the class's V. It is inferred from the
        // assignment at the call site in onCreate.
        V bottomBinding = null;
        // getGenericSuperclass returns the superclass exactly as this runtime class declares it.
        // Only a direct subclass that names its type arguments yields a ParameterizedType here.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 1 is the binding argument. For BaseVActivity<LoginPresenter,
            // ActivityLoginBinding> the array is [LoginPresenter, ActivityLoginBinding], so clazz
            // is ActivityLoginBinding. If that argument is not a plain class, the cast throws
            // ClassCastException, which onCreate catches.
            Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            // Generated view bindings expose a static inflate(LayoutInflater). If the class has
            // none, NoSuchMethodException propagates to onCreate.
            Method method = clazz.getMethod("inflate", LayoutInflater.class);
            // The receiver is null because inflate is static. The activity's inflater is used, so
            // the themed context set in onCreate applies.
            bottomBinding = (V) method.invoke(null, getLayoutInflater());
        }
        // Null when the superclass is not parameterized, for example a raw subclass or a subclass
        // of a concrete subclass. onCreate treats that as a stop.
        return bottomBinding;
    }

    /**
     * 课程信息
     */
    @Override
    public void onCourseInfoSuccess(CourseInfoBean courseInfoBean) {
    }

    /**
     * Empty default for the course-info failure.
     */
    @Override
    public void onCourseInfoFailed(String error) {
    }

    /**
     * Empty defaults for the refresh listener. Only screens that register this activity with a
     * RefreshLayout need to override them.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is chosen after super.onCreate but before any layout is inflated here. A
        // stored value of "THEME_BLACK" selects BlackTheme. Any other value, including null,
        // selects WhiteTheme, because the equals call is made on the literal.
        super.onCreate(savedInstanceState);
        if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(BaseVActivity.this))) {
            setTheme(R.style.BlackTheme);
        } else setTheme(R.style.WhiteTheme);

        // Themes without an action bar return null, hence the check. Otherwise the bar is hidden
        // so only the base frame's title area shows.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

        // Must precede every use of activityVBaseBinding and any setContentView call, since both
        // depend on the container it creates.
        setupContainer();


        // Typed with the class's V, so the reflective result is assigned without a further cast.
        V bottomBinding;
        try {
            // Both failure paths below leave presenter, selsatoApplication and progressDialogUtil
            // null and skip initView/initData. onDestroy still runs onPresenterDestroy, so
            // subclasses must cope with a null presenter there.
            bottomBinding = obtainViewBinding();
            // Assigned before the null check below, so dataBinding can be null when the method
            // returns early.
            dataBinding = bottomBinding;
        } catch (Exception e) {
            // Only the stack trace is kept. The activity stays open showing just the base frame,
            // without initView or initData.
            e.printStackTrace();
            return;
        }

        if (bottomBinding == null) return;
        // The subclass layout goes into the base frame's frameLayout, so it sits inside the shared
        // chrome rather than replacing it.
        activityVBaseBinding.frameLayout.addView(bottomBinding.getRoot());

        // Obtained after dataBinding is set, so getPresenter may use the binding.
        presenter = (T) getPresenter();
        selsatoApplication = SelsatoApplication.getAppInstance();
        progressDialogUtil = new ProgressDialogUtil(this);
        // An initial value only. onResume replaces it for the active theme before any status bar
        // call uses it.
        theme_color = ContextCompat.getColor(this, R.color.md_black_1000);

        // The back area always finishes this activity. Before that, if the title equals the
        // compile_game string and the NEED_JUMP flag (default false) is set, it first opens the
        // main activity by its class name.
        activityVBaseBinding.baseLeftLayout.setOnClickListener(view -> {
            if (getString(R.string.compile_game).equals(activityVBaseBinding.titleText.getText().toString())) {
                boolean is_jump = SharedPreferencesUtil.getBoolean(this, "NEED_JUMP", false);
                if (is_jump) {
                    startActivity(new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY));
                    // Applies the enter and exit animations given by these resource ids to the
                    // transition just started.
                    overridePendingTransition(2130771982, 2130771983);
                    // Finishing through ActivityUtils happens in the jump branch. The finish call
                    // below still runs afterwards in every case.
                    ActivityUtils.finishActivity(this);
                }
            }
            finish();
        });

        // Fixed order: views first, then data, both after presenter and bindings exist.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // getLocalClassName is the name relative to the package, for example
            // "activity.LoginActivity". The split keeps only the second dot-separated segment,
            // giving "LoginActivity". A name with no dot is used whole, and "a.b.C" would report
            // "b".
            String className = getLocalClassName();
            // Opens a page session named as derived above. onPause closes it with the same
            // derivation, so the names pair up.
            MobclickAgent.onPageStart(className.contains(".") ? className.split("\\.")[1] : className);
            MobclickAgent.onResume(this);
            // A counted event with the same name is also logged on every resume, not only on the
            // first start.
            MobclickAgent.onEvent(this, className.contains(".") ? className.split("\\.")[1] : className);

            // The check runs after the analytics calls, so PlayAnalysisActivity is still tracked
            // but keeps its own status bar styling.
            if (className.equals("activity.PlayAnalysisActivity")) return;
            // Switching on a null string throws NullPointerException. It is caught below and only
            // printed. Values other than the two cases leave the status bar as it was.
            switch (SharedPreferencesUtil.getThemeColor(BaseVActivity.this)) {
                case "THEME_BLACK":
                    theme_color = ContextCompat.getColor(BaseVActivity.this, R.color.md_black_1000);
                    // The black theme uses dark-mode status bar styling with the black colour.
                    StatusBarCompat.setStatusBarDarkMode(
                            BaseVActivity.this,
                            theme_color);
                    break;
                case "THEME_WHITE":
                    theme_color = ContextCompat.getColor(BaseVActivity.this, R.color.md_white_1000);
                    // The white theme uses light-mode styling with the white colour.
                    StatusBarCompat.setStatusBarLightMode(
                            BaseVActivity.this,
                            theme_color);
                    break;
            }
        } catch (Exception e) {
            // Any failure in analytics or styling is printed only. super.onResume has already run,
            // so the lifecycle is unaffected.
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same name derivation as onResume so the page-end matches the page-start. Unlike
        // onResume, it is not wrapped in a try block.
        String className = getLocalClassName();
        MobclickAgent.onPageEnd(className.contains(".") ? className.split("\\.")[1] : className);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. A dialog still showing when the activity is destroyed would
        // be reported by Android as a leaked window.
        ProgressDialogUtil.hideProgressDialog(this);
        super.onDestroy();
        // Subclass clean-up runs last, after the framework has finished destroying the activity.
        onPresenterDestroy();
    }

    /**
     * A static helper that records a named event against any context, without an activity
     * instance.
     */
    public static void trackEvent(Context context, String key) {
        MobclickAgent.onEvent(context, key);
    }

    /**
     * Empty default. A subclass that registers this activity as a click listener must override it,
     * or the clicks do nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default configuration sets fontScale back to 1 and leaves other fields at their
        // defaults. The system font-size setting therefore does not scale text in this activity.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // the language the activity was given (attachBaseContext) stays: a default config would take the process default locale list
        configuration.setLocales(resources.getConfiguration().getLocales());
        // Applied on every call, so the returned Resources always carry the default configuration
        // plus the kept locales before any lookup uses them.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
