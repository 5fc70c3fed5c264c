/*
 * Models a server reply carrying one contact's profile: a code and message wrap a single DataBean
 * rather than a list. The DataBean stores location, identity and follow fields plus two sets of
 * win, lose and draw counts exactly as set, computing nothing from them.
 */
package com.selsato.mobile.bean;

/**
 * 聊天界面：底部伸缩条联系人详情实体bean
 */

public class ChatFriendInfoBean {

    /**
     * Status held as text; call equals on the expected constant so that a null code does not
     * throw.
     */
    private String code;
    private String msg;
    /**
     * A single object, null until set, so check it before reading its fields.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public static class DataBean {

        private String city;
        private String country;
        /**
         * drawNum, loseNum and winNum are totals separate from the level-prefixed counts; any rate
         * must be computed by callers with a cast, since integer division such as 7 / 10 gives 0
         * while 7 / 10.0 gives 0.7.
         */
        private int drawNum;
        private String followAlias;
        /**
         * followType is an int code with no values defined here; it reads 0 when never set, so an
         * explicit 0 cannot be told apart from a missing value.
         */
        private int followType;
        /**
         * Integer code with no values defined in this class.
         */
        private int gender;
        /**
         * Not computed here from the win and loss counts; it holds whatever value is set.
         */
        private int goalDifference;
        /**
         * level and the level-prefixed counts are ints that stay 0 when unset.
         */
        private int level;
        private int levelDrawNum;
        private int levelLoseNum;
        private int levelWinNum;
        private int loseNum;
        private String nickname;
        private String photoFile;
        private String province;
        /**
         * role is a free string; no allowed values are checked.
         */
        private String role;
        private String signature;
        private String userCode;
        private int winNum;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public int getDrawNum() {
            return drawNum;
        }

        public String getFollowAlias() {
            return followAlias;
        }

        public int getFollowType() {
            return followType;
        }

        public int getGender() {
            return gender;
        }

        public int getGoalDifference() {
            return goalDifference;
        }

        public int getLevel() {
            return level;
        }

        public int getLevelDrawNum() {
            return levelDrawNum;
        }

        public int getLevelLoseNum() {
            return levelLoseNum;
        }

        public int getLevelWinNum() {
            return levelWinNum;
        }

        public int getLoseNum() {
            return loseNum;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhotoFile() {
            return photoFile;
        }

        public String getProvince() {
            return province;
        }

        public String getRole() {
            return role;
        }

        public String getSignature() {
            return signature;
        }

        public String getUserCode() {
            return userCode;
        }

        public int getWinNum() {
            return winNum;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDrawNum(int drawNum) {
            this.drawNum = drawNum;
        }

        public void setFollowAlias(String followAlias) {
            this.followAlias = followAlias;
        }

        public void setFollowType(int followType) {
            this.followType = followType;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGoalDifference(int goalDifference) {
            this.goalDifference = goalDifference;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelDrawNum(int levelDrawNum) {
            this.levelDrawNum = levelDrawNum;
        }

        public void setLevelLoseNum(int levelLoseNum) {
            this.levelLoseNum = levelLoseNum;
        }

        public void setLevelWinNum(int levelWinNum) {
            this.levelWinNum = levelWinNum;
        }

        public void setLoseNum(int loseNum) {
            this.loseNum = loseNum;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhotoFile(String photoFile) {
            this.photoFile = photoFile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Like every setter in this class, it overwrites the value without validation, so negative
         * counts are kept.
         */
        public void setWinNum(int winNum) {
            this.winNum = winNum;
        }
    }
}
