/*
 * Loads engine configuration and forwards the result to an EngineConfigCallback view. Which
 * request variant is sent depends on the stored login flag, and replies are dropped after detach.
 */
package app.presenter;

import app.callback.EngineConfigurationCallback;
import app.callback2.EngineConfigCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class EngineConfigurationPresenter implements EngineConfigurationCallback {

    public EngineConfigCallback view;
    public ApiRequests model;

    public EngineConfigurationPresenter(EngineConfigCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * Reads the ALREADY_LOGIN preference, which is false when never stored. When logged in, both
     * uuid and extensionId are sent; otherwise only uuid goes out and extensionId is unused.
     * Example: on a fresh install with no flag, getEngineConfiguration(uuid, 5) calls the
     * uuid-only overload.
     */
    public void getEngineConfiguration(String uuid, int extensionId) {
        boolean status = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false);
        if (status) {
            model.getEngineConfiguration(uuid, extensionId, this);
        } else {
            model.getEngineConfiguration(uuid, this);
        }
    }

    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onEngineConfigurationFailed(String result) {
        if (view != null) {
            view.onEngineConfigurationFailed(result);
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {
        if (view != null) {
            view.onEngineConfigurationSuccess(bean);
        }
    }


}
