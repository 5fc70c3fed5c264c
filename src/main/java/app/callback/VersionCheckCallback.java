/*
 * Reports a version check as a VersionCheckBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.VersionCheckBean;

public interface VersionCheckCallback {
    void getVersionCheckSuccess(VersionCheckBean versionCheckBean);

    void getVersionCheckFailed(String failContent);
}
