/*
 * A playback bar with prev, middle and next buttons, a seek bar and an "index/count" label, all
 * inflated from one layout. Callers set startPos and currentCount, then currentIndex. Each setter
 * redraws the label, moves the seek bar and re-derives the arrow states from the new position.
 * Clicks and drags step currentIndex unless the axis is fixed or seeking is off, and report to one
 * OnBoardButtonListener.
 */
package com.selsato.defineview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selsato.mobile.R
import com.selsato.mobile.utils.SharedPreferencesUtil

class GxyProgress(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * 起始位置
     */
    var startPos = 0//起始坐标
        set(value) {
            field = value
            // seekBar.min exists only from API 26; on older devices the bar still starts at 0
            // while the label is offset by startPos.
            if (Build.VERSION.SDK_INT >= 26) seekBar.min = value
        }

    /**
     * 最大数目
     */
    var currentCount = 0
        set(value) {
            field = value
            textBuilder.setLength(0)
            // Uses the current index, so setting the count first keeps the label right: startPos
            // 1, index 5 and count 10 give "4/9".
            textBuilder.append(currentIndex - startPos).append("/").append(value - startPos)
            progressText.text = textBuilder
            seekBar.max = value
        }

    /**
     * 当前值
     */
    var currentIndex = 0
        set(value) {
            field = value
            textBuilder.setLength(0)
            textBuilder.append(value - startPos).append("/").append(currentCount - startPos)
            progressText.text = textBuilder
            // Writing progress fires the seek listener, which sets currentIndex again with the
            // same value; that second write leaves the bar unchanged, so the loop stops.
            seekBar.progress = value
            // States follow the raw index: with count 10, index 0 disables prev, 1 to 9 enable
            // both, and 10 disables next. Indexes outside 0..count leave the buttons as they were.
            when (value) {
                0 -> {
                    setLeftClickable(false)
                    setRightClickable(true)
                }
                in 1..(currentCount - 1) -> {
                    setRightClickable(true)
                    setLeftClickable(true)
                }
                currentCount -> {
                    setRightClickable(false)
                    setLeftClickable(true)
                }
            }
        }

    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var prevButton: AppCompatImageView
    private lateinit var extraButton: AppCompatImageView
    private lateinit var nextButton: AppCompatImageView
    private lateinit var progressText: AppCompatTextView

    /**
     * The fixed flag written by setFixed: when true, prev and next only notify the listener and
     * the middle button stays disabled.
     */
    private var isExtraVisible = false//最新操作轴固定不变
    private var isExtraVisible2 = false

    /**
     * Mirrors the last value applied by setProgressAndTextClickable; when false, prev and next
     * clicks notify without moving the index.
     */
    private var seekEnabled = true
    /**
     * Read once per view, so a later theme change does not repaint these icons.
     */
    private val isBlack = "THEME_BLACK" == SharedPreferencesUtil.getThemeColor(context)

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.board_control_operate, this)
        seekBar = inflate.findViewById(R.id.seek_bar)!!
        prevButton = inflate.findViewById(R.id.prev_button)!!
        extraButton = inflate.findViewById(R.id.extra_button)!!
        nextButton = inflate.findViewById(R.id.next_button)!!
        progressText = inflate.findViewById(R.id.progress_text)!!
        // Count and index are both 0 here, so this always disables the bar; callers re-enable it
        // once a count is set.
        setProgressAndTextClickable(currentCount != currentIndex || currentIndex != 0)//未初始化进度条时操作栏默认不可操作
        //回调接口

        prevButton.setOnClickListener { onPrevClick(this, it) }

        // The middle button reports a left click with the flag true, which tells it apart from
        // prev (false).
        extraButton.setOnClickListener { onLeftClick(this, it) }

        nextButton.setOnClickListener { onNextClick(this, it) }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each drag step updates the label and buttons live; the listener only hears about
                // it on release.
                currentIndex = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.run { onProgressUp(currentIndex, currentCount) }
            }
        })
    }

    companion object {
        @JvmStatic
        private fun onPrevClick(board: GxyProgress, view: View) {
            // Not fixed: nothing happens at index 0. Fixed: the listener is always told, with the
            // index unchanged.
            if (!board.isExtraVisible) {
                if (board.currentIndex > 0) {
                    // The listener gets the index after the decrement, or the old index when
                    // seeking is off.
                    if (board.seekEnabled) board.currentIndex--//正常播放
                    board.listener?.onLeftBtnClick(board.currentIndex, board.currentCount, false)//通知返回键点击
                }
            } else {
                board.listener?.onLeftBtnClick(board.currentIndex, board.currentCount, false)
            }
        }

        @JvmStatic
        private fun onLeftClick(board: GxyProgress, view: View) {
            board.listener?.onLeftBtnClick(board.currentIndex, board.currentCount, true)
        }

        @JvmStatic
        private fun onNextClick(board: GxyProgress, view: View) {
            if (!board.isExtraVisible) {
                if (board.currentIndex < board.currentCount) {
                    if (board.seekEnabled) board.currentIndex++//正常播放
                    board.listener?.onRightBtnClick(board.currentIndex, board.currentCount)//通知前进键点击
                }
            } else {
                board.listener?.onRightBtnClick(board.currentIndex, board.currentCount)
            }
        }
    }

    /**
     * 中间按钮显隐
     */
    fun setExtraVisible(isExtraVisible: Boolean) {
        isExtraVisible2 = isExtraVisible
        if (isExtraVisible) {
            extraButton.visibility = View.VISIBLE
        } else {
            extraButton.visibility = View.GONE
        }
    }

    /**
     * 左右可点击状态
     */
    fun setBothNavClickable(isLeftClickable: Boolean, isRightClickable: Boolean) {
        setLeftClickable(isLeftClickable)
        setRightClickable(isRightClickable)
    }

    /**
     * 左右可点击状态
     */
    fun setNavigationClickable(isLeftClickable: Boolean, isRightClickable: Boolean) {
        setLeftClickable(isLeftClickable)
        setRightClickable(isRightClickable)
    }

    /**
     * 轴固定不变
     */
    fun setFixed(isExtraVisible: Boolean) {
        // Only stores the flag; the middle button's look and clickability change on the next
        // setLeftClickable call, such as the next index write.
        this.isExtraVisible = isExtraVisible
    }

    /**
     * Modes of the analysis board's bar. In a variation, a branch or a try line the prev/next buttons
     * only notify the listener, which steps through that line (the axis stays fixed); normal mode
     * moves the index again and shows the middle button (delete from the current move on), which a
     * board from the camera shows too and a game record does not.
     */
    fun setVariantMode(isVariant: Boolean) {
        setFixed(isVariant)
    }

    fun setBranchMode(isBranch: Boolean) {
        setFixed(isBranch)
    }

    fun setTryMode(isTrying: Boolean) {
        setFixed(isTrying)
    }

    fun setNormalMode(isNormal: Boolean) {
        setFixed(!isNormal)
        setExtraVisible(isNormal)
    }

    fun setCameraMode(isCamera: Boolean) {
        setExtraVisible(isCamera)
    }

    fun setProgressEnabled(isEnabled: Boolean) {
        setProgressAndTextClickable(isEnabled)
    }

    /**
     * 设置左右按钮及进度条的可点击状态
     */
    fun setAllClickable(isClickable: Boolean) {
        setBothNavClickable(isClickable, isClickable)
        setProgressAndTextClickable(isClickable)
    }

    /**
     * 左移动可点击状态
     */
    fun setLeftClickable(isClickable: Boolean) {
        var isClickable = isClickable
        // Count and index both 0 mean there is nothing to step through, so the button is forced
        // off whatever the argument.
        if (currentCount == currentIndex && currentIndex == 0) isClickable = false
        prevButton.isClickable = isClickable
        val prevIconId: Int = if (!isClickable) {
            if (isBlack) R.drawable.ic_board_prev_unavailable_dark else R.drawable.ic_board_prev_unavailable
        } else {
            if (isBlack) R.drawable.ic_board_prev_dark else R.drawable.ic_board_prev
        }
        prevButton.setImageDrawable(
            ContextCompat.getDrawable(
                context, prevIconId
            )
        )
        // The middle button follows the prev button's state and is also off while the axis is
        // fixed, so it is disabled at index 0.
        extraButton.isClickable = !(!isClickable || isExtraVisible)
        val extraIconId: Int =
            if (isClickable && !isExtraVisible) {
                if (isBlack) R.drawable.ic_board_save_available_dark else R.drawable.ic_board_save_available
            }
            else if (isBlack) R.drawable.ic_board_save_unavailable_dark
            else R.drawable.ic_board_save_unavailable

        extraButton.setImageDrawable(ContextCompat.getDrawable(context, extraIconId))
    }

    /**
     * 右移动可点击状态
     */
    fun setRightClickable(isClickable: Boolean) {
        var isClickable = isClickable
        if (currentCount == currentIndex && currentIndex == 0) isClickable = false
        nextButton.isClickable = isClickable
        val nextIconId: Int
        nextIconId = if (!isClickable) {
            if (isBlack) R.drawable.ic_board_prev_unavailable_dark else R.drawable.ic_board_prev_unavailable
        } else {
            if (isBlack) R.drawable.ic_board_prev_dark else R.drawable.ic_board_prev
        }
        nextButton.setImageDrawable(
            ContextCompat.getDrawable(
                context, nextIconId
            )
        )
    }

    /**
     * 监听接口
     */
    private var listener: OnBoardButtonListener? = null

    fun setOnProgressActionListener(listener: OnBoardButtonListener) {
        this.listener = listener
    }

    /**
     * 中间进度条以及文本按钮
     */
    fun setProgressAndTextClickable(isEnabled: Boolean) {
        var isEnabled = isEnabled
        // Same two-zero rule as the arrows; seekEnabled stores the final value so that button
        // clicks respect it too.
        if (currentCount == currentIndex && currentIndex == 0) isEnabled = false
        seekEnabled = isEnabled

        seekBar.isClickable = isEnabled
        seekBar.isEnabled = isEnabled
        seekBar.isSelected = isEnabled
        seekBar.isFocusable = isEnabled
        seekBar.alpha = if (isEnabled) 1f else 0.3f
        progressText.alpha = if (isEnabled) 1f else 0.3f

    }

    /**
     * Declared after init, so it exists only once init has run; the count and index setters use
     * it, and init never calls them. The initializers above write backing fields directly and skip
     * the setters.
     */
    private val textBuilder = StringBuilder()


}
