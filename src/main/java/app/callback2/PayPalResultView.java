package app.callback2;

import com.selsato.mobile.bean.PayPalResultBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface PayPalResultView {
    void onPayPalResultSuccess(PayPalResultBean payPalResultBean);

    void onPayPalResultFailed(String errorMsg);
}
