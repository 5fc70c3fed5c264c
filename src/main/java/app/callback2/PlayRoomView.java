/*
 * Lists what a play room screen receives for each room request: room info, player and user lists,
 * match application, pro challenge komi, and accepting, modifying or rejecting a rule. Each
 * request has one failure callback with a message and one success callback with the parsed answer,
 * and onError takes an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.RejectRuleBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.network.entity.IntegerEntity;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface PlayRoomView {
    void getPlayRoomInfoFailed(String error);

    void acceptRuleFailed(String error);

    void acceptRuleSuccess(AcceptRuleBean acceptBean);

    /**
     * Same signatures as the two methods of MatchApplyCallback, though this interface does not
     * extend it.
     */
    void sendMatchApplySuccess(ThreeStringBean threeString);

    void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean playRoomInfoDetailsBean);

    void sendMatchApplyFailed(String error);

    void getPlayRoomPlayerListFailed(String error);

    /**
     * The player list and the user list both arrive as a UserInfoBean.
     */
    void getPlayRoomPlayerListSuccess(UserInfoBean userInfoBean);

    void getPlayRoomUserListFailed(String error);

    void getPlayRoomUserListSuccess(UserInfoBean userInfoBean);

    void getProChallengeKomiFailed(String error);

    /**
     * The komi comes wrapped in an IntegerEntity.
     */
    void getProChallengeKomiSuccess(IntegerEntity proChallengeKomi);

    void modifyRuleFailed(String error);

    void modifyRuleSuccess(ModifyRuleBean modifyBean);

    void rejectRuleFailed(String error);

    void rejectRuleSuccess(RejectRuleBean rejectBean);

    void onError(ErrorBean errorBean);
}
