package com.selsato.rank.v

import android.util.Log
import android.view.View
import cache.BitmapCache
import com.blankj.utilcode.util.b0_2
import com.selsato.mobile.R
import com.selsato.mobile.custom.board.StoneCoord
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.NumberFormatUtil
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTipsView
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.v.view.SuperBoardView
import com.selsato.rank.vm.PlayRankViewModel
import com.trello.rxlifecycle4.android.ActivityEvent
import app.theme.DefaultBoardTheme

/**
 * Ranked game against the AI, built on BasePlayActivity. It also receives the callbacks of the two
 * timers in the top bar.
 */
class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener, ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {
    private var gameOver = false
    private var frequencyInt = 0
    private var choiceMinuteInt = 0
    private var choiceSecondInt: Long = 0

    //当前AI主体
    private var aiColor = 0
    /**
     * The last* counts are taken when a touch starts (onEventDown). Each is a number of
     * comma-separated moves, and the one for the inactive mode is zeroed.
     */
    private var resultPlaceCount = 0
    private var lastResultPlaceLength = 0
    private var lastNewBranchLength = 0
    private var lastTryItLength = 0

    // 变例显示标识
    private var setShowVariantBool = false

    // 区域显示标识
    private var setShowAreaBool = false

    private var variationDataStr: String? = null
    private var variantStr: String? = null
    private var tryItSituationStr: String? = null
    private var tryItSituationStrDM: String? = null

    // 记录主线没有变例或试下时，回退到此步
    private var placeSituationStrDM: String? = null
    /**
     * lateinit: closeTryIt clears this list, so it must be assigned before closeTryIt runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var tryItReviewList: ArrayList<String>
    private var isGradingPlay = false

    // 棋盘顶部相关信息状态
    private var choiceTimeState: ToRankBean.ChoiceTimeDetail? = null
    private var toRankBean: ToRankBean? = null

    /**
     * Leaves try-it mode. It restores the tab states, then rebuilds the board from the fixed
     * stones and the main-line snapshot at the progress bar's current index.
     */
    private fun closeTryIt() {
        (dataBinding as ActivityPlayBaseBinding).gxyProgress.setTryItMode(false)
        tryItReviewList.clear()
        tryItSituationStr = ""
        tryItSituationStrDM = ""
        (dataBinding as ActivityPlayBaseBinding).boardView.stopPlaceProbe(this)
        sureClickForShowHands()
        (dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(
            ChessControlBean(
                R.id.tab_tryplay,
                alphaId = 0,
                null,
                alphaDrawableId = 0,
                touchAlpha = 0f,
                true,
                false,
                false
            )
        )
        (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
            ChessControlBean(R.drawable.ic_playbase_tab_place, 0, null, 0, 0f, false, false, false),
            ChessControlBean(R.drawable.ic_playbase_tab_area, 0, null, 0, 0f, false, false, false),
            ChessControlBean(
                R.drawable.ic_playbase_tab_variant,
                0,
                null,
                0,
                0f,
                false,
                false,
                false
            ),
            ChessControlBean(
                R.drawable.ic_playbase_tab_settings,
                0,
                null,
                0,
                0f,
                false,
                false,
                false
            )
        )
        (dataBinding as ActivityPlayBaseBinding).gxyProgress.setProgressAndTextClickable(true)
        // Read before resetBoard so the fixed stones can be placed back after the reset.
        val fixedSituation: String? =
            (dataBinding as ActivityPlayBaseBinding).boardView.fixedSituation
        (dataBinding as ActivityPlayBaseBinding).boardView.resetBoard()
        if (fixedSituation != null) {
            (dataBinding as ActivityPlayBaseBinding).boardView.placeFixedStoneList(fixedSituation)
        }
        // If the board now holds more moves than the snapshot, the snapshot is replaced with the
        // board's situation. For example, a snapshot "a,b" against 3 placed moves.
        if (!b0_2.d(placeSituationStrDM)) {
            if ((dataBinding as ActivityPlayBaseBinding).boardView.placeCount > placeSituationStrDM!!.split(
                    ","
                ).toTypedArray().size
            ) {
                placeSituationStrDM = (dataBinding as ActivityPlayBaseBinding).boardView.situation
            }
            // Only replayed when the snapshot holds at least two moves. A single move without a
            // comma is not placed again here.
            if (placeSituationStrDM!!.contains(",")) {
                // The whole main line is placed, then showReviewStones limits the display to this
                // progress index. The user stays at the step they were viewing.
                val currentIndex = (dataBinding as ActivityPlayBaseBinding).gxyProgress.currentIndex
                val ss = placeSituationStrDM!!.split(",")
                    .toTypedArray()
                val length = ss.size
                var situationStr: String?
                situationStr = null
                var i = 0
                while (i < length) {
                    if (currentIndex > i) {
                        situationStr = if (situationStr == null || "" == situationStr) {
                            ss[i]
                        } else {
                            "$situationStr," + ss[i]
                        }
                    }
                    i++
                }
                (dataBinding as ActivityPlayBaseBinding).boardView.placeStoneList(
                    this,
                    placeSituationStrDM!!
                )
                (dataBinding as ActivityPlayBaseBinding).boardView.showReviewStones(
                    currentIndex,
                    false
                )
            }
        }

        // 显示进度条和按钮
        setProgressBtnState()
        (dataBinding as ActivityPlayBaseBinding).boardView.resetMark()
        // Cleared last, after the board and marks are reset, so no variation text outlives try-it
        // mode.
        variantStr = ""
    }

    // 交换先后手
    private fun exchangeFirst() {
        // Does nothing without a bean or in a grading game, so grading keeps the colour chosen in
        // initTopBar.
        if (toRankBean != null && !isGradingPlay) {
            // With an odd stored goal difference the AI takes black; with an even one, including
            // the default 0, it takes white. selectColor is rewritten to match.
            val odd = BaseUtils.isOdd(
                SharedPreferencesUtil.getIntSp(
                    this, "USER_GOAL_DIFFERENCE", 0
                )
            )
            if (odd) {
                aiColor = PlayUtil.AICOLOR_BLACK
                toRankBean?.selectColor = getString(R.string.rank_choose_your_game_color_black)
            } else {
                aiColor = PlayUtil.AICOLOR_WHITE
                toRankBean?.selectColor = getString(R.string.rank_choose_your_game_color_white)
            }
        }
    }

    //隐藏下子模式相关按钮
    private fun hideBtnPlaceMode() {
        (dataBinding as ActivityPlayBaseBinding).boardView.setShowDraft1(false)
        (dataBinding as ActivityPlayBaseBinding).boardView.removeDraftStone()
        (dataBinding as ActivityPlayBaseBinding).chessPlaceModelView.setVisibility(View.GONE)
        (dataBinding as ActivityPlayBaseBinding).bottomView.setVisibility(View.VISIBLE)
        // Once the game is over, closing the place controls brings back the new-match button and
        // the progress bar.
        if (gameOver) {
            (dataBinding as ActivityPlayBaseBinding).newMatch.setVisibility(View.VISIBLE)
            (dataBinding as ActivityPlayBaseBinding).gxyProgress.setVisibility(View.VISIBLE)
        }
    }

    private fun hideBtnStyle() {
        // Only acts while the area, options or variant panel is showing; otherwise the tabs and
        // variantStr are left untouched.
        if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowArea || (dataBinding as ActivityPlayBaseBinding).boardView.isShowOptions || (dataBinding as ActivityPlayBaseBinding).boardView.isShowVariant) {
            setShowAreaBool = false
            setShowVariantBool = false
            (dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(
                ChessControlBean(
                    R.id.tab_tryplay,
                    0,
                    null,
                    0,
                    0f,
                    false,
                    false,
                    false
                )
            )
            (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
                ChessControlBean(
                    R.drawable.ic_playbase_tab_area,
                    0,
                    null,
                    0,
                    0f,
                    false,
                    false,
                    false
                ),
                ChessControlBean(
                    R.drawable.ic_playbase_tab_variant,
                    0,
                    null,
                    0,
                    0f,
                    false,
                    false,
                    false
                ),
                ChessControlBean(
                    R.drawable.ic_playbase_tab_settings,
                    0,
                    null,
                    0,
                    0f,
                    false,
                    false,
                    false
                )
            )
            variantStr = ""
        }
    }

    //画盘,盘面事件监听
    private fun initBoardView() {
        (dataBinding as ActivityPlayBaseBinding).boardView.setGoTheme(
            DefaultBoardTheme(
                BitmapCache(this, Runtime.getRuntime().maxMemory().toInt() / 16)
            )
        )
        (dataBinding as ActivityPlayBaseBinding).boardView.initBoard(
            (dataBinding as ActivityPlayBaseBinding).bottomView, (dataBinding as ActivityPlayBaseBinding).topView
        )
        (dataBinding as ActivityPlayBaseBinding).boardView.setOnPlacingPiecesListener(object :
            SuperBoardView.OnPlacingPiecesListener {
            // Records move counts at the start of each touch. In variant mode only the branch
            // length counts. Otherwise the result and try-it lengths are kept, and the try-it
            // count is 0 whenever b0_2.d(tryItSituationStr) holds.
            override fun onEventDown(view: SuperBoardView, stoneCoord: StoneCoord, x: Float, y: Float) {
                if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowVariant) {
                    if (variationDataStr != null) {
                        lastNewBranchLength = variationDataStr!!.split(",")
                            .toTypedArray().size
                    }
                    lastResultPlaceLength = 0
                    lastTryItLength = 0
                } else {
                    lastNewBranchLength = 0
                    lastResultPlaceLength = resultPlaceCount
                    if (tryItSituationStr != null) {
                        lastTryItLength =
                            if (!b0_2.d(tryItSituationStr)) tryItSituationStr!!.split(",")
                                .toTypedArray().size else 0
                    }
                }
            }

            override fun onEventMove(view: SuperBoardView, stoneCoord: StoneCoord, x: Float, y: Float, moveType: Int) {
                // Types 1 and 2 are horizontal slides. After the game they scrub try-it, variant
                // or main line, in that priority. During play only a shown variant can be
                // scrubbed.
                when (moveType) {
                    1, 2 -> if (gameOver) {
                        if ((dataBinding as ActivityPlayBaseBinding).boardView.isTrying) {  //试下滑动竖线图标
                            setTransverseSlidesForTryIt(x, y)
                        } else {
                            if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowVariant) {
                                setTransverseSlidesForVariant(x, y)
                            } else {
                                setTransverseSlidesForSlide(x, y)
                            }
                        }
                    } else {
                        if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowVariant) {
                            setTransverseSlidesForVariant(x, y)
                        }
                    }
                    // With placeModel 0, a stone is only placed on a highlighted label coordinate.
                    3 -> {
                        if (placeModel == 0) {
                            if ((dataBinding as ActivityPlayBaseBinding).boardView.highlightLabelCoord != null) {
                                placeStone((dataBinding as ActivityPlayBaseBinding).boardView.highlightLabelCoord)
                            }
                        }
                    }
                    // Cancels a pending draft stone and the highlight, so a later type 3 event
                    // places nothing.
                    4 -> if (placeModel == 0) {
                        if ((dataBinding as ActivityPlayBaseBinding).boardView.draftStone != null) {
                            hideBtnPlaceMode()
                        }
                        (dataBinding as ActivityPlayBaseBinding).boardView.highlightLabelCoord = null
                    }
                }
            }

            override fun onEventUp(view: SuperBoardView, stoneCoord: StoneCoord, x: Float, y: Float, upType: Int) {
                when (upType) {
                    -1 -> {
                        // A tap while a panel or the pass judge is shown only resets that tab's
                        // background and never places a stone.
                        if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowArea) {
                            (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
                                R.drawable.ic_playbase_tab_area,
                                false
                            )
                        } else if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowVariant) {
                            (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
                                R.drawable.ic_playbase_tab_variant,
                                false
                            )
                        } else if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowOptions) {
                            (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
                                R.drawable.ic_playbase_tab_settings,
                                false
                            )
                        } else if ((dataBinding as ActivityPlayBaseBinding).boardView.isShowJudge) {
                            (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
                                R.drawable.ic_playbase_icon_pass,
                                false
                            )
                        } else if (gameOver || (dataBinding as ActivityPlayBaseBinding).boardView.currentColor != aiColor) {
                            // A stone is placed only after the game ends or when the side to move
                            // is not the AI. placeModel 2 places at once on the nearest point; any
                            // other mode shows a draft stone first.
                            if (placeModel == 2) {
                                placeStone((dataBinding as ActivityPlayBaseBinding).boardView.getNearestCoord(x, y))
                            } else {
                                placeDrftStone(x, y)
                            }
                        }
                    }
                    // Type 4 closes every tool: flags, tips and the place-mode controls are reset
                    // together.
                    4 -> {
                        (dataBinding as ActivityPlayBaseBinding).boardView.clearTools()
                        setShowVariantBool = false
                        setShowAreaBool = false
                        (dataBinding as ActivityPlayBaseBinding).chessTipsView.setVisible(
                            View.GONE, ChessTipsView.TipsType.GONE
                        )
                        hideBtnPlaceMode()
                    }
                }
            }
        })
    }

    /**
     * Builds the bean from the "TO_RANK" extra only once. Later calls keep the existing bean,
     * including a selectColor already changed by the random pick or exchangeFirst.
     */
    private fun initTopBar() {
        if (toRankBean == null) {
            val tempToRank = intent.getSerializableExtra("TO_RANK") as ToRankBean?
            Log.e("TAG_LEVEL", " -------- " + toRankBean + " --- " + tempToRank)
            if (tempToRank != null) {
                val tempChoiceTime = tempToRank.isChoiceTime
                toRankBean = ToRankBean(
                    tempToRank.userLevel,
                    tempToRank.aiLevel,
                    tempToRank.userNickName,
                    tempToRank.aiNickName,
                    tempToRank.userPhoto,
                    tempToRank.aiPhoto,
                    tempToRank.titleType,
                    tempToRank.selectColor,
                    tempToRank.qf,
                    ToRankBean.ChoiceTimeDetail(
                        tempChoiceTime?.choiceMinute,
                        tempChoiceTime?.choiceSecond,
                        tempChoiceTime?.choiceFrequency
                    )
                )
            }
        }
        if (toRankBean != null) {
            // A grading game shows a different title and is not changed by exchangeFirst.
            isGradingPlay = "gradingPlay" == toRankBean!!.titleType
            title = getString(
                if (isGradingPlay) {
                    R.string.rank_level_grading
                } else {
                    R.string.rank_llevel
                }
            ) + " " + getString(R.string.m_mine)
            // 单面板选颜色处理
            val selectColorStr = toRankBean!!.selectColor
            // The random pick is written back into selectColor. A later initTopBar call then sees
            // white or black and keeps the same colour.
            if (getString(R.string.rank_choose_your_game_color_either) == selectColorStr) {
                val randomBoolean = NumberFormatUtil.getRandomBoolean() //随机取true\false
                if (randomBoolean) {
                    aiColor = PlayUtil.AICOLOR_WHITE //白
                    toRankBean!!.selectColor = getString(R.string.rank_choose_your_game_color_white)
                } else {
                    aiColor = PlayUtil.AICOLOR_BLACK //黑
                    toRankBean!!.selectColor = getString(R.string.rank_choose_your_game_color_black)
                }
            } else if (getString(R.string.rank_choose_your_game_color_white) == selectColorStr) {
                aiColor = PlayUtil.AICOLOR_WHITE //白
            } else if (getString(R.string.rank_choose_your_game_color_black) == selectColorStr) {
                aiColor = PlayUtil.AICOLOR_BLACK //黑
            }
            (dataBinding as ActivityPlayBaseBinding).topView.setAiColor(aiColor)

            // 获取圆点表盘传递的时间
            choiceTimeState = toRankBean!!.isChoiceTime
            // When the bean holds no time detail, the minute, second and frequency fields keep
            // their earlier values, starting at 0.
            if (choiceTimeState != null) {
                val numberCn =
                    NumberFormatUtil.getNumberInString(choiceTimeState!!.choiceMinute)
                // Stored as minutes × 1000. setTimeData multiplies by 60, so "10" becomes 10000
                // and then 600000 ms.
                choiceMinuteInt =
                    Integer.parseInt(numberCn) * 1000
                val numberCn1 =
                    NumberFormatUtil.getNumberInString(choiceTimeState!!.choiceSecond)
                // Seconds in milliseconds, for example "30" becomes 30000. setTimeData uses this
                // as the total only when the minute value is 0.
                choiceSecondInt =
                    (Integer.parseInt(numberCn1) * 1000).toLong()
                val numberCn2 =
                    NumberFormatUtil.getNumberInString(choiceTimeState!!.choiceFrequency)
                // Kept as a plain count, without scaling.
                frequencyInt = Integer.parseInt(numberCn2)
            }

            //添加个人信息到ChessTopView中
            //AICOLOR_BLACK ; AICOLOR_WHITE
            if (PlayUtil.AICOLOR_BLACK == aiColor) {
                // Black is always on the left of the top bar. Here the AI is black, so the AI goes
                // left and the user right. The SELSATO_NUM code always goes with the user's side.
                RoundImgUtil.setImg(
                    this, R.drawable.ic_playbase_isbw_b, (dataBinding as ActivityPlayBaseBinding).isBWImg
                )
                chessInfoBean!!.setLeftPhoto(toRankBean!!.aiPhoto!!)
                chessInfoBean!!.setRightPhoto(toRankBean!!.userPhoto!!)
                chessInfoBean!!.setLeftName(toRankBean!!.aiNickName.toString())
                chessInfoBean!!.setRightName(toRankBean!!.userNickName.toString())
                // 后台AI等级
                chessInfoBean!!.setLeftLevel(toRankBean!!.aiLevel)
                chessInfoBean!!.setRightLevel(toRankBean!!.userLevel)
                chessInfoBean!!.setLeftCode("")
                chessInfoBean!!.setRightCode(
                    SharedPreferencesUtil.getStringSp(
                        this,
                        "SELSATO_NUM",
                        ""
                    )
                )
            } else {
                // Mirror case: the user plays black and takes the left side and the code; the AI
                // is on the right with an empty code.
                RoundImgUtil.setImg(
                    this, R.drawable.ic_playbase_isbw_w, (dataBinding as ActivityPlayBaseBinding).isBWImg
                )
                chessInfoBean!!.setLeftPhoto(toRankBean!!.userPhoto!!)
                chessInfoBean!!.setRightPhoto(toRankBean!!.aiPhoto!!)
                chessInfoBean!!.setLeftName(toRankBean!!.userNickName.toString())
                chessInfoBean!!.setRightName(toRankBean!!.aiNickName.toString())
                // 后台AI等级
                chessInfoBean!!.setLeftLevel(toRankBean!!.userLevel)
                chessInfoBean!!.setRightLevel(toRankBean!!.aiLevel)
                chessInfoBean!!.setLeftCode(
                    SharedPreferencesUtil.getStringSp(
                        this,
                        "SELSATO_NUM",
                        ""
                    )
                )
                chessInfoBean!!.setRightCode("")
            }
            //棋局类型
            (dataBinding as ActivityPlayBaseBinding).isBWImgTv.setText(
                toRankBean!!.qf
            )
            //时间表盘
            (dataBinding as ActivityPlayBaseBinding).topView.setTimeData(
                (if (choiceMinuteInt == 0) choiceSecondInt else (choiceMinuteInt * 60).toLong()),
                toRankBean!!.isChoiceTime!!.choiceSecond,
                toRankBean!!.isChoiceTime!!.choiceFrequency,
                aiColor
            )
            (dataBinding as ActivityPlayBaseBinding).topView.setHeader(
                chessInfoBean!!.leftPhoto,
                chessInfoBean!!.rightPhoto
            )
            (dataBinding as ActivityPlayBaseBinding).topView.setName(
                chessInfoBean!!.leftName,
                chessInfoBean!!.rightName
            )
            (dataBinding as ActivityPlayBaseBinding).topView.setLevel(chessInfoBean!!.leftLevel, chessInfoBean!!.rightLevel)
            (dataBinding as ActivityPlayBaseBinding).isBWImg.setVisibility(View.VISIBLE)
            (dataBinding as ActivityPlayBaseBinding).isBWImgTv.setVisibility(View.VISIBLE)
            // Calls onTopBarTimeout 3000 ms later. The call is tied to ActivityEvent.DESTROY, so a
            // destroyed activity does not receive it.
            handler.sendDelayedMessage(
                this,
                ActivityEvent.DESTROY,
                20220913,
                3000,
                { i: Int -> onTopBarTimeout(this, i) })

            //初始提子数显示
            (dataBinding as ActivityPlayBaseBinding).topView.setTiZi("0", "0")
            // The give-up text follows the number of moves already on the board.
            setGiveUpText((dataBinding as ActivityPlayBaseBinding).boardView.placeCount)
        }
    }
}
