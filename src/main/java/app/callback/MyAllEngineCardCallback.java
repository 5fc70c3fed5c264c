/*
 * A MyAllEngineCardBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.MyAllEngineCardBean;

public interface MyAllEngineCardCallback {
    void onMyAllEngineCardSuccess(MyAllEngineCardBean bean);

    void onMyAllEngineCardFailed(String msg);
}
