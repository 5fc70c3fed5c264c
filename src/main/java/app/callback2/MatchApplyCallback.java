package app.callback2;

import com.selsato.mobile.bean.ThreeStringBean;

/**
 * The answer to a match application sent from a room.
 */
public interface MatchApplyCallback {
    void sendMatchApplySuccess(ThreeStringBean threeStringBean);

    void sendMatchApplyFailed(String error);
}
