/*
 * Abstract holder whose only static method, prepare, does nothing when called.
 */
package com.selsato.mobile.activity;

public abstract class ActivityHelper {

    public static void prepare() {
    }

}
