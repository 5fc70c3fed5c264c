/*
 * Binds chat history rows to a RecyclerView through a multi-type adapter. Sent (type 1) and
 * received (type 2) messages show either a rounded image or formatted text with inline emoji
 * images, and shortcut rows (type 4) show their text. Each message row also gets a time label, and
 * whether it shows depends on the row above, so setTime reads the previous item through isMsgBody
 * and getMsgByPos. Emoji images come from a code-to-image map that stays null until initMap loads
 * it from shared preferences. Older history is inserted at the top with loadData.
 */
package com.selsato.message.v.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsato.message.m.entity.MessageRecordEntity
import com.selsato.message.m.entity.PayLoadBean
import com.selsato.message.m.entity.ShortCutEntity
import com.selsato.message.v.MessageMutipleFields
import com.selsato.mobile.adapter.PlayChatAdapter
import com.selsato.mobile.bean.CreateTimeBean
import com.selsato.mobile.utils.DateFormatUtil
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.R
import com.synera.b_applib.recycle_adapter.MultipleItemEntity
import com.synera.b_applib.recycle_adapter.adapter.qadapter.MutiRefreshLoadAdapter
import payload.PayloadTextFormatter
import java.util.Calendar
import java.util.regex.Pattern

/**
 * 说明：聊天记录适配器
 */
class ChatRecordAdapter : MutiRefreshLoadAdapter<MultipleItemEntity, BaseViewHolder?> {
    /**
     * Keyed by the text found between square brackets. Its value is handed to the emoji loader.
     * Until initMap runs the map is null, so every lookup gives null.
     */
    private var emojiMap: LinkedHashMap<String, String>? = null

    /**
     * 构造器
     */
    constructor() : super() {
        // Each item type gets its own layout. Type 3 is registered here but convert binds nothing
        // for it, so its layout shows as inflated.
        addItemType(3, 2131427673)
        addItemType(4, 2131427672)
        addItemType(2, 2131427669)
        addItemType(1, 2131427671)
        // the shortcut, the avatar and the picture, as the chat screen's child-click cases name them
        addChildClickViewIds(2131232566, R.id.iv_chat_photo, R.id.iv_chat_product)
    }

    /**
     * Types 1 and 2 share one binding path and differ only in the layout registered for them. Type
     * 4 binds shortcut text, and any other type is left as inflated.
     */
    override fun convert(helper: BaseViewHolder?, item: MultipleItemEntity) {
        when (item.itemType) {
            1, 2 -> {
                val dataBean = item.getField(MessageMutipleFields.DTAT) as MessageRecordEntity.DataBean
                val latendion: PayLoadBean? = dataBean.payload
                // 112：图片消息
                if (dataBean.payloadType == 112 && latendion != null && !TextUtils.isEmpty(latendion.content)) {
                    // An image message needs non-empty content. In that case both text containers
                    // are hidden and the image view shows the content with corners rounded by 5.
                    helper?.setGone(R.id.layout, true)
                    helper?.setGone(2131231867, true)
                    helper?.setGone(R.id.iv_img, false)
                    RoundImgUtil.setRoundImg(context, dataBean.payload.content, helper?.getView<ImageView>(R.id.iv_img), 5)
                } else {
                    // Every other case, including type 112 with empty content, shows the payload
                    // as formatted text with emoji images.
                    helper?.setGone(R.id.layout, false)
                    helper?.setGone(2131231867, false)
                    helper?.setGone(R.id.iv_img, true)
                    setTextAndImg(
                            PayloadTextFormatter.getInstance().format(dataBean.payloadType, dataBean.payload?.content),
                            helper?.getView<TextView>(R.id.tv_text))
                }
                setTime(dataBean.createTime, helper?.layoutPosition, helper?.getView<TextView>(R.id.tv_time))
                // photoFile must hold at least one entry, because index 0 is read without a check.
                RoundImgUtil.setRoundImg(context, dataBean.photoFile[0], helper?.getView<ImageView>(R.id.iv_user_icon), 5)
            }
            4 -> {
                val shortCutEntity = item.getField(MessageMutipleFields.DTAT) as ShortCutEntity.DataBean?
                if (shortCutEntity != null) {
                    helper?.setText(R.id.content, shortCutEntity.shortcutContent)
                } else {
                    helper?.setText(R.id.content, null)
                }
            }
        }
    }

    /**
     * @param position
     * @return 判断此位置的数据是否为消息主体
     */
    fun isMsgBody(position: Int): Boolean {
        // A negative position gives false, so setTime can test position - 1 on the first row.
        // Shortcut rows and rows without a field also give false.
        return position >= 0 && getItem(position).getField(MessageMutipleFields.DTAT) is MessageRecordEntity.DataBean
    }

    /**
     * 加载历史聊天记录
     *
     * @param datas
     */
    fun loadData(datas: List<MultipleItemEntity>) {
        // Inserts at index 0, so loaded history sits above the rows already shown, in the order of
        // the incoming list.
        addData(0, datas)
    }

    /**
     * @param position
     * @return 获取聊天消息在指定的位置
     */
    fun getMsgByPos(position: Int): MessageRecordEntity.DataBean? {
        // The cast throws if the field holds another type, such as a shortcut. setTime therefore
        // checks isMsgBody first. A missing field gives null.
        return getItem(position).getField(MessageMutipleFields.DTAT) as MessageRecordEntity.DataBean?
    }

    /**
     * @param position
     * @return 获取快捷栏在指定的位置
     */
    fun getShortCutByPos(position: Int): ShortCutEntity.DataBean? {
        // Mirrors getMsgByPos for shortcut rows. The cast throws if the row holds a message
        // instead.
        return getItem(position).getField(MessageMutipleFields.DTAT) as ShortCutEntity.DataBean?
    }

    /**
     * 显示文本，并将其中的[表情代码]加载为表情图片。
     *
     * @param content
     * 要显示的文本
     */
    fun setTextAndImg(content: String?, textView: TextView?) {
        // Empty content or a null view leaves the view untouched.
        if (!TextUtils.isEmpty(content) && textView != null) {
            val ss: SpannableString = SpannableString(content)
            val codes: MutableList<String> = ArrayList()
            // Text without both brackets skips the scanning work and is set as plain text.
            val isContainsEmojy: Boolean = content!!.contains("[") && content.contains("]")
            if (isContainsEmojy) {
                val fontPosition: MutableList<Int> = ArrayList()
                // Splitting on an empty pattern yields one entry per character plus empty ends.
                // Once the empties are dropped, each index in results equals that character's
                // index in content.
                val spits: Array<String> = "".toRegex().split(content).dropLastWhile { it.isEmpty() }.toTypedArray()
                val results: MutableList<String> = ArrayList()
                for (item in spits) {
                    if ("" != item) results.add(item)
                }
                val temp: Int = results.size
                // Records each "[" that is not directly followed by another "[". In "hi[smile]"
                // that is index 2.
                for (i in 0 until temp) {
                    if ("[" == results[i]) {
                        if (i + 1 <= results.size - 1 && "[" != results[i + 1]) fontPosition.add(i)
                    }
                }
                // The lazy group takes the shortest text up to the next "]", so "[a][b]" yields
                // the codes a and b rather than one code.
                val p: Pattern = Pattern.compile("\\[(.*?)]")
                val m = p.matcher(content)
                while (m.find()) {
                    val code = m.group(1)
                    codes.add(code)
                }
                // The spannable is set before the images load, so the raw codes stay visible until
                // loadEmoji replaces them.
                textView.text = ss

                // 有几个表情 加载几个表情图片
                val degreeCount: Int = fontPosition.size
                // The i-th recorded bracket is paired with the i-th code. For "hi[smile]" that
                // gives start 2 and length 5 + 2 = 7, which spans "[smile]".
                for (i in 0 until degreeCount) {
                    if (i < codes.size) {
                        val emojiCode = codes[i]
                        val start = fontPosition[i]
                        val length: Int = emojiCode.length + 2
                        val imgUrl = emojiMap?.get(emojiCode)
                        // The context must be an Activity, or this cast throws.
                        PlayChatAdapter.loadEmoji(context as Activity, ss, textView, imgUrl, start, length)
                    }
                }
            } else {
                textView.text = ss
            }
        }
    }

    /**
     * 从本地读取表情名称映射
     */
    fun initMap() {
        emojiMap = SharedPreferencesUtil.getHashMapData(context, "EMOJI")
    }

    /**
     * Adds the zone and daylight offsets to the UTC millis before dividing by the millis in a day,
     * giving a local day count. Two times on the same local date give the same number.
     */
    private fun dayNumber(cal: Calendar): Int {
        return ((cal.timeInMillis + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 86400000L).toInt()
    }

    @SuppressLint("SetTextI18n")
    fun setTime(createTime: CreateTimeBean?, position: Int?, textView: TextView?) {
        try {
            if (position == null || textView == null) {
                return
            }
            if (createTime == null || createTime.date == null || createTime.time == null) {
                textView.visibility = View.GONE
                return
            }
            val create: Calendar = Calendar.getInstance()
            // Calendar months are zero-based, hence the - 1. Seconds and millis keep the values
            // from getInstance.
            create.set(createTime.date.year, createTime.date.month - 1, createTime.date.day, createTime.time.hour, createTime.time.minute)
            val mHMStr: String = DateFormatUtil.getFormat(create, "yyyy-MM-dd HH:mm")
            val now: String = DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm") //获取当前日期
            val getNow: String = mHMStr.replace("-".toRegex(), "")
            var nowDigits: String = now.replace("-".toRegex(), "")
            val msgParts = " ".toRegex().split(getNow).dropLastWhile { it.isEmpty() }.toTypedArray()
            // a and b are the local day numbers of the message and of today. b - a == 0 means the
            // same date.
            val a = dayNumber(create) //获取消息发布日期
            val nowParts = " ".toRegex().split(nowDigits).dropLastWhile { it.isEmpty() }.toTypedArray()
            //获取当前日期，判断是几号
            val b = dayNumber(Calendar.getInstance());
            //利用二者的差值，判断是日期间隔并显示比较结果
            if ((position == 0 || !isMsgBody(position - 1))) {
                // Same day shows just "HH:mm", the second half of mHMStr. One day back shows the
                // yesterday string plus the time. Up to 7 days shows the weekday plus the time.
                // Anything older shows the full "yyyy-MM-dd HH:mm".
                if (b - a == 0) {
                    run {
                        val split = " ".toRegex().split(mHMStr).dropLastWhile { it.isEmpty() }.toTypedArray()
                        textView.text = split[1]
                    }
                } else if (1 == (b - a)) {
                    val minuteSecond = context.getString(R.string.message_yesterday) + " " + " ".toRegex().split(mHMStr).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    textView.text = minuteSecond
                } else if ((b - a) <= 7) {
                    val weekdayTime = DateFormatUtil.getWeek(create.get(Calendar.DAY_OF_WEEK)) + " " + " ".toRegex().split(mHMStr).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    textView.text = weekdayTime
                } else {
                    val more = mHMStr
                    textView.text = more
                }
                textView.setVisibility(View.VISIBLE)
            } else if (isMsgBody(position - 1)) {
                val msgBody: MessageRecordEntity.DataBean? = getMsgByPos(position - 1)
                val body: CreateTimeBean? = msgBody?.createTime
                // If the previous message has no usable time, the method returns without changing
                // this view's visibility.
                if (body == null || body.date == null || body.time == null) {
                    return
                }
                val prevCreate: Calendar = Calendar.getInstance()
                prevCreate.set(body.date.year, body.date.month - 1, body.date.day, body.time.hour, body.time.minute)
                val prevHMStr: String = DateFormatUtil.getFormat(prevCreate, "yyyy-MM-dd HH:mm")
                val past: String = prevHMStr.replace("-".toRegex(), "")
                // result is the gap between the two messages in minutes.
                val getCur: Long = (getNow.replace(" ".toRegex(), "").replace(":".toRegex(), "")).toLong()
                val getPast: Long = (past.replace(" ".toRegex(), "").replace(":".toRegex(), "")).toLong()
                // Dividing by 60000.0 and rounding absorbs the leftover seconds in both calendars.
                // For example, 10:00 then 10:04 gives 4.
                val result: Long = Math.round((create.timeInMillis - prevCreate.timeInMillis) / 60000.0)
                // 与上一条消息的时间差达到5时才显示时间
                if (result >= 5) {
                    if (b - a == 0) {
                        run {
                            val split = " ".toRegex().split(mHMStr).dropLastWhile { it.isEmpty() }.toTypedArray()
                            textView.text = split[1]
                        }
                    } else if (1 == (b - a)) {
                        val minuteSecond = context.getString(R.string.message_yesterday) + " " + " ".toRegex().split(mHMStr).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                        textView.text = minuteSecond
                    } else if ((b - a) <= 7) {
                        val weekdayTime = DateFormatUtil.getWeek(create.get(Calendar.DAY_OF_WEEK)) + " " + " ".toRegex().split(mHMStr).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                        textView.text = weekdayTime
                    } else {
                        val more = mHMStr
                        textView.text = more
                    }
                    textView.setVisibility(View.VISIBLE)
                } else {
                    textView.setVisibility(View.GONE)
                }
            }
        } catch (e: Throwable) {
            // Any failure while parsing or formatting hides the label. textView is non-null here,
            // because a null view returns before anything can throw.
            textView!!.visibility = View.GONE
        }
    }
}
