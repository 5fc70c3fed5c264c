/*
 * Holds an invitation message: an outer envelope of clientId, code, msg and sender, and a DataBean
 * naming the inviter and invitee by client id, user code and GameZoneUserDtoBean info. Both levels
 * have setters, so a message can be built in code as well as read. The outer class reads back only
 * data, and inside it the inviter side has getters for all three fields while the invitee side
 * lacks one for its user info.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameZoneUserDtoBean;

public class PlayInviteBean {
    private String clientId;
    private String code;
    private DataBean data;
    private String msg;
    private String sender;

    /**
     * clientId, code, msg and sender can be written but have no getters in this class.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public static class DataBean {
        /**
         * fromTasteRec is public with no accessor and defaults to false when unset.
         */
        public boolean fromTasteRec;
        private String inviteeClientId;
        private String inviteeUserCode;
        /**
         * inviteeUserInfo has a setter but no getter here, while inviterUserInfo has both.
         */
        private GameZoneUserDtoBean inviteeUserInfo;
        private String inviterClientId;
        private String inviterUserCode;
        private GameZoneUserDtoBean inviterUserInfo;

        public String getInviteeClientId() {
            return inviteeClientId;
        }

        public void setInviteeClientId(String inviteeClientId) {
            this.inviteeClientId = inviteeClientId;
        }

        public String getInviteeUserCode() {
            return inviteeUserCode;
        }

        public void setInviteeUserCode(String inviteeUserCode) {
            this.inviteeUserCode = inviteeUserCode;
        }

        public void setInviteeUserInfo(GameZoneUserDtoBean inviteeUserInfo) {
            this.inviteeUserInfo = inviteeUserInfo;
        }

        public String getInviterClientId() {
            return inviterClientId;
        }

        public void setInviterClientId(String inviterClientId) {
            this.inviterClientId = inviterClientId;
        }

        public String getInviterUserCode() {
            return inviterUserCode;
        }

        public void setInviterUserCode(String inviterUserCode) {
            this.inviterUserCode = inviterUserCode;
        }

        public GameZoneUserDtoBean getInviterUserInfo() {
            return inviterUserInfo;
        }

        public void setInviterUserInfo(GameZoneUserDtoBean inviterUserInfo) {
            this.inviterUserInfo = inviterUserInfo;
        }
    }
}
