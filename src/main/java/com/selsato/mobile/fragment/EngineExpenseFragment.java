/*
 * Shows the user's engine billing history as a paged list with pull-to-refresh and load-more.
 * Handler messages set the page number (42 first load, 46 back to page 0, 45 next page), and every
 * message then requests that page of 15 bills through the presenter. onExpenseLoaded joins each
 * bill with the engine plans read from preferences in initView and builds a cost and time-range
 * row. It replaces the list for page 0 and appends to it for later pages.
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
import com.selsato.mobile.adapter.EngineExpenseAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineExpenseBean;
import com.selsato.mobile.bean.custom.ShowEngineExpenseDataBean;
import app.presenter.EngineExpensePresenter;
import com.selsato.mobile.fragment.view.EngineExpenseView;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引擎花费
 *
 */

public class EngineExpenseFragment extends BaseFragment implements EngineExpenseView, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private EngineExpenseAdapter expenseAdapter;
    /**
     * Rows gathered across pages; replaced on page 0 and appended to on later pages.
     */
    private List<ShowEngineExpenseDataBean> expenseItems;
    /**
     * Zero-based page index sent with every request; only the handler changes it.
     */
    private int page = 0;
    /**
     * Engine plans parsed from the ENGINE_INFO preference; bills are matched to them by plan id.
     */
    private List<EngineConfigurationBean.DataBean> engineConfigs;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 42: first load, 45: next page, 46: reload from the first page
            switch (msg.what) {
                case 45:
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                    // The page grows before the request, so the first load-more asks for page 1.
                    page++;
                    break;
                case 46:
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    page = 0;
                    break;
                case 42:
                    page = 0;
                    break;
                default:
                    break;
            }

            // Runs for every message, unknown codes included, with the page as just set.
            loadExpenses(page);
        }
    };

    private void loadExpenses(int page) {
        // The user name falls back to an empty string when none is stored.
        String username = SpUtils.getString(getContext(), "USER_NAME", "");

        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("page", page);
        // The page size is fixed at 15 bills.
        params.put("size", 15);

        ((EngineExpensePresenter) mPresenter).getEngineExpense(username, params);
    }

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView(View view) {
        // The message is queued rather than handled inline, so the first request follows the setup
        // below, including the parsing of engineConfigs.
        handler.sendEmptyMessage(42);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this);
        refresh.setOnRefreshListener((OnRefreshListener) this);
        expenseAdapter = new EngineExpenseAdapter(getContext());
        expenseItems = new ArrayList<>();

        String engineInfo = SpUtils.getString(getContext(), "ENGINE_INFO", "");
        // The anonymous TypeToken gives Gson the target type; the stored JSON must hold a data
        // list of plans.
        EngineConfigurationBean engineConfigurationBean = new Gson().fromJson(engineInfo, new TypeToken<EngineConfigurationBean>() {
        }.getType());
        engineConfigs = engineConfigurationBean.getData();
    }

    @Override
    public void D() {
        super.D();

        // Any theme value other than THEME_BLACK gets the white background.
        boolean isBlack = "THEME_BLACK".equals(SpUtils.getTheme(getContext()));

        bgColor.setBackgroundColor(ContextCompat.getColor(getContext(), isBlack ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
    }

    protected EngineExpensePresenter newPresenter() {
        EngineExpensePresenter expensePresenter = new EngineExpensePresenter(this);
        return expensePresenter;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_engine_expense;
    }

    @Override
    public void onExpenseLoaded(EngineExpenseBean expenseBean) {
        // The server message is shown whether or not the code means success.
        ToastUtils.showToast(getActivity(), expenseBean.getMsg());
        if (expenseBean.getCode().equals("0")) {
            List<EngineExpenseBean.DataBean.BillsBean> bills = expenseBean.getData().getBills();

            List<ShowEngineExpenseDataBean> showDatas = new ArrayList<>();
            for (int i = 0; i < bills.size(); i++) {
                // Every bill is checked against every plan: a bill with no matching plan id adds
                // no row, and a plan id listed twice adds two rows.
                for (int j = 0; j < engineConfigs.size(); j++) {
                    if (bills.get(i).getPlanId() == engineConfigs.get(j).getId()) {
                        EngineExpenseBean.DataBean.BillsBean.StartTimeBean.DateBean startDate = bills.get(i).getStartTime().getDate();
                        EngineExpenseBean.DataBean.BillsBean.StartTimeBean.TimeBean startTime = bills.get(i).getStartTime().getTime();
                        EngineExpenseBean.DataBean.BillsBean.EndTimeBean.DateBeanX endDate = bills.get(i).getEndTime().getDate();

                        EngineExpenseBean.DataBean.BillsBean.EndTimeBean.TimeBeanX endTime = bills.get(i).getEndTime().getTime();

                        // The start is always shown in full. The end part from formatTimeRange
                        // drops the year, month and day that match the start, and the end clock
                        // time follows it.
                        String date = startDate.getYear() + "/" + MoneyFormatter.format(startDate.getMonth()) + "/" + MoneyFormatter.format(startDate.getDay()) + " " + MoneyFormatter.format(startTime.getHour()) + ":" + MoneyFormatter.format(startTime.getMinute()) + ":" + MoneyFormatter.format(startTime.getSecond()) + " - " +
                                formatTimeRange(startDate.getYear(), endDate.getYear(), startDate.getMonth(), endDate.getMonth(), startDate.getDay(), endDate.getDay()) +
                                MoneyFormatter.format(endTime.getHour()) + ":" + MoneyFormatter.format(endTime.getMinute()) + ":" + MoneyFormatter.format(endTime.getSecond());
                        // The second value is the computed cost, plan price times bill duration;
                        // for example, price 2 over duration 30 gives 60. The bill's own amount is
                        // passed alongside it.
                        showDatas.add(new ShowEngineExpenseDataBean(engineConfigs.get(j).getName(), engineConfigs.get(j).getPrice() * bills.get(i).getDurationTime(), bills.get(i).getBill(), date));
                    }
                }

            }

            // Page 0 replaces the list. Later pages append, and an empty later page tells the
            // layout that no more data exists.
            if (page == 0) {
                expenseItems = showDatas;
                expenseAdapter.setData(showDatas);
                rlv.setAdapter(expenseAdapter);
            } else {
                if (bills.size() != 0) {
                    expenseItems.addAll(showDatas);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            // Applied on every success, so appended rows show up.
            expenseAdapter.setData(expenseItems);
        }
    }

    /**
     * Builds the end-date prefix. It is empty when the end has no later day, month or year.
     * Otherwise it is the day plus a space, with month/ put in front when the month or year is
     * later, and year/ in front of that when the year is later. Example: same year and month, day
     * 10 to day 11, gives the formatted 11 followed by a space.
     */
    private String formatTimeRange(int start, int end, int month, int month1, int day, int day1) {
        String date = "";
        if (day1 > day || month1 > month || end > start) {

            date = MoneyFormatter.format(day1) + " ";

            if (month1 > month || end > start) {
                date = MoneyFormatter.format(month1) + "/" + date;
                if (end > start) {
                    date = end + "/" + date;
                }
            }
        }
        return date;
    }

    @Override
    public void onExpenseFailed(String message) {
        // A failure only shows the message; the page number set by the handler stays as it was.
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Message 45 is handled one second later; it closes the load-more animation and fetches
        // the next page.
        handler.sendEmptyMessageDelayed(45, 1000L);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(46, 1000L);
    }

    @Override
    public void onDetach() {
        // Drops pending delayed refresh and load messages, so none of them sends a request after
        // the fragment is detached.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }
}
