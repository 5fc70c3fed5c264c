/*
 * Shows a horizontal RecyclerView of control buttons and keeps their state in a shared list of
 * ChessControlBean items. The required order is initConfigration first (theme, empty list,
 * adapter, click routing), then any add*Controller calls to append items, then build() to attach
 * the layout manager and adapter. Afterwards the mutators look items up by id, edit them in place
 * and notify cheeseAdapter. setGameState rebuilds the list around the first three existing items.
 * Taps reach the caller only for clickable items, and setBackgroundById can drive GxyProgress and
 * the bounce listener.
 */
package com.selsato.rank.v.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selsato.defineview.GxyProgress
import com.selsato.selsato_enum.GameState
import com.selsato.mobile.R
import com.selsato.mobile.utils.PxUtils

class ChessBottomView : RecyclerView {
    /**
     * lateinit, so initConfigration must run before any other method reads it. setGameState swaps
     * in a new list object, so outside references to the old list go stale.
     */
    lateinit var list: MutableList<ChessControlBean>
    lateinit var cheeseAdapter: ChessControlItemAdapter
    /**
     * Dereferenced with !! whenever the divergence item's background is set, so a non-null
     * progress must be passed to initConfigration if that item is used.
     */
    private var gxyProgress: GxyProgress? = null
    /**
     * Must be set before any setBackgroundById call that removes a background, because bounce is
     * called through !!.
     */
    private var onItemBounceListener : OnItemBounceListener? = null

    var isBlack = true
    /**
     * Holds the last id passed to setBackgroundById, even when no item has that id.
     */
    var choiceId = 0
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * @param theme 每套主题的资源
     */
    fun initConfigration(
        theme: String,
        itemClickListener: OnItemClickListener,
        gxyProgress: GxyProgress?
    ): ChessBottomView {
        // Only the exact string THEME_BLACK selects the dark palette, and any other value gives
        // the light one. The flag also picks every icon chosen later. Calling this again starts a
        // fresh empty list.
        isBlack = theme == "THEME_BLACK"
        list = ArrayList()
        this.gxyProgress = gxyProgress
        if (isBlack) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_1B1A27))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
        }
        setPadding(0, 0, 0, PxUtils.dip2px(context, 10F))
        //状态大小判断
        cheeseAdapter = ChessControlItemAdapter(
            isBlack,
            ScreenUtils.getScreenWidth(),
            (context.resources.displayMetrics.widthPixels / 7.5f).toInt()
        )
        // The position comes from the adapter. Items whose clickAble is false absorb the tap
        // without calling itemClickListener.
        cheeseAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            val cheese = adapter.getItem(i) as ChessControlBean
            if (cheese.clickAble) itemClickListener.onItemClick(i, cheese)
        }
        return this
    }

    /**
     * Every add method only appends to list. The items reach the adapter in build() or
     * setGameState.
     */
    fun addController(entity: ChessControlBean): ChessBottomView {
        list.add(entity)
        return this
    }

    /**
     * Uses toolsImg without background, so the starting icon equals what setBackgroundById
     * restores when the background is removed.
     */
    fun addBackController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_BACK_ID,
            toolsImg(BOTTOM_BACK_ID, false),
            context.getString(R.string.Text_Common_RetreatOne),
        )
        list.add(controlBean)
        return this
    }

    fun addSaveController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_SAVE_ID,
            (if (isBlack) R.mipmap.icon_5_5 else R.mipmap.icon_5_4),
            context.getString(R.string.Text_Dialog_SaveChessMap),
        )
        list.add(controlBean)
        return this
    }

    fun addOptionsController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_OPTIONS_ID,
            toolsImg(BOTTOM_OPTIONS_ID, false),
            context.getString(R.string.Text_Board_Options),
        )
        list.add(controlBean)
        return this
    }

    /**
     * For each theme, the icon picked here is the one toolsImg returns for this id without
     * background.
     */
    fun addShowController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_SHOW_ID,
            (if (isBlack) R.mipmap.u_1_3 else R.mipmap.u_1_2),
            context.getString(R.string.Text_Common_Hint),
        )
        list.add(controlBean)
        return this
    }

    fun addClearController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_CLEAR_ID,
            (if (isBlack) R.drawable.ic_board_clear else R.drawable.icon_board_clear_b),
            context.getString(R.string.Text_Common_Clear),
        )
        list.add(controlBean)
        return this
    }

    fun addTryController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_TRY_ID,
            (if (isBlack) R.mipmap.u_2_3 else R.mipmap.u_2_2),
            context.getString(R.string.Text_Common_Trial),
        )
        list.add(controlBean)
        return this
    }

    fun addJudgeController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_JUDGE_ID,
            (if (isBlack) R.drawable.ic_judge else R.drawable.ic_judge_b),
            context.getString(R.string.Text_Common_Judgment),
        )
        list.add(controlBean)
        return this
    }

    fun addPassController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_PASS_ID,
            (if (isBlack) R.mipmap.u_pass_on else R.mipmap.icon_3_5),
            context.getString(R.string.Text_Common_Pass),
        )
        list.add(controlBean)
        return this
    }

    fun addContinueController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_CONTINUE_ID,
            (if (isBlack) R.mipmap.old_6_1_3 else R.mipmap.old_6_1_2),
            context.getString(R.string.Text_PopupWindow_RestartGame),
        )
        list.add(controlBean)
        return this
    }

    fun addGiveUpController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_GIVE_UP_ID,
            (if (isBlack) R.mipmap.gb_3 else R.mipmap.gb_3_1),
            context.getString(R.string.Text_PopupWindow_GiveUp),
        )
        list.add(controlBean)
        return this
    }

    fun addAreaController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_AREA_ID,
            toolsImg(BOTTOM_AREA_ID, false),
            context.getString(R.string.Text_Common_AreaSelection),
        )
        list.add(controlBean)
        return this
    }

    fun addReportController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_REPORT_ID,
            (if (isBlack) R.mipmap.old_1_3 else R.mipmap.old_1_3_1),
            context.getString(R.string.Text_PopupWindow_GenerateChessReport),
        )
        list.add(controlBean)
        return this
    }

    fun addAnalysisController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_ANALYSIS_ID,
            (if (isBlack) R.mipmap.analysis_menu_black else R.mipmap.analysis_menu_white),
            context.getString(R.string.Text_Common_Analysis)
        )
        list.add(controlBean)
        return this
    }

    fun addVariantController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_DIVERGE_ID,
            toolsImg(BOTTOM_DIVERGE_ID, false),
            context.getString(R.string.Custom_BottomView_Divergence),
        )
        list.add(controlBean)
        return this
    }

    fun addChatController(): ChessBottomView {
        val controlBean = ChessControlBean(
            BOTTOM_CHAT_ID,
            (if (isBlack) R.mipmap.ic_chat_white else R.mipmap.ic_chat_white_b),
            context.getString(R.string.Text_Common_ChatArea),
        )
        list.add(controlBean)
        return this
    }

    /**
     * Must follow initConfigration and the add calls. Until this runs, the RecyclerView's adapter
     * is null.
     */
    fun build() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        cheeseAdapter.addData(list)
        adapter = cheeseAdapter
    }

    //item点击缩放的监听
    interface OnItemBounceListener{
        /**
         * The empty default body means implementers need not override it. It receives the id of
         * the item whose background was removed.
         */
        fun bounce(id: Int) {}
    }

    fun setOnItemBounceListener(onItemBounceListener: OnItemBounceListener) {
        this.onItemBounceListener = onItemBounceListener
    }

    /**
     * 只改变状态
     */
    fun setToolsNum(id: Int, num: Int): ChessBottomView {
        // Updates every item with this id, not only the first, and notifies only those whose num
        // actually changed. Because of adapter?., calls made before build() change the data
        // without notifying.
        if (!CollectionUtils.isEmpty(list)) {
            val it = list.size
            for (i in 0 until it) {
                if (list[i].id == id && list[i].num != num) {
                    list[i].num = num
                    adapter?.notifyItemChanged(i)
                }
            }
        }
        return this
    }

    /**
     * 用新数据替换指定id的item
     */
    fun changeItemState(id: Int, itemM: ChessControlBean?) {
        // i tracks the iterator, so list[i] is the element next() just returned.
        var i = 0
        val it: MutableIterator<ChessControlBean> = list.iterator()
        while (it.hasNext()) {
            if (id == it.next().id) {
                // Every field, id included, is copied onto the existing object, so anything
                // holding that object sees the new values. A null itemM still ends the search
                // without changing anything.
                if (itemM != null) {
                    list[i].let {
                        it.id = itemM.id
                        it.imgRes = itemM.imgRes
                        it.name = itemM.name
                        it.num = itemM.num
                        it.alpha = itemM.alpha
                        it.hasBg = itemM.hasBg
                        it.clickAble = itemM.clickAble
                        it.change = itemM.change
                    }
                    cheeseAdapter.notifyItemChanged(i)
                }
                break
            }
            i++
        }
    }

    //改变数据
    fun notifyItem(position: Int) {
        cheeseAdapter.notifyItemChanged(position)
    }

    /**
     * For show, try, judge, give up and pass, the icon follows isHasBgColor != isBlack. On the
     * dark theme, a plain item gets the first icon (u_1_3) and a highlighted one the second
     * (u_1_2); the light theme inverts this. Back, options, area and divergence ignore both flags,
     * and any other id yields 0.
     */
    private fun toolsImg(id: Int, isHasBgColor: Boolean): Int {
        return when (id) {
            BOTTOM_BACK_ID -> {
                R.mipmap.u_3
            }
            BOTTOM_OPTIONS_ID -> {
                R.mipmap.old_6_0
            }
            BOTTOM_SHOW_ID -> {
                (if (isHasBgColor != isBlack) R.mipmap.u_1_3 else R.mipmap.u_1_2)
            }
            BOTTOM_AREA_ID -> {
                R.mipmap.u_5_0
            }
            BOTTOM_TRY_ID -> {
                (if (isHasBgColor != isBlack) R.mipmap.u_2_3 else R.mipmap.u_2_2)
            }
            BOTTOM_JUDGE_ID -> {
                (if (isHasBgColor != isBlack) R.mipmap.u_4_3 else R.mipmap.u_4_2)
            }
            BOTTOM_DIVERGE_ID -> {
                R.mipmap.icon_divergence
            }
            BOTTOM_GIVE_UP_ID -> {
                (if (isHasBgColor != isBlack) R.mipmap.gb_3 else R.mipmap.gb_3_1)
            }
            BOTTOM_PASS_ID -> {
                (if (isHasBgColor != isBlack) R.mipmap.u_pass_on else R.mipmap.icon_3_5)
            }
            else -> 0
        }
    }

    /**
     * 改变item透明度和点击权限
     */
    fun setItemAlphaClickableById(id: Int, clickAble: Boolean) {
        var i = 0
        val it: MutableIterator<ChessControlBean> = list.iterator()
        while (it.hasNext()) {
            if (id == it.next().id) {
                // Only a real change of clickAble does anything, and only the first matching item
                // is touched. alpha becomes 1 when enabled and 0.3 when disabled.
                if (list[i].clickAble != clickAble) {
                    list[i].apply {
                        alpha = if (clickAble) 1F else 0.3F
                        this.clickAble = clickAble
                    }
                    cheeseAdapter.notifyItemChanged(i)
                }
                break
            }
            i++
        }
    }

    /**
     * 改变多个item透明度和点击权限
     * @param beans ChessControlBean
     */
    fun setItemAlphaClickableById(vararg beans: ChessControlBean) {
        // Unlike the single-id overload, every matching item is rewritten without comparing old
        // values, then the whole list is redrawn once.
        for (bean in beans) {
            this.list.iterator().forEach { item ->
                if (bean.id == item.id) {
                    item.apply {
                        this.alpha = if (bean.clickAble) 1F else 0.3F
                        this.clickAble = bean.clickAble
                    }
                }
            }
        }
        cheeseAdapter.notifyDataSetChanged()
    }

    /**
     * 游戏状态改变
     */
    fun setGameState(gameState: GameState) {
        // Both states keep at most the first three existing items and append five state-specific
        // controls, so a 7-item list becomes 3 + 5 = 8. A repeated call does not grow the bar,
        // because it keeps the same leading three again.
        when (gameState) {
            GameState.GAME_PLAYING -> {
                list = if (CollectionUtils.isEmpty(list)) {
                    ArrayList()
                } else {
                    ArrayList<ChessControlBean>().also {
                        for (i in list.indices) {
                            if (i < 3) it.add(list[i])
                        }
                    }
                }
                addBackController()
                addJudgeController()
                addGiveUpController()
                addShowController()
                addPassController()
                cheeseAdapter.setList(list)
            }
            GameState.GAME_OVER -> {
                list = if (CollectionUtils.isEmpty(list)) {
                    ArrayList()
                } else {
                    ArrayList<ChessControlBean>().also {
                        for (i in list.indices) {
                            if (i < 3) it.add(list[i])
                        }
                    }
                }
                addAnalysisController()
                addReportController()
                addContinueController()
                addTryController()
                addShowController()
                cheeseAdapter.setList(list)
            }
        }
    }

    /**
     * 设置控制器背景
     * @param choiceId
     * @param isHasBgColor
     */
    fun setBackgroundById(choiceId: Int, isHasBgColor: Boolean) {
        this.choiceId = choiceId
        var flag = false //false表示没有变化
        var i = 0
        val it: MutableIterator<ChessControlBean> = list.iterator()
        while (it.hasNext()) {
            if (choiceId == it.next().id) {
                // True exactly when hasBg differs from the requested value. flag records a real
                // toggle, so the bounce below never fires for a no-op call.
                if ((!list[i].hasBg && isHasBgColor) || (list[i].hasBg && !isHasBgColor)) {
                    flag = true
                }
                // The item is rewritten when either the background or the icon is out of date, so
                // a stale icon is fixed even if hasBg already matches.
                if (list[i].hasBg != isHasBgColor || list[i].imgRes != toolsImg(
                        choiceId,
                        isHasBgColor
                    )
                ) {
                    list[i].apply {
                        hasBg = isHasBgColor
                        imgRes = toolsImg(choiceId, isHasBgColor)
                    }
                    cheeseAdapter.notifyItemChanged(i)
                }
                break
            }
            i++
        }
        // Runs for the divergence id whether or not any item matched.
        if (choiceId == BOTTOM_DIVERGE_ID) gxyProgress!!.setFixed(isHasBgColor)
        // Fires only when a matching item goes from highlighted to plain. hasBg true plus a call
        // with false gives bounce(choiceId), while a call with true never bounces.
        if (!isHasBgColor) if (flag) onItemBounceListener!!.bounce(choiceId)
    }

    /**
     * 改变多个数据
     * @param beans ChessControlBean
     */
    fun setBackgroundById(vararg beans: ChessControlBean) {
        // choiceId ends as the last bean's id. Each matching item always gets hasBg and a
        // recomputed icon, and bounce and setFixed are evaluated per bean, before one full redraw.
        for (bean in beans) {
            choiceId = bean.id
            this.list.iterator().forEach { item ->
                if (bean.id == item.id) {
                    var flag = false //false表示没有变化
                    if ((!item.hasBg && bean.hasBg) || (item.hasBg && !bean.hasBg)) {
                        flag = true
                    }
                    item.hasBg = bean.hasBg
                    item.imgRes = toolsImg(bean.id, bean.hasBg)
                    if (!bean.hasBg) if (flag) onItemBounceListener!!.bounce(bean.id)
                    if (bean.id == BOTTOM_DIVERGE_ID) {
                        gxyProgress!!.setFixed(bean.hasBg)
                    }
                }
            }
        }
        cheeseAdapter.notifyDataSetChanged()
    }

    /**
     * Copies num onto every matching item without comparing and always redraws the whole list,
     * unlike the single-id overload.
     */
    fun setToolsNum(vararg beans: ChessControlBean) {
        for (bean in beans) {
            this.list.iterator().forEach { item ->
                if (bean.id == item.id) {
                    item.num = bean.num
                }
            }
        }
        cheeseAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the first item with this id, or null if none matches. The return inside forEach
     * exits the whole function.
     */
    fun getBeanById(id: Int): ChessControlBean? {
        list.iterator().forEach { item ->
            if (id == item.id) {
                return item
            }
        }
        return null
    }
}

/**
 * File-private ids that the add methods assign. toolsImg, the lookups and the divergence check
 * compare item ids against these exact values.
 */
private const val BOTTOM_BACK_ID = 2131231196
private const val BOTTOM_OPTIONS_ID = 2131231202
private const val BOTTOM_AREA_ID = 2131231195
private const val BOTTOM_SAVE_ID = 2131231206
private const val BOTTOM_TRY_ID = 2131231208
private const val BOTTOM_SHOW_ID = 2131231207
private const val BOTTOM_CONTINUE_ID = 2131231199
private const val BOTTOM_REPORT_ID = 2131231204
private const val BOTTOM_CLEAR_ID = 2131231198
private const val BOTTOM_PASS_ID = 2131231203
private const val BOTTOM_GIVE_UP_ID = 2131231200
private const val BOTTOM_JUDGE_ID = 2131231201
private const val BOTTOM_DIVERGE_ID = 2131231209
private const val BOTTOM_ANALYSIS_ID = 2131231205
private const val BOTTOM_CHAT_ID = 2131231197
