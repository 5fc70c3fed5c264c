/*
 * Level results pass a LevelBean; achievement success reuses LevelBean and has no failure method.
 */
package app.callback2;

import com.selsato.mobile.bean.LevelBean;

public interface LevelCallback {

    void onLevelSuccess(LevelBean mLevelBean);

    void onLevelFailed(String msg);

    void onGetAchievementSuccess(LevelBean mLevelBean);
}
