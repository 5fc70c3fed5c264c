/*
 * Holds a code, a message and data as a String-to-Object map, so each value needs a runtime type
 * check before casting.
 */
package com.selsato.mobile.bean;

import java.util.Map;

public class RecognitionPreviewBean {
    private String code;
    private Map<String, Object> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
