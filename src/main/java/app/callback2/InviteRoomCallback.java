/*
 * Receives the results of listing all users, creating a room, and the invite, cancel, accept and
 * reject steps. Each pairs a success hook with a message failure hook, and onError takes an
 * ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.RejectInviteBean;
import com.selsato.mobile.bean.ThreeStringBean;

public interface InviteRoomCallback {

    void onError(ErrorBean result);

    void getAllUserListSuccess(PlayAllUserBean result);

    void getAllUserListFailed(String msg);

    void createRoomSuccess(CreateRoomBean result);

    void createRoomFailed(String msg);

    /**
     * Invite, cancel and accept all report through ThreeStringBean, while reject has its own
     * RejectInviteBean.
     */
    void inviteUserSuccess(ThreeStringBean result);

    void inviteUserFailed(String msg);

    void cancelInviteSuccess(ThreeStringBean result);

    void cancelInviteFailed(String msg);

    void acceptInviteSuccess(ThreeStringBean result);

    void acceptInviteFailed(String msg);

    void rejectInviteSuccess(RejectInviteBean result);

    void rejectInviteFailed(String msg);
}
