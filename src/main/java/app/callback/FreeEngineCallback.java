/*
 * Receives the outcomes of free-engine requests: fetching a free engine id, starting a free
 * engine, and fetching the Sht and target group beans. Two failure hooks, onFreeEngineFailed and
 * onStartFreeEngineFailed, take only a message; which request each follows is up to the caller.
 */
package app.callback;

import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.StartFreeEngineBean;

public interface FreeEngineCallback {
    void getFreeEngineIdSuccess(GetFreeEngineBean getFreeEngineBean);

    void startFreeEngineSuccess(StartFreeEngineBean startFreeBean);

    void onFreeEngineFailed(String msg);

    void getShtSuccess(GetShtBean getShtBean);

    void onShtFailed(String msg);

    void getTargetGroupSuccess(GetTargetGroupBean getTargetGroupBean);

    void onTargetGroupFailed(String msg);

    void onStartFreeEngineFailed(String msg);
}
