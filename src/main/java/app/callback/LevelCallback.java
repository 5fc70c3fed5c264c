/*
 * Reports a level request as a LevelBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.LevelBean;

public interface LevelCallback {
    void onLevelSuccess(LevelBean levelBean);

    void onLevelFailed(String msg);
}
