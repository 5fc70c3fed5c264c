package com.selsato.rank.v

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.b0_2
import com.selsato.defineview.OnBoardButtonListener
import com.selsato.mobile.R
import com.selsato.mobile.activity.origin.OriginReportActivity
import com.selsato.mobile.databinding.ActivityPlayBaseBinding
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.VoiceUtil
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessTopView
import com.selsato.rank.vm.PlayRankViewModel
import hc.b_2
import kc.n_2
import java.io.Serializable

class PlayRankActivity : BasePlayActivity<ActivityPlayBaseBinding, PlayRankViewModel>(), View.OnClickListener, ChessTopView.FirstTimerListener, ChessTopView.SecondTimerListener {

    private var aiColor = 0

    private var resultPlaceCount = 0

    private var resignCount = -1

    private var lastResultPlaceLength = 0//记录上一次播放的手数
    private var newResultPlaceLength = 0//新的播放手数
    private var lastNewBranchLength = 0//记录上个变化图手数
    private var variationDataStr: String? = null
    private var variationDataStrDM: String? = null
    private var lastTryItLength = 0//记录上一次试一试的手数
    private var tryItSituationStr: String? = null
    private var tryItSituationStrDM: String? = null

    //记录结束信息(黑棋胜、白棋胜)
    private var gameResult = ""

    private var showDialogTimes: Int = 0

    override fun onSecondTimerFinish() {
        val value = getString(R.string.str_play_over_time)
        // This local hides the gameResult field, so the field is left unchanged. When the second
        // timer runs out, the result credits the AI's colour, with "+T" marking a win on time.
        val gameResult = if (aiColor == PlayUtil.getAICOLOR_BLACK()) "B+T" else "W+T"
        gameResult.run {
            showMyDialog(value, this)
            (dataBinding as ActivityPlayBaseBinding).boardView.resetMark()
        }

    }

    override fun onSecondTimerTick(l: Long) {
        val time = l.toString()
        // 3 / 1 evaluates to 3, so the last three digits of the tick value are dropped before
        // display: 9850 becomes "9". The value needs at least three digits here.
        PlayUtil.setReadTenSecondCountDown(
            this,
            time.substring(0, time.length - 3 / 1),
            (dataBinding as ActivityPlayBaseBinding).boardView
        )
    }

    override fun setProgressBtnState() {
        (dataBinding as ActivityPlayBaseBinding).apply {
            // The right button is disabled at the last move. While a variant is shown, it keeps
            // its current state.
            if (gxyProgress.getCurrentIndex() != gxyProgress.getCurrentCount()) {
                gxyProgress.setRightClickable(true)
            } else {
                if (!boardView.isShowVariant) {
                    gxyProgress.setRightClickable(false)
                }
            }
            if (resultPlaceCount != 0) {
                gxyProgress.setLeftClickable(true)
            } else {
                if (!boardView.isShowVariant) {
                    gxyProgress.setLeftClickable(false)
                }
            }
            if (!boardView.isShowVariant) {
                if (b0_2.d(boardView.getAllSituation())) {
                    gxyProgress.setProgressAndTextClickable(false)
                }
            }
        }
    }

    //设置进度条
    override fun setProgressNumber(element: Int) {
        (dataBinding as ActivityPlayBaseBinding).apply {
            gxyProgress.setCurrentCount(element)
            var lastNumber = element
            // Each call replaces the listener. lastNumber starts at element and only chooses the
            // back or forward sound.
            gxyProgress.setOnProgressActionListener(object : OnBoardButtonListener {
                override fun onProgressUp(number: Int, tag: Int) {
                    boardView.clearTools()
                    setAreaBtnState(gameResult, number, false)

                    VoiceUtil.setSoundSource(
                        this@PlayRankActivity, if (lastNumber > number) R.raw.last
                        else R.raw.next
                    )
                    lastNumber = number;
                    // This must be set before showReviewStones, which reads it.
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
                    clickForKifuDataChange(number)

                    //清空上次的变化图记录
                    variationDataStr = null
                    // The main-line position changed, so the previous variation no longer applies.
                    variationDataStrDM = null

                }

                override fun onLeftBtnClick(tag: Int, type: Int, isShowVariant: Boolean) {
                    clickForOne(false)
                }

                override fun onRightBtnClick(tag: Int, type: Int) {
                    clickForOne(true)
                }

            })
            gxyProgress.setCurrentIndex(element)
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
        // Drags of 150 units or less are ignored. Beyond that, every full 100 units moves one
        // position: a drag of 350 gives 3.5, which becomes 3 moves.
        val disX = last - current
        if (disX > 150 || disX < -150) {
            var add = disX / 100;
            var isRight = true
            if (add > 0) {
                //往左滑动
                val ceil = Math.floor(add.toDouble()).toFloat()
                newResultPlaceLength = n_2.d(
                    lastResultPlaceLength + b_2.a(ceil),
                    (dataBinding as ActivityPlayBaseBinding).gxyProgress.getCurrentCount()
                )
            } else {
                //往右滑动
                if ((dataBinding as ActivityPlayBaseBinding).gxyProgress.getCurrentIndex() > 0) {
                    //防止出现0.-1的情况
                    val floor = Math.ceil(add.toDouble()).toFloat()
                    newResultPlaceLength = n_2.b(
                        lastResultPlaceLength + b_2.a(floor),
                        1
                    );
                }
            }
            // Replays only when the target differs from the shown position. The direction passed
            // on comes from comparing the two positions.
            if (newResultPlaceLength != (dataBinding as ActivityPlayBaseBinding).gxyProgress.getCurrentIndex()) {
                //判断是否真的要播放下一个位置
                isRight =
                    (dataBinding as ActivityPlayBaseBinding).gxyProgress.getCurrentIndex() < newResultPlaceLength;

                processClickReview(newResultPlaceLength, isRight);

                // This is updated only after processClickReview, so that call still sees the
                // previous position.
                resultPlaceCount = newResultPlaceLength;
                clickForKifuDataChange(resultPlaceCount);
            }
        }
    }

    //试一试-左右滑动
    override fun setTransverseSlidesForTryIt(last: Float, current: Float) {
        // The total comes from the DM string and the current count from the tryItSituationStr
        // field, which this local hides. When the DM string is null, the gesture does nothing.
        val tryItSituationStr = tryItSituationStrDM
        tryItSituationStr?.let {
            val disX = last - current
            val add = disX / 100;
            //总手数
            val totalCount = if (tryItSituationStr != null) {
                // Counts comma-separated entries: "a,b,c" gives 3.
                tryItSituationStr.split(",").toTypedArray().size
            } else 0;
            //当前手数

            val currentCount = BaseUtils.getSituationStrLength(this.tryItSituationStr)

            val addTryItLength = if (add > 0) {

                // 向左滑动 手数增加(防止超出总手数)
                val floor = Math.floor(add.toDouble()).toFloat()

                // The target is clamped to the range 0 to totalCount.
                Math.min(b_2.a(floor) + lastTryItLength, totalCount)

            } else {
                // 向右滑动 手数减少(防止小于0)
                val ceil = Math.ceil(add.toDouble()).toFloat()

                Math.max(lastTryItLength + b_2.a(ceil), 0)
            }

            // Only one move is added or removed per call, whatever the distance. Only the sign of
            // the difference is used.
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
        val disX = last - current
        val add = disX / 100
        val addTryItLength: Int;
        if (add > 0) {
            // Forward is capped at the DM entry count, and backward never goes below 1. When the
            // relevant string is null, the target is 0.
            addTryItLength = if (variationDataStrDM != null) {
                //向左滑动
                val floor = Math.floor(add.toDouble()).toFloat()
                Math.min(
                    lastNewBranchLength + b_2.a(floor),
                    variationDataStrDM!!.split(",").toTypedArray().size
                )
            } else 0
        } else {
            addTryItLength = if (variationDataStr != null && variationDataStr!!.split(",").toTypedArray().size != 0) {
                //向右滑动 variationDataStr是否还有值
                val ceil = Math.ceil(add.toDouble()).toFloat()
                Math.max(lastNewBranchLength + b_2.a(ceil), 1)
            } else 0
        }
        // Nothing happens while no variation is shown.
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

    fun showConfirmDialog() {
        val activity = this
        dialogUtil.run {
            setOnConfirmClickListener {
                activity.showConfirmDialogLambda53(activity);
            }
        }

    }

    //跳转到复盘
    override fun toOriginActivity() {
        val curActivity: Activity? = com.blankj.utilcode.util.a_2.j()
        if (curActivity != null) {
            val intent = Intent(curActivity, OriginReportActivity::class.java)
            intent.putExtra("reportId", "" + getKifuId())
            // The photo extras are optional. If adding them throws, the report still opens without
            // them.
            try {
                intent.putExtra(
                    "BLACK_PHOTO",
                    getChessInfoBean().getLeftPhoto() as Serializable?
                )
                intent.putExtra(
                    "WHITE_PHOTO",
                    getChessInfoBean().getRightPhoto() as Serializable?
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The result goes back to curActivity, which need not be this activity.
            curActivity.startActivityForResult(intent, 20221116)
        }
    }
}
