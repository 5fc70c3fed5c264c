/*
 * Lists every store item without filtering, shows the user's balance and buys the selected item
 * after confirmation. The Handler sequences the work: 21 loads the list, success copies all items
 * into toolsList and sends 24, the balance reply enables or disables the confirm button by
 * comparing the selected item's price with the balance, and 39 sends the purchase. Price checks
 * read toolsList, while the purchase id is taken from data at the same position; after the first
 * successful load both hold the same items in the same order. The list is cached as JSON and
 * restored when a load fails while nothing is shown yet.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ToolsAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityStoreToolsBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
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

import app.presenter.UserBalancesPresenter;
import app.presenter.StoreItemsPresenter;

import app.callback2.StoreItemsCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.ExtendEngineCardView;

/**
 * @Description 其他工具
 */
@SuppressLint("NonConstantResourceId")
public class StoreToolsActivity extends BaseVActivity<StoreItemsPresenter, ActivityStoreToolsBinding> implements View.OnClickListener, StoreItemsCallback, ExtendEngineCardView {
    /**
     * Raw list from the last successful load; stays null when the first load fails, even if the
     * cache fills toolsList, so the confirm dialog then shows the data-exception toast.
     */
    private List<StoreItemsBean.DataBean> data;
    /**
     * Items shown by the adapter and used for the price checks; replaced by the cached list on a
     * failed first load.
     */
    private List<StoreItemsBean.DataBean> toolsList;
    private ToolsAdapter toolsAdapter;
    private AlertDialogUtil dialogUtil;
    private UserBalancesPresenter userBalancePresenter;
    /**
     * Empty until the first balance reply; while empty, tapping a row only moves the selection and
     * leaves the button unchanged.
     */
    private String userBalance = "";
    /**
     * Dark-theme flag, reread in onResume, that picks the disabled button colours.
     */
    private boolean isBlack;

    @Override
    public StoreItemsPresenter getPresenter() {
        return new StoreItemsPresenter(this);
    }


    @Override
    public void initView() {
        dataBinding.toRecharge.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        // The message is only handled after initView returns, so the adapter and toolsList created
        // below exist when the list reply arrives.
        handler.sendEmptyMessage(21);//获取商品列表
        toolsAdapter = new ToolsAdapter(this);
        dataBinding.toolsRlv.setLayoutManager(new XLinearLayoutManager(this));//设置一个布局管理者
        toolsList = new ArrayList<>();
        userBalancePresenter = new UserBalancesPresenter(this);
        dialogUtil = new AlertDialogUtil(this);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 21://获取商品列表
                    ProgressDialogUtil.showProgressDialog(StoreToolsActivity.this, false);
                    presenter.onStoreItemsRefresh();
                    break;
                case 24://用户余额
                    UserBalancesPresenter presenterExtend = getBalancePresenter(StoreToolsActivity.this);
                    presenterExtend.getUserBalances(SharedPreferencesUtil.getStringSp(StoreToolsActivity.this, "USER_NAME", ""));
                    break;
                case 39://购买工具
                    ProgressDialogUtil.showProgressDialog(StoreToolsActivity.this, false);
                    requestBuyTools(StoreToolsActivity.this, (int) msg.obj);
                    break;
            }
        }
    };


    /**
     * Returns the balance presenter of the given activity for message 24.
     */
    public static UserBalancesPresenter getBalancePresenter(StoreToolsActivity engineExtendFragment) {
        return engineExtendFragment.userBalancePresenter;
    }

    public static void requestBuyTools(StoreToolsActivity context, int eventCode) {
        context.onBuyTools(eventCode);
    }


    /**
     * Takes the id from data at the adapter's selection; the passed value is only sent as the
     * first request argument in text form.
     */
    private void onBuyTools(int eventCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", data.get(toolsAdapter.getSelectedPosition()).getId());
        map.put("username", SharedPreferencesUtil.getStringSp(StoreToolsActivity.this, "USER_NAME", ""));
        presenter.onBuyStoreItemsRequest(String.valueOf(eventCode), map);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.other_tools));
        toolsAdapter.setOnItemClickListener((itemView, position) -> {
            toolsAdapter.setSelectedPosition(position);
            toolsAdapter.notifyDataSetChanged();

            // Skips the button update until a balance has arrived, so an empty string is never
            // parsed as a number.
            if (userBalance == null || "".equals(userBalance)) return;
            // A price equal to the balance counts as affordable, for example 5.0 against "5.00".
            if (toolsList.get(position).getPrice() <= Double.parseDouble(userBalance)) {
                dataBinding.btnConfirm.setText(getString(R.string.confirm));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(StoreToolsActivity.this, R.color.white));
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(StoreToolsActivity.this, R.drawable.red_rounded_rectangle_shape_dark));
                dataBinding.btnConfirm.setClickable(true);
            } else {
                dataBinding.btnConfirm.setText(getString(R.string.recharge));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.tab_selected_black : R.color.gray15));
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.red_rounded_rectangle_shape_dark_disable : R.drawable.red_rounded_rectangle_shape_disable));
                dataBinding.btnConfirm.setClickable(false);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                String message = getString(R.string.confirm_submit) + getString(R.string.buy_report);
                dialogUtil.showDialogTwoButton(message, getString(R.string.dialog_cancel), getString(R.string.dialog_ok));
                dialogUtil.setOnConfirmClickListener(() -> {
                    // Checks data rather than toolsList, so after a cache-only restore the
                    // purchase is refused with a toast.
                    if (data == null || data.size() == 0) {
                        MyToast.showToast(StoreToolsActivity.this, getString(R.string.data_exception), Toast.LENGTH_SHORT);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 39;
                        // The selected item's id goes to the handler as message 39, which shows
                        // the progress dialog before the request.
                        msg.obj = data.get(toolsAdapter.getSelectedPosition()).getId();
                        handler.sendMessage(msg);
                    }
                });
                break;

            case R.id.toRecharge:             //余额去充值
                Intent intentR = new Intent(this, RechargeActivity.class);
                startActivity(intentR);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the theme on each return so later button updates use matching disabled colours.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean result) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (result != null) {
            LogoutUtil.checkStatus(result.getMsg());
            data = result.getData();
            // Copies every item with no filtering; addAll appends to whatever toolsList already
            // holds.
            toolsList.addAll(data);
            toolsAdapter.setList(toolsList);//其他工具返显
            dataBinding.toolsRlv.setAdapter(toolsAdapter);//其他工具刷新
            // The JSON cache is written only for a non-empty list, so an empty reply never
            // replaces a good cache.
            if (toolsList.size() != 0) {
                SharedPreferencesUtil.putStringSp(this, "ENGINE_TOOLS_LIST", new Gson().toJson(toolsList));
            }
        }
        // The balance request is sent even when result is null, so the button state is still set.
        handler.sendEmptyMessage(24);//用户余额
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.data_exception), Toast.LENGTH_SHORT);
        // Restores only when nothing is shown yet; toolsList is replaced by the parsed list, while
        // data stays unset.
        if (toolsList.size() == 0) {
            String toolsString = SharedPreferencesUtil.getStringSp(this, "ENGINE_TOOLS_LIST", "");
            if (!"".equals(toolsString)) {
                toolsList = new Gson().fromJson(toolsString, new TypeToken<List<StoreItemsBean.DataBean>>() {
                }.getType());
                toolsAdapter.setList(toolsList);
                dataBinding.toolsRlv.setAdapter(toolsAdapter);
            }
        }
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean result) {
        if (result != null) {
            // Refreshes the balance after every non-null purchase reply; the balance callbacks
            // also hide the progress dialog shown for message 39.
            handler.sendEmptyMessage(24);//用户余额
            LogoutUtil.checkStatus(result.getMsg());
            // The screen stays open after a successful buy here; codes other than the three listed
            // show no toast.
            switch (result.getCode()) {
                case "0":         //购买成功
                    MyToast.showToast(this, getString(R.string.purchased_successfully), Toast.LENGTH_LONG);
                    break;
                case "1":         //购买失败
                    MyToast.showToast(this, getString(R.string.transaction_failures), Toast.LENGTH_SHORT);
                    break;
                case "7001":      //余额不足
                    MyToast.showToast(this, getString(R.string.recharge), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.data_exception), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean result) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Formats the balance to two decimals and caches it under "BALANCES"; the row-click
        // listener and the check below parse this text back to a double.
        userBalance = NumberFormatUtil.numberToTwo(result.getData().getBalance());
        dataBinding.balance.setText(userBalance);
        SharedPreferencesUtil.putStringSp(this, "BALANCES", userBalance);
        int selectedPosition = toolsAdapter.getSelectedPosition();
        // Confirm stays disabled when the list is empty or the selection lies past its end;
        // otherwise it is enabled only when price <= balance.
        if (!CollectionUtils.isEmpty(toolsList) && selectedPosition < toolsList.size()) {
            if (toolsList.get(selectedPosition).getPrice() <= Double.parseDouble(userBalance)) {//有余额
                dataBinding.btnConfirm.setText(getString(R.string.confirm));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.white));
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_rectangle_shape_dark));
                dataBinding.btnConfirm.setClickable(true);
            } else {//没有余额
                dataBinding.btnConfirm.setText(getString(R.string.recharge));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.tab_selected_black : R.color.gray15));
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.red_rounded_rectangle_shape_dark_disable : R.drawable.red_rounded_rectangle_shape_disable));
                dataBinding.btnConfirm.setClickable(false);
            }
        } else {
            dataBinding.btnConfirm.setText(getString(R.string.recharge));
            dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.tab_selected_black : R.color.gray15));
            dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.red_rounded_rectangle_shape_dark_disable : R.drawable.red_rounded_rectangle_shape_disable));
            dataBinding.btnConfirm.setClickable(false);
        }
    }

    @Override
    public void onUserBalancesFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onPresenterDestroy() {
        // Releases the store presenter and detaches the separate balance presenter.
        presenter.release();
        userBalancePresenter.detach();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse result) {
        // Both course-user results are forwarded unchanged to CourseUserDispatcher with this
        // activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, result);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }
}
