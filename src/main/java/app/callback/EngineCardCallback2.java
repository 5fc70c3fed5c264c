/*
 * Engine card outcome: an EngineCardBean on success, a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.EngineCardBean;

public interface EngineCardCallback2 {
    void onEngineCardSuccess(EngineCardBean bean);
    void onEngineCardFailed(String msg);
}
