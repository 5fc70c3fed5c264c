/*
 * Response for check and identify calls; checkAndIdentity fills DataBean.filePath with the local
 * path of the uploaded photo.
 */
package com.selsato.photograph.recognition.m;

import com.synera.b_applib.BaseEntity;

public class RecognitionEntity extends BaseEntity {
    public int index;
    public DataBean data;

    public static class DataBean {
        public String data;
        public String imageUrl;
        public String boardId;
        public String filePath;
        public String pythonCode;
    }
}
