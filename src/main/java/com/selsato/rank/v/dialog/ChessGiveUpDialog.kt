/*
 * Shows a non-cancelable give-up confirmation dialog with an image, a message and two buttons.
 * Callers configure it through the chained setters and then call showDialog with a count. initData
 * later turns that count into the message and binds everything to the layout.
 */
package com.selsato.rank.v.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.selsato.mobile.R
import com.selsato.mobile.databinding.DialogTwoButtonImgBinding
import com.synera.b_applib.coreui.dialog.BaseBindingDialog

/**
 * The fields hold caller configuration until initData copies them into the views, so setters must
 * run before the dialog's views are built.
 */
class ChessGiveUpDialog : BaseBindingDialog<DialogTwoButtonImgBinding>() {
    private var content: String? = null
    private var url: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftOnClick: View.OnClickListener? = null
    private var rightOnClick: View.OnClickListener? = null
    /**
     * Selects the message: 1 and 2 pick their own strings, and any other value, including 0 or
     * negatives, picks the third.
     */
    private var showCounts = 1

    override fun getLayoutId(): Int {
        return R.layout.dialog_two_button_img
    }

    override fun getDialogTag(): String {
        return ChessGiveUpDialog::class.java.name
    }

    /**
     * The message and both button labels are overwritten here, so earlier setContentStr,
     * setLeftBtn or setRightBtn calls do not reach the screen. Only the image URL and the two
     * click listeners come from the caller.
     */
    override fun initData() {
        val sEquip: String = when (showCounts) {
            1 -> {
                getString(R.string.wsj_give_up)
            }
            2 -> {
                getString(R.string.sd_give_up)
            }
            else -> {
                getString(R.string.codeless_give_up)
            }
        }
        setContentStr(sEquip)
        // A null url is passed straight to Glide, since setImgRes is optional.
        Glide.with(this).load(url).into(databinding.ivImage)
        setLeftBtn("好，我赢了")
        setRightBtn("再下下")
        databinding.tvContent.text = content
        databinding.tvLeft.text = leftText
        databinding.tvRight.text = rightText
        // Listeners may be null, leaving that button without a click action.
        databinding.tvLeft.setOnClickListener(leftOnClick)
        databinding.tvRight.setOnClickListener(rightOnClick)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both flags are set before super.onCreateDialog builds the dialog, so back presses and
        // outside touches cannot dismiss it.
        mCancelable = false
        setCanceledOnTouchOutside(false)
        return super.onCreateDialog(savedInstanceState)
    }

    fun setContentStr(content: String): ChessGiveUpDialog {
        this.content = content
        return this
    }
    fun setImgRes(url: String): ChessGiveUpDialog {
        this.url = url
        return this
    }

    fun setLeftBtn(leftText: String): ChessGiveUpDialog {
        this.leftText = leftText
        return this
    }

    fun setLeftBtnClick(leftOnClick: View.OnClickListener): ChessGiveUpDialog {
        this.leftOnClick = leftOnClick
        return this
    }

    fun setRightBtn(rightText: String): ChessGiveUpDialog {
        this.rightText = rightText
        return this
    }

    fun setRightBtnClick(rightOnClick: View.OnClickListener): ChessGiveUpDialog {
        this.rightOnClick = rightOnClick
        return this
    }
    /**
     * Stores the count first because initData reads it once the dialog is shown.
     */
    fun showDialog(showCounts: Int, fragmentManager: FragmentManager) {
        this.showCounts = showCounts
        showDialog(false, fragmentManager)
    }
}
