/*
 * Names where an analysis is started from; PlaySubject is its only constant.
 */
package com.selsato.mobile.bean;

/**
 * 分析的来源
 */

public enum AnalysisFrom {

    PlaySubject;      // 下棋界面
}
