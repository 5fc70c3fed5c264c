/*
 * Reports a PayPalResultBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.PayPalResultBean;

public interface PayPalResultCallback {

    void onPayPalResultSuccess(PayPalResultBean result);

    void onPayPalResultFailed(String msg);
}
