/*
 * Receives the outcomes of room setup requests: the pro challenge komi, room info, the player and
 * user lists, the room rule, and modifying, accepting or rejecting a rule. Each success has its
 * own bean type and each failure a message, and onError carries an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.RejectRuleBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.network.entity.IntegerEntity;

public interface PlayRoomRuleCallback {

    /**
     * The komi arrives wrapped in an IntegerEntity from the network package rather than in a
     * mobile bean.
     */
    void getProChallengeKomiSuccess(IntegerEntity integerEntity);

    void getProChallengeKomiFailed(String msg);

    void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean bean);

    void getPlayRoomInfoFailed(String msg);

    /**
     * The player list and the user list both deliver UserInfoBean.
     */
    void getPlayRoomPlayerListSuccess(UserInfoBean bean);

    void getPlayRoomPlayerListFailed(String msg);

    void getPlayRoomUserListSuccess(UserInfoBean userInfoBean);

    void getPlayRoomUserListFailed(String failContent);

    /**
     * The rule fetch delivers ThreeStringBean, the same type used by the renewal hooks and the
     * status setter elsewhere.
     */
    void getPlayRoomRuleSuccess(ThreeStringBean bean);

    void getPlayRoomRuleFailed(String msg);

    void modifyRuleSuccess(ModifyRuleBean bean);

    void modifyRuleFailed(String msg);

    void acceptRuleSuccess(AcceptRuleBean bean);

    void acceptRuleFailed(String msg);

    void rejectRuleSuccess(RejectRuleBean bean);

    void rejectRuleFailed(String msg);

    void onError(ErrorBean errorBean);
}
