/*
 * Holds a message, a sender and data whose only content is a GameConfigVoBean, so reaching the
 * config takes getData().getGameConfig() with a null check at each step.
 */
package com.selsato.mobile.bean;

import com.selsato.mobile.bean.game.GameConfigVoBean;

public class PlayRuleBean {
    private DataBean data;
    private String msg;
    private String sender;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSender() {
        return sender;
    }

    public static class DataBean {
        private GameConfigVoBean gameConfig;

        public GameConfigVoBean getGameConfig() {
            return gameConfig;
        }
    }
}
