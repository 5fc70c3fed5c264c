/*
 * A RelativeLayout that inflates view_place_model, with a confirm button and left, top, right and
 * bottom move buttons. setBtnMoveImg gives the four move buttons one shared background.
 * setOnChildViewClickListener sends each child's click to its own method of
 * OnChildViewClickListener, passing the clicked view cast to its expected type. Both calls need
 * initView to have run, which every constructor ensures.
 */
package com.selsato.rank.v.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.selsato.mobile.R
import com.selsato.mobile.databinding.ViewPlaceModelBinding

class ChessPlaceModelView : RelativeLayout {
    lateinit var databinding: ViewPlaceModelBinding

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
            LayoutInflater.from(context), R.layout.view_place_model, this, true
        )
    }

    fun setBtnMoveImg(drawable: Drawable) {
        // The same Drawable object is assigned to all four buttons, not four separate copies.
        databinding.leftMoveBtn.background = drawable
        databinding.topMoveBtn.background = drawable
        databinding.rightMoveBtn.background = drawable
        databinding.bottomMoveBtn.background = drawable
    }

    fun setOnChildViewClickListener(listener: OnChildViewClickListener?) {
        // A null listener returns without touching the click listeners already set, so passing
        // null cannot remove them.
        listener?.let {
            // Each cast assumes the layout declares this id as a Button, or the other four ids as
            // AppCompatImageView. A different type would throw ClassCastException when that view
            // is clicked.
            databinding.btnConfirmPlaceMode.setOnClickListener { view ->
                listener.onBtnClick(view as Button)
            }
            databinding.leftMoveBtn.setOnClickListener { view ->
                listener.onLeftClick(view as AppCompatImageView)
            }
            databinding.rightMoveBtn.setOnClickListener { view ->
                listener.onRightClick(view as AppCompatImageView)
            }
            databinding.topMoveBtn.setOnClickListener { view ->
                listener.onTopClick(view as AppCompatImageView)
            }
            databinding.bottomMoveBtn.setOnClickListener { view ->
                listener.onBottomClick(view as AppCompatImageView)
            }
        }
    }

    /**
     * One callback per child view, each receiving the clicked view already typed.
     */
    interface OnChildViewClickListener {
        fun onBtnClick(button: Button)
        fun onLeftClick(view: AppCompatImageView)
        fun onRightClick(view: AppCompatImageView)
        fun onTopClick(view: AppCompatImageView)
        fun onBottomClick(view: AppCompatImageView)
    }
}
