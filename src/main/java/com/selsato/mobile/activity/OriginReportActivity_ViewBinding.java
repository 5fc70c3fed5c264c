/*
 * Connects an activity's fields to the views in its inflated layout, and later drops those links,
 * using the ButterKnife binding helpers. Construction looks up each view by resource id under a
 * root view, checks its type, and stores it in the matching field of the activity. The superclass
 * binding runs first, so the base class fields are ready before this class's fields are filled.
 * The object holds the activity until unbind clears every field it set, then hands off to the
 * superclass. Each instance is meant to be bound once and unbound once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.MyBarChart;

/**
 * Binds the fields of one activity type. The parent class handles the fields that activity
 * inherits, so both levels are bound by a single object.
 */
public class OriginReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity while bindings are live. It becomes null on unbind, which is also
     * how a repeated unbind is detected.
     */
    private OriginReportActivity target;

    /**
     * Convenience entry point for binding an activity to its whole window.
     */
    @UiThread
    public OriginReportActivity_ViewBinding(OriginReportActivity target) {
        // Uses the window's decor view, the root of the window hierarchy, as the search root. The
        // layout must already be inflated into the window when this runs, or the first required
        // lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor. source is the root under which every id is searched, so a caller can bind
     * against a detached or partial hierarchy instead of the window.
     */
    @UiThread
    public OriginReportActivity_ViewBinding(OriginReportActivity target, View source) {
        // Binds the superclass fields before this class's own. If a base view is missing,
        // construction stops there and no field below is touched.
        super(target, source);

        // Kept only so unbind can reach the activity again. The field assignments below go
        // straight to the parameter.
        this.target = target;

        // Each call finds the view with the given id under source and casts it to the given class.
        // The quoted text names the field in the error raised when the view is absent or of the
        // wrong type. Such an error aborts the constructor partway, leaving earlier fields set and
        // later ones unchanged.
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.baseRightLayout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.baseRightImg, "field 'baseRightImg'", ImageView.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
        target.blackResult = Utils.findRequiredViewAsType(source, R.id.blackResult, "field 'blackResult'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
        target.analysisResult = Utils.findRequiredViewAsType(source, R.id.analysisResult, "field 'analysisResult'", LinearLayout.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
        target.whiteResult = Utils.findRequiredViewAsType(source, R.id.whiteResult, "field 'whiteResult'", ImageView.class);
        // Custom widget types are bound the same way. The cast accepts the named class or any
        // subclass, so the layout may hold a subtype of BoardView.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.chatTv = Utils.findRequiredViewAsType(source, R.id.chatTv, "field 'chatTv'", TextView.class);
        target.selsatoRecommend = Utils.findRequiredViewAsType(source, R.id.selsatoRecommend, "field 'selsatoRecommend'", TextView.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        // Despite the name, this field is a plain TextView. The chart widgets themselves are bound
        // further down, and the container for this entry is trendChartItem.
        target.trendChart = Utils.findRequiredViewAsType(source, R.id.trendChart, "field 'trendChart'", TextView.class);
        target.problemHand = Utils.findRequiredViewAsType(source, R.id.problemHand, "field 'problemHand'", TextView.class);
        target.playStandard = Utils.findRequiredViewAsType(source, R.id.playStandard, "field 'playStandard'", TextView.class);
        // Only the RecyclerView instance is bound here. Its adapter and layout manager must be set
        // elsewhere before it shows anything.
        target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysisRlv, "field 'analysisRlv'", RecyclerView.class);
        target.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxyProgress, "field 'gxyProgress'", GxyProgress.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
        target.toolsLin = Utils.findRequiredViewAsType(source, R.id.toolsLin, "field 'toolsLin'", LinearLayout.class);
        target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", LinearLayout.class);
        target.dismantling = Utils.findRequiredViewAsType(source, R.id.dismantling, "field 'dismantling'", LinearLayout.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
        target.areaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'areaLin'", LinearLayout.class);
        target.notTips = Utils.findRequiredViewAsType(source, R.id.notTips, "field 'notTips'", LinearLayout.class);
        target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.toAnalysis, "field 'toAnalysis'", LinearLayout.class);
        target.notTipsLin = Utils.findRequiredViewAsType(source, R.id.notTipsLin, "field 'notTipsLin'", LinearLayout.class);
        target.notTipsImg = Utils.findRequiredViewAsType(source, R.id.notTipsImg, "field 'notTipsImg'", ImageView.class);
        target.notTipsText = Utils.findRequiredViewAsType(source, R.id.notTipsText, "field 'notTipsText'", TextView.class);
        target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.showHandsImg, "field 'showHandsImg'", ImageView.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
        target.showHandsText = Utils.findRequiredViewAsType(source, R.id.showHandsText, "field 'showHandsText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
        target.tryIt = Utils.findRequiredViewAsType(source, R.id.tryIt, "field 'tryIt'", LinearLayout.class);
        target.tryItLin = Utils.findRequiredViewAsType(source, R.id.tryItLin, "field 'tryItLin'", LinearLayout.class);
        target.tryItImg = Utils.findRequiredViewAsType(source, R.id.tryItImg, "field 'tryItImg'", ImageView.class);
        target.tryItText = Utils.findRequiredViewAsType(source, R.id.tryItText, "field 'tryItText'", TextView.class);
        target.selsatoRecommendItem = Utils.findRequiredViewAsType(source, R.id.selsatoRecommendItem, "field 'selsatoRecommendItem'", LinearLayout.class);
        target.trendChartItem = Utils.findRequiredViewAsType(source, R.id.trendChartItem, "field 'trendChartItem'", LinearLayout.class);
        target.problemHandItem = Utils.findRequiredViewAsType(source, R.id.problemHandItem, "field 'problemHandItem'", LinearLayout.class);
        target.playStandardItem = Utils.findRequiredViewAsType(source, R.id.playStandardItem, "field 'playStandardItem'", LinearLayout.class);
        // The three chart fields have different types: one library LineChart and two app classes.
        // Each id in the layout must resolve to a view compatible with its declared class.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.scatterChart = Utils.findRequiredViewAsType(source, R.id.scatterChart, "field 'scatterChart'", MyScatterChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", MyBarChart.class);
        target.levelRlv = Utils.findRequiredViewAsType(source, R.id.levelRlv, "field 'levelRlv'", RecyclerView.class);
        target.bottomProgressLin = Utils.findRequiredViewAsType(source, R.id.bottomProgressLin, "field 'bottomProgressLin'", LinearLayout.class);
        target.bottomItemLin = Utils.findRequiredViewAsType(source, R.id.bottomItemLin, "field 'bottomItemLin'", LinearLayout.class);
        target.itemOverall = Utils.findRequiredViewAsType(source, R.id.itemOverall, "field 'itemOverall'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", TextView.class);
        target.itemMidrange = Utils.findRequiredViewAsType(source, R.id.itemMidrange, "field 'itemMidrange'", TextView.class);
        target.itemOfficials = Utils.findRequiredViewAsType(source, R.id.itemOfficials, "field 'itemOfficials'", TextView.class);
        target.overAll = Utils.findRequiredViewAsType(source, R.id.overAll, "field 'overAll'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
        target.midrange = Utils.findRequiredViewAsType(source, R.id.midrange, "field 'midrange'", TextView.class);
        // The binding is by exact id and field name pairs. Renaming a field or id on one side only
        // breaks the lookup at runtime with the error described above, not at compile time.
        target.guanZi = Utils.findRequiredViewAsType(source, R.id.guanZi, "field 'guanZi'", TextView.class);
        target.shuangfang = Utils.findRequiredViewAsType(source, R.id.shuangfang, "field 'shuangfang'", TextView.class);
        target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
        target.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
    }

    /**
     * Releases every view reference this class stored, then lets the superclass release its own.
     * It must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // Copies the activity into a local before the member is cleared, so the fields below can
        // still be reached.
        OriginReportActivity target = this.target;
        // A second unbind finds the member already null and throws rather than silently doing
        // nothing. Calling unbind twice is treated as a lifecycle error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the member first marks the binding as released before any field work begins.
        this.target = null;

        // Sets each field assigned in the constructor back to null, so the activity no longer
        // references these views after unbind. The views themselves are not changed, and no
        // listeners were attached here, so none need removing.
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.leftImg = null;
        target.leftAnimation = null;
        target.blackResult = null;
        target.leftName = null;
        target.leftLevel = null;
        target.leftRaisin = null;
        target.rightRaisin = null;
        target.rightLevel = null;
        target.rightName = null;
        target.analysisResult = null;
        target.leftBg = null;
        target.leftScore = null;
        target.rightBg = null;
        target.rightScore = null;
        target.rightImg = null;
        target.rightAnimation = null;
        target.whiteResult = null;
        target.boardView = null;
        target.chatTv = null;
        target.selsatoRecommend = null;
        target.left = null;
        target.right = null;
        target.trendChart = null;
        target.problemHand = null;
        target.playStandard = null;
        target.analysisRlv = null;
        target.gxyProgress = null;
        target.more = null;
        target.toolsLin = null;
        target.showHands = null;
        target.dismantling = null;
        target.area = null;
        target.areaLin = null;
        target.notTips = null;
        target.toAnalysis = null;
        target.notTipsLin = null;
        target.notTipsImg = null;
        target.notTipsText = null;
        target.showHandsImg = null;
        target.areaImg = null;
        target.showHandsText = null;
        target.areaNum = null;
        target.areaText = null;
        target.tryIt = null;
        target.tryItLin = null;
        target.tryItImg = null;
        target.tryItText = null;
        target.selsatoRecommendItem = null;
        target.trendChartItem = null;
        target.problemHandItem = null;
        target.playStandardItem = null;
        target.lineChart = null;
        target.scatterChart = null;
        target.barChart = null;
        target.levelRlv = null;
        target.bottomProgressLin = null;
        target.bottomItemLin = null;
        target.itemOverall = null;
        target.itemLayout = null;
        target.itemMidrange = null;
        target.itemOfficials = null;
        target.overAll = null;
        target.layout = null;
        target.midrange = null;
        target.guanZi = null;
        target.shuangfang = null;
        target.black = null;
        target.white = null;

        // The superclass is unbound last, the reverse of construction, where it was bound first.
        // Its own fields are cleared after this class's.
        super.unbind();
    }
}
