/*
 * Serves as the common parent of the app's activities: it keeps resource font scale at default
 * while preserving the locale, applies a theme and status bar color chosen from a stored setting,
 * reports page views to MobclickAgent, and supplies empty bodies for a long list of presenter
 * callback interfaces. onCreate drives the subclass: it applies the theme, hides the action bar,
 * takes the presenter from getPresenter, then calls initView and initData once, in that order.
 * onDestroy hides the progress dialog, runs the superclass teardown, and finally calls
 * onPresenterDestroy. Subclasses override only the callbacks their presenter fires; the rest do
 * nothing.
 */
package com.selsato.mobile.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.SelsatoApplication;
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
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.bean.UserStatusBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.umeng.analytics.MobclickAgent;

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
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FollowListCallback;
import app.callback2.GameBoardCallback;
import app.callback2.InviteModelCallback;
import app.callback2.JuBaoCallback;
import app.callback2.LevelCallback;
import app.callback2.LiveCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.PlayCallback;
import app.callback2.PlayRoomDetailsView;
import app.callback2.PlayRoomView;
import app.callback2.StoreItemsCallback;
import app.callback2.UserStatusCallback;
import app.callback2.VersionInfoCallback;
import app.callback2.EngineCardView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * T is the presenter type and is left unbounded, so this class never calls the presenter itself;
 * it only stores what getPresenter returns. Implementing every callback interface lets one
 * activity instance be handed to any presenter as its view, while the abstract methods force each
 * screen to supply its own views, data, presenter and presenter teardown.
 */
@SuppressLint("NonConstantResourceId")
public abstract class BaseActivityForBinding<T> extends AppCompatActivity implements View.OnClickListener, OnRefreshLoadMoreListener, CourseInfoListener
        , LevelCallback, VersionInfoCallback, ExtendEngineCardView, EngineConfigCallback, BonusClockCallback, MyEngineCardCallback
        , CaptureCallback, ChatListCallback, PlayRoomDetailsView, UserStatusCallback, LiveCallback, EngineCallback, MyStoreItemsCallback
        , StoreItemsCallback, PlayCallback, GameBoardCallback, PlayRoomView, EngineCardView, InviteModelCallback, CourseBuyCallback, ChatFriendCallback
        , FollowListCallback, BonusCallback, BonusReceiveCallback, EngineCardCallback, JuBaoCallback {

    /**
     * Set once in onCreate from getPresenter, before initView runs, so initView and initData may
     * use it; it is null until onCreate and holds whatever getPresenter returned, since nothing
     * here checks the value.
     */
    public T presenter;
    /**
     * Assigned only after getPresenter returns, so a getPresenter implementation still sees app
     * and progressDialogUtil as null.
     */
    public SelsatoApplication app;
    public ProgressDialogUtil progressDialogUtil;
    /**
     * Starts in onCreate as the color used for the THEME_BLACK case and is overwritten in onResume
     * with the color matching the stored theme; for activity.PlayAnalysisActivity onResume returns
     * first, so the onCreate value stays.
     */
    public int statusBarColor;

    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by SettingLanguageActivity.setAppLocalLanguage replaces newBase as
        // this activity's base, so every resource lookup goes through it; getResources below keeps
        // the locales it carries.
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        // Together with checkLifeCourseUserSuc these are the only callbacks here with a body; both
        // pass this activity and the result on to CourseUserDispatcher, so a subclass that
        // overrides either should call super to keep that dispatch.
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public Resources getResources() {
        // Runs on every call, so the font scale is reset each time any code asks for resources,
        // not once per activity.
        Resources res = super.getResources();
        //不让系统字体大小影响到应用 用新建的默认配置来更新资源
        Configuration config = new Configuration();
        config.setToDefaults(); //设置默认
        // the language the activity was given (attachBaseContext) stays: a default config would take the process default locale list
        config.setLocales(res.getConfiguration().getLocales());
        // updateConfiguration changes the Resources object in place and that same object is
        // returned. Example: with the system font set to 1.3, setToDefaults leaves fontScale at
        // 1.0, so a 14sp text is measured at scale 1.0 instead of 1.3.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Called once from onCreate after the theme is applied and presenter is set, and before
     * initData.
     */
    public abstract void initView();//初始化view的方法

    /**
     * Runs right after initView, so views created there already exist when data loading starts.
     */
    public abstract void initData();//初始化数据的方法

    /**
     * Called before app and progressDialogUtil are assigned; its return value is stored in
     * presenter unchanged.
     */
    public abstract T getPresenter();//获取Presenter的方法

    /**
     * 释放MVP，需要在onDestroy中调用释放资源
     */
    public abstract void onPresenterDestroy();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme comes after super.onCreate but before initView, so any layout inflated in
        // initView picks up the chosen theme. The first id is applied only when the stored value
        // equals THEME_BLACK; any other value, null included, takes the second id, because equals
        // on the literal returns false for null.
        super.onCreate(savedInstanceState);

        //按主题颜色设置黑色或白色主题
        if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this))) {
            setTheme(2131820555);
        } else {
            setTheme(2131820556);
        }
        // getSupportActionBar returns null when the theme provides no action bar; then nothing is
        // hidden.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }
        presenter = getPresenter();
        app = SelsatoApplication.getAppInstance();
        // Built with this activity so the dialogs it shows belong to it; onDestroy clears them
        // through the static hideProgressDialog.
        progressDialogUtil = new ProgressDialogUtil(BaseActivityForBinding.this);
        statusBarColor = ContextCompat.getColor(this, 2131034687);
        initView();
        initData();
    }


    @Override
    public void onDestroy() {
        //页面销毁弹框清除
        ProgressDialogUtil.hideProgressDialog(this);
        super.onDestroy();
        // Presenter teardown is the last step, after super.onDestroy has returned, so code in
        // onPresenterDestroy runs once the activity's own destroy work is done.
        onPresenterDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计 只取包名后的类名
        MobclickAgent.onPageEnd(getLocalClassName().contains(".") ? getLocalClassName().split("\\.")[1]
                : getLocalClassName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The try covers the analytics calls and the status bar, so a failure in any of them is
        // printed and the activity resumes without a status bar update. A null theme value
        // reaching the switch throws NullPointerException, which is caught here too.
        try {
            String localClassName = getLocalClassName();
            MobclickAgent.onPageStart(localClassName.contains(".") ? localClassName.split("\\.")[1] : localClassName);
            MobclickAgent.onResume(this);
            // The page name is also sent as an event, so each resume counts one event per page.
            MobclickAgent.onEvent(this, localClassName.contains(".") ? localClassName.split("\\.")[1] : localClassName);
            //分析页面自己设置状态栏
            if (localClassName.equals("activity.PlayAnalysisActivity")) {
                return;
            }
            //按主题颜色设置状态栏
            switch (SharedPreferencesUtil.getThemeColor(this)) {
                case "THEME_BLACK":
                    // The assignment inside the argument updates statusBarColor before the call,
                    // so subclasses reading the field afterwards see the color just applied.
                    StatusBarCompat.setStatusBarDarkMode(this, statusBarColor = ContextCompat.getColor(this, 2131034687));
                    break;
                case "THEME_WHITE":
                    StatusBarCompat.setStatusBarLightMode(this, statusBarColor = ContextCompat.getColor(this, 2131034688));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty by default: an error result from a presenter is dropped unless the subclass overrides
     * this.
     */
    @Override
    public void onError(ErrorBean model) {
    }

    /**
     * onRefresh and onLoadMore come from OnRefreshLoadMoreListener; with empty bodies a subclass
     * can register itself as the listener and override only the direction it supports.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Since the activity is its own View.OnClickListener, subclasses can pass this to
     * setOnClickListener and handle taps in one override, usually by switching on the view id.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * From here to the end every callback is an empty default. Most come in success and failure
     * pairs, carrying a result bean or a message string, and a result the subclass does not
     * override is silently ignored.
     */
    @Override
    public void onVersionInfoSuccess(VersionInfoBean bean) {

    }

    @Override
    public void onVersionInfoFailed(String msg) {

    }

    @Override
    public void onLevelSuccess(LevelBean bean) {

    }

    @Override
    public void onLevelFailed(String msg) {

    }

    /**
     * Receives the same LevelBean type as onLevelSuccess, so a subclass handling both tells them
     * apart by which method was called, not by the argument type.
     */
    @Override
    public void onGetAchievementSuccess(LevelBean bean){

    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean bean) {

    }

    @Override
    public void onBuyStoreItemsFailed(String msg) {

    }

    /**
     * Engine start, stop and update results follow; onUpdateEngineSuccess receives a
     * StopEngineBean, the same type as onStopEngineSuccess.
     */
    @Override
    public void onStartEngineSuccess(StartEngineBean bean) {

    }

    @Override
    public void onStartEngineFailed(String msg) {

    }

    @Override
    public void onStopEngineSuccess(StopEngineBean bean) {

    }

    @Override
    public void onUpdateEngineFailed(String msg) {

    }

    @Override
    public void onUpdateEngineSuccess(StopEngineBean bean) {

    }

    @Override
    public void onStopEngineFailed(String msg) {

    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {

    }

    @Override
    public void onEngineConfigurationFailed(String msg) {

    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {

    }

    @Override
    public void onEngineCardFailed(String msg) {

    }

    @Override
    public void onEngineStateSuccess(EngineStateBean bean) {

    }

    @Override
    public void onEngineStateFailed(String msg) {

    }

    /**
     * This result arrives as a raw Map rather than a bean, so an override has to cast its keys and
     * values itself.
     */
    @Override
    public void onMyEngineCardSuccess(Map map) {

    }

    @Override
    public void onMyEngineCardFailed(String msg) {

    }


    @Override
    public void getCaptureSuccess(CaptureBean bean) {

    }

    @Override
    public void getCaptureFail(String msg) {

    }

    @Override
    public void chatListSuccess(ChatListBean bean) {

    }

    @Override
    public void chatListFailed(String msg) {

    }

    @Override
    public void chatDeleteFailed(String msg) {

    }

    @Override
    public void chatDeleteSuccess(ChatDeleteBean bean) {

    }

    @Override
    public void chatTopFailed(String msg) {

    }

    @Override
    public void chatTopSuccess(ChatTopBean bean) {

    }

    @Override
    public void chatCancelTopSuccess(ChatCancelTopBean bean) {

    }

    @Override
    public void chatCancelTopFailed(String msg) {

    }

    @Override
    public void playLogoutSuccess(PlayLogoutBean bean) {

    }

    @Override
    public void playLogoutFailed(String msg) {

    }

    /**
     * getFreeAreaSuccess and onShowAreaSuccess both take AreaBean, so the method called is what
     * tells the two results apart.
     */
    @Override
    public void getFreeAreaSuccess(AreaBean bean) {

    }

    @Override
    public void getFreeAreaFailed(String msg) {

    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean bean) {

    }

    @Override
    public void onPlaceStoneFailed(String msg) {

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean bean) {

    }

    @Override
    public void onUploadGamesFailed(String msg) {

    }

    @Override
    public void onSendCommandSuccess(SendCommandBean bean) {

    }

    /**
     * The only failure callback here with a second argument: resultContent arrives alongside the
     * message, so an override can show what the command returned.
     */
    @Override
    public void onSendCommandFailed(String msg, String resultContent) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean bean) {
    }

    @Override
    public void onBackMoveFailed(String msg) {
    }

    @Override
    public void onLiveOptionsSuccess(LiveOptionsBean bean) {

    }

    @Override
    public void onLiveOptionsFailed(String msg) {

    }

    @Override
    public void onShowAreaSuccess(AreaBean bean) {

    }

    @Override
    public void onShowAreaFailed(String msg) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean bean) {

    }

    @Override
    public void onShowVariantFailed(String msg) {

    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean bean) {

    }

    @Override
    public void onShowJudgeFailed(String msg) {

    }

    @Override
    public void onIsALiveInfoSuccess(IsALiveInfoBean bean) {

    }

    @Override
    public void onIsALiveInfoFailed(String msg) {

    }

    @Override
    public void onLiveInfoSuccess(LiveInfoBean bean) {

    }

    @Override
    public void onLiveInfoFailed(String msg) {

    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {

    }

    @Override
    public void onStoreItemsFailed(String msg) {

    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {

    }

    @Override
    public void onMyStoreItemsFailed(String msg) {

    }

    @Override
    public void playEndSuccess(PlayEndBean bean) {

    }

    @Override
    public void playEndFailed(String msg) {

    }

    @Override
    public void onLiveChartSuccess(LiveChartBean bean) {

    }

    @Override
    public void onLiveChartFailed(String msg) {

    }

    @Override
    public void onLiveRoomSuccess(LiveRoomBean bean) {

    }

    @Override
    public void onLiveRoomFailed(String msg) {

    }


    /**
     * gameStartSuccess, playSendActionSuccess and playAcceptActionSuccess carry no argument, so
     * the call itself is the whole signal.
     */
    @Override
    public void gameStartSuccess() {

    }

    @Override
    public void gameStartFailed(String msg) {

    }

    @Override
    public void playGenMoveSuccess(PlayGenMoveSuccessBean bean) {

    }

    @Override
    public void playGenMoveFailed(String msg) {

    }

    /**
     * Room users and room players both arrive as UserInfoBean, through separate methods.
     */
    @Override
    public void getPlayRoomUserListSuccess(UserInfoBean bean) {

    }

    @Override
    public void getPlayRoomUserListFailed(String msg) {

    }

    @Override
    public void pushInviteModelSuccess(PushInviteModelBean bean) {

    }

    @Override
    public void pushInviteModelFailed(String msg) {

    }

    @Override
    public void pullInviteModelFailed(String msg) {

    }

    @Override
    public void pullInviteModelSuccess(PullInviteModelBean bean) {

    }

    @Override
    public void getPlayRoomPlayerListSuccess(UserInfoBean bean) {

    }

    @Override
    public void getPlayRoomPlayerListFailed(String msg) {

    }

    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean bean) {

    }

    @Override
    public void getPlayRoomDetailsFailed(String msg) {

    }

    @Override
    public void getPlayRoomInfoFailed(String msg) {

    }

    @Override
    public void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean bean) {

    }

    /**
     * The renew, user status and match apply results share ThreeStringBean, so an override reads
     * the same three fields whatever the operation was.
     */
    @Override
    public void playAcceptReNewSuccess(ThreeStringBean bean) {

    }

    @Override
    public void playSendReNewSuccess(ThreeStringBean bean) {

    }

    @Override
    public void playSendReNewFailed(String msg) {

    }

    @Override
    public void playRejectReNewSuccess(ThreeStringBean bean) {

    }

    @Override
    public void playRejectReNewFailed(String msg) {

    }

    @Override
    public void playSendActionSuccess() {

    }

    @Override
    public void playSendActionFailed(String msg) {

    }

    @Override
    public void playRejectActionSuccess(PlayRejectActionBean bean) {

    }

    @Override
    public void playRejectActionFailed(String msg) {

    }

    @Override
    public void playAcceptActionSuccess() {

    }

    @Override
    public void playAcceptActionFailed(String msg) {

    }

    @Override
    public void getUserStatusSuccess(UserStatusBean bean) {

    }

    @Override
    public void getUserStatusFailed(String msg) {

    }

    @Override
    public void setUserStatusSuccess(ThreeStringBean bean) {

    }

    @Override
    public void setUserStatusFailed(String msg) {

    }

    @Override
    public void getMyStatusSuccess(UserStatusBean bean) {

    }

    @Override
    public void getMyStatusFailed(String msg) {

    }

    @Override
    public void onShowOptionsSuccess(OptionsBean bean) {

    }

    @Override
    public void onShowOptionsFailed(String msg) {

    }

    @Override
    public void getAllCourseSuccess(AllCourseBean bean) {

    }

    @Override
    public void getAllCourseFailed(String msg) {

    }

    /**
     * Course purchase results: onIsBuyCourseNewSuccess and onIsBuyCourseSuccess take different
     * bean types, IsBuyCourseNewBean and IsBuyCourseBean, so each needs its own override.
     */
    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean bean) {

    }

    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean bean) {

    }

    @Override
    public void onMyAllEngineCardFailed(String msg) {

    }

    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean bean){

    }

    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean bean) {

    }

    @Override
    public void onIsBuyCourseFailed(String msg) {

    }

    @Override
    public void modifyRuleSuccess(ModifyRuleBean bean) {

    }

    @Override
    public void modifyRuleFailed(String msg) {

    }

    @Override
    public void rejectRuleSuccess(RejectRuleBean bean) {

    }

    @Override
    public void rejectRuleFailed(String msg) {

    }

    @Override
    public void acceptRuleSuccess(AcceptRuleBean bean) {

    }

    @Override
    public void acceptRuleFailed(String msg) {

    }

    @Override
    public void sendJuBaoSuccess(SendJuBaoBean bean){

    }

    @Override
    public void sendJuBaoFailed(String msg){

    }

    /**
     * friendsListSuccess and findFriendsSuccess share ChatFriendsBean, while the follow, fans and
     * search lists below share FFBean.
     */
    @Override
    public void friendsListSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void friendsListFailed(String msg) {

    }

    @Override
    public void getFollowListSuccess(FFBean bean) {

    }

    @Override
    public void getFollowListFailed(String msg) {

    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {

    }

    @Override
    public void newGroupChatFailed(String msg) {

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

    @Override
    public void removeFansSuccess(ChatRemoveFansBean bean) {

    }

    @Override
    public void removeFansFailed(String msg) {

    }

    @Override
    public void getFFNumSuccess(PlayFFNumBean bean) {

    }

    @Override
    public void getFFNumFailed(String msg) {

    }

    @Override
    public void followSuccess(ChatFollowBean bean) {

    }

    @Override
    public void followFailed(String msg) {

    }

    @Override
    public void findFriendsSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void findFriendsFailed(String msg) {

    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean bean) {

    }

    @Override
    public void unfollowFailed(String msg) {

    }

    @Override
    public void getFansListSuccess(FFBean bean) {

    }

    @Override
    public void getFansListFailed(String msg) {

    }

    @Override
    public void searchFFListSuccess(FFBean bean) {

    }

    @Override
    public void searchFFListFailed(String msg) {

    }

    @Override
    public void playBackMoveSuccess(PlayBackMoveBean bean) {

    }

    @Override
    public void playBackMoveFailed(String msg) {

    }

    @Override
    public void playGameChatListSuccess(PlayGameChatListBean bean) {

    }

    @Override
    public void playGameChatListFailed(String msg) {

    }

    @Override
    public void sendMatchApplySuccess(ThreeStringBean bean) {

    }

    @Override
    public void sendMatchApplyFailed(String msg) {

    }

    /**
     * Bonus clock, bonus and bonus receive results each have their own bean and failure message.
     */
    @Override
    public void onBonusClockSuccess(BonusClockBean bean) {

    }

    @Override
    public void onBonusClockFailed(String msg) {

    }

    @Override
    public void onBonusSuccess(BonusBean bean) {

    }

    @Override
    public void onBonusFailed(String msg) {

    }

    @Override
    public void onBonusReceiveSuccess(BonusReceiveBean bean) {

    }

    @Override
    public void onBonusReceiveFailed(String msg) {

    }

    @Override
    public void onLiveAreaSuccess(LiveAreaBean bean) {

    }

    @Override
    public void onLiveAreaFailed(String msg) {

    }

    @Override
    public void onLiveBranchSuccess(DismantleObjectBean bean) {

    }

    @Override
    public void onLiveBranchFailed(String msg) {

    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean bean) {

    }

    @Override
    public void onUserBalancesFailed(String msg) {

    }


    /**
     * Like the rest, it does nothing until a subclass overrides it; it is the only engine options
     * callback implemented in this class.
     */
    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean bean) {

    }

}
