/*
 * Shows the signed-in user's store expense records in a paged list with pull-to-refresh and
 * load-more. Every load goes through the handler: a message sets the page (reset to 0 or
 * incremented), shows the loading dialog and calls loadRecords, which sends the query to the
 * presenter. The presenter reports back through onStoreExpenseLoaded or onError, and both dismiss
 * the dialog. The page counter and the records list are shared state between the handler and the
 * callback, and the callback decides from the page whether to replace or append.
 */
package com.selsato.mobile.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoreExpenseAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.StoreExpenseBean;
import com.selsato.mobile.fragment.view.StoreExpenseView;
import com.selsato.mobile.presenter.StoreExpensePresenter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StoreExpenseFragment extends BaseFragment implements StoreExpenseView,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Created in initView; the handler and both presenter callbacks use it, so no load may run
     * before initView.
     */
    private LoadingDialog loadingDialog;
    /**
     * Zero-based page index. The handler is the only writer, so it always holds the page most
     * recently requested.
     */
    private int page = 0;
    private StoreExpenseAdapter adapter;
    private List<StoreExpenseBean.DataBean.StoreRecordsBean> records;
    @Override
    protected Object getPresenter() {
        return createPresenter();
    }

    /**
     * Builds the query map from the stored user name (empty when none is saved), the page index
     * and a fixed page size of 15. requireNonNull throws at once if the fragment has no activity.
     */
    private void loadRecords(int page) {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        String userName = SpUtils.get((Context) activity, "USER_NAME", "");
        Map<String, Object> map = new HashMap<>();
        map.put("username", userName);
        map.put("page", page);
        map.put("size", 15);
        ((StoreExpensePresenter) presenter).loadStoreExpense(userName, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_expense;
    }

    @Override
    protected void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        // Queued rather than handled at once, so the layout manager, listeners, adapter and list
        // below are set up before the first load runs.
        handler.sendEmptyMessage(REQUEST_FIRST);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this);
        refresh.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) this);
        adapter = new StoreExpenseAdapter(getContext());
        records = new ArrayList<>();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void D() {
        super.D();
        boolean dark = "THEME_BLACK".equals(SpUtils.getTheme(getContext()));
        bgColor.setBackgroundColor(ContextCompat.getColor(getContext(), dark ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
    }

    protected StoreExpensePresenter createPresenter() {
        return new StoreExpensePresenter(this);
    }

    @Override
    public void onStoreExpenseLoaded(StoreExpenseBean storeExpenseBean) {
        // Runs on success and on failure codes alike, and the server message is always shown as a
        // toast.
        loadingDialog.dismiss();
        ToastUtils.show(getActivity(), storeExpenseBean.getMsg());
        // Only code "0" changes the list; any other code leaves the current records on screen.
        if (storeExpenseBean.getCode().equals("0")) {
            List<StoreExpenseBean.DataBean.StoreRecordsBean> list = storeExpenseBean.getData().getStoreRecords();
            // Page 0 replaces the list and attaches the adapter. A later non-empty page is
            // appended: with 30 records and 15 new ones, the list grows to 45. An empty later page
            // instead stops the refresh layout from offering more.
            if (page == 0) {
                records = list;
                rlv.setAdapter(adapter);
            } else if (list.size() != 0) {
                records.addAll(list);
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
            adapter.setRecords(records);
        }
    }

    @Override
    public void onError(String error) {
        loadingDialog.dismiss();
        ToastUtils.show(getActivity(), error);
    }

    /**
     * Three distinct message codes (43, 46, 45) that the handler switches on to choose how the
     * page changes.
     */
    private static final int REQUEST_FIRST = 43;
    private static final int REQUEST_REFRESH = 46;
    private static final int REQUEST_LOAD_MORE = 0X2D;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Waits 1000 ms before the handler closes the load-more animation and requests the next
        // page.
        handler.sendEmptyMessageDelayed(REQUEST_LOAD_MORE, 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(REQUEST_REFRESH, 1000);
    }

    @Override
    public void onDetach() {
        // Drops any queued or delayed load so none fires after the fragment has left its activity.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_FIRST:
                    // The first load and a refresh both start again at page 0. Load-more advances
                    // one page from the last page requested.
                    page = 0;
                    break;
                case REQUEST_LOAD_MORE:
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                    page++;
                    break;
                case REQUEST_REFRESH:
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    page = 0;
                    break;
            }
            // Every message ends here, so each case differs only in the page it passes to
            // loadRecords.
            loadingDialog.show(true);
            loadRecords(page);
        }
    };
}
