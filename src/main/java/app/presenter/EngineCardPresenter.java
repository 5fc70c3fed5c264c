/*
 * Fetches the engine card for an EngineCardView. getEngineCard starts the request with this
 * presenter as callback, and success or failure is passed to the view until detach clears it.
 */
package app.presenter;

import app.callback.EngineCardCallback2;
import app.callback2.EngineCardView;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.EngineCardBean;

public class EngineCardPresenter implements EngineCardCallback2 {
    public EngineCardView view;
    public ApiRequests model;

    public EngineCardPresenter(EngineCardView engineCardActivity) {
        this.view = engineCardActivity;
        model = new ApiRequests();
    }

    /**
     * There is no view check, so calling this after detach still sends the request; the reply is
     * then ignored.
     */
    public void getEngineCard() {
        model.getEngineCard(this);
    }

    public void detach() {
        if (view != null) {
            this.view = null;
        }
    }

    @Override
    public void onEngineCardFailed(String result) {
        if (view != null) {
            this.view.onEngineCardFailed(result);
        }
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        if (view != null) {
            this.view.onEngineCardSuccess(bean);
        }
    }

}
