/*
 * Sends the goods-expense request built from the map through its own ApiRequests, acting as the
 * callback, and hands the bean or failure message to the view. No method here clears the view, so
 * replies are delivered whenever the field is non-null.
 */
package app.presenter;

import app.callback2.GoodsExpenseCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.GoodsExpenseBean;

import java.util.Map;

public class GoodsExpensePresenter implements GoodsExpenseCallback
{
    public GoodsExpenseCallback view;
    public ApiRequests model;

    public GoodsExpensePresenter(GoodsExpenseCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void getGoodsExpense(Map map) {
        model.getGoodsExpense(map, this);
    }

    @Override
    public void onGoodsExpenseSuccess(GoodsExpenseBean bean) {
        if (view != null) {
            view.onGoodsExpenseSuccess(bean);
        }
    }

    @Override
    public void onGoodsExpenseFailed(String message) {
        if (view != null) {
            view.onGoodsExpenseFailed(message);
        }
    }
}
