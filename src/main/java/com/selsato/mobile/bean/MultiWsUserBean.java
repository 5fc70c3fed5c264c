/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.selsato.mobile.bean;

public class MultiWsUserBean {
}
