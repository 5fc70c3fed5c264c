/*
 * Connects the report activity's view fields to the views in its layout, and later disconnects
 * them. The constructor runs on the UI thread and lets the base binding bind first. It then looks
 * up each id under source and assigns the typed view to a public field on the activity. unbind
 * nulls each of those fields, in the same order, and then calls the base unbind last. The stored
 * activity reference is the state both methods share: while it is set the binding is live, and
 * once unbind nulls it, any further unbind call throws.
 */
package com.selsato.mobile.activity.origin;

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

public class OriginReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Assigned in the constructor and nulled by unbind. A null value here is what unbind checks to
   * reject a second call.
   */
  public OriginReportActivity activity;

  /**
   * Must be called on the UI thread because it reads the view hierarchy under source. Every id
   * below is searched for in that same source view.
   */
  @UiThread
  public OriginReportActivity_ViewBinding(OriginReportActivity activity, View source) {
    // The base class binds its own views before this class binds any. unbind reverses that order
    // by calling super last.
    super(activity, source);

    // Kept so that unbind can reach the same activity instance whose fields were filled here.
    this.activity = activity;

    // Each lookup finds the view with the given id under source and casts it to the named class.
    // Utils.findRequiredViewAsType throws IllegalStateException, quoting the field string, if the
    // id is absent or the view has another type. So the layout must contain every id listed here,
    // each with a compatible view class.
    activity.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
    activity.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    activity.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    activity.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
    activity.blackResult = Utils.findRequiredViewAsType(source, R.id.black_result, "field 'blackResult'", ImageView.class);
    activity.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
    activity.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
    activity.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
    activity.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
    activity.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
    activity.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
    activity.analysisResult = Utils.findRequiredViewAsType(source, R.id.analysis_result, "field 'analysisResult'", LinearLayout.class);
    activity.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
    activity.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
    activity.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
    activity.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    activity.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    activity.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
    activity.whiteResult = Utils.findRequiredViewAsType(source, R.id.white_result, "field 'whiteResult'", ImageView.class);
    // BoardView is a custom view class. The board_view element in the layout must be a BoardView
    // or a subclass of it, or the cast check above fails.
    activity.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    activity.chatTv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chatTv'", TextView.class);
    activity.selsatoRecommend = Utils.findRequiredViewAsType(source, R.id.selsato_recommend, "field 'selsatoRecommend'", TextView.class);
    // The fields named left and right are TextViews. They are separate from the leftImg, leftName,
    // rightImg and similar fields bound above.
    activity.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    activity.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    // trendChart is bound as a TextView. The chart widgets themselves are lineChart, scatterChart
    // and barChart, bound further down.
    activity.trendChart = Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChart'", TextView.class);
    activity.problemHand = Utils.findRequiredViewAsType(source, R.id.problem_hand, "field 'problemHand'", TextView.class);
    activity.playStandard = Utils.findRequiredViewAsType(source, R.id.play_standard, "field 'playStandard'", TextView.class);
    activity.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysis_rlv, "field 'analysisRlv'", RecyclerView.class);
    // GxyProgress comes from the com.selsato.defineview package. Its element in the layout must be
    // declared with that class for the cast to succeed.
    activity.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxy_progress, "field 'gxyProgress'", GxyProgress.class);
    activity.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    activity.toolsLin = Utils.findRequiredViewAsType(source, R.id.tools_lin, "field 'toolsLin'", LinearLayout.class);
    activity.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
    activity.dismantling = Utils.findRequiredViewAsType(source, R.id.dismantling, "field 'dismantling'", LinearLayout.class);
    // area is the only FrameLayout among these fields; every other container bound here is a
    // LinearLayout.
    activity.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    activity.areaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'areaLin'", LinearLayout.class);
    activity.notTips = Utils.findRequiredViewAsType(source, R.id.not_tips, "field 'notTips'", LinearLayout.class);
    activity.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
    activity.notTipsLin = Utils.findRequiredViewAsType(source, R.id.not_tips_lin, "field 'notTipsLin'", LinearLayout.class);
    activity.notTipsImg = Utils.findRequiredViewAsType(source, R.id.not_tips_img, "field 'notTipsImg'", ImageView.class);
    activity.notTipsText = Utils.findRequiredViewAsType(source, R.id.not_tips_text, "field 'notTipsText'", TextView.class);
    activity.showHandsImg = Utils.findRequiredViewAsType(source, R.id.show_hands_img, "field 'showHandsImg'", ImageView.class);
    activity.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    activity.showHandsText = Utils.findRequiredViewAsType(source, R.id.show_hands_text, "field 'showHandsText'", TextView.class);
    activity.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    activity.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    activity.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
    activity.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
    activity.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
    activity.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
    // The id selsato_recommend_Item keeps a capital I, unlike the other ids, so the layout must
    // use exactly that spelling.
    activity.selsatoRecommendItem = Utils.findRequiredViewAsType(source, R.id.selsato_recommend_Item, "field 'selsatoRecommendItem'", LinearLayout.class);
    activity.trendChartItem = Utils.findRequiredViewAsType(source, R.id.trend_chart_item, "field 'trendChartItem'", LinearLayout.class);
    activity.problemHandItem = Utils.findRequiredViewAsType(source, R.id.problem_hand_item, "field 'problemHandItem'", LinearLayout.class);
    activity.playStandardItem = Utils.findRequiredViewAsType(source, R.id.play_standard_item, "field 'playStandardItem'", LinearLayout.class);
    // The three chart fields use LineChart from MPAndroidChart and the two app classes
    // MyScatterChart and MyBarChart. Each chart element in the layout must be declared with a
    // matching class.
    activity.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    activity.scatterChart = Utils.findRequiredViewAsType(source, R.id.scatter_chart, "field 'scatterChart'", MyScatterChart.class);
    activity.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", MyBarChart.class);
    // This is a second RecyclerView, alongside analysisRlv above, and each one needs its own id in
    // the layout.
    activity.levelRlv = Utils.findRequiredViewAsType(source, R.id.level_rlv, "field 'levelRlv'", RecyclerView.class);
    activity.bottomProgressLin = Utils.findRequiredViewAsType(source, R.id.bottom_progress_lin, "field 'bottomProgressLin'", LinearLayout.class);
    activity.bottomItemLin = Utils.findRequiredViewAsType(source, R.id.bottom_item_lin, "field 'bottomItemLin'", LinearLayout.class);
    activity.itemOverall = Utils.findRequiredViewAsType(source, R.id.item_overall, "field 'itemOverall'", TextView.class);
    activity.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", TextView.class);
    activity.itemMidrange = Utils.findRequiredViewAsType(source, R.id.item_midrange, "field 'itemMidrange'", TextView.class);
    activity.itemOfficials = Utils.findRequiredViewAsType(source, R.id.item_officials, "field 'itemOfficials'", TextView.class);
    activity.overAll = Utils.findRequiredViewAsType(source, R.id.over_all, "field 'overAll'", TextView.class);
    // Unlike every other lookup here, this id comes from another module's R class rather than the
    // app's R. The view in the layout must therefore carry that module's layout id.
    activity.layout = Utils.findRequiredViewAsType(source, com.synera.b_applib.R.id.layout, "field 'layout'", TextView.class);
    activity.midrange = Utils.findRequiredViewAsType(source, R.id.midrange, "field 'midrange'", TextView.class);
    activity.guanZi = Utils.findRequiredViewAsType(source, R.id.guan_zi, "field 'guanZi'", TextView.class);
    activity.shuangfang = Utils.findRequiredViewAsType(source, R.id.shuangfang, "field 'shuangfang'", TextView.class);
    activity.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
    activity.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
  }

  /**
   * Releases the activity's references to its views so they are not kept reachable through the
   * activity after the binding is cleared.
   */
  @Override
  public void unbind() {
    OriginReportActivity activity = this.activity;
    // A second call finds this.activity already null and fails here with an exception rather than
    // doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that any later call to unbind hits the check above.
    this.activity = null;

    // Every field assigned in the constructor is nulled here, in the same order. A field added to
    // one list needs the matching line in the other.
    activity.baseRightLayout = null;
    activity.baseRightImg = null;
    activity.leftImg = null;
    activity.leftAnimation = null;
    activity.blackResult = null;
    activity.leftName = null;
    activity.leftLevel = null;
    activity.leftRaisin = null;
    activity.rightRaisin = null;
    activity.rightLevel = null;
    activity.rightName = null;
    activity.analysisResult = null;
    activity.leftBg = null;
    activity.leftScore = null;
    activity.rightBg = null;
    activity.rightScore = null;
    activity.rightImg = null;
    activity.rightAnimation = null;
    activity.whiteResult = null;
    activity.boardView = null;
    activity.chatTv = null;
    activity.selsatoRecommend = null;
    activity.left = null;
    activity.right = null;
    activity.trendChart = null;
    activity.problemHand = null;
    activity.playStandard = null;
    activity.analysisRlv = null;
    activity.gxyProgress = null;
    activity.more = null;
    activity.toolsLin = null;
    activity.showHands = null;
    activity.dismantling = null;
    activity.area = null;
    activity.areaLin = null;
    activity.notTips = null;
    activity.toAnalysis = null;
    activity.notTipsLin = null;
    activity.notTipsImg = null;
    activity.notTipsText = null;
    activity.showHandsImg = null;
    activity.areaImg = null;
    activity.showHandsText = null;
    activity.areaNum = null;
    activity.areaText = null;
    activity.tryIt = null;
    activity.tryItLin = null;
    activity.tryItImg = null;
    activity.tryItText = null;
    activity.selsatoRecommendItem = null;
    activity.trendChartItem = null;
    activity.problemHandItem = null;
    activity.playStandardItem = null;
    activity.lineChart = null;
    activity.scatterChart = null;
    activity.barChart = null;
    activity.levelRlv = null;
    activity.bottomProgressLin = null;
    activity.bottomItemLin = null;
    activity.itemOverall = null;
    activity.itemLayout = null;
    activity.itemMidrange = null;
    activity.itemOfficials = null;
    activity.overAll = null;
    activity.layout = null;
    activity.midrange = null;
    activity.guanZi = null;
    activity.shuangfang = null;
    activity.black = null;
    activity.white = null;

    // Runs after this class's fields are cleared, the reverse of the constructor, where super ran
    // first.
    super.unbind();
  }
}
