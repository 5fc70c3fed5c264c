/*
 * Issues friend and game-record requests through ApiRequests and routes each reply to a
 * GameSettingsCallback view. The requests cover changing level, setting remarks, resetting the
 * game record, the two price lookups and friend info. Replies arrive through the
 * ChatFriendCallback methods this class implements, and each forwards only while view is non-null.
 * detachView sets view to null, so late replies are dropped. Some view methods have different
 * names from the callbacks, such as onSetRemarksFailed going to setRemarksFail.
 */
package app.presenter;

import app.callback.ChatFriendCallback;
import app.callback2.GameSettingsCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.ChatFriendInfoBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.SetRemarksBean;
import com.selsato.network.entity.StringEntity;

import java.util.Map;

public class FriendPresenter implements ChatFriendCallback {

    public GameSettingsCallback view;
    public ApiRequests api;

    public FriendPresenter(GameSettingsCallback view) {
        this.view= view;
        api = new ApiRequests();
    }

    public void detachView() {
        if(view!=null)
            view=null;
    }

    /**
     * The level change takes an Object-valued map, while requestSetRemarks below takes String
     * values only.
     */
    public void requestChangeLevel(Map<String, Object> params){
        api.changeLevel(params,this);
    }

    public void requestSetRemarks(Map<String, String> params){
        api.setRemarks(params,this);
    }

    public void requestResetGameRecord(){
        api.resetGameRecord(this);
    }

    /**
     * The reset price and the change-level price each come back as a StringEntity, which is
     * forwarded unchanged.
     */
    public void requestResetGameRecordPrice(){
        api.getResetGameRecordPrice(this);
    }

    public void requestChangeLevelPrice(){
        api.getChangeLevelPrice(this);
    }

    public void requestChatFriendInfo(String userListId){
        api.getChatFriendInfo(userListId,this);
    }

    @Override
    public void setRemarksSuccess(SetRemarksBean setRemarksBean) {
        if (view!=null)
            view.setRemarksSuccess(setRemarksBean);
    }

    @Override
    public void onSetRemarksFailed(String msg) {
        if (view!=null)
            view.setRemarksFail(msg);
    }

    @Override
    public void getChatFriendInfoSuccess(ChatFriendInfoBean chatFriendInfoBean) {
        if (view!=null)
            view.getChatFriendInfoSuccess(chatFriendInfoBean);
    }

    @Override
    public void onGetChatFriendInfoFailed(String msg) {
        if (view!=null)
            view.getChatFriendInfoFail(msg);
    }

    /**
     * The StringEntity result is passed through without being read, and the view decides what it
     * holds.
     */
    @Override
    public void resetGameRecordSuc(StringEntity o) {
        if (view!=null)
            view.resetGameRecordSuc(o);
    }

    @Override
    public void resetGameRecordFailed(String msg) {
        if (view!=null)
            view.resetGameRecordFailed(msg);
    }

    @Override
    public void getResetGameRecordPriceSuc(StringEntity o) {
        if (view!=null)
            view.getResetGameRecordPriceSuc(o);
    }

    @Override
    public void getResetGameRecordPriceFailed(String msg) {
        if (view!=null)
            view.getResetGameRecordPriceFailed(msg);
    }

    @Override
    public void getChangeLevelPriceSuc(StringEntity o) {
        if (view!=null)
            view.getChangeLevelPriceSuc(o);
    }

    @Override
    public void getChangeLevelPriceFailed(String msg) {
        if (view!=null)
            view.getChangeLevelPriceFailed(msg);
    }

    @Override
    public void changeLevelSuc(StringEntity o) {
        if (view!=null)
            view.changeLevelSuc(o);
    }

    @Override
    public void changeLevelFailed(String msg) {
        if (view!=null)
            view.changeLevelFailed(msg);
    }

    /**
     * A structured ErrorBean is forwarded as is, apart from the per-request failure strings above.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        if (view!=null)
            view.onError(errorBean);
    }
}
