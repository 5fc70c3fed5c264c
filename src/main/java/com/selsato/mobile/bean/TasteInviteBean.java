/*
 * Holds a trial invitation message: a code, message text, sender, client id and a payload naming
 * the inviter and the invitee. copyToPlayInviteBean converts it into the play-invite form, so both
 * kinds of invitation can go down the same path.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameZoneUserDtoBean;

import java.io.Serializable;

/*
Description: 试用邀请; (老师端被动接受)
*/
public class TasteInviteBean implements Serializable {
    public String code;
    public DataBean data;
    public String msg;
    public String sender;
    public String clientId;

    /**
     * Builds a new PlayInviteBean from the envelope fields and the inviter and invitee fields. The
     * user info objects are handed over as the same references. tasteInviteId is not passed on.
     */
    public PlayInviteBean copyToPlayInviteBean() {
        PlayInviteBean bean = new PlayInviteBean();
        bean.setCode(this.code);
        bean.setSender(this.sender);
        bean.setClientId(this.clientId);
        bean.setMsg(this.msg);

        PlayInviteBean.DataBean dataBean = new PlayInviteBean.DataBean();
        // data must be non-null here, or this line throws NullPointerException.
        dataBean.setInviterUserCode(this.data.inviterUserCode);
        dataBean.setInviterClientId(this.data.inviterClientId);
        dataBean.setInviterUserInfo(this.data.inviterUserInfo);
        dataBean.setInviteeUserCode(this.data.inviteeUserCode);
        dataBean.setInviteeClientId(this.data.inviteeClientId);
        dataBean.setInviteeUserInfo(this.data.inviteeUserInfo);
        // Marks the result so later handling can tell it came from a trial invite.
        dataBean.fromTasteRec = true;
        bean.setData(dataBean);

        return bean;
    }

    public static class DataBean implements Serializable {
        public String inviterUserCode;
        public String inviterClientId;
        public GameZoneUserDtoBean inviterUserInfo;
        public String inviteeUserCode;
        public String inviteeClientId;
        public GameZoneUserDtoBean inviteeUserInfo;
        public long tasteInviteId;
    }
}
