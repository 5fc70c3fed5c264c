/*
 * Holds a device string, an engine id and a plan id, each with a plain getter and setter.
 */
package com.selsato.mobile.bean;

public class EngineStateDataBean {
    private String device;
    private long engineId;
    private int planId;

    public String getDevice() {
        return device;
    }

    public long getEngineId() {
        return engineId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Takes an int that widens into the long field, so ids set through this method stay within int
     * range.
     */
    public void setEngineId(int engineId) {
        this.engineId = engineId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }
}
