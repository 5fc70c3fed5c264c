/*
 * Contract for any entity that supplies a non-null pinyin string.
 */
package com.selsato.mobile.utils.global_roaming;

import androidx.annotation.NonNull;

public interface PyEntity {

    @NonNull
    String getPinyin();
}
