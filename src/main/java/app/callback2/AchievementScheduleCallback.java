/*
 * Success hands over a StandardBean and failure only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.StandardBean;

/**
 * 获取成就的回调
 */

public interface AchievementScheduleCallback {

    void onGetAchievementScheduleSuccess(StandardBean mStandardBean);

    void onGetAchievementScheduleFail(String msg);
}
