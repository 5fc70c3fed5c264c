/*
 * Relays follow-count, fan-list, follow-list and friend-search requests to an ApiRequests instance
 * with itself as the callback, and passes each result on to a FollowListCallback view. The
 * presenter implements the same callback interface it forwards to, so each override repeats the
 * call on the view if one is still attached. getFFNum sends a request only for a logged-in user
 * with a non-empty id. The three list methods send their parameter maps unchecked. detachView
 * clears the view so late results are discarded.
 */
package app.presenter;

import android.text.TextUtils;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.PlayFFNumBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.FollowListCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class FollowPresenter implements FollowListCallback {

    public ApiRequests model;
    public FollowListCallback view;
    public FollowPresenter(FollowListCallback view){
        this.view=view;
        model=new ApiRequests();
    }
    public void getFFNum(String userId) {
        // The ALREADY_LOGIN flag defaults to false when absent, and TextUtils.isEmpty treats null
        // as empty. If the user is logged out or the id is null or empty, the request is skipped
        // silently and no failure callback fires.
        if (SharedPreferencesUtil.getBoolean(SelsatoApplication.getAppInstance(), "ALREADY_LOGIN",false) && !TextUtils.isEmpty(userId)) {
            model.getFFNum2(userId,this);
        }
    }
    public void searchFFList(Map params){
        model.searchFriends(params,this);
    }
    public void getFansList(Map params){
        model.getFansList(params,this);
    }
    public void getFollowList(Map params){
        model.getFollowList(params,this);
    }

    /**
     * Requests already sent are not cancelled, and the list methods can still be called
     * afterwards. Their results then stop at the null check in each override.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void getFFNumFailed(String msg) {
        if (view != null) {
            view.getFFNumFailed(msg);
        }
    }

    @Override
    public void getFFNumSuccess(PlayFFNumBean ffNumBean) {
        if (view!=null){
            view.getFFNumSuccess(ffNumBean);
        }
    }

    @Override
    public void getFansListFailed(String msg) {
        if (view!=null){
            view.getFansListFailed(msg);
        }
    }

    @Override
    public void getFansListSuccess(FFBean ffBean) {
        if (view!=null){
            view.getFansListSuccess(ffBean);
        }
    }

    @Override
    public void getFollowListFailed(String msg) {
        if (view!=null){
            view.getFollowListFailed(msg);
        }
    }

    @Override
    public void getFollowListSuccess(FFBean ffBean) {
        if (view!=null){
            view.getFollowListSuccess(ffBean);
        }
    }

    /**
     * This is a shared error path next to the per-operation failure callbacks, and it is guarded
     * the same way.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        if (view!=null){
            view.onError(errorBean);
        }
    }

    @Override
    public void searchFFListFailed(String msg) {
        if (view!=null){
            view.searchFFListFailed(msg);
        }
    }

    @Override
    public void searchFFListSuccess(FFBean ffBean) {
        if (view!=null){
            view.searchFFListSuccess(ffBean);
        }
    }
}
