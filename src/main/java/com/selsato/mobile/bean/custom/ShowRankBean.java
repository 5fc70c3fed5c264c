/*
 * Empty type with no fields or methods, so an instance carries no data.
 */
package com.selsato.mobile.bean.custom;

public class ShowRankBean {
}
