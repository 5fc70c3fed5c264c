package app.presenter;

import android.text.TextUtils;

import app.callback.LevelCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class LevelPresenter implements LevelCallback {

    public app.callback2.LevelCallback view;
    public final ApiRequests repository;
    /**
     * This flag is set on every loadLevel call and read when the response arrives. If two loads
     * overlap, both responses follow the flag from the later call.
     */
    public boolean achievementMode;

    public LevelPresenter(app.callback2.LevelCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void loadLevel(String userid, boolean achievementMode) {
        this.achievementMode = achievementMode;
        // If the stored login flag is unset or userid is null or empty, no request is sent and the
        // view gets no callback at all.
        if (SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false) && !TextUtils.isEmpty(userid)) {
            repository.getLevel(userid, this);
        }
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        if (view != null) {
            // The same LevelBean goes to the achievement handler instead of onLevelSuccess.
            if (achievementMode) {
                view.onGetAchievementSuccess(levelBean);
            } else {
                view.onLevelSuccess(levelBean);
            }
        }
    }

    @Override
    public void onLevelFailed(String errorMsg) {
        if (view != null) {
            view.onLevelFailed(errorMsg);
        }
    }

}
