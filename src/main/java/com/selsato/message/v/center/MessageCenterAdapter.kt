package com.selsato.message.v.center

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.message.m.entity.MessageCenterEntity
import com.selsato.mobile.R
import com.selsato.mobile.adapter.PlayChatAdapter
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.DateFormatUtil
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter

import payload.PayloadTextFormatter

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.regex.Pattern

class MessageCenterAdapter : QuickRefreshLoadAdapter<MessageCenterEntity.DataBean, BaseViewHolder>(R.layout.item_message_center) {
    private var emojiMap: LinkedHashMap<String?, String?>? = null
    /**
     * Rows are kept in descending messageId order, so the first row holds the largest id. Throws
     * on an empty list.
     */
    val maxMsgId: String
        get() = data[0].messageId


    /**
     * The last row holds the smallest id. Throws on an empty list.
     */
    val minMsgId: String
        get() = data[data.size - 1].messageId

    fun initMap() {
        emojiMap = SharedPreferencesUtil.getHashMapData(context, "EMOJI")
    }

    /**
     * Appends rows sorted by descending numeric id. A non-numeric messageId throws
     * NumberFormatException, and null ids sort last.
     */
    fun loadData(setDatas: List<MessageCenterEntity.DataBean>) {
        //根据id的降序排序
        val sortedDatas = setDatas.sortedByDescending { it.messageId?.toInt() }
        if (!CollectionUtils.isEmpty(sortedDatas)) {
            addData(sortedDatas)
        }
    }


    /**
     * removeIf needs API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun refreshData(setDatas: List<MessageCenterEntity.DataBean>) {
        //删除相同的
        setDatas.forEach { self ->
            data.removeIf { self.groupId == it.groupId }
        }
        //根据id的降序排序
        val sortedDatas = setDatas.sortedByDescending { it.messageId?.toInt() }
        if (!CollectionUtils.isEmpty(sortedDatas)) {
            //加入到头部
            data.addAll(0, sortedDatas)
            // Full refresh because rows were both removed and inserted at arbitrary positions.
            notifyDataSetChanged()
        }
    }

    public override fun convert(holder: BaseViewHolder?, item: MessageCenterEntity.DataBean?) {

        if (item != null) {
            if (!CollectionUtils.isEmpty(item.photoFile)) RoundImgUtil.setRoundImg(context, item.photoFile[0], holder?.getView<ImageView>(R.id.iv_item_header), 5)
            holder?.setText(R.id.tv_item_name, item.nickname)
            holder?.setText(R.id.tv_item_time, BaseUtils.dateDiff_2(item.createTime, DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"))
            when (item.groupType) {
                1, 3 -> {
                    holder?.setText(R.id.tv_item_name, item.nickname)
                    // Payload type 112 shows a fixed label instead of formatted payload text.
                    if (item.payloadType == 112) {
                        holder?.setText(R.id.tv_item_msg, "[图片]")
                    } else {
                        setTextAndImg(PayloadTextFormatter.getInstance().formatPayload(item.payloadType, item.payload?.content), holder?.getView(R.id.tv_item_msg))
                    }
                    if (item.officialFlag) {
                        holder?.setGone(R.id.tv_item_grade, true)
                        holder?.setGone(R.id.tv_item_official, false)
                        holder?.setText(R.id.tv_item_official, "官方")
                    } else {
                        holder?.setGone(R.id.tv_item_grade, false)
                        holder?.setGone(R.id.tv_item_official, true)
                        holder?.setText(R.id.tv_item_grade, MapUtil().getLevelNameMap(item.level.toString()))
                        holder?.setBackgroundColor(R.id.tv_item_grade, Color.parseColor("#00000000"))
                    }
                }
                2 -> {
                    holder?.setText(R.id.tv_item_name, item.nickname)
                    holder?.setText(R.id.tv_item_msg, item.payload?.content)
                    holder?.setBackgroundColor(R.id.tv_item_grade, Color.parseColor("#00000000"))
                }
                4 -> {
                    holder?.setText(R.id.tv_item_name, "系统通知")
                    holder?.setGone(R.id.tv_item_grade, true)
                    holder?.setGone(R.id.tv_item_official, false)
                    holder?.setText(R.id.tv_item_official, "官方")
                    holder?.setText(R.id.tv_item_msg, item.payload?.title)
                }
            }

            // Counts above 99 are capped, e.g. 150 shows "99+".
            if (item.unreadCount > 0) {
                holder?.setGone(R.id.tv_item_good, false)
                holder?.setText(R.id.tv_item_good, if (item.unreadCount > 99) "99+" else item.unreadCount.toString())
            } else {
                holder?.setGone(R.id.tv_item_good, true)
                // Clears the text so a recycled holder keeps no stale count.
                holder?.setText(R.id.tv_item_good, "")
            }
        }

    }

    /**
     * 根据文本加载文本表情
     */
    fun setTextAndImg(msg: String?, view: TextView?) {
        if (!msg.isNullOrEmpty() && view != null) {
            /**
             * 改变后的数据
             */
            val spannableStringBuilder = SpannableString(msg)
            // 即表情图片原始数据
            val emojis: MutableList<String> = ArrayList()
            if (msg.contains("[") && msg.contains("]")) {

                //判断每个[]能不能匹配到表情
                var matchList: MutableList<Int> = ArrayList()
                //去除没有的
                val strs: Array<String?> = msg.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val list: MutableList<String?> = ArrayList()
                for (element in strs) if ("" != element) list.add(element)
                //判断合适
                run {
                    var i = 0
                    while (i < list.size) {
                        // Records the position of each "[" that has a following character other
                        // than "[". For example, "[[a]" records only index 1.
                        if ("[" == list[i] && i + 1 <= list.size - 1 && "[" != list[i + 1]) matchList.add(i)
                        i++
                    }
                }
                // Non-greedy, so "[a][b]" yields "a" and "b" rather than one key.
                val matcher = Pattern.compile("\\[(.*?)]").matcher(msg)
                while (matcher.find()) {
                    val key = matcher.group(1)
                    emojis.add(key)
                }
                view.text = spannableStringBuilder
                //对每一个单元加载表情
                for (i in matchList.indices) {
                    // Pairs the i-th recorded "[" with the i-th bracket match, skipping extra
                    // positions.
                    if (i < emojis.size) {
                        val emoji: String = emojis[i]
                        // imgRes is null when initMap was not called or the key is unknown.
                        val imgRes = emojiMap?.get(emoji)
                        // The span covers the key plus both brackets, e.g. "[smile]" is 5 + 2 = 7
                        // chars. Requires the adapter's context to be an Activity.
                        PlayChatAdapter.loadEmoji(context as Activity, spannableStringBuilder, view, imgRes, matchList.get(i), emoji.length + 2)
                    }
                }
            } else {
                view.text = spannableStringBuilder
            }
        }
    }

}
