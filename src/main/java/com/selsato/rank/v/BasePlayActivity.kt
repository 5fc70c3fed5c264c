/*
 * Drives a Go game-record screen. It loads an SGF into a board view, lets the user step through
 * the recorded moves or try alternative moves, requests area, options and variant results from the
 * view model, and uploads or reports the record. setView must run first: it supplies the top bar,
 * board, bottom bar and progress bar and registers the view-model observers. setData then parses
 * the SGF, builds the board and wires the touch and button listeners. Three navigation modes share
 * the progress bar, the arrow buttons and the swipe gestures: stepping through the record, a
 * try-it line, and a shown variant, each with its own current string, full string and undo stack.
 */
package com.selsato.rank.v

import app.analysis.AnalysisMenu
import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import api.ApiService
import com.selsato.mobile.custom.board.util.BitmapCache
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ObjectUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.KifuDataEntity
import com.selsato.common_interface.m.entity.KifuInfoEntity
import com.selsato.common_interface.m.entity.ToolsFailedEntity
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.common_interface.m.entity.UserToolsEntity
import com.selsato.common_interface.m.entity.VariantEntity
import com.selsato.common_interface.vm.CommonViewModel
import com.selsato.defineview.GxyProgress
import com.selsato.defineview.OnBoardButtonListener
import com.selsato.selsato_enum.AnalysisType
import com.selsato.group_home.entity.HandiListBean
import com.selsato.mobile.R
import com.selsato.mobile.activity.PlayAnalysisActivity
import com.selsato.mobile.bean.EngineStateBean
import com.selsato.mobile.bean.EngineStateDataBean
import com.selsato.mobile.bean.GameResultDialogBean
import com.selsato.mobile.bean.KifuInfoBean
import com.selsato.mobile.bean.KifuSaveEntity
import com.selsato.mobile.bean.ToAnalysisDataBean
import com.selsato.mobile.custom.board.StoneCoord
import com.selsato.mobile.utils.AlertDialogUtil
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.MyToast
import com.selsato.mobile.utils.ProgressDialogUtil
import com.selsato.mobile.utils.ShareUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil
import com.selsato.network.util.NetStateUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessAreaResultView
import com.selsato.rank.v.view.ChessBottomView
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.v.view.OnItemClickListener
import com.selsato.rank.v.view.SuperBoardView
import com.google.gson.Gson
import com.synera.t_network.callback.ISuccess
import network.RequestBuilder
import app.rules.RuleRepository
import go.logic.SgfParser
import app.theme.DefaultBoardTheme
import java.io.Serializable
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Open base for play screens, whose subclasses supply views through setView and may override the
 * open methods. initViewData must run before setData, because setData reads chessInfoBean,
 * dialogUtil and mapUtil, which initViewData creates.
 */
open class BasePlayActivity<VB : ViewDataBinding, VM : CommonViewModel> : BaseMvvmActivity<VB, VM>() {

    /**
     * The view fields are lateinit and are assigned only by setView. chessAreaResultView is
     * assigned only by the five-argument overload, and the area and variant paths read it.
     */
    lateinit var gxyProgress: GxyProgress
    lateinit var topView: ChessTopView
    lateinit var boardView: SuperBoardView
    lateinit var bottomView: ChessBottomView
    lateinit var chessAreaResultView: ChessAreaResultView

    /**
     * Last area, options and variant replies from the view model. Asking again for the same
     * position reuses them instead of sending a new request, and resetTools clears all three
     * whenever the board is rebuilt.
     */
    private var variantEntity: VariantEntity? = null
    private var optionsEntity: OptionsEntity? = null
    private var areaEntity: AreaEntity? = null

    /**
     * Undo stacks. tryItReviewList holds try-it moves taken back, reviewList holds the record
     * moves after the current step in reverse, and reduceList holds variant moves taken back. Each
     * pushes and pops at its end, so the next move to re-add is always the last element.
     */
    private var tryItReviewList: ArrayList<String>? = null
    private var reviewList: ArrayList<String>? = null
    private var reduceList: ArrayList<String>? = null

    private lateinit var shareUrl: String
    /**
     * The tool ids start at these defaults and are overwritten in initViewData from the stored
     * tools list. buyTools falls back to the same defaults when an id is 0.
     */
    var kifuId: Int? = 0
    var userName = ""
    var areaId = 1
    var backMoveId = 2
    var optionsId = 3
    var variationId = 4
    /**
     * Comma-separated move strings. tryItSituationStr is the try line on the board, and
     * tryItSituationStrDM is the longest line redo can reach. placeSituationStrDM is the record
     * snapshot taken by setProgressNumber, and variationDataStrDM is the full variant on show. The
     * click* strings are the positions last sent for each tool and key the caches above.
     * originKifuSituation is the SGF's own moves, which generateReport sends.
     */
    private var tryItSituationStrDM = ""
    private var tryItSituationStr = ""
    private var placeSituationStrDM: String? = ""
    private var variationDataStrDM = ""
    private var clickAreaSituation = ""
    private var thisClickTool = ""
    private var clickOptionsSituation = ""
    private var clickVariantSituation = ""
    private var originKifuSituation = ""
    /**
     * Assigned only by setData. toAnalysisClick, jumpAnalysis and UploadGames read it, so they
     * throw if setData has not run.
     */
    private lateinit var sgf: String
    var alreadyLogin = false

    /**
     * Lengths captured at finger down in onEventDown. Swipes add their distance to these baselines
     * rather than to the live count, so one long drag does not compound across move events.
     */
    private var lastResultPlaceLength = 0
    private var lastTryItLength = 0
    private var lastNewBranchLength = 0

    /**
     * Set from the stored theme, not from a stone colour, and used to choose dark or light
     * drawables and the share path.
     */
    var isBlack = false
    var placeModel = 0

    private var bottomSheetDialogUtil: BottomSheetDialogUtil? = null
    private var networkChangeReceiver: NetStateUtil? = null
    /**
     * Holds the most recently built report dialog, so the userTools observer can push new tool
     * counts into it.
     */
    var reportDialog: ReportDialogView? = null

    lateinit var dialogUtil: AlertDialogUtil
    lateinit var mapUtil: MapUtil
    private lateinit var analysisUtil: AnalysisMenu

    lateinit var userToolsEntity: UserToolsEntity.DataBean
    lateinit var chessInfoBean: GameResultDialogBean
    /**
     * The report button bean fetched in toReportClick. The kifuInfo observer relabels the button
     * only when this is non-null.
     */
    private var reportChessControlBean: ChessControlBean? = null

    /**
     * Direction codes delivered by the board's move and up callbacks. onEventMove acts only on
     * MOVE_RIGHT, MOVE_TOP and MOVE_BOTTOM.
     */
    companion object {
        const val MOVE_BOTTOM = 3
        const val MOVE_TOP = 2
        const val MOVE_LEFT = 0
        const val MOVE_RIGHT = 1
    }

    override fun initViewData() {
        super.initViewData()

        // Theme, login state, user name and place mode are read from shared preferences before any
        // view is used.
        isBlack = ("THEME_BLACK" == SharedPreferencesUtil.getThemeColor(this))
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false)
        userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "")
        Log.e("TAG_NAME", " ----------------- SEt $userName")
        placeModel = SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)

        bottomSheetDialogUtil = BottomSheetDialogUtil()
        dialogUtil = AlertDialogUtil(this)
        mapUtil = MapUtil()
        analysisUtil = AnalysisMenu(this,isBlack)


        tryItReviewList = ArrayList()
        reviewList = ArrayList()

        // setData later overwrites result with the symbol parsed from the SGF, and placeStone uses
        // that field to choose between stepping through the record and free play.
        chessInfoBean = GameResultDialogBean(2131559282, "", 0, "", 2131559283, "", 0, "")
        userToolsEntity = UserToolsEntity.DataBean()

        val toolsInfoData = SharedPreferencesUtil.getToolsInfoData(this)
        if (toolsInfoData != null) {
            // Walks the list backwards, so when a name appears twice the earlier entry is assigned
            // last and wins. Example: two "area" entries with ids 5 then 9 leave areaId at 5.
            for (index in toolsInfoData.indices.reversed()) {
                when (toolsInfoData[index].name) {
                    "back_move" -> backMoveId = toolsInfoData[index].id
                    "area" -> areaId = toolsInfoData[index].id
                    "options" -> optionsId = toolsInfoData[index].id
                    "variation" -> variationId = toolsInfoData[index].id
                }
            }
        }
    }


    override fun getContentView(): Int {
        return R.layout.activity_play
    }

    open fun initBoardView(boardSize: Int) {
        // The bitmap cache is given a sixteenth of the runtime's maximum heap, converted to Int.
        boardView.setGoTheme(DefaultBoardTheme(BitmapCache(this, Runtime.getRuntime().maxMemory().toInt() / 16)))

        boardView.setBoardSize(boardSize)
        // initBoard receives the bottom and top views, so setView must have run before this.
        boardView.initBoard(bottomView, topView)
        boardView.setOnPlacingPiecesListener(object : SuperBoardView.OnPlacingPiecesListener {
            // Records where the gesture starts: the variant length in variant mode, otherwise the
            // current move number and the try-line length. onEventMove measures swipes from these
            // values, and the baselines of the inactive modes are zeroed.
            override fun onEventDown(view: SuperBoardView, nearestCoord: StoneCoord, x: Float, y: Float) {
                if (boardView.isShowVariant()) {
                    boardView.getVariantSituation()?.let {
                        lastNewBranchLength = it.split(",").size
                    }
                    lastResultPlaceLength = 0
                    lastTryItLength = 0
                } else {
                    lastNewBranchLength = 0
                    lastResultPlaceLength = boardView.getMoveNumber()
                    val str = tryItSituationStr
                    lastTryItLength = if (StringUtils.isEmpty(str)) {
                        0
                    } else {
                        str.split(",").size
                    }
                }
            }

            // Right and top swipes scrub whichever line is active, checked in the order variant,
            // try-it, record. A bottom swipe may turn the variant into a try. MOVE_LEFT is
            // ignored.
            override fun onEventMove(view: SuperBoardView, moveCoord: StoneCoord, x: Float, y: Float, direction: Int) {
                when (direction) {
                    MOVE_RIGHT, MOVE_TOP -> {
                        Log.e("TAG_MOVE", " ----- ${boardView.isTrying()} ${boardView.isShowVariant()}")
                        if (boardView.isShowVariant()) {
                            setTransverseSlidesForVariant(x, y)
                        } else if (boardView.isTrying()) {
                            setTransverseSlidesForTryIt(x, y)
                        } else {
                            setTransverseSlidesForSlide(x, y)
                        }
                    }

                    MOVE_BOTTOM -> clickForDropOff()
                }
            }

            // Direction -1 is a tap. With an overlay shown it only clears that tool's highlight;
            // otherwise it places a stone at the grid point nearest the touch. Direction 4 clears
            // the tools.
            override fun onEventUp(view: SuperBoardView, nearestCoord: StoneCoord, x: Float, y: Float, direction: Int) {
                when (direction) {
                    -1 -> {
                        if (boardView.isShowArea()) {
                            bottomView.setBackgroundById(R.id.item_area, false)
                        } else if (boardView.isShowVariant()) {
                            bottomView.setBackgroundById(R.id.item_variant, false)
                        } else if (boardView.isShowOptions()) {
                            bottomView.setBackgroundById(R.id.item_options, false)
                        } else if (boardView.isShowJudge()) {
                            bottomView.setBackgroundById(R.id.item_judge, false)
                        } else {
                            placeStone(boardView.getNearestCoord(x, y))
                        }
                    }

                    4 -> boardView.clearTools()
                }
            }
        })
    }

    open fun initBottomView() {
        val themeColor = SharedPreferencesUtil.getThemeColor(this)
        // Every bottom item tap is routed to bottomBarClick with the item id.
        bottomView.initConfigration(themeColor, object : OnItemClickListener {
            override fun onItemClick(position: Int, bean: ChessControlBean) {
                bottomBarClick(bean.id)
            }
        }, gxyProgress)

        // Bounce callbacks remove what a tool drew. Area removes its stones and hides the result
        // panel, and options removes its stones. Variant also restores the list button and
        // progress clickability before removing the variant stones. updateAllShow redraws after
        // any of them.
        bottomView.setOnItemBounceListener(object : ChessBottomView.OnItemBounceListener {
            override fun bounce(id: Int) {

                when (id) {
                    R.id.item_area -> {
                        boardView.removeAreaStones()
                        boardView.setShowArea1(false)
                        chessAreaResultView.visibility = View.GONE
                    }

                    R.id.item_options -> {
                        boardView.removeOptionsStones()
                        boardView.setShowOptions1(false)
                    }

                    R.id.item_variant -> {
                        bottomView.setItemAlphaClickableById(R.id.item_list, true)
                        chessAreaResultView.visibility = View.GONE
                        boardView.resetMark()
                        // The progress bar is re-enabled only when no try is running, because a
                        // try keeps it locked.
                        gxyProgress.setProgressAndTextClickable(!boardView.isTrying())
                        boardView.removeVariantStones()
                        boardView.setShowVariant1(false)
                        setProgressBtnState()
                    }
                }

                boardView.updateAllShow()
            }
        })
    }

    /**
     * Makes the given count both the total and the current index, snapshots the board into
     * placeSituationStrDM and replaces the progress bar listener. It is called whenever the record
     * itself changes: after a free-play stone, a pass, a reset, a truncation or a download.
     */
    open fun setProgressNumber(nextPlayerStr: Int) {
        gxyProgress.currentCount = nextPlayerStr
        placeSituationStrDM = boardView.getSituation()

        // Captured by the listener to choose the sound. Moving to a lower index plays one clip and
        // a higher index plays the other, and the value is then updated for the next drag.
        var currentProgressNumberInt = nextPlayerStr
        gxyProgress.setOnProgressActionListener(object : OnBoardButtonListener {
            override fun onLeftBtnClick(value: Int, index: Int, isMax: Boolean) {
                // When isMax is set and index is at least two past value, the user must confirm
                // first. Example: index 10 with value 8 asks; index 9 with value 8 does not.
                if (isMax && index - value >= 2) {
                    dialogUtil.setOnCancelClickListener {

                    }

                    // After stepping back one move, setProgressNumber makes the new move number
                    // the total and re-snapshots. The right button is disabled, and the board is
                    // rebuilt from the fixed stones and the current situation.
                    dialogUtil.setOnConfirmClickListener {
                        clickForOne(false)
                        setProgressNumber(boardView.getMoveNumber())
                        gxyProgress.setRightClickable(false)
                        val fixedSituation = boardView.getFixedSituation().toString()
                        val situation = boardView.getSituation()
                        boardView.resetBoard()
                        boardView.placeFixedStoneList(fixedSituation)
                        boardView.placeStoneList(this@BasePlayActivity, situation)
                    }
                    dialogUtil.showClickTwoButton("删除第" + value + "手及之后的所有手数？", getString(R.string.cancel), getString(R.string.delete))
                } else {
                    clickForOne(false)
                    if (isMax) {
                        setProgressNumber(boardView.getMoveNumber())
                        gxyProgress.setRightClickable(false)
                        val fixedSituation = boardView.getFixedSituation().toString()
                        val situation = boardView.getSituation()
                        boardView.resetBoard()
                        boardView.placeFixedStoneList(fixedSituation)
                        boardView.placeStoneList(this@BasePlayActivity, situation)
                    }
                }
            }

            // Releasing the bar shows the first value record moves, rebuilds reviewList for that
            // step and drops any variant string. progressStateChanged then resets the arrow
            // buttons.
            override fun onProgressUp(value: Int, count: Int) {
                boardView.clearTools()
                VoiceUtil.setSoundSource(this@BasePlayActivity, if (currentProgressNumberInt > value) R.raw.white else R.raw.black)

                currentProgressNumberInt = value
                topView.setTiZi(boardView.getCaptureCount(-1).toString(), boardView.getCaptureCount(1).toString())
                boardView.showReviewStones(value, false)

                clickForKifuDataChange(value)
                variationDataStrDM = ""
                progressStateChanged(value)
            }

            override fun onRightBtnClick(value: Int, count: Int) {
                clickForOne(true)
            }
        })

        // currentIndex is set after the listener, so progressStateChanged sees the new value. The
        // list and reset items stay disabled while the count is 0.
        gxyProgress.currentIndex = nextPlayerStr
        gxyProgress.setProgressAndTextClickable(true)
        progressStateChanged(gxyProgress.currentIndex)

        bottomView.setItemAlphaClickableById(ChessControlBean(R.id.item_list, clickAble = nextPlayerStr != 0))
        bottomView.setItemAlphaClickableById(ChessControlBean(R.id.item_reset, clickAble = nextPlayerStr != 0))

    }

    /**
     * Shows the record up to the given step and refreshes captures and the move label. Arrows: at
     * 0 only right is enabled, at the last placed move only left, otherwise both. Area, variant
     * and options highlights are cleared because their results belong to the previous position.
     */
    private fun progressStateChanged(nextPlayerStr: Int) {
        boardView.showReviewStones(nextPlayerStr, false)
        topView.setTiZi(boardView.getCaptureCount(-1).toString(), boardView.getCaptureCount(1).toString())

        if (nextPlayerStr == 0) {
            gxyProgress.setNavigationClickable(false, true)
        } else if (boardView.getPlaceCount() == nextPlayerStr) {
            gxyProgress.setNavigationClickable(true, false)
        } else {
            gxyProgress.setNavigationClickable(true, true)
        }
        refreshHands(nextPlayerStr)
        bottomView.setBackgroundById(R.id.item_area, false)
        bottomView.setBackgroundById(R.id.item_variant, false)
        bottomView.setBackgroundById(R.id.item_options, false)
    }


    /**
     * Record scrubbing. A swipe whose x - y stays within 150 either way is ignored; past that,
     * each 100 moves one step from the baseline. Example: baseline 40 with x - y = 260 gives
     * distance 2.6, floor 2, step 42, capped at currentCount. x - y = -260 gives ceil -2, step 38,
     * at least 1, or step 0 when the index is already 0.
     */
    open fun setTransverseSlidesForSlide(x: Float, y: Float) {
        val slide = x - y
        if (slide > 150 || -150 > slide) {
            val distance = slide / 100
            // 最近一次的值，确认是否改变
            val step: Int = if (distance > 0) {
                (lastResultPlaceLength + floor(distance).roundToInt()).coerceAtMost(gxyProgress.currentCount)
            } else {
                if (gxyProgress.currentIndex > 0) {
                    (lastResultPlaceLength + ceil(distance).roundToInt()).coerceAtLeast(1)
                } else {
                    0
                }
            }
            // The board moves only when the step changes, so repeated move events at the same
            // distance do nothing.
            if (step != gxyProgress.currentIndex) {
                processClickReview(step, gxyProgress.currentIndex < step)
                clickForKifuDataChange(step)
            }
        }
    }

    /**
     * Try-line scrubbing with no dead zone. The target is the baseline plus distance, clamped to
     * the full try line and to 0. Each event moves just one move toward the target, so a fast
     * swipe catches up over later events.
     */
    open fun setTransverseSlidesForTryIt(x: Float, y: Float) {
        val tryItSituationAll = tryItSituationStrDM
        val distance = (x - y) / 100
        val tryItSituationCurrent = BaseUtils.getSituationStrLength(tryItSituationStr)

        val step: Int = if (distance > 0) {
            min(lastTryItLength + floor(distance).roundToInt(), tryItSituationAll.split(",").size)
        } else {
            max(lastTryItLength + ceil(distance).roundToInt(), 0)
        }

        if (step != tryItSituationCurrent) {
            if (tryItSituationCurrent > step) {
                tryItSlideReduce()
            } else {
                tryItSlideAdd()
            }
            VoiceUtil.setSoundSource(this, R.raw.touch)
        }
    }

    /**
     * Variant scrubbing, also one move per event toward the target. Forward is capped at the
     * length of variationDataStrDM. Backward stops at 1 while a variant string exists, and the
     * target is 0 when there is none.
     */
    open fun setTransverseSlidesForVariant(x: Float, y: Float) {
        val distance = (x - y) / 100
        val step: Int = if (distance > 0) {
            min(lastNewBranchLength + floor(distance).roundToInt(), variationDataStrDM.split(",").size)
        } else {
            val variantSituation = boardView.getVariantSituation()
            if (variantSituation != null && variantSituation.split(",").isNotEmpty()) {
                max(lastNewBranchLength + ceil(distance).roundToInt(), 1)
            } else {
                0
            }
        }

        boardView.getVariantSituation()?.let {
            val variantCurrent = it.split(",").size
            if (step != variantCurrent) {
                if (variantCurrent > step) {
                    showBranchClickReduce()
                } else {
                    showBranchClickAdd()
                }
                VoiceUtil.setSoundSource(this, R.raw.touch)
            }
        }
    }

    /**
     * Redo for the try line. It pops the last taken-back move, appends it to tryItSituationStr and
     * places it on the board. With an empty stack it only refreshes the arrow buttons.
     */
    private fun tryItSlideAdd() {
        val reviewItems = tryItReviewList
        if (reviewItems != null && reviewItems.size != 0) {
            tryItSituationStr = if ("" == tryItSituationStr) {
                reviewItems[reviewItems.size - 1]
            } else {
                "$tryItSituationStr,${reviewItems[reviewItems.size - 1]}"
            }
            boardView.placeStone(this, reviewItems[reviewItems.size - 1])
            reviewItems.removeAt(reviewItems.size - 1)
        }
        setProgressBtnStateForTryIt()

        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_area, hasBg = false),
            ChessControlBean(R.id.item_options, hasBg = false)
        )
    }

    /**
     * Undo for the try line. It cuts the last move off tryItSituationStr, pushes it onto
     * tryItReviewList and takes one stone back. Example: "dd,pp" splits to ["", "d", "d", ",",
     * "p", "p", ""]. The comma is at index 3, so "pp" is pushed and "dd" remains. A single move
     * empties the string.
     */
    private fun tryItSlideReduce() {
        if (StringUtils.isEmpty(tryItSituationStr)) {
            return
        }

        if (tryItSituationStr.contains(",")) {
            // Splitting by "" puts a leading empty element first, so array index i is character i - 1
            val indexElement = tryItSituationStr.split("").toTypedArray()
            for (index in indexElement.indices.reversed()) {
                if ("," == indexElement[index]) {
                    tryItReviewList?.add(tryItSituationStr.substring(index))
                    tryItSituationStr = tryItSituationStr.substring(0, index - 1)
                    break
                }
            }
        } else {
            tryItReviewList?.add(tryItSituationStr)
            tryItSituationStr = ""
        }

        boardView.backMove(1)
        setProgressBtnStateForTryIt()

        VoiceUtil.setSoundSource(this, R.raw.white)

        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_area, hasBg = false),
            ChessControlBean(R.id.item_options, hasBg = false)
        )
    }

    /**
     * Splits the snapshot at `step`. Moves before it form the current line, and the rest are
     * stored in reviewList in reverse, so the next record move is always the last element.
     * Example: "a,b,c,d" with step 2 leaves reviewList as [d, c]. When step covers every move,
     * nothing remains and reviewList is left empty.
     */
    private fun clickForKifuDataChange(step: Int) {
        // -1 leaves reviewList untouched. Step 0 puts every snapshot entry into reviewList.
        // Nothing changes while placeSituationStrDM is null.
        if (-1 != step) {
            placeSituationStrDM?.let { placeSituation ->
                var reviewSituationCurrentList: String? = null
                var reviewSituationAllList: String? = null
                val numberS = placeSituation.split(",").toTypedArray()
                for (index in numberS.indices) {
                    if (step > index) {
                        reviewSituationCurrentList = PlayUtil.getStr(reviewSituationCurrentList, numberS[index])
                    } else {
                        reviewSituationAllList = PlayUtil.getStr(reviewSituationAllList, numberS[index])
                    }
                }

                reviewList?.clear()
                reviewSituationAllList?.let {

                    if (it.contains(",")) {
                        val reviewSituationAllArray = it.split(",").toTypedArray()
                        val reviewSituationAllArrayList = ArrayList(listOf(*reviewSituationAllArray))

                        reviewList?.clear()
                        for (index in reviewSituationAllArrayList.size - 1 downTo 0) {
                            reviewList?.add(reviewSituationAllArrayList[index])
                        }
                    } else {
                        // A single remaining move has no comma and is pushed as it is.
                        reviewList?.add(it)
                    }
                }
            }
        }
    }

    /**
     * Sends the record for saving. allSituation is only checked for null; the payload comes from
     * the stored SGF, the title and the progress bar. start_move_num is the fixed stone count, and
     * move_num adds the progress total to it. Example: 3 setup stones and 120 moves give 3 and
     * 123. The reply arrives through the kifuUpload observer.
     */
    open fun UploadGames(allSituation: String?) {

        val sgf = this.sgf

        allSituation?.let {
            var params = HashMap<String, Any>()
            params["gamename"] = titleText.text.toString()
            params["pb"] = SgfParser.getBlackPlayer(sgf)
            params["pw"] = SgfParser.getWhitePlayer(sgf)
            params["start_move_num"] = boardView.getFixedPlaceCount()
            params["move_num"] = gxyProgress.currentCount + boardView.getFixedPlaceCount()
            params["handicap"] = SgfParser.getHandicap(sgf)
            params["komi"] = SgfParser.getKomi(sgf)
            params["board_size"] = SgfParser.getBoardSize(sgf)
            params["game_result"] = chessInfoBean.result.toString()
            params["game_type"] = "1"
            params["play_time"] = SgfParser.getDate(sgf)
            params["pb_level"] = SgfParser.parseBlackRank(sgf)
            params["pw_level"] = SgfParser.parseWhiteRank(sgf)
            params["rule"] = SgfParser.getRules(sgf)
            params["sgf"] = sgf
            viewModel.uploadKifu(params)
        }
    }

    /**
     * Taps are ignored while area, options or variant is shown. When chessInfoBean.result is
     * non-null, a tap matching the next record move steps forward, and any other tap starts or
     * extends a try. When it is null, the stone joins the record directly and the progress bar is
     * rebuilt around the new count.
     */
    private fun placeStone(coord: StoneCoord) {
        val situation = boardView.encodeSituation(coord.x, coord.y)
        if (!boardView.isShowArea() && !boardView.isShowOptions() && !boardView.isShowVariant()) {
            if (chessInfoBean.result != null) {
                // Placing the next stone of the game record steps forward instead of starting a try
                if (!CollectionUtils.isEmpty(reviewList) && situation == reviewList!![reviewList!!.size - 1] && !boardView.isTrying()) {
                    // Popping the matched move keeps reviewList aligned with the new step before
                    // the board shows one more move.
                    reviewList!!.removeAt(reviewList!!.size - 1)
                    boardView.showReviewStones(boardView.getPlaceCount() + 1, true)
                    gxyProgress.currentIndex = boardView.getPlaceCount()
                    progressStateChanged(gxyProgress.currentIndex)
                    VoiceUtil.setSoundSource(this, R.raw.black)
                    return
                }
                // startTryIt returns early during a running try, so later taps just append. The
                // move is recorded only if the board accepts it.
                startTryIt()
                if (boardView.placeStone(this, situation)) {
                    setTryItSituationStr(situation)
                }
            } else if (boardView.placeStone(this, situation)) {
                refreshHands(boardView.getPlaceCount())
                setProgressNumber(boardView.getPlaceCount())
            }
        }
    }

    /**
     * Shared by swipes and arrow clicks. It moves the progress bar, redraws the record at step,
     * drops variant data and clears tools. The flag only chooses the sound.
     */
    private fun processClickReview(step: Int, isOnTouchMove: Boolean) {
        gxyProgress.currentIndex = step
        progressStateChanged(gxyProgress.currentIndex)
        VoiceUtil.setSoundSource(this, if (isOnTouchMove) R.raw.black else R.raw.white)
        variationDataStrDM = ""

        boardView.showReviewStones(step, true)
        boardView.clearTools()
        setBtnStateForPassAndShowHands()
    }

    private fun setBtnStateForPassAndShowHands() {
        if (boardView.isShowVariant()) {
            bottomView.setItemAlphaClickableById(R.id.item_list, false)
        }
    }

    /**
     * An empty board is refused with a message; otherwise all moves go to UploadGames.
     */
    open fun processSaveKifu() {
        // 上传棋谱
        if (boardView.getPlaceCount() == 0) {
            MyToast.showToast(this, getString(R.string.and_save_kifu), Toast.LENGTH_SHORT)
            return
        }
        UploadGames(boardView.getAllSituation())
    }

    /**
     * Dispatches bottom-bar taps. Reset and pass ask for confirmation first. Save, report,
     * analysis, variant, options and area go through loginInterceptor. thisClickTool records which
     * tool was asked for last.
     */
    private fun bottomBarClick(id: Int?) {
        when (id) {

            R.id.item_reset -> {
                dialogUtil.setOnConfirmClickListener {
                    topView.reset()
                    gxyProgress.setExtraVisible(true)
                    boardView.resetBoard()
                    setProgressNumber(0)
                }

                dialogUtil.showDialogTwoButton(getString(R.string.please_is_reset_board), getString(R.string.cancel), getString(R.string.reset))
            }

            R.id.item_pass -> {
                // If the last move was a pass, the button offers to take that pass back instead of
                // passing again.
                val isPass = PlayUtil.lastIsPass(boardView.getAllSituation())
                if (isPass) {

                    dialogUtil.setOnConfirmClickListener {

                        boardView.backMove(1)
                        VoiceUtil.setSoundSource(this, R.raw.white)
                        refreshHands(boardView.getPlaceCount())
                        setProgressNumber(boardView.getPlaceCount())
                    }

                    dialogUtil.showDialogTwoButton(getString(R.string.please_is_back), getString(R.string.cancel), getString(R.string.back))
                } else {

                    dialogUtil.setOnConfirmClickListener {

                        boardView.passMove(true)
                        refreshHands(boardView.getPlaceCount())
                        setProgressNumber(boardView.getPlaceCount())
                    }

                    dialogUtil.showDialogTwoButton(getString(R.string.please_is_pass), getString(R.string.cancel), getString(R.string.pass))
                }
            }

            R.id.item_play -> {
                if (boardView.isTrying()) {
                    closeTryIt()
                } else {
                    startTryIt()
                }
            }

            R.id.item_list -> boardView.setShowNumberState()

            R.id.item_save -> if (BaseUtils.loginInterceptor(this)) {
                processSaveKifu()
            }

            R.id.item_report -> if (BaseUtils.loginInterceptor(this)) {
                toReportClick()
            }

            // Before analysis, asks the server whether an engine session is running for this user.
            // Code "0" with empty data, or a device of "" or "web", opens analysis. "android"
            // shows a message and stops, and any other device value does nothing. A different code
            // or a network error shows the returned message.
            R.id.item_analysis -> if (BaseUtils.loginInterceptor(this)) {

                ProgressDialogUtil.showProgressDialog(this, false)

                RequestBuilder.create().service(ApiService::class.java)
                    .request { service, _ ->
                        service.getEngStartstopinfo(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""))
                    }
                    .success(ISuccess<EngineStateBean> {
                        ProgressDialogUtil.hideProgressDialog(this)
                        if ("0" == it.code) {
                            if (it.data != "") {
                                val stateBean = Gson().fromJson(it.data.toString(), EngineStateDataBean::class.java)
                                when (stateBean.device) {
                                    "" -> toAnalysisClick()
                                    "android" -> ToastUtils.showLong("当前有研究正在进行，请先结束。")
                                    "web" -> toAnalysisClick()
                                }
                            } else {
                                toAnalysisClick()
                            }
                        } else {
                            ToastUtils.showLong(it.msg)
                        }
                    })
                    .error { _, msg -> ToastUtils.showLong(msg) }
                    .build().execute()

            }

            R.id.item_variant -> {
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowVariant()
                    thisClickTool = "VARIANT"
                }
            }

            R.id.item_options -> {
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowOptions()
                    thisClickTool = "OPTIONS"
                }
            }

            R.id.item_area -> {
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowArea()
                    thisClickTool = "AREA"
                }
            }
        }
    }

    /**
     * Requests the game level report for kifuId with the stored user code. The gamesLevel observer
     * hides this progress dialog and opens the report.
     */
    open fun generateGamesLevel() {
        ProgressDialogUtil.showProgressDialog(this, true)

        val map = HashMap<String, Any>()
        map["game_id"] = kifuId.toString() + ""
        val stringSp = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "")
        map["user_code"] = stringSp
        map["source"] = "android-game"
        viewModel.generateGamesLevel(kifuId.toString() + "", map)
    }

    /**
     * Toggle for the variant tool. When the variant is shown, only the highlight is cleared here;
     * stone removal lives in the item_variant bounce branch. When it is hidden, a cached
     * variantEntity is reused if the position equals the one last sent; otherwise the position is
     * stored and a request goes out.
     */
    private fun processClickShowVariant() {
        if (boardView.isShowVariant()) {
            bottomView.setBackgroundById(R.id.item_variant, false)
            if (boardView.isShowArea()) {
                bottomView.setBackgroundById(R.id.item_area, false)
            }
        } else {
            val newVariantSituationStr = PlayUtil.getCurrentAllSituation(boardView)
            if (clickVariantSituation == newVariantSituationStr && !ObjectUtils.isEmpty(variantEntity)) {
                showVariant(variantEntity)
            } else {
                clickVariantSituation = newVariantSituationStr
                requestShowVariant()
            }
        }
    }

    /**
     * Uses the same caching as the variant toggle, keyed by clickOptionsSituation. The options
     * flag is set before any reply arrives, and the judge highlight is cleared in both branches.
     */
    private fun processClickShowOptions() {
        if (boardView.isShowOptions()) {
            bottomView.setBackgroundById(R.id.item_options, false)
        } else {
            val newOptionsSituation = PlayUtil.getCurrentAllSituation(boardView)
            if (clickOptionsSituation == newOptionsSituation && !ObjectUtils.isEmpty(optionsEntity)) {
                showOptions(optionsEntity)
            } else {
                clickOptionsSituation = newOptionsSituation
                requestShowOptions()
            }
            boardView.setShowOptions1(true)
        }
        bottomView.setBackgroundById(ChessControlBean(R.id.item_judge, hasBg = false))
        boardView.updateAllShow()
    }

    /**
     * Area differs from the other tools: its cache key and request include the shown variant moves
     * through addVariantSituation, so a variant's final position can be judged.
     */
    private fun processClickShowArea() {
        if (!boardView.isShowArea()) {
            // 显示目数
            val newAreaSituation = addVariantSituation(PlayUtil.getCurrentAllSituation(boardView))

            if (clickAreaSituation == newAreaSituation && !ObjectUtils.isEmpty(areaEntity)) {
                showArea(areaEntity)
            } else {
                clickAreaSituation = newAreaSituation
                requestShowArea()
            }
            boardView.setShowArea1(true)
        } else {
            bottomView.setBackgroundById(R.id.item_area, false)
        }
        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_options, hasBg = false),
            ChessControlBean(R.id.item_judge, hasBg = false)
        )
    }

    /**
     * Example: record "aa,bb" with variant "cc,dd" gives "aa,bb,cc,dd". With no variant the record
     * string is returned unchanged.
     */
    private fun addVariantSituation(allSituationStr: String): String {
        return if (!StringUtils.isEmpty(boardView.getVariantSituation())) {
            "$allSituationStr,${boardView.getVariantSituation()}"
        } else {
            allSituationStr
        }
    }

    /**
     * Once kifuInfo has renamed the report button to a results label, tapping it opens the report
     * screen. Otherwise the report type dialog opens with game type "02": report id 3000 goes to
     * generateGamesLevel, and any other id goes to generateReport.
     */
    private fun toReportClick() {

        reportChessControlBean = bottomView.getBeanById(R.id.item_report)
        if (reportChessControlBean != null) {
            if (this.getString(R.string.view_the_results_analyze) == reportChessControlBean?.name ||
                this.getString(R.string.view_predict_results_analyze) == reportChessControlBean?.name
            ) {
                toOriginActivity()
            } else {
                checkReportTypeDialog(userToolsEntity, "02") { it, reportId ->
                    if (3000 == reportId) {
                        generateGamesLevel()
                    } else {
                        generateReport(it, reportId)
                    }
                }
            }
        }
    }


    /**
     * Sends originKifuSituation, the SGF moves fixed at setData time, not the board's current
     * position or any try line.
     */
    open fun generateReport(shareFlag: Boolean, checkedReportType: Int) {

        val params = HashMap<String, Any>()

        var moves = originKifuSituation

        params["game_id"] = kifuId.toString() + ""
        params["report_id"] = checkedReportType.toString()
        params["moves"] = moves
        params["analyze_share"] = if (shareFlag) "1" else "0"

        viewModel?.generateReport(this, params)
    }

    /**
     * Throws if setData has not stored an SGF. A board size that is not a number is read as 19.
     */
    private fun toAnalysisClick() {
        var boardSize = 0
        var rule = ""

        sgf.let {
            boardSize = SgfParser.getBoardSize(sgf).toIntOrNull() ?: 19
            rule = SgfParser.getRules(sgf)
        }

        // boardSizeInterceptor decides whether analysis is offered for this board size and rule.
        if (BaseUtils.boardSizeInterceptor(this, boardSize, rule)) {
            // 处理重复入栈
            val activityList = ActivityUtils.getActivityList()
            if (!CollectionUtils.isEmpty(activityList)) {
                // When the stack holds more than two activities and its first two entries are the
                // SGF opener and an analysis screen, that analysis screen is finished. After 500
                // ms a new one opens and this screen closes.
                if (activityList.size > 2 &&
                    activityList[0].toString().contains("OpenSgfActivity") &&
                    activityList[1].toString().contains("PlayAnalysisActivity")
                ) {
                    activityList[1].finish()

                    handler.scheduleTimeout(null, 20230314, 500) {
                        jumpAnalysis()
                        this.finish()
                    }

                } else {
                    jumpAnalysis()
                }
            } else {
                jumpAnalysis()
            }
        }
    }

    /**
     * A downward swipe turns the current variant into a try line; without a variant string nothing
     * happens.
     */
    open fun clickForDropOff() {
        if (boardView.getVariantSituation() != null) {
            //滑动到底部弹起
            startTryIt()
        }
    }

    /**
     * Leaves try mode. It clears the try strings and the redo stack, stops the probe, rebuilds the
     * board from the fixed stones plus placeSituationStrDM and shows the record at the current
     * index. Every tried move is discarded, so the snapshot must still hold the record.
     */
    private fun closeTryIt() {
        if (!boardView.isTrying()) {
            return
        }

        gxyProgress.setFixed(false)
        tryItReviewList?.clear()
        tryItSituationStrDM = ""
        tryItSituationStr = ""

        boardView.stopPlaceProbe(this)

        bottomView.setItemAlphaClickableById(ChessControlBean(R.id.item_list, hasBg = true))
        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_play, hasBg = false),
            ChessControlBean(R.id.item_area, hasBg = false),
            ChessControlBean(R.id.item_variant, hasBg = false),
            ChessControlBean(R.id.item_options, hasBg = false)
        )

        gxyProgress.setProgressAndTextClickable(true)

        val fixedSituation = boardView.getFixedSituation()
        boardView.resetBoard()
        boardView.placeFixedStoneList(fixedSituation)
        boardView.placeStoneList(this, placeSituationStrDM ?: "")
        boardView.showReviewStones(gxyProgress.currentIndex, false)
        boardView.resetMark()
        // 是否可左右移动
        setProgressBtnState()
    }

    /**
     * Enters try mode, and a second call does nothing. With a variant shown, the variant moves
     * become the start of the try line. placeSituationStrDM becomes the variant when empty, stays
     * when it or the fixed stones already contain the variant, and otherwise takes the board's
     * situation.
     */
    private fun startTryIt() {

        if (boardView.isTrying()) {
            return
        }

        boardView.startPlaceProbe(this)
        gxyProgress.setFixed(true)
        val variantSituation = boardView.getVariantSituation()

        if (boardView.isShowVariant() && variantSituation != null) {

            setTryItSituationStr(variantSituation)
            boardView.placeStoneList(this, variantSituation)

            val variantList = variantSituation.split(",").size
            PlayUtil.playAudioForDropVariant(this, variantList)

            bottomView.setItemAlphaClickableById(R.id.item_list, false)

            placeSituationStrDM = when {
                StringUtils.isEmpty(placeSituationStrDM) -> {
                    boardView.getVariantSituation().toString()
                }
                BaseUtils.isContains(boardView.getFixedSituation(), boardView.getVariantSituation().toString()) -> {
                    placeSituationStrDM
                }
                BaseUtils.isContains(placeSituationStrDM, boardView.getVariantSituation().toString()) -> {
                    placeSituationStrDM
                }
                else -> {
                    boardView.getSituation()
                }
            }
            // Cached tool results are dropped because the position they describe has changed.
            resetTools()
        }

        // The progress bar is locked during a try; setProgressBtnStateForTryIt drives the arrows
        // instead.
        gxyProgress.setProgressAndTextClickable(false)
        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_play, hasBg = true),
            ChessControlBean(R.id.item_area, hasBg = false),
            ChessControlBean(R.id.item_options, hasBg = false),
            ChessControlBean(R.id.item_variant, hasBg = false),
        )

        setProgressBtnStateForTryIt()
    }

    /**
     * Appends moves to the try line, but only while trying. A new move makes the current line the
     * full line and empties tryItReviewList, so redo is lost. Example: line "aa,bb" with "cc"
     * taken back, then placing "dd", gives "aa,bb,dd" for both strings and an empty stack. The
     * board situation is also saved under "RANK_SITUATION".
     */
    private fun setTryItSituationStr(tryItSituationStr: String) {
        if (!boardView.isTrying()) {
            return
        }

        if (StringUtils.isEmpty(this.tryItSituationStr)) {
            this.tryItSituationStr = tryItSituationStr
        } else if (!StringUtils.isEmpty(tryItSituationStr)) {
            this.tryItSituationStr += "," + tryItSituationStr

        }
        this.tryItSituationStrDM = this.tryItSituationStr

        tryItReviewList?.clear()
        setProgressBtnStateForTryIt()
        boardView.resetMark()
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION", boardView.getSituation())
        bottomView.setBackgroundById(R.id.item_pass, false)
    }

    /**
     * Judge becomes clickable only once at least 150 moves are placed. Options arrive as one
     * comma-separated string, which is handed to the board as an array.
     */
    private fun showOptions(optionsBeanData: OptionsEntity?) {
        val options = BaseUtils.getOptions(optionsBeanData)
        VoiceUtil.setSoundSource(this, R.raw.options)

        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_options, hasBg = true),
            ChessControlBean(R.id.item_area, hasBg = false),
            ChessControlBean(R.id.item_variant, hasBg = false)
        )

        bottomView.setItemAlphaClickableById(
            ChessControlBean(R.id.item_list, clickAble = true),
            ChessControlBean(R.id.item_judge, clickAble = boardView.getPlaceCount() >= 150)
        )

        if (options != null) {
            val optionsData = options.split(",").toTypedArray()
            boardView.processShowOptions(optionsData)
        }
    }

    /**
     * processShowArea receives the move count of the position sent, plus 1 when the fixed stone
     * count is odd. Example: 5 moves with 3 fixed stones give 6, and with 2 fixed stones give 5.
     * The result panel receives whether the move count is odd.
     */
    private fun showArea(areaEntity: AreaEntity?) {
        VoiceUtil.setSoundSource(this, R.raw.judge)
        val fixedCount = BaseUtils.getSituationStrLength(boardView.getFixedSituation())
        val lineCount = BaseUtils.getSituationStrLength(clickAreaSituation)

        areaEntity?.let { itController ->
            itController.getData()?.let {
                val areaArray = it.getArea()
                chessAreaResultView.visibility = View.VISIBLE
                chessAreaResultView.setAreaEffect(it, BaseUtils.isOdd(lineCount))
                areaArray?.let { list ->
                    boardView.processShowArea(list, lineCount + (if (BaseUtils.isOdd(fixedCount)) 1 else 0))
                }

                // 目数
                bottomView.setBackgroundById(R.id.item_area, true)
            }
        }
    }

    /**
     * Writes the capture counts for -1 and 1 and a move label that puts the count between two
     * string resources.
     */
    private fun refreshHands(nextPlayerStr: Int) {
        topView.setTiZi(boardView.getCaptureCount(-1).toString(), boardView.getCaptureCount(1).toString())
        topView.setHandsNum(getString(R.string.hands_number) + nextPlayerStr.toString() + getString(R.string.hands_play))
    }

    /**
     * Shows a fetched variant. The full string goes to variationDataStrDM as the scrubbing limit,
     * a fresh empty reduceList starts undo, and the list button and progress bar stay locked until
     * the item_variant bounce handler runs.
     */
    private fun showVariant(variantBeanData: VariantEntity?) {
        val variant = BaseUtils.getVariant(variantBeanData)
        variationDataStrDM = variant
        bottomView.setBackgroundById(
            ChessControlBean(R.id.item_area, hasBg = false),
            ChessControlBean(R.id.item_variant, hasBg = true),
            ChessControlBean(R.id.item_options, hasBg = false)
        )

        bottomView.setItemAlphaClickableById(ChessControlBean(R.id.item_list, clickAble = false))

        boardView.processShowVariant(variant)
        VoiceUtil.setSoundSource(this, R.raw.varian)
        boardView.setShowVariant1(true)
        boardView.setStoneMark1(0)
        boardView.setShowNumber1(false)
        boardView.updateAllShow()

        reduceList = ArrayList()
        gxyProgress.setProgressAndTextClickable(false)

        // The arrows start from the variant's full length, so only left is enabled when the
        // variant has more than one move.
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variant))
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressNumberForVariant(playerStatus: Int) {

        // Arrow states for a variant of the given length: at 1 or less only right, at the full
        // length only left, otherwise both. Nothing happens outside variant mode.
        if (!boardView.isShowVariant()) {
            return
        }

        if (playerStatus <= 1) {
            gxyProgress.setNavigationClickable(false, true)
        } else if (playerStatus == variationDataStrDM.split(",").size) {
            gxyProgress.setNavigationClickable(true, false)
        } else {
            gxyProgress.setNavigationClickable(true, true)
        }
    }

    /**
     * Arrow states for the try line from its full and current lengths. Both 0 disables the bar,
     * and a full line shown enables only left. A shorter line enables right, and left too when at
     * least one move is shown.
     */
    private fun setProgressBtnStateForTryIt() {
        val tryItSituationAllStringCount = BaseUtils.getSituationStrLength(tryItSituationStrDM)
        val tryItSituationCurrentStringCount = BaseUtils.getSituationStrLength(tryItSituationStr)
        if (tryItSituationAllStringCount == tryItSituationCurrentStringCount) {
            if (tryItSituationAllStringCount == 0) {
                gxyProgress.setAllClickable(false)
            } else {
                gxyProgress.setNavigationClickable(true, false)
            }
        } else if (tryItSituationAllStringCount > tryItSituationCurrentStringCount) {

            gxyProgress.setNavigationClickable(tryItSituationCurrentStringCount != 0, true)
        }
    }

    /**
     * Right is enabled while currentIndex is below currentCount, and left while moves are on the
     * board. While a variant is shown, neither is switched off here. Outside variants, an empty
     * record locks the bar.
     */
    open fun setProgressBtnState() {

        if (gxyProgress.currentIndex != gxyProgress.currentCount) {
            gxyProgress.setRightClickable(true)
        } else {
            if (!boardView.isShowVariant()) {
                gxyProgress.setRightClickable(false)
            }
        }

        if (boardView.getMoveNumber() != 0) {
            gxyProgress.setLeftClickable(true)
        } else {
            if (!boardView.isShowVariant()) {
                gxyProgress.setLeftClickable(false)
            }
        }

        if (!boardView.isShowVariant()) {
            if (StringUtils.isEmpty(boardView.getAllSituation())) {
                gxyProgress.setProgressAndTextClickable(false)
            }
        }
    }

    /**
     * Variant redo. It appends the last taken-back move and redraws the variant. reduceList is
     * null before the first showVariant, and then nothing is redrawn.
     */
    private fun showBranchClickAdd() {
        var allSituation: String? = null
        reduceList?.let { itBeanList ->
            allSituation = "${boardView.getVariantSituation()},${itBeanList[itBeanList.size - 1]}"
            itBeanList.removeAt(itBeanList.size - 1)
        }
        allSituation?.let {
            boardView.removeVariantStones()
            boardView.processShowVariant(it)
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(it))
        }

        if (boardView.isShowArea()) {
            bottomView.setBackgroundById(R.id.item_area, false)
        }
    }

    /**
     * Variant undo. It moves the text after the last comma onto reduceList and redraws the shorter
     * variant. A one-move variant has no comma and is redrawn unchanged, so this path never takes
     * a variant below one move.
     */
    private fun showBranchClickReduce() {
        var allSituation = boardView.getVariantSituation()
        allSituation?.let { itSituation ->
            // Splitting by "" puts a leading empty element first, so array index i is character i - 1
            val indexElement = itSituation.split("").toTypedArray()
            for (index in indexElement.indices.reversed()) {
                if ("," == indexElement[index]) {
                    reduceList?.add(itSituation.substring(index))
                    allSituation = itSituation.substring(0, index - 1)
                    break
                }
            }
            boardView.removeVariantStones()
            boardView.processShowVariant(allSituation)
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(allSituation))
            if (boardView.isShowArea()) {
                bottomView.setBackgroundById(R.id.item_area, false)
            }
        }
    }

    /**
     * Arrow click handler for all three modes: variant redo or undo, try redo or undo, or one
     * record step clamped between 0 and the placed count. Example: at move 0, left stays at 0, and
     * at the last move, right stays there.
     */
    private fun clickForOne(isClickRight: Boolean) {
        val step = boardView.getMoveNumber()
        if (boardView.isShowVariant()) {
            VoiceUtil.setSoundSource(this, R.raw.touch)
            if (isClickRight) {
                showBranchClickAdd()
            } else {
                showBranchClickReduce()
            }
        } else {
            if (boardView.isTrying()) {
                if (isClickRight) {
                    tryItSlideAdd()
                }else{
                    tryItSlideReduce()
                }
            } else {
                var newStep = if (isClickRight) step + 1 else step - 1
                if (newStep < 0) {
                    newStep = 0
                }
                if (newStep > boardView.getPlaceCount()) {
                    newStep = boardView.getPlaceCount()
                }

                processClickReview(newStep, isClickRight)
                clickForKifuDataChange(newStep)
            }
        }
    }

    private fun requestShowArea() {

        // The position is sent with board size 19, komi "7.5", the "chinese" rule and
        // "ai_game_player", whatever the SGF says. The reply comes through the area observer.
        val areaController: Map<String, Any> = BaseUtils.getAreaMapParameter(clickAreaSituation, 19, "7.5", "chinese", "ai_game_player")
        viewModel?.loadArea(this, areaController)
    }

    private fun requestShowOptions() {

        // Sends the same fixed parameters as the area request; the options observer receives the
        // reply.
        val paramsOptions: Map<String, Any> = BaseUtils.getOptionsMapParameter(clickOptionsSituation, 19, "7.5", "chinese", "ai_game_player")
        viewModel?.loadOptions(this, paramsOptions)

    }

    private fun requestShowVariant() {

        // Sends the same fixed parameters; the variant observer receives the reply.
        val paramsVariant: Map<String, Any> = BaseUtils.getVariantMapParameter(clickVariantSituation, 19, "7.5", "chinese", "ai_game_player")
        viewModel?.loadVariant(this, paramsVariant)

    }

    fun notifyDialogDataChanged(userToolsEntity: UserToolsEntity.DataBean) {
        // Does nothing until checkReportTypeDialog has built a dialog.
        reportDialog?.notifyDataAndSet(userToolsEntity)
    }

    @SuppressLint("InflateParams")
    fun checkReportTypeDialog(userToolsEntity: UserToolsEntity.DataBean, gameType: String, showReport: (Boolean, Int) -> Unit) {
        // Does nothing when ActivityUtils.getTopActivity() returns null. A new dialog is built on
        // every call, and reportDialog holds the latest one for notifyDialogDataChanged.
        ActivityUtils.getTopActivity()?.let {

            reportDialog = ReportDialogView(this)
            reportDialog?.setPredictReportVisible(true)
            reportDialog?.run {
                initViewListener(isBlack, gameType, userToolsEntity, showReport)
                bottomSheetDialogUtil?.init(it, reportDialog)?.show()
            }

            // The progress dialog is hidden on the top activity once the sheet has been shown.
            ProgressDialogUtil.hideProgressDialog(it)
        }
    }

    /**
     * Passes state to the analysis screen as JSON in shared preferences under "TO_ANALYSIS_INFO",
     * written before startActivity. isBlackWin is 1 when the SGF result contains "B+". The record
     * snapshot and both try strings are included, so a try line carries over.
     */
    private fun jumpAnalysis() {
        val intent = Intent(this, PlayAnalysisActivity::class.java)
        val entity = ToAnalysisDataBean()

        sgf.let {
            entity.isBlackWin = if (SgfParser.getResult(sgf).contains("B+")) 1 else 0
            entity.blackPhoto = "2131559282"
            entity.whitePhoto = "2131559283"
            entity.blackName = SgfParser.getBlackPlayer(sgf).toString()
            entity.whiteName = SgfParser.getWhitePlayer(sgf).toString()
            entity.placeSituationAll = placeSituationStrDM
            entity.placeCountCurrent = gxyProgress.currentIndex.toString()
            entity.tryPlaceSituationAll = tryItSituationStrDM
            entity.tryPlaceSituationCurrent = tryItSituationStr
            entity.result = SgfParser.getResult(sgf)
            entity.type = AnalysisType.KIFU
            entity.kifuRoad = SgfParser.getBoardSize(sgf)
            entity.kifuKomi = SgfParser.getKomi(sgf)
            entity.kifuRule = SgfParser.getRules(sgf)
        }

        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", Gson().toJson(entity))
        startActivity(intent)
    }

    /**
     * Loads an SGF, which needs setView and initViewData to have run first. The board is created
     * before stones are placed, and setProgressNumber runs after placing, so its snapshot holds
     * the whole record. A board size that is not numeric becomes 19.
     */
    fun setData(sgf: String) {

        this.sgf = sgf

        // 棋盘大小
        val mBoardSize = SgfParser.getBoardSize(sgf).toIntOrNull() ?: 19
        // 标题
        val title_text = SgfParser.getGameName(sgf)
        // 贴目
        val komi = SgfParser.getKomi(sgf)
        // 让子
        SgfParser.getHandicap(sgf)
        // 规则
        val rules = SgfParser.getRules(sgf)

        // Setup stones and moves are merged, and removeTwoPass is then applied. generateReport
        // sends this string.
        originKifuSituation = BaseUtils.setTwoSituation(SgfParser.setupStonesString(sgf, mBoardSize), SgfParser.getMoveString(sgf,mBoardSize))
        originKifuSituation = BaseUtils.removeTwoPass(originKifuSituation)

        // 初始化 boardView
        this.initBoardView(mBoardSize)
        this.setTitle(title_text)
        //让子
        val handicapArray: List<HandiListBean> = RuleRepository.getInstance().getHandicapList(mBoardSize.toString(), rules)
        // When a handicap entry has a komi code equal to the SGF komi, its name is appended to the
        // title. The break leaves only the komi loop, so a later matching entry sets the title
        // again and the last match wins.
        for (i in handicapArray.indices) {
            if (!handicapArray[i].komiList.isEmpty()) {
                for (index in handicapArray[i].komiList.indices) {
                    if (handicapArray[i].komiList[index].code == komi) {
                        this.setTitle("$title_text ${handicapArray[i].name}")
                        break
                    }
                }
            }
        }

        boardView.placeFixedStoneList(SgfParser.setupStonesString(sgf, mBoardSize))
        boardView.placeStoneList(this, SgfParser.getMoveString(sgf, mBoardSize))

        topView.setName(SgfParser.getBlackPlayer(sgf), SgfParser.getWhitePlayer(sgf))
        topView.setLeftLevel(SgfParser.parseBlackRank(sgf))
        topView.setRightLevel(SgfParser.parseWhiteRank(sgf))
        topView.setResult(SgfParser.getResult(sgf), mapUtil)
        topView.setHeader(2131559282, 2131559283)
        chessInfoBean.result = mapUtil.getGamesResultSymbol(SgfParser.getResult(sgf))

        this.initBottomView()
        Log.e("TAG_NAME", " ----------------- SET2 ")
        setProgressNumber(boardView.getPlaceCount())
        // Navigation stays locked when the SGF has no moves.
        gxyProgress.setProgressAndTextClickable(boardView.getPlaceCount() != 0)

        if (alreadyLogin) {
            // Tool counts are loaded only for logged-in users, and the userTools observer shows
            // them.
            viewModel?.loadUserTools(userName)
        }


        // The share text is built once here. The click handler reads shareUrl, which only
        // setKifuId assigns.
        val shareSb = StringBuilder(this.getString(R.string.and_share))

        shareSb.append(" | ")
            .append(SgfParser.getBlackPlayer(sgf)).append("(").append(getString(R.string.hei)).append(") vs ")
            .append(SgfParser.getWhitePlayer(sgf)).append("(").append(getString(R.string.bai)).append(")，")
            .append(chessInfoBean.result)

        baseRightImg.setOnClickListener {
            Log.e("TAG_NAME", " ----------------- USE $shareUrl $shareSb $title_text")
            ShareUtil.showBottomBarUrl(this, shareUrl, shareSb.toString(), title_text)
        }

    }


    private fun netListener() {

        // Report button label and icon. A non-zero analyzeStatus gives the results label, with one
        // icon when analyzePo is at most 1600 and another above that. Otherwise predictStatus 1
        // gives the predict label, and anything else gives the default label with a theme icon.
        // toReportClick compares these labels.
        viewModel?.kifuInfo?.observe(this) { kifuEntity ->
            val kifuInfoData: KifuInfoBean.Data? = (kifuEntity as KifuInfoEntity).getData()
            kifuInfoData?.let {

                val analyzeStatus = it.getAnalyzeStatus()
                val analyzePo = it.getAnalyzePo()
                val predictStatus = it.predictStatus
                reportChessControlBean?.let { itBean ->

                    if (analyzeStatus != 0) {
                        itBean.name = getString(R.string.view_the_results_analyze)

                        if (analyzePo <= 1600) {
                            itBean.imgRes = R.drawable.icon_gq_2
                        } else {
                            itBean.imgRes = R.drawable.icon_gq_1
                        }
                    } else {
                        if (predictStatus == 1) {
                            itBean.name = getString(R.string.view_predict_results_analyze)
                            itBean.imgRes = R.drawable.icon_gq_3
                        } else {
                            itBean.name = getString(R.string.kifu_analysis)
                            itBean.imgRes = if (isBlack) R.drawable.icon_report_black else R.drawable.icon_report_white
                        }
                    }

                    bottomView.changeItemState(R.id.item_report, itBean)
                }
            }
        }

        // A generated report opens the report screen and closes the sheet.
        viewModel?.report?.observe(this) {
            toOriginActivity()
            reportDialogDismiss()
        }

        // The progress dialog is always hidden, but the report screen opens only for a non-null
        // reply.
        viewModel?.gamesLevel?.observe(this) {
            ProgressDialogUtil.hideProgressDialog(this)
            it?.let {
                toOriginActivity()
            }
            reportDialogDismiss()
        }

        // A saved upload shows a confirmation, disables the save item and passes the returned id
        // to setKifuId, which enables report and share.
        viewModel.kifuUpload.observe(this) {
            dialogUtil.setOnConfirmClickListener {
                dialogUtil.dismiss()
            }

            dialogUtil.showDialogOneButton(getString(R.string.kifu_is_save), getString(R.string.view_now))
            bottomView.setItemAlphaClickableById(ChessControlBean(R.id.item_save, clickAble = false))
            it?.let { setKifuId(it as Int) }
        }

        // Updates tool counts on the bottom bar and in any report dialog already built.
        viewModel?.userTools?.observe(this) {
            (it as UserToolsEntity).getData()?.let { data ->
                this.userToolsEntity = data

                bottomView.setToolsNum(
                    ChessControlBean(R.id.item_area, num = data.getArea()),
                    ChessControlBean(R.id.item_options, num = data.getOptions()),
                    ChessControlBean(R.id.item_variant, num = data.getVariation()),
                    ChessControlBean(R.id.item_back, num = data.getBackMove())
                )

                notifyDialogDataChanged(data)
            }
        }

        // Each tool reply is cached for reuse, triggers a tool count reload and is then drawn. The
        // options and variant observers below follow the same order.
        viewModel?.area?.observe(this) {
            this.areaEntity = it as AreaEntity
            // 刷新工具
            viewModel?.loadUserTools(userName)
            showArea(it)
        }

        viewModel?.options?.observe(this) {
            this.optionsEntity = it as OptionsEntity
            // 刷新工具
            viewModel?.loadUserTools(userName)
            showOptions(it)
        }

        viewModel?.variant?.observe(this) {
            this.variantEntity = it as VariantEntity
            // 刷新工具
            viewModel?.loadUserTools(userName)
            showVariant(it)
        }

        viewModel?.errorData?.observe(this) {
            it as ToolsFailedEntity
            // On code 7003 a message and a buy dialog appear for the tool whose item id came back,
            // using the configured tool id or its default when the id is 0.
            if (it.getCode() == 7003) {
                MyToast.showToast(this, getString(R.string.not_tools), Toast.LENGTH_SHORT)
                when (it.getId()) {
                    R.id.item_area -> buyTools("AREA", getString(R.string.now_buy), if (areaId == 0) 1 else areaId)
                    R.id.item_back -> buyTools("BACK_MOVE_STR", getString(R.string.now_buy), if (backMoveId == 0) 2 else backMoveId)
                    R.id.item_options -> buyTools("OPTIONS", getString(R.string.now_buy), if (optionsId == 0) 3 else optionsId)
                    R.id.item_variant -> buyTools("VARIANT", getString(R.string.now_buy), if (variationId == 0) 4 else variationId)
                }
            }
        }

        // Replaces the board with a downloaded SGF chosen through selectKifuInfo. This local sgf
        // leaves the sgf field alone, so upload and analysis still read the SGF from setData.
        // Cached tools are cleared only when the moves place successfully.
        viewModel?.kifuData?.observe(this) {
            if (getString(R.string.online_play) != titleText.text.toString()) {
                gxyProgress.setExtraVisible(false)
            }
            val sgf: String = (it as KifuDataEntity).getData()?.getSgf().toString()
            boardView.resetBoard()
            boardView.placeFixedStoneList(SgfParser.setupStonesString(sgf, SgfParser.getBoardSize(sgf).toIntOrNull() ?: 19))
            if (boardView.placeStoneList(this, SgfParser.getMoveString(sgf, SgfParser.getBoardSize(sgf).toIntOrNull() ?: 19))) {
                resetTools()
            } else {
                MyToast.showToast(this, getString(R.string.board_data_error), Toast.LENGTH_SHORT)
            }
            setProgressNumber(boardView.getPlaceCount())
            gxyProgress.setProgressAndTextClickable(boardView.getPlaceCount() != 0)
        }
    }

    /**
     * The confirm listener is set after the dialog is shown and buys the given tool id for
     * userName. Recharge opens another activity by class name.
     */
    private fun buyTools(toolName: String, title: String, toolId: Int) {
        dialogUtil.showDialogBuyTools(toolName, getString(R.string.residue_gem) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), title)
        dialogUtil.setOnConfirmClickListener {
            val params = HashMap<String, Any>()
            params["id"] = toolId
            params["username"] = userName
            viewModel?.buyTool(this, params)
        }

        dialogUtil.setOnRechargeClickListener {
            startActivity(Intent().setClassName(this, "com.selsato.mobile.activity.RechargeActivity"))
        }
    }

    private fun resetTools() {
        variantEntity = null
        optionsEntity = null
        areaEntity = null
    }

    private fun setToolsState(enable: Boolean) {
        bottomView.setItemAlphaClickableById(
            ChessControlBean(R.id.item_options, clickAble = !enable),
            ChessControlBean(R.id.item_variant, clickAble = !enable)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 20221116 is the request code used by toOriginActivity. Coming back reloads kifu info so
        // the report button relabels, but only when kifuId is non-zero. Code 2020 with a matching
        // result code delivers a chosen record.
        if (requestCode == 20221116 && kifuId != 0) {
            viewModel?.loadKifuInfo(this, userName, kifuId.toString())
            return
        } else if (requestCode == 2020 && resultCode == requestCode) {
            // 选中棋谱
            selectKifuInfo(data)
            return
        }
    }


    fun reportDialogDismiss() {
        bottomSheetDialogUtil?.dismiss()
    }


    /**
     * Fills the top bar at once and loads the record's moves 500 ms later; the kifuData observer
     * draws them.
     */
    private fun selectKifuInfo(data: Intent?) {
        if (data == null) {
            return
        }

        val kifuSaveInfo = data.getSerializableExtra("KIFU_SAVE_INFO") as KifuSaveEntity?

        if (kifuSaveInfo != null) {
            topView.setResult(kifuSaveInfo.result, mapUtil)
            topView.setName(kifuSaveInfo.b_name, kifuSaveInfo.w_name)
            topView.setLevel(kifuSaveInfo.b_level, kifuSaveInfo.w_level)
            topView.setHeader(kifuSaveInfo.b_photo, kifuSaveInfo.w_photo)

            handler.scheduleTimeout(null, 85, 500) {
                viewModel?.loadKifuData(this, userName, kifuSaveInfo.kifu_id)
            }
        }
    }

    /**
     * Starts the report screen from the top activity with kifuId and the two header images. A
     * failure while adding the images is printed, and the screen still opens. The result returns
     * to that top activity's onActivityResult.
     */
    open fun toOriginActivity() {
        ActivityUtils.getTopActivity()?.let {
            val intent = Intent().setClassName(it, "com.selsato.mobile.activity.origin.OriginReportActivity")
            intent.putExtra("reportId", "$kifuId")

            try {
                intent.putExtra("BLACK_PHOTO", topView.chessInfoBean?.leftHeader as Serializable?)
                intent.putExtra("WHITE_PHOTO", topView.chessInfoBean?.rightHeader as Serializable?)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            it.startActivityForResult(intent, 20221116)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkChangeReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * Runs after an upload. It shows the share button with a theme icon, enables the report item
     * and builds shareUrl from the theme and the id, which a share tap needs.
     */
    fun setKifuId(kifuId: Int) {

        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, if (isBlack) R.drawable.icon_male else R.drawable.icon_female))
        bottomView.setItemAlphaClickableById(ChessControlBean(R.id.item_report, clickAble = true))
        baseRightImg.visibility = View.VISIBLE

        this.kifuId = kifuId
        shareUrl = "https://m.share.example/app/${if (isBlack) "dark" else "light"}/zh/sgf/$kifuId"
    }

    /**
     * Stores the views and registers the observers, so call it before setData. This overload
     * leaves chessAreaResultView unset.
     */
    fun setView(topView: ChessTopView,
                boardView: SuperBoardView,
                bottomView: ChessBottomView,
                gxyProgress: GxyProgress
    ) {

        this.topView = topView
        this.boardView = boardView
        this.bottomView = bottomView
        this.gxyProgress = gxyProgress
        netListener()
    }

    /**
     * Does the same as the four-argument overload and also sets the area result panel that
     * showArea and the bounce handler use.
     */
    fun setView(topView: ChessTopView,
                boardView: SuperBoardView,
                bottomView: ChessBottomView,
                gxyProgress: GxyProgress,
                chessAreaResultView: ChessAreaResultView
    ) {

        this.topView = topView
        this.boardView = boardView
        this.bottomView = bottomView
        this.gxyProgress = gxyProgress
        this.chessAreaResultView = chessAreaResultView
        netListener()
    }

}
