/*
 * Data class carrying a single untyped data value on top of BaseEntity.
 */
package com.selsato.group_user.phone.m

import com.synera.b_applib.BaseEntity

data class ChangePhoneEntity(
        val data: Any):BaseEntity()
