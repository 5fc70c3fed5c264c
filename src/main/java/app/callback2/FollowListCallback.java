/*
 * Receives the follow list, fans list, search and count results, each with a bean on success and a
 * message on failure, plus onError for an ErrorBean. The follow, fans and search lists all arrive
 * as FFBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.PlayFFNumBean;

public interface FollowListCallback {

    void onError(ErrorBean result);

    void getFollowListSuccess(FFBean result);

    void getFollowListFailed(String msg);

    void getFansListSuccess(FFBean result);

    void getFansListFailed(String msg);

    void searchFFListSuccess(FFBean result);

    void searchFFListFailed(String msg);

    void getFFNumSuccess(PlayFFNumBean result);

    void getFFNumFailed(String msg);
}
