/*
 * Success passes a GoodsExpenseBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.GoodsExpenseBean;

public interface GoodsExpenseCallback {

    void onGoodsExpenseSuccess(GoodsExpenseBean mGoodsExpenseBean);

    void onGoodsExpenseFailed(String msg);

}
