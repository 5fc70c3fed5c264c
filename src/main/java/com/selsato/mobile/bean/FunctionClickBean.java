package com.selsato.mobile.bean;

/**
 * 功能点击
 */
public class FunctionClickBean {
}
