/*
 * Asks its own ApiRequests for the bonus data, with itself as the callback, and passes the bean or
 * failure message on to the view. Once detachView has cleared the view, a reply that arrives later
 * is ignored.
 */
package app.presenter;

import app.callback2.BonusCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.BonusBean;

public class BonusPresenter implements BonusCallback
{
    public BonusCallback view;
    public ApiRequests model;

    public BonusPresenter(BonusCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    /**
     * The request method still sends after this call; detaching only stops results from reaching
     * the old view.
     */
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
    }

    public void getBonus() {
        model.getBonus(this);
    }

    @Override
    public void onBonusSuccess(BonusBean bean) {
        if (view != null) {
            view.onBonusSuccess(bean);
        }
    }

    @Override
    public void onBonusFailed(String message) {
        if (view != null) {
            view.onBonusFailed(message);
        }
    }
}
