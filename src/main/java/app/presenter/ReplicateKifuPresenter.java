/*
 * Sends a replicate-kifu request to ApiRequests and forwards its success bean, failure message or
 * ErrorBean to the view when one is set.
 */
package app.presenter;

import app.callback2.ReplicateKifuCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ReplicateKifuBean;

import java.util.Map;

/**
 * The class implements app.callback2.ReplicateKifuCallback, the same interface as its view field,
 * so each override has a same-named method on the view to call.
 */
public class ReplicateKifuPresenter implements ReplicateKifuCallback {

    public app.callback2.ReplicateKifuCallback view;
    public ApiRequests api;

    public ReplicateKifuPresenter(app.callback2.ReplicateKifuCallback view) {
        this.view = view;
        api = new ApiRequests();
    }

    public void requestReplicateKifu(Map<String, Object> params) {
        api.replicateKifu(params, this);
    }

    @Override
    public void onReplicateKifuSuccess(ReplicateKifuBean replicateKifuBean) {
        if (view != null) {
            view.onReplicateKifuSuccess(replicateKifuBean);
        }
    }

    @Override
    public void onReplicateKifuFailed(String msg) {
        if (view != null) {
            view.onReplicateKifuFailed(msg);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (view != null) {
            view.onError(errorBean);
        }
    }
}
