/*
 * Shows the store items whose name contains "report" as a selectable list with the user's balance,
 * and buys the selected item after a confirm dialog. Steps run through the Handler: message 21
 * loads the store list, its success callback fills generalReportList and sends 24, and the balance
 * reply enables or disables the confirm button by comparing the selected item's price with the
 * balance. Confirming posts 38 with the selected item's id, which leads to onBuyReportTickets and
 * the purchase request. A purchase reply sends 24 again so the shown balance refreshes. The
 * filtered list is cached in shared preferences and restored when loading fails while nothing is
 * shown yet.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ReportCouponAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.databinding.ActivityStoreReportCouponBinding;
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
 * @Description 报告券
 */
public class StoreReportCouponActivity extends BaseVActivity<StoreItemsPresenter, ActivityStoreReportCouponBinding> implements View.OnClickListener, StoreItemsCallback, ExtendEngineCardView {
    /**
     * Unfiltered list from the last successful load; null until then, and the confirm dialog
     * refuses to buy while it is null or empty.
     */
    private List<StoreItemsBean.DataBean> data;
    private ReportCouponAdapter reportCouponAdapter;
    /**
     * Items of data whose name contains "report"; the adapter shows this list and every selected
     * position indexes into it.
     */
    private List<StoreItemsBean.DataBean> generalReportList;
    private AlertDialogUtil dialogUtil;
    private UserBalancesPresenter presenterBalance;
    /**
     * Balance as two-decimal text once loaded; starts at "0.00", so a row tapped before the
     * balance arrives is compared against zero.
     */
    private String userBalance = "0.00";

    //判断是否单是否已经勾选
    public static final String ORDINARY_REPORT = "ORDINARY_REPORT";

    //购买成功后是否关闭页面
    public static final String IS_RETURN = "IS_RETURN";

    /**
     * Dark-theme flag, reread in onResume, that picks the disabled button's text colour and
     * background.
     */
    private boolean isBlack;

    /**
     * Constructed with this activity, which implements the store-item callbacks that the list and
     * purchase replies arrive on.
     */
    @Override
    public StoreItemsPresenter getPresenter() {
        return new StoreItemsPresenter(this);
    }

    @Override
    public void initView() {
        dataBinding.toRecharge.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        // The message is only handled on a later pass of the main loop, after the rest of initView
        // has created the list and adapter that the reply fills.
        handler.sendEmptyMessage(21);//总网络请求
        dataBinding.generalRlv.setLayoutManager(new LinearLayoutManager(this));//设置一个布局管理者
        dataBinding.preciseRlv.setLayoutManager(new LinearLayoutManager(this));//设置一个布局管理者
        generalReportList = new ArrayList<>();
        reportCouponAdapter = new ReportCouponAdapter(this);
        // Separate presenter used only for the balance request of message 24 and detached in
        // onPresenterDestroy.
        presenterBalance = new UserBalancesPresenter(this);
        dialogUtil = new AlertDialogUtil(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 21://获取商品列表
                    ProgressDialogUtil.showProgressDialog(StoreReportCouponActivity.this, false);
                    presenter.onStoreItemsRefresh();
                    break;

                case 24://获取用户余额
                    // This local reads the same object as the presenterBalance field, through the
                    // static accessor.
                    UserBalancesPresenter presenterBalance = getBalancePresenter(StoreReportCouponActivity.this);
                    presenterBalance.getUserBalances(SharedPreferencesUtil.getStringSp(StoreReportCouponActivity.this, "USER_NAME", ""));
                    break;

                default:
                    break;

                case 38://购买报告券
                    ProgressDialogUtil.showProgressDialog(StoreReportCouponActivity.this, false);
                    // msg.obj holds the boxed id put there by the confirm listener in onClick; the
                    // cast unboxes it.
                    requestBuyReport(StoreReportCouponActivity.this, (int) msg.obj);
                    break;
            }
        }
    };

    public static UserBalancesPresenter getBalancePresenter(StoreReportCouponActivity reportCouponActivity) {
        return reportCouponActivity.presenterBalance;
    }

    public static void requestBuyReport(StoreReportCouponActivity context, int eventCode) {
        context.onBuyReportTickets(eventCode);
    }

    /**
     * Builds the request body from the adapter's current selection in generalReportList, not from
     * the passed value, which is only sent as the first request argument in text form.
     */
    private void onBuyReportTickets(int eventCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", generalReportList.get(reportCouponAdapter.getSelectedPosition()).getId());
        map.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        presenter.onBuyStoreItemsRequest(String.valueOf(eventCode), map);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.store_report_coupon));
        //选择监听
        reportCouponAdapter.setItemClickListener((view, position) -> {
            // Marks the tapped row and redraws the list, then sets the confirm button for that
            // row's price.
            reportCouponAdapter.setSelectedPosition(position);
            reportCouponAdapter.notifyDataSetChanged();

            double balance = 0;        //用户余额
            try {
                // An unparsable balance leaves balance at 0, so any positive price shows the
                // recharge state.
                balance = Double.parseDouble(userBalance);
            } catch (NumberFormatException e) {
            }

            // A price equal to the balance still counts as affordable: price 10.0 with balance
            // "10.00" enables confirm.
            if (generalReportList.get(position).getPrice() <= balance) {
                dataBinding.btnConfirm.setText(getString(R.string.confirm));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(StoreReportCouponActivity.this, R.color.white));
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(StoreReportCouponActivity.this, R.drawable.red_rounded_rectangle_shape_dark));
                dataBinding.btnConfirm.setClickable(true);
            } else {
                dataBinding.btnConfirm.setText(getString(R.string.recharge));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.tab_selected_black : R.color.gray15));
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.red_rounded_rectangle_shape_dark_disable : R.drawable.red_rounded_rectangle_shape_disable));
                // With clicks off, btnConfirm no longer reaches onClick, so the purchase dialog
                // cannot open for an unaffordable item.
                dataBinding.btnConfirm.setClickable(false);
            }
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Confirm only opens a dialog; the purchase is queued from its OK listener, which first
        // checks that the list loaded.
        switch (view.getId()) {
            case R.id.btnConfirm:        //确认
                String message = getString(R.string.confirm_submit) + getString(R.string.buy_report);
                dialogUtil.showDialogTwoButton(message, getString(R.string.dialog_cancel), getString(R.string.dialog_ok));
                dialogUtil.setOnConfirmClickListener(() -> {
                    if (data == null || data.size() == 0) {
                        MyToast.showToast(this, getString(R.string.data_exception), Toast.LENGTH_SHORT);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 38;
                        // The id goes to the handler as message 38, which shows the progress
                        // dialog before sending the request.
                        msg.obj = generalReportList.get(reportCouponAdapter.getSelectedPosition()).getId();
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
        // Rereads the theme each time the screen returns, so later button updates use matching
        // disabled colours.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean result) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (result != null) {
            LogoutUtil.checkStatus(result.getMsg());
            data = result.getData();
            // Keeps items whose name contains "report", in server order, appending them to
            // generalReportList.
            for (int i=0;i<data.size();i++){
                if (data.get(i).getName().contains("report")){
                    generalReportList.add(data.get(i));
                }
            }
            // Preselects row 3 only when the caller set ORDINARY_REPORT, the unfiltered list
            // has at least 6 items and the filtered list has at least 4. Example: 6 items with 4
            // matches selects the fourth report item.
            if (getIntent().getBooleanExtra(ORDINARY_REPORT,false)){
                if (data.size()>=6 && generalReportList.size()>3){
                    reportCouponAdapter.setSelectedPosition(3);
                }
            }

            // The adapter is set after filtering and any preselection, so the first draw already
            // shows both.
            reportCouponAdapter.setList(generalReportList);//大报告券返显
            dataBinding.generalRlv.setAdapter(reportCouponAdapter);//大报告券刷新
            if (!CollectionUtils.isEmpty(generalReportList)) {
                // The JSON cache is written only for a non-empty list, so an empty reply never
                // replaces a good cache.
                SharedPreferencesUtil.putStringSp(this, "ENGINE_REPORT_TICKET_LIST", new Gson().toJson(generalReportList));
            }
        }
        // The balance request is sent even when result is null, so the button state is still set.
        handler.sendEmptyMessage(24);//获取用户余额
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.data_exception), Toast.LENGTH_SHORT);
        // Restores from the cache only when nothing is shown yet, parsing the JSON back into the
        // same item type; a failed reload keeps the current list.
        if (generalReportList.size() == 0) {
            String generalString = SharedPreferencesUtil.getStringSp(this, "ENGINE_REPORT_TICKET_LIST", "");
            if (!"".equals(generalString)) {
                generalReportList = new Gson().fromJson(generalString, new TypeToken<List<StoreItemsBean.DataBean>>() {
                }.getType());
                reportCouponAdapter.setList(generalReportList);//大报告券返显
                dataBinding.generalRlv.setAdapter(reportCouponAdapter);//大报告券刷新
            }
        }
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean result) {
        if (result != null) {
            // Refreshes the balance after every non-null purchase reply; the balance callbacks
            // also hide the progress dialog shown for message 38.
            handler.sendEmptyMessage(24);//获取用户余额
            LogoutUtil.checkStatus(result.getMsg());
            switch (result.getCode()) {
                case "0":         //购买成功
                    MyToast.showToast(this, getString(R.string.purchased_successfully), Toast.LENGTH_LONG);
                    if (getIntent().getBooleanExtra(IS_RETURN, false)) {
                        // Closes the screen after a successful buy only when the caller set
                        // IS_RETURN.
                        finish();
                    }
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
        int selectedPosition = reportCouponAdapter.getSelectedPosition();
        // Confirm stays disabled when the list is empty or the selection lies past its end;
        // otherwise it is enabled only when price <= balance.
        if (!CollectionUtils.isEmpty(generalReportList) && selectedPosition < generalReportList.size()) {
            if (generalReportList.get(selectedPosition).getPrice() <= Double.parseDouble(userBalance)) {//有余额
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
        // Releases both presenters, the store one and the separate balance one.
        presenter.release();
        presenterBalance.detach();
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
