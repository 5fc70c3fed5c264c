/*
 * Reports a game id request as a GameIdBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.GameIdBean;

public interface GameIdCallback {
    void onGameIdSuccess(GameIdBean bean);
    void onGameIdFailed(String msg);
}
