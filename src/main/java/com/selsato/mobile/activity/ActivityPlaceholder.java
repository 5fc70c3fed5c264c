/*
 * Empty abstract class with no members and no behavior of its own.
 */
package com.selsato.mobile.activity;

public abstract class ActivityPlaceholder {
}
