/*
 * A LinearLayout that inflates view_game_result into itself through data binding in each
 * constructor. It exposes setters for the black, white and public number labels and for whether
 * the public row is visible. setAllText feeds all three labels through the single setters, so each
 * null argument is skipped on its own. setPublicVisible applies one visibility value to both the
 * public text and the public image.
 */
package com.selsato.rank.v.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.selsato.mobile.R
import com.selsato.mobile.databinding.ViewGameResultBinding

class ChessGameResultView : LinearLayout {
    /**
     * Assigned by initView in every constructor, so it is ready before any setter runs.
     */
    lateinit var databinding: ViewGameResultBinding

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
        // Passing true attaches the inflated layout as a child of this view.
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_game_result, this, true
        )
    }

    fun setAllText(blackText: String?, whiteText: String?, publicText: String?) {
        setBlackText(blackText)
        setWhiteText(whiteText)
        setPublicText(publicText)
    }

    fun setBlackText(text: String?) {
        // A null leaves the current label unchanged. Only an empty string clears it.
        if (text != null) {
            databinding.tvBlackNumber.text = text
        }
    }

    fun setWhiteText(text: String?) {
        if (text != null) {
            databinding.tvWhiteNumber.text = text
        }
    }

    fun setPublicText(text: String?) {
        if (text != null) {
            databinding.tvPublicNumber.text = text
        }
    }

    /**
     * The argument is expected to be one of View.VISIBLE, INVISIBLE or GONE.
     */
    fun setPublicTextVisible(visibility: Int) {
        databinding.tvPublicNumber.visibility = visibility
    }

    fun setPublicImageVisible(visibility: Int) {
        databinding.publicImg.visibility = visibility
    }

    fun setPublicVisible(visibility: Int) {
        setPublicTextVisible(visibility)
        setPublicImageVisible(visibility)
    }
}
