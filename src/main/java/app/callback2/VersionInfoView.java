package app.callback2;

import com.selsato.mobile.bean.VersionInfoBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface VersionInfoView {
    void onVersionInfoSuccess(VersionInfoBean object);

    void onVersionInfoFailed(String message);
}
