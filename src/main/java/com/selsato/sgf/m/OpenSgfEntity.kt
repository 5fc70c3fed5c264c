/*
 * Response model whose nested data holds the raw game record text in param.
 */
package com.selsato.sgf.m

import com.synera.b_applib.BaseEntity

data class OpenSgfEntity(
        val data:DataBean
): BaseEntity() {

    /**
     * param : 谱原始数据
     */
    data class DataBean(
            val param:String

    )

}
