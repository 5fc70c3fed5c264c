package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserGenderGetBean;
import com.selsato.mobile.bean.UserGenderSetBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface UserGenderView {
    void getUserGenderFailed(String result);

    void getUserGenderSuccess(UserGenderGetBean bean);

    void onError(ErrorBean bean);

    void setUserGenderFailed(String result);

    void setUserGenderSuccess(UserGenderSetBean bean);
}
