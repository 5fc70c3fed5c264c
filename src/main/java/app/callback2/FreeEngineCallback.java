/*
 * Four results, free engine id, target group, Sht and start free engine, each report their own
 * bean on success or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.StartFreeEngineBean;

public interface FreeEngineCallback {

    void getFreeEngineIdSuccess(GetFreeEngineBean mBean);

    void getFreeEngineIdFailed(String msg);

    void getTargetGroupSuccess(GetTargetGroupBean mBean);

    void getTargetGroupFailed(String msg);

    void getShtSuccess(GetShtBean mBean);

    void getShtFailed(String msg);

    void startFreeEngineSuccess(StartFreeEngineBean mBean);

    void startFreeEngineFailed(String msg);

}
