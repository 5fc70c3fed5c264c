/*
 * One engine entry for a list: numeric id, name, remaining and discount time, current base time,
 * an English state value, and a multi-user time and name. The constructor stores every value as
 * given, and time values are kept as strings. isSelect is a public mutable flag that starts false
 * and records selection. toString prints every field, including isSelect.
 */
package com.selsato.mobile.bean.custom;

import java.io.Serializable;

public class ShowEngineListBean implements Serializable {
    private int id;//引擎编号
    private String name;//引擎名称
    private String remainingTime;//剩余使用时间
    /**
     * Not compared against remainingTime in this class. Both are free-form strings, so any check
     * that remaining time exceeds this value must parse both first.
     */
    private String discountTime;//折扣时间 则剩余使用时间大于此时间时才有效
    private String currentTime;//目前的基本时间
    private String currentState;//英文状态值

    private String gpuTime;//多人同时使用时间
    private String gpuName;//多人同时使用名称


    /**
     * Public and not set by the constructor, so every new entry starts unselected and callers
     * toggle it directly. It is not transient, so it is part of the serialized state.
     */
    public boolean isSelect = false;

    public ShowEngineListBean(int id, String name, String remainingTime, String discountTime,
                              String currentTime, String currentState,  String gpuTime,
                              String gpuName) {
        this.id = id;
        this.name = name;
        this.remainingTime = remainingTime;
        this.discountTime = discountTime;
        this.currentTime = currentTime;
        this.currentState = currentState;
        this.gpuTime = gpuTime;
        this.gpuName = gpuName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDiscountTime() {
        return discountTime;
    }

    public String getGpuName() {
        return gpuName;
    }

    public String getGpuTime() {
        return gpuTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiscountTime(String discountTime) {
        this.discountTime = discountTime;
    }

    public void setGpuName(String gpuName) {
        this.gpuName = gpuName;
    }

    public void setGpuTime(String gpuTime) {
        this.gpuTime = gpuTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null field prints as 'null' and an empty one
        // as ''.
        return "ShowEngineListBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", remainingTime='" + remainingTime + '\'' +
                ", discountTime='" + discountTime + '\'' +
                ", currentTime='" + currentTime + '\'' +
                ", currentState='" + currentState + '\'' +
                ", gpuTime='" + gpuTime + '\'' +
                ", gpuName='" + gpuName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
