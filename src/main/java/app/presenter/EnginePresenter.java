/*
 * Relays engine-related requests from a view to ApiRequests and routes the replies back. Each
 * request method passes this presenter as the callback, and most callbacks forward unchanged to
 * the attached view, guarded by a null check so that detachView silences late replies. The public
 * method names and the ApiRequests methods they call do not pair up by name, so the mapping must
 * be read from each body. The presenter implements the callback interface from app.callback, while
 * its view is the one from app.callback2.
 */
package app.presenter;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.utils.LogoutUtil;

import java.util.Map;

import app.callback.EngineCallback;
import app.network2.ApiRequests;

public class EnginePresenter implements EngineCallback {
    public app.callback2.EngineCallback view;
    public ApiRequests api;

    public EnginePresenter(app.callback2.EngineCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void requestEngineState(String userId) {
        api.getEngineState(userId, this);
    }

    public void sendCommand(Object body, Map<String, Object> headers) {
        api.sendCommand(body, headers, this);
    }

    /**
     * startEngine sends its body and headers through api.getEngineOptions, not api.startEngine.
     */
    public void startEngine(Object body, Map<String, Object> headers) {
        api.getEngineOptions(body, headers, this);
    }

    /**
     * stopEngine forwards its body and headers to api.startEngine.
     */
    public void stopEngine(Object body, Map<String, Object> headers) {
        api.startEngine(body, headers, this);
    }

    /**
     * showArea takes only a body, with no headers, and calls api.stopEngine2.
     */
    public void showArea(Object body) {
        api.stopEngine2(body, this);
    }

    /**
     * api.updateEngine takes the callback before the headers, the reverse of the argument order
     * used by the other calls here.
     */
    public void showVariant(Object body, Map<String, Object> headers) {
        api.updateEngine(body, this, headers);
    }

    public void detachView() {
        if (null != view) {
            view = null;
        }
    }

    /**
     * These three methods take only headers: showEngineOptions calls requestOptions, showOptions
     * calls showArea, and updateEngine calls requestVariant.
     */
    public void showEngineOptions(Map<String, Object> headers) {
        api.requestOptions(headers, this);
    }

    public void showOptions(Map<String, Object> headers) {
        api.showArea(headers, this);
    }

    public void updateEngine(Map<String, Object> headers) {
        api.requestVariant(headers, this);
    }

    @Override
    public void onEngineStateSuccess(EngineStateBean data) {
        if (null != view) {
            view.onEngineStateSuccess(data);
        }
    }

    @Override
    public void onEngineStateFailed(String error) {
        if (null != view) {
            view.onEngineStateFailed(error);
        }
    }

    /**
     * Unlike the other callbacks, this one never touches view: the error text goes only to
     * LogoutUtil.checkStatus, so it still runs after detachView.
     */
    @Override
    public void onEngineFailed(String error) {
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onSendCommandSuccess(SendCommandBean data) {
        if (null != view) {
            view.onSendCommandSuccess(data);
        }
    }

    /**
     * This failure carries two strings, an error type and a message, and both are passed on in the
     * same order.
     */
    @Override
    public void onSendCommandFailed(String errorType, String error) {
        if (null != view) {
            view.onSendCommandFailed(errorType, error);
        }
    }

    @Override
    public void onStartEngineSuccess(StartEngineBean data) {
        if (null != view) {
            view.onStartEngineSuccess(data);
        }
    }

    @Override
    public void onStartEngineFailed(String error) {
        if (null != view) {
            view.onStartEngineFailed(error);
        }
    }

    @Override
    public void onStopEngineSuccess(StopEngineBean data) {
        if (null != view) {
            view.onStopEngineSuccess(data);
        }
    }

    @Override
    public void onStopEngineFailed(String error) {
        if (null != view) {
            view.onStopEngineFailed(error);
        }
    }

    /**
     * onUpdateEngineSuccess receives a StopEngineBean, the same type that onStopEngineSuccess
     * receives.
     */
    @Override
    public void onUpdateEngineSuccess(StopEngineBean data) {
        if (null != view) {
            view.onUpdateEngineSuccess(data);
        }
    }

    @Override
    public void onUpdateEngineFailed(String error) {
        if (null != view) {
            view.onUpdateEngineFailed(error);
        }
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean data) {
        if (null != view) {
            view.onShowOptionsSuccess(data);
        }
    }

    @Override
    public void onShowOptionsFailed(String error) {
        if (null != view) {
            view.onShowOptionsFailed(error);
        }
    }

    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {
        if (null != view) {
            view.onShowAreaSuccess(areaBean);
        }
    }

    @Override
    public void onShowAreaFailed(String error) {
        if (null != view) {
            view.onShowAreaFailed(error);
        }
    }

    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean data) {
        if (null != view) {
            view.onShowEngineOptionsSuccess(data);
        }
    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        if (null != view) {
            view.onShowVariantSuccess(variantBean);
        }
    }

    @Override
    public void onShowVariantFailed(String error) {
        if (null != view) {
            view.onShowVariantFailed(error);
        }
    }
}
