/*
 * Sends a parameter map through ApiRequests.sendJuBao and relays the outcome to a JuBaoCallback
 * held in the callback field, the same interface that the presenter implements.
 */
package app.presenter;

import app.callback2.JuBaoCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.SendJuBaoBean;

import java.util.Map;

public class SendJuBaoPresenter implements JuBaoCallback {

    public JuBaoCallback callback;
    public ApiRequests repository;

    public SendJuBaoPresenter(JuBaoCallback callback) {
        this.callback = callback;
        this.repository = new ApiRequests();
    }

    /**
     * Clears the callback field, and results arriving after this are silently dropped.
     */
    public void detachView() {
        if (callback != null) {
            callback = null;
        }
    }

    public void sendJuBao(Map params) {
        repository.sendJuBao(params, this);
    }

    @Override
    public void sendJuBaoSuccess(SendJuBaoBean sendJuBaoBean) {
        if (callback != null) {
            callback.sendJuBaoSuccess(sendJuBaoBean);
        }
    }

    @Override
    public void sendJuBaoFailed(String errorMsg) {
        if (callback != null) {
            callback.sendJuBaoFailed(errorMsg);
        }
    }

}
