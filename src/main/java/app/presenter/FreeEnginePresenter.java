/*
 * Starts free-engine, sht and target-group requests on its own ApiRequests and relays each success
 * bean or failure message to the view. The presenter is registered with the model under the
 * app.callback FreeEngineCallback interface. The view it reports to is a separate app.callback2
 * FreeEngineCallback, so the callback names on each side differ. Replies are dropped whenever the
 * view is null, but no method here ever sets it to null.
 */
package app.presenter;

import app.callback.FreeEngineCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.StartFreeEngineBean;

import java.util.Map;

public class FreeEnginePresenter implements FreeEngineCallback
{
    /**
     * Fully qualified because the interface this class implements has the same simple name but
     * comes from a different package.
     */
    public app.callback2.FreeEngineCallback view;
    public ApiRequests model;

    public FreeEnginePresenter(app.callback2.FreeEngineCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void getFreeEngineId(String free_engine_id) {
        model.getFreeEngineId(free_engine_id, this);
    }

    /**
     * The map goes to the model's startFreeEngine request, and its reply arrives back at this
     * presenter rather than at the view.
     */
    public void getSht(Map map) {
        model.startFreeEngine(map, this);
    }

    /**
     * The string goes to the model's requestSht call.
     */
    public void startFreeEngine(String temp) {
        model.requestSht(temp, this);
    }

    public void getTargetGroup(Map map) {
        model.getTargetGroup(map, this);
    }

    @Override
    public void onFreeEngineFailed(String message) {
        if (view != null) {
            view.getFreeEngineIdFailed(message);
        }
    }

    @Override
    public void onTargetGroupFailed(String message) {
        if (view != null) {
            view.getTargetGroupFailed(message);
        }
    }

    @Override
    public void onStartFreeEngineFailed(String message) {
        if (view != null) {
            view.getShtFailed(message);
        }
    }

    @Override
    public void getFreeEngineIdSuccess(GetFreeEngineBean object) {
        if (view != null) {
            view.getFreeEngineIdSuccess(object);
        }
    }

    @Override
    public void getShtSuccess(GetShtBean object) {
        if (view != null) {
            // Any exception thrown by the view while it handles the bean is caught here and its
            // stack trace printed. This keeps the exception from going back up into the model's
            // callback path.
            try {
                view.getShtSuccess(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getTargetGroupSuccess(GetTargetGroupBean object) {
        if (view != null) {
            view.getTargetGroupSuccess(object);
        }
    }

    @Override
    public void onShtFailed(String message) {
        if (view != null) {
            view.startFreeEngineFailed(message);
        }
    }

    @Override
    public void startFreeEngineSuccess(StartFreeEngineBean object) {
        if (view != null) {
            view.startFreeEngineSuccess(object);
        }
    }
}
