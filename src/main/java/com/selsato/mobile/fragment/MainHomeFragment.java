/*
 * Runs the home tab: a banner carousel, a ten-entry function grid and a paged recommendation list,
 * each routing taps to other screens. Most network work goes through one Handler whose message
 * codes trigger presenter requests, and presenter callbacks post further codes, so loading runs as
 * a chain: player image map, then nationality map, then an auto-refresh that reloads page 0 every
 * ten seconds. Scrolling postpones that refresh, and onStop/onDestroy set `destroyed` and drop
 * pending messages so the loop halts while the page is hidden. Course data becomes sorted
 * ShowCourseTypeListBean entries cached in preferences, and banner image lists are cached so the
 * carousel can show before the ads request returns.
 */
package com.selsato.mobile.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.selsato.mobile.ScrollSpeedLinearLayoutManager;
import com.selsato.mobile.activity.CameraActivity;
import com.selsato.mobile.activity.CourseActivity;
import com.selsato.mobile.activity.CourseBuyActivity;
import com.selsato.mobile.activity.GoodsDetailActivity;
import com.selsato.mobile.activity.KifuInputActivity;
import com.selsato.mobile.activity.KifuLibraryActivity;
import com.selsato.mobile.activity.LiveListActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.MyEngineCardActivity;
import com.selsato.mobile.activity.PlayAiActivity;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.activity.PlayLifeActivity;
import com.selsato.mobile.activity.PlayPuzzleSettingActivity;
import com.selsato.mobile.activity.PlayRoomListActivity;
import com.selsato.mobile.activity.PlaySubjectSettingActivity;
import com.selsato.mobile.activity.ReportActivity;
import com.selsato.mobile.activity.StoreEngineCardActivity;
import com.selsato.mobile.activity.StorePeripheryActivity;
import com.selsato.mobile.activity.WebViewActivity;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.FunctionClickBean;
import com.selsato.mobile.bean.HomeBannerBean;
import com.selsato.mobile.bean.HomeListBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveListBean;
import com.selsato.mobile.bean.custom.HomeEnterBean;
import com.selsato.mobile.bean.custom.ShowCourseTypeListBean;
import com.selsato.mobile.bean.custom.ShowTeacherListBean;
import com.selsato.mobile.custom.mytextview.CustomProgressBarNew;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ms.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.mobile.R;

import e7.PlayerInfoListener;

import g6.BannerImageLoader;

import h6.AdsView;
import h6.CourseTypeView;
import h6.HomeView;
import h6.McView;

import h7.AdsPresenter;
import h7.BehaviorPresenter;
import h7.CourseTypePresenter;
import h7.HomePresenter;
import h7.McPresenter;

import i6.CourseAdapter;
import i6.HomeEnterAdapter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k7.AppUtil;
import k7.ConfirmDialog;
import k7.ImageLoader2;
import k7.LoadingDialogUtil;
import k7.NumberUtil;
import k7.SpHelper;
import k7.ToastUtil;

import l6.BaseMvpFragment;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import ui.TransformerTypes;

/**
 * Acts as the view for five presenters made in createPresenter. Each presenter reports back
 * through one of the callback methods below, and many of those callbacks post a message code to
 * `handler` rather than acting directly.
 */
@SuppressLint("NonConstantResourceId")
public class MainHomeFragment extends BaseMvpFragment<HomePresenter> implements HomeView, PlayerInfoListener, CourseTypeView, AdsView, McView {

    /**
     * logo
     */
    @BindView(2131231659)
    public ImageView logo;

    /**
     * 轮播图
     */
    @BindView(2131230952)
    public Banner banner;

    /**
     * 新手引导
     */
    @BindView(2131231434)
    public Button guide;

    /**
     * 首页推荐列表
     */
    @BindView(2131231999)
    public RecyclerView recyclerView;

    /**
     * 刷新布局
     */
    @BindView(2131232002)
    public SmartRefreshLayout refreshLayout;

    /**
     * 功能入口
     */
    @BindView(2131231469)
    public RecyclerView homeRlv;

    /**
     * 自定义进度条
     */
    @BindView(2131231226)
    public CustomProgressBarNew customBar;

    /**
     * 加载中
     */
    @BindView(2131231396)
    public GifImageView gifView;

    /**
     * scrollView
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * 底部导航
     */
    public BottomNavigationView bottomNav;

    /**
     * Banner links that switch tabs dereference `bottomNav` in onBannerClick, so this must be
     * called before such a banner can be tapped.
     */
    public void setBottomNavigation(BottomNavigationView bottomNavigation) {
        this.bottomNav = bottomNavigation;
    }

    /**
     * Created empty in initView, then either replaced by the first non-empty page or extended by
     * later pages in onHomeList. The same list object is handed to courseAdapter.setList, and
     * message 46 clears it before a pull-to-refresh reload.
     */
    public List<HomeListBean.DataBean> homeList;

    /**
     * 所有课程
     */
    public List<AllCourseBean.DataBean> allCourseList;

    /**
     * 课程列表
     */
    public List<ShowCourseTypeListBean> courseTypeList;

    /**
     * 老师列表
     */
    public List<ShowTeacherListBean> teacherList;

    /**
     * Filled by onHomeBanner in the same order as the image list given to the carousel, so a
     * carousel position can index straight into it in onBannerClick.
     */
    public List<HomeBannerBean.DataBean> bannerList;

    /**
     * Stays null until onPlayerImgMap runs. While it is null, both onStart and each auto-refresh
     * post message 84 to fetch it again.
     */
    public Map<String, String> playerImgMap;

    /**
     * Stays null until onPlayerNationalityMap runs. While it is null, each auto-refresh posts
     * message 111 to request it.
     */
    public Map<String, String> nationalityMap;

    /**
     * This field and the three below are built in createPresenter and detached in
     * onDestroyPresenter, so none is usable before the first or after the second.
     */
    public CourseTypePresenter courseTypePresenter;

    public AdsPresenter adsPresenter;

    public BehaviorPresenter behaviorPresenter;

    public McPresenter mcPresenter;

    /**
     * 刷新页码
     */
    public int refreshPage = 0;

    /**
     * 首次加载
     */
    public boolean firstLoad = true;

    /**
     * 是否加载首页
     */
    public boolean firstPage = true;

    /**
     * Created in initView. initListener reads it, so initView has to run first or this field is
     * still null there.
     */
    public HomeEnterAdapter homeEnterAdapter;

    public CourseAdapter courseAdapter;

    /**
     * Taken from gifView in initView after the theme-dependent image is set. It is started on the
     * first load and stopped once a later page of the list arrives.
     */
    public GifDrawable gifAnimation;

    /**
     * 是否登錄
     */
    public boolean loggedIn;

    /**
     * 页面已停止或已销毁
     */
    public boolean destroyed;

    /**
     * 滚动Y轴距顶距离
     */
    public int scrollY;

    /**
     * 接口调用失败次数
     */
    public int failCount;

    /**
     * 列表大小
     */
    public int listSize;

    /**
     * 已加载
     */
    public int loadedCount;

    /**
     * Every presenter request and all timing go through this Handler. It uses the looper of the
     * thread that built the fragment, so callbacks that post here are handled later, in order, on
     * that thread. Codes without a case fall through to default and do nothing.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Pull-to-refresh. Clearing homeList and setting firstPage makes onHomeList take
                // its empty-list path, which shows page 0 and then queues page 1 through message
                // 134.
                case 46:
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    if (homeList != null) {
                        homeList.clear();
                    }
                    refreshPage = 0;
                    firstPage = true;
                    loadPage(refreshPage);
                    reportEvent(getContext(), "HomePage_UserRefresh");
                    break;

                // Load-more path. The synthetic ACTION_CANCEL ends any touch gesture the list is
                // still tracking before new rows are added.
                case 45:
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_CANCEL, 0, 0, 0));
                    }
                    // Pre-increment requests the next page. For example, refreshPage 1 becomes 2
                    // and page 2 is requested.
                    loadPage(++refreshPage);
                    break;

                // Auto-refresh tick. It removes any pending 2021 before re-posting, so at most one
                // is queued, and it repeats every 10000 ms until `destroyed` is set or scrolling
                // cancels it.
                case 2021:
                    // 页面不可见时不再自动刷新
                    if (destroyed) {
                        return;
                    }
                    firstPage = true;
                    reportEvent(getContext(), "HomePage_AutoRefresh");
                    handler.removeMessages(2021);
                    handler.sendEmptyMessageDelayed(2021, 10000);
                    if (playerImgMap == null) {
                        handler.sendEmptyMessage(84);
                    }
                    if (nationalityMap == null) {
                        handler.sendEmptyMessage(111);
                    }
                    // With firstPage set, the result goes through the first-page branch of
                    // onHomeList. That branch compares the page size with listSize and never
                    // appends the result.
                    loadPage(0);
                    break;

                case 84:
                    presenter.getPlayerImgMap();
                    break;

                case 105:
                    mcPresenter.getIsBuyCourse();
                    break;

                case 111:
                    presenter.getPlayerNationalityMap();
                    break;

                // Posted by onHomeList after page 0 fills an empty list, with refreshPage already
                // set to 1, so this loads page 1. onHomeList clears firstLoad before this message
                // runs, so the gif block here is normally skipped.
                case 134:
                    // 首次加载
                    if (firstLoad) {
                        gifAnimation.start();
                        gifView.setVisibility(View.VISIBLE);
                        firstLoad = false;
                    }
                    loadPage(refreshPage);
                    break;

                // Scroll debounce step. It replaces any pending auto-refresh with one due 500 ms
                // later.
                case 140:
                    handler.removeMessages(2021);
                    handler.sendEmptyMessageDelayed(2021, 500);
                    break;

                case 142:
                    Map<String, Object> jsonMapCourse = new HashMap<>();
                    jsonMapCourse.put("type", "MC_OC");
                    mcPresenter.getAllCourse(jsonMapCourse);
                    break;

                case 158:
                    Map<String, Object> jsonMapHomeBanner = new HashMap<>();
                    jsonMapHomeBanner.put("ads_type", "HOME_BANNER");
                    jsonMapHomeBanner.put("username", SpHelper.getString(getContext(), "USER_NAME", ""));
                    adsPresenter.getAds(jsonMapHomeBanner);
                    break;

                // The message object is the item key from onHomeItemClick, turned into a string by
                // the concatenation.
                case 159:
                    Map<String, String> behaviorMap = new HashMap<>();
                    behaviorMap.put("behavior_keys", msg.obj + "");
                    behaviorMap.put("username", SpHelper.getString(getContext(), "USER_NAME", "0000-sample_user"));
                    behaviorPresenter.reportBehavior(behaviorMap);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * The cached banner is shown first, so the carousel has content before message 158's ads
     * request returns and overwrites it through loadBanner. When nothing usable is cached,
     * loadBanner receives null or an empty list and does nothing.
     */
    @Override
    public void initView(View view) {
        // 轮播图
        String homeBanner = SpHelper.getString(getContext(), "HOME_BANNER", "");
        if (homeBanner != null) {
            List<String> bannerList = new Gson().fromJson(homeBanner, new TypeToken<List<String>>() {
            }.getType());
            loadBanner(bannerList);
        }

        // 首页广告接口
        handler.sendEmptyMessage(158);

        // 课程列表
        handler.sendEmptyMessage(142);

        ImageLoader2 loader = new ImageLoader2(getContext());
        loader.setupLogo(logo);
        loader.setupBanner(banner);

        courseAdapter = new CourseAdapter(getActivity());
        homeList = new ArrayList<>();

        // The theme decides which of two gif resources is shown. The cast relies on GifImageView
        // having produced a GifDrawable for that resource.
        int gifImg = "THEME_BLACK".equals(SpHelper.getThemeType(getContext())) ? 2131165361 : 2131165362;
        gifView.setImageResource(gifImg);
        gifAnimation = (GifDrawable) gifView.getDrawable();

        // 注册刷新接口
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // 注册加载更多接口
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 功能区域
        homeRlv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The five-column grid lays these ten entries out in two rows. Clicks reach
        // onFunctionClick by index only, so this order must stay in step with the position switch
        // there.
        homeEnterAdapter = new HomeEnterAdapter(getContext());
        // 添加数据
        List<HomeEnterBean> enterList = new ArrayList<>();
        enterList.add(new HomeEnterBean(2131558616, getString(2131755956)));
        enterList.add(new HomeEnterBean(2131558614, getString(2131755116)));
        enterList.add(new HomeEnterBean(2131558631, getString(2131756095)));
        enterList.add(new HomeEnterBean(2131558623, getString(2131755656)));
        enterList.add(new HomeEnterBean(2131558615, getString(2131755876)));
        enterList.add(new HomeEnterBean(2131558628, getString(2131755820)));
        enterList.add(new HomeEnterBean(2131558622, getString(2131755601)));
        enterList.add(new HomeEnterBean(2131558635, getString(2131755979)));
        enterList.add(new HomeEnterBean(2131558629, getString(2131756049)));
        enterList.add(new HomeEnterBean(2131558632, getString(2131756156)));

        homeEnterAdapter.setList(enterList);
        homeRlv.setAdapter(homeEnterAdapter);

        // 解决动画闪烁问题
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turning off change animations stops rows from cross-fading when setList rebinds them
        // after each page load.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // 使用自定义布局（Item滚动速度更适中）
        recyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManager(getContext()));
        recyclerView.setAdapter(courseAdapter);

        // Only courseId is used from the click arguments, and the buy screen opens for that id.
        courseAdapter.setOnCourseClickListener((v, position, originalPrice, courseId, packageName) -> onCourseClick(v, position, originalPrice, courseId, packageName));

        courseAdapter.setOnItemClickListener(this::onHomeItemClick);

        // 注册滚动视图监听器
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // 轮播图点击事件
        banner.setOnBannerClickListener((list, position) -> onBannerClick(list, position));

        // 注册新手引导事件
        guide.setOnClickListener(MainHomeFragment::onGuideClick);
    }

    /**
     * Uses homeEnterAdapter, which is only created in initView.
     */
    @Override
    public void initListener() {
        // 注册功能区域点击事件
        homeEnterAdapter.setOnItemClickListener((v, position) -> onFunctionClick(v, position));
    }

    @Override
    public int getLayoutId() {
        return 2131427538;
    }

    /**
     * The returned HomePresenter is the one used elsewhere as `presenter`. The other four are kept
     * in fields because nothing else holds them.
     */
    @Override
    public HomePresenter createPresenter() {
        // 课程
        courseTypePresenter = new CourseTypePresenter(this);
        // 课程列表及购买查询接口
        mcPresenter = new McPresenter(this);
        // 首页广告接口
        adsPresenter = new AdsPresenter(this);
        // 行为事件埋点接口
        behaviorPresenter = new BehaviorPresenter(this);
        // 首页推荐列表
        return new HomePresenter(this);
    }

    /**
     * All five presenters are detached so none of them keeps a reference to this fragment once it
     * is destroyed.
     */
    @Override
    public void onDestroyPresenter() {
        presenter.detachView();
        courseTypePresenter.detachView();
        adsPresenter.detachView();
        behaviorPresenter.detachView();
        mcPresenter.detachView();
    }

    public static void onGuideClick(View v) {
    }

    /**
     * 点击轮播图跳转页面
     *
     * @param data banner列表
     * @param position banner索引
     */
    private void onBannerClick(List data, int position) {
        // Positions index the `bannerList` field, not the `data` argument. Nothing happens if no
        // ad data has arrived yet.
        if (bannerList == null) {
            return;
        }

        String targetLink = bannerList.get(position).getTargetLink();
        if (targetLink == null) {
            return;
        }

        String realUrl = null;
        String dataQuery;
        // Splits the link into a route and a query. For example, "route?id=12" gives the route
        // "route" and realUrl "id=12". A link without "?" gives one part, so realUrl stays null,
        // and "a?b?c" gives three parts, so realUrl also stays null.
        String[] params = targetLink.split("\\?");

        dataQuery = params[0];
        if (2 == params.length && targetLink.contains("?")) {
            realUrl = params[1];
        }

        if (dataQuery == null) {
            return;
        }

        switch (dataQuery) {
            // 围棋商城
            case "selsato://mall":
                // Switches the bottom navigation to its third item. The course route below selects
                // the second item after setting the IS_CHOICE_TWO flag.
                bottomNav.setSelectedItemId(bottomNav.getMenu().getItem(2).getItemId());
                break;
            case "selsato://course/video":
            case "selsato://course/small":
            case "selsato://course/normalVideo":
            case "selsato://course/subject":
                // Four course routes open the same buy screen, using the number NumberUtil pulls
                // from the query part.
                openCourseBuy(NumberUtil.getNumber(realUrl));
                break;
            // 线下课程
            case "selsato://course/offline":
                openCourse(NumberUtil.getNumber(realUrl));
                break;
            // 课程页
            case "selsato://course":
                SpHelper.putBoolean(getContext(), "IS_CHOICE_TWO", true);
                bottomNav.setSelectedItemId(bottomNav.getMenu().getItem(1).getItemId());
                break;
            // 周边商城
            case "selsato://mall/goods":
                startActivity(new Intent(getActivity(), StorePeripheryActivity.class));
                break;
            // 商品详情
            case "selsato://mall/goods/options":
                openGoodsDetail(Integer.parseInt(NumberUtil.getNumber(realUrl)));
                break;
            // 引擎卡
            case "selsato://mall/card":
                // A logged-out user is sent to login, except when the banner is at position 3,
                // which goes on to the card screens without login.
                if (!SpHelper.getBoolean(getContext(), "ALREADY_LOGIN", false) && 3 != position) {
                    // 前往登录
                    AppUtil.showLogin(getActivity());
                    return;
                }
                // A stored plan id of -1, which is also the default when none is saved, opens the
                // card store. Any other value opens the user's own card screen.
                if (-1 == SpHelper.getInt(getContext(), "MY_ENGINE_CARD_PLAN_ID", -1)) {
                    Intent mCardIntent = new Intent(getActivity(), StoreEngineCardActivity.class);
                    startActivity(mCardIntent);
                } else {
                    Intent myCardIntent = new Intent(getActivity(), MyEngineCardActivity.class);
                    startActivity(myCardIntent);
                }
                break;
            default:
                // Any other non-empty route opens in the in-app web view. Only the part before "?"
                // is passed, so a link with a query string loads without it.
                if ("".equals(dataQuery)) {
                    return;
                }
                // 开启内置浏览器
                Intent webIntent = new Intent(getContext(), WebViewActivity.class);
                webIntent.putExtra("TITLE_TEXT", getString(2131755506));
                webIntent.putExtra("WEB_VIEW_URL", dataQuery);
                startActivity(webIntent);
                break;
        }
    }

    /**
     * 首页埋点点击事件
     *
     * @param view 点击的item
     * @param position 点击的item索引
     */
    private void onHomeItemClick(View view, int position) {
        // The key of the tapped item goes to message 159 for behavior reporting. Items without a
        // key are not reported.
        if (homeList.isEmpty()) {
            return;
        }

        String key = homeList.get(position).getKey();
        if (key == null) {
            return;
        }

        Message message = Message.obtain();
        message.what = 159;
        message.obj = key;
        handler.sendMessage(message);
    }

    /**
     * 首页功能区域item点击事件
     *
     * @param view 点击的item
     * @param position 点击的item索引
     */
    private void onFunctionClick(View view, int position) {
        // Each case index matches the order of enterList in initView.
        switch (position) {
            // 对弈
            case 0:
                // The peer game room opens only when the FUNCTION_OPEN_PEER_GAME flag is set.
                // Otherwise showSituationDialog either offers to resume a saved game or opens the
                // AI game.
                if (SpHelper.getBooleanFlag(getActivity(), "FUNCTION_OPEN_PEER_GAME", false)) {
                    startActivity(new Intent(getActivity(), PlayRoomListActivity.class));
                } else {
                    showSituationDialog(getActivity());
                }
                break;
            // 分析
            case 1:
                startActivity(new Intent(getActivity(), PlayAnalysisActivity.class));
                break;
            // 报告
            case 2:
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            // 观看直播
            case 3:
                startActivity(new Intent(getActivity(), LiveListActivity.class));
                break;
            // 拍照
            case 4:
                // On API 23 and later, this branch only requests camera and storage permissions
                // with request code 1 and does not open the camera here. Older versions open the
                // camera directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissionArray = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    AppUtil.requestPermissions(getContext(), permissionArray, 1, false);
                } else {
                    startActivity(new Intent(getActivity(), CameraActivity.class));
                }
                break;
            // 添加棋谱
            case 5:
                // `loggedIn` is read from preferences in onResume, so it reflects the state when
                // the page was last shown.
                if (loggedIn) {
                    startActivity(new Intent(getActivity(), KifuInputActivity.class));
                } else {
                    // 跳转登录
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // 棋谱库
            case 6:
                startActivity(new Intent(getActivity(), KifuLibraryActivity.class));
                break;
            // 专题设置
            case 7:
                // This case and the next open their settings screen only when AppUtil.checkLogin
                // returns true.
                if (AppUtil.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), PlaySubjectSettingActivity.class));
                }
                break;
            // 题目设置
            case 8:
                if (AppUtil.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), PlayPuzzleSettingActivity.class));
                }
                break;
            // 死活
            case 9:
                startActivity(new Intent(getActivity(), PlayLifeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 滚动监听事件
     *
     * @param v NestedScrollView
     * @param scrollX x轴滚动距离
     * @param scrollY y轴滚动距离
     * @param oldScrollX 旧的x轴滚动距离
     * @param oldScrollY 旧的y轴滚动距离
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any scroll cancels the pending auto-refresh. Within 20000 px of the top it is
        // rescheduled through 140, so a refresh runs about 5.5 s after scrolling stops: 5000 ms
        // until 140, then 500 ms until 2021. Past 20000 px the auto-refresh stays paused.
        handler.removeMessages(140);
        handler.removeMessages(2021);
        this.scrollY = scrollY;
        if (scrollY < 20000) {
            handler.removeMessages(140);
            handler.sendEmptyMessageDelayed(140, 5 * 1000);
        }
    }

    /**
     * 课程点击事件
     *
     * @param view 点击的item
     * @param position 点击的item索引
     * @param originalPrice 原始价格
     * @param courseId 课程id
     * @param packageName 包名
     */
    private void onCourseClick(View view, int position, int originalPrice, int courseId, String packageName) {
        openCourseBuy(String.valueOf(courseId));
    }

    /**
     * 首页刷新事件
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        handler.sendEmptyMessage(46);
    }

    /**
     * 首页加载更多事件
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        handler.sendEmptyMessage(45);
    }

    /**
     * 滚动至顶部
     */
    public void scrollToTop() {
        // fling(0) halts any fling still in motion, so the smooth scroll to the top is not
        // overridden by leftover velocity.
        scrollView.fling(0);
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * 请求首页推荐列表
     *
     * @param page 页码
     */
    public final void loadPage(int page) {
        // Pages hold 15 items. The reply arrives in onHomeList, where `firstPage` decides whether
        // it replaces or extends homeList.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 15);
        map.put("username", "0000-sample_user");
        presenter.getHomeList(map);
    }

    /**
     * 开启课程
     *
     * @param courseId 跳转课程id
     */
    public final void openCourse(String courseId) {
        // Uses the same COURSE_ID extra key as openCourseBuy, but starts CourseActivity. This path
        // is used by the offline course banner route.
        Intent intent = new Intent(getContext(), CourseActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        startActivity(intent);
    }

    /**
     * 购买课程
     *
     * @param courseId 购买课程id
     */
    public final void openCourseBuy(String courseId) {
        Intent intent = new Intent(getContext(), CourseBuyActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        startActivity(intent);
    }

    /**
     * 商品详情
     *
     * @param buyId 购买商品id
     */
    public final void openGoodsDetail(int buyId) {
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        intent.putExtra("BUY_ID", buyId);
        startActivity(intent);
    }

    public final void loadBanner(List<String> imageList) {
        // A null or empty list is ignored, which keeps the cached carousel from being replaced by
        // nothing.
        if (imageList == null || imageList.size() == 0) {
            return;
        }

        banner.setAutoPlay(true).setIndicatorRes(2131165329, 2131165330).setPages(imageList, new BannerImageLoader()).setBannerAnimation(TransformerTypes.scaleRightTransformer).start();
        // Each list shown is cached as JSON under HOME_BANNER, and initView reads it back on the
        // next launch.
        SpHelper.putString(getActivity(), "HOME_BANNER", new Gson().toJson(imageList));
    }

    @Override
    public void onLiveListError(String error) {
    }

    /**
     * 行为埋点结果
     *
     * @param jsonResult 返回数据
     */
    @Override
    public void onFunctionClickResult(FunctionClickBean jsonResult) {
    }

    /**
     * 首页推荐列表
     *
     * @param codeBean 返回首页推荐列表
     */
    @Override
    public void onHomeList(HomeListBean codeBean) {
        // Any code other than "0" is ignored, leaving the list and the loading views unchanged.
        boolean isSuccess = "0".equals(codeBean.getCode());
        if (!isSuccess) {
            return;
        }

        // sortHomeList sorts the given list in place and returns that same list.
        List<HomeListBean.DataBean> data = sortHomeList(codeBean.getData());
        if (firstPage) {
            firstPage = false;

            // An empty list means the first load or a pull-to-refresh. Page 0 becomes the list,
            // listSize records its size, and message 134 queues page 1.
            if (homeList.size() == 0) {
                refreshPage = 1;
                handler.sendEmptyMessage(134);
                if (data.size() != 0) {
                    homeList = data;
                    courseAdapter.setList(homeList);
                    listSize = homeList.size();
                }
            } else {
                // On an auto-refresh, if page 0 has a different size than before, the list is
                // cleared. For example, listSize 15 and a new page of 12 clears it, so the next
                // tick rebuilds it through the empty-list path. When the sizes match, the new data
                // is dropped.
                if (listSize != data.size()) {
                    homeList.clear();
                    listSize = 0;
                }
            }

            // 首次加载
            if (firstLoad) {
                gifAnimation.start();
                gifView.setVisibility(View.VISIBLE);
                firstLoad = false;
            }
        } else {
            // A later page is appended. An empty page tells the refresh layout there is no more
            // data.
            if (data.size() != 0) {
                if (homeList.size() == 0) {
                    homeList = data;
                } else {
                    homeList.addAll(data);
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The adapter receives the count from before this page, then loadedCount is updated.
            // For example, 15 rows plus a page of 15 calls setLastSize(15) and sets loadedCount to
            // 30.
            courseAdapter.setLastSize(loadedCount);
            courseAdapter.setList(homeList);
            refreshLayout.setVisibility(View.VISIBLE);
            gifView.setVisibility(View.GONE);
            gifAnimation.stop();
            loadedCount = homeList.size();
        }
    }

    @Override
    public void onHomeListError(String error) {
        // Both refresh states are ended. The auto-refresh is rescheduled in 10 s unless the error
        // is null or contains "HTTP 401", and in those cases the loop stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        handler.removeMessages(2021);
        if (error != null && !error.contains("HTTP 401")) {
            handler.sendEmptyMessageDelayed(2021, 10000);
        }
        AppUtil.handleErrorMessage(getActivity(), error);
    }

    /**
     * 课程列表解析
     *
     * @param courseBean 返回课程数据
     */
    @Override
    public void onAllCourse(AllCourseBean courseBean) {
        // A failed reply is retried while the incremented failCount is below 6, so five retries
        // follow the first failure and the sixth failure shows a toast and resets the counter.
        // onIsBuyCourse and onCourseInfoError share this counter, and success does not reset it.
        if (!"0".equals(courseBean.getCode())) {
            if (6 > ++failCount) {
                handler.sendEmptyMessage(142);
            } else {
                // 请求失败
                ToastUtil.show(getContext(), getString(2131755385), Toast.LENGTH_SHORT);
                failCount = 0;
            }
            return;
        }

        // Logged-in users get the purchase query, message 105, next.
        if (SpHelper.getBoolean(getContext(), "ALREADY_LOGIN", false)) {
            handler.sendEmptyMessage(105);
        } else {
            handler.sendEmptyMessage(71);
        }
        // Assigning after posting works because the posted message only runs once this callback
        // returns.
        allCourseList = courseBean.getData();
    }

    /**
     * 匹配课程信息
     *
     * @param courseInfoBean 返回课程信息
     */
    @Override
    public void onCourseInfo(CourseInfoBean courseInfoBean) {
        // teacherList is built first because findTeacherLevel, called while building each course
        // entry, searches it.
        List<CourseInfoBean.TeacherInfoBean> infoBeanList = courseInfoBean.getTeacherInfo();

        // 课程列表和老师列表初始化
        courseTypeList = new ArrayList<>();
        teacherList = new ArrayList<>();

        // 遍历老师列表放入老师名字和老师的级别
        for (int i = 0; i < infoBeanList.size(); i++) {
            teacherList.add(new ShowTeacherListBean(infoBeanList.get(i).getName(), infoBeanList.get(i).getLevel()));
        }

        // 遍历所有课程
        for (int i = 0; i < allCourseList.size(); i++) {
            // 判断课程是否可用
            if (allCourseList.get(i).isValidFlag()) {
                // Only valid courses whose options detail has "{" are parsed. A null detail
                // becomes the text "null", which has no "{", so that course is skipped, and
                // courses with a null vendor list are skipped too.
                String courseDetail = allCourseList.get(i).getOptionsDetail() + "";
                if (courseDetail.contains("{")) {
                    AllCourseBean.DataBean.optionsDetailBean bean = new Gson().fromJson(courseDetail, AllCourseBean.DataBean.optionsDetailBean.class);
                    if (bean.getList_vender() != null) {
                        // 存放至课程类型列表
                        courseTypeList.add(new ShowCourseTypeListBean(allCourseList.get(i).getGoodsId(),
                                getOrder(bean),
                                AppUtil.getCourseType(bean),
                                allCourseList.get(i).getOptionsName(),
                                allCourseList.get(i).getListPrice(),
                                calcPrice(bean, allCourseList.get(i).getListPrice(), allCourseList.get(i).getDiscountPrice(), allCourseList.get(i).getGoodsId()),
                                calcPrice(bean, allCourseList.get(i).getListPrice(), allCourseList.get(i).getDiscountPrice(), allCourseList.get(i).getGoodsId()) + "",
                                getTeacherName(bean),
                                findTeacherLevel(getTeacherName(bean)),
                                getApplicableLevel(bean),
                                bean.getCourse_num(),
                                allCourseList.get(i).getGoodsType()));
                    }
                }
            }
        }

        // 排序
        Collections.sort(courseTypeList);

        // 保存课程数据供课程界面使用
        if (courseTypeList != null && 0 != courseTypeList.size()) {
            // The cache is written only when at least one course qualified, so an empty result
            // keeps the previously cached list.
            SpHelper.putString(getActivity(), "COURSE_TYPE_LIST", new Gson().toJson(courseTypeList));
        }

        // 隐藏进度条
        LoadingDialogUtil.dismiss(getActivity());
    }

    /**
     * 查询用户已购买的课程
     *
     * @param isBuy 返回用户购买数据
     */
    @Override
    public void onIsBuyCourse(IsBuyCourseBean isBuy) {
        // The ALREADY_BUY_ALL_0_COURSE flag is true only if an item with id 8 is present. If data
        // is null, the stored flag keeps its old value.
        boolean isSuccess = "0".equals(isBuy.getCode());
        if (isSuccess) {
            List<IsBuyCourseBean.DataBean> dataBeanList = isBuy.getData();
            if (dataBeanList != null) {
                boolean alreadyBuy = false;
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (8 == dataBeanList.get(i).getId()) {
                        alreadyBuy = true;
                        break;
                    }
                }
                SpHelper.putBoolean(getContext(), "ALREADY_BUY_ALL_0_COURSE", alreadyBuy);
            }
            handler.sendEmptyMessage(71);
        } else {
            // Same retry rule as onAllCourse: retried while the shared failCount stays below 6,
            // then a toast and a reset.
            if (6 > ++failCount) {
                handler.sendEmptyMessage(105);
            } else {
                LoadingDialogUtil.dismiss(getActivity());
                ToastUtil.show(getContext(), getString(2131755385), Toast.LENGTH_SHORT);
                failCount = 0;
            }
        }
    }

    @Override
    public void onHomeBannerError(String error) {
        // The raw error text is shown in a toast and also passed to AppUtil.handleErrorMessage.
        ToastUtil.show(getContext(), error, Toast.LENGTH_SHORT);
        AppUtil.handleErrorMessage(getActivity(), error);
    }

    @Override
    public void onAllCourseError(String error) {
        // 请求失败
        ToastUtil.show(getContext(), getString(2131755385), Toast.LENGTH_SHORT);
    }

    /**
     * 玩家头像地址
     *
     * @param imgMap 返回玩家头像地址
     */
    @Override
    public void onPlayerImgMap(Map<String, String> imgMap) {
        // Persists the map and posts 111, which goes on to fetch the nationality map.
        playerImgMap = imgMap;
        handler.sendEmptyMessage(111);
        SpHelper.putMap(getContext(), "PLAYER_IMG_MAP", playerImgMap);
    }

    /**
     * 玩家国籍
     *
     * @param nationality 返回玩家国籍
     */
    @Override
    public void onPlayerNationalityMap(Map<String, String> nationality) {
        // Posting 2021 starts the auto-refresh loop. Because 2021 removes any pending copy before
        // re-posting, repeated calls do not stack ticks.
        this.nationalityMap = nationality;
        handler.sendEmptyMessage(2021);
        SpHelper.putMap(getContext(), "PLAYER_NATIONALITY_MAP", this.nationalityMap);
    }

    @Override
    public void onLiveHistoryList(LiveHistoryListBean liveHistoryListBean) {
    }

    @Override
    public void onIsBuyCourseError(String onError) {
        // 请求失败
        ToastUtil.show(getContext(), getString(2131755385), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBuyCourseRecord(BuyCourseRecordBean courseRecord) {
    }

    @Override
    public void onCourseInfoError(String onError) {
        failCount++;

        // Retries through message 71 only while attached and while failCount is below 6. Otherwise
        // the counter is reset.
        if (isAdded()) {
            if (6 > failCount) {
                handler.sendEmptyMessage(71);
            } else {
                failCount = 0;
            }
        }
    }

    @Override
    public void onLiveHistoryListError(String onError) {
    }

    @Override
    public void onBuyCourseRecordError(String onError) {
    }

    /**
     * 首页广告位
     *
     * @param jsonMap 返回首页广告位数据
     */
    @Override
    public void onHomeBanner(HomeBannerBean jsonMap) {
        // Images are collected in bannerList order so carousel positions match the indexes
        // onBannerClick uses.
        boolean isSuccess = "0".equals(jsonMap.getCode());

        if (isSuccess) {
            // 获取广告数据
            bannerList = jsonMap.getData();

            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                imageList.add(bannerList.get(i).getMaterialLink());
            }

            // 加载轮播图
            loadBanner(imageList);
        } else {
            ToastUtil.show(getContext(), jsonMap.getMsg(), Toast.LENGTH_SHORT);
        }

        // The reply's message goes to AppUtil.handleErrorMessage on both the success and failure
        // paths.
        AppUtil.handleErrorMessage(getActivity(), jsonMap.getMsg());
    }

    @Override
    public void onIsBuyCourseNew(IsBuyCourseNewBean isBuyNew) {
    }

    @Override
    public void onIsBuyCourseNewError(String onError) {
    }

    @Override
    public void onFunctionClickError(String onError) {
    }

    @Override
    public void onLiveList(LiveListBean getLiveList) {
        // 直播列表
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag before clearing stops any 2021 that is still being handled from
        // re-posting. A null token removes every pending message and callback.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null) {
            // Any stored level below 300 is saved as 0. For example, 250 becomes 0, while 300 is
            // kept.
            if (300 > SpHelper.getInt(getContext(), "USER_LEVEL", 0)) {
                SpHelper.putInt(getContext(), "USER_LEVEL", 0);
            }
            loggedIn = SpHelper.getBoolean(getContext(), "ALREADY_LOGIN", false);
        }
        super.onResume();
        // After an onStop, near the top of the page, 140 is posted at once, so the auto-refresh
        // resumes about 500 ms after returning. Beyond 20000 px it stays paused.
        if (destroyed) {
            if (scrollY < 20000) {
                handler.removeMessages(140);
                handler.sendEmptyMessage(140);
            }
            destroyed = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting 84 starts the chain: image map, nationality map, then the auto-refresh loop.
        if (playerImgMap == null) {
            handler.sendEmptyMessage(84);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending 134 and 2021 are removed. A 140 may still fire and post 2021, but `destroyed`
        // makes that tick return without loading or rescheduling.
        destroyed = true;
        handler.removeMessages(134);
        handler.removeMessages(2021);
    }

    /**
     * 排序首页推荐列表
     *
     * @param homeList 首页推荐列表
     * @return 返回排序列表
     */
    public final List<HomeListBean.DataBean> sortHomeList(List<HomeListBean.DataBean> homeList) {
        // Sorts by liveMatch "order" in descending order. For example, orders 3 and 7 put 7 first.
        // Gson reads untyped JSON numbers as Double, hence the double cast. Items where either
        // side lacks liveMatch compare as equal, and since Collections.sort is stable, they keep
        // their relative order.
        Collections.sort(homeList, (o1, o2) -> {
            Map<String, Object> o2Map = (Map<String, Object>) o2.getFeed();
            Map<String, Object> o1Map = (Map<String, Object>) o1.getFeed();
            Map<String, Object> o2LiveMatch = (Map<String, Object>) o2Map.get("liveMatch");
            Map<String, Object> o1LiveMatch = (Map<String, Object>) o1Map.get("liveMatch");

            // 避免空指针异常
            if (o2LiveMatch != null && o1LiveMatch != null) {
                int o2Order = (int) ((double) o2LiveMatch.get("order"));
                int o1Order = (int) ((double) o1LiveMatch.get("order"));
                return Integer.valueOf(o2Order + "").compareTo(Integer.valueOf(o1Order + ""));
            }

            return 0;
        });

        return homeList;
    }

    /**
     * 获取排序大小
     *
     * @param courseDetail 课程信息
     * @return 返回排序
     */
    public final int getOrder(AllCourseBean.DataBean.optionsDetailBean courseDetail) {
        return courseDetail.getOrder();
    }

    /**
     * 获取老师名字
     *
     * @param courseDetail 课程信息
     * @return 返回老师模板，没有则返回老师
     */
    public final String getTeacherName(AllCourseBean.DataBean.optionsDetailBean courseDetail) {
        // The teacher template is preferred, and the plain teacher name is used only when the
        // template is null.
        return courseDetail.getTeacherTemplate() == null ? courseDetail.getTeacher() : courseDetail.getTeacherTemplate();
    }

    /**
     * 获取课程计算的价格
     *
     * @param courseDetail 课程信息
     * @param listPrice 市场价
     * @param discountPrice 折扣
     * @param goodsId 商品id
     * @return 返回课程计算之后的价格
     */
    public final float calcPrice(AllCourseBean.DataBean.optionsDetailBean courseDetail, float listPrice, float discountPrice, int goodsId) {
        // Only goods id 30 recomputes the price, as list price divided by lessons and by duration,
        // times 60. For example, 1200 / 10 / 30 * 60 = 240. All other goods return the discount
        // price unchanged.
        float courseOptionPrice = discountPrice;
        // 计算公式
        if (30 == goodsId) {
            courseOptionPrice = (listPrice / courseDetail.getLessons() / courseDetail.getDuration()) * 60;
        }
        return courseOptionPrice;
    }

    /**
     * 获取课程适用的用户水平
     *
     * @param courseDetail 课程信息
     * @return 返回课程适用的用户水平，有适用级别则返回，为空则为学生级别
     */
    public final String getApplicableLevel(AllCourseBean.DataBean.optionsDetailBean courseDetail) {
        // The applicable level is preferred, and the student level is used only when it is null.
        return courseDetail.getApplicable_level() == null ? courseDetail.getStudent_level() : courseDetail.getApplicable_level();
    }

    /**
     * 找到老师等级
     *
     * @param teacherName 老师名字
     * @return 返回老师等级
     */
    public final String findTeacherLevel(String teacherName) {
        // 筛选一个老师的名字
        if (teacherName.contains("、")) {
            // Only the first of several names joined by "、" is looked up. For example, "A、B"
            // becomes "A".
            teacherName = teacherName.split("、")[0];
        }

        String level = "";
        // 从所有老师列表信息中找到老师的等级
        for (int i = 0; i < teacherList.size(); i++) {
            if (teacherList.get(i).getName().equals(teacherName)) {
                level = teacherList.get(i).getTeacherLevel();
            }
        }

        return level;
    }

    /**
     * SAVE_SITUATION_TYPE_IS_RANK picks whether the rank or the casual saved game is checked. With
     * a saved intent string, a dialog offers to resume it or discard it. With none, the AI game
     * opens directly. If the string cannot be parsed, the method returns without any dialog.
     */
    public static void showSituationDialog(Activity activity) {
        ConfirmDialog Confirm = new ConfirmDialog(activity);
        if (SpHelper.getBoolean(activity, "SAVE_SITUATION_TYPE_IS_RANK", false)) {
            // 找到段位保存的运行intent
            String intentUrl = SpHelper.getString(activity, "RANK_SITUATION_INTENT", "");
            if (!"".equals(intentUrl)) {
                // 解析保存的intent
                Intent parseIntent;
                try {
                    parseIntent = Intent.parseUri(intentUrl, 0);
                } catch (URISyntaxException e) {
                    return;
                }
                Confirm.setOnCancelClickListener(() -> clearRankSituation(activity));
                Confirm.setOnConfirmClickListener(() -> startRankSituation(activity, parseIntent));
                Confirm.showDialog(
                        activity.getString(2131756060),
                        activity.getString(2131755504),
                        activity.getString(2131755263)
                );
            } else {
                Intent intent = new Intent(activity, PlayAiActivity.class);
                activity.startActivity(intent);
            }
        } else {
            // 保存的intent
            String intentUrl = SpHelper.getString(activity, "CASUAL_SITUATION_INTENT", "");
            if (!"".equals(intentUrl)) {
                // 解析保存的intent
                Intent parseIntent;
                try {
                    parseIntent = Intent.parseUri(intentUrl, 0);
                } catch (URISyntaxException e) {
                    return;
                }
                Confirm.setOnCancelClickListener(() -> clearCasualSituation(activity));
                Confirm.setOnConfirmClickListener(() -> startCasualSituation(activity, parseIntent));
                Confirm.showDialog(
                        activity.getString(2131755206),
                        activity.getString(2131755504),
                        activity.getString(2131755263)
                );
            } else {
                Intent intent = new Intent(activity, PlayAiActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 开启随意对弈游戏
     *
     * @param activity 上下文
     * @param intent 意图
     */
    public static void startCasualSituation(Activity activity, Intent intent) {
        // The saved position is copied into the intent before both keys are cleared, so the order
        // matters. The game starts for a result with request code 58.
        intent.putExtra("CASUAL_SITUATION", SpHelper.getString(activity, "CASUAL_SITUATION", ""));

        SpHelper.putString(activity, "CASUAL_SITUATION_INTENT", "");
        SpHelper.putString(activity, "CASUAL_SITUATION", "");

        activity.startActivityForResult(intent, 58);
    }


    /**
     * 开启段位对弈游戏
     *
     * @param activity 上下文
     * @param intent 意图
     */
    public static void startRankSituation(Activity activity, Intent intent) {
        // Same order as the casual case: the rank position is read into the intent first, then the
        // stored keys are cleared, and the game starts with request code 58.
        intent.putExtra("RANK_SITUATION", SpHelper.getString(activity, "RANK_SITUATION", ""));

        SpHelper.putString(activity, "RANK_SITUATION_INTENT", "");
        SpHelper.putString(activity, "RANK_SITUATION", "");

        activity.startActivityForResult(intent, 58);
    }

    /**
     * 清除段位对弈数据
     *
     * @param activity 上下文
     */
    public static void clearRankSituation(Activity activity) {
        // Clearing both the saved intent and its position means the next call to
        // showSituationDialog opens the AI game directly.
        SpHelper.putString(activity, "RANK_SITUATION_INTENT", "");
        SpHelper.putString(activity, "RANK_SITUATION", "");
    }

    /**
     * 清除随意对弈数据
     *
     * @param activity 上下文
     */
    public static void clearCasualSituation(Activity activity) {
        // Clearing both keys here has the same effect for the casual saved game.
        SpHelper.putString(activity, "CASUAL_SITUATION_INTENT", "");
        SpHelper.putString(activity, "CASUAL_SITUATION", "");
    }
}
