/*
 * Shows the recharge records of the user whose name is stored under USER_NAME in a pull-to-refresh
 * list, fetched fifteen at a time through the presenter. Refresh and load-more gestures post
 * delayed messages to a handler, which sets the shared page index and calls loadPage. The
 * presenter answers through showRecords or onError. showRecords replaces the rows on page 0 and
 * appends them on later pages, and onError steps the page index back.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RecordRechargeAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.RechargeRecordBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import contract.RechargeRecordView;

import presenter.RechargeRecordPresenter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecordRechargeFragment extends BaseFragment<RechargeRecordPresenter> implements RechargeRecordView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rlv)
    public RecyclerView rlv;

    public RecordRechargeAdapter adapter;
    /**
     * Rows shown so far: on page 0 it becomes the response's own list, and later pages are
     * appended to it.
     */
    public List<RechargeRecordBean.DataBean.TopUpDtosBean> topUpDtos;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.bg_color)
    public LinearLayout bgColor;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_recharge_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Zero-based index of the page last requested, shared by the handler, loadPage, showRecords
     * and onError.
     */
    public int page = 0;

    @Override
    public void initView(View view) {
        // The message is queued on this thread's looper, so the first load of page 0 runs only
        // after the adapter and list below exist.
        handler.sendEmptyMessage(44);
        rlv.setLayoutManager(new XLinearLayoutManager(getContext()));
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        adapter = new RecordRechargeAdapter(getContext());
        topUpDtos = new ArrayList<>();
    }

    @Override
    public RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter(this);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // first load
                case 44:
                    page = 0;
                    break;
                // load more: move on to the next page
                case 45:
                    if (null != refresh) {
                        refresh.finishLoadMore();
                    }
                    page++;
                    break;
                // pull to refresh: back to the first page
                case 46:
                    if (null != refresh) {
                        refresh.finishRefresh();
                    }
                    page = 0;
                    break;
            }
            // Reached for every message, whatever its code, so each one ends in a request for the
            // current page.
            loadPage(page);
        }
    };

    public final void loadPage(int pager) {
        String username = SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", "");
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("username", username);
        mapParams.put("page", pager);
        // This page size must match the 15 checked in showRecords, which uses a short page to
        // detect the end.
        mapParams.put("size", 15);
        presenter.fetchRecords(username, mapParams);
    }

    @Override
    public void onError(String msg) {
        LogoutUtil.checkStatus(msg);
        // A failed later page is requested again by the next load-more.
        if (page > 0) {
            // For example, load-more moves page from 1 to 2; if that request fails, page returns
            // to 1 and the next load-more asks for page 2 again.
            page--;
        }
    }

    @Override
    public void showRecords(RechargeRecordBean bean) {
        LogoutUtil.checkStatus(bean.getMsg());
        // Only code "0" counts as success; any other code leaves the rows and page index as they
        // are.
        if (bean.getCode().equals("0")) {
            if (page == 0) {
                adapter.setList(bean.getData().getTopUpDtos());
                rlv.setAdapter(adapter);
            }
            List<RechargeRecordBean.DataBean.TopUpDtosBean> topUpDtos = bean.getData().getTopUpDtos();
                int size = 15;
                // A short page means there is nothing further: for example, 9 rows against 15
                // turns off further load-more.
                if (size > topUpDtos.size()) {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            if (page == 0) {
                this.topUpDtos = topUpDtos;
                rlv.setAdapter(adapter);
            }else {
                // An empty later page adds nothing and also marks the end.
                if (topUpDtos.size() != 0){
                    this.topUpDtos.addAll(topUpDtos);
                }else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            // The adapter always receives the whole accumulated list, not just the newest page.
            adapter.setList(this.topUpDtos);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The one-second delay comes before the page change; the handler then closes the load-more
        // indicator and requests the next page.
        handler.sendEmptyMessageDelayed(45, 1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // THEME_BLACK picks the dark background and any other stored value picks the light one;
        // because this runs on every resume, a theme change shows on return.
        bgColor.setBackgroundColor(ContextCompat.getColor(getContext(), "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()))?R.color.home_bg_black:R.color.home_bg_white));

    }
}
