/*
 * Receives remarks, chat friend info, game record reset and level change results, and the price of
 * each of those last two. Each operation has a success hook and a message failure hook, and
 * onError takes an ErrorBean. The four reset and level results arrive as StringEntity rather than
 * as beans.
 */
package app.callback2;

import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.network.entity.StringEntity;

public interface GameSettingsCallback {

    void onError(ErrorBean result);

    void setRemarksSuccess(SetRemarksBean result);

    void setRemarksFail(String msg);

    void getResetGameRecordPriceSuc(StringEntity result);

    void getResetGameRecordPriceFailed(String msg);

    void getChangeLevelPriceSuc(StringEntity result);

    void getChangeLevelPriceFailed(String msg);

    void resetGameRecordSuc(StringEntity result);

    void resetGameRecordFailed(String msg);

    void changeLevelSuc(StringEntity result);

    void changeLevelFailed(String msg);

    void getChatFriendInfoSuccess(ChatFriendInfoBean result);

    void getChatFriendInfoFail(String msg);
}
