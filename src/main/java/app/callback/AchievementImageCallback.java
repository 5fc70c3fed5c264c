/*
 * Receives the outcomes of achievement requests (fetching an image path, fetching a standard,
 * completing an achievement and uploading), each success with a bean and each failure with a
 * message.
 */
package app.callback;

import com.selsato.mobile.bean.AchievementCompleteBean;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.StandardBean;

public interface AchievementImageCallback {
    void getAchievementImgSuccess(AchievementImgPathBean achievementImgPathBean);
    void getAchievementImgFailed(String msg);
    void getAchievementStandardSuccess(StandardBean standardBean);

    void completeAchievementSuccess(AchievementCompleteBean bean);
    void completeAchievementFailed(String msg);
    void uploadAchievementFailed(String msg);
}
