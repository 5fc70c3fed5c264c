/*
 * An empty class declaration, with no fields and no methods.
 */
package com.selsato.mobile.bean;

public class UserWsGamConnectBean {
}
