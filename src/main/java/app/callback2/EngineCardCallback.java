/*
 * Reports a MyAllEngineCardBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.MyAllEngineCardBean;

public interface EngineCardCallback {

    void onMyAllEngineCardSuccess(MyAllEngineCardBean result);

    void onMyAllEngineCardFailed(String msg);
}
