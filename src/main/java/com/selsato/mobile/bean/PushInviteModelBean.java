/*
 * Declares an empty type with no fields or methods.
 */
package com.selsato.mobile.bean;

public class PushInviteModelBean {
}
