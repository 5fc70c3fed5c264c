/*
 * Declares an empty type with nothing inside it.
 */
package com.selsato.mobile.bean;

public class PlayRejectActionBean {
}
