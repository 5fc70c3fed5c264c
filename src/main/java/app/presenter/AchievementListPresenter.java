/*
 * Connects the achievement list activity to the network layer. Each load method starts one request
 * on this presenter's own ApiRequests and passes the presenter itself as the callback. Each
 * callback then forwards its result to the activity. Every step checks the view, which is final
 * and set only in the constructor. The check therefore matters only when the presenter is built
 * with null: then no request is made and no result is delivered.
 */
package app.presenter;

import app.callback.AchievementImageCallback;
import com.selsato.mobile.activity.AchievementListActivity;
import com.selsato.mobile.bean.AchievementCompleteBean;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.StandardBean;
import app.network2.ApiRequests;

public class AchievementListPresenter implements AchievementImageCallback {

    public final AchievementListActivity view;

    /**
     * Request client owned by this presenter. Requests it starts report back to this object, never
     * straight to the view.
     */
    public ApiRequests model = new ApiRequests();

    public AchievementListPresenter(AchievementListActivity view) {
        this.view = view;
    }

    @Override
    public void getAchievementImgFailed(String result) {
        if (view != null) view.onGetAchievementImgFail(result);
    }

    @Override
    public void getAchievementImgSuccess(AchievementImgPathBean bean) {
        if (view != null) view.onGetAchievementImgSuccess(bean);
    }

    @Override
    public void getAchievementStandardSuccess(StandardBean bean) {
        if (view != null) view.onGetAchievementDefineSuccess(bean);
    }

    @Override
    public void completeAchievementSuccess(AchievementCompleteBean bean) {
        if (view != null) view.onGetAchievementCompleteSuccess(bean);
    }

    @Override
    public void completeAchievementFailed(String result) {
        if (view != null) view.onGetAchievementCompleteFail(result);
    }

    /**
     * Upload failures reach the view through the same completion-failure handler used by
     * completeAchievementFailed.
     */
    @Override
    public void uploadAchievementFailed(String result) {
        if (view != null) view.onGetAchievementCompleteFail(result);
    }

    public void loadAchievementImage(String id) {
        if (view != null) model.getAchievementComplete(id, this);
    }

    public void loadAchievementDefine() {
        if (view != null) model.getAchievementImages(this);
    }

    public void loadAchievementComplete() {
        if (view != null) model.getStandard(this);
    }
}
