/*
 * A two-option selector that inflates its own layout, holds a left and a right label, and tracks
 * which one is chosen. Clicking a label, or calling initLeft or initRight, leads to selectLeft or
 * selectRight. Each of these slides the whole view sideways by the left label's width, recolors
 * and rescales both labels, and then tells the listener. currentPos and targetTranslationX are
 * shared between the two, and the offset builds up across calls instead of being set to a fixed
 * value.
 */
package com.synera.b_applib.coreui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.selsato.mobile.R

class MoveView : LinearLayout {
    companion object {
        const val MV_LEFT = 1  //选中左边
        const val MV_RIGHT = 2 //选中右边
    }

    /**
     * -1 means nothing is selected yet, so the first call to selectLeft or selectRight always
     * runs.
     */
    private var currentPos: Int = -1
    /**
     * Running translation target, taken from translationX at construction; for example, with a
     * 120px left label, initLeft gives 120 and a following selectRight gives 0.
     */
    private var targetTranslationX: Float = translationX
    var listener: OnSelectListener? = null
    lateinit var tvLeft: AppCompatTextView
    lateinit var tvRight: AppCompatTextView
    lateinit var tvLeft0: AppCompatTextView
    lateinit var tvRight0: AppCompatTextView
    var colorSelect = Color.parseColor("#f47b00")
    var colorUnSelect = Color.parseColor("#ffffff")

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.move_view, this)
        tvLeft = inflate.findViewById(R.id.tv_left)!!
        tvRight = inflate.findViewById(R.id.tv_right)!!
        tvLeft0 = inflate.findViewById(R.id.tv_left_0)!!
        tvRight0 = inflate.findViewById(R.id.tv_right_0)!!
        tvLeft.setOnClickListener {
            selectLeft()
        }
        tvRight.setOnClickListener {
            selectRight()
        }

    }

    /**
     * Scales about the view's center for 300 ms; fillAfter keeps the end scale, so the chosen
     * label stays at 1.2.
     */
    fun animScaleIn(view: View, from: Float, to: Float) {
        val animation = ScaleAnimation(
            from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    fun getSelectPos(): Int {
        return currentPos;
    }

    fun initLeft() {
        tvRight0.visibility = View.GONE
        tvLeft0.visibility = View.VISIBLE
        selectLeft()
    }

    fun initRight() {
        tvRight0.visibility = View.VISIBLE
        tvLeft0.visibility = View.GONE
        selectRight()
    }

    fun selectLeft() {
        if (currentPos != MV_LEFT) {
            // tvLeft.width is 0 before layout, so then the view does not move.
            targetTranslationX += tvLeft.width.toFloat()
            animate().translationX(targetTranslationX)
                .setDuration(300)
                .start()
            tvLeft.setTextColor(colorSelect)
            tvRight.setTextColor(colorUnSelect)
            animScaleIn(tvLeft, 1f, 1.2f)
            animScaleIn(tvRight, 1.2f, 1f)
            currentPos = MV_LEFT
            // Only reached when the selection actually changes.
            if (listener != null) {
                listener?.onSelect(currentPos)
            }

        }
    }

    fun selectRight() {
        if (currentPos != MV_RIGHT) {
            targetTranslationX -= tvLeft.width.toFloat()
            animate().translationX(targetTranslationX)
                .setDuration(300)
                .start()
            tvRight.setTextColor(colorSelect)
            tvLeft.setTextColor(colorUnSelect)
            animScaleIn(tvRight, 1f, 1.2f)
            animScaleIn(tvLeft, 1.2f, 1f)
            currentPos = MV_RIGHT
            if (listener != null) {
                listener?.onSelect(currentPos)
            }
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }
}
