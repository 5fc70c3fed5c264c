/*
 * Success passes a GameIdBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.GameIdBean;

public interface GameIdCallback {

    void onGameIdSuccess(GameIdBean mResultBean);

    void onGameIdFailed(String msg);
}
