/*
 * Report-selection panel that inflates its layout into itself and loads the ordinary and precise
 * report ids from machine preferences. After initViewListener runs, the user can pick an ordinary,
 * precise or predict report; each pick restyles the three cards, sets reportType and marks that a
 * choice was made. The generate button then takes one of three paths: it sends the user to the
 * store when the chosen kind has no remaining count, calls the judge callback with the publish
 * toggle and report type, or shows a toast if nothing was picked. notifyDataAndSet refreshes the
 * count labels and the stored counts that the generate check reads.
 */
package com.selsato.rank.v

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.TextView

import com.selsato.mobile.R

import com.selsato.common_interface.m.entity.UserToolsEntity
import com.selsato.mobile.utils.MyToast
import com.selsato.mobile.utils.SharedPreferencesUtil

open class ReportDialogView : RelativeLayout {

    lateinit var title: TextView
    lateinit var generalReport: LinearLayout
    lateinit var preciseReport: LinearLayout
    lateinit var publishReport: LinearLayout
    lateinit var predictReport: LinearLayout
    lateinit var generateNow: TextView
    lateinit var generalNum: TextView
    lateinit var preciseNum: TextView
    private lateinit var mContext: Context

    /**
     * Preference-backed id for the ordinary report; it defaults to 1 when none is stored, and
     * reportType is compared against it.
     */
    private var ordinaryId = 0 //普通的-id

    private var preciseId = 0 //精准得-id

    //是否已经选择
    private var choice = false

    //报告的类型
    private var reportType = 0
    /**
     * Holds the remaining report counts; it starts as a default-constructed bean, is replaced by
     * the entity passed to initViewListener, and is then updated in place by notifyDataAndSet.
     */
    private var userToolsEntity: UserToolsEntity.DataBean = UserToolsEntity.DataBean()

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView(context)
    }

    /**
     * Every constructor calls this, so all view fields are bound before any other method can run;
     * the !! makes a missing id in the layout throw at once.
     */
    fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_mine_report_dialog, this)
        title = view.findViewById(R.id.title)!!
        generalReport = view.findViewById(R.id.ll_general_report)!!
        preciseReport = view.findViewById(R.id.ll_precise_report)!!
        publishReport = view.findViewById(R.id.ll_publish_report)!!
        predictReport = view.findViewById(R.id.ll_predict_report)!!
        generateNow = view.findViewById(R.id.tv_generate_now)!!
        generalNum = view.findViewById(R.id.tv_general_num)!!
        preciseNum = view.findViewById(R.id.tv_precise_num)!!
        //获取精准和普通-id
        ordinaryId = SharedPreferencesUtil.getMachineIntSp(mContext, "ORDINARY_REPORT_ID", 1)
        // The precise id falls back to 2, so with defaults reportType is 1 for ordinary and 2 for
        // precise.
        preciseId = SharedPreferencesUtil.getMachineIntSp(mContext, "PRECISE_REPORT_ID", 2)
    }

    /**
     * isNightMode picks between two drawable sets for the highlighted card and the outlined ones;
     * judge receives the publish toggle state and the chosen report type, but only once generate
     * passes its checks.
     */
    open fun initViewListener(isNightMode: Boolean, gameType: String, entity: UserToolsEntity.DataBean, judge: (Boolean, Int) -> Unit) {
        this.userToolsEntity = entity
        generalReport.setOnClickListener(View.OnClickListener {
            generalReport.setBackgroundResource(if (isNightMode) R.drawable.shape_r16_gradient_brown_200_300 else R.drawable.shape_r16_gradient_brown_200_300_night)
            preciseReport.setBackgroundResource(if (isNightMode) R.drawable.shape_stroke_cffe5cc_r16 else R.drawable.shape_stroke_667048_r16_night)
            predictReport.setBackgroundResource(if (isNightMode) R.drawable.shape_stroke_cffe5cc_r16 else R.drawable.shape_stroke_667048_r16_night)
            generateNow.text = context.getString(R.string.soon_to_generate)
            // Takes the id read from preferences rather than a constant, so the store check in the
            // generate handler matches this choice.
            reportType = ordinaryId
            choice = true
        })

        preciseReport.setOnClickListener {
            generalReport.setBackgroundResource(if (isNightMode) R.drawable.shape_stroke_cffe5cc_r16 else R.drawable.shape_stroke_667048_r16_night)
            preciseReport.setBackgroundResource(if (isNightMode) R.drawable.shape_r16_gradient_brown_200_300 else R.drawable.shape_r16_gradient_brown_200_300_night)
            predictReport.setBackgroundResource(if (isNightMode) R.drawable.shape_stroke_cffe5cc_r16 else R.drawable.shape_stroke_667048_r16_night)
            generateNow.text = context.getString(R.string.soon_to_generate)
            reportType = preciseId
            choice = true
        }

        // Publish is an independent toggle kept in the view's selected state and read when
        // generate is pressed; it does not change reportType.
        publishReport.setOnClickListener { publishReport.isSelected = !publishReport.isSelected }

        predictReport.setOnClickListener {
            generalReport.setBackgroundResource(if (isNightMode) R.drawable.shape_stroke_cffe5cc_r16 else R.drawable.shape_stroke_667048_r16_night)
            preciseReport.setBackgroundResource(if (isNightMode) R.drawable.shape_stroke_cffe5cc_r16 else R.drawable.shape_stroke_667048_r16_night)
            predictReport.setBackgroundResource(if (isNightMode) R.drawable.shape_r16_gradient_brown_200_300 else R.drawable.shape_r16_gradient_brown_200_300_night)
            generateNow.text = context.getString(R.string.continue_analysis)
            // Predict uses the fixed type 3000, which matches neither stored id under the
            // defaults, so the zero-count store redirect does not apply to it.
            reportType = 3000
            choice = true
        }

        generateNow.setOnClickListener {
            //1.普通 2.精准  逻辑反过来判断
            if (reportType == ordinaryId && userToolsEntity.ordinaryReport == 0  //不足生成普通
                || reportType == preciseId && userToolsEntity.precisionReport == 0  //不足生成精准
            ) {
                // The target is named by string, so it is resolved at runtime; for example,
                // choosing precise with precisionReport 0 opens it with ORDINARY_REPORT set to
                // true, while choosing ordinary with ordinaryReport 0 omits that extra.
                val storeIntent = Intent().setClassName(mContext, "com.selsato.group_mine.store.v.StoreActivity")
                storeIntent.putExtra("IS_RETURN", true)
                storeIntent.putExtra("store_type", "TYPE_REPORT")
                if (reportType == preciseId) {
                    storeIntent.putExtra("ORDINARY_REPORT", true)
                }
                // NEW_TASK lets startActivity work even when the context is not an Activity.
                storeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(storeIntent)
                return@setOnClickListener
            }

            // The store check runs first; only when it passes does the choice flag decide between
            // calling judge and showing a toast built from two string resources.
            if (choice) {
                if (reportType == -1) {
                    return@setOnClickListener
                }
                judge(publishReport.isSelected, reportType)
            } else {
                MyToast.showToast(mContext, mContext.resources.getString(R.string.at_least) + mContext.resources.getString(R.string.report), Toast.LENGTH_SHORT)
            }
        }

        title.setText(mContext.getString(R.string.report))
        // Fills the count labels from the entity just stored; because the argument is that same
        // object, the count copy inside notifyDataAndSet writes the values onto themselves.
        notifyDataAndSet(userToolsEntity)
        // The publish toggle is shown only when gameType is exactly "80" or "82"; any other value,
        // including an empty one, hides it.
        publishReport.visibility = if ("80" == gameType || "82" == gameType) VISIBLE else GONE
    }

    /**
     * Call this again whenever counts change: both labels are rebuilt as prefix + count + suffix,
     * and the counts are copied into the held bean rather than replacing it, so later generate
     * checks see the new values.
     */
    fun notifyDataAndSet(userToolsEntity: UserToolsEntity.DataBean) {
        generalNum.setText(mContext.resources.getString(R.string.report_num) + userToolsEntity.ordinaryReport + mContext.resources.getString(R.string.piece))
        preciseNum.setText(mContext.resources.getString(R.string.report_num) + userToolsEntity.precisionReport + mContext.resources.getString(R.string.piece))
        this.userToolsEntity.ordinaryReport = userToolsEntity.ordinaryReport
        this.userToolsEntity.precisionReport = userToolsEntity.precisionReport
    }

    /**
     * Lets the host hide the predict option; while it is hidden, reportType can only become the
     * ordinary or precise id.
     */
    fun setPredictReportVisible(boolean: Boolean) {
        predictReport.visibility = if (boolean) VISIBLE else GONE
    }
}
