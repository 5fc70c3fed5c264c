/*
 * Reports an engine expense request as an EngineExpenseBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.EngineExpenseBean;

public interface EngineExpenseCallback {
    void onEngineExpenseSuccess(EngineExpenseBean bean);

    void onEngineExpenseFailed(String msg);

}
