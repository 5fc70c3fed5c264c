/*
 * Submits a store expense for a user: the uid and map go to ApiRequests with this presenter as the
 * callback, and the result is forwarded to a StoreExpenseListener view.
 */
package app.presenter;

import com.selsato.mobile.bean.StoreExpenseBean;

import app.callback.StoreExpenseCallback;
import app.expense.StoreExpenseListener;
import app.network2.ApiRequests;

import java.util.Map;

public class StoreExpensePresenter implements StoreExpenseCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public StoreExpenseListener view;

    //构造器
    public StoreExpensePresenter(StoreExpenseListener view) {
        // There is no release method, so only the null checks guard against a missing listener.
        this.view = view;
        model = new ApiRequests();
    }

    public void requestStoreExpense(String userUid, Map map) {
        model.requestStoreExpense(userUid, map, this);
    }

    @Override
    public void onStoreExpenseSuccess(StoreExpenseBean storeExpenseBean) {
        if (view != null)
            view.onStoreExpenseSuccess(storeExpenseBean);
    }

    @Override
    public void onStoreExpenseFailed(String errorMsg) {
        if (view != null)
            view.onStoreExpenseFailed(errorMsg);
    }

}
