/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.selsato.mobile.utils;

public abstract class BaseUtil {
}
