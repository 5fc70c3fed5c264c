/*
 * Shows recharge packages in a two-column grid, lets the user pick one and a payment method,
 * starts an Alipay or WeChat Pay order for it, and then refreshes the login token. Most steps run
 * as message codes on the handler. initView posts 63 to load the list, the recharge button posts
 * 30 or 29, and the Alipay SDK result returns as 7; status "9000" leads to 32, which confirms the
 * order on the server. After a WeChat order is created, or an Alipay or PayPal result is
 * confirmed, 23 is posted to refresh the token, and a non-null login reply finishes the activity.
 * The selected package lives in the shared fields priceId, currentPrice and usdRechargePrice. The
 * Alipay order id passes between steps through shared preferences.
 */
package com.selsato.mobile.activity;

import payresult.AuthResult;
import payresult.PayResult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.group_mine.gift.v.GiftCardActivity;
import com.selsato.group_user.record.recharge.v.RechargeRecordActivity;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RechargeAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;
import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.PayPalResultBean;
import com.selsato.mobile.bean.RechargeListBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayGoodsBean;
import com.selsato.mobile.databinding.ActivityRechargeBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PayUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.AliPayPresenter;
import app.presenter.AliPayResultPresenter;
import app.presenter.LoginPresenter;
import app.presenter.PayPalResultPresenter;
import app.presenter.RechargeListPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.WXPayPresenter;

import app.callback2.AliPayCallback;
import app.callback2.AliPayResultCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.LoginCallback;
import app.callback2.PayPalResultCallback;
import app.callback2.RechargeListCallback;
import app.callback2.WXPayCallback;

/**
 * The activity is the callback for every presenter it creates, so each request's outcome arrives
 * in one of the success or failed methods below, which hide the progress dialog or post the next
 * handler code.
 */
public class RechargeActivity extends BaseVActivity<RechargeListPresenter, ActivityRechargeBinding> implements View.OnClickListener, RechargeListCallback, WXPayCallback, AliPayCallback, AliPayResultCallback, PayPalResultCallback, LoginCallback {

    private RechargeAdapter adapter;
    private List<RechargeListBean.DataBean> moneyList;
    private String username;
    /**
     * Selected package id, sent as "id" in both order requests and saved as RECHARGE_ID. It stays
     * 1 until the list loads with at least one entry or an item is tapped.
     */
    private int priceId = 1;
    /**
     * String form of the selected package's USD price; getPayPalResult sends it as "pay".
     */
    private String usdRechargePrice;
    /**
     * Package price cast from double to int, so 6.5 becomes 6. It is shown on the button after a
     * tap and saved as RECHARGE_PRICE.
     */
    private int currentPrice;
    /**
     * 0 is Alipay, 1 WeChat Pay and 2 PayPal. The default 0 matches the Alipay icon that
     * onRechargeListSuccess marks as selected.
     */
    private int payMethod = 0;
    /**
     * Read from the theme preference in onResume; it chooses which unselected icon the payment
     * rows show.
     */
    private boolean isBlack;

    private WXPayPresenter presenterWxPay;
    private AliPayPresenter presenterAliPay;
    private AliPayResultPresenter presenterAliPayResult;
    private PayPalResultPresenter presenterPayPalResult;
    private LoginPresenter presenterRefreshToken;
    private UserBalancesPresenter balancesPresenter;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 63://充值列表
                    ProgressDialogUtil.showProgressDialog(RechargeActivity.this, false);
                    presenter.fetchRechargeList();
                    break;
                case 29://微信充值
                    ProgressDialogUtil.showProgressDialog(RechargeActivity.this, false);
                    getWXPay();
                    break;
                case 30://支付宝充值
                    ProgressDialogUtil.showProgressDialog(RechargeActivity.this, false);
                    getAliPay();
                    break;
                case 32://支付宝支付结果
                    ProgressDialogUtil.showProgressDialog(RechargeActivity.this, false);
                    getAliPayResult();
                    break;
                // The map from payV2 is wrapped to read its status. Only "9000" goes on to the
                // server check (32); any other status shows a toast and never contacts the server.
                case 7://支付宝跳转
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        handler.sendEmptyMessage(32);
                    } else {
                        MyToast.showToast(RechargeActivity.this, getString(2131756352), Toast.LENGTH_SHORT);
                    }
                    break;
                // Success here needs both status "9000" and result code "200"; either toast
                // appends the PayResult's string form.
                case 8:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj, true);
                    String tradeStatus = payResult.getResultStatus();
                    if (TextUtils.equals(tradeStatus, "9000") && TextUtils.equals(payResult.getResultCode(), "200")) {
                        MyToast.showToast(RechargeActivity.this, getString(2131755274) + payResult, Toast.LENGTH_SHORT);
                    } else {
                        MyToast.showToast(RechargeActivity.this, getString(2131755273) + payResult, Toast.LENGTH_SHORT);
                    }
                    break;
                case 23://自动登录
                    ProgressDialogUtil.showProgressDialog(RechargeActivity.this, true);
                    onAutoLogin();
                    break;
                // msg.obj must be the PayPal order id as a String. The username is read again from
                // preferences rather than taken from the field.
                case 64://paypal支付结果
                    String orderId = (String) msg.obj;
                    getPayPalResult(orderId, SharedPreferencesUtil.getStringSp(RechargeActivity.this, "USER_NAME", ""), usdRechargePrice, priceId);
                    break;
            }
        }
    };


    /**
     * Besides returning the list presenter, this creates every other presenter with this activity
     * as its callback. Those fields stay null until it runs, and onResume and the order helpers
     * rely on them.
     */
    @Override
    public RechargeListPresenter getPresenter() {
        presenterWxPay = new WXPayPresenter(this);
        presenterAliPay = new AliPayPresenter(this);
        presenterAliPayResult = new AliPayResultPresenter(this);
        presenterPayPalResult = new PayPalResultPresenter(this);
        presenterRefreshToken = new LoginPresenter(this);
        balancesPresenter = new UserBalancesPresenter(this);
        return new RechargeListPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(2131756696));
        dataBinding.aliPay.setOnClickListener(this);
        dataBinding.wxPay.setOnClickListener(this);
        dataBinding.payPal.setOnClickListener(this);
        dataBinding.rechargeNow.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.rechargeRecord.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setText(getString(2131757097));
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        // the title bar's text (base_right_text) takes the id the gift-card case compares
        activityVBaseBinding.baseRightText.setId(R.id.baseRightText);
        dataBinding.rlvRecharge.setLayoutManager(new GridLayoutManager(this, 2));
        dataBinding.rlvRecharge.setItemAnimator(null);//去掉局部刷新动画方式
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewSpacing(10.0F);//item间距
        dataBinding.rlvRecharge.addItemDecoration(itemDecoration);

        adapter = new RechargeAdapter(this);
        // The lambda's own adapter parameter shadows the field, hence this.adapter. A tap moves
        // the selection and updates the id, the int price on the button and the USD price
        // together.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setSelect(position);
            RechargeListBean.DataBean data = this.adapter.getItem(position);
            priceId = data.getId();
            currentPrice = (int) data.getPrice();
            dataBinding.rechargeNow.setText(getString(2131756700) + getString(2131756755) + currentPrice);
            usdRechargePrice = String.valueOf(data.getUsdPrice());
        });
        dataBinding.rlvRecharge.setAdapter(adapter);

        // The list is loaded through the handler (case 63) so that the progress dialog shows
        // first.
        handler.sendEmptyMessage(63);
    }

    /**
     * Despite the name, this returns the element rather than its index, or null for a null or
     * empty list. Prices are copied into an array and scanned; the strict comparison keeps the
     * first of equal minimums, so prices 30, 6, 6 return the item at position 1.
     */
    public RechargeListBean.DataBean getMinPriceIndex(List<RechargeListBean.DataBean> lst) {
        if (lst == null || lst.isEmpty()) {
            return null;
        }
        double[] arr = new double[lst.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = lst.get(i).getPrice();
        }

        double min = arr[0];
        int num = 0;
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] < min) {
                min = arr[i];
                num = i;
            }
        }
        return lst.get(num);
    }

    /**
     * Mirrors getMinPriceIndex for the highest price; a strict greater-than keeps the first of
     * equal maximums, and it returns null on null or empty input.
     */
    public RechargeListBean.DataBean getMaxPriceIndex(List<RechargeListBean.DataBean> lst) {
        if (lst == null || lst.isEmpty()) {
            return null;
        }
        double[] arr = new double[lst.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = lst.get(i).getPrice();
        }

        double max = arr[0];
        int num = 0;
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) {
                max = arr[i];
                num = i;
            }
        }
        return lst.get(num);
    }

    @SuppressLint({"ResourceType", "NonConstantResourceId"})
    @Override
    public void onClick(View view) {
        // The baseRightText case only matches because initView assigned that id to the title bar's
        // right text.
        switch (view.getId()) {
            case R.id.rechargeNow://立即充值
                choosePayMethod();
                // The event is tracked for any recharge-button tap, after the order message has
                // been posted.
                trackEvent(this, "RechargeBegin");
                break;
            case R.id.aliPay://支付宝充值
                // Each payment case shows its own row with the selected image and resets the other
                // two rows to the theme-dependent unselected image.
                payMethod = 0;
                dataBinding.aliPayImg.setImageResource(2131558582);
                dataBinding.wxPayImg.setImageResource(isBlack ? 2131559305 : 2131559303);
                dataBinding.payPalImg.setImageResource(isBlack ? 2131559305 : 2131559303);
                break;
            case R.id.wxPay://微信充值
                payMethod = 1;
                dataBinding.wxPayImg.setImageResource(2131558582);
                dataBinding.payPalImg.setImageResource(isBlack ? 2131559305 : 2131559303);
                dataBinding.aliPayImg.setImageResource(isBlack ? 2131559305 : 2131559303);
                break;
            case R.id.payPal://paypal充值
                payMethod = 2;
                dataBinding.payPalImg.setImageResource(2131558582);
                dataBinding.aliPayImg.setImageResource(isBlack ? 2131559305 : 2131559303);
                dataBinding.wxPayImg.setImageResource(isBlack ? 2131559305 : 2131559303);
                break;
            case R.id.rechargeRecord://充值记录
                startActivity(new Intent(RechargeActivity.this, RechargeRecordActivity.class));
                break;
            case R.id.baseRightText:
                startActivity(new Intent(this, GiftCardActivity.class));
                break;
        }
    }

    //选择支付方式
    private void choosePayMethod() {
        // Maps the chosen method to a handler code: 0 posts 30 (Alipay order) and 1 posts 29
        // (WeChat order).
        switch (payMethod) {
            case 0://支付宝充值
                handler.sendEmptyMessage(30);
                break;
            case 1://微信充值
                handler.sendEmptyMessage(29);
                break;
        }
    }

    @SuppressLint("NewApi")
    private void goAliPay(final String orderInfo) {
        // payV2 blocks while the SDK's payment screen runs, so it runs on a new thread. The result
        // map is sent back as message 7 so that the reply is handled on the handler's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 7;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void onWXPaySuccess(WXPayBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Code "0" means the server created the order. In that case the token refresh (23) is
        // posted, the chosen id and price are stored in preferences, and PayUtil then opens WeChat
        // Pay with the bean.
        if (bean != null && "0".equals(bean.getCode())) {
            trackEvent(this, "RechargeEnd");
            handler.sendEmptyMessage(23);
            LogoutUtil.checkStatus(bean.getMsg());
            SharedPreferencesUtil.putIntSp(this, "RECHARGE_ID", priceId);
            SharedPreferencesUtil.putIntSp(this, "RECHARGE_PRICE", currentPrice);
            PayUtil.goWXPay(this, bean);
        } else {
            MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onWXPayFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onAliPaySuccess(AliPayBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null && "0".equals(bean.getCode())) {
            trackEvent(this, "RechargeEnd");
            LogoutUtil.checkStatus(bean.getMsg());
            // The order id is stored so that getAliPayResult can send it after the SDK returns
            // status "9000". The order string is what the SDK pays.
            SharedPreferencesUtil.putStringSp(this, "ALI_ORDER_ID", bean.getData().getOrderId());
            goAliPay(bean.getData().getOrderStr());
        } else {
            MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onAliPayFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @RequiresApi(api = 17)
    @Override
    public void onAliPayResultSuccess(AliPayResultBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // A confirmed order posts 23, and the token refresh that follows finishes the activity if
        // it returns a non-null login bean.
        if (bean != null && "0".equals(bean.getCode())) {
            LogoutUtil.checkStatus(bean.getMsg());
            handler.sendEmptyMessage(23);
            MyToast.showToast(this, getString(2131756351), Toast.LENGTH_SHORT);
        } else {
            MyToast.showToast(this, getString(2131756345), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onAliPayResultFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onPayPalResultSuccess(PayPalResultBean bean) {
        // The bean is not inspected; any successful reply shows the toast and triggers the token
        // refresh.
        MyToast.showToast(this, getString(2131755340), Toast.LENGTH_LONG);
        handler.sendEmptyMessage(23);
    }

    @Override
    public void onRechargeListSuccess(RechargeListBean bean) {
        moneyList = bean.getData();
        // The cheapest entry is flagged before setList so the adapter draws it selected. priceId
        // and currentPrice follow it.
        RechargeListBean.DataBean minPriceIndex = getMinPriceIndex(moneyList);
        if (minPriceIndex != null) {
            minPriceIndex.isSelect = true;
            // Here the label uses numberNoneZero on the double price, whereas a tap shows the
            // int-cast currentPrice.
            dataBinding.rechargeNow.setText(getResources().getString(2131756700) + getString(2131756755) + NumberFormatUtil.numberNoneZero(minPriceIndex.getPrice()));
            priceId = minPriceIndex.getId();
            currentPrice = (int) minPriceIndex.getPrice();
        }
        adapter.setList(moneyList);
        // The USD price comes from the first list entry, not the cheapest one marked above. For
        // example, with prices 30 and 6 the selection is 6, but usdRechargePrice holds entry 0's
        // USD price. An empty list falls back to "2.89".
        usdRechargePrice = moneyList.size() == 0 ? "2.89" : String.valueOf(moneyList.get(0).getUsdPrice());
        dataBinding.aliPayImg.setImageResource(2131558582);  //默认选中支付宝
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onRechargeListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
    }


    @Override
    public void onPayPalResultFailed(String msg) {
    }

    @Override
    public void onResume() {
        // The cached balance appears at once and the server balance replaces it when
        // onUserBalancesSuccess arrives. The username and theme are re-read on every resume, so
        // orders use the current login.
        super.onResume();
        BaseUtils.loginInterceptor(this);
        username = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        String balance = SharedPreferencesUtil.getStringSp(this, "BALANCES", "");
        dataBinding.accountBalance.setText(balance + getString(2131757178));
        balancesPresenter.getUserBalances(username);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUserBalancesSuccess(UserBalancesBean bean) {
        // The balance is formatted to two decimals, displayed, and cached under BALANCES for the
        // next onResume.
        String balances = NumberFormatUtil.numberToTwo(bean.getData().getBalance());
        dataBinding.accountBalance.setText(balances + getString(2131757178));
        SharedPreferencesUtil.putStringSp(RechargeActivity.this, "BALANCES", balances);
    }

    @Override
    public void onUserBalancesFailed(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }

    @Override
    public void onPresenterDestroy() {
        // Releases the presenters created in getPresenter; the balances and PayPal presenters use
        // their own release methods.
        presenter.detachView();
        balancesPresenter.detach();
        presenterWxPay.detachView();
        presenterAliPay.detachView();
        presenterAliPayResult.detachView();
        presenterPayPalResult.release();
    }

    /**
     * paypal充值
     */
    private void getPayPalResult(String orderId, String username, String pay, int topUpId) {
        // Keys sent for the PayPal check are orderID, username, pay (the USD price string) and
        // top_up_id (priceId).
        Map<String, Object> map = new HashMap<>();
        map.put("orderID", orderId);
        map.put("username", username);
        map.put("pay", pay);
        map.put("top_up_id", topUpId);
        presenterPayPalResult.requestPayPalResult(map);
    }

    /**
     * 支付宝充值结果
     */
    private void getAliPayResult() {
        Map<String, Object> map = new HashMap<>();
        // Uses the id saved in onAliPaySuccess, or an empty string if none was stored.
        map.put("orderId", SharedPreferencesUtil.getStringSp(this, "ALI_ORDER_ID", ""));
        presenterAliPayResult.requestAliPayResult(map);
    }

    /**
     * 支付宝充值
     */
    private void getAliPay() {
        Map<String, Object> map = new HashMap<>();
        // Sends the current username and priceId; the id is 1 if no list entry was ever selected.
        map.put("username", username);
        map.put("id", priceId);
        presenterAliPay.requestAliPay(map);
    }

    /**
     * 微信充值
     */
    private void getWXPay() {
        Map<String, Object> map = new HashMap<>();
        // Same payload as getAliPay; the reply arrives in onWXPaySuccess or onWXPayFailed.
        map.put("username", username);
        map.put("id", priceId);
        presenterWxPay.createWXPayOrder(map);
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // A null bean only hides the dialog. Otherwise the tokens and profile fields are saved
        // first and ALREADY_LOGIN is set, then the application's connect call runs and the
        // recharge screen closes.
        if (bean != null) {
            ActivityStackManager.Companion.getInstance();
            ActivityStackManager.saveToken(this, bean.getToken_type(), bean.getAccess_token());
            SharedPreferencesUtil.putStringSp(this, "SELSATO_NUM", bean.getUserCode());
            SharedPreferencesUtil.putStringSp(this, "REFRESH_TOKEN", bean.getRefresh_token());
            SharedPreferencesUtil.putStringSp(this, "USER_NAME", bean.getUsername());
            SharedPreferencesUtil.putStringSp(this, "USER_NICKNAME", bean.getNickname());
            SharedPreferencesUtil.putBoolean(this, "ALREADY_LOGIN", true);
            SharedPreferencesUtil.putIsFirstOpenBoolean(this, "LOGIN_SUCCESS", true);

            SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
            finish();
        }
    }

    @Override
    public void onLoginFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
    }


    private void onAutoLogin() {
        // Builds a refresh_token grant; the refresh token comes from preferences and is an empty
        // string if none was saved.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "refresh_token");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("refresh_token", SharedPreferencesUtil.getStringSp(RechargeActivity.this, "REFRESH_TOKEN", ""));
        presenterRefreshToken.requestLogin(map);//刷新Token
    }

    @Override
    public void onWXPayGoodsSuccess(WXPayGoodsBean bean) {

    }

    @Override
    public void onWXPayGoodsFailed(String msg) {

    }

    @Override
    public void onAliPayGoodsSuccess(AliPayGoodsBean bean) {

    }

    @Override
    public void onAliPayGoodsFailed(String msg) {

    }

    @Override
    public void onAliPayGoodsResultSuccess(AliPayGoodsResultBean bean) {

    }

    @Override
    public void onAliPayGoodsResultFailed(String msg) {

    }

    @Override
    public void multiWsUserSuccess(MultiWsUserBean bean) {

    }

    @Override
    public void multiWsUserFailed(String msg) {

    }

    @Override
    public void checkTokenSuccess(CheckTokenBean bean) {

    }

    @Override
    public void checkTokenFailed(String msg) {

    }

    @Override
    public void checkTokenInValidSuccess(TokenInvalidBean bean) {
    }

    @Override
    public void onLoginFailed(ThreeStringBean bean) {
        // This overload of the login failure callback also only hides the dialog shown for message
        // 23.
        ProgressDialogUtil.hideProgressDialog(this);
    }
}
