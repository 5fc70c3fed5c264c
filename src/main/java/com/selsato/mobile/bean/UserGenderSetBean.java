/*
 * An empty class declaration, with no state and no behaviour.
 */
package com.selsato.mobile.bean;

public class UserGenderSetBean {
}
