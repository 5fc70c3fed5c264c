/*
 * Wraps a code, a message and a DataBean page of game entries: a total count, a list of
 * GameMetaListBean entries and two string-to-string maps. The getters return the stored list and
 * maps themselves rather than copies, so a change made through one reference is seen by every
 * other holder of it.
 */
package com.selsato.mobile.bean;

import java.util.List;
import java.util.Map;

public class KifuListBean {

    private String code;
    private DataBean data;
    private String msg;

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

        /**
         * total is stored apart from gameMetaList, so it can differ from gameMetaList.size();
         * nothing here keeps the two in step.
         */
        private int total;
        private List<GameMetaListBean> gameMetaList;
        /**
         * Both maps stay null until their setters run, so a lookup on either needs a null check
         * first.
         */
        private Map<String,String> userPhotoFileList;
        private Map<String,String> userPhotoList;

        public List<GameMetaListBean> getGameMetaList() {
            return gameMetaList;
        }

        public int getTotal() {
            return total;
        }

        public Map<String, String> getUserPhotoFileList() {
            return userPhotoFileList;
        }

        public Map<String, String> getUserPhotoList() {
            return userPhotoList;
        }

        public void setGameMetaList(List<GameMetaListBean> gameMetaList) {
            this.gameMetaList = gameMetaList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUserPhotoFileList(Map<String, String>  userPhotoFileList) {
            this.userPhotoFileList = userPhotoFileList;
        }

        public void setUserPhotoList(Map<String, String> userPhotoList) {
            this.userPhotoList = userPhotoList;
        }
    }
}
