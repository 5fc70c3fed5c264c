package com.selsato.mobile.bean;

public class PlayAcceptActionGetBean {
    public static class DataBean {
    }
}
