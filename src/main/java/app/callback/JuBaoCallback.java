/*
 * Reports a JuBao send as a SendJuBaoBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.SendJuBaoBean;

public interface JuBaoCallback {

    void sendJuBaoSuccess(SendJuBaoBean sendJuBaoBean);

    void sendJuBaoFailed(String msg);

}
