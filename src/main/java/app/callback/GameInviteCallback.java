/*
 * Result hooks for listing users, inviting, accepting, cancelling and rejecting invites, and
 * creating a room; each success takes a bean, each failure a message, and onError an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.RejectInviteBean;
import com.selsato.mobile.bean.ThreeStringBean;

public interface GameInviteCallback {
    void onError(ErrorBean errorBean);

    void getAllUserListFailed(String errMessage);

    void getAllUserListSuccess(PlayAllUserBean allUserBean);

    /**
     * Invite, accept and cancel successes all carry a ThreeStringBean, so only the method called
     * separates them.
     */
    void inviteUserSuccess(ThreeStringBean threeStringBean);

    void inviteUserFailed(String errMessage);

    void acceptInviteSuccess(ThreeStringBean threeStringBean);

    void acceptInviteFailed(String errMessage);

    void cancelInviteSuccess(ThreeStringBean threeStringBean);

    void cancelInviteFailed(String errMessage);

    void rejectInviteSuccess(RejectInviteBean rejectInviteBean);

    void rejectInviteFailed(String errMessage);

    void createRoomSuccess(CreateRoomBean createRoomBean);

    void createRoomFailed(String errMessage);
}
