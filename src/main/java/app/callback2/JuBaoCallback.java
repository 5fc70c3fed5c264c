/*
 * Success passes a SendJuBaoBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.SendJuBaoBean;

public interface JuBaoCallback {

    void sendJuBaoSuccess(SendJuBaoBean mSendJuBaoBean);

    void sendJuBaoFailed(String msg);

}
