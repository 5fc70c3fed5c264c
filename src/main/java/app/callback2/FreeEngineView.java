package app.callback2;

import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.StartFreeEngineBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface FreeEngineView {
    void getFreeEngineIdFailed(String message);

    void getTargetGroupFailed(String message);

    void getShtFailed(String message);

    void getFreeEngineIdSuccess(GetFreeEngineBean object);

    void getShtSuccess(GetShtBean object);

    void getTargetGroupSuccess(GetTargetGroupBean object);

    void startFreeEngineFailed(String message);

    void startFreeEngineSuccess(StartFreeEngineBean object);
}
