/*
 * Manual board setup screen: it loads the fixed and move situations passed in as string extras
 * onto the board, and enables the hide and show controls when either one is present. On confirm it
 * returns both situations to the caller and finishes. A toolbar icon opens a popup, and that
 * popup's item "0", delivered through the EventBus, launches the kifu library. A kifu that arrives
 * later through onNewIntent is parsed from JSON; after the user picks white or black in a
 * two-button dialog, that colour's stones replace the board as fixed stones.
 */
package com.selsato.rank.v

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import app.event.EventBus

import com.blankj.utilcode.util.StringUtils
import com.selsato.mobile.R
import com.selsato.mobile.activity.KifuLibraryActivity
import com.selsato.mobile.bean.RecognitionResultDataBean
import com.selsato.mobile.databinding.ActivitySetBoardBinding
import com.selsato.mobile.utils.ImgAdaptationUtil
import com.selsato.mobile.utils.PxUtils
import com.selsato.rank.v.util.PlayUtil
import com.selsato.rank.v.view.ChessControlBean
import com.selsato.rank.vm.PlayRankViewModel
import com.google.gson.Gson

class SetBoardActivity : BasePlayActivity<ActivitySetBoardBinding, PlayRankViewModel>(), View.OnClickListener {
    val gson: Gson = Gson()
    private var whiteTurn: String = ""
    private var blackTurn: String = ""

    override fun getContentView(): Int {
        return R.layout.activity_set_board
    }

    override fun initViewData() {
        super.initViewData()
        dataBinding.topView.setVisibility(View.GONE)
        setView(dataBinding.topView, dataBinding.boardView, dataBinding.bottomView,dataBinding.gxyProgress)
        dataBinding.confirm.setOnClickListener {
            val intent = Intent()
            intent.putExtra("LET_SITUATION", boardView.getFixedSituation())
            intent.putExtra("SITUATION", boardView.getSituation())
            // Both situations are read back from the board at confirm time, so they include every
            // edit made on this screen.
            setResult(20230322, intent)
            finish()
        }

        setTitle(getString(R.string.set_up_manually))

        initBoardView(19)
        //获得让子局面
        val let_situation = intent.getStringExtra("LET_SITUATION")
        //获得走子局面
        val situation = intent.getStringExtra("SITUATION")
        // The fixed situation is placed even when it is null, while the move situation is placed
        // only when present.
        boardView.placeFixedStoneList(let_situation)
        if (situation != null) {
            boardView.placeStoneList(this, situation)
        }
        initBottomView()
        // The progress counter starts at the number of stones now on the board.
        setProgressNumber(boardView.getPlaceCount())
        gxyProgress.setExtraVisible(true)
        gxyProgress.setVisibility(View.VISIBLE)

        bottomView.addPassController().addShowController().addClearController().build()
        // Hide and show stay clickable only if at least one situation string is non-empty;
        // StringUtils.isEmpty treats null as empty, so a screen opened with neither extra starts
        // with both disabled.
        bottomView.setItemAlphaClickableById(
            ChessControlBean(
                R.id.iv_control_hide,
                clickAble = !StringUtils.isEmpty(let_situation) || !StringUtils.isEmpty(situation)
            )
        )
        bottomView.setItemAlphaClickableById(
            ChessControlBean(
                R.id.iv_control_show,
                clickAble = !StringUtils.isEmpty(let_situation) || !StringUtils.isEmpty(situation)
            )
        )
        baseRightImgTwo.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (isBlack) R.drawable.mine_icon_droppw_black_selected else R.drawable.mine_icon_droppw_white_selected
            )
        )
        baseRightImgTwo.setVisibility(View.VISIBLE)
        baseRightImgTwo.setOnClickListener {
            // Tells the popup whether the board is still empty and which colour is active.
            PlayUtil.showPopupWindow(this, baseRightImgTwo, boardView.getPlaceCount() == 0, isBlack)
        }
        // Only the ANALYSIS_ITEM_CLICK key with data rendering as "0" opens the kifu library; "" +
        // message.data turns null data into "null", which never matches.
        EventBus.subscribe(this, "ANALYSIS_EVENT") { key, message ->
            val clickedItem = "" + message.data
            if ("ANALYSIS_ITEM_CLICK" == key && clickedItem == "0") {
                popClickForToKifuLibActivity()
            }
        }

        //设置适配
        dataBinding.boardView.postDelayed({
            // Posting defers the fold adjustment until after the current layout pass, so the
            // root's measured width and height are available to size the board.
            ImgAdaptationUtil.adjustFoldView(dataBinding.boardView,  dataBinding.root.width, 1, dataBinding.root.height, PxUtils.dip2px(this, 230f), 1f )
        }, 0)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Used for a kifu picked from the library: it clears the board, places the chosen colour's
     * list as fixed stones, resets the counter to 0 and enables the hide control.
     */
    private fun placeCameraBoard(situation: String) {
        boardView.resetBoard()
        boardView.placeFixedStoneList(situation)
        setProgressNumber(0)
        bottomView.setItemAlphaClickableById(
            ChessControlBean(
                R.id.iv_control_hide,
                clickAble = true
            )
        )
    }

    private fun popClickForToKifuLibActivity() {
        val intent = Intent(this@SetBoardActivity, KifuLibraryActivity::class.java)
        intent.putExtra("IS_SELECT_KIFU", true)
        intent.putExtra("IS_SELECT_KIFU_AI", true)
        // Opens the library for a result under request code 2020, with both selection flags set to
        // true.
        startActivityForResult(intent, 2020)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent carrying RESULT_KIFU triggers the import; any other new intent changes
        // nothing here.
        val KIFU_DATA = intent?.getStringExtra("RESULT_KIFU")
        if (KIFU_DATA != null) {
            val resultBean: RecognitionResultDataBean =
                gson.fromJson(KIFU_DATA, RecognitionResultDataBean::class.java)
            blackTurn = resultBean.getBlack().toString()
            // Strips brackets and spaces from the string form, so a value printed as "[ab, cd]"
            // becomes "ab,cd", the comma-separated shape passed to placeFixedStoneList.
            blackTurn = blackTurn.replace("\\[".toRegex(), "")
            blackTurn = blackTurn.replace("\\]".toRegex(), "")
            blackTurn = blackTurn.replace(" ".toRegex(), "")
            whiteTurn = resultBean.getWhite().toString()
            whiteTurn = whiteTurn.replace("\\[".toRegex(), "")
            whiteTurn = whiteTurn.replace("\\]".toRegex(), "")
            whiteTurn = whiteTurn.replace(" ".toRegex(), "")

            // Cancel, labelled white, loads the white stones, and confirm, labelled black, loads
            // the black stones; both strings are computed before the dialog shows, so either
            // choice uses this kifu.
            dialogUtil.setOnCancelClickListener {
                placeCameraBoard(whiteTurn)
            }
            dialogUtil.setOnConfirmClickListener {
                placeCameraBoard(blackTurn)
            }
            dialogUtil.showDialogTwoButton("请选择", getString(R.string.white_set), getString(R.string.black_set))
        }
    }
}
