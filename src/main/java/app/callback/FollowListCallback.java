/*
 * Follow, fans and search lists and a count query, each reported as a bean or a message, with
 * onError for an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.FFBean;
import com.selsato.mobile.bean.PlayFFNumBean;

public interface FollowListCallback {
    void onError(ErrorBean errorBean);

    /**
     * FFBean is shared with the fans and search hooks below.
     */
    void getFollowListSuccess(FFBean ffBean);

    void getFollowListFailed(String msg);

    void getFansListSuccess(FFBean ffBean);

    void getFansListFailed(String msg);

    void searchFFListSuccess(FFBean ffBean);

    void searchFFListFailed(String msg);

    void getFFNumSuccess(PlayFFNumBean bean);

    void getFFNumFailed(String msg);
}
