/*
 * Runs a rated game of Go between the user and a server AI on a 19-line board, then supports
 * review, try-it and variant browsing once the game ends. A user stone placed through the board
 * listener or the arrow controls triggers rankPlay, which posts the move list to the view model;
 * the reply reaches onPlaceStone through a LiveData observer and is played by aiPlaceStone. Paid
 * tools (area, options, variant, back move) go through the same view model, and a 7003 answer
 * turns into a buy dialog whose success repeats the tool named in thisClickTool. The game ends by
 * resignation, two passes, an automatic or requested judge, or timeout. showMyDialog then sets
 * gameOver, uploads the game, and the upload answer leads to the level reload and the result
 * dialog. Shared flags such as fastBackMove, gameOver and resultPlaceCount tie these paths
 * together, and initViewData must register the observers and build the top bar before the delayed
 * first move.
 */
package com.selsato.rank.v

import android.content.Intent
import android.view.View
import app.event.MessageBus
import com.blankj.utilcode.util.StringUtils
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
import com.selsato.rank.v.view.ChessBottomView
import com.selsato.rank.vm.PlayRankViewModel
import android.util.Log
import com.selsato.mobile.custom.board.util.BitmapCache
import com.selsato.mobile.custom.board.StoneCoord
import com.selsato.mobile.utils.NumberFormatUtil
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.rank.v.view.ChessTipsView
import com.selsato.rank.v.view.SuperBoardView
import com.trello.rxlifecycle4.android.ActivityEvent
import app.theme.DefaultBoardTheme
import android.widget.Toast
import app.event.EventMessage
import com.selsato.common_interface.m.entity.JudgeEntity
import com.selsato.common_interface.m.entity.KifuInfoEntity
import com.selsato.common_interface.m.entity.PlaceStoneEntity
import com.selsato.common_interface.m.entity.PlaceStoneHighLevelEntity
import com.selsato.common_interface.m.entity.ToolsFailedEntity
import com.selsato.common_interface.m.entity.UploadGamesEntity
import com.selsato.common_interface.m.entity.UserBalancesEntity
import com.selsato.common_interface.m.entity.UserLevelEntity
import com.selsato.common_interface.m.entity.UserToolsEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.selsato.mobile.bean.GameResultDialogBean
import com.selsato.mobile.bean.GenerateGameLevelBean
import com.selsato.mobile.bean.UploadChallengeLevelBean
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.MyToast
import com.selsato.mobile.utils.ProgressDialogUtil
import com.selsato.mobile.utils.ShareUtil
import com.synera.t_network.http.CorrCode
import java.text.DecimalFormat
import go.logic.PointList
import java.util.Date
import java.util.HashMap
import com.blankj.utilcode.util.ObjectUtils
import com.selsato.mobile.utils.AlgorithmUtil
import com.google.gson.Gson
import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.selsato.selsato_enum.GameState
import com.selsato.mobile.base.BaseActivity
import com.selsato.mobile.utils.DateFormatUtil
import android.view.KeyEvent
import com.selsato.selsato_enum.AnalysisType
import com.selsato.mobile.activity.PlayAnalysisActivity
import com.selsato.mobile.bean.ToAnalysisDataBean
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import app.event.EventBus
import com.selsato.base.BaseMvvmActivity
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.activity.SettingPlayActivity
import com.selsato.rank.v.view.ChessPlaceModelView
import com.selsato.rank.v.view.OnItemClickListener
import app.sound.BooleanValues
import android.app.Activity
import com.selsato.defineview.OnBoardButtonListener
import com.selsato.mobile.activity.origin.OriginReportActivity
import kotlin.math.roundToInt
import java.io.Serializable

/**
 * The two timer listener interfaces are served by onChoiceMinuteEqualZero, onSecondTimerTick and
 * onSecondTimerFinish below; they switch from main time to the period clock and end the game when
 * the period clock runs out.
 */
class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener,
    ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {
    /**
     * Last options response, kept so processClickShowOptions can redraw it without a new request
     * while clickOptionsSituation still matches the board.
     */
    private var optionsEntity: OptionsEntity? = null
    /**
     * 对弈结果
     */
    private var gameResult: String = ""
    /**
     * Stays -1 until the user declines an AI resignation offer; it then holds the place count at
     * that moment, and rankPlay compares later counts against it to choose the resign value.
     */
    private var resignCount: Int = -1
    // 记录主线没有变例或试下时，回退到此步
    private var placeSituationStrDM: String? = null
    /**
     * Moves of the try-it line up to the shown position, comma-joined; tryItSlideReduce trims it
     * from the end and tryItSlideAdd grows it again from tryItReviewList.
     */
    private var tryItSituationStr: String? = null
    /**
     * Cached variant response, reused by processClickShowVariant when clickVariantSituation still
     * equals the current situation.
     */
    private var variantEntity: VariantEntity? = null
    /**
     * 是否定级对局
     */
    private var isGradingPlay: Boolean = false
    /**
     * Number of resign offers shown; aiPlaceStone raises it before each dialog and rankPlay uses
     * it to pick the place-count threshold for the resign value.
     */
    private var showDialogTimes = 0
    /**
     * Period length in milliseconds: initTopBar multiplies the parsed seconds by 1000, so "30"
     * becomes 30000.
     */
    private var choiceSecondInt: Long = 0
    /**
     * Situation string sent with the last options request, used as the cache key for
     * optionsEntity.
     */
    private var clickOptionsSituation: String = ""
    /**
     * Situation string sent with the last variant request, used as the cache key for
     * variantEntity.
     */
    private var clickVariantSituation: String = ""
    /**
     * 错误次数
     */
    private var errorNum: Int = 0
    //当前AI主体
    private var aiColor: Int = 0
    /**
     * 段位对弈信息
     */
    private var toRankBean: ToRankBean? = null
    /**
     * Give-up button state rebuilt by setGiveUpText; its change flag turns true at 30 moves, and
     * exitOrResign reads it to choose between a plain exit and a resignation.
     */
    private var giveUpChessControlBean: ChessControlBean? = null
    /**
     * 游戏结束
     */
    private var gameOver: Boolean = false
    /**
     * Number of periods parsed from choiceFrequency and handed to the second timer.
     */
    private var frequencyInt: Int = 0
    //正在下的时候逻辑timer信息
    private var choiceMinuteInt: Int = 0
    // 棋盘顶部相关信息状态
    private var choiceTimeState: ToRankBean.ChoiceTimeDetail? = null
    /**
     * 断网置标
     */
    private var netError: Boolean = false
    /**
     * 1 when the result contains "B+", else 0; passed on to the analysis screen.
     */
    private var blackWin: Int = 0
    /**
     * Set when a pass follows a pass; judgeSuccess then undoes that pass if the board is
     * undecided, or ends the game without asking for confirmation.
     */
    private var judgeForPass: Boolean = false
    /**
     * Winner letter from the last judge; startJudge builds gameResult from it.
     */
    private var newWinner: String = ""
    /**
     * Tool the user last asked for ("AREA", "OPTIONS", "VARIANT" or "BACK_MOVE_STR"); after a
     * successful purchase setToolsEffect repeats that request.
     */
    private var thisClickTool: String = ""
    /**
     * Owner letter per board point from the last judge ("B", "W", "E" or "U"), built by
     * judgeSuccess and drawn by setJudgeResult.
     */
    private  var owner: List<String>? = null;
    /**
     * Variant line shown on the board; startTryIt copies it into the try line, and several methods
     * reset it to "".
     */
    private var variantStr: String? = null
    /**
     * Redo stack for try-it browsing: tryItSlideReduce pushes the removed move, tryItSlideAdd
     * replays the last one, and setTryItSituationStr clears it when a new move is played.
     */
    private lateinit var tryItReviewList: ArrayList<String>
    /**
     * Main-line moves after the reviewed position, latest first; when it is empty, placeStone
     * after game over starts a try-it line instead of stepping forward.
     */
    private var reviewList: ArrayList<String>? = null
    /**
     * Redo stack for variant browsing, filled by showBranchClickReduce and emptied again by
     * showBranchClickAdd.
     */
    private var reduceList: ArrayList<String>? = null
    /**
     * Target review index computed by the last review swipe; it keeps its old value when a
     * rightward swipe happens at index 0.
     */
    private var newResultPlaceLength : Int = 0
    private var lastResultPlaceLength : Int = 0
    private var lastNewBranchLength : Int = 0
    private var lastTryItLength : Int = 0
    private var resultPlaceCount : Int = 0
    /**
     * Whether the last placeStone call put a stone down; it decides whether the post-move updates
     * and the AI request run.
     */
    private var dropOffSuccess: Boolean = false
    /**
     * Point counts from the last judge, zeroed at the start of judgeSuccess and shown by
     * showMyDialog.
     */
    private var finalBlackNumber: Int = 0
    private var finalWhiteNumber: Int = 0
    private var finalPublicNumber: Int = 0
    /**
     * Full try-it line, set equal to tryItSituationStr after each new move; browsing leaves it
     * unchanged so the swipe and progress logic can compare the two lengths.
     */
    private var tryItSituationStrDM: String? = null
    /**
     * Variant moves shown so far, a prefix of variationDataStrDM that grows and shrinks while
     * browsing.
     */
    private var variationDataStr: String? = null
    /**
     * Full variant line from the last response; it gives the upper bound for variant swipes and
     * progress buttons.
     */
    private var variationDataStrDM: String? = null
    /**
     * 报告按钮
     */
    private var reportChessControlBean: ChessControlBean? = null
    /**
     * Situation key of the last area request, including any variant suffix from
     * addVariantSituation.
     */
    private var clickAreaSituation: String = ""
    // 区域显示标识
    private var setShowAreaBool = false
    // 变例显示标识
    private var setShowVariantBool = false
    //AI速度
    private var prob: Double = 0.0
    /**
     * 每步棋形
     */
    private var saveSituation: String = ""
    /**
     * 快速悔棋标志
     */
    private var fastBackMove: Boolean = false
    /**
     * Area item state built by setAreaBtnState; showResultLayout shows the result view when its
     * change flag is set.
     */
    private var areaChessControlBean: ChessControlBean? = null
    /**
     * Cached area response reused by processClickShowArea while clickAreaSituation still matches.
     */
    private var areaEntity: AreaEntity? = null
    /**
     * Half of the judge delta, e.g. 15.0 becomes 7.5, appended to "B+" or "W+" by startJudge.
     */
    private var newDelta : Double = 0.0

    /**
     * 隐藏黑白标识
     */
    private val hideBwImages: (PlayRankActivity, Int) -> Unit = { activity, _ ->
        activity.dataBinding.isBWImg.visibility = View.GONE
        activity.dataBinding.isBWImgTv.visibility = View.GONE
    }

    /**
     * Fills the tool counts, then enables the back-move item only once the user has a move to take
     * back: with the AI white one stone is enough, with the AI black two are needed, so a board
     * with only the AI's first stone keeps it disabled.
     */
    private val onUserToolsLoaded: (PlayRankActivity, UserToolsEntity?) -> Unit = { activity, value ->
        if (value != null) {
            if (value.data != null) {
                activity.userToolsEntity = value.data!!
                // Each bean carries the remaining count of one tool from the response.
                activity.dataBinding.bottomView.setToolsNum(
                    ChessControlBean(R.drawable.checkboard, 0, null, value.data!!.area),
                    ChessControlBean(R.drawable.caozuo, 0, null, value.data!!.options),
                    ChessControlBean(R.drawable.fenzhi, 0, null, value.data!!.variation),
                    ChessControlBean(R.drawable.qixu, 0, null, value.data!!.backMove))
                // Passes the new counts to any dialog open in the base activity that shows them.
                activity.notifyDialogDataChanged(activity.userToolsEntity)
            }
        }
        activity.dataBinding.bottomView.setItemAlphaClickableById(R.drawable.qixu,
            (if (activity.aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < activity.dataBinding.boardView.getPlaceCount())
    }

    /**
     * 棋手等级
     */
    private val onUserLevelLoaded: (PlayRankActivity, UserLevelEntity?) -> Unit = { activity, value ->
        if (value != null) {
            if (value.data != null) {
                //保存积分
                SharedPreferencesUtil.putIntSp(activity, "USER_GOAL_DIFFERENCE", value.data!!.goalDifference)
                //保存段位
                SharedPreferencesUtil.putIntSp(activity, "CHALLENGE_LEVEL", value.data!!.challengeLevel)
                //保存最高段位接口数据
                SharedPreferencesUtil.putIntSp(activity, "MY_ACHIEVEMENT_HIGHEST_LEVEL", value.data!!.highestLevel)
                //保存最高段位棋谱
                SharedPreferencesUtil.putIntSp(activity, "MY_ACHIEVEMENT_GAME_ID", value.data!!.gameId)
                // True when the AI side's level (left when the AI plays black, right otherwise, as
                // set in initTopBar) equals 300.
                val isForward = 300 == if (PlayUtil.AICOLOR_BLACK == activity.aiColor) activity.chessInfoBean.getLeftLevel() else activity.chessInfoBean.getRightLevel()
                // Built from the previously stored USER_LEVEL, so it must run before that value is
                // overwritten with the new level further down.
                val content: String = PlayUtil.getContent(activity, value.data!!.goalDifference,
                    value.data!!.level, SharedPreferencesUtil.getIntSp(activity, "USER_LEVEL", 0))
                // Built while isGradingPlay still describes the game just played; the flag is
                // updated right after for the next game.
                val resultBean = GameResultDialogBean(activity.isGradingPlay, isForward, activity.gameResult,
                    activity.chessInfoBean.getLeftPhoto(), activity.chessInfoBean.getLeftName(),
                    activity.chessInfoBean.getLeftLevel(), activity.chessInfoBean.getLeftCode(),
                    activity.chessInfoBean.getRightPhoto(), activity.chessInfoBean.getRightName(),
                    activity.chessInfoBean.getRightLevel(), activity.chessInfoBean.getRightCode(),
                    content, activity.saveSituation
                )

                //是否入门段位 0:入门
                activity.isGradingPlay = value.data!!.level == 0

                //非入门段可挑战级别
                if (!activity.isGradingPlay) {
                    // Writes the new level into toRankBean so the next resetPlay and initTopBar
                    // use it; the AI and the user both get the same new level.
                    activity.toRankBean?.let {
                        //对弈类型
                        it.titleType = "rankPlay"
                    }
                    activity.toRankBean?.let {
                        //AI段位称号
                        it.aiNickName = MapUtil().getLevelNicknameMap(value.data!!.level.toString())
                    }
                    activity.toRankBean?.let {
                        //AI段位照片
                        it.aiPhoto = "" + MapUtil().getLevelImgMap2(value.data!!.level.toString())
                    }
                    activity.toRankBean?.let {
                        //AI段位
                        it.aiLevel = value.data!!.level
                    }
                    activity.toRankBean?.let {
                        //用户段位
                        it.userLevel = value.data!!.level
                    }

                    Log.e("TAG_RANK", " -------------level " + value.data!!.level + " ")
                }
                // The game is over, so the clock shown in the top bar stops here as well.
                activity.dataBinding.topView.stopTimer()
                //保存最高段位
                if (value.data!!.highestLevel > SharedPreferencesUtil.getIntSp(activity, "USER_LEVEL_HIGHEST", 0))
                    // Only a higher value is kept, so the stored highest level never goes down.
                    SharedPreferencesUtil.putIntSp(activity, "USER_LEVEL_HIGHEST", value.data!!.highestLevel)
                // The result dialog and its listeners are set up only while the activity is not
                // finishing.
                if (!activity.isFinishing) {
                    activity.dialogUtil.setOnConfirmClickListener {
                        activity.dialogUtil.dismiss()
                    }
                    activity.dialogUtil.setOnCloseListener {
                        activity.dialogUtil.dismiss()
                    }
                    activity.dialogUtil.setAiAnalysisListener {
                        if (BaseUtils.loginInterceptor(activity)) {
                            activity.toAnalysisClick()
                        }
                    }
                    // The share link is built from the theme (dark when isBlack holds, light
                    // otherwise) and kifuId, which onKifuUploaded set just before.
                    activity.dialogUtil.setReportListener { activity.toReportClick() }
                    activity.dialogUtil.setShareListener {
                        val url = "https://m.goboard.example/app/${if (activity.isBlack) "dark" else "light"}/" +
                                "zh/sgf/${activity.kifuId}"
                        val title = activity.getString(R.string.text_chess)
                        ShareUtil.showBottomBarUrl(activity, url, title,
                            "${activity.chessInfoBean.getLeftName()}(${activity.getString(R.string.text_brother)}) vs " +
                                    "${activity.chessInfoBean.getRightName()}(${activity.getString(R.string.text_youth)})")
                    }
                    // Playing again resets the board in place instead of opening a new screen.
                    activity.dialogUtil.setReNewListener { activity.resetPlay() }
                    activity.dialogUtil.setUserInfoListener { userName -> activity.toUserInfoActivity(userName, activity.gameOver) }
                    activity.dialogUtil.showRRDialog(activity, resultBean)
                }
                // Stored only after content was computed above from the old value.
                SharedPreferencesUtil.putIntSp(activity, "USER_LEVEL", value.data!!.level)
                //局面按钮状态
                activity.setAreaBtnState(activity.gameResult, activity.dataBinding.boardView.getPlaceCount(), true)

                // Draws the judge overlay only for counted results that carry a number, such as
                // "B+3.5"; a resignation "W+R" has no digit and is skipped.
                if ((activity.gameResult.contains("B+") || activity.gameResult.contains("W+"))
                    && NumberFormatUtil.HasDigit(activity.gameResult)) {
                    activity.setJudgeResult(true)
                }
            }
        }
    }

    /**
     * Grading games upload their level first; once that answer arrives, the level is loaded so
     * both paths end in onUserLevelLoaded.
     */
    private val onUploadChallengeLevel: (PlayRankActivity, UploadChallengeLevelBean?) -> Unit = { activity, value ->
        activity.viewModel?.loadUserLevel(activity, activity.userName)
    }

    /**
     * Stores the balance formatted with two decimals, or null when there is no data, and then
     * reloads the tools, so a purchase refreshes both in turn.
     */
    private val onUserBalancesLoaded: (PlayRankActivity, UserBalancesEntity?) -> Unit = { activity, value ->
        SharedPreferencesUtil.putStringSp(activity, "BALANCES",
            if (value != null) if (value.data != null) NumberFormatUtil.numberToTwo(value.data!!.balance) else null else null)
        activity.viewModel?.loadUserTools(activity.userName)
    }

    /**
     * game_id => kifuId
     */
    private val onKifuUploaded: (PlayRankActivity, UploadGamesEntity?) -> Unit = { activity, value ->
        if (value != null) {
            // The server's game id becomes kifuId for sharing and reports. The final situation is
            // then saved and the level flow starts: grading games upload the AI level, others
            // reload the user level.
            activity.setKifuId(value.data)
        }
        activity.saveSituation = PlayUtil.getCurrentAllSituation(activity.dataBinding.boardView)

        if (activity.isGradingPlay) {
            //验收决胜局成绩对应的级别接口
            activity.viewModel?.uploadLevel(activity.userName, activity.toRankBean?.aiLevel)
        } else {
            //联网对弈后，棋手等级接口
            activity.viewModel?.loadUserLevel(activity, activity.userName)
        }
    }

    /**
     * 局面
     */
    private val onAreaLoaded: (PlayRankActivity, AreaEntity) -> Unit = { activity, value ->
        activity.areaEntity = value
        activity.viewModel?.loadUserTools(activity.userName)
        activity.showArea(value)
    }

    /**
     * 工具使用失败
     */
    private val onToolsFailed: (PlayRankActivity, ToolsFailedEntity) -> Unit = { activity, value ->
        if (value.code == 7003) {
            // Only code 7003 (no tool left) is handled. It shows a toast, turns the tool display
            // off, and opens the buy dialog with the stored product id, or with the fixed fallback
            // 1, 3, 4 or 2 when that id is 0.
            MyToast.showToast(activity, activity.getString(R.string.text_end_boolean), Toast.LENGTH_SHORT)
            when (value.id) {
                //局面
                R.string.tools_area -> {
                    activity.dataBinding.boardView.setShowArea1(false)
                    val toolsContent = activity.getString(R.string.yanpan)
                    activity.buyTools("AREA", toolsContent, if (activity.areaId == 0) 1 else activity.areaId)
                }

                //操作工具
                R.string.tools_options -> {
                    activity.dataBinding.boardView.setShowOptions1(false)
                    val toolsContent = activity.getString(R.string.yanpan)
                    activity.buyTools("OPTIONS", toolsContent, if (activity.optionsId == 0) 3 else activity.optionsId)
                }

                //分支工具
                2131231209 -> {
                    activity.dataBinding.boardView.setShowVariant1(false)
                    val toolsContent = activity.getString(R.string.yanpan)
                    activity.buyTools("VARIANT", toolsContent, if (activity.variationId == 0) 4 else activity.variationId)
                }

                //悔棋工具
                R.string.tools_backmove -> {
                    val toolsContent = activity.getString(R.string.yanpan)
                    activity.buyTools("BACK_MOVE_STR", toolsContent, if (activity.backMoveId == 0) 2 else activity.backMoveId)
                }
            }
        }
    }

    /**
     * 选项
     */
    private val onOptionsLoaded: (PlayRankActivity, OptionsEntity) -> Unit = { activity, value ->
        activity.optionsEntity = value
        activity.viewModel?.loadUserTools(activity.userName)
        activity.showOptions(value)
    }

    /**
     * 分支
     */
    private val onVariantLoaded: (PlayRankActivity, VariantEntity) -> Unit = { activity, value ->
        activity.variantEntity = value
        activity.viewModel?.loadUserTools(activity.userName)
        activity.showVariant(value)
    }

    /**
     * 回退一步
     */
    private val onStringDataLoaded: (PlayRankActivity, StringDataEntity) -> Unit = { activity, value ->
        VoiceUtil.setSoundSource(activity, R.raw.text_back_move)
        activity.viewModel?.loadUserTools(activity.userName)
        activity.processClickBackMove()
    }

    /**
     * 结果判断
     */
    private val onJudgeLoaded: (PlayRankActivity, JudgeEntity) -> Unit = { activity, value ->
        if (value.data != null)
            activity.judgeSuccess(value.data!!, value.isUserClick)
    }

    /**
     * 工具提交购买
     */
    private val onBuyResult: (PlayRankActivity, StringDataEntity) -> Unit = { activity, value ->
        activity.viewModel?.loadUserBalances(activity, activity.userName)
        when (value.code) {
            // The balance is reloaded for every purchase answer. Code 0 repeats the tool request
            // through setToolsEffect, codes 1 and 7001 only show a toast, and any other code does
            // nothing more.
            0 -> {
                activity.setToolsEffect()
            }
            /**
             * 购买失败
             */
            1 -> {
                MyToast.showToast(activity, activity.getString(R.string.text_buy_failure), Toast.LENGTH_SHORT)
            }
            /**
             * 当前正在使用
             */
            7001 -> {
                MyToast.showToast(activity, activity.getString(R.string.text_tools_using), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * AI落子
     */
    private val onPlaceStone: (PlayRankActivity, PlaceStoneEntity) -> Unit = onPlaceStone@{ activity, value ->
        if (!activity.fastBackMove && !activity.gameOver) {
            // fastBackMove is set true after every response, except a failure that schedules a
            // retry. A later placement response is acted on only after something sets the flag
            // false again.
            if (CorrCode.CODE_CORRECT.code == value.code && value.data != null) {
                // The coord is an integer code: -3 is a resign offer, -1 a pass, any other value a
                // board point (see aiPlaceStone).
                activity.aiPlaceStone(value.data!!.coord.toInt(), value.data!!.prob)
            } else {
                // errorNum is raised before the test, so failures 1 to 5 trigger a new request and
                // the sixth shows a failure toast. The early return keeps fastBackMove false so
                // the retry's answer is still accepted. Only resetPlay sets errorNum back to 0.
                if (6 > ++activity.errorNum) {
                    activity.rankPlay()
                    return@onPlaceStone
                } else MyToast.showToast(activity, activity.getString(R.string.text_failure), Toast.LENGTH_SHORT)
            }
        }
        activity.fastBackMove = true
    }

    /**
     * 高难度落子
     */
    private val onPlaceStoneHighLevel: (PlayRankActivity, PlaceStoneHighLevelEntity) -> Unit = { activity, value ->
        if (!activity.fastBackMove && !activity.gameOver) {
            // Same flow as onPlaceStone, for the high-level answer type.
            if (CorrCode.CODE_CORRECT.code == value.code) {
                if (value.data != null) {
                    // The coord is formatted with the pattern "#", which has no fraction digits,
                    // so a value such as 72.0 becomes "72" before toInt.
                    val decimalFormat = DecimalFormat("#")
                    val coord: String = decimalFormat.format(value.data!!.coord)
                    activity.aiPlaceStone(coord.toInt(), value.data!!.prob)
                }
            } else {
                // Failures count against the same errorNum limit of five retries.
                if (6 > ++activity.errorNum) activity.rankPlay()
                else MyToast.showToast(activity, activity.getString(R.string.text_failure), Toast.LENGTH_SHORT)
            }
        }
        activity.fastBackMove = true
    }

    /**
     * 上传举报成功
     */
    private val onReportFinished: (PlayRankActivity, StringDataEntity?) -> Unit = { activity, value ->
        activity.toOriginActivity()
        activity.reportDialogDismiss()
    }

    /**
     * 获取对弈分析状态
     */
    private val onKifuInfoLoaded: (PlayRankActivity, KifuInfoEntity) -> Unit = { activity, value ->
        if (value.data != null) {
            // Sets the report button from the analysis state: analysed games get one label with a
            // green icon when analyzePo is at most 1600, gray otherwise; unanalysed games show an
            // in-progress label when predictStatus is 1, or a themed icon.
            val analyzeStatus = value.data!!.analyzeStatus
            val analyzePo = value.data!!.analyzePo
            val predictStatus = value.data!!.predictStatus
            val chessControlBean = activity.reportChessControlBean
            if (chessControlBean != null) {
                if (analyzeStatus != 0) {
                    chessControlBean.name = activity.getString(R.string.text_child)
                    chessControlBean.imgRes = if (analyzePo <= 1600) R.drawable.greenclose else R.drawable.graywrong
                } else {
                    if (predictStatus == 1) {
                        //预测中
                        chessControlBean.name = activity.getString(R.string.text_predicted)
                        chessControlBean.imgRes = R.drawable.ing
                    } else {
                        //未分析
                        chessControlBean.name = activity.getString(R.string.text_diy)
                        chessControlBean.imgRes = if (activity.isBlack) R.drawable.bright else R.drawable.bblue
                    }
                }
                // The bean is the one captured by showResultLayout, so nothing changes before the
                // game has ended.
                activity.dataBinding.bottomView.changeItemState(R.id.view_diy, chessControlBean)
            }
        }
    }

    /**
     * 生成棋局级别
     */
    private val onGenerateGameLevel: (PlayRankActivity, GenerateGameLevelBean?) -> Unit = { activity, value ->
        ProgressDialogUtil.hideProgressDialog(activity)
        if (value != null) activity.toOriginActivity()
        activity.reportDialogDismiss()
    }

    /**
     * 开始计时并开始对弈
     */
    private val onPlayStart: (PlayRankActivity, Int) -> Unit = { activity, _ ->
        activity.startTimer()
        activity.startCasualPlay()
    }

    /**
     * 网络状态变化
     */
    private val onNetEvent: (PlayRankActivity, String, EventMessage<*>?) -> Unit = { activity, tag, event ->
        if (tag == "NET_EVENT_TRUE") {
            ProgressDialogUtil.hideProgressDialog(activity)
            // A re-request happens only after a disconnect was recorded. It is sent when the AI is
            // white and the place count is odd, or when the AI is black and the count is even. With
            // the AI black and 4 stones placed, the AI move is requested again.
            if (activity.netError) if ((PlayUtil.AICOLOR_BLACK == activity.aiColor && !BaseUtils.isOdd(activity.dataBinding.boardView.getPlaceCount()))
                || (PlayUtil.AICOLOR_WHITE == activity.aiColor && BaseUtils.isOdd(activity.dataBinding.boardView.getPlaceCount()))) activity.rankPlay()
        } else {
            // Records the disconnect so the reconnect branch above knows to request the AI move
            // again.
            activity.netError = true
            ProgressDialogUtil.showProgressDialog(activity, false)
        }
    }

    /**
     * 用户时间信息
     */
    private val onTimeInfo: (PlayRankActivity, Int) -> Unit = { activity, _ ->
        if (!activity.gameOver) activity.putTimeInfo()
    }

    /**
     * For example, "a,b" with a variant situation "c" gives "a,b,c".
     */
    private fun addVariantSituation(clickVariantSituation: String): String {
        // Adds the board's variant situation after a comma only when StringUtils.isEmpty is false
        // for it. Otherwise the argument is returned unchanged.
        return if (!StringUtils.isEmpty(dataBinding.boardView.getVariantSituation())) clickVariantSituation + "," + dataBinding.boardView.getVariantSituation() else clickVariantSituation
    }

    // AI 落子逻辑
    private fun aiPlaceStone(placeCode: Int, prob: Double) {
        // The codes come from the AI answer; every code other than -3 and -1 is treated as a board
        // point.
        when (placeCode) {
            // 认输
            -3 -> {
                // showDialogTimes is raised before the dialog opens, so the first offer is shown
                // as 1; the image path also depends on the AI level.
                val dialog = ChessGiveUpDialog()
                showDialogTimes += 1
                dialog.setImgRes("https://assets.example/img/AI_photo/20250210/elo_" + toRankBean?.aiLevel + "_resign.png")
                    .setLeftBtnClick {
                        // Accepting the resignation makes the user the winner: "W+R" when the AI
                        // is black, "B+R" otherwise.
                        dialog.dismiss()
                        showMyDialog(getString(R.string.游戏结束), if (aiColor == PlayUtil.AICOLOR_BLACK) "W+R" else "B+R")
                    }
                    .setRightBtnClick {
                        // Declining records where the offer came and clears fastBackMove so the
                        // next AI answer is not ignored, then asks the AI to move again.
                        resignCount = dataBinding.boardView.getPlaceCount()
                        fastBackMove = false
                        rankPlay()
                        dialog.dismiss()
                    }.showDialog(showDialogTimes, supportFragmentManager)
            }
            // pass
            -1 -> {
                // aiPlayNext is false because the AI has just moved; if the user had passed just
                // before, this second pass goes to the judge instead.
                processClickPassMove(false)
                setToolsState(false)
            }

            else -> {
                // A successful placement is saved for resuming and becomes the main line,
                // invalidates the cached variant, refreshes the capture and move counts, and
                // restarts the user's clock.
                dataBinding.boardView.resetMark()
                if (dataBinding.boardView.placeStone(this, placeCode.toString())) {
                    SharedPreferencesUtil.putStringSp(this@PlayRankActivity, "RANK_SITUATION", dataBinding.boardView.getSituation())
                    placeSituationStrDM = dataBinding.boardView.getSituation()
                    variationDataStr = null
                    variationDataStrDM = null
                    setToolsState(false)
                    refreshHands(dataBinding.boardView.getCaptureCount(-1).toString(), dataBinding.boardView.getCaptureCount(1).toString(), dataBinding.boardView.getPlaceCount())
                    setGiveUpText(dataBinding.boardView.getPlaceCount())
                    // 形势判断在 120 手后可用
                    dataBinding.bottomView.setItemAlphaClickableById(R.id.iv_place_judge, dataBinding.boardView.getAllPlaceCount() >= 120)
                    dataBinding.bottomView.setBackgroundById(R.id.iv_place_judge, false)
                    // The back-move threshold is the same as in onUserToolsLoaded: at least one
                    // stone with the AI white, at least two with the AI black.
                    dataBinding.bottomView.setItemAlphaClickableById(R.id.iv_tool_back_move, (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < dataBinding.boardView.getPlaceCount())
                    // Stored for rankPlay, which turns it into the delay before the next AI
                    // request.
                    this.prob = prob
                    // Each move calls setTime once, which switches the running clock to the other
                    // side.
                    setTime()
                    dataBinding.boardView.clearTools()
                    // Keeps the review index at the end of the game, so the review starts from the
                    // last move.
                    resultPlaceCount = dataBinding.boardView.getPlaceCount()
                }
            }
        }
    }

    // 退出时：未改动认输状态则直接退出，否则按认输结算
    private fun exitOrResign(activity: PlayRankActivity) {
        // Below 30 moves the give-up bean has change false, so leaving simply closes and clears
        // the saved game; from 30 moves, or with no bean yet, leaving counts as a resignation.
        val giveUpChessControlBean = activity.giveUpChessControlBean
        if (giveUpChessControlBean != null && !giveUpChessControlBean.change) {
            activity.releaseDialog()
            activity.clearPutTimeInfo()
            return
        }
        // The AI wins: "B+R" when it plays black, "W+R" when it plays white.
        if (activity.aiColor == PlayUtil.AICOLOR_BLACK) {
            activity.showMyDialog(activity.getString(R.string.中途退出认输), "B+R")
        } else {
            activity.showMyDialog(activity.getString(R.string.中途退出认输), "W+R")
        }
        activity.dataBinding.boardView.clearTools()
    }

    // 退出时保存当前局面与计时信息
    private fun exitSavingSituation(activity: PlayRankActivity) {
        // Marks the saved game as a rank game and stores the position and the clocks, so it can be
        // resumed later.
        SharedPreferencesUtil.putBoolean(activity, "SAVE_SITUATION_TYPE_IS_RANK", true)
        SharedPreferencesUtil.putStringSp(activity, "RANK_SITUATION", activity.dataBinding.boardView.getSituation())
        activity.putTimeInfo()
        // Tells the AI play screen through MessageBus that this screen is exiting, then returns
        // result code 57 to the caller.
        MessageBus.post("PlayAiActivity", "EXIT_PLAY_AI", "s")
        activity.setResult(57)
        activity.releaseDialog()
    }

    /**
     * Dispatches bottom bar taps by item id; most tools first check that the user is logged in.
     */
    private fun bottomBarClick(id: Int?) {
        //   ---------------- 底部功能 ★★★★★★★★★★★★★★★★★★★★★★★*/
        when (id) {
            // 重新开始
            R.id.iv_tool_again -> resetPlay()
            // 形势判断
            R.id.item_judge -> {
                processClickJudge()
            }
            // 试下
            R.id.iv_tool_try_it -> {
                // The same button starts or stops try-it mode, depending on the board's trying
                // state.
                if (!dataBinding.boardView.isTrying()) {
                    startTryIt()
                } else {
                    closeTryIt()
                }
            }
            // 显示数字
            R.id.item_list -> {
                processClickShowNumber()
            }
            // 变例
            R.id.item_variant -> {
                if(BaseUtils.loginInterceptor(this)){
                    processClickShowVariant()
                    // Set after the request so a 7003 answer followed by a purchase repeats this
                    // tool in setToolsEffect.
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
            R.id.item_options -> {
                if(BaseUtils.loginInterceptor(this)){
                    processClickShowOptions()
                    thisClickTool = "OPTIONS"
                }
            }
            // 虚点
            R.id.item_area -> {
                if(BaseUtils.loginInterceptor(this)){
                    processClickShowArea()
                    thisClickTool = "AREA"
                }
            }
            // 返回上一手
            R.id.item_back -> {
                // The draft stone and arrow controls are hidden before the login check, so they
                // disappear even when the check fails.
                hideBtnPlaceMode()
                if (BaseUtils.loginInterceptor(this)) {
                    requestBackMove()
                    thisClickTool = "BACK_MOVE_STR"
                }
            }
            // 认输
            R.id.bottom_give_up -> {
                // The dialog text depends on the 30-move mark; showConfirmDialog then connects
                // confirm to showConfirmDialogResult, which exits without a result below 30 moves
                // and resigns from 30 on.
                if (dataBinding.boardView.getPlaceCount() < 30) {
                    dialogUtil.showDialogTwoButton(getString(R.string.停手数提示), getString(R.string.提示), getString(R.string.确认_bracket_end))
                } else {
                    dialogUtil.showDialogTwoButton(getString(R.string.输掉棋局), getString(R.string.提示), getString(R.string.取消_period))
                }
                showConfirmDialog()
            }
            // 停一手（确认后执行）
            R.id.item_pass -> {
                // Passing needs a confirmation; cancel only closes the dialog.
                dialogUtil.setOnCancelClickListener{ dialogUtil.dismiss() }

                dialogUtil.setOnConfirmClickListener{ confirmPassMove(this) }
                dialogUtil.showClickTwoButton(getString(R.string.确定弃权_bracket_end), getString(R.string.提示), getString(R.string.退出_bracket_end))
            }
        }
    }

    // 轮到玩家落子时才停一手
    private fun confirmPassMove(activity: PlayRankActivity) {
        // A pass is accepted only on the user's turn: with the AI black and an odd count such as
        // 3, white (the user) is to move; with the AI white an even count means black (the user)
        // is to move.
        val aiColor = activity.aiColor
        if (aiColor == PlayUtil.AICOLOR_BLACK && BaseUtils.isOdd(activity.dataBinding.boardView.getPlaceCount()) ||
            activity.aiColor == PlayUtil.AICOLOR_WHITE && !BaseUtils.isOdd(activity.dataBinding.boardView.getPlaceCount())) {
            activity.hideBtnPlaceMode()
            activity.processClickPassMove(true)
        }
    }

    /**
     * The shown balance is the BALANCES value saved by onUserBalancesLoaded; id is the product
     * sent on confirm.
     */
    private fun buyTools(name: String, price: String, id: Int) {
        dialogUtil.showDialogBuyTools(name, getString(R.string.当前灵感豆可用) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), price)
        dialogUtil.setOnConfirmClickListener{ confirmBuyTool(id, this) }
        dialogUtil.setOnRechargeClickListener{ openRecharge(this) }
    }

    /**
     * The purchase answer arrives in onBuyResult through the buyTool observer.
     */
    private fun confirmBuyTool(id: Int, activity: PlayRankActivity) {
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = id
        map["username"] = activity.userName
        val viewModel: CommonViewModel? = activity.viewModel
        viewModel?.buyTool(activity, map)
    }

    /**
     * Opens the recharge screen; the balance is reloaded on the next purchase answer or balance
     * request.
     */
    private fun openRecharge(activity: PlayRankActivity) {
        activity.startActivity(Intent(activity, RechargeActivity::class.java))
    }

    /**
     * Clearing both keys means no unfinished game will be restored later.
     */
    private fun clearPutTimeInfo() {
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION_INTENT", "")
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION", "")
    }

    /**
     * Rebuilds reviewList for a new review index from the main line in placeSituationStrDM; -1 or
     * a missing main line leaves the list as it is.
     */
    private fun clickForKifuDataChange(resultPlaceCount: Int) {
        // 1、点击数字更改当前序号
        if (-1 != resultPlaceCount) {
            val placeSituationStrDM = this.placeSituationStrDM
            if (placeSituationStrDM != null) {
                // 2、将过去棋谱转成数组
                var movesAfter :String?= null
                var movesBefore :String?= null
                // The main line is the comma-separated list of moves kept in placeSituationStrDM.
                val sArray: Array<String> = placeSituationStrDM.split(",").toTypedArray()
                // 3、根据点击的下标做区间分割
                for (i in sArray.indices) {
                    // Entries before the clicked index go to movesBefore, the rest to movesAfter. With
                    // resultPlaceCount 2 and four moves, the last two fall into movesAfter.
                    if (resultPlaceCount > i) {
                        movesBefore = PlayUtil.getStr(movesBefore, sArray[i])
                    } else {
                        movesAfter = PlayUtil.getStr(movesAfter, sArray[i])
                    }
                }
                // 4、更新复盘列表
                this.reviewList?.clear()
                // At the last move movesAfter stays null, reviewList ends up empty, and a tap in
                // placeStone then starts a try-it line.
                if (null != movesAfter) {
                    // Several remaining moves replace reviewList in reverse order, so the latest
                    // move comes first. A single move is the only entry.
                    if (movesAfter.contains(",")) {
                        val list :ArrayList<String> = ArrayList(movesAfter.split(","))
                        this.reviewList?.clear()
                        for (j in list.indices.reversed()) {
                            this.reviewList?.add(list[j])
                        }
                    } else {
                        this.reviewList?.add(movesAfter)
                    }
                }
            }
        }

    }


    /**
     * Steps one move in the active mode: the variant line, the try-it line, or the main-line
     * review.
     */
    private fun clickForOne(forward: Boolean) {
        if (dataBinding.boardView.isShowVariant()) {
            VoiceUtil.setSoundSource(this@PlayRankActivity, R.raw.great)
            if (forward)showBranchClickAdd() else showBranchClickReduce()
        } else if (dataBinding.boardView.isTrying()) {
            if (forward) tryItSlideAdd() else tryItSlideReduce()
        } else {
            // The index is clamped to the range from 0 to the place count, so stepping back from 0
            // stays at 0 and stepping past the last move stays at the end.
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

    /**
     * Leaves try-it mode. It clears the try-it line and its redo stack, re-enables the buttons,
     * resets the board with its fixed stones, and replays the main line, shown only up to the
     * progress index.
     */
    private fun closeTryIt() {
        dataBinding.gxyProgress.setTryMode(false)
        tryItReviewList.clear()
        tryItSituationStr = ""
        tryItSituationStrDM = ""
        dataBinding.boardView.stopPlaceProbe(this)
        sureClickForShowHands()
        dataBinding.bottomView.setItemAlphaClickableById(
            ChessControlBean(
                R.id.tab_tryplay,
                0,
                null,
                0,
                0f,
                true,
                false,
                false
            )
        )
        dataBinding.bottomView.setBackgroundById(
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
        dataBinding.gxyProgress.setProgressAndTextClickable(true)
        // Fixed stones are read before resetBoard and put back after it.
        val fixedSituation: String? =
            dataBinding.boardView.getFixedSituation()
        dataBinding.boardView.resetBoard()
        if (fixedSituation != null) {
            dataBinding.boardView.placeFixedStoneList(fixedSituation)
        }
        // If the board has more moves than the stored main line, the stored line is first replaced
        // with the board's situation.
        if (!StringUtils.isEmpty(placeSituationStrDM)) {
            if (dataBinding.boardView.getPlaceCount() > placeSituationStrDM!!.split(
                    ","
                ).toTypedArray().size
            ) {
                placeSituationStrDM = dataBinding.boardView.getSituation()
            }
            if (placeSituationStrDM!!.contains(",")) {
                val currentIndex = dataBinding.gxyProgress.currentIndex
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
                // The whole main line is placed first, and showReviewStones then hides the moves
                // after the current index.
                dataBinding.boardView.placeStoneList(
                    this,
                    placeSituationStrDM!!
                )
                dataBinding.boardView.showReviewStones(
                    currentIndex,
                    false
                )
            }
        }

        // 显示进度条和按钮
        setProgressBtnState()
        dataBinding.boardView.resetMark()
        // The variant text is cleared so a later startTryIt does not carry it over.
        variantStr = ""
    }

    // 交换先后手
    private fun exchangeFirst() {
        // Applies only to non-grading games with a bean: an odd stored goal difference gives the
        // AI black, an even one gives it white, e.g. 5 makes the user white. The color string is
        // rewritten so initTopBar, called after this in resetPlay, picks the same side.
        if (toRankBean != null && !isGradingPlay) {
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
        // The draft stone and arrow controls go away and the bottom bar comes back; after game
        // over the new-match button and progress bar, hidden by isSetVisibility, return too.
        dataBinding.boardView.setShowDraft1(false)
        dataBinding.boardView.removeDraftStone()
        dataBinding.chessPlaceModelView.setVisibility(View.GONE)
        dataBinding.bottomView.setVisibility(View.VISIBLE)
        // During play these two views stay hidden.
        if (gameOver) {
            dataBinding.newMatch.setVisibility(View.VISIBLE)
            dataBinding.gxyProgress.setVisibility(View.VISIBLE)
        }
    }

    private fun hideBtnStyle() {
        // Nothing changes unless an area, options or variant overlay is shown; otherwise the flags
        // and tool backgrounds are reset and the variant text is cleared.
        if (dataBinding.boardView.isShowArea() || dataBinding.boardView.isShowOptions() || dataBinding.boardView.isShowVariant()) {
            setShowAreaBool = false
            setShowVariantBool = false
            dataBinding.bottomView.setItemAlphaClickableById(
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
            dataBinding.bottomView.setBackgroundById(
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
        // The bitmap cache gets one sixteenth of the maximum heap, e.g. 16 MB for a 256 MB heap.
        dataBinding.boardView.setGoTheme(
            DefaultBoardTheme(
                BitmapCache(this, Runtime.getRuntime().maxMemory().toInt() / 16)
            )
        )
        // The board is given the top and bottom views here; resetPlay calls this again before a
        // new game.
        dataBinding.boardView.initBoard(
            dataBinding.bottomView, dataBinding.topView
        )
        dataBinding.boardView.setOnPlacingPiecesListener(object :
            SuperBoardView.OnPlacingPiecesListener {
            // Records move counts at the start of each touch. In variant mode only the branch
            // length counts. Otherwise the result and try-it lengths are kept, and the try-it
            // count is 0 whenever StringUtils.isEmpty(tryItSituationStr) holds.
            override fun onEventDown(view: SuperBoardView, stoneCoord: StoneCoord, x: Float, y: Float) {
                if (dataBinding.boardView.isShowVariant()) {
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
                            if (!StringUtils.isEmpty(tryItSituationStr)) tryItSituationStr!!.split(",")
                                .toTypedArray().size else 0
                    }
                }
            }

            override fun onEventMove(view: SuperBoardView, stoneCoord: StoneCoord, x: Float, y: Float, moveType: Int) {
                // Move types 1 and 2 go to the swipe handlers. After game over the mode picks
                // try-it, variant or main-line review; during play only variant browsing reacts.
                when (moveType) {
                    1, 2 -> if (gameOver) {
                        if (dataBinding.boardView.isTrying()) {  //试下滑动竖线图标
                            setTransverseSlidesForTryIt(x, y)
                        } else {
                            if (dataBinding.boardView.isShowVariant()) {
                                setTransverseSlidesForVariant(x, y)
                            } else {
                                setTransverseSlidesForSlide(x, y)
                            }
                        }
                    } else {
                        if (dataBinding.boardView.isShowVariant()) {
                            setTransverseSlidesForVariant(x, y)
                        }
                    }
                    // In place model 0, a move of type 3 commits the highlighted draft point as a
                    // real stone.
                    3 -> {
                        if (placeModel == 0) {
                            if (dataBinding.boardView.highlightLabelCoord != null) {
                                placeStone(dataBinding.boardView.highlightLabelCoord)
                            }
                        }
                    }
                    // In place model 0, type 4 hides a shown draft stone and drops the highlight.
                    4 -> if (placeModel == 0) {
                        if (dataBinding.boardView.getDraftStone() != null) {
                            hideBtnPlaceMode()
                        }
                        dataBinding.boardView.highlightLabelCoord = null
                    }
                }
            }

            override fun onEventUp(view: SuperBoardView, stoneCoord: StoneCoord, x: Float, y: Float, upType: Int) {
                // Type -1 is a tap. With an overlay shown it only clears that tool's highlight.
                // Otherwise it places a stone after game over or on the user's turn: place model 2
                // places at once, other models place a draft stone first.
                when (upType) {
                    -1 -> {
                        if (dataBinding.boardView.isShowArea()) {
                            dataBinding.bottomView.setBackgroundById(
                                R.drawable.ic_playbase_tab_area,
                                false
                            )
                        } else if (dataBinding.boardView.isShowVariant()) {
                            dataBinding.bottomView.setBackgroundById(
                                R.drawable.ic_playbase_tab_variant,
                                false
                            )
                        } else if (dataBinding.boardView.isShowOptions()) {
                            dataBinding.bottomView.setBackgroundById(
                                R.drawable.ic_playbase_tab_settings,
                                false
                            )
                        } else if (dataBinding.boardView.isShowJudge()) {
                            dataBinding.bottomView.setBackgroundById(
                                R.drawable.ic_playbase_icon_pass,
                                false
                            )
                        } else if (gameOver || dataBinding.boardView.getCurrentColor() != aiColor) {
                            if (placeModel == 2) {
                                placeStone(dataBinding.boardView.getNearestCoord(x, y))
                            } else {
                                placeDrftStone(x, y)
                            }
                        }
                    }
                    // Type 4 clears all tool overlays, the tips and the arrow controls.
                    4 -> {
                        dataBinding.boardView.clearTools()
                        setShowVariantBool = false
                        setShowAreaBool = false
                        dataBinding.chessTipsView.setVisible(
                            View.GONE, ChessTipsView.TipsType.GONE
                        )
                        hideBtnPlaceMode()
                    }
                }
            }
        })
    }

    /**
     * The bean is copied from the TO_RANK extra only on the first call. resetPlay later reuses the
     * bean that onUserLevelLoaded and exchangeFirst have changed.
     */
    private fun initTopBar() {
        if (toRankBean == null) {
            val tempToRank = intent.getSerializableExtra("TO_RANK") as ToRankBean?
            Log.e("TAG_LEVEL", " -------- " + toRankBean + " --- " + tempToRank)
            // The time detail is copied into a new object, so changes in putTimeInfo do not touch
            // the deserialized extra.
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
            // A game is a grading game only when titleType is exactly "gradingPlay".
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
            // "Either" is settled by a coin flip and written back as a concrete color, so a later
            // call keeps the same side.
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
            dataBinding.topView.setAiColor(aiColor)

            // 获取圆点表盘传递的时间
            choiceTimeState = toRankBean!!.isChoiceTime
            // The minute value is stored times 1000 and multiplied by 60 where used, so "10" gives
            // 10000 and then 600000 ms; seconds are stored in ms and the period count as is. With
            // minutes at 0 the dial starts from the period length.
            if (choiceTimeState != null) {
                val minuteNumberCn =
                    NumberFormatUtil.getNumberInString(choiceTimeState!!.choiceMinute)
                // getNumberInString keeps the number from the text; parseInt then reads it as a
                // decimal integer.
                choiceMinuteInt =
                    Integer.parseInt(minuteNumberCn) * 1000
                val secondNumberCn =
                    NumberFormatUtil.getNumberInString(choiceTimeState!!.choiceSecond)
                choiceSecondInt =
                    (Integer.parseInt(secondNumberCn) * 1000).toLong()
                val frequencyNumberCn =
                    NumberFormatUtil.getNumberInString(choiceTimeState!!.choiceFrequency)
                frequencyInt = Integer.parseInt(frequencyNumberCn)
            }

            //添加个人信息到ChessTopView中
            //AICOLOR_BLACK ; AICOLOR_WHITE
            if (PlayUtil.AICOLOR_BLACK == aiColor) {
                // Black is always on the left of the top bar. Here the AI is black, so the AI goes
                // left and the user right. The SELSATO_NUM code always goes with the user's side.
                RoundImgUtil.setImg(
                    this, R.drawable.ic_playbase_isbw_b, dataBinding.isBWImg
                )
                chessInfoBean.setLeftPhoto(toRankBean!!.aiPhoto!!)
                chessInfoBean.setRightPhoto(toRankBean!!.userPhoto!!)
                chessInfoBean.setLeftName(toRankBean!!.aiNickName.toString())
                chessInfoBean.setRightName(toRankBean!!.userNickName.toString())
                // 后台AI等级
                chessInfoBean.setLeftLevel(toRankBean!!.aiLevel)
                chessInfoBean.setRightLevel(toRankBean!!.userLevel)
                chessInfoBean.setLeftCode("")
                chessInfoBean.setRightCode(
                    SharedPreferencesUtil.getStringSp(
                        this,
                        "SELSATO_NUM",
                        ""
                    )
                )
            } else {
                RoundImgUtil.setImg(
                    this, R.drawable.ic_playbase_isbw_w, dataBinding.isBWImg
                )
                chessInfoBean.setLeftPhoto(toRankBean!!.userPhoto!!)
                chessInfoBean.setRightPhoto(toRankBean!!.aiPhoto!!)
                chessInfoBean.setLeftName(toRankBean!!.userNickName.toString())
                chessInfoBean.setRightName(toRankBean!!.aiNickName.toString())
                // 后台AI等级
                chessInfoBean.setLeftLevel(toRankBean!!.userLevel)
                chessInfoBean.setRightLevel(toRankBean!!.aiLevel)
                chessInfoBean.setLeftCode(
                    SharedPreferencesUtil.getStringSp(
                        this,
                        "SELSATO_NUM",
                        ""
                    )
                )
                chessInfoBean.setRightCode("")
            }
            //棋局类型
            dataBinding.isBWImgTv.setText(
                toRankBean!!.qf
            )
            //时间表盘
            dataBinding.topView.setTimeData(
                (if (choiceMinuteInt == 0) choiceSecondInt else (choiceMinuteInt * 60).toLong()),
                toRankBean!!.isChoiceTime!!.choiceSecond,
                toRankBean!!.isChoiceTime!!.choiceFrequency,
                aiColor
            )
            dataBinding.topView.setHeader(
                chessInfoBean.leftPhoto,
                chessInfoBean.rightPhoto
            )
            dataBinding.topView.setName(
                chessInfoBean.leftName,
                chessInfoBean.rightName
            )
            dataBinding.topView.setLevel(chessInfoBean.leftLevel, chessInfoBean.rightLevel)
            dataBinding.isBWImg.setVisibility(View.VISIBLE)
            dataBinding.isBWImgTv.setVisibility(View.VISIBLE)
            // Hides the color badge and game-type text after 3000 ms; tying the timeout to DESTROY
            // drops it if the activity goes away first.
            handler.scheduleTimeoutUntilEvent(
                this,
                ActivityEvent.DESTROY,
                20220913,
                3000,
                { i: Int -> hideBwImages(this, i) })

            //初始提子数显示
            dataBinding.topView.setTiZi("0", "0")
            // At the start this shows the short-game give-up label, since the count is below 30.
            setGiveUpText(dataBinding.boardView.getPlaceCount())
        }
    }

    /**
     * Only place model 1 swaps the bottom bar for the arrow controls.
     */
    private fun isSetVisibility() {
        if (1 == placeModel) {
            dataBinding.apply {
                chessPlaceModelView.visibility = View.VISIBLE
                bottomView.visibility = View.GONE
                newMatch.visibility = View.GONE
                gxyProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Processes a judge answer. The first undecided point stops the method; otherwise the B, W and
     * E points are counted and the game is offered or forced to end.
     */
    private fun judgeSuccess(data: JudgeEntity.DataBean?, isCheckJudge: Boolean) {
        finalBlackNumber = 0
        finalWhiteNumber = 0
        finalPublicNumber = 0

        val belong = data!!.belong

        if (belong != null) {
            // Splitting on "" gives single characters plus empty strings at both ends; the empty
            // ones and backslashes are skipped, so "BBWE" becomes [B, B, W, E].
            val strings = belong.split("").toTypedArray()
            newWinner = data.winner.toString()

            // Only half of the delta goes into the result string.
            newDelta = data.delta / 2

            owner = ArrayList()

            for (string in strings) {
                if ("\\" == string || "" == string) continue

                (owner as ArrayList<String>).add(string)
            }

            val ownerCount = (owner as ArrayList<String>).size
            // The tool backgrounds are reset on every pass through this loop, not once.
            for (i in 0 until ownerCount) {

                dataBinding.bottomView.setItemAlphaClickableById(2131231207, true)
                dataBinding.bottomView.setBackgroundById(
                    ChessControlBean(2131231209, hasBg = false),
                    ChessControlBean(2131231195, hasBg = false),
                    ChessControlBean(2131231202, hasBg = false)
                )

                // A "U" point means the position is not decided. A judge the user asked for shows
                // it and a not-over tip; an automatic judge resumes play and asks for the AI move.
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

                        // After a double pass, the second pass is taken back and the clock
                        // switched back, so play continues.
                        if (judgeForPass) {
                            judgeForPass = false
                            dataBinding.boardView.backMove(1)
                            VoiceUtil.setSoundSource(this, 2131689479)
                            dataBinding.bottomView.setBackgroundById(
                                ChessControlBean(2131231195, hasBg = false),
                                ChessControlBean(2131231209, hasBg = false),
                                ChessControlBean(2131231202, hasBg = false)
                            )
                            setTime()
                        }

                        rankPlay()
                    }
                    return
                }

                // Each point adds to exactly one of the three counts; letters other than B, W and
                // E are not counted.
                if ("B" == (owner as ArrayList<String>)[i]) finalBlackNumber++
                else if ("W" == (owner as ArrayList<String>)[i]) finalWhiteNumber++
                else if ("E" == (owner as ArrayList<String>)[i]) finalPublicNumber++
            }

            // An automatic judge pauses the clock and asks the user: cancel resumes play with an
            // AI move, confirm ends the game. A requested judge, or one after a double pass, ends
            // the game at once.
            if (!isCheckJudge && !judgeForPass) {
                dataBinding.topView.pauseTimer()
                dialogUtil.showClickTwoButton(getString(2131757009), getString(2131755533), getString(2131755197))
                dialogUtil.setOnCancelClickListener { rankPlay() }

                dialogUtil.setOnConfirmClickListener { startJudge() }
            } else {

                // The judge item is highlighted before the result dialog opens.
                dataBinding.bottomView.setBackgroundById(2131231201, true)

                startJudge()
            }

        }
    }

    /**
     * Moves the draft stone from the highlighted point toward one edge, one point at a time, until
     * placeDraftStone accepts a point. dPlaceCount is the distance to that edge on the 0 to 18
     * grid, so a stone on the edge has nowhere to go.
     */
    private fun move(moveModel: Int) {
        dataBinding.apply {
            val highlightLabelCoord = boardView.getHighlightLabelCoord()
            if (highlightLabelCoord != null) {
                // For example, MOVE_LEFT at x = 5 tries at most five points; at x = 0 the range
                // 1..0 is empty and nothing happens.
                val dPlaceCount = when (moveModel) {
                    MOVE_LEFT -> highlightLabelCoord.x
                    MOVE_RIGHT -> 18 - highlightLabelCoord.x
                    MOVE_TOP -> highlightLabelCoord.y
                    else -> 18 - highlightLabelCoord.y
                }

                // Each try removes the previous draft stone first, so only one draft stone is ever
                // shown.
                for (i in 1..dPlaceCount) {
                    boardView.removeDraftStone()

                    val placeVertex = when (moveModel) {
                        MOVE_LEFT -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.x, i, 0)
                            boardView.placeDraftStone(boardView.encodeSituation(xy, highlightLabelCoord.y))
                        }
                        MOVE_RIGHT -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.x, i, 18)
                            boardView.placeDraftStone(boardView.encodeSituation(xy, highlightLabelCoord.y))
                        }
                        MOVE_TOP -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.y, i, 0)
                            boardView.placeDraftStone(boardView.encodeSituation(highlightLabelCoord.x, xy))
                        }
                        else -> {
                            val xy = PlayUtil.getXY(highlightLabelCoord.y, i, 18)
                            boardView.placeDraftStone(boardView.encodeSituation(highlightLabelCoord.x, xy))
                        }
                    }

                    // The first accepted point ends the search and, in place model 1, shows the
                    // arrow controls.
                    if (placeVertex) {
                        boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord())
                        isSetVisibility()
                        return
                    } else if (i == dPlaceCount) {
                        when (moveModel) {
                            MOVE_LEFT, MOVE_RIGHT -> {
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

    /**
     * Builds the upload for the finished game: player names, levels, the game type "01" for
     * grading and "02" otherwise, the fixed 19 / chinese / 7.5 settings, the current time, and an
     * SGF built from the board. The answer goes to onKifuUploaded.
     */
    private fun onGames(gameResult: String) {
        val dataMap: MutableMap<String, Any> = HashMap()

        dataMap["gamename"] = if (isGradingPlay) getString(2131755839)
        else getString(2131756471)

        // The AI side is named by a fixed string and the user side by the name shown in the top
        // bar.
        dataMap["pb"] = if (PlayUtil.AICOLOR_BLACK == aiColor) getString(2131755822) else chessInfoBean.leftName
        dataMap["pw"] = if (PlayUtil.AICOLOR_BLACK == aiColor) chessInfoBean.rightName else getString(2131755822)
        dataMap["move_num"] = dataBinding.boardView.getPlaceCount()
        dataMap["handicap"] = 0
        dataMap["komi"] = 7.5
        dataMap["board_size"] = 19
        dataMap["game_result"] = gameResult
        // Levels are taken from the top bar, where black is always on the left.
        dataMap["game_type"] = if (isGradingPlay) "01" else "02"

        dataMap["black_level"] = chessInfoBean.leftLevel
        dataMap["white_level"] = chessInfoBean.rightLevel
        dataMap["play_time"] = DateFormatUtil.getFormat(Date(), "yyyy-MM-dd HH:mm:ss")
        dataMap["rule"] = "chinese"

        // PointList.buildSgf gets the full board situation and the result string, so the SGF
        // carries the moves as played.
        val sgfMaker = PointList()
        val sgf = sgfMaker.buildSgf(
            19,
            "chinese",
            "B",
            null,
            null,
            chessInfoBean.leftName,
            chessInfoBean.rightName,
            MapUtil().getLevelNameMap(chessInfoBean.rightLevel.toString()),
            MapUtil().getLevelNameMap(chessInfoBean.leftLevel.toString()),
            gameResult,
            7.5f,
            BaseUtils.getLetNum("7.5".toFloat()),
            dataBinding.boardView.getSituation()
        )

        dataMap["sgf"] = sgf

        val person = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "")

        // Despite its name, this always holds the AI's level: left when the AI is black, right
        // otherwise.
        val leftLevel =
            if (aiColor == PlayUtil.AICOLOR_BLACK) chessInfoBean.leftLevel else chessInfoBean.rightLevel

        if (PlayUtil.AICOLOR_BLACK == aiColor) {
            dataMap["black_user_code"] = BaseUtils.getPveUserCode(leftLevel)
            dataMap["white_user_code"] = person
        } else {
            dataMap["black_user_code"] = person
            dataMap["white_user_code"] = BaseUtils.getPveUserCode(leftLevel)
        }

        // The upload answer sets kifuId and starts the level flow.
        viewModel?.uploadGames(this, dataMap)
    }

    /**
     * Places or moves the draft stone at the touched point. On success it highlights the point and
     * schedules the play tips to show again after 5000 ms; on failure it hides the tips or the
     * arrow controls.
     */
    private fun placeDrftStone(x: Float, y: Float) {
        dataBinding.apply {
            val boardCoord = boardView.getNearestCoord(x, y)
            // A draft stone was already highlighted, so the tips show right away in place model 0.
            if (boardView.getHighlightLabelCoord() != null && placeModel == 0)
                chessTipsView.setVisible(View.VISIBLE, ChessTipsView.TipsType.PLAY_TIPS)

            boardView.clearTools()
            // Only one draft stone exists at a time; on success it becomes the highlight that the
            // confirm button and the arrow controls use.
            if (boardView.placeDraftStone(boardView.encodeSituation(boardCoord.x, boardCoord.y))) {

                boardView.setHighlightLabelCoord(boardCoord)
                isSetVisibility()

                // show the play tips again after a delay if the draft stone is still shown
                handler.scheduleTimeoutUntilEvent(this@PlayRankActivity, ActivityEvent.DESTROY, 53, 5000) {
                    if (boardView.isShowDraft() && placeModel == 0)
                        chessTipsView.setVisible(View.VISIBLE, ChessTipsView.TipsType.PLAY_TIPS)

                }
            } else {
                if (placeModel == 0)
                    chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)

                if (1 == placeModel)
                    hideBtnPlaceMode()
            }
        }
    }

    /**
     * Commits a real stone at the given point, or at the highlighted draft point when the argument
     * is null. No stone is placed while an area, options or variant overlay is shown.
     */
    private fun placeStone(point: StoneCoord?) {
        dataBinding.apply {
            // Nothing happens when there is neither an argument nor a highlighted point.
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
                            // With nothing left to review (at the end of the main line) a tap
                            // starts a try-it line from the current position.
                            startTryIt()
                            dropOffSuccess = boardView.placeStone(this@PlayRankActivity, situationStr)
                            if (dropOffSuccess) setTryItSituationStr(situationStr)
                        } else {
                            //如果落子位置不是此时回看棋子当时所落子的位置 则进行试下
                            if (situationStr == reviewList!![reviewList!!.size - 1] && !boardView.isTrying()) {

                                //点击的为与回看当前一样的子
                                reviewList!!.removeAt(reviewList!!.size - 1)

                                // Tapping the next main-line move steps the review forward instead
                                // of starting try-it, and dropOffSuccess stays false so none of
                                // the post-move updates run.
                                resultPlaceCount++
                                boardView.showReviewStones(resultPlaceCount, true)
                                gxyProgress.currentIndex = resultPlaceCount
                                VoiceUtil.setSoundSource(this@PlayRankActivity, 2131689497)
                                boardView.removeDraftStone()
                                dropOffSuccess = false
                            } else {

                                // Any other point starts try-it; an illegal point closes try-it
                                // again at once.
                                startTryIt()
                                dropOffSuccess = boardView.placeStone(this@PlayRankActivity, situationStr)
                                if (dropOffSuccess) setTryItSituationStr(situationStr)
                                else closeTryIt()
                            }
                        }
                    } else {
                        // During play the stone goes straight onto the main line.
                        dropOffSuccess = boardView.placeStone(this@PlayRankActivity, situationStr)
                    }

                    // The following updates run only after a real stone was placed.
                    if (dropOffSuccess) {
                        //部分落子之后的处理
                        boardView.resetMark()

                        // The saved game is rewritten after every move, so an interrupted game can
                        // be restored.
                        SharedPreferencesUtil.putStringSp(this@PlayRankActivity, "RANK_SITUATION", boardView.getSituation())

                        // Try-it moves change neither the main line nor the review index.
                        if (!boardView.isTrying()) {
                            setToolsState(true)
                            resultPlaceCount = boardView.getPlaceCount()
                            placeSituationStrDM = boardView.getSituation()
                        }
                        variationDataStr = null
                        variationDataStrDM = null

                        bottomView.setBackgroundById(2131231203, false)
                        // The user's move makes the next AI answer valid again;
                        // processClickBackMove and the AI handlers set the flag back to true.
                        this@PlayRankActivity.fastBackMove = false
                        refreshHands(
                            boardView.getCaptureCount(-1).toString(),
                            boardView.getCaptureCount(1).toString(),
                            boardView.getPlaceCount()
                        )

                        // Back move needs the same minimum stone count as in aiPlaceStone.
                        dataBinding.bottomView.setItemAlphaClickableById(2131231196, (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < boardView.getPlaceCount())
                        dataBinding.bottomView.setItemAlphaClickableById(2131231201, boardView.getAllPlaceCount() >= 120)

                        setGiveUpText(boardView.getPlaceCount())
                        setTime()

                        boardView.setHighlightLabelCoord(null)
                        boardView.removeDraftStone()

                        if (placeModel == 0)
                            chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)

                        if (1 == placeModel) hideBtnPlaceMode()

                        // The AI is asked to move only during play and when isGameOverStartJudge
                        // did not just start an automatic judge.
                        if (!this@PlayRankActivity.gameOver && !isGameOverStartJudge(boardView.getPlaceCount())) rankPlay()
                    }
                }
            }
        }
    }

    /**
     * Runs after the server accepted a back-move request. It takes back two moves when the AI
     * already answered (the user's and the AI's) and one when it had not, then sets fastBackMove
     * so a late AI answer is ignored.
     */
    private fun processClickBackMove() {
        hideBtnStyle()
        // With fastBackMove true it is again the user's turn after two moves are removed, so the
        // clock is switched only in the one-move case.
        dataBinding.boardView.backMove(if (fastBackMove) 2 else 1)
        if (!fastBackMove) {
            dataBinding.bottomView.setItemAlphaClickableById(
                2131231196,
                (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < dataBinding.boardView.getPlaceCount()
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
            dataBinding.boardView.getPlaceCount()
        )
        dataBinding.bottomView.setItemAlphaClickableById(
            2131231201,
            dataBinding.boardView.getAllPlaceCount() >= 120
        )
        setGiveUpText(dataBinding.boardView.getPlaceCount())
        // Set after the undo, so an AI answer still on its way for the removed move is dropped by
        // onPlaceStone.
        fastBackMove = true
        resultPlaceCount = dataBinding.boardView.getPlaceCount()
    }

    /**
     * Turns the judge view on or off. After game over the stored ownership is drawn without a
     * request; during play a judge is requested with showResult true. In every case the other
     * overlays are hidden.
     */
    private fun processClickJudge() {
        if (!dataBinding.boardView.isShowJudge()) {
            // After game over no new request is sent; owner from the last judge is drawn again.
            if (gameOver) {
                dataBinding.bottomView.setBackgroundById(2131231201, true)
                setJudgeResult(true)
                dataBinding.chessGameResultView.visibility = View.VISIBLE
                hideBtnPlaceMode()
                dataBinding.boardView.updateAllShow()
            } else requestJudge(true)

        } else dataBinding.bottomView.setBackgroundById(2131231201, false)
        // Runs in every branch, so the judge view never shares the board with another overlay.
        dataBinding.chessAreaResultView.visibility = View.GONE
        dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
        dataBinding.boardView.setShowDraft1(false)
        dataBinding.boardView.setShowVariant1(false)
        dataBinding.boardView.setShowNumber1(false)
        dataBinding.boardView.setShowOptions1(false)
        dataBinding.boardView.setShowArea1(false)
        dataBinding.boardView.updateAllShow()
    }

    private fun processClickPassMove(aiPlayNext: Boolean) {
        // A second pass in a row ends the game through the judge
        if (PlayUtil.lastIsPass(dataBinding.boardView.getAllSituation())) {
            judgeForPass = true
            requestJudge(false)
        } else {
            // A first pass hides the tool overlays and passes on the board. On success it is
            // recorded in the main line or, during try-it, as "pass" in the try line.
            hideBtnStyle()
            // passMove returns whether the pass was accepted; a refused pass still clears the
            // overlays and switches the clock below.
            if (dataBinding.boardView.passMove(true)) {
                dataBinding.bottomView.setBackgroundById(2131231203, false)
                setToolsState(true)
                if (!dataBinding.boardView.isTrying()) {
                    placeSituationStrDM = dataBinding.boardView.getSituation()
                } else {
                    setTryItSituationStr("pass")
                }
                variationDataStr = null
                variationDataStrDM = null
                fastBackMove = false
                // The AI answers a user pass unless 150 or more moves have started an automatic
                // judge.
                if (!isGameOverStartJudge(dataBinding.boardView.getPlaceCount()) && aiPlayNext) {
                    rankPlay()
                }
            }
            dataBinding.chessGameResultView.visibility = View.GONE
            dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
            dataBinding.boardView.setShowDraft1(false)
            dataBinding.boardView.setShowArea1(false)
            dataBinding.boardView.setShowOptions1(false)
            dataBinding.boardView.setShowVariant1(false)
            dataBinding.boardView.setShowJudge1(false)
            dataBinding.boardView.updateAllShow()
            setTime()
        }
    }

    /**
     * Moves the main-line review to index; whetherFaster only picks the forward or backward sound.
     */
    private fun processClickReview(index: Int, whetherFaster: Boolean) {
        dataBinding.gxyProgress.currentIndex = index
        // The area item depends on whether the reviewed position is the final one.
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

    /**
     * Shows the area overlay. The cache key includes the variant's moves, so a variant position
     * gets its own request; a matching key with a cached answer is redrawn without a request.
     */
    private fun processClickShowArea() {
        // When a variant is also shown, the false value tells processClickShowVariant to keep the
        // variant open.
        setShowAreaBool = !dataBinding.boardView.isShowVariant()
        if (!dataBinding.boardView.isShowArea()) {
            // For example, a main line "a,b" with a variant "c" is requested as "a,b,c".
            val currentAllSituation =
                addVariantSituation(PlayUtil.getCurrentAllSituation(dataBinding.boardView))
            // A request is sent only when the situation changed or no answer is cached yet.
            if (clickAreaSituation == currentAllSituation && !ObjectUtils.isEmpty(areaEntity)
            ) showArea(areaEntity)
            else {
                clickAreaSituation = currentAllSituation
                requestShowArea()
            }
            dataBinding.boardView.setShowArea1(true)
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

    /**
     * Same cache scheme as the area view, but the key is the main-line situation only.
     */
    private fun processClickShowOptions() {
        if (!dataBinding.boardView.isShowOptions()) {
            val currentAllSituation = PlayUtil.getCurrentAllSituation(dataBinding.boardView)
            if (clickOptionsSituation == currentAllSituation && !ObjectUtils.isEmpty(optionsEntity)
            ) showOptions(optionsEntity)
            else {
                clickOptionsSituation = currentAllSituation
                requestShowOptions()
            }
            dataBinding.boardView.setShowOptions1(true)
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

    /**
     * Toggles the variant view. If it is already shown, it is turned off unless the flags keep it;
     * if it is not shown, the full line is restored from cache or requested again, and stone marks
     * and numbers are turned off.
     */
    private fun processClickShowVariant() {
        // A shown variant is set to setShowVariantBool; with area also shown, the area flag
        // decides whether the variant stays.
        if (!dataBinding.boardView.isShowArea() && dataBinding.boardView.isShowVariant()) {
            dataBinding.boardView.setShowVariant1(setShowVariantBool)
        }
        else if (dataBinding.boardView.isShowArea() && dataBinding.boardView.isShowVariant()) {
            dataBinding.boardView.setShowVariant1(!setShowAreaBool)
        }

        // Runs when the variant view is off, including right after the lines above switched it
        // off.
        if (!dataBinding.boardView.isShowVariant()) {
            val currentAllSituation = PlayUtil.getCurrentAllSituation(dataBinding.boardView)
            // Browsing may have shortened variationDataStr, so it is reset to the full line before
            // redrawing.
            if (clickVariantSituation == currentAllSituation && !ObjectUtils.isEmpty(variantEntity)) {
                variationDataStr = variationDataStrDM
                showVariant(variantEntity!!)
            } else {
                clickVariantSituation = currentAllSituation
                requestShowVariant()
            }
            dataBinding.boardView.setShowVariant1(true)
            dataBinding.boardView.setStoneMark1(0)
            dataBinding.boardView.setShowNumber1(false)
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

    /**
     * Jumps the review to a given index and updates the capture counts and navigation buttons.
     */
    private fun progressStateChanged(resultPlaceCount: Int) {
        this.resultPlaceCount = resultPlaceCount
        dataBinding.boardView.showReviewStones(resultPlaceCount, false)

        dataBinding.topView.setTiZi(
            dataBinding.boardView.getCaptureCount(-1).toString(),
            dataBinding.boardView.getCaptureCount(1).toString()
        )

        // At 0 only forward is enabled, at the last move only back, and both in between.
        when (resultPlaceCount) {
            0 -> dataBinding.gxyProgress.setNavigationClickable(false, true)
            dataBinding.boardView.getPlaceCount() -> dataBinding.gxyProgress.setNavigationClickable(true, false)
            else -> dataBinding.gxyProgress.setNavigationClickable(true, true)
        }
    }

    /**
     * Saves the clocks for resuming. In minute mode the remaining time of the first timer is
     * stored in whole minutes, e.g. 185000 ms becomes 3; otherwise choiceMinuteInt is stored as it
     * is together with the remaining period count.
     */
    private fun putTimeInfo() {
        val firstTimer = dataBinding.topView.firstTimer
        // Whole minutes are cut off, not rounded.
        if (choiceMinuteInt != 0 && firstTimer != null) {
            val minutes = firstTimer.getRemainingTime() / 1000 / 60
            toRankBean?.isChoiceTime?.choiceMinute = minutes.toString()
        } else {
            toRankBean?.isChoiceTime?.choiceMinute = choiceMinuteInt.toString()
            toRankBean?.isChoiceTime?.choiceFrequency =
                dataBinding.topView.remainFrequencyInt.toString()
        }
        // The whole bean is saved as JSON, which is what initTopBar expects when a game is
        // resumed.
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION_INTENT", Gson().toJson(toRankBean))
    }

    /**
     * Requests the next AI move after a delay from AlgorithmUtil.getAiSpeed, computed from the
     * last prob and the AI speed setting (default 6). The timeout is dropped if the activity is
     * destroyed, and the answer arrives in onPlaceStone.
     */
    private fun rankPlay() {
        // The task id 60 is used for every AI request.
        getHandler().scheduleTimeoutUntilEvent(
            this, ActivityEvent.DESTROY, 60,
            AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(this, "AI_SPEED_PROGRESS", 6).toFloat())
        ) { _ ->
            val map = HashMap<String, Any?>()
            map["moves"] = PlayUtil.getCurrentAllSituation(dataBinding.boardView)
            // The AI's level comes from the top bar side it plays on.
            map["level"] =
                if (aiColor == PlayUtil.AICOLOR_BLACK) chessInfoBean.leftLevel
                else chessInfoBean.rightLevel
            map["board_size"] = "19"
            map["org"] = "example_android"
            map["context_name"] = "ai_game_player"
            map["rule"] = "chinese"
            map["komi"] = "7.5"
            // The resign value depends on how often the resign dialog was shown and how far the game went
            if (resignCount != -1) {
                // For example, after one declined offer at move 100, the resign value is "6" at
                // move 200 (100 later and above 180) but "0" at move 170. After two declined
                // offers the mark is 240, and after three the value is always "0". With no
                // declined offer it is always "6".
                when (showDialogTimes) {
                    1 -> {
                        if (dataBinding.boardView.getPlaceCount() - resignCount > 50
                            && dataBinding.boardView.getPlaceCount() > 180
                        ) map["resign"] = "6"
                        else map["resign"] = "0"
                    }
                    2 -> {
                        if (dataBinding.boardView.getPlaceCount() - resignCount > 50
                            && dataBinding.boardView.getPlaceCount() > 240
                        ) map["resign"] = "6"
                        else map["resign"] = "0"
                    }
                    3 -> map["resign"] = "0"
                }
            } else {
                map["resign"] = "6"
            }
            // The move list is read when the timer fires, not when the request is scheduled.
            viewModel?.placeStone(this, map)
        }
    }

    /**
     * Capture counts go to both sides and the move count to the label between two fixed strings.
     */
    private fun refreshHands(firstCaptures: String, secondCaptures: String, hands: Int) {
        dataBinding.topView.setTiZi(firstCaptures, secondCaptures)
        dataBinding.topView.setHandsNum(getString(2131755529) + hands + getString(2131755847))
    }

    private fun releaseDialog() {
        dialogUtil.dismiss()
        finish()
    }

    /**
     * Only asks the server; the board is changed in processClickBackMove when the answer arrives.
     */
    private fun requestBackMove() {
        val map = HashMap<String, Any?>()
        map["username"] = userName
        map["context_name"] = "ai_game_player"
        viewModel?.backmove(this, map)
    }

    /**
     * The board is judged with the fixed 19 / 7.5 / chinese settings; onJudgeLoaded reads whether
     * the user asked from isUserClick in the answer.
     */
    private fun requestJudge(showResult: Boolean) {
        viewModel?.judge(
            this,
            BaseUtils.getJudgeMapParameter(
                PlayUtil.getCurrentAllSituation(dataBinding.boardView),
                19, "7.5", "chinese"
            ),
            showResult
        )
    }

    /**
     * Uses the stored key, so clickAreaSituation must be set before this is called.
     */
    private fun requestShowArea() {
        viewModel?.loadArea(
            this,
            BaseUtils.getAreaMapParameter(clickAreaSituation, 19, "7.5", "chinese", "ai_game_player")
        )
    }

    private fun requestShowOptions() {
        viewModel?.loadOptions(
            this,
            BaseUtils.getOptionsMapParameter(clickOptionsSituation, 19, "7.5", "chinese", "ai_game_player")
        )
    }

    private fun requestShowVariant() {
        viewModel?.loadVariant(
            this,
            BaseUtils.getVariantMapParameter(clickVariantSituation, 19, "7.5", "chinese", "ai_game_player")
        )
    }

    /**
     * Starts a new game in the same screen. The order matters: exchangeFirst runs before
     * initTopBar, which reads the new color, and the flags are reset before startCasualPlay may
     * send the first AI request.
     */
    private fun resetPlay() {
        // Swaps colors only for rated games and from the stored goal difference.
        exchangeFirst()
        setTitle(getString(if (isGradingPlay) R.string.tv_playing_grading else R.string.tv_play_rank) + " " + getString(R.string.tv_rules))
        viewModel?.loadUserTools(userName)
        BaseActivity.trackEvent(this@PlayRankActivity, "RankPlayBegin")
        dataBinding.boardView.resetBoard()

        // These flags must be cleared, or the first AI answer would be dropped and the old resign
        // history reused.
        gameOver = false
        fastBackMove = false
        errorNum = 0
        resignCount = -1
        showDialogTimes = 0
        judgeForPass = false

        // initBoardView runs again, registering the board listener anew for the new game.
        initBoardView()
        initTopBar()
        // The clock starts before startCasualPlay so that a black AI's first move is timed.
        startTimer()
        startCasualPlay()
        gameResult = ""
        setAreaBtnState(gameResult, dataBinding.boardView.getPlaceCount(), false)
        dataBinding.topView.setGameState(GameState.GAME_PLAYING, gameResult)
        dataBinding.bottomView.setGameState(GameState.GAME_PLAYING)
        dataBinding.newMatch.visibility = View.GONE
        dataBinding.bottomView.setItemAlphaClickableById(2131231196, (if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < dataBinding.boardView.getPlaceCount())
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this@PlayRankActivity, if (isBlack) R.mipmap.hint_blackhands else R.mipmap.hint_whitehands))
        dataBinding.gxyProgress.visibility = View.GONE
        dataBinding.boardView.clearTools()
        dataBinding.topView.setHandsNum(getString(R.string.tv_playNum) + dataBinding.boardView.getPlaceCount() + getString(R.string.tv_playHand))
        dataBinding.chessAreaResultView.visibility = View.GONE
    }

    /**
     * 根据对局结果设置算地按钮状态
     */
    private fun setAreaBtnState(gameResult: String?, placeCount: Int, yes: Boolean) {
        // Scoring is offered only for a numeric "B+" or "W+" result at the final position. "W+R",
        // a result without digits, or a reviewed earlier position shows the restore item instead,
        // and an open judge view is un-highlighted.
        gameResult?.let {
            //不能算地情况
            if ((!it.contains("B+") && !it.contains("W+"))
                || !NumberFormatUtil.HasDigit(it) || placeCount != dataBinding.boardView.getPlaceCount()
            ) {
                if (dataBinding.boardView.isShowJudge()) {
                    dataBinding.bottomView.setBackgroundById(2131231201, false)
                }
                areaChessControlBean = ChessControlBean(2131231195, R.drawable.btn_press_area, getString(R.string.tv_area_situation_restore), userToolsEntity.area, 1f, yes, true, false)
                dataBinding.bottomView.changeItemState(2131231201, areaChessControlBean!!)
            } else {//能算地情况
                if (dataBinding.boardView.isShowArea()) {
                    dataBinding.bottomView.setBackgroundById(2131231195, false)
                }
                // yes inverts the theme choice: with yes true a dark theme gets the white icon.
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
        // While a variant is shown one item stays disabled; otherwise the review buttons are
        // restored.
        if (dataBinding.boardView.isShowVariant()) {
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
        // Below 30 moves the item shows the give-up label and change is false; from 30 it shows
        // the end-game label with change true. So 29 moves give false and 30 give true.
        giveUpChessControlBean = ChessControlBean(2131231200, PlayUtil.getResFromPlaceCount(placeCount, isBlack), getString(if (placeCount < 30) R.string.bt_giveup else R.string.confirm_end_game_game), change = placeCount >= 30)
        dataBinding.bottomView.changeItemState(2131231200, giveUpChessControlBean!!)
    }

    /**
     * 设置形式判断
     */
    private fun setJudgeResult(showJudge: Boolean) {
        // Draws nothing until a judge has filled owner.
        val strs = owner?.toTypedArray<String?>()
        strs?.let {
            if (showJudge) dataBinding.boardView.processShowJudge(it, "chinese")
            dataBinding.boardView.setShowJudge1(showJudge)
        }
    }

    /**
     * Sets the try-it navigation from two lengths: the full line in tryItSituationStrDM and the
     * shown part in tryItSituationStr.
     */
    private fun setProgressBtnStateForTryIt() {
        when {
            // Without a try-it line both buttons are off.
            tryItSituationStr == null || tryItSituationStrDM == null -> dataBinding.gxyProgress.setNavigationClickable(false, false)
            else -> {
                // For example, a full line of 4 with 2 shown enables both buttons; 4 of 4 enables
                // back only; 0 of 0 disables everything.
                val currentLength = BaseUtils.getSituationStrLength(tryItSituationStrDM)
                val maxLength = BaseUtils.getSituationStrLength(tryItSituationStr)
                when {
                    currentLength == maxLength -> when (currentLength) {
                        0 -> dataBinding.gxyProgress.setAllClickable(false)
                        else -> dataBinding.gxyProgress.setNavigationClickable(true, false)
                    }
                    currentLength > maxLength -> dataBinding.gxyProgress.setNavigationClickable(maxLength != 0, true)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressNumberForVariant(curLength: Int) {
        // Does nothing unless the variant view is shown.
        if (!dataBinding.boardView.isShowVariant()) {
            return
        }
        // At one move or fewer only forward is enabled; when the shown length equals the full
        // line, only back is.
        if (curLength <= 1) {
            dataBinding.gxyProgress.setNavigationClickable(false, true)
        } else if (variationDataStrDM?.split(",")?.size == curLength) {
            dataBinding.gxyProgress.setNavigationClickable(true, false)
        } else {
            dataBinding.gxyProgress.setNavigationClickable(true, true)
        }
    }

    /**
     * Called once per move, so each call flips the clock to the other side. In minute mode the
     * first timer is paused or resumed; in period mode a running period timer stops and the user's
     * display is reset.
     */
    private fun setTime() {
        // After game over every call just stops the clock.
        if (gameOver) {
            dataBinding.topView.stopTimer()
            return
        }
        choiceTimeState.let { choiceTimeState ->
            choiceTimeState?.let { time ->
                when {
                    // A non-zero choiceMinuteInt means main time is still running;
                    // onChoiceMinuteEqualZero sets it to 0 when main time runs out.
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
                            null -> dataBinding.topView.initFirstTimer(choiceMinuteInt * 60, time.choiceSecond, time.choiceFrequency, aiColor, this@PlayRankActivity)
                            else -> {
                                // Stopping the period timer resets the user's display (right when
                                // the AI is black, left otherwise) to the full period length.
                                if (dataBinding.topView.secondTimerIsStart()) {
                                    dataBinding.topView.secondTimerStop()
                                    // For example, a 30-second period gives choiceSecondInt 30000,
                                    // which is formatted by DateFormatUtil.generateTimeOne.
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

    /**
     * Runs after a purchase succeeded and repeats the request for the tool the user tapped; an
     * unknown or empty thisClickTool does nothing.
     */
    private fun setToolsEffect() {
        when (thisClickTool) {
            "OPTIONS" -> {
                dataBinding.boardView.setShowOptions1(true)
                requestShowOptions()
            }
            "AREA" -> {
                dataBinding.boardView.setShowArea1(true)
                requestShowArea()
            }
            "BACK_MOVE_STR" -> requestBackMove()
            "VARIANT" -> {
                dataBinding.boardView.setShowVariant1(true)
                requestShowVariant()
                setShowVariantBool = true
            }
        }
    }

    /**
     * 设置工具栏按钮是否可点击
     */
    private fun setToolsState(yes: Boolean) {
        // All three items get the same flag, which is the opposite of yes.
        dataBinding.bottomView.setItemAlphaClickableById(
            ChessControlBean(2131231202, 0, null, 0, 0f, false, !yes, false),
            ChessControlBean(2131231209, 0, null, 0, 0f, false, !yes, false),
            ChessControlBean(2131231203, 0, null, 0, 0f, false, !yes, false)
        )
    }

    /**
     * Appends a move to the try-it line. It does nothing outside try-it mode, and an empty
     * argument is ignored once the line has moves.
     */
    private fun setTryItSituationStr(tryItSituationStrOne: String?) {
        if (!dataBinding.boardView.isTrying()) return
        // For example, "aa" with "bb" gives "aa,bb"; on an empty line the argument becomes the
        // whole line.
        if (StringUtils.isEmpty(tryItSituationStr)) {
            tryItSituationStr = tryItSituationStrOne
        } else if (!StringUtils.isEmpty(tryItSituationStrOne)) {
            tryItSituationStr += ",$tryItSituationStrOne"
        }
        // A new move discards forward history, so the full line equals the shown line and the redo
        // stack is cleared.
        tryItSituationStrDM = tryItSituationStr
        tryItReviewList.clear()
        setProgressBtnStateForTryIt()
    }

    /**
     * Draws the area answer. A response without data only plays the sound.
     */
    private fun showArea(areaEntity: AreaEntity?) {
        VoiceUtil.setSoundSource(this@PlayRankActivity, R.raw.numi_akita)
        areaEntity?.let {
            // The odd or even length of the requested situation tells the result view which side
            // is to move.
            val areaData = it.data ?: return
            val area: List<Double>? = areaData.area
            dataBinding.chessAreaResultView.visibility = View.VISIBLE
            // The area values are drawn for the same situation length that was requested.
            dataBinding.chessAreaResultView.setAreaEffect(areaData, BaseUtils.isOdd(BaseUtils.getSituationStrLength(clickAreaSituation)))
            area?.let { area ->
                dataBinding.boardView.processShowArea(area, BaseUtils.getSituationStrLength(clickAreaSituation))
            }
            dataBinding.bottomView.setBackgroundById(2131231195, true)
        }
    }

    /**
     * Steps the variant forward by appending the last move that showBranchClickReduce removed,
     * then redraws the prefix.
     */
    private fun showBranchClickAdd() {
        reduceList?.let {
            variationDataStr += "," + it[it.size - 1]
            variantStr = variationDataStr
            it.removeAt(it.size - 1)
        }
        variationDataStr?.let {
            dataBinding.boardView.removeVariantStones()
            dataBinding.boardView.processShowVariant(it)
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(it))
        }
        if (dataBinding.boardView.isShowArea()) {
            dataBinding.bottomView.setBackgroundById(2131231195, false)
        }
    }

    private fun showBranchClickReduce() {
        variationDataStr?.let {
            // split("") 的结果以空串开头, 下标 i 对应字符串中第 i - 1 个字符
            for (i in it.split("").toTypedArray().indices.reversed()) {
                // For example, "aa,bb" splits into ["", "a", "a", ",", "b", "b", ""]; the comma is
                // found at array index 3, so "bb" is pushed onto reduceList and "aa" stays.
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
            if (dataBinding.boardView.isShowArea()) {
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
        // Ends the game: it stores the result, plays the end sound, switches the views to
        // game-over mode, uploads games with at least 30 moves, and shows the counts from the last
        // judge.
        BaseActivity.trackEvent(this@PlayRankActivity, "RankPlayEnd")
        hideBtnPlaceMode()
        gameResult = gameResultStr
        // A resignation text plays the sound at once; other results wait 500 ms.
        getHandler().scheduleTimeoutUntilEvent(
            this@PlayRankActivity,
            ActivityEvent.DESTROY,
            49,
            if (result.contains(getString(R.string.resign_tip))) 0L else 500L
        ) {
            VoiceUtil.setSoundSource(this@PlayRankActivity, if (result == getString(R.string.game_end_result)) R.raw.ai_single_play_end else R.raw.endthegame)
        }
        showResultLayout(gameResult)

        // Shorter games are not uploaded, so the level update and result dialog that follow an
        // upload never run for them.
        if (dataBinding.boardView.getPlaceCount() >= 30) {
            onGames(gameResult)
        }
        // The count view stays hidden unless the last judge found neutral points.
        dataBinding.chessGameResultView.visibility = if (finalPublicNumber == 0) View.GONE else View.VISIBLE
        dataBinding.chessGameResultView.setPublicVisible(if (finalPublicNumber == 0) View.GONE else View.VISIBLE)
        dataBinding.chessGameResultView.setBlackText(getString(R.string.black_arena) + finalBlackNumber + getString(R.string.board))
        dataBinding.chessGameResultView.setWhiteText(getString(R.string.white_arena) + finalWhiteNumber + getString(R.string.board))
        dataBinding.chessGameResultView.setPublicText(getString(R.string.public_dame) + finalPublicNumber + getString(R.string.board))
    }

    /**
     * Draws the candidate points from the options answer and highlights only the options item.
     */
    private fun showOptions(options: OptionsEntity?) {
        val optionsStr = BaseUtils.getOptions(options)
        VoiceUtil.setSoundSource(this@PlayRankActivity, R.raw.numi_nikame)
        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(2131231202, 0, null, 0, 0f, true, false, false),
            ChessControlBean(2131231195, 0, null, 0, 0f, false, false, false),
            ChessControlBean(2131231209, 0, null, 0, 0f, false, false, false)
        )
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

    /**
     * 展示结果弹框
     */
    private fun showResultLayout(result:String) {
        // Switches the screen to game-over mode: it disables the tools, captures the report button
        // for onKifuInfoLoaded, shows the progress bar, and sets the review to the last move.
        setToolsState(false)
        blackWin = if (result.contains("B+")) 1 else 0
        dataBinding.topView.setGameState(GameState.GAME_OVER, result)
        dataBinding.bottomView.setGameState(GameState.GAME_OVER)
        reportChessControlBean = dataBinding.bottomView.getBeanById(R.id.item_report)
        dataBinding.newMatch.visibility = View.VISIBLE
        dataBinding.gxyProgress.visibility = View.VISIBLE
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this,if (isBlack) 2131559213 else 2131559199))
        // From here on placeStone starts try-it or review steps instead of real moves, and the AI
        // is no longer asked.
        gameOver = true

        // A finished game must not be offered for resuming.
        clearPutTimeInfo()

        resultPlaceCount = dataBinding.boardView.getPlaceCount()
        setProgressNumber(dataBinding.boardView.getPlaceCount())
        dataBinding.gxyProgress.setProgressAndTextClickable(true)

        //弹出引导
        if (areaChessControlBean != null && areaChessControlBean!!.change) {
            dataBinding.chessGameResultView.visibility =
                View.VISIBLE
        }
    }

    /**
     * 显示变化图
     */
    private fun showVariant(variantData: VariantEntity) {
        /**
         * 变化图显示
         */
        variantStr = BaseUtils.getVariant(variantData)
        // Both the shown line and the full line start as the whole variant; reduceList is emptied
        // further down so browsing starts fresh.
        variationDataStr = variantStr
        variationDataStrDM = variantStr

        //音频播放
        VoiceUtil.setSoundSource(this, 2131689480)

        //控件管理
        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(2131231195, hasBg = false),
            ChessControlBean(2131231209, hasBg = true),
            ChessControlBean(2131231202, hasBg = false)
        )

        dataBinding.bottomView.setItemAlphaClickableById(
            *arrayOf(
                ChessControlBean(
                    R.id.item_handshake,
                    clickAble = false
                ), ChessControlBean(
                    2131231201,
                    clickAble = dataBinding.boardView.getAllPlaceCount() >= 120
                )
            )
        )



        //棋盘展示变化图
        dataBinding.boardView.processShowVariant(variationDataStr)

        //悔棋步数归零(用于悔棋管理)
        reduceList = ArrayList()

        // The main progress bar is locked while the variant is shown; the variant swipes and
        // arrows take over.
        dataBinding.gxyProgress.setProgressAndTextClickable(false)
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr))


    }

    /**
     * Asks the AI to move only when it is the AI's color to play, e.g. at an empty board with the
     * AI black.
     */
    private fun startCasualPlay() {
        if (aiColor == dataBinding.boardView.getCurrentColor()) {
            setTime()
            rankPlay()
        }
    }

    /**
     * 数子后显示弹框
     */
    private fun startJudge() {
        //弹出弹框
        val status: String
        // For example, winner "W" with a delta of 15.0 gives "W+7.5". Any winner other than B or W
        // gives "R+R" plus the delta.
        if (newWinner=="B") {
            gameResult = "B+"
            status = (if (aiColor == PlayUtil.AICOLOR_BLACK) getString(2131757186) else getString(2131757188))
        }else if(newWinner=="W"){
            gameResult = "W+"
            status = (if (aiColor == PlayUtil.AICOLOR_BLACK) getString(2131757188) else getString(2131757186))
        }else{
            gameResult = "R+R"
            status = getString(2131755550)
        }
         showMyDialog(status, gameResult + newDelta)
    }

    /**
     * 启动对局计时
     */
    private fun startTimer() {
        // Timers start only when ObjectUtils.isEmpty reports false for the chosen time state.
        if (!ObjectUtils.isEmpty(choiceTimeState)) {
            // With no main time only the period clock runs; otherwise the first timer gets
            // choiceMinuteInt * 60, e.g. 10000 * 60 = 600000 ms for 10 minutes.
            if (choiceMinuteInt == 0) {
                dataBinding.topView.initSecondTimer(
                    choiceSecondInt,
                    choiceTimeState?.choiceSecond, aiColor, frequencyInt, this
                )
            } else {
                dataBinding.topView.initFirstTimer(
                    choiceMinuteInt * 60,
                    choiceTimeState?.choiceSecond, choiceTimeState?.choiceFrequency, aiColor, this
                )
            }

            dataBinding.topView.startAnim(ChessTopView.ANIM_START)
        }
    }

    /**
     * 试下操作
     */
    private fun startTryIt() {
        // Enters try-it mode. If a variant is shown, its moves become the start of the try-it line
        // and are placed on the board.
        dataBinding.boardView.startPlaceProbe(this)
        dataBinding.gxyProgress.setTryMode(true)
       // The variant's length picks the sound played for the dropped stones.
       if(dataBinding.boardView.isShowVariant()){
           variantStr?.let {
               setTryItSituationStr(it)
               dataBinding.boardView.placeStoneList(this,it)
               //音频播放
               val str = it.split(",")
               PlayUtil.playAudioForDropVariant(this, str.size)
               //控件管理
               dataBinding.bottomView.setBackgroundById(2131231209, false)
           }
       }

            dataBinding.bottomView.setItemAlphaClickableById(
            R.id.item_handshake,
            false
        )


        //进度条不可点击
        dataBinding.gxyProgress.setProgressAndTextClickable(false)


        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(2131231208, hasBg = true),
            ChessControlBean(2131231195, hasBg = false),
            ChessControlBean(2131231202, hasBg = false)
        )

        //进度条按钮管理
        setProgressBtnStateForTryIt()
    }

    /**
     * 确认悔棋后恢复底部按钮并清空悔棋集合
     */
    private fun sureClickForShowHands() {
        // Re-enables the item, updates the progress buttons, and empties the variant redo stack.
        dataBinding.bottomView.setItemAlphaClickableById(
            R.id.item_handshake,
            true
        )
        setProgressBtnState()
        reduceList?.clear()
    }

    /**
     * 跳转到分析页面
     */
    private fun toAnalysisClick() {
        // Hands the game to the analysis screen as JSON under TO_ANALYSIS_INFO in shared
        // preferences, not as intent extras, with both the main line and the try-it line.
        val intent = Intent(this, PlayAnalysisActivity::class.java)
        val bean = ToAnalysisDataBean()
        bean.isBlackWin = blackWin
        bean.blackPhoto = chessInfoBean.leftPhoto.toString()
        bean.whitePhoto = chessInfoBean.rightPhoto.toString()
        bean.blackName = chessInfoBean.leftName
        bean.whiteName = chessInfoBean.rightName
        bean.placeSituationAll = placeSituationStrDM
        bean.placeCountCurrent =
            dataBinding.gxyProgress.currentIndex.toString()
        bean.tryPlaceSituationAll = tryItSituationStrDM
        bean.tryPlaceSituationCurrent = tryItSituationStr
        bean.type = AnalysisType.KIFU
        // Stored before startActivity so the analysis screen finds it when it starts.
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", Gson().toJson(bean))
        startActivity(intent)
    }

    /**
     * 棋谱举报跳转
     */
    private fun toReportClick() {
        // Opens the report-type dialog unless the report button shows one of two particular
        // labels, in which case the report page opens directly.
        if (BaseUtils.loginInterceptor(this) && reportChessControlBean != null) {
            if ((getString(2131757137) != reportChessControlBean?.name && getString(
                    2131757139
                ) != reportChessControlBean?.name)
            ) {
                checkReportTypeDialog(userToolsEntity,"02"
                ) { isShare, index -> onReportTypeChosen(this, isShare, index) }
            } else {
               toOriginActivity()
            }
        }
    }

    /**
     * Sends the report request with the game id, the moves saved after upload, and "1" or "0" for
     * sharing.
     */
    override fun generateReport(isShare:Boolean,reportType: Int) {
        val params = HashMap<String, String>()
        params["game_id"] = kifuId.toString() + ""
        params["report_id"] = reportType.toString()
        params["moves"]=saveSituation
        params["analyze_share"]=if (isShare){
            "1"
        }else{
            "0"
        }
        Log.e("TAG_MAP","------rank ${params}")
        viewModel?.generateReport(this, params)
    }

    /**
     * 获取点击的用户信息
     */
    private fun toUserInfoActivity(uid: String, isInvite: Boolean) {
        // Returns without opening the profile when StringUtils.isEmpty(uid) is true.
        if (StringUtils.isEmpty(uid)) return
        // The profile screen is opened by class name, with the user code and whether the game is
        // over.
        startActivity(
            Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendInfoActivity")
                .putExtra("CHAT_USER_CODE", uid)
                .putExtra("IS_INVITE", isInvite)
                .putExtra("JUST_FINISH", true)
                .putExtra("ID", 0)
        )
    }

    /**
     * 试下时按回看集合重新落下一手
     */
    private fun tryItSlideAdd() {
        // Replays the last move that tryItSlideReduce removed and appends it to the shown line;
        // with an empty stack only the buttons are refreshed.
        if (tryItReviewList.size != 0) {
            tryItSituationStr = if ("" == tryItSituationStr) {
                tryItReviewList[tryItReviewList.size - 1]
            } else {
                tryItSituationStr + "," + tryItReviewList[tryItReviewList.size - 1]
            }
            dataBinding.boardView.placeStone(
                this,
                tryItReviewList[tryItReviewList.size - 1]
            )
            tryItReviewList.removeAt(tryItReviewList.size - 1)
        }
        setProgressBtnStateForTryIt()
        dataBinding.bottomView.setBackgroundById(
            *arrayOf(
                ChessControlBean(2131231195, hasBg = false),  ChessControlBean(2131231202, hasBg = false)
            )
        )
    }

    private fun tryItSlideReduce() {
        // An empty try-it line has nothing to take back.
        if (StringUtils.isEmpty(tryItSituationStr)) return

        tryItSituationStr?.let {
            //小于等于一个子是没有分割点的，需要判断
            if (it.contains(",")) {
                // split("") 的结果首位为空串，数组下标比字符下标大 1
                val strArray = it.split("").toTypedArray()
                // Splitting on "" shifts indexes by one, so for "aa,bb" the comma is at array
                // index 3; "bb" is pushed and "aa" stays.
                for (i in strArray.indices.reversed()) {
                    if ("," == strArray[i]) {
                        tryItReviewList.add(it.substring(i))
                        tryItSituationStr = it.substring(0, i - 1)
                        break
                    }
                }
            } else {
                // A line with a single move is pushed whole and becomes "".
                tryItReviewList.add(it)
                tryItSituationStr = ""
            }

            // Exactly one stone is taken off the board for each call.
            dataBinding.boardView.backMove(1)
        }

        setProgressBtnStateForTryIt()
        //音频播放
        VoiceUtil.setSoundSource(this, 2131689479)

        dataBinding.bottomView.setBackgroundById(
            ChessControlBean(2131231195, hasBg = false),  ChessControlBean(2131231202, hasBg = false)
        )

    }

    /**
     * 返回前交互弹框
     */
    fun backActivity() {
        // After game over leaving needs no confirmation. Before the first move a two-button
        // confirmation exits without a result; otherwise three choices are offered: neutral
        // resigns or exits, confirm saves and exits, cancel stays.
        if (gameOver) {
            releaseDialog()
        } else {
            // With no stones placed, showConfirmDialogResult always takes the below-30 branch and
            // just closes.
            if(dataBinding.boardView.getPlaceCount()<1){
                    dialogUtil.showDialogTwoButton(getString(2131755914), getString(2131755364), getString(2131755815))
                    showConfirmDialog()
            }else{
            // Only the middle button's text differs between the two branches, depending on the
            // 30-move mark.
            if (dataBinding.boardView.getPlaceCount() < 30) {
                dialogUtil.showDialogThreeButton(getString(2131756503), getString(2131757023),
                    getString(2131755364), getString(2131755815), getString(2131756774))
            }else{

                dialogUtil.showDialogThreeButton(getString(2131756503), getString(2131757023),
                    getString(2131755364), getString(2131755079), getString(2131756774))
            }
                // Resigns from 30 moves on, or simply leaves below that, as decided in
                // exitOrResign.
                dialogUtil.setOnNeutralClickListener {
                    exitOrResign(this)
                }
                dialogUtil.setOnConfirmClickListener {
                    exitSavingSituation(this)
                }
                dialogUtil.setOnCancelClickListener {
                }
            }
        }
    }

    /**
     * 系统回退
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A back key press goes to backActivity and is consumed, so the activity never closes
        // without the exit dialog.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    backActivity()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewData() {
        // Sets up the screen. The order matters: observers are registered before any request,
        // initTopBar fixes aiColor before setToolsState and the restored position, and the first
        // AI move waits for the delayed onPlayStart.
        super.initViewData()
        // the base's board views are this layout's (its setKifuId, tools and progress calls use them)
        dataBinding.let {
            topView = it.topView
            boardView = it.boardView
            bottomView = it.bottomView
            gxyProgress = it.gxyProgress
            chessAreaResultView = it.chessAreaResultView
        }
        BaseMvvmActivity.trackEvent(this, "RankPlayBegin")
        baseRightImg.apply {
            setImageDrawable(ContextCompat.getDrawable(this@PlayRankActivity,
                if (isBlack) R.mipmap.chess_board_setting else R.mipmap.chess_board_share_black))
            visibility = View.VISIBLE
        }
        // Both review lists must exist before any review, try-it or tap code reads them.
        tryItReviewList = ArrayList()
        reviewList = ArrayList()
        // Builds the bottom bar with every tool and routes item taps to bottomBarClick by bean id.
        dataBinding.bottomView.apply {
            this.initConfigration(
                SharedPreferencesUtil.getThemeColor(this@PlayRankActivity),
                object : OnItemClickListener {
                    override fun onItemClick(position: Int, bean: ChessControlBean) {
                        bottomBarClick(bean.id)
                    }
                }, dataBinding.gxyProgress
            ).addAreaController()
                .addOptionsController()
                .addVariantController()
                .addBackController()
                .addJudgeController()
                .addGiveUpController()
                .addShowController()
                .addPassController()
                .build()
        }
        // A "bounce" on an item closes that tool's overlay and resets its state; the board is
        // redrawn afterwards in every case.
        dataBinding.bottomView.setOnItemBounceListener(object : ChessBottomView.OnItemBounceListener { override fun bounce(itemId: Int) {
            when (itemId){
                R.id.chess_bottom_area -> {
                    dataBinding.boardView.apply {
                        removeAreaStones() //删除数目标记
                        setShowArea1(false)
                    }
                    dataBinding.chessAreaResultView.visibility = View.GONE //隐藏数目结果
                }

                R.id.chess_bottom_options_item -> {
                    dataBinding.boardView.apply {
                        removeOptionsStones() //删除胜率标记
                        setShowOptions1(false)
                    }
                    dataBinding.bottomView.setBackgroundById(R.id.chess_bottom_options_item, false)
                }

                R.id.chess_bottom_variant -> {
                    dataBinding.bottomView.apply {
                        setItemAlphaClickableById(R.id.chess_black_message, true)
                        setBackgroundById(R.id.chess_bottom_area, false)
                    }
                    setShowVariantBool = false
                    variantStr = ""
                    setProgressBtnState()
                    dataBinding.boardView.apply {
                        resetMark()
                        if (isTrying()) { // 续弈
                            dataBinding.gxyProgress.setProgressAndTextClickable(false)
                        } else {
                            dataBinding.gxyProgress.setProgressAndTextClickable(true)
                        }
                        removeVariantStones()
                        setShowVariant1(false)
                    }
                }

                R.id.chess_bottom_judge ->{
                    dataBinding.boardView.apply {
                        //删除死字标记
                        removeJudgeStones()
                        setShowJudge1(false)
                    }
                    dataBinding.chessGameResultView.visibility = View.GONE //隐藏结果
                    dataBinding.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
                }

            }
            dataBinding.boardView.updateAllShow() //刷新对局盘面
        } })



        // The arrow controls move the draft stone, and the center button commits it through
        // placeStone(null).
        dataBinding.chessPlaceModelView.setOnChildViewClickListener(object :
            ChessPlaceModelView.OnChildViewClickListener {
            override fun onBtnClick(btn: Button) {
                placeStone(null)
            }

            override fun onTopClick(topClick: AppCompatImageView) {
                move(MOVE_TOP)
            }

            override fun onRightClick(rightImg: AppCompatImageView) {
                move(MOVE_RIGHT)
            }

            override fun onLeftClick(leftImg: AppCompatImageView) {
                move(MOVE_LEFT)
            }

            override fun onBottomClick(bottomClick: AppCompatImageView) {
                move(MOVE_BOTTOM)
            }
        })
        // Each LiveData result is cast to its entity type and passed to the matching handler
        // above.
        viewModel?.userTools?.observe(this){entity -> onUserToolsLoaded(this,entity as UserToolsEntity?) }
        viewModel?.userLevel?.observe(this){ entity -> onUserLevelLoaded(this,entity as UserLevelEntity?) }
        viewModel?.resultLiveData?.observe(this){ entity -> onUploadChallengeLevel(this,entity) }
        viewModel?.userBalances?.observe(this){ entity -> onUserBalancesLoaded(this,entity as UserBalancesEntity?) }
        viewModel?.uploadGames?.observe(this){ entity -> onKifuUploaded(this,entity as UploadGamesEntity?) }
        // A tool with none left is answered with code 7003, which the common callbacks publish as a
        // result: it goes to onToolsFailed (the buy offer) with the id the callback's failure carries.
        viewModel?.area?.observe(this){ entity -> if ((entity as AreaEntity).code == 7003) onToolsFailed(this, ToolsFailedEntity().apply { id = R.string.tools_area; code = 7003 }) else onAreaLoaded(this,entity) }
        viewModel?.errorData?.observe(this){ entity -> onToolsFailed(this,entity as ToolsFailedEntity) }
        viewModel?.options?.observe(this){ entity -> if ((entity as OptionsEntity).code == 7003) onToolsFailed(this, ToolsFailedEntity().apply { id = R.string.tools_options; code = 7003 }) else onOptionsLoaded(this,entity) }
        viewModel?.variant?.observe(this){ entity -> if ((entity as VariantEntity).code == 7003) onToolsFailed(this, ToolsFailedEntity().apply { id = 2131231209; code = 7003 }) else onVariantLoaded(this,entity) }
        viewModel?.backmove?.observe(this){ entity -> onStringDataLoaded(this,entity as StringDataEntity) }
        viewModel?.judge?.observe(this){ entity -> onJudgeLoaded(this,entity as JudgeEntity) }
        viewModel?.buyTool?.observe(this){ entity -> onBuyResult(this,entity as StringDataEntity) }
        viewModel?.placeStone?.observe(this){ entity -> onPlaceStone(this,entity as PlaceStoneEntity) }
        viewModel?.gameMeta?.observe(this){ entity -> onPlaceStoneHighLevel(this,entity as PlaceStoneHighLevelEntity) }
        this.viewModel?.report?.observe(this){entity -> onReportFinished(this,entity as StringDataEntity?)}
        this.viewModel?.kifuInfo?.observe(this){entity -> onKifuInfoLoaded(this,entity as KifuInfoEntity)}
        this.viewModel?.gamesLevel?.observe(this){ bean -> onGenerateGameLevel(this, bean as GenerateGameLevelBean?)}

        // Starts the chain: balances, then tools.
        this.viewModel?.loadUserBalances(this, userName)
        baseLeftLayout.setOnClickListener(this)
        dataBinding.newMatch.setOnClickListener(this)
        baseRightImg.setOnClickListener(this)
        dataBinding.bottomView.setItemAlphaClickableById(R.id.chess_bottom_judge,false)
        // initTopBar must come first: initBoardView and setToolsState need the AI color and player
        // data it sets.
        initTopBar()
        initBoardView()
        // The tools start enabled only when it is the AI's turn at this point.
        setToolsState(aiColor == dataBinding.boardView.getCurrentColor())
        //加载声音资源
        VoiceUtil.setSoundSource(this, R.raw.timer)
        // Play starts 1500 ms later with the clock and, on the AI's turn, its first request; the
        // restored position below is in place by then.
        handler.scheduleTimeoutUntilEvent(this,ActivityEvent.DESTROY,50,1500L){value->onPlayStart(this,value)}

        // A game handed over in the intent is replayed before play starts.
        val situation = intent.getStringExtra("RANK_SITUATION")
        if (!StringUtils.isEmpty(situation)) {
            dataBinding.let {
                // 恢复传入的棋局
                if (situation != null) {
                    it.boardView.placeStoneList(this,situation)
                    // On the user's turn fastBackMove is set true, so an AI answer that arrives
                    // before the user's move is ignored.
                    fastBackMove = (aiColor!=it.boardView.getCurrentColor())
                    SharedPreferencesUtil.putStringSp(this,"RANK_SITUATION",dataBinding.boardView.getSituation())
                }
                // With the AI black, pass is enabled only once a stone is on the board.
                if(aiColor == PlayUtil.AICOLOR_BLACK){
                    it.bottomView.setItemAlphaClickableById(R.id.chess_bottom_pass,it.boardView.getPlaceCount()!=0)
                }
                refreshHands(it.boardView.getCaptureCount(-1).toString(),it.boardView.getCaptureCount(1).toString(),it.boardView.getPlaceCount())
                setGiveUpText(it.boardView.getPlaceCount())
                it.bottomView.setItemAlphaClickableById(R.id.chess_bottom_judge,it.boardView.getAllPlaceCount()>=120)
                it.bottomView.setItemAlphaClickableById(R.id.chess_bottom_score,(if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < it.boardView.getPlaceCount())
                resultPlaceCount = it.boardView.getPlaceCount()
            }
        }
        // No variant survives a restore.
        variationDataStr = null
        variationDataStrDM = null
        // Network state arrives on the NET_EVENT_TAG channel and goes to onNetEvent.
        EventBus.subscribe(this,"NET_EVENT_TAG"){tag,event->onNetEvent(this,tag,event)}
        // Repeatedly saves the clocks through onTimeInfo while the game runs, so a resumed game
        // continues with the remaining time.
        handler.scheduleIntervalOnNext(this,20230109,6000L,2000L){value -> onTimeInfo(this,value)}
    }

    /**
     * From move 150 on, a placement whose count ends in 0 or 1 (150, 151, 160, 161, ...) starts an
     * automatic judge and returns true, so the caller does not ask the AI; the judge answer
     * decides whether play goes on.
     */
    fun isGameOverStartJudge(placeCount: Int) : Boolean{
        var isStartJudge = false
        //150手之后是否需要终局
        if (placeCount>=150){
            if (placeCount%10==0 || 1 == placeCount%10){
                requestJudge(false)
                isStartJudge = true
            }
        }
        return isStartJudge
    }

    override fun getContentView(): Int {
        return R.layout.activity_play_base
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is the one used in toOriginActivity; after the report screen closes,
        // the kifu info is reloaded to refresh the report button.
        if (requestCode == 20221116) {
            if (kifuId != 0) {
                dialogUtil.dismiss()
                this.viewModel?.loadKifuInfo(this, userName, kifuId.toString())
            }
        }
    }

    /**
     * Main time has run out: with choiceMinuteInt at 0, setTime and putTimeInfo switch to period
     * mode and the period timer starts.
     */
    override fun onChoiceMinuteEqualZero() {
        // The guard makes repeated calls harmless.
        if (choiceMinuteInt == 0) return
        choiceMinuteInt = 0
        VoiceUtil.setSoundSource(this, R.raw.over_time)
        dataBinding.topView.initSecondTimer(
            choiceSecondInt, choiceTimeState?.choiceSecond, aiColor, frequencyInt, this
        )
    }

    /**
     * The right image shares the game after it ends and opens play settings during it; the
     * new-match button resets the board and closes the screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.base_right_img -> {//分享
                // Sharing needs the kifuId set by the upload.
                if (gameOver){
                    val webUrl = "https://m.site.example/app/${if (isBlack) "dark" else "light"}/zh/sgf/${kifuId}"
                    val title = getString(R.string.game_share)
                    val des = "${chessInfoBean.leftName}(${getString(R.string.text_play_black)}) vs ${chessInfoBean.rightName}(${getString(R.string.text_play_white)})"
                    ShareUtil.showBottomBarUrl(this,webUrl,title,des)
                }else{
                    startActivity(Intent(this, SettingPlayActivity::class.java))
                }

            }

            R.id.base_left_layout -> {//退出

                backActivity()

            }

            // A new match closes this screen instead of calling resetPlay.
            R.id.new_match -> {//对弈开始

                dataBinding.boardView.resetBoard()
                releaseDialog()

            }

        }
    }

    /**
     * Reloads tools and user info and applies settings that may have changed on the settings
     * screen: coordinate labels and the place model.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadUserTools(userName)
        SelsatoApplication.getInstance().requestUserInfo()
        dataBinding.let {
            it.boardView.setShowCoordLabel(SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue))
            // When the place model changed, the draft stone is removed and the tips or arrow
            // controls that the new model does not use are hidden.
            val placeModelSp = SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)
            // 落子模式在设置中被修改时同步
            if (placeModel != placeModelSp) {
                it.boardView.removeDraftStone()
                if (placeModelSp != 0) {
                    it.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
                }
                if (placeModelSp != 1) {
                    hideBtnPlaceMode()
                }
                placeModel = placeModelSp
            }
            // The top bar's animation restarts with the try-it state.
            it.topView.reStartAnim(it.boardView.isTrying())
        }
    }

    /**
     * The period clock ran out on the user: with the AI black the result is "B+T", otherwise
     * "W+T".
     */
    override fun onSecondTimerFinish() {
        val value = getString(R.string.str_play_over_time)
        val gameResult = if (aiColor == PlayUtil.AICOLOR_BLACK) "B+T" else "W+T"
        gameResult.run {
            showMyDialog(value, this)
            dataBinding.boardView.resetMark()
        }

    }

    override fun onSecondTimerTick(l: Long) {
        // 3 / 1 is 3, so the last three digits are dropped; a value of 9500 becomes "9".
        val time = l.toString()
        PlayUtil.setReadTenSecondCountDown(
            this,
            time.substring(0, time.length - 3 / 1),
            dataBinding.boardView
        )
    }

    /**
     * Enables the review arrows from the progress position; in variant mode arrows at either end
     * are left as they are, and an empty game locks the progress bar.
     */
    override fun setProgressBtnState() {
        dataBinding.apply {
            // Forward stays enabled until the index reaches the last move.
            if (gxyProgress.currentIndex != gxyProgress.currentCount) {
                gxyProgress.setRightClickable(true)
            } else {
                if (!boardView.isShowVariant()) {
                    gxyProgress.setRightClickable(false)
                }
            }
            // Back stays enabled while the review is past move 0.
            if (resultPlaceCount != 0) {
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
    }

    //设置进度条
    override fun setProgressNumber(element: Int) {
        // Points the progress bar at element moves and installs the listener that drives the
        // main-line review. lastNumber is captured by the listener to pick the backward or forward
        // sound.
        dataBinding.apply {
            gxyProgress.currentCount = element
            var lastNumber = element
            // The listener is replaced on each call, and lastNumber starts at the given count
            // again.
            gxyProgress.setOnProgressActionListener(object : OnBoardButtonListener {
                override fun onProgressUp(number: Int, tag: Int) {
                    boardView.clearTools()
                    // Each release refreshes the area item, moves the review, and rebuilds
                    // reviewList for the new index.
                    setAreaBtnState(gameResult, number, false)

                    VoiceUtil.setSoundSource(
                        this@PlayRankActivity, if (lastNumber > number) R.raw.last
                        else R.raw.next
                    )
                    lastNumber = number;
                    resultPlaceCount = lastNumber;
                    topView.setTiZi(
                        boardView.getCaptureCount(
                            -1
                        ).toString(),
                        boardView.getCaptureCount(
                            1
                        ).toString()
                    )
                    boardView.showReviewStones(resultPlaceCount, false);
                    // The remaining main-line moves must be rebuilt so a later tap in placeStone
                    // knows the next move.
                    clickForKifuDataChange(number)

                    //清空上次的变化图记录
                    variationDataStr = null
                    variationDataStrDM = null

                }

                override fun onLeftBtnClick(tag: Int, type: Int, isShowVariant: Boolean) {
                    clickForOne(false)
                }

                override fun onRightBtnClick(tag: Int, type: Int) {
                    clickForOne(true)
                }

            })
            gxyProgress.currentIndex = element
            progressStateChanged(element)
        }
    }

    fun setResignCount(resignCount: Int) {
        this.resignCount = resignCount;
    }

    fun setShowDialogTimes(showDialogTimes: Int) {
        this.showDialogTimes = showDialogTimes;
    }

    //讲解步骤-左右滑动
    override fun setTransverseSlidesForSlide(last: Float, current: Float) {
        val disX = last - current
        // For example, a 320 px left swipe gives 3.2, floored to 3, so the index becomes the
        // touch-down index plus 3, at most the move count.
        if (disX > 150 || disX < -150) {
            var add = disX / 100;
            var isRight = true
            // A right swipe of 260 px gives -2.6, raised to -2; the result never goes below 1 and
            // is computed only when the index is above 0.
            if (add > 0) {
                //往左滑动
                val ceil = Math.floor(add.toDouble()).toFloat()
                newResultPlaceLength = (
                    lastResultPlaceLength + ceil.roundToInt()).coerceAtMost(
                    dataBinding.gxyProgress.currentCount
                )
            } else {
                //往右滑动
                if (dataBinding.gxyProgress.currentIndex > 0) {
                    //防止出现0.-1的情况
                    val floor = Math.ceil(add.toDouble()).toFloat()
                    newResultPlaceLength = (
                        lastResultPlaceLength + floor.roundToInt()).coerceAtLeast(
                        1
                    );
                }
            }
            // A review step runs only when the target differs from the shown index.
            if (newResultPlaceLength != dataBinding.gxyProgress.currentIndex) {
                //判断是否真的要播放下一个位置
                isRight =
                    dataBinding.gxyProgress.currentIndex < newResultPlaceLength;

                processClickReview(newResultPlaceLength, isRight);

                resultPlaceCount = newResultPlaceLength;
                clickForKifuDataChange(resultPlaceCount);
            }
        }
    }

    //试一试-左右滑动
    override fun setTransverseSlidesForTryIt(last: Float, current: Float) {
        // Moves the try-it line one step toward the target for each move event. The target is the
        // touch-down length plus one move per 100 px, kept between 0 and the full line's length.
        val tryItSituationStr = tryItSituationStrDM
        tryItSituationStr?.let {
            val disX = last - current
            val add = disX / 100;
            //总手数
            val totalCount = if (tryItSituationStr != null) {
                tryItSituationStr.split(",").toTypedArray().size
            } else 0;
            //当前手数

            val currentCount = BaseUtils.getSituationStrLength(this.tryItSituationStr)

            // For example, a touch-down length of 2, a full line of 5 and a 250 px left swipe give
            // a target of min(2 + 2, 5) = 4.
            val addTryItLength = if (add > 0) {

                // 向左滑动 手数增加(防止超出总手数)
                val floor = Math.floor(add.toDouble()).toFloat()

                Math.min(floor.roundToInt() + lastTryItLength, totalCount)

            } else {
                // 向右滑动 手数减少(防止小于0)
                val ceil = Math.ceil(add.toDouble()).toFloat()

                Math.max(lastTryItLength + ceil.roundToInt(), 0)
            }

            // Each event takes at most one step, so a long swipe needs several move events to
            // reach its target.
            if (addTryItLength != currentCount) {

                if (currentCount > addTryItLength) {
                    tryItSlideReduce()
                } else {
                    tryItSlideAdd()
                }
                VoiceUtil.setSoundSource(this, R.raw.try_)
            }
        }
    }

    //变化图-左右滑动
    override fun setTransverseSlidesForVariant(last: Float, current: Float) {
        // Same step scheme for the variant: the target is capped by the full variant line and
        // never goes below 1 on right swipes.
        val disX = last - current
        val add = disX / 100
        val addTryItLength: Int;
        if (add > 0) {
            addTryItLength = if (variationDataStrDM != null) {
                //向左滑动
                val floor = Math.floor(add.toDouble()).toFloat()
                Math.min(
                    lastNewBranchLength + floor.roundToInt(),
                    variationDataStrDM!!.split(",").toTypedArray().size
                )
            } else 0
        } else {
            addTryItLength = if (variationDataStr != null && variationDataStr!!.split(",").toTypedArray().size != 0) {
                //向右滑动 variationDataStr是否还有值
                val ceil = Math.ceil(add.toDouble()).toFloat()
                Math.max(lastNewBranchLength + ceil.roundToInt(), 1)
            } else 0
        }
        // Nothing happens before a variant is shown.
        if (variationDataStr != null) {
            val currentCount = variationDataStr!!.split(",").toTypedArray().size
            if (addTryItLength != currentCount) {
                if (currentCount > addTryItLength) {
                    showBranchClickReduce()
                } else {
                    showBranchClickAdd()
                }
                VoiceUtil.setSoundSource(this, R.raw.try_)
            }
        }
    }

    /**
     * Only the confirm action is set; the caller must have opened the dialog with its text first.
     */
    fun showConfirmDialog() {
        val activity = this
        dialogUtil.run {
            setOnConfirmClickListener {
                showConfirmDialogResult(activity);
            }
        }

    }

    //跳转到复盘
    override fun toOriginActivity() {
        // Starts from the top activity, which may be another screen, and always uses request code
        // 20221116 so onActivityResult reloads the kifu info.
        val curActivity: Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (curActivity != null) {
            val intent = Intent(curActivity, OriginReportActivity::class.java)
            intent.putExtra("reportId", "" + kifuId)
            // The photos are cast to Serializable inside try, so a failed cast only logs and the
            // screen still opens without them.
            try {
                intent.putExtra(
                    "BLACK_PHOTO",
                    chessInfoBean.getLeftPhoto() as Serializable?
                )
                intent.putExtra(
                    "WHITE_PHOTO",
                    chessInfoBean.getRightPhoto() as Serializable?
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            curActivity.startActivityForResult(intent, 20221116)
        }
    }

    companion object {
        /**
         * Below 30 moves confirming closes the screen without a result and clears the saved game;
         * from 30 it counts as a resignation.
         */
        private fun showConfirmDialogResult(activity: PlayRankActivity) {
            if (activity.dataBinding.boardView.getPlaceCount() < 30) {
                activity.releaseDialog()
                activity.clearPutTimeInfo()
            } else {
                val title = activity.getString(R.string.several_types_resign)
                activity.showMyDialog(title, if (activity.aiColor == PlayUtil.AICOLOR_BLACK) "B+R" else "W+R")
                activity.dataBinding.boardView.clearTools()

            }
        }

        /**
         * A report type index of 3000 starts the game-level path, answered in onGenerateGameLevel;
         * any other index is sent as the report id.
         */
        private fun onReportTypeChosen(
            activity: PlayRankActivity,
            isShare: Boolean,
            index: Int
        ): Unit {
            if (3000 == index) {

                activity.generateGamesLevel()
            } else {
                activity.generateReport(isShare,index)
            }
            return Unit
        }
    }


}
