/*
 * Declares the fast-match screen's contract: the callbacks its view receives and the abstract
 * presenter that implements the match, heartbeat, cancel and status requests.
 */
package com.selsato.group_home.fast_match;

import com.alibaba.fastjson.JSONObject;
import com.selsato.group_home.fast_match.m.PlayFastMatchModel;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvp.BasePresenter;
import com.synera.b_applib.coreui.mvp.IBaseView;

/**
 * The fast-match screen's contract: the nested view and presenter that PlayFastMatchContract$PlayFastMatchView.java
 * and PlayFastMatchContract$PlayFastMatchPresenter.java hold as separate files.
 */
public final class PlayFastMatchContract {

    public interface PlayFastMatchView extends IBaseView {
        void onGetUserStatusSuccess(UserStatusEntity userInfo);

        void onCancelMatchSuccess(BaseEntity baseEntity);

    }

    /**
     * BasePresenter's type arguments bind this presenter to PlayFastMatchView for results and
     * PlayFastMatchModel for data, and a concrete subclass must implement all four abstract
     * requests.
     */
    public abstract static class PlayFastMatchPresenter extends BasePresenter<PlayFastMatchView,PlayFastMatchModel> {
        public abstract void cancelMatch(long timeStamp,String user_code);
        public abstract void fastMatch(String user_code, JSONObject jsonObject);
        public abstract void heartBeat(String user_code);
        public abstract void getUserStatus(String user_code);
    }
}
