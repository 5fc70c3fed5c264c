/*
 * Success passes a VersionInfoBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.VersionInfoBean;

public interface VersionInfoCallback {

    void onVersionInfoSuccess(VersionInfoBean mVersionInfoBean);

    void onVersionInfoFailed(String msg);

}
