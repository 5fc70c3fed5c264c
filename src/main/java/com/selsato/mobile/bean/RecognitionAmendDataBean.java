/*
 * Holds two strings, boardid and detectionresult, with getters and nothing that sets them.
 */
package com.selsato.mobile.bean;

public class RecognitionAmendDataBean {
    private String boardid;
    private String detectionresult;

    public String getBoardid() {
        return boardid;
    }

    public String getDetectionresult() {
        return detectionresult;
    }
}
