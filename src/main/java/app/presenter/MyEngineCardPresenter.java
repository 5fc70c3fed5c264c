/*
 * Fetches the engine card for a given fromOID, but only while the ALREADY_LOGIN preference is
 * true; the reply arrives as a plain Map and is forwarded to the view while it is set.
 */
package app.presenter;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.MyEngineCardCallback;
import app.network2.ApiRequests;

import java.util.Map;

/**
 * 获取我的引擎卡presenter
 */
public class MyEngineCardPresenter implements MyEngineCardCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public MyEngineCardCallback view;

    //构造器
    public MyEngineCardPresenter(MyEngineCardCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 获取我的引擎Presenter接口，仅在已登录时请求
     * fromOID
     * no Body
     */
    public void requestMyEngineCard(String fromOID) {
        // An unset preference reads as FALSE, so a logged-out user sends nothing, neither callback
        // fires, and the view gets no reply at all.
        if(SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", Boolean.FALSE)) {
            model.getMyEngineCard(fromOID, this);
        }
    }

    @Override
    public void onMyEngineCardSuccess(Map map) {
        if (view != null) {
            view.onMyEngineCardSuccess(map);
        }
    }

    @Override
    public void onMyEngineCardFailed(String errorMsg) {
        if (view != null) {
            view.onMyEngineCardFailed(errorMsg);
        }
    }

    //切离
    public void release() {
        if (view != null) {
            view = null;
        }
    }
}
