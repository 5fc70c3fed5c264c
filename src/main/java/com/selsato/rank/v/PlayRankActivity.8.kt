package com.selsato.rank.v

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import event.EventBus

import com.blankj.utilcode.util.b0_2
import com.selsato.base.BaseMvvmActivity
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.R
import com.selsato.mobile.activity.SettingPlayActivity
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.ShareUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.v.view.ChessPlaceModelView
import com.selsato.rank.v.view.ChessTipsView
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.v.view.OnItemClickListener
import com.selsato.rank.vm.PlayRankViewModel
import com.trello.rxlifecycle4.android.ActivityEvent

import config.BoardDefaults

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(),View.OnClickListener,
    ChessTopView.SecondTimerListener, ChessTopView.FirstTimerListener {
    //终局棋盘最终手数
    private var resultPlaceCount = 0

    //是否是快退提示变例或者提示状态
    private var fastBackMove = false

    private var choiceTimeState : ToRankBean.ChoiceTimeDetail?=null
    private var choiceSecondInt = 0L
    private var choiceMinuteInt = 0
    private lateinit var tryItReviewList: ArrayList<String>//上一次变例或者复盘列表
    private lateinit var reviewList: ArrayList<String>//上一次变例或者复盘列表
    private var setShowVariantBool = false//防止点击变例是之前的变例还是显示状态
    private var variantStr: String? = null //棋盘上变例走的交叉落子
    private var variationDataStr: String? = null//复盘传递的数据
    private var variationDataStrDM: String? = null
    private var frequencyInt = 0
    private var aiColor = 0
    private var gameOver = false

    @SuppressLint("SetTextI18n")
    override fun initViewData() {
        super.initViewData()
        BaseMvvmActivity.trackEvent(this, "RankPlayBegin")
        baseRightImg.apply {
            setImageDrawable(ContextCompat.getDrawable(this@PlayRankActivity,
                if (isBlack()) R.mipmap.chess_board_setting else R.mipmap.chess_board_share_black))
            visibility = View.VISIBLE
        }
        tryItReviewList = ArrayList()
        reviewList = ArrayList()
        (dataBinding as ActivityPlayBaseBinding).bottomView.apply {
            this.initConfigration(
                SharedPreferencesUtil.getThemeColor(this@PlayRankActivity),
                object : OnItemClickListener {
                    override fun onItemClick(position: Int, bean: ChessControlBean) {
                        bottomBarClick(bean.id)
                    }
                }, (dataBinding as ActivityPlayBaseBinding).gxyProgress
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
        (dataBinding as ActivityPlayBaseBinding).bottomView.setOnItemBounceListener { itemId ->
            when (itemId){
                R.id.chess_bottom_area -> {
                    (dataBinding as ActivityPlayBaseBinding).boardView.apply {
                        removeAreaStones() //删除数目标记
                        setShowArea1(false)
                    }
                    (dataBinding as ActivityPlayBaseBinding).chessAreaResultView.visibility = View.GONE //隐藏数目结果
                }

                R.id.chess_bottom_options_item -> {
                    (dataBinding as ActivityPlayBaseBinding).boardView.apply {
                        removeOptionsStones() //删除胜率标记
                        setShowOptions1(false)
                    }
                    (dataBinding as ActivityPlayBaseBinding).bottomView.setBackgroundById(R.id.chess_bottom_options_item, false)
                }

                R.id.chess_bottom_variant -> {
                    (dataBinding as ActivityPlayBaseBinding).bottomView.apply {
                        setItemAlphaClickableById(R.id.chess_black_message, true)
                        setBackgroundById(R.id.chess_bottom_area, false)
                    }
                    // Closing a variant clears its state and marks. The progress bar stays
                    // clickable only when the board is not in continue-play mode.
                    setShowVariantBool = false
                    variantStr = ""
                    setProgressBtnState()
                    (dataBinding as ActivityPlayBaseBinding).boardView.apply {
                        resetMark()
                        if (isTrying()) { // 续弈
                            (dataBinding as ActivityPlayBaseBinding).gxyProgress.setProgressAndTextClickable(false)
                        } else {
                            (dataBinding as ActivityPlayBaseBinding).gxyProgress.setProgressAndTextClickable(true)
                        }
                        removeVariantStones()
                        setShowVariant1(false)
                    }
                }

                R.id.chess_bottom_judge ->{
                    (dataBinding as ActivityPlayBaseBinding).boardView.apply {
                        //删除死字标记
                        removeJudgeStones()
                        setShowJudge1(false)
                    }
                    (dataBinding as ActivityPlayBaseBinding).chessGameResultView.visibility = View.GONE //隐藏结果
                    (dataBinding as ActivityPlayBaseBinding).chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
                }

            }
            (dataBinding as ActivityPlayBaseBinding).boardView.updateAllShow() //刷新对局盘面
        }



        (dataBinding as ActivityPlayBaseBinding).chessPlaceModelView.setOnChildViewClickListener(object :
            ChessPlaceModelView.OnChildViewClickListener {
            override fun onBtnClick(btn: Button) {
                // The confirm button places the stone with a null argument.
                placeStone(null)
            }

            override fun onTopClick(topClick: AppCompatImageView) {
                // Each arrow passes a fixed code to move: left 0, right 1, top 2, bottom 3.
                move(2)
            }

            override fun onRightClick(rightImg: AppCompatImageView) {
                move(1)
            }

            override fun onLeftClick(leftImg: AppCompatImageView) {
                move(0)
            }

            override fun onBottomClick(bottomClick: AppCompatImageView) {
                move(3)
            }
        })
        viewModel?.userTools2?.observe(this){entity -> onUserTools(this,entity) }
        viewModel?.userLevel2?.observe(this){ entity -> onUserLevel(this,entity) }
        viewModel?.resultLiveData?.observe(this){ entity -> onChallengeLevel(this,entity) }
        viewModel?.userBalances2?.observe(this){ entity -> onUserBalances(this,entity) }
        viewModel?.uploadGames?.observe(this){ entity -> onUploadGames(this,entity) }
        viewModel?.area?.observe(this){ entity -> onArea(this,entity) }
        viewModel?.errorData?.observe(this){ entity -> onToolsFailed(this,entity) }
        viewModel?.options?.observe(this){ entity -> onOptions(this,entity) }
        viewModel?.variant?.observe(this){ entity -> onVariant(this,entity) }
        viewModel?.backmove?.observe(this){ entity -> onBackmoveData(this,entity) }
        viewModel?.judge?.observe(this){ entity -> onJudge(this,entity) }
        viewModel?.buyTool?.observe(this){ entity -> onBuyToolData(this,entity) }
        viewModel?.placeStone?.observe(this){ entity -> onPlaceStone(this,entity) }
        viewModel?.gameMeta?.observe(this){ entity -> onPlaceStoneHighLevel(this,entity) }
        this.viewModel?.report?.observe(this){entity -> onReportData(this,entity)}
        this.viewModel?.kifuInfo?.observe(this){entity -> onKifuInfo(this,entity)}
        this.viewModel?.gamesLevel?.observe(this){ bean -> onGenerateGameLevel(this, bean)}

        this.viewModel?.loadUserBalances(this, userName)
        baseLeftLayout.setOnClickListener(this)
        (dataBinding as ActivityPlayBaseBinding).newMatch.setOnClickListener(this)
        baseRightImg.setOnClickListener(this)
        (dataBinding as ActivityPlayBaseBinding).bottomView.setItemAlphaClickableById(R.id.chess_bottom_judge,false)
        initTopBar()
        initBoardView()
        // Tool availability depends on whether the colour to move equals the AI colour.
        setToolsState(aiColor == (dataBinding as ActivityPlayBaseBinding).boardView.getCurrentColor())
        //加载声音资源
        VoiceUtil.setSoundSource(this, R.raw.timer)
        handler.sendDelayedMessage(this,ActivityEvent.DESTROY,50,1500L){value->initViewDataTimer(this,value)}

        val situation = intent.getStringExtra("RANK_SITUATION")
        if (!b0_2.d(situation)) {
            (dataBinding as ActivityPlayBaseBinding).let {
                // 恢复传入的棋局
                if (situation != null) {
                    it.boardView.placeStoneList(this,situation)
                    // After restoring the position, this is true when the side to move is not the
                    // AI's colour.
                    fastBackMove = (aiColor!=it.boardView.getCurrentColor())
                    // The restored position is written back under the same key, so the stored
                    // value matches what the board now holds.
                    SharedPreferencesUtil.putStringSp(this,"RANK_SITUATION",(dataBinding as ActivityPlayBaseBinding).boardView.getSituation())
                }
                if(aiColor == PlayUtil.AICOLOR_BLACK){
                    // When the AI plays black, pass is only offered after at least one stone is on
                    // the board.
                    it.bottomView.setItemAlphaClickableById(R.id.chess_bottom_pass,it.boardView.getPlaceCount()!=0)
                }
                refreshHands(it.boardView.getCaptureCount(-1).toString(),it.boardView.getCaptureCount(1).toString(),it.boardView.getPlaceCount())
                setGiveUpText(it.boardView.getPlaceCount())
                // Judging stays disabled, as set earlier in this method, until the board holds at
                // least 120 placements in total.
                it.bottomView.setItemAlphaClickableById(R.id.chess_bottom_judge,it.boardView.getAllPlaceCount()>=120)
                // Scoring unlocks once the placed count passes 0 when the AI plays white, or
                // passes 1 otherwise. So a count of 1 enables it against a white AI, but a count
                // of 2 is needed against a black AI.
                it.bottomView.setItemAlphaClickableById(R.id.chess_bottom_score,(if (aiColor == PlayUtil.AICOLOR_WHITE) 0 else 1) < it.boardView.getPlaceCount())
                // This records the move count of the restored position as the final count.
                resultPlaceCount = it.boardView.getPlaceCount()
            }
        }
        // These are cleared after any restore, so restoring a position never carries over earlier
        // variation or review data.
        variationDataStr = null
        variationDataStrDM = null
        EventBus.subscribe(this,"NET_EVENT_TAG"){value1,event->initViewDataNetEvent(this,value1,event)}
        handler.sendPeriodicMessage(this,20230109,6000L,2000L){value -> initViewDataPoll(this,value)}
    }

    /**
     * From move 150 on, a judge is requested only when the move count ends in 0 or 1. For example,
     * 150, 151, 160 and 161 trigger it, while 152 to 159 do not. Below 150 nothing is requested,
     * and the result is false.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Kifu info is reloaded only when a game id exists. A kifuId of 0 leaves the dialog as it
        // is.
        if (requestCode == 20221116) {
            if (kifuId != 0) {
                dialogUtil.dismiss()
                this.viewModel?.loadKifuInfo(this, userName, kifuId.toString())
            }
        }
    }

    override fun onChoiceMinuteEqualZero() {
        // The guard makes the switch to second-based timing happen only once. Later calls while
        // the minute count is already 0 change nothing.
        if (choiceMinuteInt == 0) return
        choiceMinuteInt = 0
        // The sound source is swapped before the second timer starts, so the second timer uses the
        // overtime sound.
        VoiceUtil.setSoundSource(this, R.raw.over_time)
        (dataBinding as ActivityPlayBaseBinding).topView.initSecondTimer(
            choiceSecondInt, choiceTimeState?.choiceSecond, aiColor, frequencyInt, this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.base_right_img -> {//分享
                // Sharing is offered only after the game ends, because the link is built from
                // kifuId. While the game is running, the same button opens play settings.
                if (gameOver){
                    // The theme chosen by isBlack picks the dark or light page variant.
                    val webUrl = "https://m.site.example/app/${if (isBlack()) "dark" else "light"}/zh/sgf/${kifuId}"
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

            R.id.new_match -> {//对弈开始

                (dataBinding as ActivityPlayBaseBinding).boardView.resetBoard()
                releaseDialog()

            }

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loadUserTools(userName)
        SelsatoApplication.getInstance().requestUserInfo()
        (dataBinding as ActivityPlayBaseBinding).let {
            it.boardView.setShowCoordLabel(SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BoardDefaults.showCoordinate))
            val placeModelSp = SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)
            // 落子模式在设置中被修改时同步
            if (placeModel != placeModelSp) {
                it.boardView.removeDraftStone()
                // Tips are hidden for every mode other than 0.
                if (placeModelSp != 0) {
                    it.chessTipsView.setVisible(View.GONE, ChessTipsView.TipsType.GONE)
                }
                // The placement buttons are hidden for every mode other than 1.
                if (placeModelSp != 1) {
                    hideBtnPlaceMode()
                }
                placeModel = placeModelSp
            }
            // The animation restarts on every resume, with the board's current continue-play
            // state.
            it.topView.reStartAnim(it.boardView.isTrying())
        }
    }
}
