/*
 * Shows the user's goods orders as a paged, pull-to-refresh list. Gestures and onResume post
 * messages to a handler, which sets the shared page counter and calls loadPage. The presenter
 * answers through onGoodsExpenseSuccess or onGoodsExpenseFailed. An empty first page or any
 * failure hides the list and shows a tip text in its place.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.callback2.GoodsExpenseCallback;
import app.presenter.GoodsExpensePresenter;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RecordGoodsAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.GoodsExpenseBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.FragmentStoreExpenseBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// 商品消费记录
@SuppressLint("NonConstantResourceId")
public class RecordGoodsFragment extends BaseVFragment<GoodsExpensePresenter, FragmentStoreExpenseBinding>
        implements OnLoadMoreListener, OnRefreshListener, GoodsExpenseCallback {

    public RecordGoodsAdapter adapter;
    /**
     * Orders the adapter shows. A non-empty page 0 response sets this list, and later pages extend
     * it. It stays null until a non-empty first page arrives.
     */
    public List orders;
    /**
     * Zero-based page index shared by the handler, loadPage and the failure callback.
     */
    public int page = 0;

    // 46: 下拉刷新, 45: 加载更多, 145: 重新加载第一页
    public final Handler handler = new Handler() {
        // Each case sets page before calling loadPage. Refresh and load-more messages arrive 1000
        // ms after the gesture.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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
                    // Advanced before the request is sent. onGoodsExpenseFailed steps it back, so
                    // the next load-more retries the same page.
                    page++;
                    loadPage(page);
                    break;
                case 145:
                    page = 0;
                    loadPage(page);
                    break;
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
        // Every resume reloads page 0.
        handler.sendEmptyMessage(145);
    }

    @Override
    public GoodsExpensePresenter createPresenter() {
        return new GoodsExpensePresenter(this);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        binding.rlv.setLayoutManager(new XLinearLayoutManager(getContext()));
        binding.refresh.setOnLoadMoreListener(this);
        binding.refresh.setOnRefreshListener(this);
        // The adapter is attached to the list only when a non-empty first page arrives.
        adapter = new RecordGoodsAdapter(getContext());
    }

    /**
     * Compared as the string "0" against the response code.
     */
    private static final int OK = 0;

    @Override
    public void onGoodsExpenseSuccess(GoodsExpenseBean bean) {
        // Only a code equal to "0" changes the list. The status check at the end runs for any
        // code.
        if (Integer.toString(OK).equals(bean.getCode())) {
            List<GoodsExpenseBean.DataBean.OrdersBean> ordersBeanList = bean.getData().getOrders();
            if (page == 0) {
                // An empty first page replaces the list with the no-shopping tip and leaves orders
                // unchanged.
                if (ordersBeanList.size() == 0) {
                    if (binding.rlv != null) {
                        binding.rlv.setVisibility(View.GONE);
                    }
                    if (binding.tipsText != null) {
                        binding.tipsText.setText(getString(R.string.no_shopping_tips));
                        binding.tipsText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.rlv != null) {
                        binding.rlv.setVisibility(View.VISIBLE);
                    }
                    if (binding.tipsText != null) {
                        binding.tipsText.setVisibility(View.GONE);
                    }
                    // A non-empty first page replaces orders and attaches the adapter. The lines
                    // above show the list again and hide any tip left by an earlier empty or
                    // failed load.
                    orders = ordersBeanList;
                    adapter.setList(orders);
                    if (binding.rlv != null) {
                        binding.rlv.setAdapter(adapter);
                    }
                }
            } else {
                // An empty later page appends nothing and calls
                // refresh.finishLoadMoreWithNoMoreData().
                if (ordersBeanList.size() != 0) {
                    orders.addAll(ordersBeanList);
                } else {
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // Pushes orders to the adapter after either branch.
            adapter.setList(orders);
        }
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void onGoodsExpenseFailed(String error) {
        LogoutUtil.checkStatus(error);
        if (page > 0) {
            page--;
        }
        // A failure on any page hides the whole list and shows the failure tip. A later successful
        // first page with rows brings the list back.
        if (binding.rlv != null) {
            binding.rlv.setVisibility(View.GONE);
        }
        if (binding.tipsText != null) {
            binding.tipsText.setText(getString(R.string.info_failed));
            binding.tipsText.setVisibility(View.VISIBLE);
        }
    }

    public final void loadPage(int page) {
        // Skips the request when the fragment is not attached, because requireActivity throws in
        // that state.
        if (!isAdded()) {
            return;
        }
        String userName = SharedPreferencesUtil.getStringSp(requireActivity(), "USER_NAME", "");
        // The request map holds the stored user name, the zero-based page and a fixed size of 15.
        Map map = new HashMap();
        map.put("username", userName);
        map.put("page", page);
        map.put("size", 15);
        presenter.getGoodsExpense(map);
    }
}
