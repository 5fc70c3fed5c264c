/*
 * Maps payment-type and mail-status codes to localized labels and starts third-party payments. The
 * two goWXPay overloads read the same order fields from differently nested beans, save the order
 * id in shared preferences, and hand a PayReq to the WeChat SDK. goAliPay runs the Alipay SDK on a
 * new thread and posts its result map to the caller's Handler.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayGoodsBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {

    public static String getPayType(Context context, String str) {
        if (str == null) {
            return "";
        }
        // Trimming and lower-casing lets " AliPay " and "ALIPAY" both reach the "alipay" case; a
        // null type returns an empty string before this step.
        final String normalizedType = str.trim().toLowerCase(); // 统一处理为小写并去除空格
        switch (normalizedType) {
            case "activity":
                return context.getString(2131755813);
            case "androidalipay":
            case "alipay":
                return context.getString(2131755213);
            case "androidwxpay":
            case "wxpay":
            case "wx_pay":
                return context.getString(2131757177);
            case "iospay":
                return context.getString(2131755911);
            case "balance":
                return context.getString(2131755282);
            case "gift_card":
                return context.getString(2131755814);
            case "manual":
                return context.getString(2131756118);
            case "paypal":
                return context.getString(2131756343);
            default:
                // Unknown types come back in the same normalized form rather than localized, so "
                // Cash " returns "cash".
                return str.trim().toLowerCase();
        }
    }


    public static String getMailStatus(Context context, String str) {
        // Matching here is exact and case-sensitive, unlike getPayType, so "open" or any unlisted
        // status gives an empty string.
        switch (str) {
            case "OPEN":
                return context.getString(2131756347);
            case "CANCEL":
                return context.getString(2131756348);
            case "CLOSE":
                return context.getString(2131756349);
            case "FINISHED":
                return context.getString(2131756350);
            default:
                return "";
        }
    }


    /**
     * 微信支付
     */
    public static void goWXPay(Activity activity, WXPayBean bean) {
        String APP_ID = bean.getData().getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        // Without the WeChat app installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            MyToast.showToast(activity, activity.getString(2131757192), Toast.LENGTH_SHORT);
        } else {
            // The order id is saved under WX_ORDER_ID before sendReq, so it is already stored when
            // control passes to WeChat.
            SharedPreferencesUtil.putStringSp(activity, "WX_ORDER_ID", bean.getData().getOrderid());
            PayReq request = new PayReq();
            request.appId = bean.getData().getAppid();
            request.partnerId = bean.getData().getPartnerid();
            request.prepayId = bean.getData().getPrepayid();
            request.packageValue = bean.getData().getPackageX();
            request.nonceStr = bean.getData().getNoncestr();
            request.timeStamp = bean.getData().getTimestamp();
            request.sign = bean.getData().getSign();
            // extData marks this request as RECHARGE, while the course overload uses COURSE_GOODS,
            // so requests from the two overloads carry different tags.
            request.extData = "RECHARGE";
            api.sendReq(request);
        }


    }

    /**
     * 微信支付 课程购买
     */
    public static void goWXPay(Activity activity, WXPayGoodsBean bean) {
        // Same steps as the recharge overload, but every field is read from the data's nested body
        // object.
        String APP_ID = bean.getData().getBody().getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        if (!api.isWXAppInstalled()) {
            MyToast.showToast(activity, activity.getString(2131757192), Toast.LENGTH_SHORT);
        } else {
            SharedPreferencesUtil.putStringSp(activity, "WX_ORDER_ID", bean.getData().getBody().getOrderid());
            PayReq request = new PayReq();
            request.appId = bean.getData().getBody().getAppid();
            request.partnerId = bean.getData().getBody().getPartnerid();
            request.prepayId = bean.getData().getBody().getPrepayid();
            request.packageValue = bean.getData().getBody().getPackageX();
            request.nonceStr = bean.getData().getBody().getNoncestr();
            request.timeStamp = bean.getData().getBody().getTimestamp();
            request.sign = bean.getData().getBody().getSign();
            request.extData = "COURSE_GOODS";
            api.sendReq(request);
        }
    }


    /**
     * 支付宝支付
     */
    @SuppressLint("NewApi")
    public static void goAliPay(final Activity activity, final Handler handler, final String params) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow finishes, which is why it runs on the thread
                // started below rather than the caller's thread.
                Map<String, String> result = alipay.payV2(params, true);

                Message msg = new Message();
                // The result map reaches the handler's thread with what set to 7, so the handler
                // must check for that value to read it.
                msg.what = 7;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
