/*
 * Shows a game record on the play board. It picks the record text, asks the shared view model to
 * format it, and builds the board and its controls when the formatted data arrives. The observer
 * then sets gotSGFData, and onResume checks that flag before it reloads the user tools.
 */
package com.selsato.sgf.v

import android.text.TextUtils
import com.selsato.common_interface.m.entity.FormatSgfEntity
import com.selsato.common_interface.vm.CommonViewModel
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityOpenSgfBinding
import com.selsato.mobile.utils.AlertDialogUtil
import com.selsato.rank.v.BasePlayActivity
import com.selsato.rank.v.view.ChessControlBean
import storage.KvStore

class OpenSgfActivity : BasePlayActivity<ActivityOpenSgfBinding , CommonViewModel>() {

    private var gotSGFData = false
    private var alertDialogUtil : AlertDialogUtil? = null

    override fun getContentView(): Int {
        return R.layout.activity_open_sgf
    }

    override fun initViewData() {
        super.initViewData()
        // A non-empty SpecialTrain extra wins; otherwise the record stored under the sgf key is
        // used, with an empty string as its default.
        val sgf = if (TextUtils.isEmpty(intent.getStringExtra("SpecialTrain")))
            KvStore.getString("sgf", "") else intent.getStringExtra("SpecialTrain")
        // 0 is the default when the extra is missing, and it means no kifu id is set below.
        val kuifu_id = intent.getIntExtra("KIFU_ID", 0)
        sgf?.let {
            // The views are set up only when the formatted entity's data is non-null.
            viewModel.formatSgf.observe(
                this
            ) {
                (it as FormatSgfEntity).data?.let {
                    gotSGFData = true
                    setView(
                        dataBinding.topView,
                        dataBinding.boardView,
                        dataBinding.bottomView,
                        dataBinding.gxyProgress,
                        dataBinding.chessAreaResultView
                    )
                    setData(it)
                    alertDialogUtil = AlertDialogUtil(this)

                    bottomView
                        .addAreaController()
                        .addOptionsController()
                        .addVariantController()
                        .addAnalysisController()
                        .addReportController()
                        .addTryController()
                        .addShowController()
                        .addSaveController()
                        .build()
                    // Shows the batch-order control as not clickable.
                    bottomView.setItemAlphaClickableById(ChessControlBean(R.id.icon_batch_order, clickAble = false))

                    if (kuifu_id != 0)
                        setKifuId(kuifu_id)

                }
            }
            viewModel.formatSgf(this, sgf)
        }
    }



    override fun onResume() {
        super.onResume()
        // Skips loading user tools until the board has been set up from formatted data.
        if (gotSGFData) {
            viewModel?.loadUserTools(userName)
        }
    }


}
