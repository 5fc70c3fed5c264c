/*
 * Forwards the fast-match screen's requests to the model and routes the replies back. Each call
 * passes a TaskCallback, and a failure whose message is non-empty becomes a short toast. Success
 * is handled per call: getUserStatus and cancelMatch hand the entity to the view, while fastMatch
 * and heartBeat drop it. mModel and getView come from the contract base class, so the view must be
 * attached before any reply arrives.
 */
package com.selsato.group_home.fast_match.p;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.group_home.fast_match.PlayFastMatchContract;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.synera.b_applib.BaseEntity;

import callback.TaskCallback;

import java.util.WeakHashMap;

public class PlayFastMatchPresenter extends PlayFastMatchContract.PlayFastMatchPresenter {

    @Override
    public void fastMatch(String userCode, JSONObject jsonObject) {

        // The success reply is not used here; the screen learns that a match was found from its
        // event-bus messages instead.
        mModel.fastMatch(userCode, jsonObject, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void getUserStatus(String userCode) {

        mModel.getUserStatus(userCode, new TaskCallback<UserStatusEntity>() {
            @Override
            public void onTaskLoaded(UserStatusEntity baseEntity) {
                // The view checks the reply code and the connection status, then posts the match
                // request itself.
                getView().onGetUserStatusSuccess(baseEntity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void cancelMatch(long tasteInviteId, String userCode) {

        // userCode is always sent, and taste_invite_id only when the id is positive, so the
        // screen's default of -1000 is left out.
        WeakHashMap<String,Object> map = new WeakHashMap<>();
        map.put("userCode",userCode);
        if (tasteInviteId > 0 ) {
            map.put("taste_invite_id", tasteInviteId);
        }

        mModel.cancelMatch(map,userCode,new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                getView().onCancelMatchSuccess(baseEntity);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void heartBeat(String userCode) {

        // The heartbeat sends an empty parameter map; the user code reaches the model as a
        // separate argument.
        WeakHashMap<String,Object> map = new WeakHashMap<>();

        mModel.heartBeat(map,userCode,new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
