/*
 * Renders one AreaEntity.DataBean as a title line plus a two-segment bar, inside a LinearLayout
 * that inflates view_area_result through data binding. setAreaEffect rounds winrate and delta with
 * BigDecimal. It then builds the title text, sets the segment weights and labels, and hides
 * segments that are too small. Binding happens in init, so any constructor leaves the view ready
 * for setAreaEffect.
 */
package com.selsato.rank.v.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ViewAreaResultBinding

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

class ChessAreaResultView : LinearLayout {

    /**
     * Assigned in init for every constructor. With attachToRoot true, the inflated layout becomes
     * this view's child.
     */
    lateinit var databinding: ViewAreaResultBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    init {
        initView()
    }

    private fun initView() {
        databinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_area_result, this, true)
    }


    // 评分数据
    fun setAreaEffect(areaDataBean: AreaEntity.DataBean, reverse: Boolean) {
        val rate = areaDataBean.winrate
        val score = areaDataBean.delta
        // Half-up rounding to one decimal rounds ties away from zero, so 2.45 gives 2.5 and -2.45
        // gives -2.5. The absolute copy is used when delta is 0 or less, so no minus sign appears
        // in the title.
        val doubleScore = BigDecimal.valueOf(score).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        val doubeAbsScore = BigDecimal.valueOf(Math.abs(score))
            .setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()

        val bTitleScore: String
        val numBlack: Double
        val numWhite: Double
        // reverse decides which segment gets winrate. Each value is rounded to three decimals, so
        // winrate 0.62345 yields 0.623 and 0.377, swapped between left and right when reverse is
        // true.
        if (reverse) {
            numBlack = BigDecimal.valueOf(1 - rate).setScale(3, BigDecimal.ROUND_HALF_UP).toDouble()
            numWhite = BigDecimal.valueOf(rate).setScale(3, BigDecimal.ROUND_HALF_UP).toDouble()
            // Only a delta above 0 is credited to this branch's first color, using the signed
            // value. A delta of 0 or less goes to the other color
            // with its absolute value.
            if (score > 0) {
                bTitleScore = (context.getString(R.string.Text_White_Head7) + doubleScore
                        + context.getString(R.string.Text_Common_Rang))
            } else {
                bTitleScore = (context.getString(R.string.Text_Black_Head7) + doubeAbsScore
                        + context.getString(R.string.Text_Common_Rang))
            }
        } else {
            numBlack = BigDecimal.valueOf(rate).setScale(3, BigDecimal.ROUND_HALF_UP).toDouble()
            numWhite = BigDecimal.valueOf(1 - rate).setScale(3, BigDecimal.ROUND_HALF_UP).toDouble()
            if (score > 0) {
                bTitleScore = (context.getString(R.string.Text_Black_Head7) + doubleScore
                        + context.getString(R.string.Text_Common_Rang))
            } else {
                bTitleScore = (context.getString(R.string.Text_White_Head7) + doubeAbsScore
                        + context.getString(R.string.Text_Common_Rang))
            }
        }
        databinding.titleScore.text = bTitleScore

        val leftParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        // Both segments start at zero width and split the row by weight, so 0.623 against 0.377
        // gives about a 62/38 split.
        leftParams.weight = numBlack.toFloat()
        databinding.leftScore.layoutParams = leftParams

        val rightParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        rightParams.weight = numWhite.toFloat()
        databinding.rightScore.layoutParams = rightParams

        // The pattern multiplies by 100 and keeps one decimal, so 0.623 prints as 62.3%.
        val percentage: NumberFormat = DecimalFormat("0.0%")
        databinding.leftScore.text = percentage.format(numBlack)
        databinding.rightScore.text = percentage.format(numWhite)
        // A segment at 15 percent or less is set to GONE, not just its label. At 0.12 the left
        // segment vanishes, and its space goes to the remaining weighted children.
        databinding.leftScore.visibility = if (numBlack * 100 > 15) View.VISIBLE else View.GONE
        databinding.rightScore.visibility = if (numWhite * 100 > 15) View.VISIBLE else View.GONE
    }
}
