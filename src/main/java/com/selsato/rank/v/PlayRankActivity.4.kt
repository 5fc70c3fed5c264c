package com.selsato.rank.v

import android.view.View
import com.selsato.common_interface.m.entity.JudgeEntity
import com.selsato.mobile.custom.board.StoneCoord
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTipsView
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel
import com.trello.rxlifecycle4.android.ActivityEvent
import dateformat.DateFormatUtil2
import go.logic.KifuStringBuilder
import java.util.Date
import java.util.HashMap

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener,
    ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {

    private var newWinner = ""
    private var newDelta = 0.0
    private var fastBackMove = false
    private var aiColor = 0
    private var dropOffSuccess = false
    private var gameOver = false
    private var variationDataStr: String? = null

    private var placeSituationStrDM: String? = null
    private var variationDataStrDM: String? = null
    private var resultPlaceCount = 0

    private var isGradingPlay: Boolean = false
    private var reviewList: ArrayList<String>? = null
    private var owner: List<String>? = null
    private var judgeForPass: Boolean = false
    private var finalBlackNumber = 0
    private var finalWhiteNumber = 0
    private var finalPublicNumber = 0


    private fun isSetVisibility() {
        if (1 == getPlaceModel()) {
            dataBinding.apply {
                chessPlaceModelView.visibility = View.VISIBLE
                bottomView.visibility = View.GONE
                newMatch.visibility = View.GONE
                gxyProgress.visibility = View.GONE
            }
        }
    }

    /**
     * The three totals are reset on every call, even when belong is null, so they only ever
     * reflect the latest judge result. A null data throws here.
     */
    private fun judgeSuccess(data: JudgeEntity.DataBean?, isCheckJudge: Boolean) {
        finalBlackNumber = 0
        finalWhiteNumber = 0
        finalPublicNumber = 0

        val belong = data!!.belong

        if (belong != null) {
            // Splitting on an empty string yields every single character plus empty entries at the
            // ends. Those empties and backslashes are skipped, so owner holds one letter per
            // point.
            val strings = belong.split("").toTypedArray()
            newWinner = data.winner.toString()

            // The value kept is half the reported delta, e.g. 15.0 becomes 7.5.
            newDelta = data.delta / 2

            owner = ArrayList()

            for (string in strings) {
                if ("\\" == string || "" == string) continue

                (owner as ArrayList<String>).add(string)
            }

            val numbers1 = (owner as ArrayList<String>).size
            for (i in 0 until numbers1) {

                dataBinding.bottomView.setItemAlphaClickableById(2131231207, true)
                dataBinding.bottomView.setBackgroundById(
                    ChessControlBean(2131231209, isSelected = false),
                    ChessControlBean(2131231195, isSelected = false),
                    ChessControlBean(2131231202, isSelected = false)
                )

                // One "U" point ends the method at once. Counting stops, and neither the dialog
                // nor startJudge below is reached.
                if ("U" == (owner as ArrayList<String>)[i]) {
                    if (isCheckJudge) {
                        dataBinding.bottomView.setBackgroundById(
                            2131231201,
                            true
                        )
                        setJudgeResult(true)
                        dataBinding.chessTipsView.setVisible(
                            View.VISIBLE,
                            ChessTipsView.TipsType.NOT_OVER_TIPS
                        )
                    } else {

                        // This path applies only when the judge was triggered by a pass. It undoes
                        // one move and restores the timers before play continues.
                        if (judgeForPass) {
                            judgeForPass = false
                            dataBinding.boardView.backMove(1)
                            VoiceUtil.setSoundSource(this, 2131689479)
                            dataBinding.bottomView.setBackgroundById(
                                ChessControlBean(2131231195, isSelected = false),
                                ChessControlBean(2131231209, isSelected = false),
                                ChessControlBean(2131231202, isSelected = false)
                            )
                            setTime()
                        }

                        rankPlay()
                    }
                    return
                }

                if ("B" == (owner as ArrayList<String>)[i]) finalBlackNumber++
                else if ("W" == (owner as ArrayList<String>)[i]) finalWhiteNumber++
                else if ("E" == (owner as ArrayList<String>)[i]) finalPublicNumber++
            }

            // A manual request confirms with the player first, and cancelling just continues play.
            // A check or pass-triggered judge starts judging directly.
            if (!isCheckJudge && !judgeForPass) {
                dataBinding.topView.pauseTimer()
                dialogUtil.showClickTwoButton(getString(2131757009), getString(2131755533), getString(2131755197))
                dialogUtil.setOnCancelClickListener { rankPlay() }

                dialogUtil.setOnConfirmClickListener { startJudge() }
            } else {

                dataBinding.bottomView.setBackgroundById(2131231201, true)

                startJudge()
            }

        }
    }

    private fun move(moveModel: Int) {
        dataBinding.apply {
            val highlightLabelCoord = boardView.getHighlightLabelCoord()
            if (highlightLabelCoord != null) {
                // The step count is the distance from the highlighted point to the board edge
                // (last index 18 on the 19-line board). For example, x = 5 with moveModel 1 gives
                // 13 steps. A point already on that edge gives 0, so the loop never runs.
                val dPlaceCount = when (moveModel) {
                    0 -> highlightLabelCoord.x
                    1 -> 18 - highlightLabelCoord.x
                    2 -> highlightLabelCoord.y
                    else -> 18 - highlightLabelCoord.y
                }

                for (i in 1..dPlaceCount) {
                    boardView.removeDraftStone()

                    val placeVertex = when (moveModel) {
                        0 -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.x, i, 0)
                            boardView.placeDraftStone(boardView.encodeSituation(xy, highlightLabelCoord.y))
                        }
                        1 -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.x, i, 18)
                            boardView.placeDraftStone(boardView.encodeSituation(xy, highlightLabelCoord.y))
                        }
                        2 -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.y, i, 0)
                            boardView.placeDraftStone(boardView.encodeSituation(highlightLabelCoord.x, xy))
                        }
                        else -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.y, i, 18)
                            boardView.placeDraftStone(boardView.encodeSituation(highlightLabelCoord.x, xy))
                        }
                    }

                    // The scan stops at the first point that accepts a draft stone.
                    if (placeVertex) {
                        boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord())
                        isSetVisibility()
                        return
                    } else if (i == dPlaceCount) {
                        when (moveModel) {
                            0, 1 -> {
                                boardView.placeDraftStone(
                                    boardView.encodeSituation(PlayUtil.getXY(highlightLabelCoord.x, 0, 0), highlightLabelCoord.y)
                                )
                            }
                            else -> boardView.placeDraftStone(
                                boardView.encodeSituation(highlightLabelCoord.x, PlayUtil.getXY(highlightLabelCoord.y, 0, 0))
                            )
                        }
                        isSetVisibility()
                        return
                    }
                }
            }
        }
    }

    private fun onGames(gameResult: String) {
        val dataMap: MutableMap<String, Any> = HashMap()

        dataMap["gamename"] = if (isGradingPlay) getString(2131755839)
        else getString(2131756471)

        // The AI takes the black seat when aiColor is AICOLOR_BLACK. Otherwise the player's name
        // from the left side is black.
        dataMap["pb"] = if (PlayUtil.AICOLOR_BLACK == aiColor) getString(2131755822) else getChessInfoBean().leftName
        dataMap["pw"] = if (PlayUtil.AICOLOR_BLACK == aiColor) getChessInfoBean().rightName else getString(2131755822)
        dataMap["move_num"] = dataBinding.boardView.getPlaceCount()
        dataMap["handicap"] = 0
        dataMap["komi"] = 7.5
        dataMap["board_size"] = 19
        dataMap["game_result"] = gameResult
        // Graded games are tagged "01" and all others "02".
        dataMap["game_type"] = if (isGradingPlay) "01" else "02"

        dataMap["black_level"] = getChessInfoBean().leftLevel
        dataMap["white_level"] = getChessInfoBean().rightLevel
        dataMap["play_time"] = DateFormatUtil2.format(Date(), "yyyy-MM-dd HH:mm:ss")
        dataMap["rule"] = "chinese"

        val sgfMaker = KifuStringBuilder()
        val sgf = sgfMaker.buildSgf(
            19,
            "chinese",
            "B",
            null,
            null,
            getChessInfoBean().leftName,
            getChessInfoBean().rightName,
            MapUtil().getLevelNameMap(getChessInfoBean().rightLevel.toString()),
            MapUtil().getLevelNameMap(getChessInfoBean().leftLevel.toString()),
            gameResult,
            7.5f,
            BaseUtils.getLetNum("7.5".toFloat()),
            dataBinding.boardView.getSituation()
        )

        dataMap["sgf"] = sgf

        val person = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "")

        // The level sent for the AI code is taken from the left side when aiColor is 1 and from
        // the right side otherwise.
        val leftLevel =
            if (aiColor == 1) getChessInfoBean().leftLevel else getChessInfoBean().rightLevel

        if (1 == aiColor) {
            dataMap["black_user_code"] = BaseUtils.getPveUserCode(leftLevel)
            dataMap["white_user_code"] = person
        } else {
            dataMap["black_user_code"] = person
            dataMap["white_user_code"] = BaseUtils.getPveUserCode(leftLevel)
        }

        viewModel?.uploadGameRecords(this, dataMap)
    }

    private fun placeDrftStone(x: Float, y: Float) {
        dataBinding.apply {
            val boardCoord = boardView.getNearestCoord(x, y)
            // Tips appear only in place model 0 and only when a point was already highlighted
            // before this tap.
            if (boardView.getHighlightLabelCoord() != null && getPlaceModel() == 0)
                chessTipsView.setVisible(View.VISIBLE, ChessTipsView.TipsType.PLAY_TIPS)

            boardView.clearTools()
            if (boardView.placeDraftStone(boardView.encodeSituation(boardCoord.x, boardCoord.y))) {

                boardView.setHighlightLabelCoord(boardCoord)
                isSetVisibility()

                // show the play tips again after a delay if the draft stone is still shown
                handler.sendDelayed(this@PlayRankActivity, ActivityEvent.DESTROY, 53, 5000) {
                    // The state is checked again when the delayed task runs, because the draft
                    // stone may have been placed or removed in the meantime.
                    if (boardView.isShowDraft() && getPlaceModel() == 0)
                        chessTipsView.setVisible(View.VISIBLE, ChessTipsView.TipsType.PLAY_TIPS)

                }
            } else {
                // A rejected draft hides the tips in model 0 and the place buttons in model 1.
                if (getPlaceModel() == 0)
                    chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)

                if (1 == getPlaceModel())
                    hideBtnPlaceMode()
            }
        }
    }

    private fun placeStone(point: StoneCoord?) {
        dataBinding.apply {
            val boardCoord = point ?: boardView.getHighlightLabelCoord()
            //处理处于高亮状态的坐标点是否存在
            if (boardCoord != null) {
                val situationStr = boardView.encodeSituation(boardCoord.x, boardCoord.y)
                //处于其他状态下，不可进行落子
                if (!boardView.isShowArea() && !boardView.isShowOptions() && !boardView.isShowVariant()) {

                    //处理是否回看或者试下
                    if (gameOver) {
                        //为试下状态时
                        if (reviewList != null && reviewList?.size == 0) {
                            startTryIt()
                            dropOffSuccess = boardView.placeStone(this@PlayRankActivity, situationStr)
                            if (dropOffSuccess) setTryItSituationStr(situationStr)
                        } else {
                            //如果落子位置不是此时回看棋子当时所落子的位置 则进行试下
                            if (situationStr == reviewList!![reviewList!!.size - 1] && !boardView.isTrying) {

                                //点击的为与回看当前一样的子
                                reviewList!!.removeAt(reviewList!!.size - 1)

                                resultPlaceCount++
                                boardView.showReviewStones(resultPlaceCount, true)
                                gxyProgress.setCurrentIndex(resultPlaceCount)
                                VoiceUtil.setSoundSource(this@PlayRankActivity, 2131689497)
                                boardView.removeDraftStone()
                                dropOffSuccess = false
                            } else {

                                startTryIt()
                                dropOffSuccess = boardView.placeStone(this@PlayRankActivity, situationStr)
                                if (dropOffSuccess) setTryItSituationStr(situationStr)
                                else closeTryIt()
                            }
                        }
                    } else {
                        dropOffSuccess = boardView.placeStone(this@PlayRankActivity, situationStr)
                    }

                    if (dropOffSuccess) {
                        //部分落子之后的处理
                        boardView.resetMark()

                        // The situation is saved after every successful placement, including try
                        // moves.
                        SharedPreferencesUtil.putStringSp(this@PlayRankActivity, "RANK_SITUATION", boardView.getSituation())

                        // Try moves leave resultPlaceCount and placeSituationStrDM unchanged, so
                        // the real game position is kept apart from the try line.
                        if (!boardView.isTrying) {
                            setToolsState(true)
                            resultPlaceCount = boardView.getPlaceCount()
                            placeSituationStrDM = boardView.getSituation()
                        }
                        variationDataStr = null
                        variationDataStrDM = null

                        bottomView.setBackgroundById(2131231203, false)
                        this@PlayRankActivity.fastBackMove = false
                        refreshHands(
                            boardView.getCaptureCount(-1).toString(),
                            boardView.getCaptureCount(1).toString(),
                            boardView.getPlaceCount()
                        )

                        // This needs more than 0 placed stones when the AI is white and more than
                        // 1 otherwise. For example, with the AI as black, a count of 1 leaves it
                        // disabled.
                        dataBinding.bottomView.setItemAlphaClickableById(2131231196, (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < boardView.getPlaceCount())
                        // This becomes clickable once 120 stones have been placed in total.
                        dataBinding.bottomView.setItemAlphaClickableById(2131231201, boardView.getAllPlaceCount() >= 120)

                        setGiveUpText(boardView.getPlaceCount())
                        setTime()

                        boardView.setHighlightLabelCoord(null)
                        boardView.removeDraftStone()

                        if (getPlaceModel() == 0)
                            chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)

                        if (1 == getPlaceModel()) hideBtnPlaceMode()

                        // An AI reply is requested only while the game is running and
                        // isGameOverStartJudge did not start a judge at this move count.
                        if (!this@PlayRankActivity.gameOver && !isGameOverStartJudge(boardView.getPlaceCount())) rankPlay()
                    }
                }
            }
        }
    }

}
