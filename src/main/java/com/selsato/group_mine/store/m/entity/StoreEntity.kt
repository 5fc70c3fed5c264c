/*
 * Holds a list response of store items, and is used for both the package list and the star card
 * list.
 */
package com.selsato.group_mine.store.m.entity

import com.synera.b_applib.BaseEntity

class StoreEntity : BaseEntity() {
    /**
     * Stays null, not empty, until a response sets it.
     */
    var data: List<DataBean>? = null

    class DataBean {
        var listPrice = 0.0

        var androidPhotoFile:String? = null

        var id:Int = 0
        var cardPlanId:Int = 0
        /**
         * Nullable, so an unset value stays null rather than defaulting to false.
         */
        var canPurchase:Boolean? = null

        var desc:String? = null

        var name:String = ""
        var num = 0
        var price = 0.0

        var storeName:String = ""
        var giftGpuTime:String = ""
        var gpuPlanName:String = ""

        var selected = false
    }
}
