/*
 * Sends the bonus-clock request through its own ApiRequests, acting as that request's callback,
 * and passes the bean or failure message on to the view. After detachView sets the view to null, a
 * reply that arrives later is dropped.
 */
package app.presenter;

import app.callback2.BonusClockCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.BonusClockBean;

public class BonusClockPresenter implements BonusClockCallback
{
    public BonusClockCallback view;
    public ApiRequests model;

    public BonusClockPresenter(BonusClockCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void detachView() {
        if (view != null) {
            this.view = null;
        }
    }

    public void getBonusClock() {
        // The model replies to this presenter, not to the view, so the null checks below decide
        // whether a reply is delivered.
        model.getBonusClock(this);
    }

    @Override
    public void onBonusClockSuccess(BonusClockBean bean) {
        if (view != null) {
            view.onBonusClockSuccess(bean);
        }
    }

    @Override
    public void onBonusClockFailed(String message) {
        if (view != null) {
            view.onBonusClockFailed(message);
        }
    }
}
