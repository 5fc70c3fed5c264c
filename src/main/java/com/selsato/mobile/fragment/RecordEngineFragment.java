/*
 * Shows the user's engine usage bills as a paged, pull-to-refresh list. Refresh, load-more and
 * resume all post messages to one handler, which sets the shared page counter and then calls
 * loadPage. The expense presenter answers through onEngineExpenseSuccess or onEngineExpenseFailed.
 * Each returned bill is matched by plan id against the engine configurations that initView reads
 * from shared preferences. The match becomes a display row with a price-times-duration amount and
 * a formatted time span. A second presenter fetches engine cards, and a non-null card list reloads
 * the first page.
 */
package com.selsato.mobile.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback2.EngineCardView;
import app.expense.EngineExpenseListener;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineExpensePresenter;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RecordEngineAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineExpenseBean;
import com.selsato.mobile.bean.custom.ShowEngineExpenseDataBean;
import com.selsato.mobile.databinding.FragmentEngineExpenseBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// 引擎消费记录
public class RecordEngineFragment extends BaseVFragment<EngineExpensePresenter, FragmentEngineExpenseBinding>
        implements EngineExpenseListener, OnLoadMoreListener, OnRefreshListener, EngineCardView {
    /**
     * Second presenter, created in createPresenter beside the expense presenter and detached with
     * it in releaseView.
     */
    public EngineCardPresenter cardPresenter;
    /**
     * Rows the adapter shows: a page 0 response replaces this list, and later pages append to it.
     */
    public List expenseList;
    /**
     * Zero-based page index. The handler sets it, loadPage sends it, and onEngineExpenseFailed
     * steps it back.
     */
    public int page = 0;
    public RecordEngineAdapter adapter;
    /**
     * Engine configurations parsed from stored JSON. Each bill's row uses the entry whose id
     * equals the bill's plan id.
     */
    public List engineConfigs;
    public List engineCards;

    // 46: 下拉刷新, 45: 加载更多, 20: 获取引擎卡, 42: 重新加载第一页
    public Handler handler = new Handler() {
        // Refresh and load-more messages arrive 1000 ms after the gesture. Each case sets page
        // before calling loadPage, so the response callback reads the page that was requested.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 46:
                    if (binding.refresh != null) {
                        // Ends the refresh indicator when the request is sent, not when the data
                        // arrives.
                        binding.refresh.finishRefresh();
                    }
                    page = 0;
                    loadPage(page);
                    break;
                case 45:
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMore();
                    }
                    // Advanced before the request is sent. onEngineExpenseFailed undoes this, so
                    // the next load-more asks for the same page again.
                    page++;
                    loadPage(page);
                    break;
                case 20:
                    // Shows a progress dialog, which onEngineCardFailed hides.
                    ProgressDialogUtil.showProgressDialog(getActivity(), true);
                    cardPresenter.getEngineCard();
                    break;
                case 42:
                    page = 0;
                    loadPage(page);
                    break;
            }
        }
    };

    /**
     * Builds one display row from a bill and the index of its matching configuration. The amount
     * is that configuration's price times the bill's duration, so a price of 2 and a duration of
     * 30 show 60. The bill's own value is passed on as a separate field.
     */
    private ShowEngineExpenseDataBean createShowBean(EngineExpenseBean.DataBean.BillsBean billsBean, int index) {

        EngineExpenseBean.DataBean.BillsBean.StartTimeBean.DateBean date = billsBean.getStartTime().getDate();
        EngineExpenseBean.DataBean.BillsBean.StartTimeBean.TimeBean time = billsBean.getStartTime().getTime();
        EngineExpenseBean.DataBean.BillsBean.EndTimeBean.DateBeanX dateEnd = billsBean.getEndTime().getDate();
        EngineExpenseBean.DataBean.BillsBean.EndTimeBean.TimeBeanX timeEnd = billsBean.getEndTime().getTime();

        String startDate = date.getYear() + "/"
                + NumberFormatUtil.appendZero(date.getMonth()) + "/"
                + NumberFormatUtil.appendZero(date.getDay());
        String startTime = NumberFormatUtil.appendZero(time.getHour()) + ":"
                + NumberFormatUtil.appendZero(time.getMinute()) + ":"
                + NumberFormatUtil.appendZero(time.getSecond());
        // endDate holds only the parts of the end date that differ from the start. A span inside
        // one day therefore shows the end time alone.
        String endDate = formatTimeRange(date.getYear(), dateEnd.getYear(),
                date.getMonth(), dateEnd.getMonth(), date.getDay(), dateEnd.getDay());

        String endTime = NumberFormatUtil.appendZero(timeEnd.getHour()) + ":"
                + NumberFormatUtil.appendZero(timeEnd.getMinute()) + ":"
                + NumberFormatUtil.appendZero(timeEnd.getSecond());

        // endDate and endTime are joined with no space because a non-empty endDate already ends in
        // one.
        String finalTime = startDate + " " + startTime + " - " + endDate + endTime;

        String engineName = ((EngineConfigurationBean.DataBean) engineConfigs.get(index)).name;
        return new ShowEngineExpenseDataBean(engineName,
                ((EngineConfigurationBean.DataBean) engineConfigs.get(index)).price * billsBean.getDurationTime(),
                billsBean.getBill(), finalTime);
    }

    // 结束日期的前缀，只在结束日期与开始日期不同时拼接
    private String formatTimeRange(int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay) {
        String appendStr = "";
        // Builds outward from the day. A different day gives appendZero(endDay) plus a space. A
        // different month or year also puts the month and a slash in front, and a different year
        // puts the year in front as well. For example, day 3 to day 4 of the same month gives
        // appendZero(4) + " ". Month 5 to month 6 gives appendZero(6) + "/" followed by the day
        // part.
        if (endYear != startYear || endMonth != startMonth || endDay != startDay) {
            appendStr = NumberFormatUtil.appendZero(endDay) + " ";
            if (endYear != startYear || endMonth != startMonth) {
                appendStr = NumberFormatUtil.appendZero(endMonth) + "/" + appendStr;
                if (endYear != startYear) {
                    appendStr = endYear + "/" + appendStr;
                }
            }
        }
        return appendStr;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Message 46 arrives after 1000 ms, ends the refresh indicator and reloads page 0.
        handler.sendEmptyMessageDelayed(46, 1000);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(45, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 0, which drops any pages appended earlier.
        handler.sendEmptyMessage(42);
    }

    @Override
    public EngineExpensePresenter createPresenter() {
        // Created in the same call as the expense presenter, so cardPresenter is set whenever
        // presenter is.
        cardPresenter = new EngineCardPresenter(this);
        return new EngineExpensePresenter(this);
    }

    @Override
    public void releaseView() {
        // Clears pending messages so a refresh or load-more queued in the last second does not
        // call loadPage after the view is released.
        handler.removeCallbacksAndMessages(null);
        presenter.detach();
        cardPresenter.detach();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        binding.rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refresh.setOnLoadMoreListener(this);
        binding.refresh.setOnRefreshListener(this);
        adapter = new RecordEngineAdapter(getContext());
        expenseList = new ArrayList<ShowEngineExpenseDataBean>();

        // The stored "ENGINE_INFO" JSON is parsed as an EngineConfigurationBean, whose data list
        // becomes engineConfigs.
        String engineInfo = SharedPreferencesUtil.getStringSp(getContext(), "ENGINE_INFO", "");
        Gson gson = new Gson();
        EngineConfigurationBean bean = gson.fromJson(engineInfo, new TypeToken<EngineConfigurationBean>() {
        }.getType());
        // With no stored engine info, engineConfigs stays unset and no bill rows are built.
        if (bean == null) {
            return;
        }

        engineConfigs = bean.data;
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        engineCards = bean.getData();
        if (engineCards != null) {
            // Only a non-null card list reloads the first page. A null list does nothing, not even
            // the status check.
            handler.sendEmptyMessage(42);
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    @Override
    public void onEngineCardFailed(String error) {
        LogoutUtil.checkStatus(error);
        // Hides the dialog shown by message 20 and shows a generic failure toast.
        ProgressDialogUtil.hideProgressDialog(getActivity());
        MyToast.showToast(getActivity(), getString(R.string.info_failed), Toast.LENGTH_SHORT);
    }

    @Override
    public void onEngineExpenseSuccess(EngineExpenseBean bean) {
        // The status check runs on every response, before the code is tested.
        LogoutUtil.checkStatus(bean.getMsg());
        // Only code "0" updates the list. Any other code leaves the current rows as they are.
        if (bean.getCode().equals("0")) {
            List<EngineExpenseBean.DataBean.BillsBean> billsList = bean.getData().getBills();
            List<ShowEngineExpenseDataBean> quoteBillsList = new ArrayList<>();
            // Each bill is compared with every configuration. A bill with no matching id is
            // dropped, and a bill matching two entries yields two rows. If engineConfigs is null
            // the inner loop runs zero times, so quoteBillsList stays empty.
            for (int i = 0; i < billsList.size(); i++) {
                for (int j = 0; engineConfigs != null && j < engineConfigs.size(); j++) {
                    if (billsList.get(i).getPlanId() == ((EngineConfigurationBean.DataBean) engineConfigs.get(j)).id) {
                        quoteBillsList.add(createShowBean(billsList.get(i), j));
                    }
                }
            }

            // Page 0 replaces the list and reattaches the adapter. An empty later page appends
            // nothing and calls refresh.finishLoadMoreWithNoMoreData().
            if (page == 0) {
                expenseList = quoteBillsList;
                adapter.setList(expenseList);
                binding.rlv.setAdapter(adapter);
            } else {
                // Tests the raw bill count, not the matched rows. A later page whose bills all
                // lack a configuration therefore still counts as data.
                if (billsList.size() != 0) {
                    expenseList.addAll(quoteBillsList);
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
            // Hands the current expenseList to the adapter for both the first-page and the
            // later-page branch.
            adapter.setList(expenseList);
        }
    }

    @Override
    public void onEngineExpenseFailed(String error) {
        LogoutUtil.checkStatus(error);
        // Steps back the page that a failed load-more advanced. The page > 0 guard keeps a failed
        // first-page load at 0.
        if (page > 0) {
            page--;
        }
    }

    public final void loadPage(int page) {
        String userName = SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", "");
        // The request map holds the stored user name, the zero-based page and a fixed page size of
        // 15. The user name is also passed to the presenter on its own.
        Map map = new HashMap();
        map.put("username", userName);
        map.put("page", page);
        map.put("size", 15);
        presenter.getEngineExpense(userName, map);
    }
}
