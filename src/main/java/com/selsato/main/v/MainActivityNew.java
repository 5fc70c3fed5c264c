/*
 * Main screen of the app: it hosts the home, course, store and "me" fragments in one container
 * behind a bottom radio group, runs a title bar of icon buttons, and reacts to LiveData that
 * MainViewModel publishes. initViewData registers every observer before it fires the view model's
 * fetches, so each answer reaches a listener that is already in place. Links arrive from the
 * launching intent, from onNewIntent, from a route saved in preferences, and from clipboard text
 * read when the app returns to the foreground; they end up either as an opened game record or as
 * an OpenFactory route. onResume re-reads the login and theme flags that the click handlers and
 * observers depend on, and restarts the unread-message poll.
 */
package com.selsato.main.v;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.event.EventBus;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.selsato.advertisement.m.AdvertiseInfoEntity;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity;
import com.selsato.group_home.home.v.HomeFragment;
import com.selsato.main.v.strategy.OpenFactory;
import com.selsato.main.vm.MainViewModel;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.WebViewActivity;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.databinding.ActivityMainNewBinding;
import com.selsato.mobile.settings.UpdateDialog;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PopupWindowUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.img_crop.FileUtil;
import com.selsato.network.entity.IntegerEntity;
import com.synera.b_applib.coreui.dialog.BaseMvvmDialog;
import com.synera.b_applib.coreui.view.badgevview.Badge;
import com.synera.b_applib.coreui.view.badgevview.BadgeView;
import com.trello.rxlifecycle4.android.ActivityEvent;

import permission.PermissionHelper;
import permission.PermissionListener;

import com.selsato.mobile.utils.ProjectUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import netcheck.ClipboardHelper;
import app.netcheck.NetCheckToast;
import app.push.HuaweiPushHelper;
import app.timer.TimerManager;
import com.selsato.mobile.utils.LogUtil;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import observer.BaseObserver;

import io.reactivex.rxjava3.functions.Function;

import app.rules.ExplainPermissionUtils;

import go.logic.SgfParser;

/**
 * The title-bar icons get their ids in initViewData, and onClick tells them apart by those ids;
 * the camera icon has its own listener.
 */
public class MainActivityNew extends BaseMvvmActivity<ActivityMainNewBinding, MainViewModel> implements View.OnClickListener {

    /**
     * Written only by setTitleStyle. When true, the rewards icon opens a friends list instead of
     * the bonus screen, and onResume skips the bonus fetch.
     */
    private boolean isChat;

    /**
     * Cached in initViewData before initBottomTabBar installs the tab listener, which uses it for
     * every switch.
     */
    private FragmentManager supportFragmentManager;

    /**
     * Typed as HomeFragment rather than Fragment so the home tab's click handler can call goTop on
     * it.
     */
    private HomeFragment mainHomeFragment;

    /**
     * This field and the next two come from byName and may be null; their tab cases then break
     * without changing the shown fragment.
     */
    private Fragment mainStoreFragment;

    private Fragment mainCourseFragment;

    private Fragment mainSettingsFragment;

    /**
     * Bound to the message icon. The unread-count observer either sets its number or hides it.
     */
    private Badge badgeView;

    /**
     * The fragment on screen right now. Each tab switch hides it before showing the new one and
     * then points this field at the new fragment. It starts as the home fragment.
     */
    private Fragment from;

    /**
     * Both flags are reset and recomputed on every bonus answer. hasBonus is true when any bonus
     * value has receiveStatus 0, and hasRegister is true when any register entry has status "0".
     */
    private boolean hasBonus;
    private boolean hasRegister;

    /**
     * Mirrors the ALREADY_LOGIN preference. It is refreshed in onResume and again after each bonus
     * answer, and it gates QR login, the rewards icon and the gift dialog.
     */
    private boolean isAlreadyLogin;

    /**
     * REGISTER_SUCCESS preference, read on each bonus answer. When it is set together with login
     * and an open registration reward, the gift dialog shows, and the preference is then cleared
     * so the dialog appears only once.
     */
    private boolean isRegistered;

    private AlertDialogUtil alertDialogUtil;

    /**
     * The launching intent, kept from initViewData; onNewIntent does not replace it.
     */
    private Intent intent;

    /**
     * Mirrors the LOGIN_SUCCESS preference as read in onResume. It chooses the back-text label and
     * how the back text and rewards icon route.
     */
    private boolean isLogged;

    /**
     * Titles from ListUtil. The tab listener uses indexes 0, 1, 2 and 4, so the list needs at
     * least five entries.
     */
    private List<String> titleList;

    /**
     * Created in initViewData before the first openSgf call; link routing and the kifu observer
     * pass work to it.
     */
    private OpenFactory openFactory;

    /**
     * Request code for the capture screen; onActivityResult matches its literal case 1 against
     * this value.
     */
    public static final int RC_CAMERA = 1;  //相机权限

    /**
     * True when the stored theme is "THEME_BLACK". Refreshed in onResume, it picks the dark
     * variants of several icons.
     */
    private boolean isBlack;

    /**
     * Second part of a scanned login code. It is kept until the user-info answer passes it to
     * CaptureLoginActivity as CAPTURE_UUID.
     */
    private String uuid;

    /**
     * Held so onDestroy can unregister the same listener instance that initAppState registered.
     */
    private Utils.OnAppStatusChangedListener appStatusListener;

    /**
     * Extra key that initViewData forwards unchanged to the login screen when MAIN_TO_LOGIN is
     * set.
     */
    public static final String SHOW_DIALOG = "SHOW_DIALOG";

    /**
     * When the launching intent carries true under this key, initBottomTabBar switches straight to
     * the "me" tab.
     */
    public static final String THEME_CHANGE = "THEME_CHANGE";

    private final String TAG = "MainActivity";

    @Override
    public int getContentView() {
        return R.layout.activity_main_new;
    }

    // 检查并请求相机运行时权限
    private void checkCameraPermissions() {
        // The explanation dialog is shown only while the permission is still missing. Both
        // permission callbacks dismiss it, so it never outlives the request.
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        ExplainPermissionUtils.showDialogIfNotGranted(this,
                getString(R.string.permission_camera_request_content), permissions);
        PermissionHelper permissionHelper = PermissionHelper.with(MainActivityNew.this)
                .permission(permissions);
        permissionHelper.request(new PermissionListener() {

            @Override
            public void onGranted(List<String> permissionsGranted, boolean allGranted) {
                ExplainPermissionUtils.dismissDialog();
                // The capture screen is started by class name and for a result; onActivityResult
                // reads its scan under request code 1.
                Intent intent = new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.CaptureSysActivity");
                startActivityForResult(intent, RC_CAMERA);
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean alwaysDenied) {
                ExplainPermissionUtils.dismissDialog();
            }
        });
    }

    /**
     * Order matters in this setup: openFactory exists before openSgf routes a link, observers are
     * attached before the fetches below, and supportFragmentManager and from are set before the
     * tab listener can run.
     */
    @Override
    public void initViewData() {
        HuaweiPushHelper.initHuaweiPush(this);

        intent = getIntent();

        openFactory = new OpenFactory();
        //打开sgf棋谱
        openSgf(intent.getData());

        // A launch marked MAIN_TO_LOGIN opens the login screen on top of this one and passes
        // SHOW_DIALOG through, defaulting to false.
        if (intent.getBooleanExtra("MAIN_TO_LOGIN", false)){
            startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.LoginActivity")
                    .putExtra(SHOW_DIALOG, intent.getBooleanExtra(SHOW_DIALOG, false)));
        }

        //清除24小时缓存信息
        clearJson_24();

        //读取剪贴板
        readSgf(this);

        //APP前台和后台状态监听
        initAppState();

        alertDialogUtil = new AlertDialogUtil(MainActivityNew.this);

        //网络检测控件初始化
        NetCheckToast.createToast(MainActivityNew.this);

        // the title bar's icons carry the ids that onClick compares: rewards, robot, message centre
        baseRightImgTwo.setId(R.id.iv_register);
        baseLeftImgOne.setId(R.id.iv_sense_robot);
        baseRightImgZero.setId(R.id.message);
        baseRightImgTwo.setOnClickListener(this);
        baseLeftImgOne.setOnClickListener(this);
        baseRightText.setOnClickListener(this);
        backText.setOnClickListener(this);
        baseRightImg.setVisibility(View.VISIBLE);
        // The camera icon goes straight to the permission flow and never reaches onClick.
        baseRightImg.setOnClickListener(v -> checkCameraPermissions());
        baseRightImgZero.setVisibility(View.VISIBLE);
        // The badge is sized and placed in dp (the true arguments) at the top-right corner of the
        // message icon.
        badgeView = new BadgeView(this).bindTarget(baseRightImgZero).setBadgeTextSize(7, true)
                .setGravityOffset(2, 6, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgePadding(2, true);
        baseRightImgTwo.setImageResource(R.mipmap.me_message_show);
        baseRightImgTwo.setVisibility(View.VISIBLE);

        //更新返回结果
        viewModel.getVersionLiveData().observe(this, bean -> {
            // The update dialog appears only when the server's version is newer than the installed
            // version name. showAllowingStateLoss lets it appear even after the activity state has
            // been saved.
            if (ProjectUtil.isNewVersion(bean.version, ProjectUtil.getVersionName(MainActivityNew.this))) {
                UpdateDialog.newInstance(bean).showAllowingStateLoss(getSupportFragmentManager(), "");
            }
        });

        viewModel.getUserStatusLiveData().observe(this, data -> {
            // The rewards icon is switched to its hidden variant before the null check, so even an
            // empty answer clears it.
            baseRightImgTwo.setImageResource(R.mipmap.me_message_hide);
            if (data == null) return;
            //拦截登录异常
            LogoutUtil.checkStatus(data.msg);
            if (data.data != null) {
                ToastUtils.showShort(getString(R.string.having_message_remind));
            } else {
                ToastUtils.showShort(getString(R.string.do_message_remind));
            }
        });

        //用户信息
        viewModel.getUserInfoLiveData().observe(this, data -> {
            // Any code other than -1 counts as success. The nickname and the uuid saved from the
            // scan go to the capture-login screen; a -1 code goes to the logout check instead.
            if (data.code != -1) {
                Intent intent = new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.CaptureLoginActivity");
                intent.putExtra("USER_NICKNAME", data.data.nickname);
                intent.putExtra("CAPTURE_UUID", uuid);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else {
                //拦截登录异常
                LogoutUtil.checkStatus(data.msg);
            }
            // Closes the progress dialog that onActivityResult opened before fetchUserInfo,
            // whichever branch ran.
            ProgressDialogUtil.hideProgressDialog(this);
        });

        //登录后获取活动列表信息
        viewModel.getBonusLiveData().observe(this, data -> {
            if (data == null){
                return;
            }

            List<BonusEntity.Data> bonusData = data.bonusEntity.data;
            List<BonusRegisterEntity.DataBean> bonusRegisterData = data.bonusRegisterEntity.data;

            // Resetting both flags first keeps a reward claimed since the last answer from leaving
            // them true.
            hasBonus = false;
            hasRegister = false;
            // The break leaves only the inner loop; the outer loop keeps scanning, but once
            // hasBonus is true nothing sets it back to false.
            for (int i = 0; i < bonusData.size(); i++) {
                for (int j = 0; j < bonusData.get(i).value.size(); j++) {
                    if (bonusData.get(i).value.get(j).receiveStatus == 0) {
                        hasBonus = true;
                        break;
                    }
                }
            }

            for (int i = 0; i < bonusRegisterData.size(); i++) {
                if ("0".equals(bonusRegisterData.get(i).status)) {
                    hasRegister = true;
                    break;
                }
            }

            // Uses isAlreadyLogin as it was last read, in onResume or on the previous answer. For
            // example, no unclaimed bonus, no open registration and a logged-in user give the
            // hidden icon; any one of the three conditions gives the shown icon.
            if (hasBonus || hasRegister || !isAlreadyLogin) {
                baseRightImgTwo.setImageResource(R.mipmap.me_message_show);
            } else {
                baseRightImgTwo.setImageResource(R.mipmap.me_message_hide);
            }

            isRegistered = SharedPreferencesUtil.getIsFirstOpenBoolean(MainActivityNew.this, "REGISTER_SUCCESS", false);

            isAlreadyLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false);

            // The gift dialog needs login, the REGISTER_SUCCESS flag and an open registration
            // reward, and the activity must still be alive to host it. Clearing the flag
            // afterwards stops a repeat on the next answer.
            if (isAlreadyLogin && isRegistered && hasRegister && !isDestroyed() && !isFinishing()) {
                createGiftDialog(this).show();
                SharedPreferencesUtil.putIsFirstOpenBoolean(MainActivityNew.this, "REGISTER_SUCCESS", false);
            }
        });

        //获取Emoji数据回调
        viewModel.getEmojiLiveData().observe(this, data -> {
            if (data == null) {
                return;
            }
            MyToast.showToast(MainActivityNew.this, getString(R.string.download_emoji_success));
            // A successful emoji download is followed by a fresh bonus fetch, the same call
            // onResume makes with 10.
            viewModel.fetchBonusAndRegister(10);
        });

        // a kifu link's answer: each link opens its own kifu once, a missing kifu none
        viewModel.getKifuDataLiveData().observe(this, entity -> {
            // All four checks must pass; an id of 0 counts as no kifu, so nothing opens.
            if (entity != null && entity.getData() != null && entity.getData().getSgf() != null && entity.getData().getId() != 0) {
                openFactory.loadData(OpenFactory.OpenType.OPEN_KIFU, MainActivityNew.this, entity.getData().getSgf(), entity.getData().getId());
            }
        });

        //获取人机对弈控件数据回调
        viewModel.getToolsLiveData().observe(this, toolsEntity ->
                SharedPreferencesUtil.putToolsInfoData(MainActivityNew.this, toolsEntity.getData()));

        viewModel.getUnreadMessageLiveData().observe(this, new Observer<IntegerEntity>() {
            @Override
            public void onChanged(IntegerEntity integerEntity) {
                // A null entity or a count of 0 or less hides the badge. A positive count, for
                // example 3, shows that number.
                if (integerEntity != null && integerEntity.data > 0) {
                    getBadgeView(MainActivityNew.this).setBadgeNumber(integerEntity.data);
                } else {
                    getBadgeView(MainActivityNew.this).hide(false);
                }
            }
        });

        viewModel.getAdvertisementLiveData().observe(this, new Observer<AdvertiseInfoEntity.DataBean>() {
            @Override
            public void onChanged(AdvertiseInfoEntity.DataBean advertiseInfo) {
                if (advertiseInfo == null){
                    return;
                }

                // The valid flag decides whether the ad icon shows at all. A nonzero remains value
                // picks advertise_two; zero picks the light or dark plain icon by theme.
                baseLeftImgTwo.setVisibility(advertiseInfo.valid ? View.VISIBLE : View.GONE);

                if (advertiseInfo.remains != 0){
                    baseLeftImgTwo.setImageResource(R.mipmap.advertise_two);
                }else {
                    baseLeftImgTwo.setImageResource(isBlack ? R.mipmap.advertisement_b : R.mipmap.advertisement);
                }
            }
        });

        viewModel.getEngineConfigurationLiveData().observe(this, s -> {
            // An empty configuration string means there is nothing to offer, so no dialog appears.
            if (TextUtils.isEmpty(s))return;

            // The dialog is built on whichever activity is on top, so it shows even when this
            // screen is covered.
            AlertDialogUtil alertDialogUtil = new AlertDialogUtil(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            alertDialogUtil.setOnConfirmClickListener(() -> {
                try {
                    // Any open OpenSgfActivity is finished first, then a new one is started with
                    // the configuration under SpecialTrain. A class that cannot be found is
                    // swallowed, and confirming then does nothing.
                    BaseUtils.finishActivityInstance(Class.forName("com.selsato.sgf.v.OpenSgfActivity").asSubclass(Activity.class));
                    startActivity(new Intent().setClassName(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "com.selsato.sgf.v.OpenSgfActivity").putExtra("SpecialTrain", s));
                } catch (Exception ignored) {

                }
            });
            alertDialogUtil.showDialogTwoButton(getString(R.string.launch_engine), getString(R.string.cancel), getString(R.string.start));
        });

        // Default ad icon until the advertisement answer replaces it.
        baseLeftImgTwo.setImageResource(R.mipmap.advertise_two);
        baseLeftImgTwo.setOnClickListener(this);

        showMetaRadish(true);

        //获取最新版本
        viewModel.fetchVersionInfo();

        // A PLACE_RULE of 0, the default, sends "7.5"; any other stored value sends "7.0".
        viewModel.fetchEngineConfiguration(SharedPreferencesUtil.getIntSp(MainActivityNew.this,"PLACE_RULE",0) == 0 ? "7.5" : "7.0");

        //获取棋力信息
        viewModel.fetchLevel(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), false);

        viewModel.fetchFfNum();
        //获取人机对弈控件数据
        viewModel.fetchToolsInfo();

        //获取用户信息
        viewModel.fetchUserStatus(SharedPreferencesUtil.getStringSp(MainActivityNew.this, "SELSATO_NUM", ""));

        //初始化底部Fragment控件
        mainHomeFragment = new HomeFragment();
        // Built by class name, so each of these three may be null when its class cannot be
        // instantiated.
        mainStoreFragment = byName("com.selsato.mobile.fragment.MainStoreFragment");
        mainCourseFragment = byName("com.selsato.mobile.fragment.MainCourseFragment");
        mainSettingsFragment = byName("com.selsato.group_user.me.v.MeFragment");
        supportFragmentManager = getSupportFragmentManager();
        //默认显示主页的fragment
        supportFragmentManager.beginTransaction().add(R.id.fragment_main, mainHomeFragment)
                .commitAllowingStateLoss();
        // The home fragment was added directly, so the first tab switch hides it through from.
        from = mainHomeFragment;
        //初始化底部tab状态栏
        initBottomTabBar();

        // The activation guide opens on the first launch only; writing FIRST_OPEN as true keeps it
        // from opening again.
        if (!SharedPreferencesUtil.getIsFirstOpenBoolean(this, "FIRST_OPEN", false)) {
            startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.ActivationGuideOneActivity"));
            SharedPreferencesUtil.putIsFirstOpenBoolean(this, "FIRST_OPEN", true);
        }

        setTitleStyle(false);

        // Other screens drive this one through these tags: the three tab selections, a
        // token-invalid message passed to the logout check, and a chat-send event that refreshes
        // the unread count.
        EventBus.register(MainActivityNew.this,"TAG_HOME", ((tag, eventMessage) -> {
            switch (tag){
                case "HOME_SELECT_ITEM_0":
                    // Selecting home through this tag first closes every other activity, so the
                    // main screen ends up alone.
                    com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivityNew.class);
                    selectItem(R.id.rb_tab_home);
                    break;
                case "HOME_SELECT_ITEM_1":
                    selectItem(R.id.rb_tab_course);
                    break;
                case "HOME_SELECT_ITEM_2":
                    selectItem(R.id.rb_tab_store);
                    break;
                case "HOME_TOKEN_INVALID":
                    // Only String payloads reach the logout check; any other payload is ignored.
                    if (eventMessage.data instanceof String){
                        LogoutUtil.checkStatus((String) eventMessage.data);
                    }
                    break;
                case "MSG_CHAT_GROUP_SEND":
                    // The unread count is refreshed only while this screen is the top activity.
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof MainActivityNew) {
                        viewModel.fetchUnreadMessage();
                    }
                    break;
                default:
            }
        }));

        SelsatoApplication.getAppInstance().requestUserInfo();

        recordData();
    }

    /**
     * performClick goes through the same radio-group listener as a real tap, so the fragment,
     * title and robot icon all change together. Ids not listed here do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    public void selectItem(int id){
        switch (id){
           case R.id.rb_tab_home:
               dataBinding.rbTabHome.performClick();
               break;
            case R.id.rb_tab_course:
                dataBinding.rbTabCourse.performClick();
                break;
            case R.id.rb_tab_store:
                dataBinding.rbTabStore.performClick();
                break;
            case R.id.rb_tab_my:
                dataBinding.rbTabMy.performClick();
                break;
        }
    }

    /**
     * Builds a full-screen gift dialog that back cannot dismiss; only the close button or the gift
     * image cancels it. The image also opens BonusActivity.
     */
    private Dialog createGiftDialog(Activity context) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_register_gift);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Records a RegisterGiftShow event each time the dialog is built. Tapping the image
        // records RegisterGiftReceive.
        trackEvent(context,"RegisterGiftShow");

        dialog.findViewById(R.id.iv_close).setOnClickListener((view) -> dialog.cancel());
        ImageView iv = dialog.findViewById(R.id.content);

        iv.setOnClickListener((view) -> {
            startActivity(new Intent().setClassName(context, "com.selsato.group_home.bonus.v.BonusActivity"));
            trackEvent(context,"RegisterGiftReceive");
            dialog.cancel();

        });
        iv.setImageResource(R.mipmap.ic_make_a_gift);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //改变窗口亮度
        params.dimAmount = 0.2F;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * Each time the app returns to the foreground, the clipboard is checked again through readSgf,
     * using the activity that came forward.
     */
    private void initAppState() {
        appStatusListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                readSgfOnForeground(MainActivityNew.this, activity);
            }

            @Override
            public void onBackground(Activity activity) {

            }
        };
        AppUtils.registerAppStatusChangedListener(appStatusListener);
    }

    /**
     * Installs the tab listeners and sets the first title. A THEME_CHANGE launch then jumps to the
     * "me" tab by simulating a tap.
     */
    @SuppressLint("NonConstantResourceId")
    private void initBottomTabBar() {
        ListUtil listUtil = new ListUtil();
        titleList = listUtil.getTitleList();

        titleText.setText(titleList.get(0));
        titleText.setVisibility(View.VISIBLE);

        dataBinding.rbTabHome.setOnClickListener(view -> {
            // Repeated fast taps are dropped before the home tab's scroll-to-top runs.
            if (BaseUtils.isFastDoubleClick())return;

            int currentCheckedRadioButtonId = dataBinding.rgTab.getCheckedRadioButtonId();
            // goTop runs only while the radio group reports home as the checked tab.
            if (currentCheckedRadioButtonId == R.id.rb_tab_home){
                mainHomeFragment.goTop();
            }
        });

        // The AI entry opens its own activity with a slide animation and leaves the fragment
        // container alone.
        dataBinding.clTabAi.setOnClickListener(view -> {
            if (BaseUtils.isFastDoubleClick())return;

            startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.PlayAnalysisActivity"));
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        });

        dataBinding.rgTab.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            BaseUtils.isFastDoubleClick();

            switch (checkedId) {
                case R.id.rb_tab_home://首页
                    // A fragment already added is just shown and the current one hidden. Otherwise
                    // it is first removed in a separate committed transaction, then added into
                    // fragment_main while the current one is hidden.
                    if (mainHomeFragment.isAdded()) {
                        supportFragmentManager.beginTransaction().hide(from).show(mainHomeFragment)
                                .commitAllowingStateLoss();
                    } else {
                        supportFragmentManager.beginTransaction().remove(mainHomeFragment).commit();
                        supportFragmentManager.beginTransaction().hide(from)
                                .add(R.id.fragment_main, mainHomeFragment)
                                .commitAllowingStateLoss();
                    }
                    from = mainHomeFragment;
                    titleText.setText(titleList.get(0));
                    setTitleStyle(false);
                    showMetaRadish(true);
                    break;
                case R.id.rb_tab_course://学习
                    // With no course fragment, the case breaks before from or the title change, so
                    // the current tab stays on screen.
                    if (mainCourseFragment == null) break;
                    if (mainCourseFragment.isAdded()) {
                        supportFragmentManager.beginTransaction().hide(from).show(mainCourseFragment)
                                .commitAllowingStateLoss();
                    } else {
                        supportFragmentManager.beginTransaction().remove(mainCourseFragment).commit();
                        supportFragmentManager.beginTransaction().hide(from)
                                .add(R.id.fragment_main, mainCourseFragment)
                                .commitAllowingStateLoss();
                    }
                    from = mainCourseFragment;
                    // The course tab uses title index 1, the store tab index 2, and the "me" tab
                    // index 4.
                    titleText.setText(titleList.get(1));
                    setTitleStyle(false);
                    showMetaRadish(false);
                    break;
                case R.id.rb_tab_store://商城
                    if (mainStoreFragment == null) break;
                    if (mainStoreFragment.isAdded()) {
                        supportFragmentManager.beginTransaction().hide(from).show(mainStoreFragment)
                                .commitAllowingStateLoss();
                    } else {
                        supportFragmentManager.beginTransaction().remove(mainStoreFragment).commit();
                        supportFragmentManager.beginTransaction().hide(from)
                                .add(R.id.fragment_main, mainStoreFragment)
                                .commitAllowingStateLoss();
                    }
                    from = mainStoreFragment;
                    titleText.setText(titleList.get(2));
                    setTitleStyle(false);
                    showMetaRadish(false);
                    break;
                case R.id.rb_tab_my://我的
                    if (mainSettingsFragment == null) break;
                    if (mainSettingsFragment.isAdded()) {
                        supportFragmentManager.beginTransaction().hide(from).show(mainSettingsFragment)
                                .commitAllowingStateLoss();
                    } else {
                        supportFragmentManager.beginTransaction().remove(mainSettingsFragment).commit();
                        supportFragmentManager.beginTransaction().hide(from)
                                .add(R.id.fragment_main, mainSettingsFragment)
                                .commitAllowingStateLoss();
                    }
                    from = mainSettingsFragment;
                    // Index 3 of titleList is skipped here; the "me" tab takes index 4.
                    titleText.setText(titleList.get(4));
                    setTitleStyle(false);
                    showMetaRadish(false);
                    break;
                default:
                    break;
            }
        });

        boolean isThemeChange = getIntent().getBooleanExtra(THEME_CHANGE, false);
        if (isThemeChange){
            // Goes through selectItem, so the usual tab listener does the switch.
            selectItem(R.id.rb_tab_my);

            LogUtil.debug("TAG__","switch to me fragment");
        }
    }

    private void openSgf(Uri data) {
        if (data == null) {
            String route = SharedPreferencesUtil.getStringSp(this, "WX_ENTER_OPEN", "");
            if (!StringUtils.isEmpty(route)) {
                try {
                    data = Uri.parse("selsato://" + route);
                } catch (Exception ignored) {

                }
            }
        }
        // The saved route is cleared on every call, so it is used at most once, even when the
        // intent already carried data.
        SharedPreferencesUtil.putStringSp(this, "WX_ENTER_OPEN", "");
        if (data != null) {
            Uri finalData = data;
            // The file is read on an IO thread and the result is delivered on the main thread,
            // where SgfParser opens it. A failed read ends in the empty onFailure.
            Observable.just(data).flatMap(new Function<Uri, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(Uri uri) throws Throwable {
                    return Observable.just(FileUtil.readFromFile(MainActivityNew.this, UriUtils.uri2File(finalData), finalData));
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String sgf) {
                            SgfParser.openSgf(MainActivityNew.this, sgf);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
            String host = data.getHost();
            if (host != null && host.equals("open")) {
                String path = data.getPath();
                String id = data.getQueryParameter("id");
                if (path != null && !StringUtils.isEmpty(id) && openFactory != null) {
                    switch (path) {
                        case "/report":
                            openFactory.loadData(OpenFactory.OpenType.OPEN_REPORT, MainActivityNew.this, id, 0);
                            break;
                        case "/live":
                            openFactory.loadData(OpenFactory.OpenType.OPEN_LIVE, MainActivityNew.this, id, 0);
                            break;
                        case "/kifu":
                            // A kifu link asks the view model first; the kifu observer in
                            // initViewData opens the result.
                            viewModel.fetchKifuData(null, id);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openSgf(intent.getData());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back must be pressed twice to exit. The first press sets isExit, shows a toast and
        // schedules a reset after 2000 ms. A second press before the reset finishes this screen
        // and all other activities.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                ToastUtils.showShort(getString(R.string.quit_app_remind));
                getHandler().scheduleTimeout(this, 0, 2000L, i -> {
                    isExit = false;
                });
            } else {
                finish();
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            }
            // Every back press is consumed here, so the default back handling never runs.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * True only during the 2000 ms window after a first back press.
     */
    private boolean isExit;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        //处理扫描结果（在界面上显示）
        if (null != intent) {
            switch (requestCode) {
                case 1: // 二维码扫描
                    String result = com.king.zxing.CameraScan.parseScanResult(intent);
                    LogUtil.debug("CaptureSysActivity", "mainActivity onScanResultCallback result:"+ result);
                    // A scan containing "selsato_url" is a login code. For example,
                    // "selsato_url&&&abc" splits into two parts, so uuid becomes "abc" and
                    // fetchUserInfo runs behind a progress dialog. Fewer than two parts shows the
                    // unrecognized-code toast.
                    if (result != null && result.contains("selsato_url")) {
                        if (isAlreadyLogin) {
                            String[] parts = result.split("&&&");
                            if (parts.length < 2) {
                                ToastUtils.showShort(getString(R.string.unrecognized_qr));
                                break;
                            }
                            uuid = parts[1];
                            ProgressDialogUtil.showProgressDialog(MainActivityNew.this, false);
                            viewModel.fetchUserInfo(uuid);
                        } else {
                            // A logged-out user scanning a login code gets a hint and the login
                            // interceptor instead.
                            ToastUtils.showShort(getString(R.string.scan_qr_code_login_hint));
                            BaseUtils.loginInterceptor(MainActivityNew.this);
                        }
                    } else if (result != null && result.contains("http")) {
                        Intent intent_web = new Intent(MainActivityNew.this, WebViewActivity.class);
                        intent_web.putExtra("TITLE_TEXT", "示例应用");
                        intent_web.putExtra("WEB_VIEW_URL", result);
                        startActivity(intent_web);
                    } else {
                        ToastUtils.showShort(getString(R.string.unrecognized_qr));
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister("CHECK_NET");
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        isAlreadyLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false);
        isBlack = ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this)));

        viewModel.fetchUserBalances(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        viewModel.fetchUserEngineCard(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));

        viewModel.fetchAdvertisement();

        // The bonus fetch runs only for a logged-in user outside chat mode. A logged-out user
        // always sees the rewards icon.
        if(isAlreadyLogin) {
            if (!isChat){
                viewModel.fetchBonusAndRegister(10);
            }
        } else {
            baseRightImgTwo.setImageResource(R.mipmap.me_message_show);
        }

        isLogged = SharedPreferencesUtil.getIsFirstOpenBoolean(this, "LOGIN_SUCCESS", false);
        if (isLogged) {
            backText.setText(R.string.login_hint);
        } else {
            backText.setText(R.string.inviting_alliance);
        }

        // Camera and message icons follow the current theme, since the theme may have changed
        // while this screen was away.
        baseRightImg.setImageResource(isBlack ? R.mipmap.camera_b : R.mipmap.camera);
        baseRightImgZero.setImageResource(!isBlack ? R.mipmap.add_session : R.mipmap.add_session_b);
        baseRightImgZero.setOnClickListener(this);
        backImg.setVisibility(View.GONE);
        backText.setVisibility(View.GONE);

        // Restarts the unread-message poll on every resume. It is scheduled until the activity's
        // STOP event, and each tick asks the view model for the unread count.
        getHandler().scheduleIntervalOnNextUntilEvent(this, ActivityEvent.STOP,10103,30000L,300L, new TimerManager.TimerListener() {
            @Override
            public void handMsg(int what) {
                viewModel.fetchUnreadMessage();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_text) {
            // The back text sends a user without LOGIN_SUCCESS to registration; otherwise it goes
            // through the login interceptor.
            if (!isLogged) {
                startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.RegisterActivity"));
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else {
                BaseUtils.loginInterceptor(MainActivityNew.this);
            }
        } else if (id == R.id.iv_register) {//活动领取与注册
            // Three cases: neither flag set opens registration; registered but not logged in goes
            // to the login interceptor; logged in opens BonusActivity, or the friends list with
            // TYPE "4" in chat mode.
            boolean ifAlreadyRegister = isLogged;
            if (!ifAlreadyRegister && !isAlreadyLogin) {
                startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.RegisterActivity"));
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else if (ifAlreadyRegister && !isAlreadyLogin) {
                BaseUtils.loginInterceptor(MainActivityNew.this);
            } else {
                if (isChat){
                    startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.mobile.activity.ChatFriendsFriendsActivity").putExtra("TYPE", "4"));
                    return;
                }

                startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.group_home.bonus.v.BonusActivity"));
            }
        } else if (id == R.id.base_left_img_two) {//广告
            // The ad dialog opens only when loginInterceptor returns true. It is created by class
            // name and skipped when that class cannot be instantiated.
            if (BaseUtils.loginInterceptor(MainActivityNew.this)) {
                Fragment advertisementDialog = byName("com.selsato.advertisement.v.AdvertisementDialog");
                if (advertisementDialog != null) ((BaseMvvmDialog) advertisementDialog).showDialog(false, getSupportFragmentManager());
            }
        } else if (id == R.id.message) {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent().setClassName(MainActivityNew.this, "com.selsato.message.v.center.MessageCenterActivity"));
            }
        } else if (id == R.id.iv_mine_add){
            BaseUtils.loginInterceptor(this);
        } else if(id == R.id.iv_sense_robot){
            // The robot QR screen, like the message centre, opens only when loginInterceptor
            // returns true.
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent().setClassName(this, "com.selsato.group_user.radish.v.NewSenseRobotQrcodeActivity"));
            }
        }
    }

    /**
     * Shows a two-item menu anchored on the rewards icon. Position 0 opens the friends list with
     * TYPE "7", position 1 with TYPE "1".
     */
    private void showPopupWindowChat(){
        List<DialogBean> bonusList = new ArrayList<>();
        bonusList.add(new DialogBean(isBlack ? R.mipmap.contact_s_b : R.mipmap.contact_s, getString(R.string.all_friend_s)));
        bonusList.add(new DialogBean(R.mipmap.share_g, getString(R.string.share_group)));

        PopupWindowUtil.showPopupWindow(this,
                baseRightImgTwo, bonusList, false, false);
        PopupWindowUtil.setOnItemClickListener((v, position) -> {
            switch (position){
                case 0:
                    startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendsFriendsActivity").putExtra("TYPE", "7"));
                    break;
                case 1:
                    startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendsFriendsActivity").putExtra("TYPE", "1"));
                    break;
            }
        });
    }

    /**
     * 重置标题栏的样式
     */
    private void setTitleStyle(boolean isChat) {
        // Stores the chat flag that onClick and onResume read. In chat mode the rewards icon takes
        // the drawable that the theme attribute ic_night_image resolves to.
        this.isChat = isChat;

        TypedValue baseBackgroundAttr = new TypedValue();
        TypedValue nightIcon = new TypedValue();

        if (this.isChat) {
            getTheme().resolveAttribute(R.attr.colorAccent, baseBackgroundAttr, true);
            getTheme().resolveAttribute(R.attr.ic_night_image, nightIcon, true);
            baseRightImgTwo.setImageResource(nightIcon.resourceId);
        } else {
            getTheme().resolveAttribute(R.attr.colorAccent, baseBackgroundAttr, true);
        }
    }

    /**
     * Offers to open a game record found on the clipboard, but only after the SDK agreement
     * preference is set. The check runs once, 1000 ms later.
     */
    private void readSgf(Activity activity) {
        //已同意 SDK 协议时才读取
        boolean ifCheck = activity != null && SharedPreferencesUtil.getIsAgreeBoolean(activity, "AGREE_UM_SDK", false);
        if (ifCheck) {
            new TimerManager().scheduleTimeout(null, 20230222, 1000L, what -> {
                //读取剪贴板
                ClipboardHelper clipboardHelper = new ClipboardHelper();
                String text = clipboardHelper.getText(activity);
                if (StringUtils.isEmpty(text)) {
                    return;
                }
                try {
                    if (text.contains("h5.txwq.qq.com") && text.startsWith("https:")) {
                        TextUtils.isEmpty(Uri.parse(text).getQueryParameter("chessid"));
                    } else {
                        String size = SgfParser.getBoardSize(text);
                        // An empty board size falls back to 19. A size that is not a number
                        // throws, and the catch below only prints it.
                        String move = SgfParser.getMoveString(text, StringUtils.isEmpty(size) ? 19 : Integer.parseInt(size));
                        if (!StringUtils.isEmpty(move)) {
                            AlertDialogUtil alertDialogUtil = new AlertDialogUtil(activity);
                            alertDialogUtil.setOnConfirmClickListener(() -> SgfParser.openSgf(activity, text));
                            alertDialogUtil.showDialogTwoButton(getString(R.string.launch_engine),
                                    getString(R.string.cancel),
                                    getString(R.string.start));
                            // The clipboard is cleared once the offer is shown, so the same text
                            // is not offered again on the next foreground.
                            clipboardHelper.clear(activity);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * The robot icon is shown only on the home tab, at a fixed 77 by 40 dp; other tabs just hide
     * it.
     */
    public void showMetaRadish(boolean ifShow) {
        baseLeftImgOne.setVisibility(ifShow ? View.VISIBLE : View.GONE);
        if (ifShow) {
            baseLeftImgOne.setImageResource(R.mipmap.robot);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) baseLeftImgOne.getLayoutParams();
            param.width = PxUtils.dip2px(this, 77);
            param.height = PxUtils.dip2px(this, 40);
            baseLeftImgOne.setLayoutParams(param);
        }
    }

    private void recordData() {
        // Runs the migration only while TIPS_TIME_CHOICE_NEW still holds the -1 sentinel.
        if (-1 != SharedPreferencesUtil.getIntSp(this, "TIPS_TIME_CHOICE_NEW", -1)) {
            LogUtil.info("TAG_FFD", "already init");
            return;
        }
        // Maps the old tip interval to a new one: 180000 becomes 300000, 300000 becomes 600000,
        // and 900000 becomes 1200000. An unset old value counts as 180000. Any other value writes
        // nothing, so the check repeats on each launch.
        int oldTime = SharedPreferencesUtil.getIntSp(this, "TIPS_TIME_CHOICE", 180000);
        switch (oldTime) {
            case 180000:
                SharedPreferencesUtil.putIntSp(this, "TIPS_TIME_CHOICE_NEW", 300000);
                break;
            case 300000:
                SharedPreferencesUtil.putIntSp(this, "TIPS_TIME_CHOICE_NEW", 600000);
                break;
            case 900000:
                SharedPreferencesUtil.putIntSp(this, "TIPS_TIME_CHOICE_NEW", 1200000);
                break;
            default:
                break;
        }
    }

    /*
     * 删除保存超过一天的缓存JSON
     * */
    private void clearJson_24() {
        //缓存首页大矩形Banner图裁剪
        String bannerJson = SharedPreferencesUtil.getStringSpForJson(this, "BANNER_JSON", 1);
        // Slot 1 holds a yyyyMMdd save day. The two days are compared as integers, so any later
        // day gives a difference of at least 1 and clears the cache; a non-numeric value is
        // swallowed and the cache stays. The same rule applies to each cache below.
        if (!StringUtils.isEmpty(bannerJson)) {
            try {
                int nowDate = Integer.parseInt(DateFormatUtil.getNowDay("yyyyMMdd"));
                int saveDate = Integer.parseInt(bannerJson);
                int diff = nowDate - saveDate;
                if (diff >= 1) {
                    SharedPreferencesUtil.clearSpForJson(this, "BANNER_JSON");
                }
            } catch (Exception ignored) {

            }
        }

        //缓存课程图片
        String courseJson = SharedPreferencesUtil.getStringSpForJson(this, "COURSE_JSON", 1);
        if (!StringUtils.isEmpty(courseJson)) {
            try {
                int nowDate = Integer.parseInt(DateFormatUtil.getNowDay("yyyyMMdd"));
                int saveDate = Integer.parseInt(courseJson);
                int diff = nowDate - saveDate;
                if (diff >= 1) {
                    SharedPreferencesUtil.clearSpForJson(this, "COURSE_JSON");
                }
            } catch (Exception ignored) {

            }
        }

        //缓存老师图裁剪
        String techerJosn = SharedPreferencesUtil.getStringSpForJson(this, "TEACHER_JSON", 1);
        if (!StringUtils.isEmpty(techerJosn)) {
            try {
                int nowDate = Integer.parseInt(DateFormatUtil.getNowDay("yyyyMMdd"));
                int saveDate = Integer.parseInt(techerJosn);
                int diff = nowDate - saveDate;
                if (diff >= 1) {
                    SharedPreferencesUtil.clearSpForJson(this, "TEACHER_JSON");
                }
            } catch (Exception ignored) {

            }
        }

        //保存emoji
        String emojiJson = SharedPreferencesUtil.getStringSpForJson(this, "EMOJI", 1);
        if (!StringUtils.isEmpty(emojiJson)) {
            try {
                int nowDate = Integer.parseInt(DateFormatUtil.getNowDay("yyyyMMdd"));
                int saveDate = Integer.parseInt(emojiJson);
                int diff = nowDate - saveDate;
                if (diff >= 1) {
                    SharedPreferencesUtil.clearSpForJson(this, "EMOJI");
                }
            } catch (Exception ignored) {

            }
        }

        // Slot 0 holds the emoji data itself. When it is empty, emoji are fetched again, and the
        // emoji observer then refreshes the bonus state.
        String emojiJson_0 = SharedPreferencesUtil.getStringSpForJson(this, "EMOJI", 0);
        if (StringUtils.isEmpty(emojiJson_0)) {
            viewModel.fetchEmoji();
        }

        //缓存各地区全部用户业余段位图片地址
        String localAmateur = SharedPreferencesUtil.getStringSpForJson(this, "PLAYER_IMG_MAP", 1);
        if (!StringUtils.isEmpty(localAmateur)) {
            try {
                int nowDate = Integer.parseInt(DateFormatUtil.getNowDay("yyyyMMdd"));
                int saveDate = Integer.parseInt(localAmateur);
                int diff = nowDate - saveDate;
                if (diff >= 1) {
                    SharedPreferencesUtil.clearSpForJson(this, "PLAYER_IMG_MAP");
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 其他模块的页面（学习、商城、我的、广告）按类名创建；该模块尚未编入时为 null。
     */
    private Fragment byName(String className) {
        // Creates the fragment through the FragmentFactory with this activity's class loader. If
        // the class cannot be instantiated, it returns null, and callers check for that.
        try {
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        } catch (Fragment.InstantiationException e) {
            return null;
        }
    }

    /**
     * Static accessor for the theme flag as onResume last set it.
     */
    public static boolean isBlack(MainActivityNew mainActivityNew){
        return mainActivityNew.isBlack;
    }

    /**
     * Static accessor for the badge built in initViewData; it is null before that runs.
     */
    public static Badge getBadgeView(MainActivityNew mainActivityNew){
        return mainActivityNew.badgeView;
    }

    /**
     * Static entry used by the foreground listener to rerun the clipboard check against the given
     * activity.
     */
    public static void readSgfOnForeground(MainActivityNew mainActivityNew, Activity activity){
        mainActivityNew.readSgf(activity);
    }
}
