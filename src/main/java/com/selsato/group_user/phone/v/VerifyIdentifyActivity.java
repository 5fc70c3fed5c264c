/*
 * Declares a final class with no supertype and no members.
 */
package com.selsato.group_user.phone.v;

public final class VerifyIdentifyActivity  {
}
