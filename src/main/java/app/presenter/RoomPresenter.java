/*
 * Handles game-room invitations by calling its own ApiRequests with itself as the
 * GameInviteCallback. This covers cancelling, rejecting and accepting invites, creating rooms and
 * listing users. Each bean, message or ErrorBean is relayed to the InviteRoomCallback view.
 * inviteUser picks one of three user-list requests by the map's "level" value and removes keys to
 * match. Requests go out whether or not a view is attached, and detachView only stops replies from
 * being delivered.
 */
package app.presenter;

import app.callback.GameInviteCallback;
import app.callback2.InviteRoomCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.CreateRoomBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayAllUserBean;
import com.selsato.mobile.bean.RejectInviteBean;
import com.selsato.mobile.bean.ThreeStringBean;

import java.util.Map;

/*******************
 * 功    能：与房间相关联的Presenter
 *******************/
public class RoomPresenter implements GameInviteCallback {
    public InviteRoomCallback view;
    /**
     * Final while view is not, so detachView drops only the view and the presenter can keep
     * sending requests.
     */
    public final ApiRequests model;

    public RoomPresenter(InviteRoomCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void cancelInvite(Map mapTemp) {
        model.cancelInvite(mapTemp, this);
    }

    public void rejectInvite(Map mapTemp) {
        model.inviteUser(mapTemp, this);
    }

    public void queryRoom(Map mapTemp) {
        model.rejectInvite(mapTemp, this);
    }

    public void acceptInvite(Map mapTemp) {
        model.acceptInvite(mapTemp, this);
    }

    public void createRoom(Map mapTemp) {
        model.ackGameInvite(mapTemp, this);
    }

    /**
     * 根据不同条件去请求不同的结果
     */
    public void inviteUser(Map map) {
        // The map must hold an Integer under "level". A missing key throws NullPointerException
        // when it is unboxed, and a value of another type throws ClassCastException.
        int levelTemp = (int) map.get("level");
        // The caller's map is edited in place, so the removed keys stay gone after this call
        // returns.
        switch (levelTemp) {
            // For -3, "level" is dropped and "nickname" kept, so {level=-3, nickname="ab"} is sent
            // to getAllUserList2 as {nickname="ab"}.
            case -3:
                map.remove("level");
                model.getAllUserList2(map, this);
                break;
            // For -2, both keys are dropped, so {level=-2, nickname="ab"} reaches getAllUserList3
            // as an empty map.
            case -2:
                map.remove("level");
                map.remove("nickname");
                model.getAllUserList3(map, this);
                break;
            // Any other level, such as 5, keeps "level" and drops "nickname", so {level=5,
            // nickname="ab"} reaches getAllUserList as {level=5}.
            default:
                map.remove("nickname");
                model.getAllUserList(map, this);
        }
    }

    /**
     * After this, each callback below discards its reply, but invite and room requests can still
     * be sent.
     */
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
    }

    /**
     * 取消邀请
     */
    @Override
    public void cancelInviteSuccess(ThreeStringBean bean) {
        if (view != null) {
            view.cancelInviteSuccess(bean);
        }
    }

    @Override
    public void cancelInviteFailed(String message) {
        if (view != null) {
            view.cancelInviteFailed(message);
        }
    }

    @Override
    public void inviteUserSuccess(ThreeStringBean obejct) {
        if (view != null) {
            view.inviteUserSuccess(obejct);
        }
    }

    @Override
    public void inviteUserFailed(String msg) {
        if (view != null) {
            view.inviteUserFailed(msg);
        }
    }

    @Override
    public void rejectInviteSuccess(RejectInviteBean object) {
        if (view != null) {
            view.rejectInviteSuccess(object);
        }
    }

    @Override
    public void rejectInviteFailed(String msg) {
        if (view != null) {
            view.rejectInviteFailed(msg);
        }
    }

    @Override
    public void acceptInviteSuccess(ThreeStringBean object) {
        if (view != null) {
            view.acceptInviteSuccess(object);
        }
    }

    @Override
    public void acceptInviteFailed(String msg) {
        if (view != null) {
            view.acceptInviteFailed(msg);
        }
    }

    @Override
    public void createRoomSuccess(CreateRoomBean game_room_name) {
        if (view != null) {
            view.createRoomSuccess(game_room_name);
        }
    }

    @Override
    public void createRoomFailed(String message) {
        if (view != null) {
            view.createRoomFailed(message);
        }
    }

    /**
     * 获取当前用户列表
     */
    @Override
    public void getAllUserListSuccess(PlayAllUserBean m) {
        if (view != null) {
            view.getAllUserListSuccess(m);
        }
    }

    @Override
    public void getAllUserListFailed(String message) {
        if (view != null) {
            view.getAllUserListFailed(message);
        }
    }

    /**
     * General errors arrive as an ErrorBean, separately from the per-request failure callbacks
     * that carry a message string.
     */
    @Override
    public void onError(ErrorBean error) {
        if (view != null) {
            view.onError(error);
        }
    }

}
