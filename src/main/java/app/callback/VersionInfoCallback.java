/*
 * Reports a version info request as a VersionInfoBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.VersionInfoBean;

public interface VersionInfoCallback {
    void onVersionInfoSuccess(VersionInfoBean versionInfoBean);

    void onVersionInfoFailed(String failContent);
}
