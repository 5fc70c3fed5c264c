/*
 * Success passes an EngineConfigurationBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.EngineConfigurationBean;

public interface EngineConfigCallback {

    void onEngineConfigurationSuccess(EngineConfigurationBean mapBean);

    void onEngineConfigurationFailed(String msg);
}
