/*
 * Shows a confirmation dialog with a message and two text buttons, set up through chained setters
 * before it is shown. Each setter stores one value and returns the same dialog. initData copies
 * the stored texts and listeners into the bound views once, so values set after initData has run
 * do not reach the screen.
 */
package com.selsato.group_mine.store.v.dialog

import android.view.View

import androidx.fragment.app.FragmentManager

import com.selsato.mobile.R
import com.selsato.mobile.databinding.DialogTwoButtonBinding
import com.synera.b_applib.coreui.dialog.BaseBindingDialog

class TwoButtonDialog : BaseBindingDialog<DialogTwoButtonBinding>() {

    private var content: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftOnClick: View.OnClickListener? = null
    private var rightOnClick: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_two_button

    override fun getDialogTag(): String = this::class.java.name

    /**
     * Any field left unset reaches its view as null, so the text shows empty and that button gets
     * no click handler.
     */
    override fun initData() {
        databinding.tvContent.text = content
        databinding.tvLeft.text = leftText
        databinding.tvRight.text = rightText
        databinding.tvLeft.setOnClickListener(leftOnClick)
        databinding.tvRight.setOnClickListener(rightOnClick)
    }

    /**
     * 设置内容
     */
    fun setContentStr(content: String): TwoButtonDialog {
        this.content = content
        return this
    }

    fun setLeftBtn(leftText: String): TwoButtonDialog {
        this.leftText = leftText
        return this
    }

    fun setLeftBtnClick(leftOnClick: View.OnClickListener): TwoButtonDialog {
        this.leftOnClick = leftOnClick
        return this
    }

    fun setRightBtn(rightText: String): TwoButtonDialog {
        this.rightText = rightText
        return this
    }

    fun setRightBtnClick(rightOnClick: View.OnClickListener): TwoButtonDialog {
        this.rightOnClick = rightOnClick
        return this
    }

    /**
     * Delegates to the inherited two-argument showDialog with false as the first argument, so call
     * it only after the setters.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        showDialog(false, fragmentManager)
    }
}
