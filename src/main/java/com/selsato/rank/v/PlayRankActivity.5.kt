package com.selsato.rank.v

import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.common_interface.m.entity.VariantEntity
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.AlgorithmUtil
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTipsView
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel
import com.google.gson.Gson
import com.trello.rxlifecycle4.android.ActivityEvent

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener,
    ChessTopView.FirstTimerListener,
    ChessTopView.SecondTimerListener {
    private var toRankBean: ToRankBean? = null

    private var setShowVariantBool = false
    private var setShowAreaBool = false

    //前进后退相关数值
    private var fastBackMove = false//当前是不是快速后退
    private var resultPlaceCount = 0//后退的位置
    private var placeSituationStrDM: String? = null
    private var variationDataStr: String? = null
    private var variationDataStrDM: String? = null

    private var clickAreaSituation = ""
    private var clickOptionsSituation = ""
    private var clickVariantSituation = ""
    private var judgeForPass = false
    private var gameResult = ""
    private var showDialogTimes = 0

    //是否已经结束
    private var gameOver = false

    /**
     * -1 until a count is recorded; rankPlay compares the move count against it.
     */
    private var resignCount = -1

    //正在下的时候逻辑timer信息
    private var choiceMinuteInt = 0

    //AI速度
    private var prob = 0.0

    //AI颜色
    private var aiColor = 0

    //数子等点击判断时的一些结果
    private var areaEntity: AreaEntity? = null
    private var optionsEntity: OptionsEntity? = null
    private var variantEntity: VariantEntity? = null

    private fun processClickBackMove() {
        hideBtnStyle()
        // The first back after a move or pass undoes one move. Later backs undo two, until
        // processClickPassMove clears fastBackMove.
        dataBinding.boardView.backMove(if (fastBackMove) 2 else 1)
        if (!fastBackMove) {
            // With the AI on white this becomes clickable from one move on the board, otherwise
            // from two.
            dataBinding.bottomView.setItemAlphaClickableById(
                2131231196,
                (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < dataBinding.boardView.placeCount
            )
            setTime()
        }
        dataBinding.boardView.setShowDraft1(false)
        variationDataStr = null
        variationDataStrDM = null
        dataBinding.boardView.clearTools()
        refreshHands(
            dataBinding.boardView.getCaptureCount(-1).toString(),
            dataBinding.boardView.getCaptureCount(1).toString(),
            dataBinding.boardView.placeCount
        )
        // This item is clickable only once 120 moves have been played in total.
        dataBinding.bottomView.setItemAlphaClickableById(
            2131231201,
            dataBinding.boardView.allPlaceCount >= 120
        )
        setGiveUpText(dataBinding.boardView.placeCount)
        fastBackMove = true
        resultPlaceCount = dataBinding.boardView.placeCount
    }

    private fun processClickJudge() {
        // Pressing judge while it shows just clears the highlight. Once the game is over the
        // stored result is shown without a new request.
        if (!dataBinding.boardView.isShowJudge) {
            if (gameOver) {
                dataBinding.bottomView.setBackgroundById(2131231201, true)
                setJudgeResult(true)
                dataBinding.chessGameResultView.visibility = View.VISIBLE
                hideBtnPlaceMode()
                dataBinding.boardView.updateAllShow()
            } else requestJudge(true)

        } else dataBinding.bottomView.setBackgroundById(2131231201, false)
        dataBinding.chessAreaResultView.visibility = View.GONE
        dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
        dataBinding.boardView.setShowDraft1(false)
        dataBinding.boardView.showVariant1 = false
        dataBinding.boardView.showNumber1 = false
        dataBinding.boardView.showOptions1 = false
        dataBinding.boardView.showArea1 = false
        dataBinding.boardView.updateAllShow()
    }

    private fun processClickPassMove(aiPlayNext: Boolean) {
        // A second pass in a row ends the game through the judge
        if (PlayUtil.lastIsPass(dataBinding.boardView.allSituation)) {
            judgeForPass = true
            requestJudge(false)
        } else {
            hideBtnStyle()
            // If passMove returns false, the board state is left alone, but the overlays below are
            // still hidden and the time reset.
            if (dataBinding.boardView.passMove(true)) {
                dataBinding.bottomView.setBackgroundById(2131231203, false)
                setToolsState(true)
                if (!dataBinding.boardView.isTrying) {
                    placeSituationStrDM = dataBinding.boardView.situation
                } else {
                    setTryItSituationStr("pass")
                }
                variationDataStr = null
                variationDataStrDM = null
                fastBackMove = false
                // The AI is asked to move only when the move count does not end the game and the
                // caller wants the AI to reply.
                if (!isGameOverStartJudge(dataBinding.boardView.placeCount) && aiPlayNext) {
                    rankPlay()
                }
            }
            dataBinding.chessGameResultView.visibility = View.GONE
            dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
            dataBinding.boardView.setShowDraft1(false)
            dataBinding.boardView.showArea1 = false
            dataBinding.boardView.showOptions1 = false
            dataBinding.boardView.showVariant1 = false
            dataBinding.boardView.showJudge1 = false
            dataBinding.boardView.updateAllShow()
            setTime()
        }
    }

    private fun processClickReview(index: Int, whetherFaster: Boolean) {
        dataBinding.gxyProgress.setCurrentIndex(index)
        setAreaBtnState(gameResult, index, false)
        VoiceUtil.setSoundSource(
            this,
            if (whetherFaster) 2131689497 else 2131689479
        )
        variationDataStr = null
        variationDataStrDM = null
        dataBinding.boardView.showReviewStones(index, true)
        dataBinding.boardView.clearTools()
        setProgressBtnState()
        //前进后退看手用的
        setShowVariantBool = false
        hideBtnPlaceMode()
        setBtnStateForPassAndShowHands()
    }

    private fun processClickShowArea() {
        // Records whether variant was off when area was toggled, for processClickShowVariant.
        setShowAreaBool = !dataBinding.boardView.isShowVariant
        if (!dataBinding.boardView.isShowArea) {
            val currentAllSituation =
                addVariantSituation(PlayUtil.getCurrentAllSituation(dataBinding.boardView))
            // Cached areaEntity is reused only when the situation, including any variant moves, is
            // unchanged. Otherwise a new request is made with that situation as the key.
            if (clickAreaSituation == currentAllSituation && !ObjectUtils.isEmpty(areaEntity)
            ) showArea(areaEntity)
            else {
                clickAreaSituation = currentAllSituation
                requestShowArea()
            }
            dataBinding.boardView.showArea1 = true
        } else dataBinding.bottomView.setBackgroundById(2131231195, false)
        dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
        dataBinding.chessGameResultView.visibility = View.GONE
        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(
                2131231202,
                0,
                null,
                0,
                0f,
                false
            ),
            ChessControlBean(2131231201, 0, null, 0, 0f, false)
        )
        hideBtnPlaceMode()
    }

    private fun processClickShowNumber() {
        dataBinding.boardView.setShowNumberState()
        hideBtnPlaceMode()
    }

    private fun processClickShowOptions() {
        if (!dataBinding.boardView.isShowOptions) {
            val currentAllSituation = PlayUtil.getCurrentAllSituation(dataBinding.boardView)
            // Unlike area, the options cache key leaves out variant moves.
            if (clickOptionsSituation == currentAllSituation && !ObjectUtils.isEmpty(optionsEntity)
            ) showOptions(optionsEntity)
            else {
                clickOptionsSituation = currentAllSituation
                requestShowOptions()
            }
            dataBinding.boardView.showOptions1 = true
        } else dataBinding.bottomView.setBackgroundById(
            2131231202,
            false
        )
        dataBinding.chessAreaResultView.visibility = View.GONE
        dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
        dataBinding.chessGameResultView.visibility = View.GONE
        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(2131231195, 0, null, 0, 0f, false),
            ChessControlBean(2131231209, 0, null, 0, 0f, false),
            ChessControlBean(2131231201, 0, null, 0, 0f, false)
        )
        dataBinding.boardView.updateAllShow()
        hideBtnPlaceMode()
    }

    private fun processClickShowVariant() {
        // When area and variant are both shown, variant stays on only if it was already on when
        // area was opened (setShowAreaBool false).
        if (!dataBinding.boardView.isShowArea && dataBinding.boardView.isShowVariant) {
            dataBinding.boardView.showVariant1 = setShowVariantBool
        }
        else if (dataBinding.boardView.isShowArea && dataBinding.boardView.isShowVariant) {
            dataBinding.boardView.showVariant1 = !setShowAreaBool
        }

        // isShowVariant is read again here, after the assignments above.
        if (!dataBinding.boardView.isShowVariant) {
            val currentAllSituation = PlayUtil.getCurrentAllSituation(dataBinding.boardView)
            if (clickVariantSituation == currentAllSituation && !ObjectUtils.isEmpty(variantEntity)) {
                // Other actions null variationDataStr, so a cached variant result restores it from
                // the DM copy.
                variationDataStr = variationDataStrDM
                showVariant(variantEntity)
            } else {
                clickVariantSituation = currentAllSituation
                requestShowVariant()
            }
            dataBinding.boardView.showVariant1 = true
            dataBinding.boardView.stoneMark1 = 0
            dataBinding.boardView.showNumber1 = false
            dataBinding.boardView.updateAllShow()
            setShowVariantBool = true
        } else dataBinding.bottomView.setBackgroundById(
            2131231209,
            false
        )
        dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
        dataBinding.chessGameResultView.visibility = View.GONE
        hideBtnPlaceMode()
    }

    private fun progressStateChanged(resultPlaceCount: Int) {
        this.resultPlaceCount = resultPlaceCount
        dataBinding.boardView.showReviewStones(resultPlaceCount, false)

        dataBinding.topView.setTiZi(
            dataBinding.boardView.getCaptureCount(-1).toString(),
            dataBinding.boardView.getCaptureCount(1).toString()
        )

        // When placeCount is 0 the first branch wins. Position 0 and the last move each disable
        // one navigation direction.
        when (resultPlaceCount) {
            0 -> dataBinding.gxyProgress.setNavigationEnabled(false, true)
            dataBinding.boardView.placeCount -> dataBinding.gxyProgress.setNavigationEnabled(true, false)
            else -> dataBinding.gxyProgress.setNavigationEnabled(true, true)
        }
    }

    private fun putTimeInfo() {
        val firstTimer = dataBinding.topView.firstTimer
        if (choiceMinuteInt != 0 && firstTimer != null) {
            // Remaining time is floored to whole minutes, so 150000 ms is stored as "2".
            val minutes = firstTimer.getRemainingMillis() / 1000 / 60
            toRankBean?.isChoiceTime?.choiceMinute = minutes.toString()
        } else {
            // Without a chosen time, the initial minutes and remaining frequency are stored
            // instead.
            toRankBean?.isChoiceTime?.choiceMinute = choiceMinuteInt.toString()
            toRankBean?.isChoiceTime?.choiceFrequency =
                dataBinding.topView.remainFrequencyInt.toString()
        }
        // A null toRankBean is written as the JSON text "null".
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION_INTENT", Gson().toJson(toRankBean))
    }

    private fun rankPlay() {
        getHandler().sendDelayed(
            this, ActivityEvent.DESTROY, 60,
            AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(this, "AI_SPEED_PROGRESS", 6))
        ) { _ ->
            val map = HashMap<String, Any?>()
            // The moves are read when the delayed block runs, not when it is scheduled, so moves
            // made during the delay are included.
            map["moves"] = PlayUtil.getCurrentAllSituation(dataBinding.boardView)
            // The AI plays black with leftLevel and white with rightLevel.
            map["level"] =
                if (aiColor == PlayUtil.AICOLOR_BLACK) getChessInfoBean().leftLevel
                else getChessInfoBean().rightLevel
            // Board size, komi and rule must match those sent by requestJudge and the show
            // requests.
            map["board_size"] = "19"
            map["org"] = "example_android"
            map["context_name"] = "ai_game_player"
            map["rule"] = "chinese"
            map["komi"] = "7.5"
            // The resign value depends on how often the resign dialog was shown and how far the game went
            if (resignCount != -1) {
                when (showDialogTimes) {
                    1 -> {
                        if (dataBinding.boardView.placeCount - resignCount > 50
                            && dataBinding.boardView.placeCount > 180
                        ) map["resign"] = "6"
                        else map["resign"] = "0"
                    }
                    2 -> {
                        if (dataBinding.boardView.placeCount - resignCount > 50
                            && dataBinding.boardView.placeCount > 240
                        ) map["resign"] = "6"
                        else map["resign"] = "0"
                    }
                    3 -> map["resign"] = "0"
                }
            } else {
                map["resign"] = "6"
            }
            viewModel?.requestRankPlay(this, map)
        }
    }

    private fun refreshHands(firstCaptures: String, secondCaptures: String, hands: Int) {
        dataBinding.topView.setTiZi(firstCaptures, secondCaptures)
        dataBinding.topView.setHandsNum(getString(2131755529) + hands + getString(2131755847))
    }

    private fun releaseDialog() {
        // The dialog is dismissed before finish so it does not outlive the activity window.
        getDialogUtil().dismiss()
        finish()
    }

    private fun requestBackMove() {
        val map = HashMap<String, Any?>()
        map["username"] = getUserName()
        map["context_name"] = "ai_game_player"
        viewModel?.requestBackMove(this, map)
    }

    private fun requestJudge(showResult: Boolean) {
        viewModel?.requestJudge(
            this,
            BaseUtils.getJudgeMapParameter(
                PlayUtil.getCurrentAllSituation(dataBinding.boardView),
                19, "7.5", "chinese"
            ),
            showResult
        )
    }

    private fun requestShowArea() {
        // This uses clickAreaSituation, the same string used as the cache key, so a later response
        // matches the click that started it.
        viewModel?.requestArea(
            this,
            BaseUtils.getAreaMapParameter(clickAreaSituation, 19, "7.5", "chinese", "ai_game_player")
        )
    }

    private fun requestShowOptions() {
        viewModel?.requestOptions(
            this,
            BaseUtils.getOptionsMapParameter(clickOptionsSituation, 19, "7.5", "chinese", "ai_game_player")
        )
    }

    private fun requestShowVariant() {
        viewModel?.requestVariant(
            this,
            BaseUtils.getVariantMapParameter(clickVariantSituation, 19, "7.5", "chinese", "ai_game_player")
        )
    }
}
