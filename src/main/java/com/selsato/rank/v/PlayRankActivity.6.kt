package com.selsato.rank.v

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.b0_2
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.selsato_enum.GameState
import com.selsato.mobile.R
import com.selsato.mobile.base.BaseActivity
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.DateFormatUtil
import com.selsato.mobile.utils.NumberFormatUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel
import com.trello.rxlifecycle4.android.ActivityEvent

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener, ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {

    private var giveUpChessControlBean: ChessControlBean? = null
    private var areaChessControlBean: ChessControlBean? = null
    private var thisClickTool: String = ""
    private var clickAreaSituation: String = ""
    private var fastBackMove: Boolean = false
    private var variantStr: String? = null
    private var reduceList: ArrayList<String>? = null
    private var owner: List<String>? = null
    private var tryItSituationStr: String? = null
    private var tryItSituationStrDM: String? = null
    private var aiColor: Int = 0
    private lateinit var tryItReviewList: ArrayList<String>
    private var setShowVariantBool: Boolean = false
    private var isGradingPlay = false
    private var variationDataStr: String? = null
    private var variationDataStrDM: String? = null
    private var choiceTimeState: ToRankBean.ChoiceTimeDetail? = null
    private var choiceMinuteInt: Int = 0
    private var choiceSecondInt: Long = 0
    private var gameResult: String = ""
    private var gameOver: Boolean = false
    private var finalBlackNumber = 0
    private var finalWhiteNumber = 0
    private var finalPublicNumber = 0

    private fun resetPlay() {
        exchangeFirst()
        setTitle(getString(if (isGradingPlay) R.string.tv_playing_grading else R.string.tv_play_rank) + " " + getString(R.string.tv_rules))
        viewModel?.loadUserTools(getUserName())
        BaseActivity.trackEvent(this@PlayRankActivity, "RankPlayBegin")
        dataBinding.boardView.resetBoard()

        gameOver = false
        fastBackMove = false

        initBoardView()
        initTopBar()
        startTimer()
        startCasualPlay()
        gameResult = ""
        setAreaBtnState(gameResult, dataBinding.boardView.placeCount, false)
        dataBinding.topView.setGameState(GameState.GAME_PLAYING, gameResult)
        dataBinding.bottomView.setGameState(GameState.GAME_PLAYING)
        dataBinding.newMatch.visibility = View.GONE
        // With the AI as white this needs at least one move on the board; otherwise it needs at
        // least two.
        dataBinding.bottomView.setItemAlphaClickableById(2131231196, (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < dataBinding.boardView.placeCount)
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this@PlayRankActivity, if (isBlack) R.mipmap.hint_blackhands else R.mipmap.hint_whitehands))
        dataBinding.gxyProgress.visibility = View.GONE
        dataBinding.boardView.clearTools()
        dataBinding.topView.setHandsNum(getString(R.string.tv_playNum) + dataBinding.boardView.placeCount + getString(R.string.tv_playHand))
        dataBinding.chessAreaResultView.visibility = View.GONE
    }

    /**
     * 根据对局结果设置算地按钮状态
     */
    private fun setAreaBtnState(gameResult: String?, placeCount: Int, yes: Boolean) {
        gameResult?.let {
            //不能算地情况
            if ((!it.contains("B+") && !it.contains("W+"))
                || !NumberFormatUtil.HasDigit(it) || placeCount != dataBinding.boardView.placeCount
            ) {
                if (dataBinding.boardView.isShowJudge) {
                    dataBinding.bottomView.setBackgroundById(2131231201, false)
                }
                areaChessControlBean = ChessControlBean(2131231195, R.drawable.btn_press_area, getString(R.string.tv_area_situation_restore), userToolsEntity.area, 1f, yes, true, false)
                dataBinding.bottomView.changeItemState(2131231201, areaChessControlBean!!)
            } else {//能算地情况
                if (dataBinding.boardView.isShowArea) {
                    dataBinding.bottomView.setBackgroundById(2131231195, false)
                }
                // Equivalent to yes != isBlack. The white icon is used exactly when those two
                // differ, so the colour flips when yes is true.
                val areaSrc = if (if (yes) !isBlack else isBlack) R.drawable.btn_area_white else R.drawable.btn_area_black
                areaChessControlBean = ChessControlBean(2131231201, areaSrc, getString(R.string.tv_score_rule), -1, 1f, yes, true, true)
                dataBinding.bottomView.changeItemState(2131231195, areaChessControlBean!!)
            }
        }
    }

    /**
     * 显示变化图时禁用对应按钮,否则处理现形状态
     */
    private fun setBtnStateForPassAndShowHands() {
        if (dataBinding.boardView.isShowVariant) {
            dataBinding.bottomView.setItemAlphaClickableById(2131231207, false)
        } else {
            sureClickForShowHands()
            dataBinding.bottomView.setItemAlphaClickableById(2131231203, true)
        }
    }

    /**
     * 根据下子数切换终局,投子显示
     */
    private fun setGiveUpText(placeCount: Int) {
        // Below 30 moves the button resigns. From 30 on it ends the game and its last flag becomes
        // true.
        giveUpChessControlBean = ChessControlBean(2131231200, PlayUtil.getResFromPlaceCount(placeCount, isBlack), getString(if (placeCount < 30) R.string.bt_giveup else R.string.confirm_end_game_game), 0, 0f, false, false, placeCount >= 30)
        dataBinding.bottomView.changeItemState(2131231200, giveUpChessControlBean!!)
    }

    /**
     * 设置形式判断
     */
    private fun setJudgeResult(showJudge: Boolean) {
        val strs = owner?.toTypedArray()
        // Nothing changes when owner is null. Otherwise the flag is set either way, but the
        // judgement is drawn (with "chinese" rules) only when showJudge is true.
        strs?.let {
            if (showJudge) dataBinding.boardView.processShowJudge(it, "chinese")
            dataBinding.boardView.isShowJudge1 = showJudge
        }
    }


    private fun setProgressBtnStateForTryIt() {
        when {
            tryItSituationStr == null || tryItSituationStrDM == null -> dataBinding.gxyProgress.setLeftRightClickable(false, false)
            else -> {
                val currentLength = BaseUtils.getSituationStrLength(tryItSituationStrDM)
                val maxLength = BaseUtils.getSituationStrLength(tryItSituationStr)
                when {
                    // Equal lengths means the review sits at the newest move, so only back is
                    // allowed, or nothing when empty. When current is longer, forward is allowed
                    // and back only if max is nonzero. Shorter lengths leave the buttons
                    // unchanged.
                    currentLength == maxLength -> when (currentLength) {
                        0 -> dataBinding.gxyProgress.setAllClickable(false)
                        else -> dataBinding.gxyProgress.setLeftRightClickable(true, false)
                    }
                    currentLength > maxLength -> dataBinding.gxyProgress.setLeftRightClickable(maxLength != 0, true)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressNumberForVariant(curLength: Int) {
        if (!dataBinding.boardView.isShowVariant) {
            return
        }
        // At one move or fewer only forward works. When the length matches the comma count of
        // variationDataStrDM only back works. Otherwise both work.
        if (curLength <= 1) {
            dataBinding.gxyProgress.setLeftRightClickable(false, true)
        } else if (variationDataStrDM?.split(",")?.size == curLength) {
            dataBinding.gxyProgress.setLeftRightClickable(true, false)
        } else {
            dataBinding.gxyProgress.setLeftRightClickable(true, true)
        }
    }


    private fun setTime() {
        // After the game ends the clock is only stopped, never restarted here.
        if (gameOver) {
            dataBinding.topView.stopTimer()
            return
        }
        // Each call toggles the clock. With a main time, for example 10 minutes, the first timer
        // starts at 600 seconds. Later calls pause and resume it.
        choiceTimeState.let { choiceTimeState ->
            choiceTimeState?.let { time ->
                when {
                    choiceMinuteInt != 0 -> dataBinding.topView.apply {
                        when (firstTimer) {
                            null -> initFirstTimer(choiceMinuteInt * 60, time.choiceSecond, time.choiceFrequency, aiColor, this@PlayRankActivity)
                            else -> if (firstTimerIsStart()) {
                                firstTimerPause()
                            } else {
                                firstTimerResume()
                            }
                        }
                    }
                    else -> {
                        when (dataBinding.topView.secondTimer) {
                            // Without main time this starts the first timer with 0 seconds. Later
                            // calls stop the second timer and reset the AI side's display to
                            // choiceSecondInt, or start it again.
                            null -> dataBinding.topView.initFirstTimer(choiceMinuteInt * 60, time.choiceSecond, time.choiceFrequency, aiColor, this@PlayRankActivity)
                            else -> {
                                if (dataBinding.topView.secondTimerIsStart()) {
                                    dataBinding.topView.secondTimerStop()
                                    val timeStr = DateFormatUtil.generateTimeOne(choiceSecondInt)
                                    when (aiColor) {
                                        PlayUtil.AICOLOR_BLACK -> dataBinding.topView.rightCutDownTime = timeStr
                                        else -> dataBinding.topView.leftCutDownTime = timeStr
                                    }
                                } else {
                                    dataBinding.topView.secondTimerStart()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setToolsEffect() {
        when (thisClickTool) {
            "OPTIONS" -> {
                dataBinding.boardView.isShowOptions1 = true
                requestShowOptions()
            }
            "AREA" -> {
                dataBinding.boardView.isShowArea1 = true
                requestShowArea()
            }
            "BACK_MOVE_STR" -> requestBackMove()
            "VARIANT" -> {
                dataBinding.boardView.isShowVariant1 = true
                requestShowVariant()
                setShowVariantBool = true
            }
        }
    }

    /**
     * 设置工具栏按钮是否可点击
     */
    private fun setToolsState(yes: Boolean) {
        // Each item's clickable flag is the inverse of yes.
        dataBinding.bottomView.setItemAlphaClickableById(
            ChessControlBean(2131231202, 0, null, 0, 0f, false, !yes, false),
            ChessControlBean(2131231209, 0, null, 0, 0f, false, !yes, false),
            ChessControlBean(2131231203, 0, null, 0, 0f, false, !yes, false)
        )
    }


    private fun setTryItSituationStr(tryItSituationStrOne: String?) {
        // Moves are collected only while the board is in try mode. They are joined with commas
        // into tryItSituationStr.
        if (!dataBinding.boardView.isTrying) return
        if (b0_2.d(tryItSituationStr)) {
            tryItSituationStr = tryItSituationStrOne
        } else if (!b0_2.d(tryItSituationStrOne)) {
            tryItSituationStr += ",$tryItSituationStrOne"
        }
        // Resets the review cursor to the newest move and drops stale review entries.
        tryItSituationStrDM = tryItSituationStr
        tryItReviewList.clear()
        setProgressBtnStateForTryIt()
    }


    private fun showArea(areaEntity: AreaEntity?) {
        VoiceUtil.setSoundSource(this@PlayRankActivity, R.raw.numi_akita)
        areaEntity?.let {
            // Without data the panel stays hidden, although the sound has already played.
            val areaData = it.data ?: return
            val area: List<Double>? = areaData.area
            dataBinding.chessAreaResultView.visibility = View.VISIBLE
            // The parity of the move count in clickAreaSituation decides how the result is shown.
            dataBinding.chessAreaResultView.setAreaEffect(areaData, BaseUtils.isOdd(BaseUtils.getSituationStrLength(clickAreaSituation)))
            area?.let { area ->
                dataBinding.boardView.processShowArea(area, BaseUtils.getSituationStrLength(clickAreaSituation))
            }
            dataBinding.bottomView.setBackgroundById(2131231195, true)
        }
    }


    private fun showBranchClickAdd() {
        reduceList?.let {
            // Pops the most recently removed move back onto the variation, undoing
            // showBranchClickReduce: "ab" plus a stored "cd" gives "ab,cd". reduceList must not be
            // empty here.
            variationDataStr += "," + it[it.size - 1]
            variantStr = variationDataStr
            it.removeAt(it.size - 1)
        }
        variationDataStr?.let {
            dataBinding.boardView.removeVariantStones()
            dataBinding.boardView.processShowVariant(it)
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(it))
        }
        if (dataBinding.boardView.isShowArea) {
            dataBinding.bottomView.setBackgroundById(2131231195, false)
        }
    }

    private fun showBranchClickReduce() {
        variationDataStr?.let {
            // split("") 的结果以空串开头, 下标 i 对应字符串中第 i - 1 个字符
            for (i in it.split("").toTypedArray().indices.reversed()) {
                if ("," == it.split("").toTypedArray()[i]) {
                    reduceList?.add(it.substring(i))
                    variationDataStr = it.substring(0, i - 1)
                    variantStr = it.substring(0, i - 1)
                    break
                }
            }
        }
        variationDataStr?.let {
            dataBinding.boardView.removeVariantStones()
            dataBinding.boardView.processShowVariant(variationDataStr)
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr))
            if (dataBinding.boardView.isShowArea) {
                dataBinding.bottomView.setBackgroundById(2131231195, false)
                return
            }
        }

    }

    /**
     * 对弈结束，显示对弈结果
     * @param gameResultStr 如 B+R
     */
    private fun showMyDialog(result: String, gameResultStr: String) {
        BaseActivity.trackEvent(this@PlayRankActivity, "RankPlayEnd")
        hideBtnPlaceMode()
        gameResult = gameResultStr
        getHandler().scheduleTimeoutUntilEvent(
            this@PlayRankActivity,
            ActivityEvent.DESTROY,
            49,
            if (result.contains(getString(R.string.resign_tip))) 0L else 500L
        ) {
            VoiceUtil.setSoundSource(this@PlayRankActivity, if (result == getString(R.string.game_end_result)) R.raw.ai_single_play_end else R.raw.endthegame)
        }
        showResultLayout(gameResult)

        // Only games of 30 or more moves are passed to onGames.
        if (dataBinding.boardView.placeCount >= 30) {
            onGames(gameResult)
        }
        // The count panel and its neutral-point line stay hidden when finalPublicNumber is 0.
        dataBinding.chessGameResultView.visibility = if (finalPublicNumber == 0) View.GONE else View.VISIBLE
        dataBinding.chessGameResultView.setPublicVisible(if (finalPublicNumber == 0) View.GONE else View.VISIBLE)
        dataBinding.chessGameResultView.setBlackText(getString(R.string.black_arena) + finalBlackNumber + getString(R.string.board))
        dataBinding.chessGameResultView.setWhiteText(getString(R.string.white_arena) + finalWhiteNumber + getString(R.string.board))
        dataBinding.chessGameResultView.setPublicText(getString(R.string.public_dame) + finalPublicNumber + getString(R.string.board))
    }


    private fun showOptions(options: OptionsEntity?) {
        val optionsStr = BaseUtils.getOptions(options)
        VoiceUtil.setSoundSource(this@PlayRankActivity, R.raw.numi_nikame)
        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(2131231202, 0, null, 0, 0f, true, false, false),
            ChessControlBean(2131231195, 0, null, 0, 0f, false, false, false),
            ChessControlBean(2131231209, 0, null, 0, 0f, false, false, false)
        )
        // Clears any variation so options do not display on top of one.
        variantStr = ""
        dataBinding.bottomView.setItemAlphaClickableById(
            ChessControlBean(2131231207, 0, null, 0, 0f, false, true, false),
            ChessControlBean(2131231201, 0, null, 0, 0f, false, dataBinding.boardView.getAllPlaceCount() >= 120, false)
        )
        optionsStr?.let {
            val str = it.split(",").toTypedArray()
            dataBinding.boardView.processShowOptions(str)
        }
    }

    companion object {
        private fun showConfirmDialogResult(activity: PlayRankActivity) {
            // Under 30 moves the confirm only closes the dialog and clears time info. From 30 on
            // the AI's colour is recorded as winning by resignation: "B+R" when the AI is black.
            if (activity.dataBinding.boardView.placeCount < 30) {
                activity.releaseDialog()
                activity.clearPutTimeInfo()
            } else {
                val title = activity.getString(R.string.several_types_resign)
                activity.showMyDialog(title, if (activity.aiColor == PlayUtil.AICOLOR_BLACK) "B+R" else "W+R")
                activity.dataBinding.boardView.clearTools()

            }
        }
    }
}
