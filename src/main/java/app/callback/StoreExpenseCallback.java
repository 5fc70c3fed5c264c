/*
 * A StoreExpenseBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.StoreExpenseBean;

public interface StoreExpenseCallback {
    void onStoreExpenseSuccess(StoreExpenseBean bean);

    void onStoreExpenseFailed(String msg);
}
