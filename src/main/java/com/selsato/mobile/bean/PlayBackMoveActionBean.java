/*
 * Wraps a code, msg, sender and a data payload typed as PlayAcceptActionGetBean.DataBean, not as
 * its own nested DataBean. The nested DataBean, with actionType, userCode and wsGameId, is
 * declared here, but no field of this class uses it.
 */
package com.selsato.mobile.bean;

public class PlayBackMoveActionBean {

    private String code;
    /**
     * This is the DataBean nested in PlayAcceptActionGetBean; the local DataBean below is a
     * different type, and the two are not interchangeable.
     */
    private PlayAcceptActionGetBean.DataBean data;
    private String msg;
    private String sender;

    public String getCode() {
        return code;
    }

    public PlayAcceptActionGetBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSender() {
        return sender;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(PlayAcceptActionGetBean.DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Standalone holder that no field in this class refers to; its int fields default to 0 and
     * userCode to null.
     */
    public static class DataBean {

        private int actionType;
        private String userCode;
        private int wsGameId;

        public int getActionType() {
            return actionType;
        }

        public String getUserCode() {
            return userCode;
        }

        public int getWsGameId() {
            return wsGameId;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setWsGameId(int wsGameId) {
            this.wsGameId = wsGameId;
        }
    }
}
