/*
 * Drives rule negotiation and room lookups for a play room, relaying replies to a PlayRoomView.
 * Each request hands its body, params or ids to ApiRequests with this presenter as the callback.
 * The callbacks forward to view only while it is non-null, and detachView clears it. Several
 * request names differ from the ApiRequests call they make, and several callbacks forward to a
 * differently named view method, so both mappings must be read method by method.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.RejectRuleBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.network.entity.IntegerEntity;

import java.util.Map;

import app.callback.PlayRoomRuleCallback;
import app.callback2.PlayRoomView;
import app.network2.ApiRequests;

public class PlayRoomRulePresenter implements PlayRoomRuleCallback {

    public ApiRequests api;
    public PlayRoomView view;

    public PlayRoomRulePresenter(PlayRoomView view) {
        this.view = view;
        this.api = new ApiRequests();
    }

    public void acceptRoomRule(JSONObject body) {
        api.acceptRule(body, this);
    }

    public void rejectRoomRule(JSONObject body) {
        api.rejectRule(body, this);
    }

    /**
     * modifyRoomRule sends its params through api.checkGameRoom.
     */
    public void modifyRoomRule(Map<String, Object> params) {
        api.checkGameRoom(params, this);
    }

    /**
     * queryMatchState and requestPlayRoomInfo both call api.sendGameRoomMessage with a JSONObject
     * body, so at this level the two behave the same.
     */
    public void queryMatchState(JSONObject body) {
        api.sendGameRoomMessage(body, this);
    }

    /**
     * queryPlayRoomUsers calls api.getProChallengeKomi with the room id, queryPlayRoomDetail calls
     * getPlayRoomPlayerList, and submitRoomRequest calls getPlayRoomUsers.
     */
    public void queryPlayRoomUsers(String gameRoomId) {
        api.getProChallengeKomi(gameRoomId, this);
    }

    public void queryPlayRoomDetail(String roomId) {
        api.getPlayRoomPlayerList(roomId, this);
    }

    public void submitRoomRequest(Map<String, Object> params) {
        api.getPlayRoomUsers(params, this);
    }

    /**
     * rule and playRoomId go to api.getPlayRoomDetails in that order.
     */
    public void applyForMatch(String rule, String playRoomId) {
        api.getPlayRoomDetails(rule, playRoomId, this);
    }

    public void requestPlayRoomInfo(JSONObject body) {
        api.sendGameRoomMessage(body, this);
    }

    /**
     * A rule failure reaches the view as getPlayRoomInfoFailed.
     */
    @Override
    public void getPlayRoomRuleFailed(String error) {
        if (null != view) {
            view.getPlayRoomInfoFailed(error);
        }
    }

    @Override
    public void acceptRuleFailed(String error) {
        if (null != view) {
            view.acceptRuleFailed(error);
        }
    }

    @Override
    public void acceptRuleSuccess(AcceptRuleBean acceptBean) {
        if (null != view) {
            view.acceptRuleSuccess(acceptBean);
        }
    }

    /**
     * A rule success carrying a ThreeStringBean reaches the view as sendMatchApplySuccess.
     */
    @Override
    public void getPlayRoomRuleSuccess(ThreeStringBean threeString) {
        if (null != view) {
            view.sendMatchApplySuccess(threeString);
        }
    }

    @Override
    public void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean playRoomInfoDetailsBean) {
        if (null != view) {
            view.getPlayRoomInfoSuccess(playRoomInfoDetailsBean);
        }
    }

    /**
     * An info failure reaches the view as sendMatchApplyFailed, while an info success keeps its
     * own name.
     */
    @Override
    public void getPlayRoomInfoFailed(String error) {
        if (null != view) {
            view.sendMatchApplyFailed(error);
        }
    }

    @Override
    public void getPlayRoomPlayerListFailed(String error) {
        if (null != view) {
            view.getPlayRoomPlayerListFailed(error);
        }
    }

    /**
     * Player-list and user-list replies both carry a UserInfoBean, and each forwards under its own
     * name.
     */
    @Override
    public void getPlayRoomPlayerListSuccess(UserInfoBean userInfoBean) {
        if (null != view) {
            view.getPlayRoomPlayerListSuccess(userInfoBean);
        }
    }

    @Override
    public void getPlayRoomUserListFailed(String error) {
        if (null != view) {
            view.getPlayRoomUserListFailed(error);
        }
    }

    @Override
    public void getPlayRoomUserListSuccess(UserInfoBean userInfoBean) {
        if (null != view) {
            view.getPlayRoomUserListSuccess(userInfoBean);
        }
    }

    @Override
    public void getProChallengeKomiFailed(String error) {
        if (null != view) {
            view.getProChallengeKomiFailed(error);
        }
    }

    /**
     * The komi value arrives wrapped in an IntegerEntity and is passed on without being unwrapped.
     */
    @Override
    public void getProChallengeKomiSuccess(IntegerEntity proChallengeKomi) {
        if (null != view) {
            view.getProChallengeKomiSuccess(proChallengeKomi);
        }
    }

    @Override
    public void modifyRuleFailed(String error) {
        if (null != view) {
            view.modifyRuleFailed(error);
        }
    }

    @Override
    public void modifyRuleSuccess(ModifyRuleBean modifyBean) {
        if (null != view) {
            view.modifyRuleSuccess(modifyBean);
        }
    }

    @Override
    public void rejectRuleFailed(String error) {
        if (null != view) {
            view.rejectRuleFailed(error);
        }
    }

    @Override
    public void rejectRuleSuccess(RejectRuleBean rejectBean) {
        if (null != view) {
            view.rejectRuleSuccess(rejectBean);
        }
    }

    @Override
    public void onError(ErrorBean errorBean) {
        if (null != view) {
            view.onError(errorBean);
        }
    }

    /**
     * Clearing view turns every later callback, onError included, into a no-op.
     */
    public void detachView() {
        if (null != view) {
            view = null;
        }
    }
}
