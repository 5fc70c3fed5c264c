package com.selsato.rank.v

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.b0_2
import com.blankj.utilcode.util.s_2
import com.selsato.common_interface.m.entity.VariantEntity
import com.selsato.selsato_enum.AnalysisType
import com.selsato.selsato_enum.GameState
import com.selsato.mobile.R
import com.selsato.mobile.activity.ChatFriendInfoActivity
import com.selsato.mobile.activity.PlayAnalysisActivity
import com.selsato.mobile.bean.ToAnalysisDataBean
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel
import com.google.gson.Gson
import wb.ConfirmResult

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(),
    View.OnClickListener, ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {

    private var gameResult = ""             //此局比赛结果
    private var gameOver = false
    /**
     * 试下判断屏蔽用到的变量
     */
    private lateinit var tryItReviewList: ArrayList<String>                                             //试下回看棋步集合
    private var resultPlaceCount = 0                                                                    //对局结束落子手数
    private var variantStr: String? = null                                                              //变化图落子
    private var variationDataStr: String? = null
    private var variationDataStrDM: String? = null
    private var tryItSituationStr: String? = null                                                       //试下总落子
    private var placeSituationStrDM: String? = null                                         //对局总落子
    private var tryItSituationStrDM: String? = null                                                     //试下总落子（解码，不加密）
    private var choiceTimeState: ToRankBean.ChoiceTimeDetail? = null                                    //用作匹配进入段位赛时状态判断
    private var choiceMinuteInt = 0                                                                     //时间选择-的分钟
    private var choiceSecondInt = 0L                                                                    //时间选择-的秒
    private var frequencyInt = 0                                                                        //时间选择-的次数
    private var blackWin = 0                                                                            //黑方赢1，白方0
    private var newWinner = ""
    private var saveSituation           =""
    /**
     * -1 is the initial resign state.
     */
    var resignCount=-1              ///认输状态

    private var newDelta = 0.0

    private var aiColor = 0

    var showDialogTimes = 0

    private var reduceList: ArrayList<String>? = null   //悔棋集合

    /**
     * 底部管理
     */
    private var reportChessControlBean: ChessControlBean? = null
    private var areaChessControlBean: ChessControlBean? = null

    /**
     * 展示结果弹框
     */
    private fun showResultLayout(result:String) {
        setToolsState(false)
        // Any result without "B+" counts as a white win here, including "R+R".
        blackWin = if (result.contains("B+")) 1 else 0
        (dataBinding as ActivityPlayBaseBinding).topView.setGameState(GameState.GAME_OVER, result)
        (dataBinding as ActivityPlayBaseBinding).bottomView.setGameState(GameState.GAME_OVER)
        reportChessControlBean = (dataBinding as ActivityPlayBaseBinding).bottomView.getBeanById(R.id.item_report)
        (dataBinding as ActivityPlayBaseBinding).newMatch.visibility = View.VISIBLE
        (dataBinding as ActivityPlayBaseBinding).gxyProgress.visibility = View.VISIBLE
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this,if (isBlack()) 2131559213 else 2131559199))
        gameOver = true

        clearPutTimeInfo()

        // The move count at game end is kept separately from the live board count.
        resultPlaceCount = (dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount()
        setProgressNumber((dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount())
        (dataBinding as ActivityPlayBaseBinding).gxyProgress.setProgressAndTextClickable(true)

        //弹出引导
        if (areaChessControlBean != null && areaChessControlBean!!.change) {
            (dataBinding as ActivityPlayBaseBinding).chessGameResultView.visibility =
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
        // The variant string and its DM copy hold the same value.
        variationDataStr = variantStr
        variationDataStrDM = variantStr

        //音频播放
        VoiceUtil.setSoundSource(this, 2131689480)

        //控件管理
        (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
            ChessControlBean(2131231195, isSelected = false),
            ChessControlBean(2131231209, isSelected = true),
            ChessControlBean(2131231202, isSelected = false)
        )

        (dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(
            arrayOf(
                ChessControlBean(
                    R.id.item_handshake,
                    isClickable = false
                ), ChessControlBean(
                    2131231201,
                    isClickable = (dataBinding as ActivityPlayBaseBinding).boardView.getAllPlaceCount() >= 120
                )
            )
        )



        //棋盘展示变化图
        (dataBinding as ActivityPlayBaseBinding).boardView.processShowVariant(variationDataStr)

        //悔棋步数归零(用于悔棋管理)
        reduceList = ArrayList()

        (dataBinding as ActivityPlayBaseBinding).gxyProgress.setProgressAndTextClickable(false)
        // The progress bar length follows the number of moves in the variant, not the game.
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr))


    }

    private fun startCasualPlay() {
        // The AI move and its clock only start when it is the AI colour's turn.
        if (aiColor == (dataBinding as ActivityPlayBaseBinding).boardView.getCurrentColor()) {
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
        if (newWinner=="B") {
            gameResult = "B+"
            // Which message shows depends on whether the AI played black, so the same board result
            // reads differently for each side.
            status = (if (aiColor == PlayUtil.AICOLOR_BLACK) getString(2131757186) else getString(2131757188))
        }else if(newWinner=="W"){
            gameResult = "W+"
            status = (if (aiColor == PlayUtil.AICOLOR_BLACK) getString(2131757188) else getString(2131757186))
        }else{
            // Any winner other than "B" or "W" falls through to "R+R".
            gameResult = "R+R"
            status = getString(2131755550)
        }
         // The delta is appended to the result text, e.g. "B+" and 1.5 give "B+1.5".
         showMyDialog(status, gameResult + newDelta)
    }

    /**
     * 启动对局计时
     */
    private fun startTimer() {
        // Timers start only when s_2.b reports false for the chosen time state.
        if (!s_2.b(choiceTimeState)) {
            // With zero minutes only the second-based timer runs; otherwise minutes become
            // seconds, e.g. 10 gives 600.
            if (choiceMinuteInt == 0) {
                (dataBinding as ActivityPlayBaseBinding).topView.initSecondTimer(
                    choiceSecondInt,
                    choiceTimeState?.choiceSecond, aiColor, frequencyInt, this
                )
            } else {
                (dataBinding as ActivityPlayBaseBinding).topView.initFirstTimer(
                    choiceMinuteInt * 60,
                    choiceTimeState?.choiceSecond, choiceTimeState?.choiceFrequency, aiColor, this
                )
            }

            (dataBinding as ActivityPlayBaseBinding).topView.startAnim(ChessTopView.ANIM_START)
        }
    }
    /**
     * 试下操作
     */
    private fun startTryIt() {
        (dataBinding as ActivityPlayBaseBinding).boardView.startPlaceProbe(this)
        (dataBinding as ActivityPlayBaseBinding).gxyProgress.setTryItMode(true)
       if((dataBinding as ActivityPlayBaseBinding).boardView.isShowVariant()){
           variantStr?.let {
               setTryItSituationStr(it)
               (dataBinding as ActivityPlayBaseBinding).boardView.placeStoneList(this,it)
               //音频播放
               val str = it.split(",")
               // One sound per comma-separated move, e.g. "a,b,c" plays for 3.
               PlayUtil.playAudioForDropVariant(this, str.size)
               //控件管理
               (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(2131231209, false)
           }
       }

            (dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(
            R.id.item_handshake,
            false
        )


        //进度条不可点击
        (dataBinding as ActivityPlayBaseBinding).gxyProgress.setProgressAndTextClickable(false)


        (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
            ChessControlBean(2131231208, isSelected = true),
            ChessControlBean(2131231195, isSelected = false),
            ChessControlBean(2131231202, isSelected = false)
        )

        //进度条按钮管理
        setProgressBtnStateForTryIt()
    }

    /**
     * 确认悔棋后恢复底部按钮并清空悔棋集合
     */
    private fun sureClickForShowHands() {
        (dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(
            R.id.item_handshake,
            true
        )
        setProgressBtnState()
        // The take-back list is emptied once the take-back is confirmed.
        reduceList?.clear()
    }

    /**
     * 跳转到分析页面
     */
    private fun toAnalysisClick() {
        val intent = Intent(this, PlayAnalysisActivity::class.java)
        val bean = ToAnalysisDataBean()
        bean.isBlackWin = blackWin
        bean.blackPhoto = chessInfoBean.leftPhoto.toString()
        bean.whitePhoto = chessInfoBean.rightPhoto.toString()
        bean.blackName = chessInfoBean.leftName
        bean.whiteName = chessInfoBean.rightName
        bean.placeSituationAll = placeSituationStrDM
        bean.placeCountCurrent =
            (dataBinding as ActivityPlayBaseBinding).gxyProgress.getCurrentIndex().toString()
        bean.tryPlaceSituationAll = tryItSituationStrDM
        bean.tryPlaceSituationCurrent = tryItSituationStr
        bean.type = AnalysisType.KIFU
        // The bean is passed through SharedPreferences under TO_ANALYSIS_INFO, not as an Intent
        // extra. It is written before startActivity.
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", Gson().toJson(bean))
        startActivity(intent)
    }

    /**
     * 棋谱举报跳转
     */
    private fun toReportClick() {
        if (BaseUtils.loginInterceptor(this) && reportChessControlBean != null) {
            // When the item name matches either of these two strings, the original screen opens
            // instead of the report dialog.
            if ((getString(2131757137) != reportChessControlBean?.name && getString(
                    2131757139
                ) != reportChessControlBean?.name)
            ) {
                checkReportTypeDialog(userToolsEntity,"02"
                ) { isShare, index -> toReportClickLambda52(this, isShare, index) }
            } else {
               toOriginActivity()
            }
        }
    }


    override fun generateReport(isShare:Boolean,reportType: Int) {
        val params = HashMap<String, String>()
        params["game_id"] = kifuId.toString() + ""
        params["report_id"] = reportType.toString()
        params["moves"]=saveSituation
        // The share flag is sent as "1" or "0".
        params["analyze_share"]=if (isShare){
            "1"
        }else{
            "0"
        }
        Log.e("TAG_MAP","------rank ${params}")
        viewModel?.generateReport2(this, params)
    }

    /**
     * 获取点击的用户信息
     */
    private fun toUserInfoActivity(uid: String, isInvite: Boolean) {
        // Returns without opening the profile when b0_2.d(uid) is true.
        if (b0_2.d(uid)) return
        startActivity(
            Intent(this, ChatFriendInfoActivity::class.java)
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
        if (tryItReviewList.size != 0) {
            // An empty line takes the move alone, so the joined string never starts with a comma.
            tryItSituationStr = if ("" == tryItSituationStr) {
                // The review list works as a stack: reduce pushes the removed move, add pops the
                // newest one. Moves are therefore restored in the reverse order they were taken
                // back.
                tryItReviewList[tryItReviewList.size - 1]
            } else {
                tryItSituationStr + "," + tryItReviewList[tryItReviewList.size - 1]
            }
            (dataBinding as ActivityPlayBaseBinding).boardView.placeStone(
                this,
                tryItReviewList[tryItReviewList.size - 1]
            )
            // Removed only after the stone is placed, so the same element is both appended and
            // played.
            tryItReviewList.removeAt(tryItReviewList.size - 1)
        }
        // Runs even when the review list is empty, so button states still refresh.
        setProgressBtnStateForTryIt()
        (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
            *arrayOf(
                ChessControlBean(2131231195, isSelected = false),  ChessControlBean(2131231202, isSelected = false)
            )
        )
    }

    private fun tryItSlideReduce() {
        // Nothing to take back when the try-it line is empty.
        if (b0_2.d(tryItSituationStr)) return

        tryItSituationStr?.let {
            //小于等于一个子是没有分割点的，需要判断
            if (it.contains(",")) {
                // split("") 的结果首位为空串，数组下标比字符下标大 1
                val strArray = it.split("").toTypedArray()
                // Walking backwards finds the last comma, so only the newest move is cut off. For
                // "dd,pp" the array is ["", "d", "d", ",", "p", "p", ""], the comma sits at array
                // index 3 (char index 2), so "pp" goes to the review list and "dd" stays.
                for (i in strArray.indices.reversed()) {
                    if ("," == strArray[i]) {
                        tryItReviewList.add(it.substring(i))
                        tryItSituationStr = it.substring(0, i - 1)
                        break
                    }
                }
            } else {
                // A single move has no comma, so the whole string is pushed and the try-it line
                // becomes empty.
                tryItReviewList.add(it)
                tryItSituationStr = ""
            }

            (dataBinding as ActivityPlayBaseBinding).boardView.backMove(1)
        }

        setProgressBtnStateForTryIt()
        //音频播放
        VoiceUtil.setSoundSource(this, 2131689479)

        (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(
            ChessControlBean(2131231195, isSelected = false),  ChessControlBean(2131231202, isSelected = false)
        )

    }

    /**
     * 返回前交互弹框
     */
    fun backActivity() {
        // After the game is over, leaving needs no resign confirmation.
        if (gameOver) {
            releaseDialog()
        } else {
            // With no stones placed, only the two-button leave dialog is offered.
            if((dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount()<1){
                    getDialogUtil().showDialogTwoButton(getString(2131755914), getString(2131755364), getString(2131755815))
                    showConfirmDialog()
            }else{
            // Below 30 moves the third button text differs from the one used in longer games.
            if ((dataBinding as ActivityPlayBaseBinding).boardView.getPlaceCount() < 30) {
                getDialogUtil().showDialogThreeButton(getString(2131756503), getString(2131757023),
                    getString(2131755364), getString(2131755815), getString(2131756774))
            }else{

                getDialogUtil().showDialogThreeButton(getString(2131756503), getString(2131757023),
                    getString(2131755364), getString(2131755079), getString(2131756774))
            }
                getDialogUtil().setOnNeutralClickListener {
                    showConfirmDialog()
                }
                // Confirming sends a resignation for the current session.
                getDialogUtil().setOnConfirmClickListener {
                    (viewModel as PlayRankViewModel).sendResign(SelsatoSessionManager.mSession)
                }
                getDialogUtil().setOnCancelClickListener {
                }
            }
        }
    }
    /**
     * 系统回退
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back is consumed on key down, so the default back handling never sees it. Other keys and
        // events go to the superclass.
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


    companion object {
        private fun toReportClickLambda52(
            activity: PlayRankActivity,
            isShare: Boolean,
            index: Int
        ): ConfirmResult {
            // Index 3000 requests a level evaluation. Any other index is sent as the report type.
            if (3000 == index) {

                activity.generateGamesLevel()
            } else {
                activity.generateReport(isShare,index)
            }
            return ConfirmResult.INSTANCE
        }
    }
}
