package app.callback2;

import com.selsato.mobile.bean.VersionCheckBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface VersionCheckView {
    void getVersionCheckFailed(String message);

    void getVersionCheckSuccess(VersionCheckBean object);
}
