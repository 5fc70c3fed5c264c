/*
 * Reports an engine configuration request as an EngineConfigurationBean on success or a message on
 * failure.
 */
package app.callback;

import com.selsato.mobile.bean.EngineConfigurationBean;

public interface EngineConfigurationCallback {
    void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean);

    void onEngineConfigurationFailed(String msg);
}
