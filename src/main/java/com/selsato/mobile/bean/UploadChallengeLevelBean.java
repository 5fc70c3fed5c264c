/*
 * Declares an empty class with no fields and no methods.
 */
package com.selsato.mobile.bean;

public class UploadChallengeLevelBean {
}
