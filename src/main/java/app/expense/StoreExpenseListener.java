/*
 * Receives the outcome of a store expense request: a bean or an error message.
 */
package app.expense;

import com.selsato.mobile.bean.StoreExpenseBean;

/**
 * 商店
 */

public interface StoreExpenseListener {
    void onStoreExpenseSuccess(StoreExpenseBean storeExpenseBean);

    void onStoreExpenseFailed(String errorMsg);
}
