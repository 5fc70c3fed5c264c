/*
 * Loads a user's level and hands it to the view either as a level result or as an achievement
 * result, depending on a flag passed to loadLevel. A request goes out only when the stored
 * ALREADY_LOGIN preference is true and the user id is non-empty. Otherwise loadLevel returns
 * without calling any callback. Replies to loadLevel arrive in an anonymous callback, while the
 * presenter's own onLevelSuccess reads the achievementMode field instead.
 */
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
     * This flag is set on every loadLevel call. Each request keeps the mode it was started with,
     * so overlapping loads are delivered to their own handlers.
     */
    public boolean achievementMode;

    public LevelPresenter(app.callback2.LevelCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void loadLevel(String userid, boolean achievementMode) {
        this.achievementMode = achievementMode;
        final boolean mode = achievementMode;
        if (SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN", false) && !TextUtils.isEmpty(userid)) {
            repository.getLevel(userid, new LevelCallback() {
                @Override
                public void onLevelSuccess(LevelBean levelBean) {
                    // Suppose two loads are started, first with true and then with false. The
                    // first reply still goes to onGetAchievementSuccess even if it arrives after
                    // the second call has set the field to false.
                    deliverLevel(levelBean, mode);
                }

                @Override
                public void onLevelFailed(String errorMsg) {
                    // Failures ignore the mode, and both kinds of request report through
                    // view.onLevelFailed.
                    LevelPresenter.this.onLevelFailed(errorMsg);
                }
            });
        }
    }

    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        deliverLevel(levelBean, achievementMode);
    }

    private void deliverLevel(LevelBean levelBean, boolean mode) {
        if (view != null) {
            if (mode) {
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
