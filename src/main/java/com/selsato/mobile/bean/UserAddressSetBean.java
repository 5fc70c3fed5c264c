/*
 * Declares an empty class; it has no fields or methods.
 */
package com.selsato.mobile.bean;

public class UserAddressSetBean {
}
