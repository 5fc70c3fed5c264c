/*
 * Holds result hooks for a chat friend's info, remarks, level change and game-record reset;
 * per-operation failures pass a message, and onError passes an ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.network.entity.StringEntity;

public interface ChatFriendCallback {


    void getChatFriendInfoSuccess(ChatFriendInfoBean bean);

    void onGetChatFriendInfoFailed(String msg);

    void setRemarksSuccess(SetRemarksBean bean);

    void onSetRemarksFailed(String msg);

    /**
     * Both price queries and both actions below deliver a StringEntity, so these four success
     * hooks share one payload type.
     */
    void getChangeLevelPriceSuc(StringEntity data);

    void getChangeLevelPriceFailed(String msg);

    void onError(ErrorBean errorBean);

    void changeLevelSuc(StringEntity data);

    void changeLevelFailed(String msg);

    void getResetGameRecordPriceSuc(StringEntity data);

    void getResetGameRecordPriceFailed(String msg);

    void resetGameRecordSuc(StringEntity data);

    void resetGameRecordFailed(String msg);
}
