/*
 * Holds two int counts, followed and following, nested under data; both read 0 when unset, and
 * data itself may be null.
 */
package com.selsato.mobile.bean;

public class PlayFFNumBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int followed;
        private int following;

        public int getFollowed() {
            return followed;
        }

        public int getFollowing() {
            return following;
        }
    }
}
