/*
 * Holds a code, a message, a top-level identificationResult string and a DataBean with a data
 * string and an image URL.
 */
package com.selsato.mobile.bean;

/**
 * Response of POST recognize/identify_v3.
 */
public class RecognitionResultBean {
    private String code;
    private DataBean data;
    private String identificationResult;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getIdentificationResult() {
        return identificationResult;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * This inner data is a String, so getData().getData() returns text, not a structured
         * object.
         */
        private String data;
        private String imageUrl;

        public String getData() {
            return data;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
