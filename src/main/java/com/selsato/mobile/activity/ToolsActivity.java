/*
 * Lists tools that can be bought, shows the user's balance and buys the selected tool. Loading,
 * buying and the balance refresh all go through a main-thread Handler. Message 21 asks the
 * AnalysisTimer presenter for store items, 39 sends a purchase, and 24 asks BalancePresenter2 for
 * the balance after a purchase result arrives. Purchase ids are read from storeItems, the full
 * server list. toolItems, the shown subset, is cached as JSON so that a later load failure can
 * still show tools. The balance is kept both on screen and in preferences, so onResume can show
 * the last known value before any refresh.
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
import com.selsato.mobile.adapter.ToolsAdapter;
import com.selsato.mobile.activity.view.StoreView;
import com.selsato.mobile.activity.view.OptionsView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.presenter.AnalysisTimer;
import com.selsato.mobile.presenter.BalancePresenter2;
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

public class ToolsActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.toRecharge)
    TextView toRecharge;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.toolsRlv)
    RecyclerView toolsRlv;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    private ConfirmDialog toastDialog;
    private ToolsAdapter toolsAdapter;
    /**
     * The full list from the server. Purchase ids are read from it by adapter position, which
     * works because toolItems holds its leading entries in the same order.
     */
    private List<StoreItemsBean.DataBean> storeItems;
    /**
     * The items actually shown. The list is created empty in initView and filled by a successful
     * load or from the cached JSON.
     */
    private List<StoreItemsBean.DataBean> toolItems;
    private BalancePresenter2 balancePresenter;
    private LoadingDialog loadingDialog;
    /**
     * Created on the thread that builds the activity, so messages are handled on the main thread
     * one at a time, after the current lifecycle call returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 加载商品列表
                case 21:
                    loadingDialog.show(false);
                    ((AnalysisTimer) presenter).getStoreItems();
                    break;
                // 购买完成后刷新余额
                case 24:
                    balancePresenter.getUserBalances(SpUtils.getString(ToolsActivity.this, "USER_NAME", ""));
                    break;
                // 购买选中的道具
                case 39:
                    loadingDialog.show(false);
                    requestPurchase((int) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tools;
    }

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    /**
     * The itemId passed in becomes the first argument to buyStoreItem, while the request body's id
     * is looked up again from the adapter's current selection.
     */
    private void requestPurchase(int itemId) {
        Map<String, Object> postGoods2 = new HashMap<>();
        postGoods2.put("id", storeItems.get(toolsAdapter.getSelectedPosition()).getId());
        postGoods2.put("username", SpUtils.getString(ToolsActivity.this, "USER_NAME", ""));
        ((AnalysisTimer) presenter).buyStoreItem(String.valueOf(itemId), postGoods2);
    }

    @Override
    protected void initView() {
        toRecharge.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
        // Only queued here, so the load starts after initView has also built the adapter, the
        // toolItems list and the balance presenter that the result callbacks use.
        handler.sendEmptyMessage(21);
        toolsAdapter = new ToolsAdapter(this);
        toolsRlv.setLayoutManager(new LinearLayoutManager(this));
        toolItems = new ArrayList<>();
        balancePresenter = new BalancePresenter2(this);
        toastDialog = new ConfirmDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the last balance saved by showBalance, or an empty string before one has been
        // saved. Colors follow the saved theme, and any name other than THEME_BLACK counts as
        // white.
        balance.setText(SpUtils.getString(this, "BALANCES", ""));
        boolean isDarkMode = "THEME_BLACK".equals(SpUtils.getThemeName(this));
        bgColor.setBackgroundColor(ContextCompat.getColor(this,
                isDarkMode ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        tips.setTextColor(isDarkMode ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        balance.setTextColor(isDarkMode ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.tool));
        toolsAdapter.setOnItemClickListener((view, position) -> onToolItemClick(view, position));
    }

    private void onToolItemClick(View view, int position) {
        // The selection is tracked in the adapter, and a full rebind redraws both the old and the
        // new selected rows.
        toolsAdapter.setSelectedPosition(position);
        toolsAdapter.notifyDataSetChanged();
    }

    protected AnalysisTimer newPresenter() {
        return new AnalysisTimer(this);
    }

    @Override
    protected void releaseResources() {
        ((AnalysisTimer) presenter).detachView();
        balancePresenter.detachView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toRecharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.btnConfirm:
                // Without a loaded store list there is no id to buy, so the network error toast is
                // shown instead. This also covers a list restored only from the cache, because
                // that path never sets storeItems.
                if (storeItems == null || storeItems.size() == 0) {
                    ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
                } else {
                    Message message = Message.obtain();
                    message.what = 39;
                    message.obj = storeItems.get(toolsAdapter.getSelectedPosition()).getId();
                    handler.sendMessage(message);
                }
                break;
        }
    }

    @Override
    public void showStoreItems(StoreItemsBean storeItemsBean) {
        loadingDialog.dismiss();
        if (storeItemsBean != null) {
            ToastUtils.show(this, storeItemsBean.getMsg());
            storeItems = storeItemsBean.getData();
            // All server items except the last six become tools. With ten items, indices 0 to 3
            // are copied; with six or fewer, nothing is copied and no cache is written.
            for (int i = 0; i < storeItems.size() - 6; i++) {
                toolItems.add(storeItems.get(i));
            }
            toolsAdapter.setData(toolItems);
            toolsRlv.setAdapter(toolsAdapter);
            if (toolItems.size() != 0) {
                // Cached only when the list is not empty. showStoreError reads this key back when
                // a later load fails.
                SpUtils.put(this, "ENGINE_TOOLS_LIST", new Gson().toJson(toolItems));
            }
        }
    }

    @Override
    public void showStoreError(String invalid) {
        ToastUtils.show(this, invalid);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
        // The cache is used only when nothing has been shown yet, so a failure never replaces
        // tools already on screen.
        if (toolItems.size() == 0) {
            String tool = SpUtils.getString(this, "ENGINE_TOOLS_LIST", "");
            if (!"".equals(tool)) {
                toolItems = new Gson().fromJson(tool, new TypeToken<List<StoreItemsBean.DataBean>>() {
                }.getType());
                toolsAdapter.setData(toolItems);
                toolsRlv.setAdapter(toolsAdapter);
            }
        }
    }

    @Override
    public void showBuyResult(BuyStoreItemsBean buyStoreItemsBean) {
        if (buyStoreItemsBean != null) {
            // A balance refresh is queued for any non-null result, whatever its code. Codes other
            // than 0, 1 and 7001 show only the server's message toast.
            handler.sendEmptyMessage(24);
            ToastUtils.show(this, buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    toastDialog.showMessage(getString(R.string.buySuccess));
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
    public void showBuyError(String buyErrorInfo) {
        ToastUtils.show(this, buyErrorInfo);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void showBalance(UserBalancesBean userBalancesBean) {
        loadingDialog.dismiss();
        // The loading dialog left open by a purchase is dismissed here, once the refreshed balance
        // arrives. The formatted value is saved under BALANCES so onResume can show it on the next
        // visit.
        String newBalance = MoneyFormatter.format(userBalancesBean.getData().getBalance());
        this.balance.setText(newBalance);
        SpUtils.put(this, "BALANCES", newBalance);
    }

    @Override
    public void hideLoading(String msg) {
        loadingDialog.dismiss();
    }
}
