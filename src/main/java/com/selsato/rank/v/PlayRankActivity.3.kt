package com.selsato.rank.v

import android.util.Log
import android.view.View
import android.widget.Toast
import event.EventMessage
import com.selsato.common_interface.m.entity.AreaEntity
import com.selsato.common_interface.m.entity.JudgeEntity
import com.selsato.common_interface.m.entity.KifuInfoEntity
import com.selsato.common_interface.m.entity.OptionsEntity
import com.selsato.common_interface.m.entity.PlaceStoneEntity
import com.selsato.common_interface.m.entity.PlaceStoneHighLevelEntity
import com.selsato.common_interface.m.entity.ToolsFailedEntity
import com.selsato.common_interface.m.entity.UploadGamesEntity
import com.selsato.common_interface.m.entity.UserBalancesEntity
import com.selsato.common_interface.m.entity.UserLevelEntity
import com.selsato.common_interface.m.entity.UserToolsEntity
import com.selsato.common_interface.m.entity.VariantEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.selsato.mobile.R
import com.selsato.mobile.bean.GameResultDialogBean
import com.selsato.mobile.bean.GenerateGameLevelBean
import com.selsato.mobile.bean.UploadChallengeLevelBean
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.MapUtil
import com.selsato.mobile.utils.MyToast
import com.selsato.mobile.utils.NumberFormatUtil
import com.selsato.mobile.utils.ProgressDialogUtil
import com.selsato.mobile.utils.ShareUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel
import com.synera.t_network.http.CorrCode
import java.text.DecimalFormat

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener, ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {

    /**
     * ai颜色
     */
    private var aiColor = 0

    /**
     * 是否定级对局
     */
    private var isGradingPlay = false

    /**
     * 快速悔棋标志
     */
    private var fastBackMove = false

    /**
     * 错误次数
     */
    private var errorNum = 0

    /**
     * 报告按钮
     */
    private var reportChessControlBean: ChessControlBean? = null

    /**
     * 段位对弈信息
     */
    private var toRankBean: ToRankBean? = null
    /**
     * These hold the latest tool results returned by the view model callbacks.
     */
    private var areaEntity: AreaEntity? = null
    private var optionsEntity: OptionsEntity? = null
    private var variantEntity: VariantEntity? = null

    /**
     * 每步棋形
     */
    private var saveSituation = ""

    /**
     * 对弈结果
     */
    private var gameResult = ""

    /**
     * 游戏结束
     */
    private var gameOver = false

    /**
     * 断网置标
     */
    private var netError = false

    /**
     * 隐藏黑白标识
     */
    private val hideBwImages: (PlayRankActivity, Int) -> Unit = { activity, _ ->
        (activity.dataBinding as ActivityPlayBaseBinding).isBWImg.visibility = View.GONE
        (activity.dataBinding as ActivityPlayBaseBinding).isBWImgTv.visibility = View.GONE
    }

    /**
     * The back-move button is enabled only when the place count exceeds 0 with the AI white, or
     * exceeds 1 otherwise. With the AI black and 1 stone placed, it stays disabled.
     */
    private val onUserToolsLoaded: (PlayRankActivity, UserToolsEntity?) -> Unit = { activity, value ->
        if (value != null) {
            if (value.data != null) {
                activity.setUserToolsEntity(value.data)
                (activity.dataBinding as ActivityPlayBaseBinding).bottomView.setToolsNum(
                    ChessControlBean(R.drawable.checkboard, 0, null, value.data!!.area),
                    ChessControlBean(R.drawable.caozuo, 0, null, value.data!!.options),
                    ChessControlBean(R.drawable.fenzhi, 0, null, value.data!!.variation),
                    ChessControlBean(R.drawable.qixu, 0, null, value.data!!.backMove))
                activity.notifyDialogDataChanged(activity.getUserToolsEntity())
            }
        }
        (activity.dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(R.drawable.qixu,
            (if (activity.aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < (activity.dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount())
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
                // isForward is true only when the level on the side chosen by aiColor equals 300.
                // aiColor 1 reads the left level, and any other value reads the right level.
                val isForward = 300 == if (1 == activity.aiColor) activity.getChessInfoBean().getLeftLevel() else activity.getChessInfoBean().getRightLevel()
                // This reads USER_LEVEL before it is overwritten below, so the content compares
                // the new level data with the previously stored level.
                val content: String = PlayUtil.getContent(activity, value.data!!.goalDifference,
                    value.data!!.level, SharedPreferencesUtil.getIntSp(activity, "USER_LEVEL", 0))
                // The bean is built before isGradingPlay is reassigned, so the dialog shows the
                // grading flag of the game that just ended.
                val resultBean = GameResultDialogBean(activity.isGradingPlay, isForward, activity.gameResult,
                    activity.getChessInfoBean().getLeftPhoto(), activity.getChessInfoBean().getLeftName(),
                    activity.getChessInfoBean().getLeftLevel(), activity.getChessInfoBean().getLeftCode(),
                    activity.getChessInfoBean().getRightPhoto(), activity.getChessInfoBean().getRightName(),
                    activity.getChessInfoBean().getRightLevel(), activity.getChessInfoBean().getRightCode(),
                    content, activity.saveSituation
                )

                //是否入门段位 0:入门
                activity.isGradingPlay = value.data!!.level == 0

                //非入门段可挑战级别
                if (!activity.isGradingPlay) {
                    // Each let does nothing when toRankBean is null. Both aiLevel and userLevel
                    // take the user's own level.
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
                (activity.dataBinding as ActivityPlayBaseBinding).topView.stopTimer()
                //保存最高段位
                if (value.data!!.highestLevel > SharedPreferencesUtil.getIntSp(activity, "USER_LEVEL_HIGHEST", 0))
                    // The stored highest level is only ever raised, never lowered.
                    SharedPreferencesUtil.putIntSp(activity, "USER_LEVEL_HIGHEST", value.data!!.highestLevel)
                // No dialog is shown while the activity is finishing, because a window on a
                // finishing activity would fail to attach.
                if (!activity.isFinishing) {
                    activity.getDialogUtil().setOnConfirmClickListener {
                        activity.getDialogUtil().dismiss()
                    }
                    activity.getDialogUtil().setOnCloseListener {
                        activity.getDialogUtil().dismiss()
                    }
                    activity.getDialogUtil().setAiAnalysisListener {
                        if (BaseUtils.loginInterceptor(activity)) {
                            activity.toAnalysisClick()
                        }
                    }
                    activity.getDialogUtil().setReportListener { activity.toReportClick() }
                    activity.getDialogUtil().setShareListener {
                        // The path segment follows the current theme, and the id is the kifu id
                        // set after upload.
                        val url = "https://m.goboard.example/app/${if (activity.isBlack()) "dark" else "light"}/" +
                                "zh/sgf/${activity.getKifuId()}"
                        val title = activity.getString(R.string.text_chess)
                        ShareUtil.showBottomBarUrl(activity, url, title,
                            "${activity.getChessInfoBean().getLeftName()}(${activity.getString(R.string.text_brother)}) vs " +
                                    "${activity.getChessInfoBean().getRightName()}(${activity.getString(R.string.text_youth)})")
                    }
                    activity.getDialogUtil().setReNewListener { activity.resetPlay() }
                    // gameOver is passed so the user info screen knows whether the game has
                    // finished.
                    activity.getDialogUtil().setUserInfoListener { userName -> activity.toUserInfoActivity(userName, activity.gameOver) }
                    activity.getDialogUtil().showRRDialog(activity, resultBean)
                }
                // This must stay after the content is built. Writing it earlier would make the
                // stored level and the new level the same.
                SharedPreferencesUtil.putIntSp(activity, "USER_LEVEL", value.data!!.level)
                //局面按钮状态
                activity.setAreaBtnState(activity.gameResult, (activity.dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount(), true)

                // A judge result is recorded only for a "B+" or "W+" result that also passes
                // NumberFormatUtil.HasDigit.
                if ((activity.gameResult.contains("B+") || activity.gameResult.contains("W+"))
                    && NumberFormatUtil.HasDigit(activity.gameResult)) {
                    activity.setJudgeResult(true)
                }
            }
        }
    }

    /**
     * The level is reloaded after the challenge level upload, so a grading game also reaches the
     * result dialog through onUserLevelLoaded.
     */
    private val onUploadChallengeLevel: (PlayRankActivity, UploadChallengeLevelBean?) -> Unit = { activity, value ->
        activity.viewModel?.loadUserLevel(activity, activity.getUserName())
    }

    /**
     * The balance is reloaded first and the tools afterwards, so the tool counts reflect any
     * purchase that was just made.
     */
    private val onUserBalancesLoaded: (PlayRankActivity, UserBalancesEntity?) -> Unit = { activity, value ->
        SharedPreferencesUtil.putStringSp(activity, "BALANCES",
            if (value != null) if (value.data != null) NumberFormatUtil.numberToTwo(value.data!!.balance) else null else null)
        activity.viewModel?.loadUserTools(activity.getUserName())
    }

    /**
     * game_id => kifuId
     */
    private val onKifuUploaded: (PlayRankActivity, UploadGamesEntity?) -> Unit = { activity, value ->
        if (value != null) {
            // The kifu id is set before the level request, so the share link and report in the
            // result dialog use this game's id.
            activity.setKifuId(value.data)
        }
        activity.saveSituation = PlayUtil.getCurrentAllSituation((activity.dataBinding as ActivityPlayBaseBinding).boardView)

        if (activity.isGradingPlay) {
            //验收决胜局成绩对应的级别接口
            activity.viewModel?.uploadLevel(activity.getUserName(), activity.toRankBean?.aiLevel)
        } else {
            //联网对弈后，棋手等级接口
            activity.viewModel?.loadUserLevel(activity, activity.getUserName())
        }
    }

    /**
     * 局面
     */
    private val onAreaLoaded: (PlayRankActivity, AreaEntity) -> Unit = { activity, value ->
        activity.areaEntity = value
        activity.viewModel?.loadUserTools(activity.getUserName())
        activity.showArea(value)
    }

    /**
     * 工具使用失败
     */
    private val onToolsFailed: (PlayRankActivity, ToolsFailedEntity) -> Unit = { activity, value ->
        if (value.code == 7003) {
            // Only code 7003 starts the purchase flow. Any other failure code is ignored without
            // feedback.
            MyToast.showToast(activity, activity.getString(R.string.text_end_boolean), Toast.LENGTH_SHORT)
            when (value.id) {
                //局面
                R.drawable.checkboard -> {
                    (activity.dataBinding as ActivityPlayBaseBinding).boardView.setShowArea1(false)
                    val toolsContent = activity.getString(R.string.yanpan)
                    // When the stored id is 0, a fixed default id is passed instead. The same rule
                    // applies to the other three tools.
                    activity.buyTools("AREA", toolsContent, if (activity.getAreaId() == 0) 1 else activity.getAreaId())
                }

                //操作工具
                R.drawable.caozuo -> {
                    (activity.dataBinding as ActivityPlayBaseBinding).boardView.setShowOptions1(false)
                    val toolsContent = activity.getString(R.string.yanpan)
                    activity.buyTools("OPTIONS", toolsContent, if (activity.getOptionsId() == 0) 3 else activity.getOptionsId())
                }

                //分支工具
                R.drawable.fenzhi -> {
                    (activity.dataBinding as ActivityPlayBaseBinding).boardView.setShowVariant1(false)
                    val toolsContent = activity.getString(R.string.yanpan)
                    activity.buyTools("VARIANT", toolsContent, if (activity.getVariationId() == 0) 4 else activity.getVariationId())
                }

                //悔棋工具
                R.drawable.qixu -> {
                    val toolsContent = activity.getString(R.string.yanpan)
                    // Unlike the other tools, the back move has no board overlay to hide before
                    // buying.
                    activity.buyTools("BACK_MOVE_STR", toolsContent, if (activity.getBackMoveId() == 0) 2 else activity.getBackMoveId())
                }
            }
        }
    }

    /**
     * 选项
     */
    private val onOptionsLoaded: (PlayRankActivity, OptionsEntity) -> Unit = { activity, value ->
        activity.optionsEntity = value
        activity.viewModel?.loadUserTools(activity.getUserName())
        activity.showOptions(value)
    }

    /**
     * 分支
     */
    private val onVariantLoaded: (PlayRankActivity, VariantEntity) -> Unit = { activity, value ->
        activity.variantEntity = value
        activity.viewModel?.loadUserTools(activity.getUserName())
        activity.showVariant(value)
    }

    /**
     * 回退一步
     */
    private val onStringDataLoaded: (PlayRankActivity, StringDataEntity) -> Unit = { activity, value ->
        VoiceUtil.setSoundSource(activity, R.raw.text_back_move)
        activity.viewModel?.loadUserTools(activity.getUserName())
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
        activity.viewModel?.loadUserBalances(activity, activity.getUserName())
        when (value.code) {
            // The balance reload above runs for every code. Codes other than 0, 1 and 7001 give
            // the user no feedback.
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
    private val onPlaceStone: (PlayRankActivity, PlaceStoneEntity) -> Unit = { activity, value ->
        if (!activity.fastBackMove && !activity.gameOver) {
            // fastBackMove is set true after every response, whether the stone was placed, skipped
            // or failed. A later placement response is acted on only after something sets the flag
            // false again.
            if (CorrCode.CODE_CORRECT.code == value.code && value.data != null) {
                activity.aiPlaceStone(value.data!!.coord.toInt(), value.data!!.prob)
            } else {
                // errorNum is pre-incremented and counts failures for the whole game. Failures one
                // to five each re-request the AI move through rankPlay. The sixth and any later
                // failure only shows a toast, and no further request is sent.
                if (6 > ++activity.errorNum) activity.rankPlay()
                else MyToast.showToast(activity, activity.getString(R.string.text_failure), Toast.LENGTH_SHORT)
            }
        }
        activity.fastBackMove = true
    }

    /**
     * 高难度落子
     */
    private val onPlaceStoneHighLevel: (PlayRankActivity, PlaceStoneHighLevelEntity) -> Unit = { activity, value ->
        if (!activity.fastBackMove && !activity.gameOver) {
            if (CorrCode.CODE_CORRECT.code == value.code) {
                // A successful response with null data places nothing and does not count as a
                // failure.
                if (value.data != null) {
                    val decimalFormat = DecimalFormat("#")
                    // DecimalFormat("#") formats the coordinate with no fraction digits and no
                    // grouping, rounding half-even. For example, 120.0 becomes "120" and 120.5
                    // becomes "120", so toInt never sees a decimal point.
                    val coord: String = decimalFormat.format(value.data!!.coord)
                    activity.aiPlaceStone(coord.toInt(), value.data!!.prob)
                }
            } else {
                // This uses the same shared retry budget as the plain placement path. Together,
                // both paths allow five retries in total.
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
            val analyzeStatus = value.data!!.analyzeStatus
            val analyzePo = value.data!!.analyzePo
            val predictStatus = value.data!!.predictStatus
            val chessControlBean = activity.reportChessControlBean
            if (chessControlBean != null) {
                if (analyzeStatus != 0) {
                    chessControlBean.name = activity.getString(R.string.text_child)
                    // For an analysed game, the icon depends on whether analyzePo is at most 1600.
                    chessControlBean.imgRes = if (analyzePo <= 1600) R.drawable.greenclose else R.drawable.graywrong
                } else {
                    if (predictStatus == 1) {
                        //预测中
                        chessControlBean.name = activity.getString(R.string.text_predicted)
                        chessControlBean.imgRes = R.drawable.ing
                    } else {
                        //未分析
                        chessControlBean.name = activity.getString(R.string.text_diy)
                        // For a game that has not been analysed, the icon follows the black or
                        // light theme.
                        chessControlBean.imgRes = if (activity.isBlack()) R.drawable.bright else R.drawable.bblue
                    }
                }
                (activity.dataBinding as ActivityPlayBaseBinding).bottomView.changeItemState(R.id.view_diy, chessControlBean)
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
            // A re-request happens only after a disconnect was recorded. It is sent when the place
            // count is odd, or when the AI is black and the count is even. With the AI black and 4
            // stones placed, the AI move is requested again.
            if (activity.netError) if ((PlayUtil.AICOLOR_BLACK == activity.aiColor && !BaseUtils.isOdd((activity.dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount()))
                || BaseUtils.isOdd((activity.dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount())) activity.rankPlay()
        } else {
            // netError is only ever set here. Reconnect handling checks it to decide whether to
            // re-request the AI move.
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
}
