package app.callback2;

import com.selsato.mobile.bean.GoodsExpenseBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface GoodsExpenseView {
    void onGoodsExpenseSuccess(GoodsExpenseBean bean);

    void onGoodsExpenseFailed(String message);
}
