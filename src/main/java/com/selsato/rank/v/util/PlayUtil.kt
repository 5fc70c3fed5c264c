/*
 * Collects stateless helpers for a board-game play screen, plus one shared countdown value. Move
 * history travels as comma-separated strings in which "-1" marks a pass. getCurrentAllSituation
 * joins those strings, and getIsContains and lastIsPass read them. Other helpers map levels,
 * button labels and countdown digits to strings, sounds and board marks, and build the
 * analysis/scan popup. readTimer is shared by all callers: setReadTenSecondCountDown writes it and
 * the getter and setter expose it.
 */
package com.selsato.rank.v.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView

import app.event.EventBus

import com.blankj.utilcode.util.StringUtils
import com.selsato.mobile.R
import com.selsato.mobile.bean.DialogBean
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.PopupWindowUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.view.SuperBoardView

import app.rules.ExplainPermissionUtils

object PlayUtil {
    val AICOLOR_BLACK = 1
    val AICOLOR_WHITE = -1
    /**
     * -1 means no countdown is active, and values 10 or below are the current countdown second.
     */
    private var readTimer = -1
    /**
     * Only mode 0 compares the two levels; every other mode uses the same string as the
     * equal-level case. Each result ends with a space and the player's own level name.
     */
    fun getContent(context: Context,mode: Int, myLevel: Int, opponentLevel: Int): String {
        return if (mode == 0) {
            when {
                myLevel > opponentLevel -> {
                    context.getString(R.string.jia_comm_yu) + " " + getLevelName(myLevel)
                }
                myLevel < opponentLevel -> {
                    context.getString(R.string.defw_skc) + " " + getLevelName(myLevel)
                }
                else -> {
                    context.getString(R.string.jsyj) + " " + getLevelName(myLevel)
                }
            }
        } else {
            context.getString(R.string.jsyj) + " " + getLevelName(myLevel)
        }
    }

    /**
     * If fixed situation is "3,5," and the current one is "7", the joined text "3,5,,7" becomes
     * "3,5,7". An empty fixed situation returns only the current one, and an empty current one
     * returns only the fixed one.
     */
    fun getCurrentAllSituation(boardView: SuperBoardView): String {
        val situation = boardView.getSituation()
        val fixedSituation = boardView.getFixedSituation()
        var allSituation:String
        allSituation = if (!BaseUtils.getSituationIsEmpty(fixedSituation)) {
            //有前变  且当前状态不是空的
            if (!BaseUtils.getSituationIsEmpty(situation)) {
                val temp = "$fixedSituation,$situation"
                temp.replace(Regex(",,"), ",")
            } else {
                //有前变  且当前状态是空的
                fixedSituation!!.replace(Regex(",,"), ",")
            }
        } else {
            //无前变
            situation.replace(Regex(",,"), ",")
        }
        return allSituation
    }

    /**
     * Matching is by whole comma-separated token, not substring. With "12,34", a search for "3" is
     * false and "34" is true. Null or empty input gives false.
     */
    fun getIsContains(allSituations: String?, currentSituation: String): Boolean {
        var isContains = false
        if (allSituations != null && "" != allSituations) {
            if (allSituations.contains(",")) {
                val split =
                    allSituations.split(",").toTypedArray()
                for (str in split) {
                    if (currentSituation == str) {
                        isContains = true
                        break
                    }
                }
            } else {
                isContains = currentSituation == allSituations
            }
        }

        return isContains
    }

    fun getLevelName(level: Int): String {
        return MapUtil().getLevelNameMap(level.toString())
    }


    fun getReadTimer(): Int {
        return readTimer
    }

    /**
     * Each string is tested against both labels in the order written, and the first match picks
     * the sound. If nothing matches the result is null, so callers must handle that.
     */
    fun getSoundSorceByCompare(context: Context, leftText: String, rightText: String): Int? {
        if (context.getString(R.string.lihui).contentEquals(leftText) || context.getString(R.string.lihui).contentEquals(rightText)) {
            return R.raw.ape_cj_lh
        } else if (context.getString(R.string.yes).contentEquals(leftText) || context.getString(R.string.yes).contentEquals(rightText)) {
            return R.raw.ape_cj_hs
        } else if (context.getString(R.string.play).contentEquals(leftText) || context.getString(R.string.play).contentEquals(rightText)) {
            return R.raw.ape_cj_kaishi
        } else if (context.getString(R.string.over).contentEquals(leftText) || context.getString(R.string.over).contentEquals(rightText)) {
            return R.raw.ape_cj_js
        } else if (context.getString(R.string.chun_ge_sui).contentEquals(leftText) || context.getString(R.string.chun_ge_sui).contentEquals(rightText)) {
            return R.raw.ape_base_jq_cgs
        } else if (context.getString(R.string.sd_skc).contentEquals(leftText) || context.getString(R.string.sd_skc).contentEquals(rightText)) {
            return R.raw.ape_base_jq_xds
        } else if (context.getString(R.string.chun_cangshu).contentEquals(leftText) || context.getString(R.string.chun_cangshu).contentEquals(rightText)) {
            return R.raw.ape_base_jq_bp
        } else if (context.getString(R.string.quan_ko).contentEquals(leftText) || context.getString(R.string.quan_ko).contentEquals(rightText)) {
            return R.raw.ape_base_jq_qk
        } else if (context.getString(R.string.defw_szs).contentEquals(leftText) || context.getString(R.string.defw_szs).contentEquals(rightText)) {
            return R.raw.ape_base_jq_szs
        } else {
            return null
        }
    }

    /**
     * Any non-null situation, even an empty one, gets a comma before dropS; for example "" and "9"
     * give ",9".
     */
    fun getStr(situation: String?, dropS: String?): String? {
        return if (situation != null) {
            "$situation,$dropS"
        } else {
            dropS
        }
    }

    /**
     * Only the last token is checked, so "5,-1" is true and "-1,5" is false.
     */
    fun lastIsPass(allSituation: String): Boolean {// 判断是否最后是停着
        return if (StringUtils.isEmpty(allSituation)) {
            false
        } else {
            if (allSituation.contains(",")) {
                val split =
                    allSituation.split(",")
                "-1" == split[split.size - 1]
            } else {
                "-1" == allSituation
            }
        }
    }

    /**
     * Values 1 to 4 each have their own sound, 5 to 7 share one and 8 or more share another. Zero
     * and negative values play nothing.
     */
    fun playAudioForDropVariant(context: Context?, variant: Int) {
        if (1 == variant) {
            VoiceUtil.setSoundSource(context, R.raw.ape_cj_yl)
        } else if (2 == variant) {
            VoiceUtil.setSoundSource(context, R.raw.ape_cj_el)
        } else if (3 == variant) {
            VoiceUtil.setSoundSource(context, R.raw.ape_cj_sl)
        } else if (4 == variant) {
            VoiceUtil.setSoundSource(context, R.raw.ape_cj_sl2)
        } else if (5 <= variant && 8 > variant) {
            VoiceUtil.setSoundSource(context, R.raw.ape_cj_ll)
        } else if (8 <= variant) {
            VoiceUtil.setSoundSource(context, R.raw.ape_cj_bal)
        }
    }

    fun setReadTenSecondCountDown(
        context: Context?,
        substring: String,
        boardView: SuperBoardView
    ) {
        // The sound plays before the board checks below, so it is heard even when the mark update
        // is skipped.
        when (substring) {
            "1" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_yi)
            "2" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_er)
            "3" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_san)
            "4" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_si)
            "5" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_wu)
            "6" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_liu)
            "7" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_qi)
            "8" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_ba)
            "9" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_jiu)
            "10" -> VoiceUtil.setSoundSource(context, R.raw.ape_cjr_wm_shi)
        }
        try {
            val time = Integer.parseInt(substring)
            // Any parsed value of 10 or less, including 0 and negatives, sets readTimer and mark
            // type 4 on the board. Larger values clear the countdown back to -1.
            if (time <= 10) {
                // While a variation is shown or a try is in progress, readTimer and the board mark
                // are left untouched.
                if (boardView.isShowVariant() || boardView.isTrying()) {
                    return
                }
                readTimer = time
                boardView.setStoneMark(4, time)
            } else {
                readTimer = -1
                boardView.resetMark()
            }
        } catch (ignore: Throwable) {
        }
    }

    fun setReadTimer(readTimer: Int) {
        this.readTimer = readTimer
    }

    fun showPopupWindow(
        context: Context,
        view: ImageView?,
        isVisible: Boolean,
        isCoderank: Boolean
    ) {
        // Item order matters, because the click handler below dispatches on position: 0 is
        // analysis and 1 is scan.
        val list: MutableList<DialogBean> = ArrayList()
        list.add(
            DialogBean(
                if (isCoderank) R.drawable.code_analysis else R.drawable.analysis,
                context.getString(R.string.show_analysis)
            )
        )
        list.add(
            DialogBean(
                if (isCoderank) R.drawable.code_capture else R.drawable.sm,
                context.getString(R.string.scan_teach)
            )
        )
        PopupWindowUtil.showPopupWindow(context, view, list, isVisible, false)
        // The listener is registered after showing the window and reads only the item position.
        PopupWindowUtil.setOnItemClickListener { _: View?, position: Int ->
            when (position) {
                0 -> {
                    EventBus.post(
                        "ANALYSIS_EVENT",
                        "ANALYSIS_ITEM_CLICK", position
                    )
                }
                1 -> {
                    // The camera is reached only when the login check passes. On API level M and
                    // above this path requests the camera permission instead of opening the camera
                    // directly.
                    if (BaseUtils.loginInterceptor(context)) {
                        //判断版本是否在6.0以下
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //判断6.0以上是否要注册权限
                            val permission = arrayOf(
                                Manifest.permission.CAMERA
                            )
                            //用于开发者口中给用户授权时给用户见说明
                            ExplainPermissionUtils.showDialogIfNotGranted(
                                context,
                                context.getString(R.string.scan_pre),
                                permission
                            )
                            //注册权限
                            BaseUtils.getPermission(
                                context,
                                permission, 1, true
                            )
                        } else {
                            val intent = Intent().setClassName(context, "com.selsato.mobile.activity.CameraActivity")
                            intent.putExtra("is_analysis_click", true)
                            context.startActivity(intent)
                        }
                    }
                    // This preference is written even when the login check fails.
                    SharedPreferencesUtil.putIntSp(context, "TO_CAMERA_TYPE", 1)
                }
            }
        }
    }

    /**
     * Fewer than 30 placements picks the "low" icon variant; 30 or more picks the regular one.
     */
    fun getResFromPlaceCount(placeCount: Int, isCoderank: Boolean): Int {
        return if (placeCount < 30) {
            if (isCoderank) R.drawable.code_error_low else R.drawable.error_low
        } else {
            if (isCoderank) R.drawable.code_error else R.drawable.error
        }
    }

    /**
     * If x equals lastX, x is returned unchanged, and a negative x is clamped to 0. Otherwise
     * addNum is subtracted when lastX is 0 and added in every other case. For example, x=5 and
     * addNum=2 give 3 when lastX is 0 and 7 when lastX is 4.
     */
    fun getXY(x: Int, addNum: Int, lastX: Int): Int {
        var tempX = x
        if (lastX != tempX) {
            if (tempX < 0) {
                tempX = 0
            } else {
                if (lastX == 0) {
                    tempX -= addNum
                } else {
                    tempX += addNum
                }
            }
        }
        return tempX
    }


}
