/*
 * Receives the outcome of an engine expense request: a bean or an error message.
 */
package app.expense;

import com.selsato.mobile.bean.EngineExpenseBean;

public interface EngineExpenseListener {
    void onEngineExpenseSuccess(EngineExpenseBean engineExpenseBean);

    void onEngineExpenseFailed(String errorMsg);
}
