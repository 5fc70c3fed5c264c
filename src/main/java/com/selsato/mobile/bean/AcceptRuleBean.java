/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.selsato.mobile.bean;

public class AcceptRuleBean {
}
