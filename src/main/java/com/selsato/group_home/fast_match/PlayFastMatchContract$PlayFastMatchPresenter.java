/*
 * Abstract presenter that BasePresenter binds to the fast-match view and PlayFastMatchModel.
 * Subclasses implement four user-code-keyed operations: cancelMatch also takes a timestamp and
 * fastMatch a JSON body.
 */
package com.selsato.group_home.fast_match;

import com.alibaba.fastjson.JSONObject;
import com.selsato.group_home.fast_match.m.PlayFastMatchModel;
import com.synera.b_applib.coreui.mvp.BasePresenter;

public abstract class PlayFastMatchContract$PlayFastMatchPresenter extends BasePresenter<PlayFastMatchContract$PlayFastMatchView,PlayFastMatchModel> {
    public abstract void cancelMatch(long timeStamp,String user_code);
    public abstract void fastMatch(String user_code, JSONObject jsonObject);
    public abstract void heartBeat(String user_code);
    public abstract void getUserStatus(String user_code);
}
