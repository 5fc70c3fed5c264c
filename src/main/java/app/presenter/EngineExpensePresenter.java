/*
 * Fetches engine expense data for an EngineExpenseListener. It passes this presenter as the
 * callback and forwards each outcome to the view while it is attached.
 */
package app.presenter;

import app.callback.EngineExpenseCallback;
import app.expense.EngineExpenseListener;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.EngineExpenseBean;

import java.util.Map;

public class EngineExpensePresenter implements EngineExpenseCallback {

    public EngineExpenseListener view;

    public ApiRequests model;

    public EngineExpensePresenter(EngineExpenseListener view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onEngineExpenseSuccess(EngineExpenseBean bean) {
        if (view!= null) {
            view.onEngineExpenseSuccess(bean);
        }
    }

    @Override
    public void onEngineExpenseFailed(String result) {
        if (view != null) {
            view.onEngineExpenseFailed(result);
        }
    }

    /**
     * The user id and query map go to the model unchanged. The request is sent even after detach,
     * and its result is then discarded.
     */
    public void getEngineExpense(String usuerId, Map<String,String> map) {
        model.getEngineExpense(usuerId, map, this);
    }

    /**
     * After this, both callbacks above do nothing.
     */
    public void detach() {
        if (view != null) {
            view = null;
        }
    }

}
