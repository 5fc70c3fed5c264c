package com.selsato.mobile.bean;

/**
 * 功能浏览
 */

public class FunctionViewBean {
}
