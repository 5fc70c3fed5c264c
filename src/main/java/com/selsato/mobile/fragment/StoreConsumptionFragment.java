/*
 * Lists the user's store consumption records in a RecyclerView with pull-to-refresh and load-more.
 * Every request goes through the handler. A message first decides the page counter and which
 * spinner to stop, then the handler builds the query from the user name, page and a size of 15. It
 * asks the presenter's model to load the records, passing the presenter as the callback. initViews
 * queues the first load, and the refresh and load-more callbacks post their messages one second
 * later.
 */
package com.selsato.mobile.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import common.utils.AppUtils;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.StoreConsumptionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mobile.core.adapter.RecordAdapter;
import com.selsato.mobile.base.BaseFragment;
import app.mobile.core.contract.view.RecordsView;
import app.mobile.core.presenter.StoreConsumptionPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreConsumptionFragment extends BaseFragment implements RecordsView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.bgColor)
    public LinearLayout bgColor;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;


    public RecordAdapter adapter;
    /**
     * Page index sent with each request. It starts at 0, goes back to 0 on the first load and on
     * refresh, and rises by one per load-more: after two load-mores it is 2.
     */
    public int page = 0;

    public List<StoreConsumptionBean.DataBean.StoreRecordsBean> records;


    /**
     * Whatever the message code, handling ends in a request. The code only chooses how page
     * changes and which spinner is finished first.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Initial load: request from page 0.
                case 0x2b:
                    // 默认为0
                    page = 0;
                    break;

                // Load-more: stop the footer spinner, then advance the page, for example from 0 to
                // 1, so the request asks for the next 15 records.
                case 0x2d:
                    // The message arrives a second after the gesture, by which time unbind may
                    // have nulled refresh. In that case the spinner call is skipped but the
                    // request still goes out.
                    if (refresh != null) refresh.finishLoadMore();
                    page++;
                    break;

                // Refresh: stop the header spinner and restart from page 0.
                case 0x2e:
                    if (refresh != null) refresh.finishRefresh();
                    page = 0;
                    break;

            }

            // 整合所有Map3个参数
            String userName = AppUtils.getSpString(k(), "USER_NAME", "");
            // The user name comes from stored preferences with an empty default. It is used both
            // in the map and at the end of the request path, so an empty name leaves the path
            // ending in a slash.
            Map<String, Object> map = new HashMap<>();
            map.put("username", userName);
            map.put("page", page);
            map.put("size", 15);
            // The cast holds only because createPresenter returns a StoreConsumptionPresenter.
            StoreConsumptionPresenter storePresenter = (StoreConsumptionPresenter) presenter;
            storePresenter.model.loadRecords("https://api.gameserver.example/api/user/bills/store/" + userName, map, storePresenter);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.store_consumption_fragment;
    }

    @Override
    public void initViews(View view) {
        // When called on the handler's thread, this is queued rather than run inline, so the first
        // request goes out after the rest of initViews has set up the list.
        handler.sendEmptyMessage(0x2b);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // 为刷新控件设置刷新及加载的监听器
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        refresh.setOnRefreshListener((OnRefreshListener) this);

        adapter = new RecordAdapter(getContext());
        rlv.setAdapter(adapter);
        records = new ArrayList<>();
    }

    @Override
    public void initData() {
    }

    @Override
    public Object createPresenter() {
        return new StoreConsumptionPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh is delayed by one second before the message resets the page and reloads.
        handler.sendEmptyMessageDelayed(0x2e, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more uses the same one-second delay before the page is advanced.
        handler.sendEmptyMessageDelayed(0x2d, 1000);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        boolean isBlack = "THEME_BLACK".equals(AppUtils.getThemeName(getContext()));
        bgColor.setBackgroundColor(ContextCompat.getColor(getContext(), isBlack ? R.color.black_333333 : R.color.white_FFFFFF));

    }
}
