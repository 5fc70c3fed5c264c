/*
 * Shows one match list that combines currently live matches with paged past matches, fed by
 * presenter callbacks and a message handler. Load-more and pull-to-refresh post handler messages
 * that ask for the next history page or reload live matches, and while the screen is started a
 * REFRESH message reposts itself every five seconds. The adapter is built only once both lists
 * have arrived; after that, live results replace the live rows and history pages are appended.
 * Both failure paths draw on one shared retry budget.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.LivesListAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.HomeListBean;
import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveListBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityLiveListBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.callback2.CourseUserDispatcher;
import app.callback2.LiveListCallback;
import app.presenter.LiveListPresenter;

public class LiveListActivity extends BaseVActivity<app.callback.LiveListCallback, ActivityLiveListBinding> implements LiveListCallback {
    public static final int LOAD_HISTORY = 1;
    public static final int LOAD_LIVE = 2;
    public static final int REFRESH = 3;

    private LivesListAdapter adapter;
    /**
     * Bit flags: 4 means live data has arrived and 8 means history has arrived. Prepare then adds
     * 1, so any value above 12 means the adapter exists.
     */
    private int count = 0;
    /**
     * Last history page asked for. initData asks for page 0, and each LOAD_HISTORY message steps
     * this forward before asking.
     */
    private int page = 0;
    private List<LiveListBean.LiveData> live, history;
    private Map<String, String> nationMap;

    private boolean liveList;
    private boolean liveHistoryList;

    private int testCount;

    private void Prepare() {
        adapter = new LivesListAdapter(this, true);
        adapter.setAllData(live, history, nationMap);
        dataBinding.recyclerView.setLayoutManager(new XLinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(adapter);
        // Moving count from 12 to 13 makes later callbacks update this adapter instead of building
        // another one.
        count += 1;
    }

    /**
     * The check is on the decremented value, so 4 allows three retries across both paths (4 to 3,
     * 3 to 2, 2 to 1). The fourth failure shows the network error toast.
     */
    private int failCount = 4;

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }


    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case LOAD_HISTORY:
                    page += 1;
                    Map<String, Object> nextPageParams = new HashMap<>();
                    nextPageParams.put("page", page);
                    nextPageParams.put("size", 10);
                    presenter.onLiveRequest(nextPageParams);
                    break;
                case LOAD_LIVE:
                    presenter.onLiveLoading();
                    break;
                case REFRESH:
                    // Posting the next REFRESH before loading keeps the five-second loop running
                    // until onStop removes it.
                    sendEmptyMessageDelayed(REFRESH, 5000);
                    presenter.onLiveLoading();
                    break;
            }
        }
    };

    @Override
    public void initData() {
        nationMap = SharedPreferencesUtil.getHashMapData(this, "PLAYER_NATIONALITY_MAP");
        presenter.onLiveLoading();
        Map<String, Object> firstPageParams = new HashMap<>();
        firstPageParams.put("page", "0");
        firstPageParams.put("size", 10);
        presenter.onLiveRequest(firstPageParams);
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(R.string.match);
        // 历史比赛分页请求
        dataBinding.refresh.setOnLoadMoreListener(refreshlayout -> handler.sendEmptyMessage(LOAD_HISTORY));
        // 刷新
        dataBinding.refresh.setOnRefreshListener(refreshlayout -> handler.sendEmptyMessage(LOAD_LIVE));
        // 关闭item变更动画
        RecyclerView.ItemAnimator animator = (dataBinding.recyclerView).getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Stays visible until both success callbacks have run, or until any failure callback hides
        // it.
        ProgressDialogUtil.showProgressDialog(this, true);
    }

    @Override
    public app.callback.LiveListCallback getPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPresenterDestroy() {

    }

    public void getHomeListSuccess(HomeListBean listBean) {

    }

    public void getHomeListFailed(String error) {

    }

    @Override
    public void onLiveListSuccess(LiveListBean liveListBean) {
        //直播比赛列表
        LogoutUtil.checkStatus(liveListBean.getCode());
        List<LiveListBean.LiveData> tmp = new ArrayList<>();
        for (LiveListBean.dataWrap dw : liveListBean.getData()) {
            tmp.add(dw.getLiveMatch());
        }
        live = tmp;
        // Sorts a copy by the elements' natural ordering, so LiveData must be Comparable or
        // Arrays.sort throws ClassCastException. The sorted elements are then written back over
        // the list through the iterator, and each one is marked live.
        Object[] data = live.toArray();
        Arrays.sort(data);
        ListIterator<LiveListBean.LiveData> listIterator = this.live.listIterator();
        for (Object obj : data) {
            LiveListBean.LiveData livedata = (LiveListBean.LiveData) obj;
            livedata.setLive(true);
            listIterator.next();
            listIterator.set(livedata);
        }
        // Example: live arrives first and makes count 4, so nothing is shown yet. History then
        // makes it 12, and Prepare makes it 13. A later live result gives 13 | 4 = 13 and takes
        // the refresh branch.
        count = count | 4;
        if (count == 12) {
            Prepare();
        } else if (count > 12) {
            adapter.refreshLives(live);
        }
        dataBinding.refresh.finishRefresh();
        // Only whichever of the two success callbacks runs second hides the dialog.
        liveList = true;
        if (liveHistoryList) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onLiveListFailed(String error) {
        LogoutUtil.checkStatus(error);
        if (--failCount > 0) {
            // Retries reload only the live list. When the budget runs out, the refresh spinner is
            // stopped instead.
            presenter.onLiveLoading();
        } else {
            MyToast.showToast(this, getString(R.string.toast_net_err), Toast.LENGTH_SHORT);
            dataBinding.refresh.finishRefresh();
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads live matches each time the screen resumes, in addition to the request made in
        // initData.
        handler.sendEmptyMessage(LOAD_LIVE);
    }

    @Override
    public void onLiveHistoryListSuccess(LiveHistoryListBean historyListBean) {
        //比赛历史列表
        LogoutUtil.checkStatus(historyListBean.getCode());
        List<LiveListBean.LiveData> tmpList = historyListBean.getData().getMatches();
        // Before the adapter exists, each page replaces the held history. After it exists, each
        // page is appended to the adapter.
        history = tmpList;
        count = count | 8;
        if (count == 12) {
            Prepare();
        } else if (count > 12) {
            adapter.appendReplays(tmpList);
        }
        dataBinding.refresh.finishLoadMore();
        liveHistoryList = true;
        if (liveList) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onLiveHistoryListFailed(String error) {
        LogoutUtil.checkStatus(error);
        if (--failCount > 0) {
            // LOAD_HISTORY moves the page forward, so step back first to ask for the same page again.
            page -= 1;
            handler.sendEmptyMessage(LOAD_HISTORY);
        } else {
            MyToast.showToast(this, getString(R.string.toast_net_err), Toast.LENGTH_SHORT);
            dataBinding.refresh.finishLoadMore();
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the live refresh loop each time the activity becomes visible.
        handler.sendEmptyMessage(REFRESH);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeMessages(REFRESH);
    }
}
