/*
 * Shows the user's store spending records as a paged, pull-to-refresh list. Each resume first asks
 * the card presenter for engine cards. When the card list comes back non-null, page 0 is reloaded
 * through the handler. Refresh and load-more post delayed messages to the same handler. The store
 * presenter answers through onStoreExpenseSuccess or onStoreExpenseFailed, which fill or extend
 * storeRecords and pass it to the adapter.
 */
package com.selsato.mobile.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import app.callback2.EngineCardView;
import app.expense.StoreExpenseListener;
import app.presenter.EngineCardPresenter;
import app.presenter.StoreExpensePresenter;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RecordStoreAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.StoreExpenseBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.FragmentStoreExpenseBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// 商店消费记录
public class RecordStoreFragment extends BaseVFragment<StoreExpensePresenter, FragmentStoreExpenseBinding>
        implements StoreExpenseListener, OnLoadMoreListener, OnRefreshListener, EngineCardView {
    /**
     * Card presenter, created in createPresenter next to the store presenter. Message 20 calls it.
     */
    public EngineCardPresenter presenter4;
    public RecordStoreAdapter adapter;
    /**
     * Records the adapter shows: a page 0 response replaces this list, and later pages append to
     * it.
     */
    public List storeRecords;
    public List storeCards;
    /**
     * Zero-based page index shared by the handler, loadPage and the failure callback.
     */
    public int page = 0;

    // 46: 下拉刷新, 45: 加载更多, 43: 重新加载第一页, 20: 获取引擎卡
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case sets page before calling loadPage. Messages 46 and 45 arrive 1000 ms after
            // the gesture.
            switch (msg.what) {
                case 46:
                    if (binding.refresh != null) {
                        binding.refresh.finishRefresh();
                    }
                    page = 0;
                    loadPage(page);
                    break;
                case 45:
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMore();
                    }
                    // Advanced before the request is sent. onStoreExpenseFailed steps it back on
                    // error.
                    page++;
                    loadPage(page);
                    break;
                case 43:
                    page = 0;
                    loadPage(page);
                    break;
                case 20:
                    // This is the last case, so it needs no break. The page reload comes from
                    // onEngineCardSuccess, not from this case.
                    presenter4.getEngineCard();
            }
        }
    };

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 1000);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(45, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume goes through the card request. The first page reloads only once a non-null card
        // list comes back.
        handler.sendEmptyMessage(20);
    }

    @Override
    public StoreExpensePresenter createPresenter() {
        presenter4 = new EngineCardPresenter(this);
        return new StoreExpensePresenter(this);
    }

    @Override
    public void releaseView() {
        // Drops queued messages so no delayed load or card request runs after the view is
        // released.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // The message is queued rather than handled inline, so the adapter and storeRecords set
        // below exist before any response can use them.
        handler.sendEmptyMessage(43);
        binding.rlv.setLayoutManager(new XLinearLayoutManager(getContext()));
        binding.refresh.setOnLoadMoreListener(this);
        binding.refresh.setOnRefreshListener(this);
        adapter = new RecordStoreAdapter(getContext());
        storeRecords = new ArrayList<StoreExpenseBean.DataBean.StoreRecordsBean>();
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        storeCards = bean.getData();
        if (storeCards != null) {
            handler.sendEmptyMessage(43);
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    @Override
    public void onEngineCardFailed(String error) {
        LogoutUtil.checkStatus(error);
        // getString needs an attached fragment, so the toast is skipped once the fragment is
        // detached.
        if (isAdded()) {
            MyToast.showToast(getActivity(), getString(R.string.info_failed), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onStoreExpenseSuccess(StoreExpenseBean bean) {
        // The status check runs on every response, before the code is tested.
        LogoutUtil.checkStatus(bean.getMsg());
        if (bean.getCode().equals("0")) {

            List<StoreExpenseBean.DataBean.StoreRecordsBean> recordsList = bean.getData().getStoreRecords();
            // A short page, under the 15 requested, calls refresh.finishLoadMoreWithNoMoreData() at
            // once.
            if (15 > recordsList.size()) {
                if (binding.refresh != null) {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
            // A page 0 response replaces storeRecords and attaches the adapter only while rlv is
            // non-null. Otherwise it falls through and is appended like a later page. For example,
            // 15 rows on page 0 replace the list. 7 rows on page 1 both end load-more and get
            // appended. 0 rows on page 2 end load-more twice and append nothing.
            if (page == 0 && binding.rlv != null) {
                storeRecords = recordsList;
                binding.rlv.setAdapter(adapter);
            } else {
                if (recordsList.size() != 0) {
                    storeRecords.addAll(recordsList);
                } else {
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // Pushes storeRecords to the adapter after either branch.
            adapter.setList(storeRecords);
        }
    }

    @Override
    public void onStoreExpenseFailed(String error) {
        LogoutUtil.checkStatus(error);
        // Undoes the page step of a failed load-more. A failed first page stays at 0.
        if (page > 0) {
            page--;
        }
    }

    public final void loadPage(int page) {
        String userName = SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", "");
        // The request map holds the stored user name, the zero-based page and a fixed size of 15.
        // The user name is also passed to the presenter on its own.
        Map map = new HashMap();
        map.put("username", userName);
        map.put("page", page);
        map.put("size", 15);
        presenter.requestStoreExpense(userName, map);
    }
}
