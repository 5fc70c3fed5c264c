/*
 * Returns a list of entries that carry only an integer id, inside a code/msg envelope. The list is
 * null until assigned, and a missing id reads as 0.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET gpu/plans/life/{username}.
 */
public class GetFreeEngineBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
