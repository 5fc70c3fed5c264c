/*
 * Keeps a Go board view in step with the GameRecord held in ruleManager. Moves arrive as
 * point-index strings and are played or force-played in the record, and matching Stone views are
 * added. Captured stones are found by reading the record's capture board against aliveStoneList,
 * and the sound played depends on how many were captured. Separate lists hold overlay stones:
 * draft, area counts, options, variations, judgements, analysis, symbols and targets. Each overlay
 * is drawn by a show or processShow call and cleared by updateAllShow while its is-show flag is
 * off, so the flag must be set before drawing. reviewNumber lets the view show an earlier move
 * while the record stays whole, and probe play numbers its own stones from probeCount between
 * startPlaceProbe and stopPlaceProbe.
 */
package com.selsato.rank.v.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selsato.selsato_enum.BoardColor
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.R
import com.selsato.mobile.custom.board.BoardView
import com.selsato.mobile.custom.board.GoTheme
import com.selsato.mobile.custom.board.Stone
import com.selsato.mobile.custom.board.StoneCoord
import com.selsato.mobile.custom.board.StoneView
import com.selsato.mobile.utils.AlertDialogUtil
import com.selsato.mobile.utils.AlgorithmUtil
import com.selsato.photograph.recognition.m.RecognationFormatEntity
import probe.VariationStore
import go.logic.GameRecord
import app.sound.SoundPlayer

/**
 * Inherits addStone, removeStone, getStoneView, getNearestCoord, boardSize, goTheme and
 * setHighlightLabelCoord from BoardView. Every Stone drawn here is paired with the view that
 * addStone returns. Taking a stone off the board therefore needs both removeStone for its view and
 * removal from whichever list tracks it.
 */
class SuperBoardView : BoardView {
    private var chessBottomView: ChessBottomView? = null
    private var chessTopView: ChessTopView? = null
    /**
     * Built lazily the first time a placement reaches the 722-move limit, by casting the caller's
     * Context to Activity. Callers of the limit-checked placement methods must therefore pass an
     * Activity.
     */
    private var dialogUtil: AlertDialogUtil? = null
    /**
     * The single pending draft stone, or null. placeDraftStone replaces it, and removeDraftStone
     * takes its view off and clears it.
     */
    private var draftStone: Stone? = null
    //试下状态
    private var isProbePlay = false
    /**
     * Each isShow flag below guards one overlay list. updateAllShow and updateAllShowCircle remove
     * that list's stones whenever its flag is false, so every processShow method sets its flag
     * before it draws.
     */
    private var isShowArea = false
    private var isShowDraft = false//是否草稿下子
    private var isShowJudge = false
    private var isShowNumber = false
    private var isShowOptions = false
    private var isShowSymbol = false
    private var isShowVariant = false
    /**
     * Set to true by processShowVariantTizi. While a variation is shown in probe play, it makes
     * probe stones draw their numbers instead of a mark.
     */
    private var isShowVariantShowHands = false
    /**
     * Holds the move number seen before the last placement or pass, or the last target of
     * showReviewStones. showReviewStones plays a sound only when its new target is above this
     * value.
     */
    private var lastReviewNum = 0
    //滑动起止坐标
    private var mFlingBeginX = 0f
    private var mFlingBeginY = 0f
    private var mFlingEndX = 0f
    private var mFlingEndY = 0f
    //备份试下前棋盘信息
    private var probeBoardData: VariationStore? = null
    /**
     * Collects the stones captured by placeStoneNoSign across calls, for getCaptureStone to
     * report. initBoard resets it to an empty list.
     */
    private var removeStoneListForRR: ArrayList<Stone>? = null
    private var showNumberState = 0//手数与标记的显示状态
    private var stoneMark = 0//当前棋子标记图标索引
    /**
     * The variation moves shown by showVariantStones or showVariantStonesTizi, with zt and zr
     * already replaced by -1. Area drawing passes it to getCoordColor, and setShowVariant1(false)
     * sets it back to null.
     */
    private var variantSituation: String? = null
    /**
     * Starts true here, but initBoard sets it to false. After a reset, analysis stones survive
     * updateAllShow only once processShowAnalysis sets the flag again.
     */
    private var isShowAnalysis = true
    /**
     * Stones of the record drawn on the board, probe stones included. Placement, capture, review
     * and backMove keep it in step with ruleManager, and the number and mark passes walk it to
     * decorate each view.
     */
    private var aliveStoneList = ArrayList<Stone>()
    private var areaStoneList = ArrayList<Stone>()
    private var targetStoneList = ArrayList<Stone>()
    private var optionsStoneList = ArrayList<Stone>()
    private var variantStoneList = ArrayList<Stone>()
    private var judgeStoneList = ArrayList<Stone>()
    private var analysisStoneList = ArrayList<Stone>()
    private var symbolStoneList = ArrayList<Stone>()
    /**
     * Replaced in initBoard by a record sized to boardSize. Every move, board, colour and capture
     * query in this class goes through it.
     */
    private var ruleManager = GameRecord()
    /**
     * Is -1 outside probe play. startPlaceProbe sets it to 0, each probe placement or pass adds
     * one, and backMove subtracts its step while probing.
     */
    private var probeCount = -1
    /**
     * A value of -1 means the view follows the latest move. showReviewStones sets it to an earlier
     * move number, and any successful placement or any pass puts it back to -1.
     */
    private var reviewNumber = -1
    /**
     * Holds one of the MODE constants. It is reset to MODE_NONE on each touch down and set by the
     * move handler once a drag passes 150 pixels on one axis.
     */
    private var slideMode = MODE_NONE

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun addAliveStone(stone: Stone) {aliveStoneList.add(stone)}//记录一个活子
    private fun getCoordColor(x: Int, y: Int):Int {return ruleManager.getStone(x, y, getMoveNumber())}//取棋谱上某坐标的颜色
    private fun getCoordColor(x: Int, y: Int, situation: String?):Int {return ruleManager.getStoneAt(x, y, getMoveNumber(), situation)}//取变化图局面上某坐标的颜色
    /**
     * Example: with 80 moves placed and reviewNumber -1, this returns 80. After
     * showReviewStones(40, …) it returns 40 until the next placement or pass.
     */
    fun getMoveNumber():Int {return if (reviewNumber < 0) getPlaceCount() else reviewNumber}//获取当前的手数
    /**
     * Removes the views and lists of every kind named below but leaves ruleManager unchanged.
     * resetBoard calls it before initBoard, because initBoard only swaps in new empty lists and
     * removes no views.
     */
    private fun removeAllStones() {
        removeDraftStone()//删除草稿下子
        removeAliveStones()//删除所有活子
        removeAreaStones()//删除计子产生的结果
        removeOptionsStones()//删除所有可选点
        removeVariantStones()//删除所有变化图
        removeJudgeStones()//删除显示所有判定的子
        removeAnalysisStones()//删除所有解说的子
        removeSymbolStones()//删除所有打标的子
    }//删除所有子(包括草稿子、活子、计子的结果、可选点、变化图、出示的判定、解说、打标的子)

    /**
     * 触摸棋盘时回调按下、滑动、抬起及滑动方向
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnPlacingPiecesListener(listener: OnPlacingPiecesListener) {
        // Each event first maps its position to the nearest board point. The callback is skipped
        // when that point is null, but the fling coordinates and the slide mode are still updated.
        setOnTouchListener { view, event ->
            val nearestCoord = getNearestCoord(event.x, event.y)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mFlingBeginX = event.x
                    mFlingBeginY = event.y
                    // Each gesture starts undecided, so a direction found in the previous gesture
                    // does not carry over.
                    slideMode = MODE_NONE
                    if (nearestCoord != null) {
                        listener.onEventDown(view as SuperBoardView, nearestCoord, event.x, event.y)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    mFlingEndX = event.x
                    mFlingEndY = event.y
                    if (nearestCoord != null) {
                        listener.onEventUp(view as SuperBoardView, nearestCoord, event.x, event.y, slideMode)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    mFlingEndX = event.x
                    mFlingEndY = event.y
                    val distanceY = mFlingEndY - mFlingBeginY
                    val distanceX = mFlingEndX - mFlingBeginX
                    //已判定为竖向滑动时不再判定横向
                    if (slideMode != MODE_TOP_TO_BOTTOM && slideMode != MODE_BOTTOM_TO_TOP) {
                        if (distanceX > 150f) {
                            slideMode = MODE_LEFT_TO_RIGHT
                        } else if (distanceX < -150f) {
                            slideMode = MODE_RIGHT_TO_LEFT
                        }
                    }
                    //已判定为横向滑动时不再判定竖向
                    if (slideMode != MODE_RIGHT_TO_LEFT && slideMode != MODE_LEFT_TO_RIGHT) {
                        // The horizontal test runs first on each event. A single event past 150
                        // pixels on both axes therefore ends in a horizontal mode, and this
                        // vertical test is skipped.
                        if (distanceY > 150f) {
                            slideMode = MODE_TOP_TO_BOTTOM
                        } else if (distanceY < -150f) {
                            slideMode = MODE_BOTTOM_TO_TOP
                        }
                    }
                    // onEventMove receives the current and starting x but no y, so a vertical drag
                    // reaches the listener only through slideMode.
                    if (nearestCoord != null) {
                        listener.onEventMove(view as SuperBoardView, nearestCoord, event.x, mFlingBeginX, slideMode)
                    }
                }
            }
            // Returning true consumes every touch event, so the view's own click handling never
            // receives them.
            true
        }
    }

    /**
     * 重置棋盘
     */
    fun resetBoard(){
        // removeAllStones must come first. initBoard replaces every list with a new empty one and
        // builds a new GameRecord, after which the old stone views could no longer be reached for
        // removal.
        removeAllStones()
        initBoard()
    }
    /**
     * 悔棋，回退n手，n不超过已下总手数
     */
    fun backMove(step: Int): Boolean {
        // Asking to undo more moves than have been placed returns false with nothing changed.
        if (getPlaceCount() < step) {
            return false
        }
        //需要移除的子
        val removeBoard = Array(boardSize) {
            BooleanArray(
                boardSize
            )
        }
        //需要补回的子
        val addBoard = Array(boardSize) {
            IntArray(
                boardSize
            )
        }
        val placeCount = getPlaceCount()
        val currentBoard = ruleManager.getBoardAt(placeCount)
        val targetCount = placeCount - step
        val targetBoard = ruleManager.getBoardAt(targetCount)
        for (n in 0 until boardSize) {
            for (m in 0 until boardSize) {
                val from = currentBoard[n][m]
                val to = targetBoard[n][m]
                // Example: a point that is black now and empty at the target is only removed. A
                // point empty now and white at the target, a stone captured during the undone
                // moves, is only added back. A point that changes colour is both removed and
                // re-added.
                if (from != to) {
                    if (from != 0) {
                        removeBoard[n][m] = true
                    }
                    if (to != 0) {
                        addBoard[n][m] = to
                    }
                }
            }
        }
        // Matches are gathered first and removed in a second loop, because removing from
        // aliveStoneList while indexing through it would skip entries.
        val removedStoneList = ArrayList<Stone>()
        for (i in 0 until aliveStoneList.size) {
            val stone = aliveStoneList[i]
            if (removeBoard[stone.mStoneX][stone.mStoneY]) {
                removedStoneList.add(stone)
            }
        }
        for (nRemoveStone in removedStoneList) {
            removeStone(nRemoveStone)
            aliveStoneList.remove(nRemoveStone)
        }
        for (n in 0 until boardSize) {
            for (m in 0 until boardSize) {
                if (addBoard[n][m] != 0) {
                    val stone = Stone()
                    stone.mStoneX = n
                    stone.mStoneY = m
                    stone.mStoneColor = addBoard[n][m]
                    if (stone.mStoneColor == Stone.BLACK_COLOR) {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                    } else {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                    }
                    // In probe play, a restored stone whose move index lies after the probe began
                    // gets probe numbering and state 1. Example: placeCount 50, probeCount 5 and
                    // step 2 give targetCount 48 and a boundary of 45. A stone from move 47
                    // becomes probe stone 47 − 50 + 5 = 2.
                    if (isProbePlay && ruleManager.findMoveIndex(n, m, targetCount) > placeCount - probeCount) {
                        stone.mStoneState = 1
                        stone.mStoneNumber = ruleManager.findMoveIndex(n, m, targetCount) - placeCount + probeCount
                    } else {
                        stone.mStoneState = 0
                        stone.mStoneNumber = ruleManager.findMoveIndex(n, m, targetCount)
                    }
                    addStone(stone)
                    addAliveStone(stone)
                }
            }
        }
        //回退后重新计算手数
        for (stone in aliveStoneList) {
            if (stone.mStoneNumber > targetCount) {
                stone.mStoneNumber = ruleManager.findMoveIndex(stone.mStoneX, stone.mStoneY, targetCount)
            }
        }
        // probeCount and the record's undo are changed only after all the lookups above, which
        // read boards and move indexes at placeCount and targetCount before the record shrinks.
        if (isProbePlay) {
            probeCount -= step
        }
        ruleManager.undoMoves(step)
        updateAllShow()
        return true
    }
    /**
     * 棋盘转换为脚本调用方格式，颜色不连续时用-1补一手
     * @param fromBoard
     */
    fun boardToSituation(fromBoard: Array<IntArray>): String {
        // Points are scanned with the first index in the outer loop, encoded as i + j * boardSize,
        // with colours expected to alternate from black (1). Example on 19 lines: white at [0][1]
        // and black at [2][0] give "-1,19,2".
        val situation = StringBuilder()
        var color = 1
        for (i in 0 until boardSize) {
            for (j in 0 until boardSize) {
                if (fromBoard[i][j] != 0) {
                    if (fromBoard[i][j] == color) {
                        if (situation.isEmpty()) {
                            situation.append("").append(i + j * this.boardSize)
                        } else {
                            situation.append(",").append(i + j * this.boardSize)
                        }
                        color = -color
                    } else {
                        // The -1 fills the missing turn of the expected colour. color stays the
                        // same because the stone written after the -1 already belongs to the other
                        // side.
                        if (situation.isEmpty()) {
                            situation.append("-1,").append(i + j * this.boardSize)
                        } else {
                            situation.append(",-1,").append(i + j * this.boardSize)
                        }
                    }
                }
            }
        }
        return situation.toString()
    }
    /**
     * 棋盘转换为脚本调用方格式，并按下一手的颜色补齐
     * @param fromBoard
     * @param nextColor 下一手的颜色
     */
    fun boardToSituation(fromBoard: Array<IntArray>, nextColor: Int): String {
        val situation = StringBuilder()
        var color = 1
        for (i in 0 until boardSize) {
            for (j in 0 until boardSize) {
                if (fromBoard[i][j] != 0) {
                    if (fromBoard[i][j] == color) {
                        if (situation.isEmpty()) {
                            situation.append("").append(i + j * this.boardSize)
                        } else {
                            situation.append(",").append(i + j * this.boardSize)
                        }
                        color = -color
                    } else {
                        if (situation.isEmpty()) {
                            situation.append("-1,").append(i + j * this.boardSize)
                        } else {
                            situation.append(",-1,").append(i + j * this.boardSize)
                        }
                    }
                }
            }
        }
        // After the scan, color is the side whose turn comes next in the string. If it differs
        // from nextColor, another -1 turn is recorded. Example: "-1,19,2" ends with color -1, so
        // nextColor 1 appends ",-1,".
        if (color != nextColor) {
            if (situation.length >= 3 && situation[situation.length - 2] == '-') {
                situation.delete(situation.length - 3, situation.length)
            } else if (situation.isEmpty()) {
                situation.append("-1")
            } else {
                situation.append(",-1,")
            }
        }
        return situation.toString()
    }
    /**
     * 调用脚本格式转换为棋盘
     * @param fromSituation
     * @param color 0：按行排列，3：按列倒序排列
     * @return
     */
    fun situationToBoard(fromSituation: String?, color: Int): Array<IntArray> {
        val board = Array(boardSize) {
            IntArray(
                boardSize
            )
        }
        // Mode 0 reads the list row by row: entry i goes to x = i % boardSize, y = i / boardSize.
        // Example on 19 lines: entry 20 lands on [1][1], while in mode 3 the same entry lands on
        // [1][17].
        if (color == 0 && fromSituation != null && fromSituation.isNotEmpty()) {
            val placePoints = fromSituation.split(",").toTypedArray()
            for (i in placePoints.indices) {
                val x: Int = i % this.boardSize
                val y: Int = i / this.boardSize
                board[x][y] = placePoints[i].toInt()
            }
        }
        // Mode 3 reads in column order and flips y against the last row. Any other mode, or a
        // null or empty string, returns an all-empty board. A non-numeric entry throws
        // NumberFormatException.
        if (color == 3 && fromSituation != null && fromSituation.isNotEmpty()) {
            val placePoints = fromSituation.split(",").toTypedArray()
            for (i in placePoints.indices) {
                val x: Int = i / this.boardSize
                val y: Int = this.boardSize - 1 - i % this.boardSize
                board[x][y] = placePoints[i].toInt()
            }
        }
        return board
    }
    /**
     * 找出局面中当前执子方不能落子的点
     * @param pSituation 多个落子点用","分隔，例如：181,212……
     * @return 非法落子点的编号列表
     */
    fun getIllegalList(pSituation: String, isFlyIdiot: Int): List<Int> {
        // Skips -1 and pass entries, and every other entry must parse as an integer. Each point
        // that isValidMove rejects for the side to move is added to the list as its hands number.
        val list=ArrayList<Int>()
        val points=pSituation.split(",")
        for (p in points) {
            if("-1" == p || "pass" == p) continue
            val coord =decodeSituation(p.toInt())
            val stone = StoneCoord(coord[0], coord[1], boardSize)
            val isStoneMove = ruleManager.isValidMove(stone.x, stone.y, getCurrentColor(),isFlyIdiot)
            if(!isStoneMove) list.add(AlgorithmUtil.xyToHandsNumber(stone.x, stone.y, boardSize).toInt())
        }
        return list
    }
    /**
     * Returns the isValidMove result for the side to move at the decoded point. -1 and pass return
     * false without asking the record.
     */
    fun isIllegalDisk(situation: String, isFlyIdiot: Int): Boolean {
        if ("-1" != situation && "pass" != situation) {
            val coord = decodeSituation(situation.toInt())
            val stone = StoneCoord(coord[0], coord[1], boardSize)
            return ruleManager.isValidMove(stone.x, stone.y, getCurrentColor(), isFlyIdiot)
        }
        return false
    }
    /**
     * The record's coordinate list is cast to a list of Int. Callers read element 0 as x and
     * element 1 as y and pass both through StoneCoord.
     */
    fun decodeSituation(index: Int): List<Int> {return ruleManager.toCoordinates(index) as List<Int>}
    fun encodeSituation(x: Int, y: Int): String {return ruleManager.toPositionString(x, y)}
    fun getFixedBoard(): Array<IntArray>? {return ruleManager.getCurrentBoard()}//获取固定棋局
    fun setFixedBoard(board: Array<IntArray>?) {ruleManager.setCurrentBoard(board)}//设置固定棋局
    fun getFixedPlaceCount():Int {return ruleManager.getMoveCount()}//获取固定棋局落子个数
    fun getFixedSituation():String? {return ruleManager.getMoveString()}//获取固定棋局
    /**
     * Reads the board at getPlaceCount, so it ignores reviewNumber. getSituation and
     * getCaptureCount read at getMoveNumber instead.
     */
    fun getPlaceBoard(): Array<IntArray> {return ruleManager.getBoardAt(getPlaceCount())}//获取当前真实棋局
    fun setFixedSituation(situation: String?) {ruleManager.setMoveString(situation)}//固定棋局
    fun getPlaceCount():Int {return ruleManager.getMoveCoordCount()}//获取真实棋局下子的个数
    fun getSituation(): String {return ruleManager.movesString(getMoveNumber())}//获取当前手数的局面
    fun getAllSituation(): String {return ruleManager.movesString(getPlaceCount())}//获取全部局面
    fun getCaptureCount(color: Int): Int {return ruleManager.countScore(color, getMoveNumber())}//获取提子数
    /**
     * Returns an empty string at move 0; otherwise the record's move just before the viewed move
     * number.
     */
    fun getLastPlaceCoord():String{
        return if (getMoveNumber()==0) ""
        else ruleManager.getMoveAt(getMoveNumber()-1)
    }
    /**
     * Any exception from the lookup at count - 1 falls back to the move before the viewed
     * position. At move 0 the result is empty whatever count is.
     */
    fun getLastCoord(count:Int):String{
        return if (getMoveNumber()==0) ""
        else{
            kotlin.runCatching{ //取不到时退回到当前手数
                ruleManager.getMoveAt(count-1)
            }.getOrElse {
                ruleManager.getMoveAt(getMoveNumber()-1)
            }
        }
    }
    /**
     * 获取被提的子，多个用","分隔
     */
    fun getCaptureStone(): String {
        // Joins the hands numbers of every stone in removeStoneListForRR with commas, in
        // collection order, or returns an empty string when nothing is collected. Only
        // placeStoneNoSign adds to that list.
        val removeList = removeStoneListForRR
        if (removeList != null && removeList.size != 0) {
            var builder: StringBuilder? = null
            for (i in 0 until removeList.size) {
                val stone = removeList[i]
                val hands = AlgorithmUtil.xyToHandsNumber(stone.mStoneX, stone.mStoneY, boardSize)
                if (builder == null) {
                    builder = StringBuilder(hands)
                } else {
                    builder.append(",")
                    builder.append(hands)
                }
            }
            return builder.toString()
        }
        return ""
    }
    /**
     * Looks only at the first count stones of aliveStoneList, in insertion order. Returns true on
     * the first whose hands number equals stoneSituation; every other path ends in false.
     */
    fun isHasStone(stoneSituation: String, count: Int): Boolean {
        if (!CollectionUtils.isEmpty(aliveStoneList)) {
            for (i in 0 until aliveStoneList.size) {
                if (i < count) {
                    val stone = aliveStoneList[i]
                    if (stoneSituation == AlgorithmUtil.xyToHandsNumber(stone.mStoneX, stone.mStoneY, boardSize)) {
                        return true
                    }
                    if (i == aliveStoneList.size - 1) {
                        return false
                    }
                } else if (i == aliveStoneList.size - 1) {
                    return false
                }
            }
        }
        return false
    }

    /**
     * 虚着（停一手）
     */
    fun passMove(needSound: Boolean): Boolean {
        // The colour and move number are read before the pass, so the record receives the current
        // side and position. lastReviewNum keeps that pre-pass number.
        val color = getCurrentColor()
        lastReviewNum = getMoveNumber()
        val moveNumber = lastReviewNum
        if (isProbePlay) {
            probeCount++
        }
        val passSuccess = ruleManager.pass(color, moveNumber)
        // The plain placement sound plays whenever needSound is true, whatever passSuccess is.
        if (needSound) {
            SoundPlayer.getInstance().playSound(context, goTheme.colors.soundDir)
        }
        // Clearing reviewNumber makes getMoveNumber follow the record's full count again.
        reviewNumber = -1
        updateAllShow()
        return passSuccess
    }
    /**
     * 把局面中的点按指定颜色写入棋盘
     */
    fun placeAddStones(board: Array<IntArray>, situation: String, color: Int) {
        // Each entry must be an integer index, written to x = index % boardSize, y = index /
        // boardSize. Example on 19 lines: "45" writes color at board[7][2].
        for (s in situation.split(",")) {
            val index = s.toInt()
            board[index % boardSize][index / boardSize] = color
        }
    }
    /**
     * 落子着法
     * @param algebra 着法
     * @return 是否落子成功
     */
    fun placeStone(context: Context, algebra: String): Boolean {
        // Placement stops with a one-button dialog once 722 moves have been placed. The dialog is
        // built from context cast to Activity.
        if (getPlaceCount() >= 722) {
            if (dialogUtil == null) {
                dialogUtil = AlertDialogUtil(context as Activity)
            }
            dialogUtil!!
                .showDialogOneButton(context.getString(R.string.play_record) + "722" + context.getString(R.string.go_on_chess_queue1))
            return false
        }
        // -1 in any case, pass, zt and zr are all treated as a pass with sound. Anything else is a
        // point index handed to the four-argument placeStone with sound on.
        return if ("-1".equals(
                algebra,
                ignoreCase = true
            ) || "pass" == algebra || "zt" == algebra || "zr" == algebra
        ) {
            passMove(true)
        } else placeStone(context, algebra, true, false)
    }
    /**
     * 落子着法
     * @param algebra 着法
     * @return 是否落子成功
     */
    fun placeStoneForTop(context: Context, algebra: String): Boolean {
        // Same limit and pass words as placeStone(context, algebra), but needStoneOpaci is true,
        // so any area-count marker on the placed point is removed.
        if (getPlaceCount() >= 722) {
            if (dialogUtil == null) {
                dialogUtil = AlertDialogUtil(context as Activity)
            }
            dialogUtil!!
                .showDialogOneButton(context.getString(R.string.play_record) + "722" + context.getString(R.string.go_on_chess_queue1))
            return false
        }
        return if ("-1".equals(
                algebra,
                ignoreCase = true
            ) || "pass" == algebra || "zt" == algebra || "zr" == algebra
        ) {
            passMove(true)
        } else placeStone(context, algebra, true, true)
    }
    /**
     * Uses forcePlay rather than playMove and draws the stone without a move number. It neither
     * removes captured stones nor plays sound. A non-numeric algebra throws NumberFormatException,
     * since nothing here catches it.
     */
    fun placeStoneNoTz(algebra: String?): Boolean {
        if (algebra == null || "" == algebra)
            return false
        val stone = Stone()
        val decodeSituation = decodeSituation(algebra.toInt())
        val coord=StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
        stone.mStoneX = coord.x
        stone.mStoneY = coord.y
        val color: Int = getCurrentColor()
        stone.mStoneColor = color
        val placeSuccess = ruleManager.forcePlay(
            coord.x, coord.y, color, getMoveNumber()
        )
        if (placeSuccess) {
            if (color == 1) {
                stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
            } else {
                stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
            }
            addStone(stone)
            addAliveStone(stone)
            // reviewNumber is cleared only on success; a failed forcePlay leaves the view as it
            // was.
            reviewNumber = -1
            updateAllShow()
        }
        return placeSuccess
    }
    /**
     * 落子着法
     * @param algebra 着法
     * @return 是否落子成功
     */
    fun placeStoneNoSound(context: Context, algebra: String): Boolean {
        if (getPlaceCount() >= 722) {
            if (dialogUtil == null) {
                dialogUtil = AlertDialogUtil(context as Activity)
            }
            dialogUtil!!
                .showDialogOneButton(context.getString(R.string.play_record) + "722" + context.getString(R.string.go_on_chess_queue1))
            return false
        }
        // Pass words go to passMove(false) and points go to placeStone with needSound false, so
        // neither path plays a sound.
        return if ("-1".equals(
                algebra, ignoreCase = true
            ) || "pass" == algebra || "zt" == algebra || "zr" == algebra
        ) {
            passMove(false)
        } else placeStone(context, algebra, false, false)
    }
    /**
     * 落子着法(目前能确保着法的正确性,如果正确就放子，不正确直接return)
     *
     * @param algebra        着法
     * @param needSound      是否需要声音提示
     * @param needStoneOpaci 是否移除落子点上的计子标记
     * @return 是否落子成功
     */
    fun placeStone(context: Context?, algebra: String, needSound: Boolean, needStoneOpaci: Boolean): Boolean {
        // Decodes the index and plays it in the record at the viewed move number. It then draws
        // the stone, removes area markers if asked, drops captured stones using the record's
        // capture board, plays sounds and redraws. Empty algebra returns false, and non-numeric
        // algebra returns false through the catch below.
        if (StringUtils.isEmpty(algebra)) return false
        val stone = Stone()
        try {
            val decodeSituation = decodeSituation(algebra.toInt())
            val coord = StoneCoord(decodeSituation[0], decodeSituation[1],boardSize)
            stone.mStoneX = coord.x
            stone.mStoneY = coord.y
            val color: Int = getCurrentColor()
            stone.mStoneColor = color
            // getMoveNumber is passed rather than getPlaceCount. While reviewNumber points at an
            // earlier move, the record is given that move number.
            val moveNumber = getMoveNumber()
            val placeSuccess = ruleManager.playMove(
                coord.x, coord.y, color, moveNumber
            )
            if (placeSuccess) {
                if (color == 1) {
                    stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                } else {
                    stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                }
                // Example: right after startPlaceProbe, probeCount is 0, so the first probe stone
                // is numbered 1 and the third is numbered 3. Outside probe play, the number is the
                // record's move count after this move.
                if (isProbePlay) {
                    stone.mStoneState = 1
                    probeCount++
                    stone.mStoneNumber = probeCount
                } else {
                    stone.mStoneState = 0
                    stone.mStoneNumber = ruleManager.getMoveCoordCount()
                }
                // Only markers at exactly the placed point are removed; area markers elsewhere
                // stay.
                if (needStoneOpaci) {
                    //倒序遍历，删除时不影响未遍历的下标
                    for (i in areaStoneList.indices.reversed()) {
                        if (areaStoneList[i].mStoneX == coord.x && areaStoneList[i].mStoneY == coord.y) {
                            removeStone(areaStoneList[i])
                            areaStoneList.remove(areaStoneList[i])
                        }
                    }
                }
                // Stored before the redraw, so a later showReviewStones can tell whether it moves
                // forward from here.
                lastReviewNum = moveNumber
                addStone(stone)
                //⑴记录活子
                addAliveStone(stone)
                //⑵提掉吃子
                val removedStoneList = ArrayList<Stone>()
                val numStones = boardSize//棋盘大小
                val placeCount = getPlaceCount() //真实棋局下子数
                // The capture board is read after the move is played. Cells equal to 1 mark
                // captured points, and each alive stone on such a point loses its view and is
                // collected.
                val tempBoard = ruleManager.getCaptureBoard(placeCount)
                if (aliveStoneList.isNotEmpty()) {
                    for (n in 0 until numStones) {
                        for (m in 0 until numStones) {
                            if (tempBoard[n][m] == 1) {//有吃子标记
                                for (nStone in aliveStoneList) {
                                    //在子集中坐标重合的就是提子
                                    if (nStone.mStoneX == n && nStone.mStoneY == m) {
                                        removeStone(nStone)
                                        //记录吃子
                                        removedStoneList.add(nStone)
                                    }
                                }
                            }
                        }
                    }
                }
                //⑶把吃子从记录活子中删除
                for (nRemoveStone in removedStoneList) {
                    // Collected stones leave aliveStoneList only after the scan. Removing them
                    // inside the for-each over the same list would throw
                    // ConcurrentModificationException.
                    aliveStoneList.remove(nRemoveStone)
                }
                setHighlightLabelCoord(null)
                if (needSound) {
                    //播放提子声音
                    val removeStoneSize = removedStoneList.size//移除子数量
                    // The placement sound always plays first, then a capture sound chosen by
                    // count: 1 uses singleCaptureSound, 2 or 3 fewCaptureSound, 4
                    // severalCaptureSound, and 5 or more manyCaptureSound. No capture adds
                    // nothing.
                    SoundPlayer.getInstance().playSound(context, goTheme.colors.soundDir)
                    when {
                        removeStoneSize == 1 -> {//吃一个子
                            SoundPlayer.getInstance().playSoundWithPath(
                                context,
                                goTheme.colors.soundDir,
                                goTheme.colors.singleCaptureSound
                            )
                        }
                        removeStoneSize == 2 -> {//吃两个子
                            SoundPlayer.getInstance().playSoundWithPath(
                                context,
                                goTheme.colors.soundDir,
                                goTheme.colors.fewCaptureSound
                            )
                        }
                        removeStoneSize == 3 -> {//吃三个子
                            SoundPlayer.getInstance().playSoundWithPath(
                                context,
                                goTheme.colors.soundDir,
                                goTheme.colors.fewCaptureSound
                            )
                        }
                        removeStoneSize == 4 -> {//吃四个子
                            SoundPlayer.getInstance().playSoundWithPath(
                                context,
                                goTheme.colors.soundDir,
                                goTheme.colors.severalCaptureSound
                            )
                        }
                        removeStoneSize >= 5 -> {//吃五个及以上的子
                            SoundPlayer.getInstance().playSoundWithPath(
                                context,
                                goTheme.colors.soundDir,
                                goTheme.colors.manyCaptureSound
                            )
                        }
                    }
                }
                // Placing returns the view to following the latest move, and updateAllShow then
                // redraws numbers and marks for the new current move.
                reviewNumber = -1
                updateAllShow()
            }
            return placeSuccess
        }
        catch (e: NumberFormatException) {
            //非数字着法视为落子失败
        }
        // Reached only after the catch above absorbs a NumberFormatException from algebra.toInt().
        return false
    }
    /**草稿子*/
    fun placeDraftStone(algebra: String): Boolean {
        // A draft with hint false is a visible, marked, semi-transparent stone.
        return placeDraftStone(algebra, false)
    }
    //hint 为 true 时草稿子完全透明且不显示标记
    fun placeDraftStone(algebra: String, hint: Boolean): Boolean {
        // Only -1 is refused here. Pass words and other non-numeric strings reach toInt and throw
        // NumberFormatException.
        if (algebra.equals("-1", ignoreCase = true)) {
            return false
        }
        // The old draft is removed first, so at most one draft stone is drawn at a time.
        removeDraftStone()
        val draftStone=Stone()
        this.draftStone = draftStone
        val decodeSituation = decodeSituation(algebra.toInt())
        val coord=StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
        draftStone.mStoneX = coord.x
        draftStone.mStoneY = coord.y
        val color = getCurrentColor()
        draftStone.mStoneColor = if (color == 1) Stone.BLACK_COLOR else Stone.WHITE_COLOR
        // The draft is only checked with isValidMove; it is never played or force-played here.
        val placeSuccess =
            ruleManager.isValidMove(coord.x, coord.y, color,getMoveNumber())
        if (placeSuccess) {
            if (color == 1) {
                draftStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
            } else {
                draftStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
            }
            draftStone.mStoneNumber = ruleManager.getMoveCoordCount()
            val stoneView = addStone(draftStone)
            // z 50 raises the draft above views left at the default elevation. Black drafts use
            // opacity 40 and white drafts 70, while hint mode uses opacity 0 with no mark.
            stoneView.z = 50f
            if (hint) {
                stoneView.setDrawMark(false)
                stoneView.setmStoneOpacity(0)
            } else {
                stoneView.setDrawMark(true)
                stoneView.setStoneMark(3)//草稿子默认三角
                if (color == 1) {
                    stoneView.setmStoneOpacity(40)
                } else {
                    stoneView.setmStoneOpacity(70)
                }
            }
            setHighlightLabelCoord(coord)
            // The flag must be true before updateAllShow runs, or that call removes the draft it
            // has just drawn.
            isShowDraft = true
            updateAllShow()
        }
        return placeSuccess
    }
    /**
     * Does nothing when there is no draft. Otherwise it removes the draft's view and clears the
     * highlighted label and the draft flag.
     */
    fun removeDraftStone() {
        if (draftStone != null) {
            removeStone(draftStone!!)
            setHighlightLabelCoord(null)
            isShowDraft = false
            draftStone = null
        }
    }
    /**删除指定坐标的第一个活子*/
    fun removeAliveStones(pos: String) {
        // Returns right after the first removal. That also ends the for-each before the changed
        // list is iterated again, which would throw ConcurrentModificationException.
        if (aliveStoneList.size > 0) {
            for (stone in aliveStoneList) {
                if (pos == AlgorithmUtil.xyToHandsNumber(
                        stone.mStoneX, stone.mStoneY, boardSize
                    )
                ) {
                    removeStone(stone)
                    aliveStoneList.remove(stone) //删除活子
                    updateAllShow()
                    return
                }
            }
        }
    }
    /**根据位置设置线上透明度【逻辑】 */
    fun setStoneAlpha(pos: String): Boolean {
        // Force-plays the side to move at pos and draws the stone at reduced opacity, 40 for black
        // and 70 for white, numbered with the record's move count. -1 returns false.
        if (pos.equals("-1", ignoreCase = true)) return false
        val stone = Stone()
        val decodeSituation = decodeSituation(pos.toInt())
        val stonecoord=StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
        stone.mStoneX = stonecoord.x
        stone.mStoneY = stonecoord.y
        //删除上一个棋子
        removeStone(stone)//删除之前的棋子
        aliveStoneList.remove(stone) //删除活子
        //再添加新的棋子
        val newStone = Stone()
        newStone.mStoneX = stonecoord.x
        newStone.mStoneY = stonecoord.y
        newStone.mStoneColor = if (getCurrentColor() == 1) Stone.BLACK_COLOR else Stone.WHITE_COLOR
        val moveNumber = getMoveNumber()
        var placeSuccess = false
        placeSuccess =
            ruleManager.forcePlay(stonecoord.x, stonecoord.y,getCurrentColor(),moveNumber)
        if (placeSuccess) {
            if (getCurrentColor() == 1) {
                newStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
            } else {
                newStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
            }
            newStone.mStoneNumber =ruleManager.getMoveCoordCount()
            val stonView = addStone(newStone)

            if (getCurrentColor() == 1) {
                stonView.setmStoneOpacity(40)
            } else {
                stonView.setmStoneOpacity(70)
            }
            addAliveStone(newStone)
        }
        updateAllShow()
        return placeSuccess
    }
    /**
     * 落子着法(目前能确保着法的正确性,如果正确就放子，不正确直接return)
     *
     * @param algebra
     * @return 是否落子成功
     */
    fun placeStoneNoSign(context: Context, algebra: String): Boolean {
        // Same limit and pass words as placeStone, but points go to the three-argument
        // placeStoneNoSign without sound.
        if (getPlaceCount() >= 722) {
            if (dialogUtil == null) {
                dialogUtil = AlertDialogUtil(context as Activity)
            }
            dialogUtil!!
                .showDialogOneButton(context.getString(R.string.play_record) + "722" + context.getString(R.string.go_on_chess_queue1))
            return false
        }
        return if ("-1".equals(
                algebra,
                ignoreCase = true
            ) || "pass" == algebra || "zt" == algebra || "zr" == algebra
        ) {
            passMove(false)
        } else placeStoneNoSign(context, algebra, false)
    }
    /**
     * 落子着法(目前能确保着法的正确性,如果正确就放子，不正确直接return)
     *
     * @param algebra        着法
     * @param needSound      是否需要声音提示
     * @return 是否落子成功
     */
    fun placeStoneNoSign(context: Context?, algebra: String?, needSound: Boolean): Boolean {
        // Works like the four-argument placeStone, but without probe numbering, move number, area
        // clean-up or the NumberFormatException catch. It also records captured stones through
        // setRemoveStoneList for getCaptureStone, and it does not update lastReviewNum.
        if (algebra == null || "" == algebra) return false
        val stone = Stone()
        val decodeSituation = decodeSituation(algebra.toInt())
        val stonecoord=StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
        stone.mStoneX = stonecoord.x
        stone.mStoneY = stonecoord.y
        val color = getCurrentColor()
        stone.mStoneColor = color
        var placeSuccess = false
        placeSuccess = ruleManager.playMove(
            stonecoord.x, stonecoord.y, color,getMoveNumber()
        )
        if (placeSuccess) {
            if (color == 1) {
                stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
            } else {
                stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
            }
            addStone(stone)
            addAliveStone(stone)
            //⑵提掉吃子
            val removedStoneList = ArrayList<Stone>()
            val numStones = boardSize
            val placeCount = getPlaceCount()
            // Same capture scan as placeStone: cells equal to 1 in the capture board mark captured
            // points, and alive stones there lose their views.
            val tempBoard = ruleManager.getCaptureBoard(placeCount)
            if (aliveStoneList.isNotEmpty()) {
                for (n in 0 until numStones) {
                    for (m in 0 until numStones) {
                        if (tempBoard[n][m] == 1) {
                            for (anAliveStoneList in aliveStoneList) {
                                if (anAliveStoneList.mStoneX == n && anAliveStoneList.mStoneY == m) {
                                    removeStone(anAliveStoneList)
                                    removedStoneList.add(anAliveStoneList)
                                }
                            }
                        }
                    }
                }
            }
            //把吃子从记录活子中删除
            setRemoveStoneList(removedStoneList)
            for (nRemoveStone in removedStoneList) {
                aliveStoneList.remove(nRemoveStone)
            }
            setHighlightLabelCoord(null)
            if (needSound) {
                //播放提子声音
                val removeStoneSize = removedStoneList.size
                SoundPlayer.getInstance().playSound(context, goTheme.colors.soundDir)
                when {
                    removeStoneSize == 1 -> {//吃一个子
                        SoundPlayer.getInstance().playSoundWithPath(
                            context,
                            goTheme.colors.soundDir,
                            goTheme.colors.singleCaptureSound
                        )
                    }
                    removeStoneSize == 2 -> {//吃两个子
                        SoundPlayer.getInstance().playSoundWithPath(
                            context,
                            goTheme.colors.soundDir,
                            goTheme.colors.fewCaptureSound
                        )
                    }
                    removeStoneSize == 3 -> {//吃三个子
                        SoundPlayer.getInstance().playSoundWithPath(
                            context,
                            goTheme.colors.soundDir,
                            goTheme.colors.fewCaptureSound
                        )
                    }
                    removeStoneSize == 4 -> {//吃四个子
                        SoundPlayer.getInstance().playSoundWithPath(
                            context,
                            goTheme.colors.soundDir,
                            goTheme.colors.severalCaptureSound
                        )
                    }
                    removeStoneSize >= 5 -> {//吃五个及以上的子
                        SoundPlayer.getInstance().playSoundWithPath(
                            context,
                            goTheme.colors.soundDir,
                            goTheme.colors.manyCaptureSound
                        )
                    }
                }
            }
            reviewNumber = -1
            updateAllShow()
        }
        return placeSuccess
    }
    /**
     * When the stored list is null or empty, it is replaced by the caller's list itself. Otherwise
     * the new captures are appended, so captures build up until initBoard makes a new list.
     */
    private fun setRemoveStoneList(removeStoneList: ArrayList<Stone>) {
        if (removeStoneListForRR == null || removeStoneListForRR!!.size == 0) {
            removeStoneListForRR = removeStoneList
        } else {
            removeStoneListForRR?.addAll(removeStoneList)
        }
    }
    /**
     * 依次落下局面中的所有着法
     *
     * @param lightStoneIndex 着法
     * @return 是否全部落子成功
     */
    fun placeStoneList(context: Context, lightStoneIndex: String): Boolean {
        // Moves are played one by one without sound. The first failure stops the loop and returns
        // false, and moves already played stay on the board.
        if (StringUtils.isEmpty(lightStoneIndex)) return false
        for (stone in lightStoneIndex.split(",")) {
            // The 722-move limit is checked before every move, so a long list can stop part way
            // with the dialog shown.
            if (getPlaceCount() >= 722) {
                if (dialogUtil == null) {
                    dialogUtil = AlertDialogUtil(context as Activity)
                }
                dialogUtil!!
                    .showDialogOneButton(context.getString(R.string.play_record) + "722" + context.getString(R.string.go_on_chess_queue1))
                return false
            }
            //如果重演错误则立即终止重放
            var isSuccess = false
            isSuccess = if (stone.equals("-1", ignoreCase = true) || "pass" == stone || "zt" == stone || "zr" == stone) passMove(
                false
            ) else placeStone(context, stone, false, false)
            if (!isSuccess) {
                return false
            }
        }
        return true
    }
    /**不播放音频落子*/
    fun placeStoneListNoSign(context: Context, lightStoneIndex: String?): Boolean {
        // Only -1 and pass count as passes here. zt and zr reach the two-argument
        // placeStoneNoSign, which also treats them as passes. An empty string yields one empty
        // entry and returns false.
        if (lightStoneIndex == null) return false
        for (stone in lightStoneIndex.split(",")) {
            //如果重演错误则立即终止重放
            var isSuccess = false
            isSuccess =
                if (stone.equals("-1", ignoreCase = true) || "pass" == stone) passMove(false) else placeStoneNoSign(
                    context,
                    stone
                )
            if (!isSuccess) {
                return isSuccess
            }
        }
        return true
    }
    /**不播放音频落子*/
    fun placeStoneListNoTz(lightStoneIndex: String): Boolean {
        // This path has no move limit and no null check. Only -1 and pass count as passes; every
        // other entry goes to placeStoneNoTz, which parses it as an integer.
        for (stone in lightStoneIndex.split(",")) {
            //如果重演错误则立即终止重放
            var isSuccess = false
            isSuccess =
                if (stone.equals("-1", ignoreCase = true) || "pass" == stone) passMove(false) else placeStoneNoTz(
                    stone
                )
            if (!isSuccess) {
                return isSuccess
            }
        }
        return true
    }
    /**
     * 按识别结果摆放带手数的固定局面
     */
    fun placeFixedNumStoneList(stoneEntities: List<RecognationFormatEntity>): Boolean {
        // Alive stones are cleared first, but overlay lists stay. Entries with coordinate -1 are
        // skipped, and an entry that throws is logged and skipped so the rest still load.
        removeAliveStones()
        val board = Array(boardSize) {
            IntArray(
                boardSize
            )
        }
        for (index in stoneEntities.indices) {
            val entity = stoneEntities[index]
            val coordinate = entity.coordinate
            // color stays -1 unless the entity is black, so any colour other than black is drawn
            // white.
            var color = -1
            if (coordinate != -1) {
                try {
                    val decodeSituation = decodeSituation(coordinate)
                    val coord = StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
                    val stone = Stone()
                    stone.mStoneX = coord.x
                    stone.mStoneY = coord.y
                    if (entity.color == BoardColor.BLACK) {
                        color = 1
                    }
                    stone.mStoneColor = color
                    if (color == 1) {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                    } else {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                    }
                    board[stone.mStoneX][stone.mStoneY] = color
                    val stoneView = addStone(stone)
                    // stoneType picks the decoration: 2 draws mark 13 and the number, 1 only the
                    // number, 3 turns the mark off, and 4 draws mark 13. Other types keep the
                    // view's defaults.
                    when (entity.stoneType) {
                        2 -> {
                            stoneView.setDrawMark(true)
                            stoneView.setDrawNumber(true)
                            stoneView.setStoneMark(13)
                        }
                        1 -> {
                            stoneView.setDrawMark(false)
                            stoneView.setDrawNumber(true)
                        }
                        3 -> {
                            stoneView.setDrawMark(false)
                        }
                        4 -> {
                            stoneView.setDrawMark(true)
                            stoneView.setStoneMark(13)
                        }
                    }
                    // The recognised move number is stored on the stone, so later number passes
                    // can show and highlight it.
                    stone.mStoneNumber = entity.placeCount
                    addAliveStone(stone)
                    setHighlightLabelCoord(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        setFixedBoard(board)
        // Unlike updateAllShow, updateAllShowCircle skips updateShowNumber and updateShowMark, so
        // the per-stone decoration set above is not overwritten.
        updateAllShowCircle()
        return true
    }
    /**
     * 摆放固定局面，偶数下标为黑，奇数下标为白
     */
    fun placeFixedStoneList(situation: String?): Boolean {
        // Null and empty input return false without touching the board. Otherwise alive stones are
        // replaced, and both the fixed board and the raw situation string are given to the record.
        if (situation != null) {
            if (StringUtils.isEmpty(situation)) {
                return false
            }
            removeAliveStones()
            val board = Array(boardSize) {
                IntArray(
                    boardSize
                )
            }
            val points = if (situation.contains(",")) {
                situation.split(",").toTypedArray()
            } else {
                arrayOf(situation)
            }
            for (i in points.indices) {
                // -1 entries draw nothing but still use up their index, so colour alternation
                // continues. Example: "72,-1,60" draws 72 and 60 both black, at indexes 0 and 2.
                if (!points[i].equals("-1", ignoreCase = true)) {
                    try {
                        val decodeSituation = decodeSituation(points[i].toInt())
                        val coord = StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
                        val stone = Stone()
                        stone.mStoneX = coord.x
                        stone.mStoneY = coord.y
                        val color = if (i % 2 == 0) 1 else -1
                        stone.mStoneColor = color
                        if (color == 1) {
                            stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                        } else {
                            stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                        }
                        // A number of -1 never equals a viewed move number, so number highlighting
                        // and last-move marks never pick these stones.
                        stone.mStoneNumber = -1
                        board[stone.mStoneX][stone.mStoneY] = color
                        addStone(stone)
                        addAliveStone(stone)
                        setHighlightLabelCoord(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            setFixedBoard(board)
            // The stored string feeds getCurrentColor, which counts its entries, -1 included.
            // Three entries with no moves played make white (-1) the side to move.
            setFixedSituation(situation)
            updateAllShow()
            return true
        }
        return false
    }
    /**
     * 按识别结果摆放不带手数的初始局面
     */
    fun placeInitialNoNumStoneList(stoneEntities: List<RecognationFormatEntity>): Boolean {
        // Same flow as placeFixedNumStoneList, except that only types 3 and 4 change the view's
        // mark.
        removeAliveStones()
        val board = Array(boardSize) {
            IntArray(
                boardSize
            )
        }
        for (index in stoneEntities.indices) {
            val entity = stoneEntities[index]
            val coordinate = entity.coordinate
            var color = -1
            // These stones are drawn, written to the fixed board and added to aliveStoneList, but
            // get no move number.
            if (coordinate != -1) {
                try {
                    val decodeSituation = decodeSituation(coordinate)
                    val coord = StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
                    val stone = Stone()
                    stone.mStoneX = coord.x
                    stone.mStoneY = coord.y
                    if (entity.color == BoardColor.BLACK) {
                        color = 1
                    }
                    stone.mStoneColor = color
                    if (color == 1) {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                    } else {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                    }
                    board[stone.mStoneX][stone.mStoneY] = color
                    val stoneView = addStone(stone)
                    if (entity.stoneType == 3) {
                        stoneView.setDrawMark(false)
                    } else if (entity.stoneType == 4) {
                        stoneView.setDrawMark(true)
                        stoneView.setStoneMark(13)
                    }
                    addAliveStone(stone)
                    setHighlightLabelCoord(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        setFixedBoard(board)
        // updateAllShowCircle leaves the number and mark settings alone, which keeps the marks set
        // above.
        updateAllShowCircle()
        return true
    }
    /**
     * 清空所有草稿子、计子结果、显示判定和变化图
     */
    fun clearTools() {
        // Overlay views and flags are cleared, but alive, analysis, symbol and target stones
        // remain. setShowVariant1(false) also sets variantSituation to null.
        removeDraftStone()//草稿下子
        removeAreaStones()//计子
        removeOptionsStones()//可选点
        removeVariantStones()//变化图
        removeJudgeStones()//判定
        setShowDraft1(false)
        setShowArea1(false)
        setShowOptions1(false)
        setShowVariant1(false)
        setShowJudge1(false)
    }
    /**
     * 初始化棋盘状态
     */
    fun initBoard() {
        //草稿
        draftStone = null
        //活子
        aliveStoneList = ArrayList()
        //数子产生的结果
        areaStoneList = ArrayList()
        //目标子
        targetStoneList = ArrayList()
        //可选点
        optionsStoneList = ArrayList()
        //变化图
        variantStoneList = ArrayList()
        //判子
        judgeStoneList = ArrayList()
        //解说子
        analysisStoneList = ArrayList()
        //打标
        symbolStoneList = ArrayList()
        //吃子
        removeStoneListForRR = ArrayList()


        //草稿下子
        isShowDraft = false
        //是否显示手数
        isShowNumber = false
        //数子
        isShowArea = false
        //可选点
        isShowOptions = false
        //变化图
        isShowVariant = false
        //变化图手数模式
        isShowVariantShowHands = false
        //判定
        isShowJudge = false
        //解说
        isShowAnalysis = false
        //打标
        isShowSymbol = false


        //规则管理器
        ruleManager = GameRecord(boardSize)
        //试下
        isProbePlay = false
        //备份试下前棋盘信息
        probeBoardData= VariationStore()
        //试下手数
        probeCount = -1
        //落子下标
        reviewNumber = -1
        //变化图局面
        variantSituation = null
    }
    /**
     * Counts occupied points on the record's board after all placed moves. It counts stones, not
     * moves played.
     */
    fun getAllPlaceCount(): Int {
        var allNum = 0
        val tempBoard = ruleManager.getBoardAt(getPlaceCount())
        for (n in tempBoard) {
            for (aN in n) {
                if (aN != 0) {
                    allNum++
                }
            }
        }
        return allNum
    }
    /**初始化棋盘并绑定上下坐标视图*/
    fun initBoard(_chessBottomView: ChessBottomView, _chessTopView: ChessTopView) {
        // The no-argument initBoard replaces every list and flag, builds GameRecord(boardSize) and
        // a new VariationStore, and sets probeCount and reviewNumber to -1. It removes no views,
        // which is why resetBoard pairs it with removeAllStones. The two views are then stored.
        initBoard()
        chessBottomView = _chessBottomView
        chessTopView = _chessTopView
    }
    /**
     * 给指定坐标的活子设置标记图标
     */
    fun setStoneMarkIcon(x: Int, y: Int, mark: Int): Boolean {
        // Marks only the first alive stone at (x, y) and returns true. Returns false when no alive
        // stone is there or the list is empty.
        for (i in 0 until aliveStoneList.size) {
            val stone = aliveStoneList.get(i)
            if (x == stone.mStoneX && y == stone.mStoneY) {
                val stoneView: StoneView = getStoneView(stone)
                stoneView.setDrawMark(true)
                stoneView.setStoneMark(mark)
                return true
            } else if (i == aliveStoneList.size - 1) {
                return false
            }
        }
        return false
    }
    //执子方
    fun getCurrentColor(moveNumberOffset:Int):Int {
        // The colour follows the parity of the fixed-position entries plus the offset: even gives
        // black (1), odd gives white (-1). Example: the fixed string "60,72,3" with offset 4 sums
        // to 7, so white.
        var blackWhiteMove=0//固定局面的手数
        if (ruleManager.getMoveString().isNotEmpty()){
            blackWhiteMove=ruleManager.getMoveString().split(",").size
        }
        return if ((blackWhiteMove+moveNumberOffset) % 2 == 0) 1 else -1
    }
    //当前手数的执子方
    fun getCurrentColor():Int {
        // Same parity rule, with getMoveNumber as the offset. Viewing an earlier move therefore
        // changes the side to move that overlays use.
        var blackWhiteMove=0//固定局面的手数
        if (ruleManager.getMoveString().isNotEmpty()){
            blackWhiteMove=ruleManager.getMoveString().split(",").size
        }
        return if ((blackWhiteMove+getMoveNumber()) % 2 == 0) 1 else -1
    }
    fun getSituationPlaceCount(pSituation: String?): Int {
        // Counts the entries of a comma list: null or empty gives 0, and "72,60" gives 2.
        return if (pSituation == null || 0 == pSituation.length) 0 else pSituation.split(",")
            .toTypedArray().size
    }
    fun getShowNumberState(): Int {
        return showNumberState
    }
    /**
     * Only removes overlays whose flags are off, and probe stones when not probing. It does not
     * redo numbers or marks, which the recognition loaders rely on.
     */
    fun updateAllShowCircle() {
        if (!isShowDraft) removeDraftStone()
        if (!isShowArea) removeAreaStones()
        if (!isShowOptions) removeOptionsStones()
        if (!isShowVariant) removeVariantStones()
        if (!isShowJudge) removeJudgeStones()
        if (!isShowAnalysis) removeAnalysisStones()
        if (!isShowSymbol) removeSymbolStones()
        if (!isTrying()) removeProbeStones()
    }
    /**
     * Numbers are set before marks. During probe play updateShowNumber turns marks on for
     * non-probe stones, and updateShowMark then turns off all but the last pre-probe stone;
     * reversing the order would leave those marks on.
     */
    fun updateAllShow() {
        //更新绘制 数字显示 标注标记显示
        updateShowNumber()
        updateShowMark()
        //草稿下子
        if (!isShowDraft) removeDraftStone()
        //计子结果
        if (!isShowArea) removeAreaStones()
        //可选点
        if (!isShowOptions) removeOptionsStones()
        //变化图
        if (!isShowVariant) removeVariantStones()
        //判定
        if (!isShowJudge) removeJudgeStones()
        //解说
        if (!isShowAnalysis) removeAnalysisStones()
        //打标的棋子
        if (!isShowSymbol) removeSymbolStones()
        //清除试下过的子
        if (!isTrying()) removeProbeStones()
    }
    /**
     * There are three cases. Probe play keeps the icon only on the last stone before the probe
     * began. Normal play without numbers marks only the stone at the viewed move. With numbers
     * shown, every mark is turned off.
     */
    fun updateShowMark() {
        if (isTrying()) {
            if (aliveStoneList.size > 0) {
                for (stone in aliveStoneList) {
                    // Example in probe play: viewed move 53 with probeCount 3 keeps the icon on
                    // the non-probe stone numbered 50. Probe stones are left to updateShowNumber.
                    val stonView: StoneView? = getStoneView(stone)
                    if (stonView != null) {
                        //不是试下子并且不是试下前的最后一手
                        if (stone.mStoneState != 1 && stone.mStoneNumber != getMoveNumber() - probeCount) {
                            stonView.setDrawMark(false)
                        }
                        //非试下棋子显示标记
                        else if (stone.mStoneState != 1) {
                            stonView.setStoneMark(stoneMark)
                        }
                    }
                }
            }
        } else if (!isShowNumber) {
            if (aliveStoneList.size > 0) {
                for (stone in aliveStoneList) {
                    val stonView: StoneView? = getStoneView(stone)
                    val moveNumber = getMoveNumber()
                    if (stonView != null) {
                        // The comparison uses the viewed move, so while viewing an earlier
                        // position the marked stone is the one played at reviewNumber.
                        if (stone.mStoneNumber != moveNumber) {
                            stonView.setDrawMark(false)
                        } else {
                            stonView.setStoneMark(stoneMark)
                            stonView.setDrawMark(true)
                        }
                    }
                }
            }
        } else {
            if (aliveStoneList.size > 0) {
                for (stone in aliveStoneList) {
                    val stonView: StoneView? = getStoneView(stone)
                    if (stonView != null) {
                        stonView.setDrawMark(false)
                    }
                }
            }
        }
    }
    fun updateShowNumber() {
        // In probe play, probe stones (state 1) and the other stones are decorated separately, and
        // whether a variation is shown changes both.
        if (isTrying()) {
            if (aliveStoneList.size > 0) {
                for (stone in aliveStoneList) {
                    val stonView: StoneView? = getStoneView(stone)
                    if (stonView != null) {
                        if (stone.mStoneState == 1) {
                            //试下的子
                            val stoneNw = probeCount
                            // With a variation shown and hands mode on, probe stones show numbers.
                            // Without hands mode, only the latest probe stone (number equal to
                            // probeCount) gets a mark, and numbers are hidden.
                            if (isShowVariant) {
                                if (isShowVariantShowHands) {
                                    stonView.setDrawNumber(true)
                                    stonView.setDrawMark(false)
                                    stonView.setHighlightNumber(false)
                                } else {
                                    if (stone.mStoneNumber == stoneNw) {
                                        stonView.setStoneMark(stoneMark)
                                        stonView.setDrawMark(true)
                                    }
                                    stonView.setDrawNumber(false)
                                }
                            } else {
                                // With no variation shown, probe stones get numbers without marks,
                                // and the number of the latest probe stone is highlighted.
                                stonView.setDrawNumber(true)
                                stonView.setDrawMark(false)
                                stonView.setHighlightNumber(stone.mStoneNumber == stoneNw)
                            }
                        } else {
                            if (isShowVariant) {
                                // With a variation shown, only the stone numbered getPlaceCount()
                                // - probeCount loses its mark; other non-probe stones are left as
                                // they are.
                                if (stone.mStoneNumber == getPlaceCount() - probeCount) {
                                    stonView.setDrawMark(false)
                                }
                            } else {
                                // With no variation shown, every non-probe stone gets the mark and
                                // no number, and updateShowMark then narrows the marks.
                                stonView.setStoneMark(stoneMark)
                                stonView.setDrawMark(true)
                                stonView.setDrawNumber(false)
                                stonView.setHighlightNumber(false)
                            }
                        }
                    }
                }
            }
        } else {
            // Outside probe play, numbers appear on all alive stones only when isShowNumber is
            // set, with the stone at the viewed move highlighted.
            if (isShowNumber) {
                if (aliveStoneList.size > 0) {
                    val moveNumber = getMoveNumber()
                    for (stone in aliveStoneList) {
                        val stonView: StoneView? = getStoneView(stone)
                        if (stonView != null) {
                            //显示数字
                            stonView.setDrawNumber(true)
                            stonView.setHighlightNumber(stone.mStoneNumber == moveNumber)
                        }
                    }
                }
            } else {
                if (aliveStoneList.size > 0) {
                    for (stone in aliveStoneList) {
                        val stonView: StoneView? = getStoneView(stone)
                        if (stonView != null) {
                            //关闭数字
                            stonView.setDrawNumber(false)
                            stonView.setHighlightNumber(false)
                        }
                    }
                }
            }
        }
    }
    fun showWhite() {

    }
    /**
     * Takes every alive stone's view off and empties the list; the record keeps its moves.
     */
    fun removeAliveStones() {
        if (aliveStoneList.size > 0) {
            for (nStone in aliveStoneList) {
                removeStone(nStone)
            }
        }
        aliveStoneList.clear()
    }
    fun removeOptionsStones() {
        if (optionsStoneList.size > 0) {
            for (nStone in optionsStoneList) {
                removeStone(nStone)
            }
        }
        optionsStoneList.clear()
    }
    fun removeJudgeStones() {
        if (judgeStoneList.size > 0) {
            for (nStoneClass in judgeStoneList) {
                removeStone(nStoneClass)
            }
        }
        judgeStoneList.clear()
    }
    /**
     * The flag is set before drawing, because showOptionsStones ends in updateAllShow, which would
     * remove the new stones while the flag is false.
     */
    fun processShowOptions(optionsCoord: Array<String>) {
        isShowOptions = true
        showOptionsStones(optionsCoord)
    }
    fun processShowVariant(variantPlayer: String?) {
        isShowVariant = true
        showVariantStones(variantPlayer)
    }
    /**
     * Also turns hands mode on, so probe stones show numbers while this variation is shown.
     * Variation numbering starts after playTotalNum.
     */
    fun processShowVariantTizi(
        variantPlayer: String?, playTotalNum: Int
    ) {
        isShowVariant = true
        isShowVariantShowHands = true
        showVariantStonesTizi(variantPlayer, playTotalNum)
    }
    /**
     * Area overlay for an explicit move number; positive values belong to the side to move at
     * playNumber.
     */
    fun processShowArea(areaList: List<Double>, playNumber: Int) {
        isShowArea = true
        showAreaStones(areaList, playNumber)
    }
    /**
     * Uses the viewed move number to decide which side owns positive values.
     */
    fun processShowArea(areaList: List<Double>) {
        isShowArea = true
        showAreaStones(areaList, getMoveNumber())
    }
    /**
     * areaList first holds one value per board point, then optional extra values whose index i
     * again names point i. Positive values belong to the side to move and negative values to the
     * other side. Magnitudes of 0.1 or less are ignored.
     */
    fun showAreaStones(areaList: List<Double>, playNumber: Int) {
        val boradSize: Int = boardSize
        val boardPointCount = boardSize * boardSize
        val boardAreaList: MutableList<Double> = ArrayList()
        val outAreaList: MutableList<Double> = ArrayList()
        val suggestList = areaList.size
        for (i in 0 until suggestList) {
            if (i < boardPointCount) {
                boardAreaList.add(areaList[i])
            } else {
                outAreaList.add(areaList[i])
            }
        }
        val countOutAreaNum = outAreaList.size
        // A point with an extra value above 0.1 loses its board value, so only the second pass
        // below draws it.
        for (i in 0 until countOutAreaNum) {
            if (outAreaList[i] > 0.1 && Math.abs(boardAreaList[i]) > 0.1) {
                boardAreaList[i] = 0.0
            }
        }
        val countNum = boardAreaList.size
        for (i in 0 until countNum) {
            var color = getCurrentColor(playNumber)
            val berrACont = boardAreaList[i]
            if (Math.abs(berrACont) > 0.1) {
                val decodeSituation = decodeSituation(i)
                val coord =
                    StoneCoord(decodeSituation[0], decodeSituation[1], boradSize)
                //负值属于对方
                if (!(berrACont > 0.0)) {
                    color = -color
                }
                // Skipped when the point already holds a stone of the owning colour in the viewed
                // position, the shown variation included.
                if (getCoordColor(coord.x, coord.y, variantSituation) != color) {
                    val countStone = Stone()
                    countStone.mStoneX = coord.x
                    countStone.mStoneY = coord.y
                    //颜色
                    if (color == -1) {
                        countStone.mStoneColor = Stone.WHITE_COLOR
                        countStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_RECT_STONE_THEME_CODE
                    } else {
                        countStone.mStoneColor = Stone.BLACK_COLOR
                        countStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_RECT_STONE_THEME_CODE
                    }
                    val cutView = addStone(countStone)
                    // Marker size is 50 × √|value| percent: 0.64 gives 40 and 1.0 gives 50. z 70
                    // raises these markers above views at the default elevation.
                    val sizePercent = (Math.pow(
                        Math.abs(berrACont), 0.5
                    ) * 100 * 0.5).toInt()
                    cutView.sizePercent = sizePercent
                    cutView.z = 70f
                    areaStoneList.add(countStone)
                }
            }
        }
        // Extra values draw neutral black-and-white markers with the same size rule and no z set.
        val outCount = outAreaList.size
        for (i in 0 until outCount) {
            val value = outAreaList[i]
            if (value > 0.1) {
                val decodeSituation = decodeSituation(i)
                val coord =
                    StoneCoord(decodeSituation[0], decodeSituation[1], boradSize)
                val countStone = Stone()
                countStone.mStoneX = coord.x
                countStone.mStoneY = coord.y
                countStone.mStoneThemeCode = GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE
                val cutView = addStone(countStone)
                //尺寸
                val sizePercent = (Math.pow(
                    Math.abs(value), 0.5
                ) * 100 * 0.5).toInt()
                cutView.sizePercent = sizePercent
                areaStoneList.add(countStone)
            }
        }
        updateAllShow()
    }
    fun processShowAreaSH(areaList: List<Double>, mcResult: Array<String>) {
        isShowArea = true
        showAreaStonesSH(areaList, mcResult)
    }
    /**
     * First draws a fixed-size frame at each point in mcResult, then coloured markers for the
     * board values. A point that already has a marker in areaStoneList, frames included, gets no
     * coloured marker.
     */
    fun showAreaStonesSH(areaList: List<Double>, mcResult: Array<String>) {
        //先显示标记外框
        for (s in mcResult) {
            // The converted text is split on & into two numbers. x is the first number minus 1,
            // and y is boardSize minus the second. Example on 19 lines: "3&4" gives x 2, y 15.
            val aPosition = AlgorithmUtil.englishNumberToDoubleNumber(s)!!
            val tmp = aPosition.split("&").toTypedArray()
            val markStone = Stone()
            markStone.mStoneX = tmp[0].toInt() - 1
            markStone.mStoneY = boardSize - tmp[1].toInt()
            markStone.mStoneThemeCode = GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE
            val markView = addStone(markStone)
            markView.sizePercent = 37
            areaStoneList.add(markStone)
        }
        val boardSize = boardSize

        //只取棋盘内的点
        val boardAreaList: MutableList<Double> = ArrayList()
        val suggestList = areaList.size

        // Only the first boardSize * boardSize entries, the board points, are read here.
        for (i in 0 until suggestList) {
            if (i < boardSize * boardSize) {
                boardAreaList.add(areaList[i])
            }
        }
        val countNum = boardAreaList.size
        for (i in 0 until countNum) {
            var color = getCurrentColor()
            // Example: variantSituation "72,60,45" has three entries, so positive values go to the
            // side not to move in the record.
            if (variantSituation != null) {
                if (variantSituation!!.isNotEmpty()) {
                    val playerVaryArr = variantSituation!!.split(",").toTypedArray()
                    //变化图手数为奇数时执子方取反
                    if (playerVaryArr.size % 2 == 1) {
                        color = -color
                    }
                }
            }
            val berrACont = boardAreaList[i]
            if (Math.abs(berrACont) > 0.1) {
                val decodeSituation = decodeSituation(i)
                val coord =
                    StoneCoord(decodeSituation[0], decodeSituation[1], boardSize)
                if (!(berrACont > 0.0)) {
                    color = -color
                }

                if (getCoordColor(coord.x, coord.y, variantSituation) != color) {
                    val countStone = Stone()
                    countStone.mStoneX = coord.x
                    countStone.mStoneY = coord.y

                    //已经显示了标记外框的点位就不需要再显示计目颜色框了
                    var isCovered = false
                    // Linear scan over every marker so far, including any left in the list by
                    // earlier calls.
                    for (areaIndex in areaStoneList.indices) {
                        if (countStone.mStoneX == areaStoneList[areaIndex].mStoneX &&
                            countStone.mStoneY == areaStoneList[areaIndex].mStoneY
                        ) {
                            isCovered = true
                            break
                        }
                    }
                    if (isCovered) {
                        continue
                    }


                    if (color == -1) {
                        countStone.mStoneColor = Stone.WHITE_COLOR
                        countStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_RECT_STONE_THEME_CODE
                    } else {
                        countStone.mStoneColor = Stone.BLACK_COLOR
                        countStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_RECT_STONE_THEME_CODE
                    }
                    val cutView = addStone(countStone)
                    val sizePercent = (Math.pow(
                        Math.abs(berrACont), 0.5
                    ) * 100 * 0.5).toInt()
                    cutView.sizePercent = sizePercent
                    cutView.z = 70f
                    areaStoneList.add(countStone)
                }
            }
        }
        updateAllShow()
    }
    fun processShowJudge(judgeCoord: Array<String?>, rule: String) {
        isShowJudge = true
        showJudgeStones(judgeCoord, rule)
    }
    //显示判定
    fun showJudgeStones(judgeCoord: Array<String?>, rule: String) {
        // judgeCoord holds one code per point in row order: entry i is x = i % boardSize, y = i /
        // boardSize. On 19 lines, entry 40 is (2, 2). At most 361 entries are read.
        var countNum = judgeCoord.size

        //最多显示361个点
        if (countNum > 361) countNum = 361
        for (i in 0 until countNum) {
            val judge = judgeCoord[i]!!
            // B and W markers are skipped where the viewed record already has a stone of that
            // colour. E markers are skipped under the japanese rule, and U draws a red frame. Any
            // other code draws nothing.
            if (judge.equals("B", ignoreCase = true)) {
                //已经有重合的子就不绘制
                if (getCoordColor(i % boardSize, i / boardSize) != 1) {
                    val countStone = Stone()
                    countStone.mStoneX = i % boardSize
                    countStone.mStoneY = i / boardSize
                    countStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_RECT_STONE_THEME_CODE
                    val cutView = addStone(countStone)
                    cutView.sizePercent = 37
                    cutView.z = 100f
                    judgeStoneList.add(countStone)
                }
            } else if (judge.equals("W", ignoreCase = true)) {
                //已经有重合的子就不绘制
                if (getCoordColor(i % boardSize, i / boardSize) != -1) {
                    val countStone = Stone()
                    countStone.mStoneX = i % boardSize
                    countStone.mStoneY = i / boardSize
                    countStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_RECT_STONE_THEME_CODE
                    val cutView = addStone(countStone)
                    cutView.sizePercent = 37
                    cutView.z = 100f
                    judgeStoneList.add(countStone)
                }
            } else if (judge.equals(
                    "E",
                    ignoreCase = true
                ) && rule != "japanese"
            ) {
                val countStone = Stone()
                countStone.mStoneX = i % boardSize
                countStone.mStoneY = i / boardSize
                countStone.mStoneThemeCode = GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE
                val cutView = addStone(countStone)
                cutView.sizePercent = 37
                cutView.z = 100f
                judgeStoneList.add(countStone)
            }
            // 显示红色框
            else if (judge.equals("U", ignoreCase = true)) {
                val countStone = Stone()
                countStone.mStoneX = i % boardSize
                countStone.mStoneY = i / boardSize
                countStone.mStoneThemeCode = GoTheme.StoneThemeName.RED_RECT_STONE_THEME_CODE
                val cutView = addStone(countStone)
                cutView.sizePercent = 37
                cutView.z = 100f
                judgeStoneList.add(countStone)
            }
        }
        updateAllShow()
    }
    /**
     * Sets isShowJudge itself and adds red frames to the judge list, so they go away with the
     * other judge markers. Each entry is a point index split into x = index % boardSize, y = index
     * / boardSize.
     */
    fun showRedStones(judgeCoord: List<Int>) {
        isShowJudge = true
        var countNum = 0
        if (judgeCoord.size > countNum) countNum = judgeCoord.size
        //最多显示361个点
        if (countNum > 361) countNum = 361
        for (i in 0 until countNum) {
            val countStone = Stone()
            countStone.mStoneX = judgeCoord[i] % boardSize
            countStone.mStoneY = judgeCoord[i] / boardSize
            countStone.mStoneThemeCode = GoTheme.StoneThemeName.RED_RECT_STONE_THEME_CODE
            val cutView = addStone(countStone)
            cutView.sizePercent = 37
            cutView.z = 100f
            judgeStoneList.add(countStone)
        }
        updateAllShow()
    }
    /**
     * The two arrays are passed on as the x and y lists, index for index.
     */
    fun processShowAnalysis(secondReplyList: IntArray, secondReplyVaryList: IntArray) {
        isShowAnalysis = true
        showAnalysisStones(secondReplyList, secondReplyVaryList)
    }
    fun removeAnalysisStones() {
        if (analysisStoneList.size > 0) {
            for (nStone in analysisStoneList) {
                removeStone(nStone)
            }
        }
        analysisStoneList.clear()
    }
    fun removeSymbolStones() {
        if (symbolStoneList.size > 0) {
            for (nStone in symbolStoneList) {
                removeStone(nStone)
            }
        }
        symbolStoneList.clear()
    }
    /**
     * 按坐标显示解说的子，越靠后越透明
     *
     * @param xList x坐标
     * @param yList y坐标
     */
    fun showAnalysisStones(
        xList: IntArray,
        yList: IntArray,
    ) {
        // Every stone takes the colour of the side to move and the green theme, and only the first
        // carries mark 1.
        var i = 0
        val length = xList.size
        while (i < length) {
            val stone = StoneCoord(xList[i], yList[i], boardSize)
            val countStone = Stone()
            countStone.mStoneX = stone.x
            countStone.mStoneY = stone.y
            countStone.mStoneNumber = i + 1
            val color = getCurrentColor()
            if (color == 1) {
                countStone.mStoneColor = Stone.BLACK_COLOR
            } else {
                countStone.mStoneColor = Stone.WHITE_COLOR
            }
            countStone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
            val cutView = addStone(countStone)
            if (i == 0) {
                cutView.setDrawMark(true)
                cutView.setStoneMark(1)
            } else {
                cutView.setDrawMark(false)
            }
            // Opacity fades with rank using integer division: 4 stones give 100, 75, 50 and 25,
            // and 3 stones give 100, 66 and 33.
            cutView.setmStoneOpacity((xList.size - i) * 100 / xList.size)
            analysisStoneList.add(countStone)
            i++
        }
        updateAllShow()
    }
    fun updateAnalysisStones(
        secondReplyList: IntArray?,
        stackCoordsCallback: IntArray?,
    ) {
        // Null or empty arrays leave the analysis stones as they are.
        if (secondReplyList == null) return
        if (stackCoordsCallback == null) return
        if (secondReplyList.size == 0 || stackCoordsCallback.size == 0) {
            return
        }
        //移除不显示的子
        run {
            // Existing analysis stones whose raw x and y pair does not appear in the new arrays
            // are removed. The others are kept and updated below.
            val tem: MutableList<Stone> = ArrayList()
            for (i in 0 until analysisStoneList.size) {
                val x: Int = analysisStoneList[i].mStoneX
                val y: Int = analysisStoneList[i].mStoneY
                var save = true
                for (k in secondReplyList.indices) {
                    if (x == secondReplyList[k] && y == stackCoordsCallback[k]) {
                        save = false
                    }
                }
                if (save) {
                    tem.add(analysisStoneList[i])
                }
            }
            for (nStone in tem) {
                removeStone(nStone)
                analysisStoneList.remove(nStone)
            }
        }
        for (i in secondReplyList.indices) {
            val stone = StoneCoord(
                secondReplyList[i], stackCoordsCallback[i], boardSize
            )
            // A pair is drawn unless both coordinates are -1.
            if (stone.x != -1 || stone.y != -1) {
                var cutStone = Stone()
                var isEd = false
                // Reuses the existing Stone at the same point if there is one, so the list never
                // holds it twice; addStone is still called for it.
                for (j in analysisStoneList.indices) {
                    if (analysisStoneList[j].mStoneX == stone.x && analysisStoneList[j].mStoneY == stone.y
                    ) {
                        isEd = true
                        cutStone = analysisStoneList[j]
                    }
                }
                cutStone.mStoneX = stone.x
                cutStone.mStoneY = stone.y
                cutStone.mStoneNumber = i + 1
                if (getCurrentColor() == 1) {
                    cutStone.mStoneColor = Stone.BLACK_COLOR
                } else {
                    cutStone.mStoneColor = Stone.WHITE_COLOR
                }
                cutStone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
                val cutView = addStone(cutStone)
                if (i == 0) {
                    cutView.setDrawMark(true)
                    cutView.setStoneMark(1)
                } else {
                    cutView.setDrawMark(false)
                }
                cutView.setmStoneOpacity((secondReplyList.size - i) * 100 / secondReplyList.size)
                if (!isEd) {
                    analysisStoneList.add(cutStone)
                }
            }
        }
        updateAllShow()
    }
    /**
     * 局面解说，index 位置的子按等级显示颜色
     */
    fun updateAnalysisStones(
        secondReplyList: IntArray?,
        stackCoordsCallback: IntArray?,
        levelType: Int,
        index: Int,
    ) {
        if (secondReplyList == null) return
        if (stackCoordsCallback == null) return
        if (secondReplyList.size == 0 || stackCoordsCallback.size == 0) {
            return
        }
        // Unlike the two-argument form, this removes all analysis stones first and rebuilds them.
        removeAnalysisStones()
        for (i in secondReplyList.indices) {
            val stone =
                StoneCoord(secondReplyList[i], stackCoordsCallback[i], boardSize)
            if (stone.x != -1 || stone.y != -1) {
                val cutStone = Stone()
                cutStone.mStoneX = stone.x
                cutStone.mStoneY = stone.y
                cutStone.mStoneNumber = i + 1
                val curColor = getCurrentColor()
                val isBlack = getCurrentColor() == 1
                if (curColor == 1) {
                    cutStone.mStoneColor = Stone.BLACK_COLOR
                } else {
                    cutStone.mStoneColor = Stone.WHITE_COLOR
                }
                // Only the stone at position index gets a level theme, chosen by levelType and the
                // colour to move. Levels 2 and 3 share a theme, and unknown levels fall back to
                // green.
                if (i == index) {
                    when (levelType) {
                        0 -> {
                            cutStone.mStoneThemeCode = if (isBlack) GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK else GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE
                        }
                        1 -> {
                            cutStone.mStoneThemeCode = if (isBlack) GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK else GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE
                        }
                        2, 3 -> {
                            cutStone.mStoneThemeCode = if (isBlack) GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK else GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE
                        }
                        4 -> {
                            cutStone.mStoneThemeCode = if (isBlack) GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK else GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE
                        }
                        5 -> {
                            cutStone.mStoneThemeCode = if (isBlack) GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK else GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE
                        }
                        6 -> {
                            cutStone.mStoneThemeCode = if (isBlack) GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK else GoTheme.StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE
                        }
                        else -> {
                            cutStone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
                        }
                    }
                    //当前点
                } else {
                    cutStone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
                }
                val cutView = addStone(cutStone)
                if (i == 0) {
                    cutView.setDrawMark(true)
                    cutView.setStoneMark(1)
                } else {
                    cutView.setDrawMark(false)
                }
                // Fading applies to green stones and to levels 0 and 1, so a level 2 to 6 stone at
                // index keeps its default opacity. Example with 4 stones and index 1 at level 4:
                // opacities are 100, default, 50 and 25.
                if (cutStone.mStoneThemeCode == GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
                    || levelType == 0
                    || levelType == 1
                ) {
                    cutView.setmStoneOpacity((secondReplyList.size - i) * 100 / secondReplyList.size)
                }
                analysisStoneList.add(cutStone)
            }
        }
        updateAllShow()
    }
    fun processShowSymbol(symbolList: Array<String>, symbolCoord: Array<String>) {
        isShowSymbol = true
        showSymbolStones(symbolList, symbolCoord)
    }
    fun showSymbolStones(symbolList: Array<String>, symbolCoord: Array<String>) {
        // symbolList and symbolCoord are read index for index. Each coordinate is a point index
        // split into x = index % boardSize, y = index / boardSize.
        val counts = symbolCoord.size
        for (i in 0 until counts) {
            val boardSite = symbolCoord[i].toInt()
            val stone = Stone()
            //x
            stone.mStoneX = boardSite % boardSize
            //y坐标
            stone.mStoneY = boardSite / boardSize
            stone.mStoneThemeCode = GoTheme.StoneThemeName.SYMBOL_STONE_THEME_CODE
            stone.mStoneSymbol = symbolList[i]
            val stoneView = addStone(stone)
            stoneView.setmStoneOpacity(80)
            stoneView.setDrawMark(true)
            stoneView.setStoneMark(6)
            stoneView.z = 100f
            symbolStoneList.add(stone)
        }
        updateAllShow()
    }
    fun processShowSymbol(pSymbol: String?, pNum: String, pMode: Int, pMark: Int) {
        isShowSymbol = true
        showSymbolStone(pSymbol, pNum, pMode, pMark)
    }
    fun processShowSymbol(pSymbol: String?, pNum: String, pMode: Int) {
        isShowSymbol = true
        // Without pMark, mark 5 is passed, and it is used only when pMode is 0.
        showSymbolStone(pSymbol, pNum, pMode, 5)
    }
    fun removeAreaStones() {
        if (areaStoneList.size > 0) {
            for (nStone in areaStoneList) {
                removeStone(nStone)
            }
        }
        areaStoneList.clear()
    }
    /*********************************************** 接口方法 */
    fun getStoneMark(): Int {
        return stoneMark
    }
    fun setStoneMark(mark: Int) {
        stoneMark = mark
    }
    /**
     * Only stores the icon index; views change on the next updateAllShow.
     */
    fun setStoneMark1(mark: Int) {
        if (stoneMark != mark) stoneMark = mark
    }
    /**
     * Sets the new icon on every alive stone. The stone at the viewed move gets pClick as its read
     * number, and the stone one move earlier gets its own number. Example: at viewed move 30,
     * stone 30 gets pClick and stone 29 gets 29.
     */
    fun setStoneMark(mark: Int, pClick: Int) {
        if (stoneMark != mark) stoneMark = mark
        if (aliveStoneList.size > 0) {
            for (stone in aliveStoneList) {
                val stonView: StoneView? = getStoneView(stone)
                // Declared inside the loop, so each stone starts again from the viewed move.
                var lastNumber = getMoveNumber()
                if (stonView != null) {
                    stonView.setStoneMark(stoneMark)
                    val number = stone.mStoneNumber
                    if (number == lastNumber) {
                        //当前手
                        stonView.setDrawReadNumber(pClick)
                    } else {
                        lastNumber = lastNumber - 1
                        if (number == lastNumber) {
                            stonView.setDrawReadNumber(number)
                        }
                    }
                }
            }
        }
    }
    fun resetMark() {
        // The cycle is driven by setShowNumberState. State 1 turns numbers on. State 2 hides
        // numbers, uses mark 4 and resets the state to -1, so the next step lands on 0, which uses
        // mark 0 with numbers off.
        when (showNumberState) {
            0 -> {
                setStoneMark1(0)
                setShowNumber1(false)
            }
            1 -> {
                setShowNumber1(true)
            }
            else -> {
                setStoneMark1(4)
                setShowNumber1(false)
                showNumberState = -1
            }
        }
        updateAllShow()
    }
    fun getDraftStone(): Stone? {
        return draftStone
    }
    fun setDraftStone(stone: Stone?) {
        draftStone = stone
    }
    fun isShowNumber(): Boolean {
        return isShowNumber
    }
    fun setShowNumber(showNumber: Boolean) {
        isShowNumber = showNumber
    }
    fun isShowArea(): Boolean {
        return isShowArea
    }
    fun setShowArea(showArea: Boolean) {
        isShowArea = showArea
    }
    fun isShowDraft(): Boolean {
        return isShowDraft
    }
    fun setShowDraft(showDraft: Boolean) {
        isShowDraft = showDraft
    }
    fun isShowOptions(): Boolean {
        return isShowOptions
    }
    fun setShowOptions(showOptions: Boolean) {
        isShowOptions = showOptions
    }
    fun isShowJudge(): Boolean {
        return isShowJudge
    }
    fun setShowJudge(showJudge: Boolean) {
        isShowJudge = showJudge
    }
    fun isTrying(): Boolean {
        return isProbePlay
    }
    fun isShowVariant(): Boolean {
        return isShowVariant
    }
    fun getShowVariant(): Boolean {
        return isShowVariant
    }
    fun setShowVariant(showVariant: Boolean) {
        isShowVariant = showVariant
    }
    fun isShowVariantShowHands(): Boolean {
        return isShowVariantShowHands
    }
    fun setShowVariantShowHands(showVariantShowHands: Boolean) {
        isShowVariantShowHands = showVariantShowHands
    }
    fun getVariantSituation(): String? {
        return variantSituation
    }
    fun setLastReviewNum(lastReviewNumber: Int) {
        lastReviewNum = lastReviewNumber
    }
    /**
     * Advances the display state by one and applies it through resetMark.
     */
    fun setShowNumberState() {
        //切换手数与标记的显示状态
        showNumberState++
        resetMark()
    }
    fun setShowNumber1(showNumber: Boolean) {
        if (isShowNumber != showNumber) {
            isShowNumber = showNumber
        }
    }
    fun setShowArea1(showArea: Boolean) {
        if (isShowArea != showArea) {
            isShowArea = showArea
        }
    }
    fun setShowOptions1(showOptions: Boolean) {
        if (isShowOptions != showOptions) {
            isShowOptions = showOptions
        }
    }
    fun setShowVariant1(showVariant: Boolean) {
        if (isShowVariant != showVariant) {
            isShowVariant = showVariant
        }
        // Turning the variation off also discards its moves, so area drawing and the colour flip
        // in showAreaStonesSH stop using them.
        if (!showVariant) variantSituation = null
    }
    fun setShowJudge1(showJudge: Boolean) {
        if (isShowJudge != showJudge) {
            isShowJudge = showJudge
        }
    }
    fun setShowAnalysis1(showAnalysis: Boolean) {
        if (isShowAnalysis != showAnalysis) {
            isShowAnalysis = showAnalysis
        }
    }
    fun setShowDraft1(showDraft: Boolean) {
        if (isShowDraft != showDraft) {
            isShowDraft = showDraft
        }
    }
    fun setShowSymbol1(showSymbol: Boolean) {
        if (isShowSymbol != showSymbol) {
            isShowSymbol = showSymbol
        }
    }
    /**
     * 开始试下，备份当前棋盘信息
     */
    fun startPlaceProbe(context: Context?) {
        // isProbePlay is set before saveBoardStates, which saves only while probing. probeCount
        // starts at 0, and numbers and drafts are turned off.
        if (!isProbePlay) {
            isProbePlay = true
            saveBoardStates(context)
            probeCount = 0
            setStoneMark1(0)
            setShowNumber1(false)
            setShowDraft1(false)
        }
    }
    /**
     * 结束试下，恢复试下前的棋盘
     */
    fun stopPlaceProbe(context: Context) {
        // isProbePlay goes false before restoreBoardStates, which acts only when not probing, and
        // its backMove then leaves probeCount alone. probeCount is reset to -1 only afterwards,
        // because the restore needs it to know how many moves to undo.
        if (isProbePlay) {
            isProbePlay = false
            restoreBoardStates(context)
            probeCount = -1
        }
    }
    fun saveBoardStates(context: Context?) {
        // Saves the show-number flag and the moves up to the viewed move number.
        if (isProbePlay) {
            probeBoardData!!.setShowNumber(isShowNumber)
            probeBoardData!!.setSituation(getSituation())
        }
    }
    fun restoreBoardStates(context: Context) {
        if (!isProbePlay) {
            val situation = probeBoardData!!.getSituation()
            // Undoes the probeCount probe moves, then replays a non-empty saved situation through
            // placeStoneList, so context must be an Activity if the replay reaches the move limit.
            // Afterwards the saved situation is cleared and isShowNumber restored.
            backMove(probeCount)
            if ("" != situation) {
                placeStoneList(context, situation!!)
            }
            probeBoardData!!.setSituation("")
            isShowNumber = probeBoardData!!.isShowNumber()
        }
    }

    fun placeTargetStone(
        situation: String?,
        isBlack: Boolean
    ) {
        // Null does nothing. Otherwise earlier targets are removed, and each index is drawn in the
        // given colour with mark 9. No show flag covers these stones, so updateAllShow leaves
        // them.
        if (situation == null) {
            return
        }
        //移除上次的目标子
        removeTargetStones()
        val situationArr = situation.split(",").toTypedArray()
        for (s in situationArr) {
            val decodeSituation = decodeSituation(s.toInt())
            val stone = StoneCoord(
                decodeSituation[0], decodeSituation[1], boardSize
            )
            val cutStone = Stone()
            cutStone.mStoneX = stone.x
            cutStone.mStoneY = stone.y
            if (isBlack) {
                cutStone.mStoneColor = Stone.BLACK_COLOR
                cutStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
            } else {
                cutStone.mStoneColor = Stone.WHITE_COLOR
                cutStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
            }
            val cutView = addStone(cutStone)
            cutView.setDrawMark(true)
            cutView.setStoneMark(9)
            targetStoneList.add(cutStone)
        }
    }
    fun removeTargetStones() {
        if (targetStoneList.size > 0) {
            for (blackStone in targetStoneList) {
                removeStone(blackStone)
            }
        }
        targetStoneList.clear()
    }
    fun showOptionsStones(optionsCoord: Array<String>) {
        // Each entry is decoded on its own. A point with x or y equal to -1 ends the whole call at
        // once, skipping later entries and the final updateAllShow.
        for (i in optionsCoord.indices) {
            val decodeSituation = decodeSituation(optionsCoord[i].toInt())
            val positionCoord = StoneCoord(
                decodeSituation[0], decodeSituation[1], boardSize
            )
            if (positionCoord.x == -1) {
                return
            } else if (positionCoord.y == -1) {
                return
            }
            //取棋谱上某坐标的颜色
            val color = getCoordColor(positionCoord.x, positionCoord.y)
            //只在空点显示可选点
            if (color == 0) {
                // Only points empty in the viewed position are drawn. Numbering and fading still
                // use the position in the full list and its size, so skipped points leave gaps; 3
                // options fade as 100, 66 and 33.
                val countStone = Stone()
                countStone.mStoneX = positionCoord.x
                countStone.mStoneY = positionCoord.y
                countStone.mStoneNumber = i + 1
                if (getCurrentColor() == -1) {
                    countStone.mStoneColor = Stone.WHITE_COLOR
                    countStone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
                } else {
                    countStone.mStoneColor = Stone.BLACK_COLOR
                    countStone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE
                }
                val cutView = addStone(countStone)
                if (i == 0) {
                    cutView.setDrawMark(true)
                    cutView.setStoneMark(1)
                }
                //越靠后越透明
                cutView.setmStoneOpacity((optionsCoord.size - i) * 100 / optionsCoord.size)
                optionsStoneList.add(countStone)
            }
        }
        updateAllShow()
    }
    fun showVariantStonesTizi(
        variantPlayer: String?,
        startNum: Int
    ) {
        // Draws a variation numbered after startNum. Apart from numbering and which entries count
        // as moves, it draws the same way as showVariantStones below.
        if (variantPlayer == null || "" == variantPlayer) {
            return
        }
        var showPlayer: String = variantPlayer
        // zt and zr become -1 before the string is stored and split, so later reads of
        // variantSituation see -1.
        showPlayer = showPlayer.replace("zt".toRegex(), "-1")
        showPlayer = showPlayer.replace("zr".toRegex(), "-1")
        variantSituation = showPlayer
        //将变化图局面转为数组
        val playerVaryArr = showPlayer.split(",").toTypedArray()
        var tmpSituation = ""
        val playerVaryArrSize = playerVaryArr.size
        for (i in 0 until playerVaryArrSize) {
            val cutStone = Stone()
            val movePoint = playerVaryArr[i]

            if (!TextUtils.isEmpty(movePoint) && "pass" != movePoint && "zt" != movePoint && "zr" != movePoint) {
                val x: Int
                val y: Int
                val decodeSituation = decodeSituation(movePoint.toInt())
                val st = StoneCoord(
                    decodeSituation[0], decodeSituation[1], boardSize
                )
                x = st.x
                y = st.y
                cutStone.mStoneX = x
                cutStone.mStoneY = y
                // Example: startNum 50 numbers the first variation move 51. Even indexes take the
                // side to move and odd indexes the other side, so with black to move "72,60" draws
                // black 72 and white 60.
                cutStone.mStoneNumber = i + 1 + startNum
                var color = getCurrentColor()
                if ((i) % 2 != 0) { //奇数下标为对方落子
                    color = -color
                }
                if (color == -1) {
                    cutStone.mStoneColor = Stone.WHITE_COLOR
                    cutStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                } else {
                    cutStone.mStoneColor = Stone.BLACK_COLOR
                    cutStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                }
                val cutView = addStone(cutStone)
                cutView.z = 60f
                cutView.setDrawNumber(true)
                // Only the last entry's number is highlighted.
                if (i == playerVaryArr.size - 1) {
                    cutView.setHighlightNumber(true)
                }
            } else {
                // A non-move entry draws nothing and sets reviewNumber to -1. Its Stone keeps
                // default coordinates and still enters variantStoneList.
                reviewNumber = -1
            }
            //隐藏被变化图覆盖的子
            for (removeStone in variantStoneList) {
                // Stones already shown at the new point, from earlier in the variation or on the
                // board, are hidden rather than removed, and removeVariantStones makes them
                // visible again.
                if (removeStone.mStoneX == cutStone.mStoneX && removeStone.mStoneY == cutStone.mStoneY
                ) {
                    getStoneView(removeStone).visibility = View.INVISIBLE
                }
            }
            for (removeStone in aliveStoneList) {
                if (removeStone.mStoneX == cutStone.mStoneX && removeStone.mStoneY == cutStone.mStoneY
                ) {
                    getStoneView(removeStone).visibility = View.INVISIBLE
                }
            }
            variantStoneList.add(cutStone)

            if (variantSituation != null) {
                if (i != 0 && "" != tmpSituation) {
                    tmpSituation = tmpSituation + "," + playerVaryArr[i]
                } else {
                    tmpSituation += playerVaryArr[i]
                }
                // The prefix up to this entry is replayed from the viewed move. The last board in
                // the result marks captured points with 1, and variation or board stones there are
                // dimmed to 40 for black or 70 for white.
                val captures = ruleManager.replayCaptures(tmpSituation, getMoveNumber())

                //被提的子改为半透明
                if (captures.size > 0) {
                    @Suppress("UNCHECKED_CAST")
                    val board = captures[captures.size - 1] as Array<IntArray>
                    for (tmpStone in variantStoneList) {
                        if (-1 != tmpStone.mStoneX && -1 != tmpStone.mStoneY &&
                            board[tmpStone.mStoneX][tmpStone.mStoneY] == 1
                        ) {
                            if (tmpStone.mStoneColor == Stone.BLACK_COLOR) {
                                getStoneView(tmpStone).setmStoneOpacity(40)
                            } else {
                                getStoneView(tmpStone).setmStoneOpacity(70)
                            }
                        }
                    }
                    for (tmpStone in aliveStoneList) {
                        if (-1 != tmpStone.mStoneX && -1 != tmpStone.mStoneY &&
                            board[tmpStone.mStoneX][tmpStone.mStoneY] == 1
                        ) {
                            if (tmpStone.mStoneColor == Stone.BLACK_COLOR) {
                                getStoneView(tmpStone).setmStoneOpacity(40)
                            } else {
                                getStoneView(tmpStone).setmStoneOpacity(70)
                            }
                        }
                    }
                }
            }
        }
        setHighlightLabelCoord(null)
        updateAllShow()
    }
    /**
     * Draws like showVariantStonesTizi but numbers from 1, and -1 entries, including former zt and
     * zr, count as non-moves.
     */
    fun showVariantStones(variantPlayer: String?) {
        if (variantPlayer == null || "" == variantPlayer) {
            return
        }
        var showPlayer: String = variantPlayer
        showPlayer = showPlayer.replace("zt".toRegex(), "-1")
        showPlayer = showPlayer.replace("zr".toRegex(), "-1")
        variantSituation = showPlayer
        //将变化图局面转为数组
        val playerVaryArr = showPlayer.split(",").toTypedArray()
        var tmpSituation = ""
        val playerVaryArrSize = playerVaryArr.size
        for (i in 0 until playerVaryArrSize) {
            val cutStone = Stone()
            val movePoint = playerVaryArr[i]

            if ("-1" != movePoint && "pass" != movePoint && "zt" != movePoint && "zr" != movePoint) {
                val decodeSituation = decodeSituation(movePoint.toInt())
                val st = StoneCoord(
                    decodeSituation[0], decodeSituation[1], boardSize
                )
                cutStone.mStoneX = st.x
                cutStone.mStoneY = st.y

                cutStone.mStoneNumber = i + 1
                var color = getCurrentColor()
                if ((i) % 2 != 0) { //奇数下标为对方落子
                    color = -color
                }
                if (color == -1) {
                    cutStone.mStoneColor = Stone.WHITE_COLOR
                    cutStone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                } else {
                    cutStone.mStoneColor = Stone.BLACK_COLOR
                    cutStone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                }
                val cutView = addStone(cutStone)
                cutView.z = 60f
                cutView.setDrawNumber(true)
                if (i == playerVaryArr.size - 1) {
                    cutView.setHighlightNumber(true)
                }
            } else {
                reviewNumber = -1
            }
            //隐藏被变化图覆盖的子
            for (removeStone in variantStoneList) {
                if (removeStone.mStoneX == cutStone.mStoneX && removeStone.mStoneY == cutStone.mStoneY
                ) {
                    val removeView = getStoneView(removeStone)
                    if (removeView != null) {
                        removeView.visibility = View.INVISIBLE
                    }
                }
            }
            for (removeStone in aliveStoneList) {
                if (removeStone.mStoneX == cutStone.mStoneX && removeStone.mStoneY == cutStone.mStoneY
                ) {
                    val removeView = getStoneView(removeStone)
                    if (removeView != null) {
                        removeView.visibility = View.INVISIBLE
                    }
                }
            }
            variantStoneList.add(cutStone)

            if (variantSituation != null) {
                if (i != 0 && "" != tmpSituation) {
                    tmpSituation = tmpSituation + "," + playerVaryArr[i]
                } else {
                    tmpSituation += playerVaryArr[i]
                }
                val captures = ruleManager.replayCaptures(tmpSituation, getMoveNumber())

                //被提的子改为半透明
                if (captures.size > 0) {
                    @Suppress("UNCHECKED_CAST")
                    val board = captures[captures.size - 1] as Array<IntArray>
                    for (tmpStone in variantStoneList) {
                        if (-1 != tmpStone.mStoneX && -1 != tmpStone.mStoneY &&
                            board[tmpStone.mStoneX][tmpStone.mStoneY] == 1
                        ) {
                            if (tmpStone.mStoneColor == Stone.BLACK_COLOR) {
                                getStoneView(tmpStone).setmStoneOpacity(40)
                            } else {
                                getStoneView(tmpStone).setmStoneOpacity(70)
                            }
                        }
                    }
                    for (tmpStone in aliveStoneList) {
                        if (-1 != tmpStone.mStoneX && -1 != tmpStone.mStoneY &&
                            board[tmpStone.mStoneX][tmpStone.mStoneY] == 1
                        ) {
                            if (tmpStone.mStoneColor == Stone.BLACK_COLOR) {
                                getStoneView(tmpStone).setmStoneOpacity(40)
                            } else {
                                getStoneView(tmpStone).setmStoneOpacity(70)
                            }
                        }
                    }
                }
            }
        }
        updateAllShow()
    }
    /**
     * 删除变化图 并恢复线上子的透明度与可见性
     */
    fun removeVariantStones() {
        // Removes the variation stones, then gives every alive stone full opacity and visibility
        // back. This undoes the hiding and capture dimming done while a variation was shown;
        // stones dimmed by setStoneAlpha also return to full opacity.
        if (variantStoneList.size > 0) {
            for (nStone in variantStoneList) {
                removeStone(nStone)
            }
        }
        variantStoneList.clear()
        for (stone in aliveStoneList) {
            val view: StoneView? = getStoneView(stone)
            if (view != null) {
                if (view.getmStoneOpacity() != 100) view.setmStoneOpacity(100)
                if (view.visibility == View.INVISIBLE) view.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Removes only the views of probe stones (state 1); their entries stay in aliveStoneList.
     */
    fun removeProbeStones() {
        if (aliveStoneList.isNotEmpty()) {
            for (nStone in aliveStoneList) {
                //删除试下过的子
                if (nStone.mStoneState == 1) {
                    removeStone(nStone)
                }
            }
        }
    }
    /**
     * Rebuilds the view from the record at moveHand, capped at the number of placed moves.
     * Example: with 80 moves placed, asking for 100 shows move 80.
     */
    fun showReviewStones(ossMoveHand: Int, isVoice: Boolean): Boolean {
        //不能超过最大手数
        val moveHand = if (ossMoveHand > getPlaceCount()) getPlaceCount() else ossMoveHand
        val boardSize = boardSize
        // nCount keeps the old stone count for the sound choice below.
        val nCount = aliveStoneList.size
        for (stone in aliveStoneList) {
            removeStone(stone)
        }
        aliveStoneList.clear()
        val nBoard = ruleManager.getBoardAt(moveHand)
        // A null board returns false after the old stones are already gone, which leaves the view
        // empty.
        if (nBoard == null) {
            return false
        }
        for (n in 0 until boardSize) {
            for (m in 0 until boardSize) {
                if (nBoard[n][m] != 0) {
                    val stone = Stone()
                    stone.mStoneX = n
                    stone.mStoneY = m
                    stone.mStoneColor = nBoard[n][m]
                    if (stone.mStoneColor == Stone.BLACK_COLOR) {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE
                    } else {
                        stone.mStoneThemeCode = GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE
                    }
                    // Numbers come from the record's move index at moveHand.
                    stone.mStoneNumber = ruleManager.findMoveIndex(n, m,moveHand)
                    addStone(stone)
                    addAliveStone(stone)
                }
            }
        }
        // Sound plays only when isVoice is set and moveHand is above lastReviewNum. The clip
        // depends on how many fewer stones the rebuilt view holds: equal counts give
        // singleCaptureSound, 1 or 2 fewer give fewCaptureSound, 3 give severalCaptureSound, and 4
        // or more give manyCaptureSound. A larger count matches no branch and plays nothing.
        if(isVoice){
            //前进时才播放落子音
            if (moveHand > lastReviewNum) {
                val context=SelsatoApplication.getAppInstance()
                if(aliveStoneList.size==nCount){
                    //没有提子
                    SoundPlayer.getInstance().playSoundWithPath(context,goTheme.colors.soundDir,goTheme.colors.singleCaptureSound)
                } else if (nCount - aliveStoneList.size == 1 || nCount - aliveStoneList.size == 2) { //吃1子或者两个子
                    SoundPlayer.getInstance().playSoundWithPath(context,goTheme.colors.soundDir,goTheme.colors.fewCaptureSound)
                } else if (nCount - aliveStoneList.size == 3) { //吃三子
                    SoundPlayer.getInstance().playSoundWithPath(context,goTheme.colors.soundDir,goTheme.colors.severalCaptureSound)
                } else if (nCount - aliveStoneList.size >= 4) { //吃四子以上
                    SoundPlayer.getInstance().playSoundWithPath(context,goTheme.colors.soundDir,goTheme.colors.manyCaptureSound)
                }
            }
        }
        lastReviewNum = moveHand
        // Reaching the last placed move sets reviewNumber to -1, so getMoveNumber follows new
        // moves; an earlier move keeps the view there. Example: with 80 placed, moveHand 40 sets
        // reviewNumber 40.
        if (moveHand >= getPlaceCount()) {
            reviewNumber = -1
        } else {
            reviewNumber = moveHand
        }
        updateAllShow()
        return true
    }
    /**在指定坐标显示符号，pMode 决定背景，pMode 为 0 时使用 pMark 作为标记图标*/
    fun showSymbolStone(
        pSymbol: String?,
        pNum: String,
        pMode: Int,
        pMark: Int
    ) {
        // pNum is a point index split into x = index % boardSize, y = index / boardSize. A
        // non-numeric pNum throws NumberFormatException.
        val index = pNum.toInt()
        val stone = Stone()
        stone.mStoneX = index % boardSize
        stone.mStoneY = index / boardSize
        stone.mStoneSymbol = pSymbol
        //取同一点位的子
        run {
            var i = 0
            val size = aliveStoneList.size
            while (i < size) {
                val aliveStone = aliveStoneList[i]

                // The symbol stone takes the colour opposite to any alive stone at the same point,
                // the last match winning. With no match it keeps the Stone's default colour.
                if (stone.mStoneX == aliveStone.mStoneX && stone.mStoneY == aliveStone.mStoneY) {
                    //与线上棋子颜色相反
                    stone.mStoneColor = -aliveStone.mStoneColor
                }
                i++
            }
        }
        //背景图片
        when (pMode) {
            // pMode picks the background: 0 transparent, 1 red error, 2 green correct, 3 yellow,
            // and anything else the symbol theme.
            0 -> stone.mStoneThemeCode = GoTheme.StoneThemeName.TRANSPARENT_STONE_THEME_CODE
            1 -> stone.mStoneThemeCode = GoTheme.StoneThemeName.RED_ERR_STONE_THEME_CODE
            2 -> stone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_CORRECT_STONE_THEME_CODE
            3 -> stone.mStoneThemeCode = GoTheme.StoneThemeName.YELLOW_STONE_THEME_CODE
            else -> stone.mStoneThemeCode = GoTheme.StoneThemeName.SYMBOL_STONE_THEME_CODE
        }
        val stoneView = addStone(stone)
        stoneView.setDrawMark(true)
        //文字
        stoneView.setStoneMark(7)
        // Mark 7 is set first and replaced by pMark only when pMode is 0.
        if (pMode == 0) {
            stoneView.setStoneMark(pMark)
        }
        stoneView.z = 100f
        symbolStoneList.add(stone)
        updateAllShow()
    }

    /**
     * Callbacks from setOnPlacingPiecesListener, each given the nearest board point. The up
     * callback carries the final slideMode of the gesture.
     */
    interface OnPlacingPiecesListener {
        fun onEventDown(boardView: SuperBoardView, coord: StoneCoord, x: Float, y: Float)

        fun onEventMove(boardView: SuperBoardView, coord: StoneCoord, x: Float, beginX: Float, slideMode: Int)

        fun onEventUp(boardView: SuperBoardView, coord: StoneCoord, x: Float, y: Float, slideMode: Int)
    }

    companion object {
        const val GREEN = 2
        const val MODE_BOTTOM_TO_TOP = 4
        const val MODE_LEFT_TO_RIGHT = 1
        /**
         * MODE values: -1 until a drag passes 150 pixels, then 1 and 2 for horizontal drags and 3
         * and 4 for vertical drags.
         */
        const val MODE_NONE = -1
        const val MODE_RIGHT_TO_LEFT = 2
        const val MODE_TOP_TO_BOTTOM = 3
        const val NONE = 0
        const val RED = 1
        const val YELLOW = 3
    }
}
