/*
 * A PayPalResultBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.PayPalResultBean;

public interface PayPalResultCallback {
    void onPayPalResultSuccess(PayPalResultBean bean);

    void onPayPalResultFailed(String msg);
}
