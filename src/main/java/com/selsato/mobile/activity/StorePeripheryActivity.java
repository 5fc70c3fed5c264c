/*
 * Shows shop goods in a two-column grid, fetched through GoodsListPresenter with an empty
 * parameter map. Requests go through a main-thread handler. Message 141 shows a progress dialog
 * and calls requestGoodsList. Messages 46 and 45 first end the refresh or load-more animation and
 * then post 141. Pull-to-refresh posts 46, while load-more immediately reports no more data, so
 * the list is one page that is replaced on each success. Tapping an item opens GoodsDetailActivity
 * with that item's id.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.MainStorePeripheryAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.GoodsListBean;
import com.selsato.mobile.databinding.ActivityStorePeripheryBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;

import java.util.HashMap;
import java.util.List;

import app.presenter.GoodsListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback2.CourseUserDispatcher;
import app.callback2.GoodsListCallback;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @Description: 商城-周边
 */
@SuppressLint("NonConstantResourceId")
public class StorePeripheryActivity extends BaseVActivity<GoodsListPresenter, ActivityStorePeripheryBinding> implements OnRefreshLoadMoreListener, CourseInfoListener, GoodsListCallback {
    /**
     * Kept alongside the adapter's list, so a click position can be mapped back to a goods id.
     */
    private List<GoodsListBean.DataBean> goodsListBeanData;
    private MainStorePeripheryAdapter adapter;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Ends the load-more animation before re-requesting, so the footer spinner stops
                // without waiting for the response.
                case 45:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                    }
                    handler.sendEmptyMessage(141);
                    break;
                case 46:
                    // The refresh header is closed at once; the progress dialog from message 141
                    // then covers the wait.
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    handler.sendEmptyMessage(141);
                    break;
                case 141:
                    ProgressDialogUtil.showProgressDialog(StorePeripheryActivity.this, true);
                    // Always empty, so every request asks for the same unpaged list.
                    HashMap<String, String> map = new HashMap<>();
                    presenter.requestGoodsList(map);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        handler.sendEmptyMessage(141);
        activityVBaseBinding.titleText.setText(getString(R.string.main_store_periphery));
        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);
        dataBinding.rlv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MainStorePeripheryAdapter(this);
        dataBinding.rlv.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁用滑动到底边和右边时阴影效果
        adapter.setListener((v, position)->{
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            // Indexes goodsListBeanData, which getGoodsListSuccess sets to the same list given to
            // the adapter, so positions match.
            intent.putExtra("BUY_ID", goodsListBeanData.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void getGoodsListSuccess(GoodsListBean goodsListBean) {
        // Only code "0" counts as success. Any other code toasts the server message and leaves the
        // old list in place; the progress dialog is hidden in both cases.
        if ("0".equals(goodsListBean.getCode())) {
            goodsListBeanData = goodsListBean.getData();
            adapter.setList(goodsListBeanData);
            // The adapter is set again on each success, which also attaches it to the RecyclerView
            // the first time.
            dataBinding.rlv.setAdapter(adapter);
        } else {
            MyToast.showToast(this, goodsListBean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void getGoodsListFailed(String errorMsg) {
        // Hides the dialog without a message; the refresh animation was already stopped before the
        // request.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A zero delay still goes through the message queue, so the refresh is handled on a later
        // loop turn.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the footer as having no more data, so load-more never issues a request.
        dataBinding.refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public GoodsListPresenter getPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }
}
