/*
 * Room-level record that bundles a room's identity, inviter and invitee, privacy and chat
 * settings, and creation time. It also nests three beans: the GameConfigVoBean setup, the
 * GameRoomStateDtoBean live state and the GameMetaDtoBean game summary. Chat id and chat flag each
 * have two getter and setter pairs that share one field. A block of public fields sits beside the
 * private ones without accessors, and toString joins every field into one line for logging.
 */
package com.selsato.mobile.bean.game;

import java.io.Serializable;

/**
 * 对局房间信息
 */
public class GameRoomInfoDtoBean implements Serializable {
    private int id;            //对局房间Id编码
    private String inviterUserCode;        //发起者用户编码
    private String inviteeUserCode;        //应邀者用户编码
    private String gameroomName;        //对局房间名称
    private int gameroomStatus;        //对局房间状态编码
    private boolean privateFlag;        //是否对局房间是公开的，false:公开
    private boolean chatroomFlag;        //聊天室是否开启
    private int chatroomId;            //聊天室ID编码
    private TimeJavaBean createTime;            //对局创建时间
    /**
     * An int, while GameConfigVoBean and GameMetaDtoBean hold wsGameId as a long, so copying from
     * them needs a cast to int.
     */
    private int wsGameId;            //对局编号
    private GameConfigVoBean gameConfigVo;    //对局配置信息对象
    private GameRoomStateDtoBean gameroomStateDto;
    private GameMetaDtoBean gameMetaDto;

    public String userCode;  //玩家码
    public String gameroomCode; //房间号
    public int gameroomType;  //房间类型
    public int gameroomScore;
    public TimeJavaBean startTime;  //房间开始时间
    public PreGameConfigVoBean preGameConfigVo;
    /**
     * Static and field-less, so instances carry no data. Because the class is static, an instance
     * holds no reference to an enclosing GameRoomInfoDtoBean when serialized.
     */
    public static class PreGameConfigVoBean implements Serializable{
    }
    /**
     * The explicit false matches Java's default for a boolean field, so this initializer changes
     * nothing on construction.
     */
    public boolean isChallenge=false;
    /**
     * Kept as text next to the numeric komi values in GameConfigVoBean and GameMetaDtoBean;
     * nothing here keeps them in step.
     */
    public String komiStr;


    /**
     * Alias of getChatroomId: both return chatroomId. setChatId and setChatroomId both overwrite
     * that field, so the last call of either wins.
     */
    public int getChatId() {
        return chatroomId;
    }

    public int getChatroomId() {
        return chatroomId;
    }

    public TimeJavaBean getCreateTime() {
        return createTime;
    }

    public GameConfigVoBean getGameConfigVo() {
        return gameConfigVo;
    }

    public GameMetaDtoBean getGameMetaDto() {
        return gameMetaDto;
    }

    public String getGameroomName() {
        return gameroomName;
    }

    public GameRoomStateDtoBean getGameroomStateDto() {
        return gameroomStateDto;
    }

    public int getGameroomStatus() {
        return gameroomStatus;
    }

    public int getId() {
        return id;
    }

    public String getInviteeUserCode() {
        return inviteeUserCode;
    }

    public String getInviterUserCode() {
        return inviterUserCode;
    }

    public int getWsGameId() {
        return wsGameId;
    }

    /**
     * Alias of isChatroomFlag over the same chatroomFlag field, which both setChatFlag and
     * setChatroomFlag write.
     */
    public boolean isChatFlag() {
        return chatroomFlag;
    }

    public boolean isChatroomFlag() {
        return chatroomFlag;
    }

    public boolean isPrivateFlag() {
        return privateFlag;
    }

    public void setChatFlag(boolean chatroomFlag) {
        this.chatroomFlag = chatroomFlag;
    }

    public void setChatId(int chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setChatroomFlag(boolean chatroomFlag) {
        this.chatroomFlag = chatroomFlag;
    }

    public void setChatroomId(int chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setCreateTime(TimeJavaBean createTime) {
        this.createTime = createTime;
    }

    public void setGameConfigVo(GameConfigVoBean gameConfigVo) {
        this.gameConfigVo = gameConfigVo;
    }

    public void setGameMetaDto(GameMetaDtoBean gameMetaDto) {
        this.gameMetaDto = gameMetaDto;
    }

    public void setGameroomName(String gameroomName) {
        this.gameroomName = gameroomName;
    }

    public void setGameroomStateDto(GameRoomStateDtoBean gameroomStateDto) {
        this.gameroomStateDto = gameroomStateDto;
    }

    public void setGameroomStatus(int gameroomStatus) {
        this.gameroomStatus = gameroomStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteeUserCode(String inviteeUserCode) {
        this.inviteeUserCode = inviteeUserCode;
    }

    public void setInviterUserCode(String inviterUserCode) {
        this.inviterUserCode = inviterUserCode;
    }

    public void setPrivateFlag(boolean privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setWsGameId(int wsGameId) {
        this.wsGameId = wsGameId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as the text null. For
        // example, gameroomName "A" gives gameroomName='A', and an unset one gives
        // gameroomName='null'. GameConfigVoBean, GameMetaDtoBean, GameRoomStateDtoBean and
        // PreGameConfigVoBean define no toString, so those parts print as a class name and hash
        // code, or as null when unset.
        return "GameRoomInfoDtoBean{" +
                "id=" + id +
                ", inviterUserCode='" + inviterUserCode + '\'' +
                ", inviteeUserCode='" + inviteeUserCode + '\'' +
                ", gameroomName='" + gameroomName + '\'' +
                ", gameroomStatus=" + gameroomStatus +
                ", privateFlag=" + privateFlag +
                ", chatroomFlag=" + chatroomFlag +
                ", chatroomId=" + chatroomId +
                ", createTime=" + createTime +
                ", gameConfigVo=" + gameConfigVo +
                ", wsGameId=" + wsGameId +
                ", gameMetaDto=" + gameMetaDto +
                ", gameroomStateDto=" + gameroomStateDto +
                ", userCode='" + userCode + '\'' +
                ", gameroomCode='" + gameroomCode + '\'' +
                ", gameroomType=" + gameroomType +
                ", gameroomScore=" + gameroomScore +
                ", startTime=" + startTime +
                ", preGameConfigVo=" + preGameConfigVo +
                ", isChallenge=" + isChallenge +
                ", komiStr='" + komiStr + '\'' +
                '}';
    }
}
