/*
 * Pairs a user code with a nickname, both set once by the constructor.
 */
package com.selsato.mobile.bean;

public class ShowChatCheckFriendsBean {
    private String nickName;
    private String userCode;

    /**
     * Takes userCode before nickName; both are String, so swapped arguments compile.
     */
    public ShowChatCheckFriendsBean(String userCode, String nickName) {
        this.userCode = userCode;
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserCode() {
        return userCode;
    }
}
