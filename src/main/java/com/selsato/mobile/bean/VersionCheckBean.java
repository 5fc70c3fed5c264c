/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selsato.mobile.bean;

public class VersionCheckBean {
}
