/*
 * Requests an SMS verification code, choosing between two model endpoints by the codeType entry of
 * the form, and forwards the reply to the view while it is set.
 */
package app.presenter;

import com.selsato.mobile.bean.SmsCodeBean;

import app.callback2.SmsCodeCallback;
import app.network2.ApiRequests;

import java.util.Map;

/**
 * 发短信验证码presenter
 */
public class SmsCodePresenter implements SmsCodeCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public SmsCodeCallback view;

    //构造器
    public SmsCodePresenter(SmsCodeCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 发送短信验证码Presenter接口
     *
     * @param phoneCodeForm 请求参数
     */
    public void requestSmsCode(Map phoneCodeForm) {
        // The constant comes first, so a missing or null codeType takes the else branch. For
        // forgotPassword, the key is removed from the caller's own map before requestSmsCodeV2 is
        // called, so the caller sees it gone afterwards. Other code types are sent with codeType
        // still in the map.
        if ("forgotPassword".equals(phoneCodeForm.get("codeType"))) {
            phoneCodeForm.remove("codeType");
            model.requestSmsCodeV2(phoneCodeForm, this);
        } else {
            model.requestSmsCode(phoneCodeForm, this);
        }
    }

    @Override
    public void onSmsCodeSuccess(SmsCodeBean smsCodeBean) {
        if (view != null) {
            view.onSmsCodeSuccess(smsCodeBean);
        }
    }

    @Override
    public void onSmsCodeFailed(String errorMsg) {
        if (view != null) {
            view.onSmsCodeFailed(errorMsg);
        }
    }

    //切离
    public void release() {
        if (view != null) {
            view = null;
        }
    }
}
