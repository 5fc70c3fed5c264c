/*
 * Response of kifuData. The payload's id, userCode, username and sgf are exposed through getters
 * only, with no setters, so callers can read these values but cannot change them through this
 * type's methods.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

public final class KifuDataEntity extends BaseEntity {

    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
        private int id;
        private String userCode;
        private String username;
        private String sgf;

        public final int getId() {
            return id;
        }

        public final String getUserCode() {
            return userCode;
        }

        public final String getUsername() {
            return username;
        }

        public final String getSgf() {
            return sgf;
        }
    }
}
