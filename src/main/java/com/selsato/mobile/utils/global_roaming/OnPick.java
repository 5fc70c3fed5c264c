/*
 * Callback that receives the Country the user picked.
 */
package com.selsato.mobile.utils.global_roaming;

public interface OnPick {
    void onPick(Country country);
}
