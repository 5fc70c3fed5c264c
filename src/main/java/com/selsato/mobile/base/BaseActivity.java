/*
 * Wraps every subclass screen in a shared frame: a vertical root layout holds a common header
 * layout, and the subclass page is inflated into that header layout's FrameLayout container.
 * onCreate fixes the order that subclasses rely on. It applies the stored theme, builds the frame,
 * inflates the page, obtains the presenter, binds the header views and back handler, and only then
 * calls initView and initData. The chosen locale enters through attachBaseContext and is kept by
 * getResources, while onResume and onPause report page views to Umeng analytics and recolor the
 * status bar by theme. Many network callback interfaces get empty bodies here, so a screen
 * overrides only the results it asks for; the two course-user checks instead forward to
 * CourseUserDispatcher.
 */
package com.selsato.mobile.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.main.v.MainActivityNew;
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
import com.selsato.network.entity.IntegerEntity;
import com.umeng.analytics.MobclickAgent;

import com.selsato.mobile.utils.LogUtil;

import java.util.Map;

import app.callback2.EngineConfigCallback;
import app.callback2.PlayCallback;
import app.callback2.UserStatusCallback;
import app.callback2.EngineCallback;
import app.callback2.VersionInfoCallback;
import app.callback2.JuBaoCallback;
import app.callback2.BonusCallback;
import app.callback2.BonusClockCallback;
import app.callback2.BonusReceiveCallback;
import app.callback2.CaptureCallback;
import app.callback2.LevelCallback;
import app.callback2.LiveCallback;
import app.callback2.ChatFriendCallback;
import app.callback2.EngineCardCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.InviteModelCallback;
import app.callback2.ChatListCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.FollowListCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.CourseBuyCallback;
import app.callback2.PlayRoomView;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;
import app.callback2.PlayRoomDetailsView;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Abstract, so each screen must supply its layout id, its presenter, view setup, data loading and
 * presenter release, all of which onCreate and onDestroy call in a fixed order.
 */
@SuppressLint("NonConstantResourceId")
public abstract class BaseActivity<T> extends AppCompatActivity implements View.OnClickListener, OnRefreshLoadMoreListener, CourseInfoListener, LevelCallback, VersionInfoCallback, ExtendEngineCardView, EngineConfigCallback, BonusClockCallback, MyEngineCardCallback, CaptureCallback, ChatListCallback, PlayRoomDetailsView, UserStatusCallback, LiveCallback, EngineCallback, MyStoreItemsCallback, StoreItemsCallback, PlayCallback, GameBoardCallback, PlayRoomView, EngineCardView, InviteModelCallback, CourseBuyCallback, ChatFriendCallback, FollowListCallback, BonusCallback, BonusReceiveCallback, EngineCardCallback, JuBaoCallback {
    //一级主布局
    public LinearLayout mContentLayout;
    /**
     * Assigned in onCreate from SelsatoApplication.getAppInstance(), so it is still null during
     * any code that runs before that point.
     */
    public SelsatoApplication application;
    //title和返回按钮的布局
     public LinearLayout backLayout;
    //标题
    public AutoSizeTextView titleView;
    /**
     * Created in onCreate for this activity; onDestroy calls the static hideProgressDialog with
     * this activity before the window is torn down.
     */
    public ProgressDialogUtil progressDialog;
    /**
     * Set in onCreate from a color resource; onResume replaces it for THEME_BLACK or THEME_WHITE
     * and leaves the old value for any other theme string.
     */
    public int statusBarColor;
    /**
     * Holds whatever getPresenter returned during onCreate, typed as Object, so subclasses cast it
     * to their own presenter type; it is assigned before initView and initData run.
     */
    public Object presenter;
    /**
     * 将页面布局填充到容器FrameLayout中
     *
     * @param resId layout
     */
    @Override
    public void setContentView(int resId) {
        // Inflates the page layout as a child of the container FrameLayout from the common layout,
        // not into the window, so it only works after initContainer; the platform implementation
        // is not called, so the frame built by initContainer stays in place.
        View.inflate(BaseActivity.this, resId, getContainerLayout());
    }

    @Override
    public void setContentView(View view) {
        // Unlike the resource overload, a View is appended to mContentLayout itself, below the
        // common layout rather than inside its container; mContentLayout is null before
        // initContainer, so a call made earlier throws NullPointerException.
        mContentLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same placement as the single-argument View overload, with the caller's layout params
        // applied inside the vertical LinearLayout.
        mContentLayout.addView(view, params);
    }

    /**
     * Looks the container up by id on every call instead of caching it; findViewById returns null
     * until the common layout holding R.id.container has been inflated.
     */
    public FrameLayout getContainerLayout() {
        // 具体的Activity都放在这个FrameLayout中
        return findViewById(R.id.container);
    }

    /**
     * Final, so subclasses cannot change the frame. Clearing android.R.id.content first drops any
     * earlier content, leaving exactly one vertical LinearLayout that holds the common layout,
     * attached directly because the attach flag is true.
     */
    public final void initContainer() {
        ViewGroup container = findViewById(android.R.id.content); // 找到Activity的根View
        container.removeAllViews();
        mContentLayout = new LinearLayout(this);
        mContentLayout.setOrientation(LinearLayout.VERTICAL); // 设置为竖向排列
        container.addView(mContentLayout); // 在Activity的根View中添加此Activity的一级子View
        LayoutInflater.from(this).inflate(2131427368, mContentLayout, true); // 在此Activity的一级子View中添加通用布局
    }

    @Override
    public Resources getResources() {
        // Each call rewrites the shared Resources configuration. setToDefaults leaves most fields
        // undefined, but it sets fontScale to 1, so applying it resets the font scale and text
        // size does not follow the system font setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // the language the activity was given (attachBaseContext) stays: a default config would take the process default locale list
        configuration.setLocales(resources.getConfiguration().getLocales());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Resource id of the page layout that onCreate passes to setContentView, which inflates it
     * into the container.
     */
    public abstract int getLayoutId();

    /**
     * Called once in onCreate, before initView; its result is stored in presenter.
     */
    public abstract Object getPresenter();

    /**
     * Runs last in onCreate, after initView, so the views are already bound when data loading
     * starts.
     */
    public abstract void initData();

    /**
     * Runs after the page layout is inflated and the header views are looked up, so findViewById
     * reaches both the page and the shared header.
     */
    public abstract void initView();

    /**
     * Called from onDestroy after super.onDestroy, so the subclass releases its presenter as the
     * final step of teardown.
     */
    public abstract void onPresenterDestroy();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //每次进入
        String theme = SharedPreferencesUtil.getThemeColor(this);
        // setTheme comes after super.onCreate but before any layout is inflated, because views
        // take their attributes from the theme in force when they are inflated. Only THEME_BLACK
        // selects the first theme resource; any other value, null included, selects the second,
        // since equals is called on the constant.
        if ("THEME_BLACK".equals(theme)) {
            setTheme(2131820555);
        } else {
            setTheme(2131820556);
        }
        // The common layout supplies its own header, so the support action bar is hidden whenever
        // the theme provides one.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
        // initContainer must run before setContentView(getLayoutId()), because the container
        // FrameLayout that receives the page exists only once the common layout has been inflated.
        initContainer();
        setContentView(getLayoutId());
        // Assigned before initView and initData, so both can use the presenter.
        presenter = getPresenter();
        application = SelsatoApplication.getAppInstance();
        progressDialog = new ProgressDialogUtil(this);
        // Starting status bar color; onResume applies the theme-specific color each time the
        // screen becomes visible.
        statusBarColor = ContextCompat.getColor(this, 2131034687);
        // backLayout and titleView are the common layout's back area and title, read here before
        // initView runs.
        backLayout = findViewById(R.id.base_left_layout);
        titleView = findViewById(R.id.title_text);
        // Back area handler. When the title text equals a specific string resource and the
        // NEED_JUMP preference is true (default false), it first opens MainActivityNew with a
        // custom transition animation pair. In every case the activity then finishes.
        backLayout.setOnClickListener(view -> {
            if (getString(2131756819).equals(titleView.getText().toString()) && SharedPreferencesUtil.getBoolean(this, "NEED_JUMP", Boolean.FALSE)) {
                Intent mainIntent = new Intent(this, MainActivityNew.class);
                startActivity(mainIntent);
                overridePendingTransition(2130771982, 2130771983);
                com.blankj.utilcode.util.ActivityUtils.finishActivity(this);
            }
            finish();
        });

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog shown for this activity before super.onDestroy, and the
        // presenter is released after it.
        ProgressDialogUtil.hideProgressDialog(this);
        super.onDestroy();
        //释放presenter
        onPresenterDestroy();
    }

    /**
     * No-op handlers for the refresh layout listener; screens that attach a refresh layout to this
     * activity override them.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    /**
     * Course info results are dropped unless a screen overrides this pair.
     */
    @Override
    public void onCourseInfoSuccess(com.selsato.mobile.bean.CourseInfoBean courseInfoBean) {
    }

    @Override
    public void onCourseInfoFailed(String error) {
    }

    /**
     * Static helper that sends the key as a Umeng custom event and also writes it to the debug log
     * under tag TAG_GXY; concatenating with an empty string makes a null key log as the text null.
     */
    public static void trackEvent(Context context,String key){
        MobclickAgent.onEvent(context, key);
        LogUtil.d("TAG_GXY", key+"");
    }
    /* attachBaseContext对应的就是准备开始保存语言的地方，“准备”使用我们设置过的语言。 */
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the locale returned by
        // SettingLanguageActivity.setAppLocalLanguage before the activity attaches it, so
        // resources resolve in the chosen language from creation on.
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    @Override
    public void onPause() {
        super.onPause();
        // getLocalClassName is relative to the app package, and only the part after the first dot
        // is kept: activity.PlayAnalysisActivity gives PlayAnalysisActivity, while a name with no
        // dot is used whole. onResume derives the page name the same way.
        MobclickAgent.onPageEnd(getLocalClassName().contains(".") ? getLocalClassName().split("\\.")[1] : getLocalClassName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything runs inside try, so an exception from the analytics calls or the status bar
        // helpers is printed instead of ending the resume.
        try {
            //被管理类的名字
            String manageActivityName = getLocalClassName();
            // tilePageName必须和结束时的名字一致 该方法只统计activity
            MobclickAgent.onPageStart(manageActivityName.contains(".") ? manageActivityName.split("\\.")[1] : manageActivityName); // 统计页面
            MobclickAgent.onResume(this);  // 统计时长
            // Besides the page and duration tracking, each resume also sends one custom event
            // named after the page.
            MobclickAgent.onEvent(this, manageActivityName.contains(".") ? manageActivityName.split("\\.")[1] : manageActivityName); // 统计事件
            // For this screen the method returns after the analytics calls, so this code applies
            // no status bar color there.
            if (getLocalClassName().equals("activity.PlayAnalysisActivity")) return;
            String theme = SharedPreferencesUtil.getThemeColor(this);
            // The theme is re-read on every resume, so a theme change made on another screen shows
            // when the user returns here. Any value other than the two cases leaves the status bar
            // and statusBarColor untouched; a null theme would throw from the string switch and
            // end up in the catch.
            switch (theme) {
                case "THEME_BLACK":
                    statusBarColor = ContextCompat.getColor(this, 2131034687);
                    StatusBarCompat.setStatusBarDarkMode(this, statusBarColor);
                    break;
                case "THEME_WHITE":
                    statusBarColor = ContextCompat.getColor(this, 2131034688);
                    StatusBarCompat.setStatusBarLightMode(this, statusBarColor);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op default for the click listener this class implements; a screen that registers itself
     * as a listener overrides it.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Empty default, so an ErrorBean is ignored on any screen that does not override it.
     */
    @Override
    public void onError(ErrorBean error) {

    }

    /**
     * This and every following callback body is empty, except the course-user pair. The base
     * satisfies each implemented interface so a screen overrides only the results it requests, and
     * any success or failure it does not override is silently dropped.
     */
    @Override
    public void onLevelSuccess(LevelBean bean) {

    }

    @Override
    public void onLevelFailed(String errMsg) {

    }

    @Override
    public void onVersionInfoSuccess(VersionInfoBean bean) {

    }

    @Override
    public void onVersionInfoFailed(String errMsg) {

    }

    /**
     * Accept, reject and modify rule failures each receive a single string, passed in a parameter
     * named errCode.
     */
    @Override
    public void acceptRuleSuccess(AcceptRuleBean bean) {

    }

    @Override
    public void acceptRuleFailed(String errCode) {

    }

    @Override
    public void rejectRuleSuccess(RejectRuleBean bean) {

    }

    @Override
    public void rejectRuleFailed(String errCode) {

    }

    @Override
    public void modifyRuleSuccess(ModifyRuleBean bean) {

    }

    @Override
    public void modifyRuleFailed(String errCode) {

    }

    /**
     * Push and pull of the invite model are separate success and failure pairs, and a screen must
     * override each one it uses.
     */
    @Override
    public void pushInviteModelSuccess(PushInviteModelBean bean) {

    }

    @Override
    public void pushInviteModelFailed(String errCode) {

    }

    @Override
    public void pullInviteModelFailed(String errCode) {

    }

    @Override
    public void pullInviteModelSuccess(PullInviteModelBean bean) {

    }

    @Override
    public void getFreeAreaSuccess(AreaBean bean) {

    }

    @Override
    public void getFreeAreaFailed(String errCode) {

    }

    @Override
    public void getAllCourseSuccess(AllCourseBean bean) {

    }

    @Override
    public void getAllCourseFailed(String e) {

    }

    /**
     * Follow list, fans list and the FF search below all deliver the same FFBean type, so a screen
     * handling more than one of them can tell them apart only by which method fires.
     */
    @Override
    public void getFollowListSuccess(FFBean bean) {

    }

    @Override
    public void getFollowListFailed(String errMsg) {

    }

    @Override
    public void getFansListSuccess(FFBean bean) {

    }

    @Override
    public void getFansListFailed(String errMsg) {

    }


    @Override
    public void getCaptureSuccess(CaptureBean bean) {

    }

    @Override
    public void getCaptureFail(String errMsg) {

    }

    @Override
    public void searchFFListSuccess(FFBean bean) {

    }

    @Override
    public void searchFFListFailed(String errMsg) {

    }

    @Override
    public void newGroupChatSuccess(ChatNewGroupChatBean bean) {

    }

    @Override
    public void newGroupChatFailed(String errMsg) {

    }

    @Override
    public void addFriendForGroupSuccess(ChatAddFriendForGroupBean bean) {

    }

    @Override
    public void addFriendForGroupFailed(String errMsg) {

    }

    @Override
    public void deleteFriendForGroupSuccess(ChatDeleteFriendForGroupBean bean) {

    }

    @Override
    public void deleteFriendForGroupFailed(String errMsg) {

    }

    /**
     * findFriendsSuccess and friendsListSuccess both receive ChatFriendsBean; overriding one does
     * not route the other.
     */
    @Override
    public void findFriendsSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void findFriendsFailed(String errMsg) {

    }

    @Override
    public void followSuccess(ChatFollowBean bean) {

    }

    @Override
    public void followFailed(String errMsg) {

    }

    @Override
    public void unfollowSuccess(ChatUnFollowBean bean) {

    }

    @Override
    public void unfollowFailed(String errMsg) {

    }

    @Override
    public void friendsListSuccess(ChatFriendsBean bean) {

    }

    @Override
    public void friendsListFailed(String errMsg) {

    }

    @Override
    public void removeFansSuccess(ChatRemoveFansBean bean) {

    }

    @Override
    public void removeFansFailed(String errMsg) {

    }

    @Override
    public void chatListSuccess(ChatListBean bean) {

    }

    @Override
    public void chatListFailed(String errMsg) {

    }

    @Override
    public void chatCancelTopSuccess(ChatCancelTopBean bean) {

    }

    @Override
    public void chatCancelTopFailed(String errMsg) {

    }

    @Override
    public void chatTopSuccess(ChatTopBean bean) {

    }

    @Override
    public void chatTopFailed(String errMsg) {

    }

    @Override
    public void chatDeleteSuccess(ChatDeleteBean bean) {

    }

    @Override
    public void chatDeleteFailed(String errMsg) {

    }

    @Override
    public void getUserStatusSuccess(UserStatusBean bean) {

    }

    @Override
    public void getUserStatusFailed(String msg) {

    }

    @Override
    public void getMyStatusSuccess(UserStatusBean bean) {

    }

    @Override
    public void getMyStatusFailed(String msg) {

    }

    /**
     * setUserStatusSuccess and sendMatchApplySuccess both return a ThreeStringBean.
     */
    @Override
    public void setUserStatusSuccess(ThreeStringBean bean) {

    }

    @Override
    public void setUserStatusFailed(String msg) {

    }

    @Override
    public void sendMatchApplySuccess(ThreeStringBean bean) {

    }

    @Override
    public void sendMatchApplyFailed(String msg) {

    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean bean) {

    }

    @Override
    public void onBuyStoreItemsFailed(String message) {

    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {

    }

    @Override
    public void onMyStoreItemsFailed(String message) {

    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {

    }

    @Override
    public void onStoreItemsFailed(String message) {

    }

    /**
     * Sending and accepting an action report success with no payload, so only the method that
     * fires tells which request succeeded.
     */
    @Override
    public void playSendActionSuccess() {

    }

    @Override
    public void playSendActionFailed(String message) {

    }

    @Override
    public void playAcceptActionSuccess() {

    }

    @Override
    public void playAcceptActionFailed(String message) {

    }

    @Override
    public void playRejectActionSuccess(PlayRejectActionBean playRejectActionBean) {

    }

    @Override
    public void playRejectActionFailed(String message) {

    }

    @Override
    public void playSendReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playSendReNewFailed(String message) {

    }

    /**
     * Accepting a renewal has a success handler but no failure handler in this class.
     */
    @Override
    public void playAcceptReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playRejectReNewSuccess(ThreeStringBean threeStringBean) {

    }

    @Override
    public void playRejectReNewFailed(String message) {

    }

    @Override
    public void playEndSuccess(PlayEndBean playEndBean) {

    }

    @Override
    public void playEndFailed(String message) {

    }

    @Override
    public void playLogoutSuccess(PlayLogoutBean playLogoutBean) {

    }

    @Override
    public void playLogoutFailed(String message) {

    }

    @Override
    public void gameStartSuccess() {

    }

    @Override
    public void gameStartFailed(String message) {

    }

    @Override
    public void playGenMoveSuccess(PlayGenMoveSuccessBean playGenMoveSuccessBean) {

    }

    @Override
    public void playGenMoveFailed(String message) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {

    }

    @Override
    public void onBackMoveFailed(String message) {

    }

    @Override
    public void playBackMoveSuccess(PlayBackMoveBean playBackMoveBean) {

    }

    @Override
    public void playBackMoveFailed(String message) {

    }

    @Override
    public void getFFNumSuccess(PlayFFNumBean playFFNumBean) {

    }

    @Override
    public void getFFNumFailed(String message) {

    }

    @Override
    public void onEngineStateSuccess(EngineStateBean engineStateBean) {

    }


    @Override
    public void onEngineStateFailed(String message) {

    }


    @Override
    public void onStartEngineSuccess(StartEngineBean startEngineBean) {

    }

    @Override
    public void onStartEngineFailed(String message) {

    }

    @Override
    public void onStopEngineSuccess(StopEngineBean stopEngineBean) {

    }

    @Override
    public void onStopEngineFailed(String message) {

    }

    /**
     * The engine update result reuses StopEngineBean, the same type that onStopEngineSuccess
     * receives.
     */
    @Override
    public void onUpdateEngineSuccess(StopEngineBean stopEngineBean) {

    }

    @Override
    public void onUpdateEngineFailed(String message) {

    }

    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {

    }

    @Override
    public void onEngineCardFailed(String message) {

    }

    /**
     * Receives a raw Map rather than a typed bean, so an override reads entries by key and casts
     * the values itself.
     */
    @Override
    public void onMyEngineCardSuccess(Map engineCardBean) {

    }

    @Override
    public void onMyEngineCardFailed(String message) {

    }

    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean myAllEngineCardBean) {

    }

    @Override
    public void onMyAllEngineCardFailed(String message) {

    }

    @Override
    public void onLiveOptionsSuccess(LiveOptionsBean liveOptionsBean) {

    }

    @Override
    public void onLiveOptionsFailed(String message) {

    }

    @Override
    public void onLiveBranchSuccess(DismantleObjectBean dismantleObjectBean) {

    }

    @Override
    public void onLiveBranchFailed(String message) {

    }

    @Override
    public void onLiveInfoSuccess(LiveInfoBean liveInfoBean) {

    }

    @Override
    public void onLiveInfoFailed(String message) {

    }

    @Override
    public void onLiveRoomSuccess(LiveRoomBean liveRoomBean) {

    }

    @Override
    public void onLiveRoomFailed(String message) {

    }

    @Override
    public void onLiveAreaSuccess(LiveAreaBean liveAreaBean) {

    }

    @Override
    public void onLiveAreaFailed(String message) {

    }

    @Override
    public void onLiveChartSuccess(LiveChartBean liveChartBean) {

    }

    @Override
    public void onLiveChartFailed(String message) {

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {

    }

    @Override
    public void onUploadGamesFailed(String message) {

    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {

    }

    @Override
    public void onUserBalancesFailed(String message) {

    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {

    }

    @Override
    public void onEngineConfigurationFailed(String msg) {

    }

    @Override
    public void onBonusClockSuccess(BonusClockBean bean) {

    }

    @Override
    public void onBonusClockFailed(String msg) {

    }


    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {

    }

    @Override
    public void onShowOptionsFailed(String message) {

    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {

    }

    @Override
    public void onPlaceStoneFailed(String message) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {

    }

    @Override
    public void onShowVariantFailed(String message) {

    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean judgeBean) {

    }

    @Override
    public void onShowJudgeFailed(String message) {

    }

    /**
     * Area results arrive here and in getFreeAreaSuccess, both as AreaBean.
     */
    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {

    }

    @Override
    public void onShowAreaFailed(String message) {

    }

    /**
     * Engine options have only a success handler in this class.
     */
    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean engineOptionsBean) {

    }

    @Override
    public void onSendCommandSuccess(SendCommandBean sendCommandBean) {

    }

    /**
     * This failure carries two strings, the first named sn, unlike the single-message failures
     * elsewhere.
     */
    @Override
    public void onSendCommandFailed(String sn, String message) {

    }

    @Override
    public void playGameChatListSuccess(PlayGameChatListBean playGameChatListBean) {

    }

    @Override
    public void playGameChatListFailed(String message) {

    }

    @Override
    public void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean psb) {

    }

    @Override
    public void getPlayRoomInfoFailed(String message) {

    }

    @Override
    public void getPlayRoomUserListSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getPlayRoomUserListFailed(String message) {

    }

    @Override
    public void getPlayRoomPlayerListSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getPlayRoomPlayerListFailed(String message) {

    }

    @Override
    public void getProChallengeKomiSuccess(IntegerEntity integerEntity) {

    }

    @Override
    public void getProChallengeKomiFailed(String message) {

    }

    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean psb) {

    }

    @Override
    public void getPlayRoomDetailsFailed(String message) {

    }

    /**
     * The cycle variant has only a success handler here and shares PlayRoomInfoDetailsBean with
     * the room info and room details handlers.
     */
    @Override
    public void getPlayRoomDetailsCycleSuccess(PlayRoomInfoDetailsBean psb) {

    }

    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean bean) {

    }

    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean bean) {

    }

    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean bean) {

    }

    @Override
    public void onIsBuyCourseFailed(String errMsg) {

    }

    /**
     * Achievement results reuse LevelBean, the same type onLevelSuccess receives.
     */
    @Override
    public void onGetAchievementSuccess(LevelBean bean) {

    }

    @Override
    public void onIsALiveInfoSuccess(IsALiveInfoBean bean) {

    }

    @Override
    public void onIsALiveInfoFailed(String errMsg) {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        // Unlike the other callbacks, course-user check results are not dropped: both outcomes are
        // passed, together with this activity, to CourseUserDispatcher. A subclass that overrides
        // either method without calling super stops that forwarding.
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void checkLifeCourseUserFailed(String errMsg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errMsg);
    }

    @Override
    public void onBonusSuccess(BonusBean bean) {

    }

    @Override
    public void onBonusFailed(String errMsg) {

    }

    @Override
    public void onBonusReceiveSuccess(BonusReceiveBean bean) {

    }

    @Override
    public void onBonusReceiveFailed(String errMsg) {

    }

    /**
     * Report results are empty as well, so a screen that sends a report must override both methods
     * to see the outcome.
     */
    @Override
    public void sendJuBaoSuccess(SendJuBaoBean bean) {

    }

    @Override
    public void sendJuBaoFailed(String errMsg) {

    }

}
