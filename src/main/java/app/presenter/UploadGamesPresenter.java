/*
 * Uploads game records for a logged-in user and relays the reply to a view implementing
 * UploadGamesCallback.
 */
package app.presenter;

import app.callback2.UploadGamesCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.Map;

public class UploadGamesPresenter implements UploadGamesCallback{

    public app.callback2.UploadGamesCallback view;
    public ApiRequests model;

    public UploadGamesPresenter(app.callback2.UploadGamesCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    @Override
    public void onUploadGamesFailed(String result) {
        if (view != null) {
            view.onUploadGamesFailed(result);
        }
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean bean) {
        if (view != null) {
            view.onUploadGamesSuccess(bean);
        }
    }

    /**
     * Reads ALREADY_LOGIN on each call. When the flag is false or never stored, nothing is sent
     * and neither callback fires, so the view gets no failure either.
     */
    public void uploadGames(Map<String,String> params) {
        boolean isLogin = SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(),"ALREADY_LOGIN",false);
        if (isLogin) {
            model.uploadGameRecords(params, this);
        }
    }

    /**
     * Assigns null unconditionally, so calling it twice is harmless. Later replies are dropped by
     * the null checks above.
     */
    public void detach() {
        this.view = null;
    }
}
