/*
 * Sends a version-check request built from the map through its own ApiRequests, registering itself
 * as the callback, and passes the bean or failure message to the view. There is no detach method,
 * so the null checks only matter if the public view field is set to null from outside.
 */
package app.presenter;

import app.callback2.VersionCheckCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.VersionCheckBean;

import java.util.Map;

public class VersionCheckPresenter implements VersionCheckCallback
{
    public VersionCheckCallback view;
    public final ApiRequests model;

    public VersionCheckPresenter(VersionCheckCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    @Override
    public void getVersionCheckFailed(String message) {
        if (view != null) {
            view.getVersionCheckFailed(message);
        }
    }

    @Override
    public void getVersionCheckSuccess(VersionCheckBean object) {
        if (view != null) {
            view.getVersionCheckSuccess(object);
        }
    }

    public void getVersionCheck(Map map) {
        model.checkVersion(map, this);
    }
}
