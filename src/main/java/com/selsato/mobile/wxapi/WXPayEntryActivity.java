/*
 * Screen that WeChat Pay results return to; it shows the outcome and queries the order. initView
 * hands the launching intent to the SDK, and onNewIntent does the same for later intents, both
 * ending in onResp. A successful payment posts a handler message chosen by extData. "RECHARGE"
 * queries through getWxPayGoods, whose success opens BuySuccessActivity, and "COURSE_GOODS"
 * queries through getWxPayEntry, whose success only updates the text. A failed payment stays on
 * screen with a message, and a cancelled one closes the screen.
 */
package com.selsato.mobile.wxapi;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.BuySuccessActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;
import com.selsato.mobile.databinding.ActivityWxPayBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import app.presenter.WxPayPresenter;

import app.callback2.WXPayEntryCallback;

public class WXPayEntryActivity extends BaseVActivity<WxPayPresenter, ActivityWxPayBinding> implements
        IWXAPIEventHandler, WXPayEntryCallback {

    public IWXAPI wxApi;

    @Override
    public WxPayPresenter getPresenter() {
        return new WxPayPresenter(this);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.wx_pay_text));
    }

    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);

        dataBinding.btn.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before the SDK parses it.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every response here is treated as a payment reply; extData is the text that the payment
        // request carried.
        PayResp payResp = (PayResp) baseResp;
        switch (baseResp.errCode) {
            case 0:
                String extData = payResp.extData;
                // Only the two known tags start an order query; any other extData leaves the
                // screen as it is.
                switch (extData) {
                    case "RECHARGE":
                        handler.sendEmptyMessage(31);
                        break;
                    case "COURSE_GOODS":
                        handler.sendEmptyMessage(150);
                        break;
                    default:
                        break;
                }
                break;
            // -1 keeps the screen open showing the failure, -2 closes it after a toast, and any
            // other code does nothing.
            case -1:
                MyToast.showToast(WXPayEntryActivity.this, getString(R.string.pay_failed), Toast.LENGTH_SHORT);
                dataBinding.msg.setText(getString(R.string.pay_failed));
                break;
            case -2:
                MyToast.showToast(this, getString(R.string.pay_cancel), Toast.LENGTH_SHORT);
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * 微信支付结果
     */
    @Override
    public void onWxPayEntrySuccess(WXPayEntryBean wxPayEntryBean) {
        // A null bean or a code other than "0" counts as failure; success only updates the text
        // and leaves the screen open until the button is pressed.
        if (wxPayEntryBean != null && "0".equals(wxPayEntryBean.getCode())) {
            MyToast.showToast(WXPayEntryActivity.this, getString(R.string.pay_success), Toast.LENGTH_SHORT);

            dataBinding.msg.setText(getString(R.string.pay_success));

            int courseId = SharedPreferencesUtil.getIntSp(this, "RECHARGE_ID", 0);
            int buyPrice = SharedPreferencesUtil.getIntSp(this, "RECHARGE_PRICE", 20);
        } else {
            MyToast.showToast(WXPayEntryActivity.this, getString(R.string.pay_failed), Toast.LENGTH_SHORT);
            dataBinding.msg.setText(getString(R.string.pay_failed));
        }
    }

    @Override
    public void onWxPayEntryFailed(String errorMsg) {
        // Only a toast; the on-screen text stays unchanged.
        MyToast.showToast(this, getString(R.string.loading_fail), Toast.LENGTH_SHORT);
    }

    /**
     * 微信支付后查询订单结果
     */
    @Override
    public void onWxPayGoodsResultSuccess(WxPayGoodsResultBean wxPayGoodsResultBean) {
        // On success, the stored purchase name, defaulting to buy_goods_default, goes to
        // BuySuccessActivity with IS_PRE_GOODS set, and this screen closes; failure shows the
        // message and stays open.
        if (wxPayGoodsResultBean != null && "0".equals(wxPayGoodsResultBean.getCode())) {
            MyToast.showToast(WXPayEntryActivity.this, getString(R.string.pay_success), Toast.LENGTH_SHORT);

            dataBinding.msg.setText(getString(R.string.pay_success));
            Intent intent = new Intent(this, BuySuccessActivity.class);
            String BUY_GOODS_NAME = SharedPreferencesUtil.getStringSp(this, "WX_PAY_BUY_NAME", getString(R.string.buy_goods_default));
            String BUY_GOODS_ID = SharedPreferencesUtil.getStringSp(this, "WX_PAY_BUY_ID", getString(R.string.buy_goods_default));
            int BUY_GOODS_NUM = SharedPreferencesUtil.getIntSp(this, "WX_PAY_BUY_NUM", 1);
            int BUY_GOODS_PRICE = SharedPreferencesUtil.getIntSp(this, "WX_PAY_BUY_PRICE", 0);

            intent.putExtra("BUY_OPTIONS_NAME", BUY_GOODS_NAME);
            intent.putExtra("IS_PRE_GOODS", true);
            startActivity(intent);

            finish();
        } else {
            MyToast.showToast(WXPayEntryActivity.this, getString(R.string.pay_failed), Toast.LENGTH_SHORT);
            dataBinding.msg.setText(getString(R.string.pay_failed));
        }
    }

    @Override
    public void onWxPayGoodsResultFailed(String errorMsg) {

    }

    /**
     * Message 31 runs the recharge query and message 150 the course query; onResp posts both.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 31:
                    queryRechargeOrder();
                    break;
                case 150:
                    queryCourseOrder();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both queries send the order id saved under WX_ORDER_ID, and with none stored the request
     * goes out with an empty orderId; this one uses getWxPayEntry, the recharge one getWxPayGoods.
     */
    public final void queryCourseOrder() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", SharedPreferencesUtil.getStringSp(this, "WX_ORDER_ID", ""));
        presenter.getWxPayEntry(paramsMap);
    }

    public final void queryRechargeOrder() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", SharedPreferencesUtil.getStringSp(this, "WX_ORDER_ID", ""));
        presenter.getWxPayGoods(paramsMap);
    }
}
