/*
 * Requests version information for the given map through the model's getVersionInfo2 call, with
 * itself as the callback. It hands the bean or failure message to the view when one is set.
 * Nothing in the class clears the view, so it keeps receiving replies.
 */
package app.presenter;

import app.callback2.VersionInfoCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.VersionInfoBean;

import java.util.Map;

public class VersionInfoPresenter implements VersionInfoCallback
{
    public VersionInfoCallback view;
    public ApiRequests model;

    public VersionInfoPresenter(VersionInfoCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void getVersionInfo(Map map) {
        model.getVersionInfo2(map, this);
    }

    @Override
    public void onVersionInfoSuccess(VersionInfoBean object) {
        if (view != null) {
            view.onVersionInfoSuccess(object);
        }
    }

    @Override
    public void onVersionInfoFailed(String message) {
        if (view != null) {
            view.onVersionInfoFailed(message);
        }
    }
}
