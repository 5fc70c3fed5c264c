/*
 * Sells report tickets. It loads store items, keeps those whose name contains "report", shows them
 * in a selectable list, buys the selected one and then refreshes the balance. Requests go through
 * handler messages 21, 24 and 38. The store presenter answers through the store and buy callbacks,
 * and BalancePresenter2 answers through the balance callbacks. The ticket list is cached as JSON
 * to fall back on when loading fails, and the balance is cached as formatted text shown on resume.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.a.TicketAdapter;
import com.selsato.mobile.activity.b.OptionsView;
import com.selsato.mobile.activity.b.StoreView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.e.AnalysisTimer;
import com.selsato.mobile.e.BalancePresenter2;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportTicketsActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView {
    @BindView(R.id.toRecharge)
    TextView toRecharge;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.generalRlv)
    RecyclerView generalRlv;
    @BindView(R.id.preciseRlv)
    RecyclerView preciseRlv;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    private List<StoreItemsBean.DataBean> ticketList;
    private TicketAdapter ticketAdapter;
    private LoadingDialog loadingDialog;
    private BalancePresenter2 userPresenter;
    private ConfirmDialog toaster;
    private List<StoreItemsBean.DataBean> storeItems;
    /**
     * Message 21 shows the loading dialog and fetches store items, 24 requests the stored user's
     * balance, and 38 shows the dialog and submits an order for the id in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 21:
                    loadingDialog.show(false);
                    ((AnalysisTimer) presenter).getStoreItems();
                    break;
                case 24:
                    userPresenter.getUserBalances(SpUtils.getString(ReportTicketsActivity.this, "USER_NAME", ""));
                    break;
                case 38:
                    // This dialog is dismissed by onBuyError or by the balance callbacks after
                    // onBuyResult posts message 24.
                    loadingDialog.show(false);
                    submitOrder((Integer) message.obj);
                    break;
            }
        }
    };

    @Override
    protected Object createPresenter() {
        return createStorePresenter();
    }

    /**
     * Both the path and the "id" param add 6, for example id 3 gives "9" and 9. Both use the
     * posted id.
     */
    private void submitOrder(int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId + 6);
        params.put("username", SpUtils.getString(this, "USER_NAME", ""));
        ((AnalysisTimer) presenter).buyStoreItem(String.valueOf(commentId + 6), params);
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        toRecharge.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Sent during view setup, so the item fetch starts as soon as the screen is built.
        handler.sendEmptyMessage(21);
        generalRlv.setLayoutManager(new LinearLayoutManager(this));
        preciseRlv.setLayoutManager(new LinearLayoutManager(this));
        ticketList = new ArrayList<>();

        ticketAdapter = new TicketAdapter(this);
        userPresenter = new BalancePresenter2(this);
        toaster = new ConfirmDialog(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_tickets;
    }

    @Override
    protected void onResume() {
        super.onResume();
        balance.setText(SpUtils.getString(this, "BALANCES", ""));
        boolean style = "THEME_BLACK".equals(SpUtils.getThemeStyle(this));
        bgColor.setBackgroundColor(style ? ContextCompat.getColor(this, R.color.themeBackgroundColorBlack) : ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
        tips.setTextColor(style ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
        balance.setTextColor(style ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.reportTickets));
        ticketAdapter.setOnItemClickListener((itemView, pos) -> onAdapterItemClick(itemView, pos));
    }

    private void onAdapterItemClick(View itemView, int pos) {
        ticketAdapter.setSelectedPosition(pos);
        ticketAdapter.notifyDataSetChanged();
    }

    protected AnalysisTimer createStorePresenter() {
        return new AnalysisTimer(this);
    }

    @Override
    protected void loadData() {
        ((AnalysisTimer) presenter).detachView();
        userPresenter.detachView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toRecharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.btnConfirm:
                // storeItems is set only by a successful load. After a failed load that restored
                // cached tickets, confirming still shows the network error.
                if (storeItems == null || ticketList.size() == 0) {
                    ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
                } else {
                    Message message = Message.obtain();
                    message.what = 38;
                    // Uses the adapter's selected position to pick the ticket, so it depends on
                    // the selection TicketAdapter holds.
                    message.obj = ticketList.get(ticketAdapter.getSelectedPosition()).getId();
                    handler.sendMessage(message);
                }
                break;
        }
    }

    @Override
    public void onStoreItemsResult(StoreItemsBean itemsBean) {
        loadingDialog.dismiss();
        if (itemsBean != null) {
            ToastUtils.show(this, itemsBean.getMsg());
            storeItems = itemsBean.getData();
            for (int i = 0; i < storeItems.size(); i++) {
                // The match is case-sensitive and adds to ticketList in store order.
                if (storeItems.get(i).getName().contains("report")) {
                    ticketList.add(storeItems.get(i));
                }
            }
            // With ORDINARY_REPORT, at least 6 store items and at least 4 tickets, index 3 is
            // preselected.
            if (getIntent().getBooleanExtra("ORDINARY_REPORT", false)) {
                if (storeItems.size() >= 6 && ticketList.size() > 3) {
                    ticketAdapter.setSelectedPosition(3);
                }
            }
            ticketAdapter.setData(ticketList);
            generalRlv.setAdapter(ticketAdapter);
            if (ticketList.size() != 0) {
                // Only a non-empty result is cached, so an earlier cache is not overwritten by an
                // empty list.
                SpUtils.putString(this, "ENGINE_REPORT_TICKET_LIST", new Gson().toJson(ticketList));
            }
        }

    }

    @Override
    public void onStoreItemsError(String error) {
        ToastUtils.show(this, error);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
        // The cache is read only when no tickets are loaded yet and something was stored.
        if (ticketList.size() == 0) {
            String storeList = SpUtils.getString(this, "ENGINE_REPORT_TICKET_LIST", "");
            if (!"".equals(storeList)) {
                ticketList = new Gson().fromJson(storeList, new TypeToken<List<StoreItemsBean.DataBean>>() {
                }.getType());
                ticketAdapter.setData(ticketList);
                generalRlv.setAdapter(ticketAdapter);
            }
        }
    }

    @Override
    public void onBuyResult(BuyStoreItemsBean buyStoreItemsBean) {
        if (buyStoreItemsBean != null) {
            // The balance refresh is posted for every reply with a body, whatever its code. Codes
            // other than 0, 1 and 7001 only show the server message.
            handler.sendEmptyMessage(24);
            ToastUtils.show(this, buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    toaster.show(getString(R.string.buySuccess));
                    if (getIntent().getBooleanExtra("IS_RETURN", false))
                        finish();
                    break;
                case "1":
                    ToastUtils2.show(this, getString(R.string.unknownError), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    ToastUtils2.show(this, getString(R.string.balanceInsufficient), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyError(String error) {
        ToastUtils.show(this, error);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBalanceResult(UserBalancesBean userBalanceInfo) {
        loadingDialog.dismiss();
        // The formatted text is shown and also stored under "BALANCES", which onResume displays
        // before the next refresh.
        String balances = MoneyFormatter.format(userBalanceInfo.getData().getBalance());
        balance.setText(balances);
        SpUtils.putString(this, "BALANCES", balances);
    }

    @Override
    public void onBalanceError(String error) {
        loadingDialog.dismiss();
    }


}
