/*
 * Shows the signed-in user's recharge history as a paged list, 15 items per request. Every request
 * goes through one Handler: message 44 on view setup, message 45 one second after a load-more
 * gesture, and message 46 one second after a refresh. Each case sets pageIndex, then the handler
 * shows the loading dialog and calls RechargePresenter. Replies reach showRecharge, which replaces
 * the kept list on page 0, appends later pages, and marks the end when a later page is empty. D()
 * recolors the background for the stored theme.
 */
package com.selsato.mobile.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeRecordAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.RechargeRecordBean;
import com.selsato.mobile.fragment.view.RechargeView;
import com.selsato.mobile.presenter.RechargePresenter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录
 */

public class RechargeRecordFragment extends BaseFragment implements RechargeView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    /**
     * Accumulated records passed to the adapter. On page 0 it becomes the reply's own list; later
     * pages are appended to it.
     */
    private List<RechargeRecordBean.DataBean.TopUpDtosBean> index;
    private RechargeRecordAdapter adapter;
    /**
     * Zero-based page, changed only in handleMessage before each request.
     */
    private int pageIndex = 0;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_record;
    }

    @Override
    protected Object getPresenter() {
        return createPresenter();
    }

    /**
     * The username from preferences, or an empty string if absent, is sent both as an argument and
     * in the map.
     */
    private void requestRecords(int pgIndex) {
        String userName = SpUtils.getString(getContext(), "USER_NAME", "");
        Map<String, Object> map = new HashMap<>();
        map.put("username", userName);
        map.put("page", pgIndex);
        map.put("size", 15);
        ((RechargePresenter) basePresenter).getRechargeRecords(userName, map);

    }

    @Override
    protected void initViews(View fragmentView) {

        loadingDialog = new LoadingDialog(getActivity());
        // The first load also goes through the handler, so it resets pageIndex to 0 and shows the
        // loading dialog like the other paths. It needs loadingDialog, created on the line above.
        handler.sendEmptyMessage(44);

        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        adapter = new RechargeRecordAdapter(getContext());
        // The adapter is not attached here; showRecharge attaches it once page 0 arrives.
        index = new ArrayList<>();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void D() {
        super.D();
        // Any stored theme other than THEME_BLACK falls back to the white background.
        boolean isBlackThemes = "THEME_BLACK".equals(SpUtils.getTheme(getContext()));
        bgColor.setBackgroundColor(ContextCompat.getColor(getContext(),
                isBlackThemes ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After a one-second delay, the handler stops the load-more spinner and requests the next
        // page.
        handler.sendEmptyMessageDelayed(45, 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 1000);
    }

    @Override
    public void onDetach() {
        // Drops pending delayed messages so none runs a request after the fragment is detached.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }


    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void showRecharge(RechargeRecordBean rechargeRecordBean) {
        // Both reply paths dismiss the dialog that handleMessage showed before the request.
        loadingDialog.dismiss();

        // The server message is toasted on every reply, whether or not it succeeded.
        ToastUtils.show(getActivity(), rechargeRecordBean.getMsg());
        // Only code "0" updates the list; any other code leaves the list as it was after the
        // toast.
        if (rechargeRecordBean.getCode().equals("0")) {
            if (pageIndex == 0) {
                adapter.setData(rechargeRecordBean.getData().getTopUpDtos());
                rlv.setAdapter(adapter);
            }
            List<RechargeRecordBean.DataBean.TopUpDtosBean> topUpDtos = rechargeRecordBean.getData().getTopUpDtos();
            if (pageIndex == 0) {
                index = topUpDtos;
                rlv.setAdapter(adapter);
            } else {
                // An empty later page tells the layout there is no more data to load.
                if (topUpDtos.size() != 0) {
                    index.addAll(topUpDtos);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
            // Example: page 0 with 15 items, then page 1 with 7, leaves 22 items set on the
            // adapter.
            adapter.setData(index);
        }

    }

    @Override
    public void showError(String content) {
        loadingDialog.dismiss();

        ToastUtils.show(getActivity(), content);
    }

    /**
     * Every message, whatever its code, ends by showing the dialog and requesting pageIndex, so an
     * unknown code re-requests the current page unchanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 44:
                    pageIndex = 0;

                    break;
                case 45:
                    // Null-checked because the message runs a second after the gesture.
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                    // Example: from page 2, a load-more requests page 3.
                    pageIndex = pageIndex + 1;
                    break;
                case 46:
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    pageIndex = 0;

                    break;
            }
            loadingDialog.show(true);
            requestRecords(pageIndex);
        }
    };
}
