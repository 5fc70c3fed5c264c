/*
 * Requests a game id and relays the reply to the view. requestGameId passes params to
 * api.getGameroomKifuMeta with this presenter as the callback, and the two callbacks forward the
 * GameIdBean or the error text to view when it is non-null.
 */
package app.presenter;

import com.selsato.mobile.bean.GameIdBean;

import java.util.Map;

import app.callback2.GameIdCallback;
import app.network2.ApiRequests;

public class GameIdPresenter implements GameIdCallback {
    public app.callback2.GameIdCallback view;
    public final ApiRequests api;

    public GameIdPresenter(app.callback2.GameIdCallback view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void requestGameId(Map<String, Object> params) {
        api.getGameroomKifuMeta(params, this);
    }

    @Override
    public void onGameIdSuccess(GameIdBean data) {
        if (null != view) {
            view.onGameIdSuccess(data);
        }
    }

    @Override
    public void onGameIdFailed(String error) {
        if (null != view) {
            view.onGameIdFailed(error);
        }
    }
}
