/*
 * Collects engine outcomes in one interface: starting, stopping and updating the engine, sending
 * commands, and fetching area, options, engine options, variant and state results. Most operations
 * pair a success hook carrying a bean with a failure hook carrying a message, and onEngineFailed
 * takes a message on its own.
 */
package app.callback;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.VariantBean;

public interface EngineCallback {

    void onStartEngineSuccess(StartEngineBean engineBean);

    void onStartEngineFailed(String msg);

    void onStopEngineSuccess(StopEngineBean stopEngineBean);

    void onStopEngineFailed(String msg);

    /**
     * An update success arrives as StopEngineBean, the same type a stop success delivers.
     */
    void onUpdateEngineSuccess(StopEngineBean stopEngineBean);

    void onUpdateEngineFailed(String msg);

    void onSendCommandSuccess(SendCommandBean bean);

    /**
     * Unlike the other failure hooks, this one also receives the command string, so the
     * implementer can see which command failed.
     */
    void onSendCommandFailed(String cmd, String msg);

    void onShowAreaSuccess(AreaBean areaBean);

    void onShowAreaFailed(String msg);

    void onShowOptionsSuccess(OptionsBean optionsBean);

    void onShowOptionsFailed(String msg);

    void onShowEngineOptionsSuccess(EngineOptionsBean engineOptionsBean);

    void onShowVariantSuccess(VariantBean variantBean);

    void onShowVariantFailed(String msg);

    void onEngineStateSuccess(EngineStateBean engineStateBean);

    void onEngineStateFailed(String msg);

    void onEngineFailed(String msg);
}
