/*
 * Holds a code and a data pair that names an inviter and an invitee by user code. There is no msg
 * field, and nothing in the class assigns the values.
 */
package com.selsato.mobile.bean;

public class GameZoneFindMatchBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String inviteeUserCode;
        private String inviterUserCode;

        public String getInviteeUserCode() {
            return inviteeUserCode;
        }

        public String getInviterUserCode() {
            return inviterUserCode;
        }
    }
}
