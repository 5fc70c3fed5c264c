/*
 * Reports an achievement schedule request as a StandardBean on success or a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.StandardBean;

public interface AchievementScheduleCallback {

    void onGetAchievementScheduleSuccess(StandardBean standardBean);

    void onGetAchievementScheduleFail(String msg);
}
