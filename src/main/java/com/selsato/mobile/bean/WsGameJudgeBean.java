/*
 * Holds one message envelope: a code, a data payload, a text msg and a sender, each with a plain
 * getter and setter. The payload is typed as Object, so whatever fills it decides its runtime
 * type. DataBean is a separate typed shape for the game fields in the sample: game id, an area
 * pair, delta and winrate, plus a userCode. Nothing here turns data into a DataBean, so callers
 * must do that conversion themselves.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class WsGameJudgeBean {

    /**
     * code : BL_GAME_INFO
     * data : {"wsGameId":1,"area":[34,56],"delta":6.5,"winrate":0.5}
     * msg : bl发来的游戏信息
     * sender : bl
     */

    private String code;
    private Object data;
    private String msg;
    private String sender;

    public String getCode() {
        return code;
    }

    public Object getData() {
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

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Static nested, so it can be built without an envelope instance. userCode does not appear in
     * the sample and stays null unless setUserCode is called.
     */
    public static class DataBean {
        /**
         * wsGameId : 1
         * area : [34,56]
         * delta : 6.5
         * winrate : 0.5
         */

        private int wsGameId;
        private String userCode;
        /**
         * The sample holds two numbers, but the list is stored as given, with no length check.
         */
        private List<Double> area;
        private double delta;
        private double winrate;

        public List<Double> getArea() {
            return area;
        }

        public double getDelta() {
            return delta;
        }

        public String getUserCode() {
            return userCode;
        }

        public double getWinrate() {
            return winrate;
        }

        public int getWsGameId() {
            return wsGameId;
        }

        public void setArea(List<Double> area) {
            this.area = area;
        }

        public void setDelta(double delta) {
            this.delta = delta;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setWinrate(double winrate) {
            this.winrate = winrate;
        }

        public void setWsGameId(int wsGameId) {
            this.wsGameId = wsGameId;
        }

    }
}
