/*
 * Success passes a VersionCheckBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.VersionCheckBean;

public interface VersionCheckCallback {

    void getVersionCheckSuccess(VersionCheckBean mVersionCheckBean);

    void getVersionCheckFailed(String msg);

}
