/*
 * Drives a checkout screen for one goods option: initView reads the item from the launching
 * Intent, shows its price and a quantity stepper, and onResume reloads the delivery address and
 * requests the user's balance. Tapping a payment row sets payMethod and restyles the order button.
 * Tapping place_order validates the input and posts a handler message that shows a progress dialog
 * and sends one order request. Its callbacks hide the dialog and then either start the Alipay or
 * WeChat flow, check the Alipay order by orderId, or open BuySuccessActivity. payMethod, buyNum,
 * the address strings, orderId and userBalance are the state these steps share.
 */
package com.selsato.mobile.activity;

import payresult.PayResult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.presenter.AliPayPresenter;
import app.presenter.AliPayResultPresenter;
import app.presenter.BalancePayPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.WXPayPresenter;

import app.callback2.AliPayCallback;
import app.callback2.AliPayResultCallback;
import app.callback2.BalancePayCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.ExtendEngineCardView;
import app.callback2.WXPayCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsBean;
import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;
import com.selsato.mobile.bean.BuyGoodsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayGoodsBean;
import com.selsato.mobile.databinding.ActivityAddressBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PayUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class AddressActivity extends BaseVActivity<BalancePayPresenter, ActivityAddressBinding> implements View.OnClickListener, WXPayCallback, AliPayCallback, AliPayResultCallback, BalancePayCallback, ExtendEngineCardView {
    /**
     * buyNum starts at 1 to match the stepper's initial amount; goodsId and optionsId stay -1 when
     * the Intent lacks them and are sent as they are.
     */
    private int goodsId, optionsId, buyNum = 1;
    private double optionsPrice;
    /**
     * When true, each successful purchase path posts a BUY_META_RADISH event before or after
     * leaving the screen.
     */
    private boolean buyMetaRadish = false;
    private String optionsName;
    /**
     * isBlack picks the dark or light icons and button styles; isVirtualGoods decides whether
     * address fields are checked, shown and sent.
     */
    private boolean isBlack, isVirtualGoods;
    /**
     * The address strings are reloaded in onResume with an empty default, so a missing preference
     * counts as "not filled". orderId is set only by onAliPayGoodsSuccess and read when the Alipay
     * result is queried.
     */
    private String addressStr, detailedAddressStr, nameStr, numberStr, orderId;
    /**
     * Two-decimal balance text; it is null until the first balance response arrives, and
     * setBtnStatus refuses balance payment while it is null.
     */
    private String userBalance;
    private WXPayPresenter presenterWxPay;
    private AliPayPresenter presenterAliPay;
    private AliPayResultPresenter presenterAliPayResult;
    /**
     * The int default 0 means Alipay is selected until the user taps another row.
     */
    private int payMethod;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void handleMessage(@NonNull Message msg) {
            // Codes 147, 148 and 144 start the Alipay, WeChat and balance orders, 149 queries the
            // Alipay result, 24 refreshes the balance, and 7 and 8 parse payment result maps.
            switch (msg.what) {
                case 7:
                    // msg.obj must be a Map<String, String>, or the cast fails; the second
                    // PayResult argument is false here and true in case 8.
                    PayResult bean = new PayResult((Map<String, String>) msg.obj, false);
                    // Only the status compared here moves on to the server-side check (149); any
                    // other status just shows the failure toast, so orderId is not queried.
                    if (TextUtils.equals(bean.getResultStatus(), "9000")) {
                        handler.sendEmptyMessage(149);
                    } else {
                        MyToast.showToast(AddressActivity.this, getString(R.string.fail_toast), Toast.LENGTH_SHORT);
                    }
                    break;
                // Asks for the balance of the user name stored under USER_NAME; the answer arrives
                // in onUserBalancesSuccess or onUserBalancesFailed.
                case 24:
                    userBalancePresenter.getUserBalances(SharedPreferencesUtil.getStringSp(AddressActivity.this, "USER_NAME", ""));
                    break;
                case 147:
                    ProgressDialogUtil.showProgressDialog(AddressActivity.this, false);
                    getAliPayGoods();
                    break;
                case 148:
                    ProgressDialogUtil.showProgressDialog(AddressActivity.this, false);
                    getWXPayGoods();
                    break;
                // Reached from case 7 after a matching Alipay status; the progress dialog is
                // hidden again in onAliPayGoodsResultSuccess or onAliPayGoodsResultFailed.
                case 149:
                    ProgressDialogUtil.showProgressDialog(AddressActivity.this, false);
                    getAliPayResult();
                    break;
                case 8:
                    // Succeeds only when both the status and the result string match; either toast
                    // appends the whole PayResult text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj, true);
                    if (TextUtils.equals(payResult.getResultStatus(), "9000") && TextUtils.equals(payResult.getResult(), "200")) {
                        MyToast.showToast(AddressActivity.this, getString(R.string.payV2_result) + payResult, Toast.LENGTH_SHORT);
                    } else {
                        MyToast.showToast(AddressActivity.this, getString(R.string.failed2) + payResult, Toast.LENGTH_SHORT);
                    }
                    break;
                case 144:
                    ProgressDialogUtil.showProgressDialog(AddressActivity.this, false);
                    getBalancePay();
                    break;
            }
        }
    };
    private UserBalancesPresenter userBalancePresenter;

    /**
     * Runs once to wire the four click listeners, copy the Intent extras into fields and set up
     * the quantity stepper.
     */
    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(R.string.wddz));
        dataBinding.aliPay.setOnClickListener(this);
        dataBinding.wxPay.setOnClickListener(this);
        dataBinding.balanceLin.setOnClickListener(this);
        dataBinding.placeOrder.setOnClickListener(this);
        goodsId = getIntent().getIntExtra("BUY_GOODS_ID", -1);
        optionsId = getIntent().getIntExtra("BUY_OPTIONS_ID", -1);
        buyMetaRadish = getIntent().getBooleanExtra("BUY_META_RADISH", false);
        // The default is true, so the address section stays hidden and unchecked unless the caller
        // passes false.
        isVirtualGoods = getIntent().getBooleanExtra("BUY_OPTIONS_IS_VIRTUAL_GOODS", true);
        boolean isCourse = getIntent().getBooleanExtra("IS_COURSE", false);
        // The balance row is shown only when this extra is 0, which is also its default.
        int balance = getIntent().getIntExtra("BUY_OPTIONS_BALANCE", 0);
        optionsName = getIntent().getStringExtra("BUY_OPTIONS_NAME");
        String optionsImg = getIntent().getStringExtra("BUY_OPTIONS_IMG");
        // A missing price becomes -1, which is then shown and used for totals as it is.
        optionsPrice = getIntent().getDoubleExtra("BUY_OPTIONS_PRICE", -1);
        RoundImgUtil.setRoundImgs(this, optionsImg, dataBinding.goodsImg, PxUtils.dip2px(this, 5));
        dataBinding.goodsTitle.setText(optionsName);
        // The unit price is shown first; the amount listener replaces it with the total.
        dataBinding.goodsPrice.setText(optionsPrice + getString(R.string.y));
        dataBinding.goodsPrice2.setText(optionsPrice + getString(R.string.y));

        // Course purchases hide the stepper, so buyNum stays 1 for them.
        dataBinding.jjqView.setVisibility(isCourse ? View.GONE : View.VISIBLE);

        dataBinding.balanceLin.setVisibility(balance == 0 ? View.VISIBLE : View.GONE);
        dataBinding.line33.setVisibility(balance == 0 ? View.VISIBLE : View.GONE);

        // The stepper starts at 1 with a floor of 1 and a ceiling of 999.
        dataBinding.jjqView.setAmount(1);
        dataBinding.jjqView.setMinAmount(1);
        dataBinding.jjqView.setGoods_storage(999);

        // Keeps buyNum and both price labels in step with the stepper, e.g. price 5.0 and amount 2
        // shows "10.0" followed by the currency string.
        dataBinding.jjqView.setOnAmountChangeListener((view, amount) -> {
            buyNum = amount;
            dataBinding.goodsPrice.setText(optionsPrice * buyNum + getString(R.string.y));
            dataBinding.goodsPrice2.setText(optionsPrice * buyNum + getString(R.string.y));
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void checkLifeCourseUserFailed(String s) {
        CourseUserDispatcher.notifyCheckUserFailed(this, s);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse course) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, course);
    }

    /**
     * The three payment rows all end in setBtnStatus, so the button style always follows the
     * latest payMethod.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address:
            case R.id.user_address_rel:
                startActivity(new Intent(this, FillInAddressActivity.class));
                break;
            case R.id.ali_pay:
                payMethod = 0;
                dataBinding.aliPayImg.setImageResource(R.mipmap.xz);
                dataBinding.wxPayImg.setImageResource(isBlack ? R.mipmap.xz_false_dark : R.mipmap.xz_false);
                dataBinding.balanceImg.setImageResource(isBlack ? R.mipmap.xz_false_dark : R.mipmap.xz_false);
                dataBinding.fromBalanceTips.setVisibility(View.GONE);
                dataBinding.toRecharge.setVisibility(View.GONE);
                setBtnStatus();
                break;
            case R.id.wx_pay:
                payMethod = 1;
                dataBinding.wxPayImg.setImageResource(R.mipmap.xz);
                dataBinding.balanceImg.setImageResource(isBlack ? R.mipmap.xz_false_dark : R.mipmap.xz_false);
                dataBinding.aliPayImg.setImageResource(isBlack ? R.mipmap.xz_false_dark : R.mipmap.xz_false);
                dataBinding.fromBalanceTips.setVisibility(View.GONE);
                dataBinding.toRecharge.setVisibility(View.GONE);
                setBtnStatus();
                break;
            case R.id.balance_lin:
                payMethod = 2;
                dataBinding.balanceImg.setImageResource(R.mipmap.xz);
                dataBinding.aliPayImg.setImageResource(isBlack ? R.mipmap.xz_false_dark : R.mipmap.xz_false);
                dataBinding.wxPayImg.setImageResource(isBlack ? R.mipmap.xz_false_dark : R.mipmap.xz_false);
                // Only balance payment shows the balance tips and the recharge link; the other two
                // rows hide them again.
                dataBinding.fromBalanceTips.setVisibility(View.VISIBLE);
                dataBinding.toRecharge.setVisibility(View.VISIBLE);
                setBtnStatus();
                break;
            case R.id.place_order:
                // For physical goods, any empty address field stops the order before any request
                // is sent.
                if (!isVirtualGoods && ("".equals(addressStr) || "".equals(detailedAddressStr) || "".equals(nameStr) || "".equals(numberStr))) {
                    MyToast.showToast(this, getString(R.string.please_fill) + getString(R.string.address5), Toast.LENGTH_SHORT);
                    return;
                }
                // Also rejects an empty stepper field, since buyNum alone could still hold the
                // last valid amount.
                if (buyNum == 0 || dataBinding.jjqView.isInputEmpty()) {
                    MyToast.showToast(this, "请输入购买数量");
                    return;
                }
                // Validation passed, so the chosen method's request is queued on the handler.
                choosePayMethod();
                break;
            case R.id.to_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
        }
    }

    // 0 = Alipay, 1 = WeChat Pay, 2 = balance
    private void choosePayMethod() {
        // Any payMethod other than 0, 1 or 2 sends nothing.
        switch (payMethod) {
            case 0:
                handler.sendEmptyMessage(147);
                break;
            case 1:
                handler.sendEmptyMessage(148);
                break;
            case 2:
                handler.sendEmptyMessage(144);
                break;
        }
    }

    /**
     * All three order builders send the same keys, so a field change must be made in each of them;
     * the address is street plus detail joined with no separator.
     */
    private void getAliPayGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("optionsId", optionsId);
        map.put("quantity", buyNum);
        if (!isVirtualGoods) {
            map.put("address", addressStr + detailedAddressStr);
            map.put("person", nameStr);
            map.put("phone", numberStr);
        }
        presenterAliPay.requestAliPayGoods(map);
    }

    private void getWXPayGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("optionsId", optionsId);
        map.put("quantity", buyNum);
        if (!isVirtualGoods) {
            map.put("address", addressStr + detailedAddressStr);
            map.put("person", nameStr);
            map.put("phone", numberStr);
        }
        // The WeChat order answer arrives in onWXPayGoodsSuccess or onWXPayGoodsFailed.
        presenterWxPay.queryWXPayStatus(map);
    }

    private void getBalancePay() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("optionsId", optionsId);
        map.put("quantity", buyNum);
        if (!isVirtualGoods) {
            map.put("address", addressStr + detailedAddressStr);
            map.put("person", nameStr);
            map.put("phone", numberStr);
        }
        // presenter is the BalancePayPresenter returned by getPresenter; its answer comes to
        // onBalancePaySuccess or onBalancePayFailed.
        presenter.requestBalancePay(map);
    }

    /**
     * Needs orderId from onAliPayGoodsSuccess; it is reached only through message 149.
     */
    private void getAliPayResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        presenterAliPayResult.requestAliPayGoodsResult(map);
    }

    @Override
    public void onAliPaySuccess(AliPayBean aliPayBean) {

    }

    @Override
    public void onAliPayFailed(String msg) {

    }

    @Override
    public void onWXPaySuccess(WXPayBean wxPayBean) {

    }

    @Override
    public void onWXPayFailed(String msg) {

    }

    @Override
    public void onAliPayResultFailed(String msg) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onAliPayResultSuccess(AliPayResultBean bean) {

    }

    /**
     * A null bean or any code other than "0" stops here with a failure toast, so orderId keeps its
     * earlier value.
     */
    @Override
    public void onAliPayGoodsSuccess(AliPayGoodsBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean == null || !"0".equals(bean.getCode())) {
            MyToast.showToast(this, getString(R.string.recharge_failed), Toast.LENGTH_SHORT);
            return;
        }
        trackEvent(this, "RechargeEnd");
        // Lets LogoutUtil inspect the server message even on success.
        LogoutUtil.checkStatus(bean.getMsg());
        // Saved first so the later result query (149) can name this order.
        orderId = bean.getData().getBody().getOrderId();
        // Starts Alipay with the signed order string and this activity's handler, whose cases 7
        // and 8 parse result maps.
        PayUtil.goAliPay(this, handler, bean.getData().getBody().getOrderStr());
    }

    /**
     * The server message is shown as given, then checked by LogoutUtil.
     */
    @Override
    public void onAliPayGoodsFailed(String msg) {
        ToastUtils.showLong(msg);
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onAliPayGoodsResultFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.recharge_failed), Toast.LENGTH_SHORT);
    }

    /**
     * Final step of the Alipay path: code "0" opens the success screen and closes this one; any
     * other code keeps the user here with a toast.
     */
    @Override
    public void onAliPayGoodsResultSuccess(AliPayGoodsResultBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if ("0".equals(bean.getCode())) {
            Intent intent = new Intent(this, BuySuccessActivity.class);
            intent.putExtra("BUY_OPTIONS_NAME", optionsName);
            // Both success paths that open BuySuccessActivity pass the option name and
            // IS_PRE_GOODS set to true.
            intent.putExtra("IS_PRE_GOODS", true);
            startActivity(intent);
            if (buyMetaRadish) {
                app.event.EventBus.post("BUY_META_RADISH", "BUY_META_RADISH", true);
            }
            finish();
        } else {
            MyToast.showToast(this, getString(R.string.goods_buy_failed), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Unlike the Alipay path, the WeChat path posts BUY_META_RADISH and stores the purchase
     * details as soon as the app hands off to WeChat, without a result query here.
     */
    @Override
    public void onWXPayGoodsSuccess(WXPayGoodsBean wxPayGoodsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (wxPayGoodsBean == null || !"0".equals(wxPayGoodsBean.getCode())) {
            MyToast.showToast(this, getString(R.string.recharge_failed), Toast.LENGTH_SHORT);
            return;
        }
        trackEvent(this, "RechargeEnd");
        LogoutUtil.checkStatus(wxPayGoodsBean.getMsg());
        PayUtil.goWXPay(this, wxPayGoodsBean);
        if (buyMetaRadish) {
            app.event.EventBus.post("BUY_META_RADISH", "BUY_META_RADISH", true);
        }
        // The purchase is kept in shared preferences under WX_PAY_BUY_* keys for code outside this
        // class to read.
        SharedPreferencesUtil.putStringSp(this, "WX_PAY_BUY_NAME", optionsName);
        SharedPreferencesUtil.putStringSp(this, "WX_PAY_BUY_ID", goodsId + "");
        SharedPreferencesUtil.putIntSp(this, "WX_PAY_BUY_NUM", buyNum);
        // The total is truncated to an int, e.g. 9.9 × 3 = 29.7 is stored as 29.
        SharedPreferencesUtil.putIntSp(this, "WX_PAY_BUY_PRICE", (int) (optionsPrice * buyNum));
    }

    @Override
    public void onWXPayGoodsFailed(String msg) {
        ToastUtils.showLong(msg);
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Code "0" refreshes the balance (24), opens the success screen and finishes; other codes show
     * a failure toast and leave the screen open.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBalancePaySuccess(BuyGoodsBean bean) {
        if ("0".equals(bean.getCode())) {
            ProgressDialogUtil.hideProgressDialog(this);
            handler.sendEmptyMessage(24);
            Intent intent = new Intent(this, BuySuccessActivity.class);
            intent.putExtra("BUY_OPTIONS_NAME", optionsName);
            intent.putExtra("IS_PRE_GOODS", true);
            startActivity(intent);
            if (buyMetaRadish) {
                app.event.EventBus.post("BUY_META_RADISH", "BUY_META_RADISH", true);
            }
            finish();
        } else {
            ProgressDialogUtil.hideProgressDialog(this);
            MyToast.showToast(this, getString(R.string.goods_buy_failed), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Hides the dialog after toasting the server message; unlike the other failure callbacks,
     * LogoutUtil is not called here.
     */
    @Override
    public void onBalancePayFailed(String msg) {
        ToastUtils.showLong(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Runs on each return to the screen, so the address and balance changed while another activity
     * was in front are picked up.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Queued rather than called directly, so it runs after the rest of onResume.
        handler.sendEmptyMessage(24);
        // Any theme value other than THEME_BLACK gives the light styles.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(AddressActivity.this));
        addressStr = SharedPreferencesUtil.getStringSp(this, "STORE_USER_ADDRESS", "");
        detailedAddressStr = SharedPreferencesUtil.getStringSp(this, "STORE_USER_DETAILED_ADDRESS", "");
        nameStr = SharedPreferencesUtil.getStringSp(this, "STORE_USER_NAME", "");
        numberStr = SharedPreferencesUtil.getStringSp(this, "STORE_USER_PHONE", "");
        // Virtual goods hide all address views and clear their text.
        if (isVirtualGoods) {
            dataBinding.addressTip.setVisibility(View.GONE);
            dataBinding.addAddress.setVisibility(View.GONE);
            dataBinding.userAddressRel.setVisibility(View.GONE);
            dataBinding.userAddress.setText("");
            dataBinding.userDetailedAddress.setText("");
            dataBinding.userInfo.setText("");
        } else if ("".equals(addressStr) || "".equals(detailedAddressStr) || "".equals(nameStr) || "".equals(numberStr)) {
            dataBinding.addAddress.setVisibility(View.VISIBLE);
            dataBinding.userAddressRel.setVisibility(View.GONE);
            dataBinding.addressTip.setText(getString(R.string.address2));
        } else {
            dataBinding.userAddress.setText(addressStr);
            dataBinding.userDetailedAddress.setText(detailedAddressStr);
            dataBinding.userInfo.setText(nameStr + " " + numberStr);
            dataBinding.addAddress.setVisibility(View.GONE);
            dataBinding.userAddressRel.setVisibility(View.VISIBLE);
            dataBinding.addressTip.setText(R.string.address);
        }
    }

    /**
     * For Alipay or WeChat the button is always enabled; for balance payment it depends on the
     * loaded balance.
     */
    public void setBtnStatus() {
        if (payMethod == 2) {
            // Leaves the button as it was and only warns while the balance has not loaded.
            if (userBalance == null) {
                MyToast.showToast(AddressActivity.this, "未获取到余额，请重新进入页面");
                return;
            }
            // Compares the unit price with the parsed balance, e.g. price 12.5 and balance "10.00"
            // gives 12.5 > 10.0, so the insufficient branch greys the button out.
            if (optionsPrice <= Double.parseDouble(userBalance)) {
                dataBinding.placeOrder.setText(getString(R.string.qzf));
                dataBinding.placeOrder.setTextColor(ContextCompat.getColor(AddressActivity.this, R.color.white));
                dataBinding.placeOrder.setBackground(ContextCompat.getDrawable(AddressActivity.this, R.drawable.btn_orange_bg));
                dataBinding.placeOrder.setClickable(true);
            } else {
                // setClickable(false) blocks place_order while balance payment is selected and
                // funds are short.
                dataBinding.placeOrder.setText(getString(R.string.ktbz));
                dataBinding.placeOrder.setTextColor(ContextCompat.getColor(AddressActivity.this, isBlack ? R.color.black_383B3E : R.color.grey_999999));
                dataBinding.placeOrder.setBackground(ContextCompat.getDrawable(AddressActivity.this, isBlack ? R.drawable.btn_bg_dark : R.drawable.btn_grey_bg));
                dataBinding.placeOrder.setClickable(false);
            }
        } else {
            dataBinding.placeOrder.setText(getString(R.string.qzf));
            dataBinding.placeOrder.setTextColor(ContextCompat.getColor(AddressActivity.this, R.color.white));
            dataBinding.placeOrder.setBackground(ContextCompat.getDrawable(AddressActivity.this, R.drawable.btn_orange_bg));
            dataBinding.placeOrder.setClickable(true);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Formatted with NumberFormatUtil.numberToTwo before it is stored, and this same string is
        // later parsed in setBtnStatus.
        userBalance = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        dataBinding.balance.setText(userBalance + getString(R.string.y));
    }

    @Override
    public void onUserBalancesFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Detaches the four extra presenters created in getPresenter; they must exist first, or this
     * throws.
     */
    @Override
    public void onPresenterDestroy() {
        presenterWxPay.detachView();
        presenterAliPay.detachView();
        presenterAliPayResult.detachView();
        userBalancePresenter.detach();
    }

    /**
     * Besides returning the balance-pay presenter, this creates the other four presenters; the
     * handler cases and onPresenterDestroy read those fields, so this must run before any request
     * is made.
     */
    @Override
    public BalancePayPresenter getPresenter() {
        presenterWxPay = new WXPayPresenter(this);
        presenterAliPay = new AliPayPresenter(this);
        presenterAliPayResult = new AliPayResultPresenter(this);
        userBalancePresenter = new UserBalancesPresenter(this);
        return new BalancePayPresenter(this);
    }

}
