/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.selsato.group_user.radish.m;

public class MetaRadishPayingEvent {
}
