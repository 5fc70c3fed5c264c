/*
 * Builds the home screen as a vlayout feed with five sections in a fixed order: banner, grid,
 * title, live and content. onViewCreated first shows cached banner and default data, then wires
 * LiveData observers that push view-model results into the section adapters. A RefreshLoadDelegate
 * drives pull-to-refresh and paging of the content section. While the fragment is visible, a
 * repeating timer reloads the live list, but only when an edge of the live section is on screen. A
 * shared EventBus subscription receives banner ad clicks posted by BannerViewAdapter and records
 * them through the view model.
 */
package com.selsato.group_home.home.v;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.timer.TimerManager;

import app.event.EventBus;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.group_home.home.v.vadapter.VHomeArticleReportAdapter;
import com.selsato.group_home.home.v.vadapter.VHomeBannerAdapter;
import com.selsato.group_home.home.v.vadapter.VHomeTitleAdapter;
import com.selsato.group_home.home.v.vadapter.VHomeVajraAdapter;
import com.selsato.group_home.home.v.vadapter.convert.HomeFeedDataConvert;
import com.selsato.group_home.home.vm.HomeViewModel;
import com.selsato.main.m.entity.ModuleUpdateEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.FragmentHomeNewBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.synera.b_applib.coreui.mvvm.MvvmBindingFragment;
import com.synera.b_applib.recycle_adapter.adapter.delegate.LOADMODE;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import com.selsato.mobile.utils.LogUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class HomeFragment extends MvvmBindingFragment<FragmentHomeNewBinding, HomeViewModel> {

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private VHomeBannerAdapter vHomeBannerAdapter;
    private VHomeVajraAdapter vHomeVajraAdapter;
    private VHomeTitleAdapter vHomeTitleAdapter;
    private VHomeArticleReportAdapter vHomeLiveAdapter;//直播栏目
    private VHomeArticleReportAdapter vHomeArticleReportAdapter;//内容栏目
    private RefreshLoadDelegate refreshLoadDelegate;
    private HomeFeedDataConvert secondConvert;
    /**
     * Stays null when the theme's gift drawable is not a GifDrawable, which turns showGiftView
     * into a no-op.
     */
    private GifDrawable drawable;
    private TimerManager handler;

    /**
     * Timer id used both to schedule and to cancel the refresh loop; the period is 10,000 ms.
     */
    private final int MSG_REFRESH_FEED_CYCLE_TYPE = 100;
    private final int MSG_REFRESH_FEED_CYCLE_TIME = 10000;
    private final String TAG = "HomeFragment";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The black theme gets a different gift image; the drawable type is checked right after
        // because only a GIF can be started and stopped.
        dataBinding.giftImageView.setImageResource("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext())) ?
                R.drawable.gift_zhu : R.drawable.gift_icon);
        if (dataBinding.giftImageView.getDrawable() instanceof GifDrawable) {
            drawable = (GifDrawable) dataBinding.giftImageView.getDrawable();
        }
        handler = new TimerManager();
        secondConvert = new HomeFeedDataConvert();
        vHomeBannerAdapter = new VHomeBannerAdapter(getActivity());
        vHomeVajraAdapter = new VHomeVajraAdapter(getActivity());
        // This listener returns in every case, so grid item taps trigger nothing here.
        vHomeVajraAdapter.setOnItemListener(type -> {
            if (type == null) {
                return;
            }
        });
        vHomeLiveAdapter = new VHomeArticleReportAdapter(getActivity());
        vHomeTitleAdapter = new VHomeTitleAdapter();
        vHomeArticleReportAdapter = new VHomeArticleReportAdapter(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        dataBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // Adapters are laid out in the order they are added. shouldRefresh relies on banner, grid
        // and title coming before the live section when it computes item positions.
        delegateAdapter.addAdapter(vHomeBannerAdapter);
        delegateAdapter.addAdapter(vHomeVajraAdapter);
        delegateAdapter.addAdapter(vHomeTitleAdapter);
        delegateAdapter.addAdapter(vHomeLiveAdapter);
        delegateAdapter.addAdapter(vHomeArticleReportAdapter);
        dataBinding.recyclerView.setAdapter(delegateAdapter);
        // With no item animator, the periodic live-list reloads redraw without change animations.
        dataBinding.recyclerView.setItemAnimator(null);

        // Paging starts at index 1. A refresh reloads banners, the live list and the first content
        // page; load-more requests only the next content page.
        refreshLoadDelegate = RefreshLoadDelegate.builder(getActivity())
                .observeRefresh(dataBinding.refresh)
                .observeAdapter(vHomeArticleReportAdapter).setStartIndex(1)
                .subscribeRefresh((pageIndex, pageSize) -> {
                    getBannerList();
                    viewModel.loadList();
                    viewModel.loadHomeList(pageIndex, pageSize);
                }).subscribeLoadMore(viewModel::loadHomeList)
                .build();

        // Clicks on either feed section are recorded only when the item supplies a non-empty event
        // name.
        vHomeLiveAdapter.setOnItemClickListener((view1, position, event) -> {
            if (!TextUtils.isEmpty(event)) {
                viewModel.recordFunctionClick(position, event);
            }
        });

        vHomeArticleReportAdapter.setOnItemClickListener((view12, position, event) -> {
            if (!TextUtils.isEmpty(event)) {
                viewModel.recordFunctionClick(position, event);
            }
        });

        // 先显示缓存数据, 再请求最新数据
        HomeBannerEntity pageEntity = new HomeBannerEntity();
        // The banner section is seeded from stored banner data, and the grid and title sections
        // from their defaults, so the screen is filled before any request returns.
        pageEntity.data = SharedPreferencesUtil.getHomeBannersData(getActivity());
        vHomeBannerAdapter.addRLData(pageEntity);
        vHomeVajraAdapter.createDefaultData();
        vHomeTitleAdapter.createDefaultData();

        viewModel.getHomeListLiveData().observe(getViewLifecycleOwner(), listEntity -> {
            // Every emission is stored as JSON under BANNER_JSON before it is shown; loadBanner
            // also ends any pending refresh.
            SharedPreferencesUtil.putStringSpForJson(getContext(), BANNER_JSON, new Gson().toJson(listEntity));
            loadBanner(listEntity);
        });

        viewModel.getListLiveData().observe(getViewLifecycleOwner(), listEntity -> {
            // Any live-list result ends the refresh spinner and hides the gift animation.
            dataBinding.refresh.finishRefresh();
            showGiftView(false);
            try {
                listEntity.data = listSort(listEntity.data);
                vHomeLiveAdapter.setList(secondConvert.setEntityData(listEntity).convert());
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
                vHomeLiveAdapter.setList(secondConvert.setEntityData(listEntity).convert());
            }
        });
        viewModel.getBannerLiveData().observe(getViewLifecycleOwner(), listEntity -> {
            showGiftView(false);
            // A null result is reported to the delegate as a failed request, so it can restore its
            // refresh or paging state.
            if (listEntity == null) {
                refreshLoadDelegate.onRequestFail();
                return;
            }
            // A refresh converts the whole entity with setEntityData; load-more uses loadEntitys
            // instead, and both results go to the delegate.
            if (refreshLoadDelegate.getLoadMode() == LOADMODE.MODE_REFRESH) {
                refreshLoadDelegate.addRLData(secondConvert.setEntityData(listEntity).convert());
            } else {
                refreshLoadDelegate.addRLData(secondConvert.loadEntitys(listEntity));
            }
        });
        viewModel.getNationLiveData().observe(getViewLifecycleOwner(), nationImgEntity -> {
            // Both maps are cached and applied only together, and only when the entity is non-null
            // and neither map fails the MapUtils.isEmpty check.
            if (nationImgEntity == null || MapUtils.isEmpty(nationImgEntity.img) || MapUtils.isEmpty(nationImgEntity.nation)) {
                return;
            }
            SharedPreferencesUtil.putHashMapData(getContext(), "PLAYER_IMG_MAP", nationImgEntity.img);
            SharedPreferencesUtil.putHashMapData(getContext(), "PLAYER_NATIONALITY_MAP", nationImgEntity.nation);
            vHomeArticleReportAdapter.setImageNation(nationImgEntity.img, nationImgEntity.nation);
            vHomeLiveAdapter.setImageNation(nationImgEntity.img, nationImgEntity.nation);
        });

        viewModel.getIsBuyCourseLiveData().observe(getViewLifecycleOwner(), new Observer<List<ModuleUpdateEntity.ModuleUpdateBean>>() {
            @Override
            public void onChanged(List<ModuleUpdateEntity.ModuleUpdateBean> moduleUpdateBeans) {
                // Goes through the static accessor to reach the grid adapter and update its dots
                // with the bought-course list.
                getVajraAdapter(HomeFragment.this).setDots(moduleUpdateBeans);
            }
        });

        getBannerList();
        // The initial request uses page 1, matching the delegate's start index, with a page size
        // of 15.
        viewModel.loadHomeList(1, 15);
        // Nation images are requested only while no image map is stored; the nation observer
        // stores one under PLAYER_IMG_MAP once both maps arrive.
        if (StringUtils.isEmpty(SharedPreferencesUtil.getStringSpForJson(getContext(), "PLAYER_IMG_MAP", 0))) {
            viewModel.loadNationImages();
        }

        // The gift animation plays until the first live-list or banner result hides it.
        showGiftView(true);

        if (SharedPreferencesUtil.getBoolean(getContext(), "ALREADY_LOGIN", false)) {
            viewModel.checkBoughtCourses();
        }
        // 接收广告栏位点击事件
        EventBus.subscribe(BannerViewAdapter.BANNER_VIEW_EVENT, (method, msg) -> {
            // Fast double clicks are dropped, so one tap saves the ad click once; the event data
            // is the banner id string posted by toJD.
            if (BannerViewAdapter.BANNER_VIEW_AD_CLICK.equals(method) && !BaseUtils.isFastDoubleClick()) {
                String bannerId = msg.data.toString();
                viewModel.saveBannerAd(bannerId);
            }
        });

        LogUtil.d("TAG", "reportPkg: " + BaseUtils.isLogin(getContext()) + " " + SharedPreferencesUtil.getIntSp(getContext(), "REPORT_GO_PKG_2", 0));

        if (BaseUtils.isLogin(getContext())) {
            if (SharedPreferencesUtil.getIntSp(getContext(), "REPORT_GO_PKG_2", 0) == 0) {
                // The flag is set before reporting, so the package report is sent at most once per
                // stored flag, even if the request fails.
                SharedPreferencesUtil.putIntSp(getContext(), "REPORT_GO_PKG_2", 1);
                viewModel.reportPackageContext(BaseUtils.getReportGoInstall(getContext()));
            }
        }
    }

    // 开启定时器循环刷新后端数据
    @Override
    public void onVisible(boolean isVisibleToUser) {
        // The loop runs only while the fragment is visible and is cancelled by id when it is
        // hidden; each tick reloads the live list only when shouldRefresh allows it.
        if (isVisibleToUser) {
            // 间隔10秒判断刷新后台数据
            handler.scheduleIntervalOnNext(this,
                    MSG_REFRESH_FEED_CYCLE_TYPE, MSG_REFRESH_FEED_CYCLE_TIME, 500L, e -> {
                        if (shouldRefresh()) {
                            viewModel.loadList();
                        }
            });
        } else {
            handler.cancel(MSG_REFRESH_FEED_CYCLE_TYPE);
        }
    }

    /**
     * Sorts in place by each item's liveMatch "order", descending. For orders 1 and 3, the
     * comparator returns 3.compareTo(1) = 1, so the item with order 3 comes first. Any pair where
     * either item lacks liveMatch compares as equal.
     */
    private List<HomeListEntity.DataBean> listSort(List<HomeListEntity.DataBean> list) {
        Collections.sort(list, (data1, data2) -> {
            Map feedMap = (Map) data2.feed;
            Map feedMap2 = (Map) data1.feed;

            Map liveMap = (Map) feedMap.get("liveMatch");
            Map liveMap2 = (Map) feedMap2.get("liveMatch");
            if (liveMap2 == null || liveMap == null) {
                return 0;
            }
            // The order value is unboxed as a Double and truncated to an int, so 2.0 becomes 2.
            int order2 = (int) ((double) liveMap.get("order"));
            int order1 = (int) ((double) liveMap2.get("order"));

            Integer i2 = Integer.valueOf(order2 + "");
            Integer i1 = Integer.valueOf(order1 + "");

            return i2.compareTo(i1);
        });
        return list;
    }

    private void getBannerList() {
        viewModel.loadBanners();
    }

    private void showGiftView(boolean show) {
        if (drawable == null) return;
        if (show) {
            drawable.start();
            dataBinding.giftImageView.setVisibility(View.VISIBLE);
        } else {
            // Hiding happens only while the GIF is playing, so repeated hide calls do nothing.
            if (drawable.isPlaying()) {
                dataBinding.giftImageView.setVisibility(View.GONE);
                drawable.stop();
            }
        }
    }

    private void loadBanner(HomeBannerEntity models) {
        // Ends the refresh spinner because a banner result can be the last response of a
        // pull-to-refresh.
        dataBinding.refresh.finishRefresh();
        vHomeBannerAdapter.addRLData(models);
    }

    public void goTop() {
        dataBinding.recyclerView.smoothScrollToPosition(0);
    }

    private boolean shouldRefresh() {
        if (this.vHomeLiveAdapter == null || this.virtualLayoutManager == null) {
            return false;
        }
        // nStartLine is the position of the last title item, and nEndLine is the position of the
        // last live item. With one item each in banner, grid and title, plus four live items, they
        // are 2 and 6.
        int nStartLine = vHomeBannerAdapter.getItemCount() + vHomeVajraAdapter.getItemCount() + vHomeTitleAdapter.getItemCount() - 1;
        int nEndLine = nStartLine + vHomeLiveAdapter.getItemCount();
        try {
            int firstVisibleItemPosition = this.virtualLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = this.virtualLayoutManager.findLastVisibleItemPosition();
            if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
                return false;
            }
            // Returns true only when one of the two boundary positions is visible. With 2 and 6, a
            // visible range of 0 to 3 refreshes, while a range of 3 to 5 does not.
            return (nStartLine >= firstVisibleItemPosition && nStartLine <= lastVisibleItemPosition)
                    || (nEndLine >= firstVisibleItemPosition && nEndLine <= lastVisibleItemPosition);
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
            return false;
        }
    }

    public static final String BANNER_JSON = "BANNER_JSON";

    /**
     * Static accessor that lets the anonymous observer reach the grid adapter.
     */
    public static VHomeVajraAdapter getVajraAdapter(HomeFragment homeFragment) {
        return homeFragment.vHomeVajraAdapter;
    }
}
