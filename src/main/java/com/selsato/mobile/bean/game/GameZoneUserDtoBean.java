/*
 * Carries one user's profile and presence for a game zone listing. That covers identity and
 * display data, invite and follow settings, record figures, and separate app and web connection,
 * heartbeat and status details. Values are only stored and returned; no field is derived from
 * another. As a Serializable object it can be passed or stored whole, since every field is a
 * primitive or a String.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

public class GameZoneUserDtoBean implements Serializable {

    /**
     * Null until setUserCode is called, and nothing here checks that it has been set.
     */
    private String userCode;
    private String nickname;
    private int level;
    /**
     * An int rather than a boolean, so any value is accepted. Which values allow an invite is not
     * defined in this class.
     */
    private int inviteAble;
    private int followType;
    /**
     * Both inviter restrictions are stored as bare ints. Nothing here compares them with level or
     * followType.
     */
    private int inviterFollowRestrict;
    private int inviterLevelRestrict;

    /**
     * These six fields are public with no accessors, unlike the private fields around them, so
     * callers set and read them directly.
     */
    public int crown;
    public int winNum;
    public int loseNum;
    /**
     * A String, while level above is an int, so the two cannot be compared without converting one
     * of them.
     */
    public String proLevel;
    public String proName;
    public int gender;

    private String photoFile;
    /**
     * App presence fields. The web fields further down mirror them, and writing one channel never
     * changes the other.
     */
    private int appConnectionStatus;
    private long appConnectTimestamp;
    private long appDisconnectTimestamp;
    /**
     * Interval and last heartbeat are stored side by side, but no staleness check such as
     * timestamp plus interval is computed here.
     */
    private long appHeartbeatInterval;
    private long appHeartbeatTimestamp;
    private int appUserStatus;
    private String appUserStatusDetail;

    /**
     * A long defaulting to 0. Its unit and what it expires are not defined in this class.
     */
    private long expirationTime;
    private String followAlias;
    private int appDeviceType;
    /**
     * Web counterparts of the app status and connection fields. A user can show different states
     * on the two channels because each is set separately.
     */
    private int webUserStatus;
    private String webUserStatusDetail;
    private int webConnectionStatus;
    private long webConnectTimestamp;
    private long webDisconnectTimestamp;
    private long webHeartbeatInterval;
    private long webHeartbeatTimestamp;

    /**
     * The accessors below only read or write one private field each, with no checks or copying.
     */
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getInviteAble() {
        return inviteAble;
    }

    public void setInviteAble(int inviteAble) {
        this.inviteAble = inviteAble;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public int getInviterFollowRestrict() {
        return inviterFollowRestrict;
    }

    public void setInviterFollowRestrict(int inviterFollowRestrict) {
        this.inviterFollowRestrict = inviterFollowRestrict;
    }

    public int getInviterLevelRestrict() {
        return inviterLevelRestrict;
    }

    public void setInviterLevelRestrict(int inviterLevelRestrict) {
        this.inviterLevelRestrict = inviterLevelRestrict;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public int getAppConnectionStatus() {
        return appConnectionStatus;
    }

    public void setAppConnectionStatus(int appConnectionStatus) {
        this.appConnectionStatus = appConnectionStatus;
    }

    public long getAppConnectTimestamp() {
        return appConnectTimestamp;
    }

    public void setAppConnectTimestamp(long appConnectTimestamp) {
        this.appConnectTimestamp = appConnectTimestamp;
    }

    public long getAppDisconnectTimestamp() {
        return appDisconnectTimestamp;
    }

    public void setAppDisconnectTimestamp(long appDisconnectTimestamp) {
        this.appDisconnectTimestamp = appDisconnectTimestamp;
    }

    public long getAppHeartbeatInterval() {
        return appHeartbeatInterval;
    }

    public void setAppHeartbeatInterval(long appHeartbeatInterval) {
        this.appHeartbeatInterval = appHeartbeatInterval;
    }

    public long getAppHeartbeatTimestamp() {
        return appHeartbeatTimestamp;
    }

    public void setAppHeartbeatTimestamp(long appHeartbeatTimestamp) {
        this.appHeartbeatTimestamp = appHeartbeatTimestamp;
    }

    public int getAppUserStatus() {
        return appUserStatus;
    }

    public void setAppUserStatus(int appUserStatus) {
        this.appUserStatus = appUserStatus;
    }

    public String getAppUserStatusDetail() {
        return appUserStatusDetail;
    }

    public void setAppUserStatusDetail(String appUserStatusDetail) {
        this.appUserStatusDetail = appUserStatusDetail;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getFollowAlias() {
        return followAlias;
    }

    public void setFollowAlias(String followAlias) {
        this.followAlias = followAlias;
    }

    public int getAppDeviceType() {
        return appDeviceType;
    }

    public void setAppDeviceType(int appDeviceType) {
        this.appDeviceType = appDeviceType;
    }

    public int getWebUserStatus() {
        return webUserStatus;
    }

    public void setWebUserStatus(int webUserStatus) {
        this.webUserStatus = webUserStatus;
    }

    public String getWebUserStatusDetail() {
        return webUserStatusDetail;
    }

    public void setWebUserStatusDetail(String webUserStatusDetail) {
        this.webUserStatusDetail = webUserStatusDetail;
    }

    public int getWebConnectionStatus() {
        return webConnectionStatus;
    }

    public void setWebConnectionStatus(int webConnectionStatus) {
        this.webConnectionStatus = webConnectionStatus;
    }

    public long getWebConnectTimestamp() {
        return webConnectTimestamp;
    }

    public void setWebConnectTimestamp(long webConnectTimestamp) {
        this.webConnectTimestamp = webConnectTimestamp;
    }

    public long getWebDisconnectTimestamp() {
        return webDisconnectTimestamp;
    }

    public void setWebDisconnectTimestamp(long webDisconnectTimestamp) {
        this.webDisconnectTimestamp = webDisconnectTimestamp;
    }

    public long getWebHeartbeatInterval() {
        return webHeartbeatInterval;
    }

    public void setWebHeartbeatInterval(long webHeartbeatInterval) {
        this.webHeartbeatInterval = webHeartbeatInterval;
    }

    public long getWebHeartbeatTimestamp() {
        return webHeartbeatTimestamp;
    }

    public void setWebHeartbeatTimestamp(long webHeartbeatTimestamp) {
        this.webHeartbeatTimestamp = webHeartbeatTimestamp;
    }
}
