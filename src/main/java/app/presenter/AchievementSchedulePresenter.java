/*
 * Implements the same schedule callback interface that it wraps. getAchievementSchedule sends the
 * card and achievement ids through its own ApiRequests, and the two callback methods pass the
 * outcome to the wrapped view when one is set.
 */
package app.presenter;

import app.callback2.AchievementScheduleCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.StandardBean;

public class AchievementSchedulePresenter implements AchievementScheduleCallback {
    /**
     * The field is public and not final, so setting it to null silences both the request method
     * and the result callbacks.
     */
    public app.callback2.AchievementScheduleCallback view;
    public final ApiRequests model;

    public AchievementSchedulePresenter(app.callback2.AchievementScheduleCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void onGetAchievementScheduleFail(String result) {
        if (view != null) view.onGetAchievementScheduleFail(result);
    }

    @Override
    public void onGetAchievementScheduleSuccess(StandardBean standardBean) {
        if (view != null) view.onGetAchievementScheduleSuccess(standardBean);
    }

    public void getAchievementSchedule(String cardId, String achievementId) {
        if (view != null) model.getAchievementSchedule(cardId, achievementId, this);
    }
}
