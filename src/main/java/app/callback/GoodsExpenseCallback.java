/*
 * Reports a goods expense request as a GoodsExpenseBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.GoodsExpenseBean;

public interface GoodsExpenseCallback {

    void onGoodsExpenseSuccess(GoodsExpenseBean bean);

    void onGoodsExpenseFailed(String msg);

}
