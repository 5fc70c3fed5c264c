/*
 * Passes a request for the engine card list of a given type to ApiRequests and sends the success
 * bean or failure message back to the attached EngineCardCallback. Once detachView runs, replies
 * are dropped.
 */
package app.presenter;

import app.callback.MyAllEngineCardCallback;
import app.callback2.EngineCardCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.MyAllEngineCardBean;

public class EngineCardPresenter3 implements MyAllEngineCardCallback {

    public EngineCardCallback view;
    public ApiRequests api;

    public EngineCardPresenter3(EngineCardCallback loginView) {
        this.view= loginView;
        this.api = new ApiRequests();
    }

    /**
     * After view is cleared, both forwarders below skip the view.
     */
    public void detachView() {
        if(view!=null)
            view=null;
    }

    public void requestMyAllEngineCard(String type) {
        api.getMyAllEngineCard(type, this);
    }

    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean myAllEngineCardBean) {
        if(view!=null)
            view.onMyAllEngineCardSuccess(myAllEngineCardBean);
    }

    @Override
    public void onMyAllEngineCardFailed(String msg) {
        if(view!=null)
            view.onMyAllEngineCardFailed(msg);
    }
}
