/*
 * Binds a list of ItemHolder entries to rows inflated from item_explain_image, each showing either
 * a picture or a text title. An item with an empty label is shown as the drawable whose resource
 * id is held in its position field, and an item whose position field is 0 is shown as its label
 * text. The list must be supplied through setList before the RecyclerView asks for a count or a
 * row.
 */
package com.selsato.group_home.help

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.selsato.mobile.R
import com.selsato.mobile.utils.RoundImgUtil

import holder.ItemHolder

class ExplainAdapter(  private val context: Context ) : RecyclerView.Adapter<ExplainAdapter.GoodsDetailViewHolder>() {

    /**
     * Holds the rows to show; it stays null until setList runs.
     */
    private var items:List<ItemHolder>? = null


    class GoodsDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.title)!!
        val image: ImageView = itemView.findViewById<ImageView>(R.id.image)!!
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsDetailViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_explain_image, parent, false)
        return GoodsDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: GoodsDetailViewHolder, position: Int) {
        // An empty label marks an image row, and position then holds a drawable id.
        if (StringUtils.isEmpty(items!![position].label)) {
            // These help images go through RoundImgUtil, all others are set directly
            when (items!![position].position) {
                R.drawable.help_11 -> RoundImgUtil.setImg(context, items!![position].position, holder.image)
                R.drawable.help_12 -> RoundImgUtil.setImg(context, items!![position].position, holder.image)
                R.drawable.help_13 -> RoundImgUtil.setImg(context, items!![position].position, holder.image)
                R.drawable.help_14 -> RoundImgUtil.setImg(context, items!![position].position, holder.image)
                else -> holder.image.setImageResource(items!![position].position)
            }
            // Visibility is set on each bind because holders are reused between rows.
            holder.title.visibility = View.GONE
            holder.image.visibility = View.VISIBLE
        }
        // This check runs after the image branch, so an item whose position is 0 ends up as a text
        // row even when its label is empty.
        if (items!![position].position == 0) {
            holder.title.text = items!![position].label
            holder.title.visibility = View.VISIBLE
            holder.image.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    fun setList(items: List<ItemHolder>?) {
        this.items = items
    }

    /**
     * Row ids equal adapter positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
