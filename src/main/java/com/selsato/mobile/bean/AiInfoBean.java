/*
 * Carries the photo, name and level of a computer opponent as three strings, all set at once by
 * the constructor and changeable through setters; implementing Serializable lets instances pass
 * through Java serialization with default field-by-field handling.
 */
package com.selsato.mobile.bean;

import java.io.Serializable;

/**
 * 人机信息实体
 */
public class AiInfoBean implements Serializable {
    private String aiPhoto;
    private String aiName;
    private String aiLevel;

    public AiInfoBean(String aiPhoto, String aiName, String aiLevel) {
        this.aiPhoto = aiPhoto;
        this.aiName = aiName;
        this.aiLevel = aiLevel;
    }

    public String getAiLevel() {
        return aiLevel;
    }

    public String getAiName() {
        return aiName;
    }

    public String getAiPhoto() {
        return aiPhoto;
    }

    public void setAiLevel(String aiLevel) {
        this.aiLevel = aiLevel;
    }

    public void setAiName(String aiName) {
        this.aiName = aiName;
    }

    public void setAiPhoto(String aiPhoto) {
        this.aiPhoto = aiPhoto;
    }
}
