/*
 * Shows the detail screen for one conversation, whose entry is passed in the launching intent as a
 * serializable extra under "data". When that entry is present, the header image, name and grade
 * label are filled from it, and the grade label's wording and background depend on its groupType
 * and officialFlag. The stored theme setting picks between two badge drawables. Two switches send
 * top-pin and do-not-disturb changes for the entry's groupId to the shared MessageViewModel.
 */
package com.selsato.message.v.chat

import android.graphics.Color

import com.selsato.base.BaseMvvmActivity
import com.selsato.message.m.entity.MessageCenterEntity
import com.selsato.message.vm.MessageViewModel
import com.selsato.mobile.R
import com.selsato.mobile.custom.SwitchButton
import com.selsato.mobile.databinding.ActivityChatDetailBinding
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.mobile.utils.SharedPreferencesUtil

class ChatDetailActivity : BaseMvvmActivity<ActivityChatDetailBinding, MessageViewModel>() {
    override fun getContentView(): Int {
        return R.layout.activity_chat_detail
    }

    override fun initViewData() {
        super.initViewData()
        title = "聊天详情"

        // If the extra is missing, everything below is skipped, so the views keep their layout
        // defaults and neither switch gets a listener.
        val dataBean: MessageCenterEntity.DataBean? = intent.getSerializableExtra("data") as MessageCenterEntity.DataBean?

        val isTheme: Boolean = SharedPreferencesUtil.getThemeColor(this) == "THEME_BLACK"

        if (dataBean != null) {
            // Reads the first photo, so photoFile must hold at least one item.
            RoundImgUtil.setRoundImg(this, dataBean.photoFile[0], dataBinding.ivHeader, 5)
            // Types 1 and 3 may show an official badge, 2 always shows a level name, 4 is a fixed
            // system entry, and any other value leaves name and grade untouched.
            when (dataBean.groupType) {
                1, 3 -> {
                    dataBinding.tvName.text = dataBean.nickname
                    if (dataBean.officialFlag) {
                        dataBinding.tvGrade.text = "官方"
                        if (isTheme) dataBinding.tvGrade.setBackgroundResource(R.drawable.bg_message_grade_theme_bg)
                        else dataBinding.tvGrade.setBackgroundResource(R.drawable.bg_message_grade_bg)
                    } else {
                        // The numeric level is turned into a string key for MapUtil's lookup of a
                        // display name.
                        dataBinding.tvGrade.text = MapUtil().getLevelNameMap(dataBean.level.toString())
                        // Fully transparent colour clears any badge background.
                        dataBinding.tvGrade.setBackgroundColor(Color.parseColor("#00000000"))
                    }
                }
                2 -> {
                    dataBinding.tvName.text = dataBean.nickname
                    dataBinding.tvGrade.text = MapUtil().getLevelNameMap(dataBean.level.toString())
                    dataBinding.tvGrade.setBackgroundColor(Color.parseColor("#00000000"))
                }
                4 -> {
                    dataBinding.tvName.text = "系统通知"
                    dataBinding.tvGrade.text = "官方"
                    if (isTheme) dataBinding.tvGrade.setBackgroundResource(R.drawable.bg_message_grade_theme_bg)
                    else dataBinding.tvGrade.setBackgroundResource(R.drawable.bg_message_grade_bg)
                }
            }

            //置顶
            dataBinding.sbChatTop.setOnCheckedChangeListener(object : SwitchButton.SwitchCheckedListener {
                override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                    if (isChecked) {
                        // Turning the switch on pins the chat and turning it off unpins it, both
                        // keyed by groupId.
                        viewModel.setTop(dataBean.groupId)
                    } else {
                        viewModel.cancelTop(dataBean.groupId)
                    }
                }
            })

            //免打扰
            dataBinding.sbAvoidBother.setOnCheckedChangeListener(object : SwitchButton.SwitchCheckedListener {
                override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                    // The checked state is passed on as is.
                    viewModel.setAvoidBother(dataBean.groupId, isChecked)
                }
            })
        }

    }


}
