/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.selsato.mobile.bean;

public class ConsumeItemBean {
}
