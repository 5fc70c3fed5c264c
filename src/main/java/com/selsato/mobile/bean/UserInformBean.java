/*
 * Models a message made of a client id, code, message text and sender, wrapping a payload. The
 * payload carries an access token, a refresh token, a device type, a multi type and a user code.
 * All fields are private and reached through getters and setters.
 */
package com.selsato.mobile.bean;

public class UserInformBean {

    private String clientId;
    private String code;
    /**
     * Null until set, so any read of the token payload must check getData first.
     */
    private DataBean data;
    private String msg;
    private String sender;

    public String getClientId() {
        return clientId;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSender() {
        return sender;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCode(String code) {
        this.code = code;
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

    /**
     * Payload with both tokens and a user code. Unlike the beans in UserInfoBean, it is not
     * Serializable.
     */
    public static class DataBean {
        /**
         * Holds the token as a plain String, with no expiry or checks enforced in this class.
         */
        private String accessToken;
        private int deviceType;
        private int multiType;
        private String refreshToken;
        private String userCode;


        public String getAccessToken() {
            return accessToken;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public int getMultiType() {
            return multiType;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setMultiType(int multiType) {
            this.multiType = multiType;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
