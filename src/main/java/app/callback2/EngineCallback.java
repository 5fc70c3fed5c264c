/*
 * Listener for several engine operations: state, start, stop, update, command, area, options,
 * engine options and variant. Most pair a success that carries a bean with a failure that carries
 * only a message.
 */
package app.callback2;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.VariantBean;

public interface EngineCallback {

    void onEngineStateSuccess(EngineStateBean mEngineStateBean);

    void onEngineStateFailed(String msg);

    void onStartEngineSuccess(StartEngineBean mEngineBean);

    void onStartEngineFailed(String msg);

    void onShowAreaSuccess(AreaBean mAreaBean);

    void onShowAreaFailed(String msg);

    void onShowOptionsSuccess(OptionsBean mOptionsBean);

    void onShowOptionsFailed(String msg);

    void onStopEngineSuccess(StopEngineBean mBean);

    void onStopEngineFailed(String msg);

    void onSendCommandSuccess(SendCommandBean mPostEngineBean);

    /**
     * Unlike the other failures, this one also receives the command string.
     */
    void onSendCommandFailed(String msg,String cmd);

    /**
     * Engine options has no failure method here.
     */
    void onShowEngineOptionsSuccess(EngineOptionsBean mEngineOptionsBean);

    /**
     * Update success reuses StopEngineBean, the same type as stop success.
     */
    void onUpdateEngineSuccess(StopEngineBean mBean);

    void onUpdateEngineFailed(String msg);

    void onShowVariantSuccess(VariantBean mVariantBean);

    void onShowVariantFailed(String msg);

}
