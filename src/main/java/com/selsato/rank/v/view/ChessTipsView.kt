/*
 * A LinearLayout that inflates view_tips through data binding and shows one of two tips.
 * setVisible takes a visibility value and a TipsType. When the value is VISIBLE, the type picks
 * the image tip or the "not over" text and hides the other.
 */
package com.selsato.rank.v.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.selsato.mobile.R
import com.selsato.mobile.databinding.ViewTipsBinding

class ChessTipsView : LinearLayout {
    lateinit var databinding: ViewTipsBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_tips, this, true
        )
    }

    /**
     * For INVISIBLE or GONE the children are left as they were and only this view is hidden. So
     * the next VISIBLE call with TipsType.GONE shows whichever child was last chosen.
     */
    fun setVisible(visibility: Int, type: TipsType) {
        if (visibility == View.VISIBLE) {
            when (type) {
                TipsType.PLAY_TIPS -> {
                    databinding.tipsImgLin.visibility = View.VISIBLE
                    databinding.tvNotOver.visibility = View.GONE
                }
                TipsType.NOT_OVER_TIPS -> {
                    databinding.tipsImgLin.visibility = View.GONE
                    databinding.tvNotOver.visibility = View.VISIBLE
                }
                TipsType.GONE -> {
                }
            }
        }
        // The visibility is applied to the root view for every type, after the children are set.
        this.visibility = visibility
    }

    enum class TipsType {
        PLAY_TIPS, NOT_OVER_TIPS, GONE
    }
}
