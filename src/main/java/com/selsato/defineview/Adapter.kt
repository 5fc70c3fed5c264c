/*
 * Binds each Photo to the test layout by loading its path into the img ImageView with rounded
 * corners; the 5 dp radius is converted to pixels for the device before the call.
 */
package com.selsato.defineview

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.album.models.album.entity.Photo
import com.selsato.mobile.R
import com.selsato.mobile.utils.PxUtils
import com.selsato.mobile.utils.RoundImgUtil

class Adapter(context: Context) : BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.test) {

    override fun convert(holder: BaseViewHolder, item: Photo) {
        RoundImgUtil.setRoundImg(
            context,
            item.path,
            holder.getView<ImageView>(R.id.img),
            PxUtils.dip2px(context, 5f)
        )
    }

}
