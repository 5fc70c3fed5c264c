package com.selsato.rank.v

import android.content.Intent
import android.view.View
import bus.MessageBus
import com.blankj.utilcode.util.b0_2
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.common_interface.m.entity.VariantEntity
import com.selsato.common_interface.vm.CommonViewModel
import com.selsato.mobile.R
import com.selsato.mobile.activity.RechargeActivity
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.dialog.ChessGiveUpDialog
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener,
    ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {
    private var optionsEntity: OptionsEntity? = null
    private var gameResult: String = ""
    private var resignCount: Int = -1
    private var placeSituationStrDM: String? = null
    private var tryItSituationStr: String? = null
    private var variantEntity: VariantEntity? = null
    private var isGradingPlay: Boolean = false
    private var showDialogTimes = 0
    private var choiceSecondInt: Long = 0
    private var clickOptionsSituation: String = ""
    private var clickVariantSituation: String = ""
    private var errorNum: Int = 0
    private var aiColor: Int = 0
    private var toRankBean: ToRankBean? = null
    private var giveUpChessControlBean: ChessControlBean? = null
    private var gameOver: Boolean = false
    private var frequencyInt: Int = 0
    private var choiceMinuteInt: Int = 0
    private var choiceTimeState: ToRankBean.ChoiceTimeDetail? = null
    private var netError: Boolean = false
    private var blackWin: Int = 0
    private var judgeForPass: Boolean = false
    private var newWinner: String = ""
    private var thisClickTool: String = ""
    private  var owner: List<String>? = null;
    private var variantStr: String? = null
    private var tryItReviewList: ArrayList<String>? = null
    private var reviewList: ArrayList<String>? = null
    private var reduceList: ArrayList<String>? = null
    private var newResultPlaceLength : Int = 0
    private var lastResultPlaceLength : Int = 0
    private var lastNewBranchLength : Int = 0
    private var lastTryItLength : Int = 0
    private var resultPlaceCount : Int = 0
    private var dropOffSuccess: Boolean = false
    private var finalBlackNumber: Int = 0
    private var finalWhiteNumber: Int = 0
    private var finalPublicNumber: Int = 0
    private var tryItSituationStrDM: String? = null
    private var variationDataStr: String? = null
    private var variationDataStrDM: String? = null
    private var reportChessControlBean: ChessControlBean? = null
    private var clickAreaSituation: String = ""
    private var setShowAreaBool = false
    private var setShowVariantBool = false
    private var prob: Double = 0.0
    private var saveSituation: String = ""
    private var fastBackMove: Boolean = false
    private var areaChessControlBean: ChessControlBean? = null
    private var areaEntity: AreaEntity? = null
    private var newDelta : Double = 0.0

    private fun addVariantSituation(clickVariantSituation: String): String {
        // Adds the board's variant situation after a comma only when b0_2.d is false for it.
        // Otherwise the argument is returned unchanged.
        return if (!b0_2.d(dataBinding.boardView.getVariantSituation())) clickVariantSituation + "," + dataBinding.boardView.getVariantSituation() else clickVariantSituation
    }

    // AI 落子逻辑
    private fun aiPlaceStone(placeCode: Int, prob: Double) {
        // -3 means the AI resigns, -1 means it passes, and any other code is a board point.
        when (placeCode) {
            // 认输
            -3 -> {
                val dialog = ChessGiveUpDialog()
                // The running count is passed to showDialog on every resignation offer.
                showDialogTimes += 1
                dialog.setImgRes("https://assets.example/img/AI_photo/20250210/elo_" + toRankBean?.aiLevel + "_resign.png")
                    .setLeftBtnClick {
                        dialog.dismiss()
                        // The AI resigned, so the other colour is recorded as winning by
                        // resignation.
                        showMyDialog(getString(R.string.游戏结束), if (aiColor == PlayUtil.AICOLOR_BLACK) "W+R" else "B+R")
                    }
                    .setRightBtnClick {
                        // Declining the resignation stores the current move count in resignCount
                        // and resumes play.
                        resignCount = dataBinding.boardView.getPlaceCount()
                        fastBackMove = false
                        rankPlay()
                        dialog.dismiss()
                    }.showDialog(showDialogTimes, supportFragmentManager)
            }
            // pass
            -1 -> {
                processClickPassMove(false)
                setToolsState(false)
            }

            else -> {
                dataBinding.boardView.resetMark()
                if (dataBinding.boardView.placeStone(this, placeCode.toString())) {
                    // Saved after every AI move so an interrupted game can be restored from
                    // RANK_SITUATION.
                    SharedPreferencesUtil.putStringSp(this@PlayRankActivity, "RANK_SITUATION", dataBinding.boardView.getSituation())
                    placeSituationStrDM = dataBinding.boardView.getSituation()
                    // A new move invalidates any earlier variation data.
                    variationDataStr = null
                    variationDataStrDM = null
                    setToolsState(false)
                    refreshHands(dataBinding.boardView.getCaptureCount(-1).toString(), dataBinding.boardView.getCaptureCount(1).toString(), dataBinding.boardView.getPlaceCount())
                    setGiveUpText(dataBinding.boardView.getPlaceCount())
                    // 形势判断在 120 手后可用
                    dataBinding.bottomView.setItemAlphaClickableById(R.id.iv_place_judge, dataBinding.boardView.getAllPlaceCount() >= 120)
                    dataBinding.bottomView.setBackgroundById(R.id.iv_place_judge, false)
                    // Undo needs at least one player move on the board. When the AI plays black it
                    // has already moved once, so the count must exceed 1; when the AI plays white
                    // it must exceed 0.
                    dataBinding.bottomView.setItemAlphaClickableById(R.id.iv_tool_back_move, (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < dataBinding.boardView.getPlaceCount())
                    this.prob = prob
                    setTime()
                    dataBinding.boardView.clearTools()
                    // Keeps the review cursor on the newest move, so stepping back starts from the
                    // current position.
                    resultPlaceCount = dataBinding.boardView.getPlaceCount()
                }
            }
        }
    }

    // 退出时：未改动认输状态则直接退出，否则按认输结算
    private fun backActivityLambda73(activity: PlayRankActivity) {
        val giveUpChessControlBean = activity.giveUpChessControlBean
        // An unchanged give-up state exits without a result and wipes the saved position. A
        // changed or null state counts as the player resigning.
        if (giveUpChessControlBean != null && !giveUpChessControlBean.change) {
            activity.releaseDialog()
            activity.clearPutTimeInfo()
            return
        }
        if (activity.aiColor == PlayUtil.AICOLOR_BLACK) {
            // With the AI on black, leaving mid-game scores B+R, a win for the AI.
            activity.showMyDialog(activity.getString(R.string.中途退出认输), "B+R")
        } else {
            activity.showMyDialog(activity.getString(R.string.中途退出认输), "W+R")
        }
        activity.dataBinding.boardView.clearTools()
    }

    // 退出时保存当前局面与计时信息
    private fun backActivityLambda74(activity: PlayRankActivity) {
        // This flag and the saved position mark the game as a rank game that can be resumed.
        SharedPreferencesUtil.putBoolean(activity, "SAVE_SITUATION_TYPE_IS_RANK", true)
        SharedPreferencesUtil.putStringSp(activity, "RANK_SITUATION", activity.dataBinding.boardView.getSituation())
        activity.putTimeInfo()
        MessageBus.post("PlayAiActivity", "EXIT_PLAY_AI", "s")
        // The caller receives result code 57 for a saved, unfinished game.
        activity.setResult(57)
        activity.releaseDialog()
    }

    private fun bottomBarClick(id: Int?) {
        //   ---------------- 底部功能 ★★★★★★★★★★★★★★★★★★★★★★★*/
        when (id) {
            // 重新开始
            R.id.iv_tool_again -> resetPlay()
            // 形势判断
            R.id.iv_place_judge -> {
                processClickJudge()
            }
            // 试下
            R.id.iv_tool_try_it -> {
                if (!dataBinding.boardView.isTrying()) {
                    startTryIt()
                } else {
                    closeTryIt()
                }
            }
            // 显示数字
            R.id.ic_area_num -> {
                processClickShowNumber()
            }
            // 变例
            R.id.ic_tool_branch -> {
                if(BaseUtils.loginInterceptor(this)){
                    processClickShowVariant()
                    // thisClickTool is set only after the login check passes.
                    thisClickTool = "VARIANT"
                }
            }
            // 分析
            R.id.iv_tool_to_analysis -> {
                if(BaseUtils.loginInterceptor(this)){
                    toAnalysisClick()
                }
            }
            // 报告
            R.id.iv_tool_rotating_area -> {
                if(BaseUtils.loginInterceptor(this)){
                    toReportClick()
                }
            }
            // 候选点
            R.id.iv_tool_rotating_options -> {
                if(BaseUtils.loginInterceptor(this)){
                    processClickShowOptions()
                    thisClickTool = "OPTIONS"
                }
            }
            // 虚点
            R.id.iv_tool_rotating_forecast -> {
                if(BaseUtils.loginInterceptor(this)){
                    processClickShowArea()
                    thisClickTool = "AREA"
                }
            }
            // 返回上一手
            R.id.iv_tool_back_move -> {
                // The place buttons are hidden even when the login check then stops the undo.
                hideBtnPlaceMode()
                if (BaseUtils.loginInterceptor(this)) {
                    requestBackMove()
                    thisClickTool = "BACK_MOVE_STR"
                }
            }
            // 认输
            R.id.iv_place_give_up -> {
                // Before 30 moves a different prompt is shown, but the confirm dialog opens in
                // both cases.
                if (dataBinding.boardView.getPlaceCount() < 30) {
                    dialogUtil.showDialogTwoButton(getString(R.string.停手数提示), getString(R.string.提示), getString(R.string.确认_bracket_end))
                } else {
                    dialogUtil.showDialogTwoButton(getString(R.string.输掉棋局), getString(R.string.提示), getString(R.string.取消_period))
                }
                showConfirmDialog()
            }
            // 停一手（确认后执行）
            R.id.iv_tool_pass_move -> {
                dialogUtil.setOnCancelClickListener{ bottomBarClickLambda50() }

                dialogUtil.setOnConfirmClickListener{ bottomBarClickLambda51(this) }
                dialogUtil.showClickTwoButton(getString(R.string.确定弃权_bracket_end), getString(R.string.提示), getString(R.string.退出_bracket_end))
            }
        }
    }

    // 轮到玩家落子时才停一手
    private fun bottomBarClickLambda51(activity: PlayRankActivity) {
        val aiColor = activity.aiColor
        // && binds tighter than ||, so this reads (AI black and odd count) or (AI white and even
        // count); both mean it is the player's turn. Otherwise confirming does nothing.
        if (aiColor == PlayUtil.AICOLOR_BLACK && BaseUtils.isOdd(activity.dataBinding.boardView.getPlaceCount()) ||
            activity.aiColor == PlayUtil.AICOLOR_WHITE && !BaseUtils.isOdd(activity.dataBinding.boardView.getPlaceCount())) {
            activity.hideBtnPlaceMode()
            activity.processClickPassMove(true)
        }
    }

    private fun buyTools(name: String, price: String, id: Int) {
        dialogUtil.showDialogBuyTools(name, getString(R.string.当前灵感豆可用) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), price)
        dialogUtil.setOnConfirmClickListener{ buyToolsLambda46(id, this) }
        dialogUtil.setOnRechargeClickListener{ buyToolsLambda47(this) }
    }

    private fun buyToolsLambda46(id: Int, activity: PlayRankActivity) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = id
        map["username"] = activity.userName
        val viewModel: CommonViewModel? = activity.viewModel
        // Nothing is requested when viewModel is null.
        viewModel?.requestBuyTools(activity, map)
    }

    private fun buyToolsLambda47(activity: PlayRankActivity) {
        activity.startActivity(Intent(activity, RechargeActivity::class.java))
    }

    private fun clearPutTimeInfo() {
        // Both keys are set to empty strings, not removed.
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION_INTENT", "")
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION", "")
    }

    private fun clickForKifuDataChange(resultPlaceCount: Int) {
        // 1、点击数字更改当前序号
        if (-1 != resultPlaceCount) {
            val placeSituationStrDM = this.placeSituationStrDM
            if (placeSituationStrDM != null) {
                // 2、将过去棋谱转成数组
                var s2 :String?= null
                var s1 :String?= null
                val sArray: Array<String> = placeSituationStrDM.split(",").toTypedArray()
                // 3、根据点击的下标做区间分割
                for (i in sArray.indices) {
                    // Entries before the clicked index go to s1, the rest to s2. With
                    // resultPlaceCount 2 and four moves, the last two fall into s2.
                    if (resultPlaceCount > i) {
                        s1 = PlayUtil.getStr(s1, sArray[i])
                    } else {
                        s2 = PlayUtil.getStr(s2, sArray[i])
                    }
                }
                // 4、更新复盘列表
                if (null != s2) {
                    // Several remaining moves replace reviewList in reverse order, so the latest
                    // move comes first. A single move is appended without clearing.
                    if (s2.contains(",")) {
                        val list :ArrayList<String> = ArrayList(s2.split(","))
                        this.reviewList?.clear()
                        for (j in list.indices.reversed()) {
                            this.reviewList?.add(list[j])
                        }
                    } else {
                        this.reviewList?.add(s2)
                    }
                }
            }
        }

    }


    private fun clickForOne(forward: Boolean) {
        // A shown variant takes priority over try-it mode, and try-it mode over normal review.
        if (dataBinding.boardView.isShowVariant()) {
            VoiceUtil.setSoundSource(this@PlayRankActivity, R.raw.great)
            if (forward)showBranchClickAdd() else showBranchClickReduce()
        } else if (dataBinding.boardView.isTrying()) {
            if (forward) tryItSlideAdd() else tryItSlideReduce()
        } else {
            // Steps one move and clamps to 0..getPlaceCount(), so repeated clicks at either end
            // stay in range.
            this.resultPlaceCount = if (forward) ++resultPlaceCount else --resultPlaceCount
            if(this.resultPlaceCount < 0){
                this.resultPlaceCount = 0
            }
            if(this.resultPlaceCount > dataBinding.boardView.getPlaceCount()){
                this.resultPlaceCount = dataBinding.boardView.getPlaceCount()
            }
            processClickReview(this.resultPlaceCount, forward)
            clickForKifuDataChange(this.resultPlaceCount)
        }
    }


}
