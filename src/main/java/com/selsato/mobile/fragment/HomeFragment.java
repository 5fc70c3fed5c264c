/*
 * Drives the home screen: a banner, entry buttons that open other activities, and a list of live
 * and past matches fed by a presenter. Four loads (live list, first history page, config, stats)
 * start together; each success sets one bit in loadedFlags, and the list appears only once all
 * four have arrived, after which the counter is pushed past 15 so later results update the adapter
 * instead. A shared retryCount limits re-requests after failures. A Handler runs paging, single
 * live reloads and a five-second live poll, and the overrides f(), D(), g() and F() post or remove
 * its messages.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.LiveMatchAdapter;
import com.selsato.mobile.activity.AnalysisActivity;
import com.selsato.mobile.activity.CasualSettingsActivity;
import com.selsato.mobile.activity.KifuLibraryActivity;
import com.selsato.mobile.activity.LiveListActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.PuzzlePlayActivity;
import com.selsato.mobile.activity.RankSettingsActivity;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.activity.RecognitionActivity;
import com.selsato.mobile.activity.ReportActivity;
import com.selsato.mobile.activity.SubjectSettingsActivity;
import com.selsato.mobile.activity.loader.BannerImageLoader;
import com.selsato.mobile.activity.view.HomeView;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveListBean;
import com.selsato.mobile.presenter.HomePresenterImpl;
import com.selsato.mobile.presenter.contract.HomePresenter;
import com.selsato.mobile.manager.ScrollSpeedLinearLayoutManager;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.ms.banner.Banner;
import ui.TransformerTypes;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.rankPlay)
    LinearLayout rankPlay;
    @BindView(R.id.casualPlay)
    LinearLayout casualPlay;
    @BindView(R.id.subjectPlay)
    LinearLayout subjectPlay;
    @BindView(R.id.analysis)
    LinearLayout analysis;
    @BindView(R.id.report)
    LinearLayout report;
    @BindView(R.id.kifuLibrary)
    LinearLayout kifuLibrary;
    @BindView(R.id.puzzle_play)
    LinearLayout puzzle_play;
    @BindView(R.id.homeRank)
    ImageView homeRank;
    @BindView(R.id.homeCasual)
    ImageView homeCasual;
    @BindView(R.id.homeSubject)
    ImageView homeSubject;
    @BindView(R.id.homeReport)
    ImageView homeReport;
    @BindView(R.id.homeKifuLib)
    ImageView homeKifuLib;
    @BindView(R.id.homeAnalysis)
    ImageView homeAnalysis;
    @BindView(R.id.homeLive)
    ImageView homeLive;
    @BindView(R.id.homeCamera)
    ImageView homeCamera;
    @BindView(R.id.homeRecharge)
    ImageView homeRecharge;
    @BindView(R.id.homeHelp)
    ImageView homeHelp;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gifView)
    GifImageView gifView;
    @BindView(R.id.live)
    LinearLayout live;
    @BindView(R.id.recharge)
    LinearLayout recharge;
    @BindView(R.id.guide)
    Button guide;
    @BindView(R.id.camera)
    LinearLayout camera;

    /**
     * Created in initView with the handler and this fragment; it gets the full data set once in
     * showContent and partial updates afterwards.
     */
    private LiveMatchAdapter adapter;
    private ArrayList<Integer> bannerImages;
    /**
     * Replaced as a whole by every live-list success, then sorted in place.
     */
    private List<LiveListBean.LiveData> liveList;
    /**
     * Holds only the latest history page received, not all pages so far.
     */
    private List<LiveListBean.LiveData> historyList;
    private Map<String, String> statsMap;
    private Map<String, String> configMap;
    private GifDrawable gifDrawable;
    /**
     * Read from preferences in D(); it gates the rank, recharge and puzzle buttons.
     */
    private boolean loggedIn;
    /**
     * Stored level; D() forces anything below 300 to 0, and 0 sends the rank button to the casual
     * settings screen.
     */
    private int userLevel;
    // Bits 1, 2, 4 and 8 mark the four initial loads; 15 means all of them arrived.
    private int loadedFlags = 0;
    /**
     * Index of the last history page requested; it starts at 0 from initView and message 1 caps it
     * at 3, so at most four pages of 20, or 80 matches, are fetched.
     */
    private int page = 0;
    // 1: load more history, 2: load live list, 3: refresh and poll the live list every 5 seconds
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    if(w()) {
                        // A synthetic ACTION_CANCEL is sent to the list before paging, which
                        // cancels any touch gesture still in progress on it.
                        recyclerView.dispatchTouchEvent(MotionEvent.obtain((SystemClock.uptimeMillis()
                                ), (SystemClock.uptimeMillis()), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                        // Example: three load-more messages request pages 1, 2 and 3; on the
                        // fourth, page is already 3, so the footer switches to no-more-data and
                        // nothing is fetched.
                        if (page == 3) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                            Map<String, Object> map = new HashMap<>();
                            map.put("page", page);
                            map.put("size", 20);
                            ((HomePresenter) presenter).loadLiveHistory(map);
                        }
                    }
                    break;
                case 2:
                    if(w())
                        ((HomePresenter)presenter).loadLiveList();
                    break;
                case 3:
                    if(w()) {
                        refreshLayout.finishRefresh();
                        // Queuing the same message again for five seconds later makes this case
                        // repeat until message 3 is removed by onRefresh, g() or F().
                        sendEmptyMessageDelayed(3, 5000);
                        ((HomePresenter) presenter).loadLiveList();
                    }
                    break;
            }
        }
    };
    /**
     * Shared by all four loads: each failure pre-decrements it before retrying, so from 4 the
     * failures together allow three retries before the error toast; showContent and reload set it
     * back to 4.
     */
    private int retryCount = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        rankPlay.setOnClickListener(this);
        casualPlay.setOnClickListener(this);
        analysis.setOnClickListener(this);
        report.setOnClickListener(this);
        live.setOnClickListener(this);
        camera.setOnClickListener(this);
        kifuLibrary.setOnClickListener(this);
        recharge.setOnClickListener(this);
        subjectPlay.setOnClickListener(this);
        guide.setOnClickListener(this);
        puzzle_play.setOnClickListener(this);

        AnimationHelper animationHelper = new AnimationHelper(getContext());
        animationHelper.addLogo(logo);
        animationHelper.addBanner(banner);
        animationHelper.addIcon(homeRank);
        animationHelper.addIcon(homeCasual);
        animationHelper.addIcon(homeSubject);
        animationHelper.addIcon(homeReport);
        animationHelper.addIcon(homeKifuLib);
        animationHelper.addIcon(homeAnalysis);
        animationHelper.addIcon(homeLive);
        animationHelper.addIcon(homeCamera);
        animationHelper.addIcon(homeRecharge);
        animationHelper.addIcon(homeHelp);
        // Picks the loading animation by the stored theme; it keeps playing until showContent
        // stops and hides it.
        gifView.setImageResource("THEME_BLACK".equals(SpUtils.getTheme(getContext())) ?
                R.drawable.logo_loading_label : R.drawable.logo_loading_label_b);
        gifDrawable = (GifDrawable) gifView.getDrawable();
        gifDrawable.start();
        bannerImages = new ArrayList<>();
        initBannerImages();
        setupBanner(bannerImages);
        ((HomePresenter)presenter).loadLiveList();
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        map.put("size", 20);
        ((HomePresenter)presenter).loadLiveHistory(map);
        ((HomePresenter)presenter).loadConfig();
        ((HomePresenter)presenter).loadStats();
        // Pull-to-refresh restarts the live poll, and pulling up for more posts message 1.
        refreshLayout.setOnRefreshListener((OnRefreshListener)this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener)this::onLoadMore);
        adapter = new LiveMatchAdapter(getContext(), handler, this);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, the item animator does not cross-fade rows that are rebound
        // by a change notification.
        if (itemAnimator!=null){
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Removing any queued message 3 first keeps a single poll chain; without it each pull
        // would start another five-second loop.
        handler.removeMessages(3);
        handler.sendEmptyMessage(3);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        handler.sendEmptyMessage(1);
    }

    private void initBannerImages() {
        bannerImages.add(R.mipmap.banner1);
        bannerImages.add(R.mipmap.banner2);
        bannerImages.add(R.mipmap.banner3);
        bannerImages.add(R.mipmap.banner4);
    }

    private void setupBanner(List<Integer> bannerImages) {
        banner.setAutoPlay(true).setIndicatorRes(R.drawable.dot_selected, R.drawable.dot_shape).setPages(bannerImages, new BannerImageLoader()).setBannerAnimation(TransformerTypes.scaleRightTransformer).start();
        banner.setOnBannerClickListener((items, position) -> onBannerClick(items, position));
    }

    private void onBannerClick(List items, int position) {
        if (4 == position) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.bilibili.com/video/BV1hK4y187dY")));
        }
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    private void reload() {
        // Called when a live-list success arrives after the retry budget is used up: it resets the
        // budget and requests all four loads again, history from page 0.
        retryCount = 4;
        ((HomePresenter)presenter).loadLiveList();
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        map.put("size", 20);
        ((HomePresenter)presenter).loadLiveHistory(map);
        ((HomePresenter)presenter).loadConfig();
        ((HomePresenter)presenter).loadStats();
    }

    @Override
    public void f() {
        super.f();
        // Message 3 reloads the live list at once and then keeps polling every five seconds.
        handler.sendEmptyMessage(3);
    }

    @Override
    public void D() {
        super.D();
        if (getContext() != null) {
            // Example: a stored level of 250 becomes 0 and is written back, so the rank button
            // later opens casual settings; a level of 300 or more is kept.
            userLevel = SpUtils.get(getContext(), "USER_LEVEL", 0);
            if (300 > userLevel) {
                userLevel = 0;
                SpUtils.put(getContext(), "USER_LEVEL", userLevel);
            }
            loggedIn = SpUtils.get(getContext(), "ALREADY_LOGIN", false);
        }
        // Message 2 asks for one fresh live list without scheduling further polls.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void g() {
        super.g();
        // Stops the live poll by dropping its pending message; queued paging or single reloads
        // still run.
        handler.removeMessages(3);
    }

    private void showContent(){
        // The view work is skipped when the fragment has lost its host or context, but the retry
        // reset and the counter step below still happen.
        if(isAdded()&&getContext()!=null){
            adapter.setData(liveList, historyList, statsMap, configMap);
            gifDrawable.stop();
            gifView.setVisibility(View.GONE);
        }
        retryCount = 4;
        // 15 plus one gives 16, and OR-ing any of the bits 1, 2, 4 or 8 into 16 gives a value from
        // 17 to 31, so the ==15 test never matches again and the >15 branches take every later
        // result.
        loadedFlags++;
    }

    @Override
    protected HomePresenter createPresenter() {
        // The base class's presenter field is cast to HomePresenter throughout, which holds
        // because this returns a HomePresenterImpl bound to this fragment.
        return new HomePresenterImpl(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public void onStatsLoaded(Map<String, String> stats) {
        // Results can arrive after the fragment is detached; returning early avoids touching views
        // or a null context.
        if(!isAdded())
            return;
        statsMap = stats;
        loadedFlags |= 1;
        if(loadedFlags == 15)
            showContent();
    }

    @Override
    public void onStatsFailed(String errer) {
        if(!isAdded())
            return;
        // Example: with retryCount at 1 the pre-decrement gives 0, so no retry is sent and the
        // network error toast is shown instead.
        if(--retryCount>0) {
            ((HomePresenter) presenter).loadStats();
        }else
            ToastUtils2.show(getContext(), a(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void onConfigLoaded(Map<String, String> config) {
        if(!isAdded())
            return;
        configMap = config;
        loadedFlags |= 2;
        if(loadedFlags == 15)
            showContent();
    }

    @Override
    public void onConfigFailed(String error) {
        if(!isAdded())
            return;
        if(--retryCount>0)
            ((HomePresenter)presenter).loadConfig();
        else
            ToastUtils2.show(getContext(), a(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void onLiveListLoaded(LiveListBean liveListBean) {
        if(!isAdded())
            return;

        ArrayList<LiveListBean.LiveData> list = new ArrayList<>();
        // Each wrapper holds one match, and unwrapping keeps the received order until the sort
        // below.
        for(LiveListBean.dataWrap dw : liveListBean.getData()) {
            list.add(dw.getLiveMatch());
        }

        liveList = list;
        // Arrays.sort on an Object[] uses the natural ordering, so LiveData must implement
        // Comparable or this throws ClassCastException.
        Object[] arr = liveList.toArray();
        Arrays.sort(arr);
        // The iterator walks the list in step with the sorted array and overwrites each slot, so
        // liveList ends up sorted with every match flagged live.
        ListIterator<LiveListBean.LiveData> it = liveList.listIterator();
        for(Object obj : arr) {
            LiveListBean.LiveData match = (LiveListBean.LiveData) obj;
            match.setLive(true);
            it.next();
            it.set(match);
        }
        loadedFlags |= 4;
        // Before the first display a new live list only waits for the other loads; after it, each
        // live list goes straight to the adapter.
        if(loadedFlags == 15)
            showContent();
        else if(loadedFlags>15)
            adapter.updateLive(liveList);
        // A live-list success after the retry budget ran out starts a full reload of all four
        // loads.
        if (retryCount <= 0) {
            reload();
        }

    }

    @Override
    public void onLiveListFailed(String error) {
        if(!isAdded())
            return;
        // Unlike the other failure handlers, this one shows no toast once the retries run out.
        if(--retryCount>0)
            ((HomePresenter)presenter).loadLiveList();
    }

    @Override
    public void onLiveHistoryLoaded(LiveHistoryListBean liveHistoryListBean) {
        if(!isAdded())
            return;
        List<LiveListBean.LiveData> list = liveHistoryListBean.getData().getMatches();
        historyList = list;
        loadedFlags |= 8;
        if(loadedFlags == 15)
            showContent();
        else if(loadedFlags>15) {
            // An empty page tells the footer there is nothing more to load; otherwise the footer
            // is closed and the adapter gets this page.
            if (list.size() == 0)
                refreshLayout.finishLoadMoreWithNoMoreData();
            else {
                refreshLayout.finishLoadMore();
                adapter.setHistory(historyList);
            }
        }

    }

    @Override
    public void onLiveHistoryFailed(String error) {
        if(!isAdded())
            return;
        // The footer is closed before any retry so the load-more spinner does not stay open while
        // the retry runs.
        refreshLayout.finishLoadMore();
        // The retry asks again for the page that failed.
        if(--retryCount>0) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("size", 20);
            ((HomePresenter) presenter).loadLiveHistory(map);
        } else
            ToastUtils2.show(getContext(), a(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void F() {
        super.F();
        // Drops every pending message, the poll and any paging or reload request alike, so nothing
        // queued runs after this.
        handler.removeCallbacksAndMessages(null);
    }
    @Override

    public void onClick(View v) {
        // Rank, recharge and puzzle require loggedIn and otherwise open LoginActivity; the other
        // entries open their screens directly.
        switch (v.getId()) {
            case R.id.rankPlay:
                if (loggedIn) {
                    // Level 0, which D() also assigns to any stored level under 300, opens casual
                    // settings with TITLE_TEXT "rankPlay" instead of the rank settings screen.
                    if (userLevel == 0) {
                        Intent intent = new Intent(getActivity(), CasualSettingsActivity.class);
                        intent.putExtra("TITLE_TEXT", "rankPlay");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), RankSettingsActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.casualPlay:
                Intent intent = new Intent(getActivity(), CasualSettingsActivity.class);
                intent.putExtra("TITLE_TEXT", "casualPlay");
                startActivity(intent);
                break;
            case R.id.subjectPlay:
                startActivity(new Intent(getActivity(), SubjectSettingsActivity.class));
                break;
            case R.id.analysis:
                Intent intent1 = new Intent(getActivity(), AnalysisActivity.class);
                intent1.putExtra("DNAK", true);
                startActivity(intent1);
                break;
            case R.id.report:
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            case R.id.kifuLibrary:
                startActivity(new Intent(getActivity(), KifuLibraryActivity.class));
                break;
            case R.id.recharge:
                if (loggedIn) {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.puzzle_play:
                if (loggedIn) {
                    startActivity(new Intent(getActivity(), PuzzlePlayActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.camera:
                startActivity(new Intent(getActivity(), RecognitionActivity.class));
                break;
            case R.id.live:
                startActivity(new Intent(getActivity(), LiveListActivity.class));
                break;
            default:
                break;
        }
    }
}
