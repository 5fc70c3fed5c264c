/*
 * Binds the views of an OriginLivesActivity layout to fields of that activity, then releases them
 * again. The constructor lets the base binding set up first, then finds each id under a source
 * view, checks its class and stores it in the matching field of the target. unbind reverses this:
 * it drops its own reference to the activity, sets each field it bound back to null, and only then
 * calls the base unbind. The fields are usable only between construction and unbind, and unbind
 * may run only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.MyBarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synera.b_applib.R;

/**
 * Extends the base binding so both steps pass through both levels. The base runs first when
 * binding and last when clearing.
 */
public class OriginLivesActivity_ViewBinding extends BaseActivity_ViewBinding{
  /**
   * Non-null from the constructor until unbind. Null then marks the binding as cleared, which the
   * guard in unbind checks.
   */
  private OriginLivesActivity target;

  @UiThread
  public OriginLivesActivity_ViewBinding(OriginLivesActivity target) {
    // Uses the window's decor view, the root of the activity's window, as the search root. The
    // layout must already be inflated into it (for instance by setContentView), or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly. Each lookup finds a view anywhere in source's subtree by
   * id, so source must contain every id listed below.
   */
  @UiThread
  public OriginLivesActivity_ViewBinding(OriginLivesActivity target, View source) {
    // The base binding runs before any lookup here, so if it throws, no field of this class has
    // been assigned.
    super(target, source);

    // Kept so unbind knows whose fields to clear. If any lookup below throws, the constructor
    // fails and no binding object exists to unbind.
    this.target = target;

    // Each lookup is required. If a view with the id is missing, or is not of the given class, the
    // call throws, and the quoted field text names the field in the message. Every id here except
    // left and right is read from com.synera.b_applib.R.
    target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
    // A type mismatch fails as well: baseRightImg must be an ImageView. A subclass of ImageView
    // passes, because the check is a class cast and accepts subclasses.
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
    target.blackResult = Utils.findRequiredViewAsType(source, R.id.black_result, "field 'blackResult'", ImageView.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
    target.analysisResult = Utils.findRequiredViewAsType(source, R.id.analysis_result, "field 'analysisResult'", LinearLayout.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
    target.whiteResult = Utils.findRequiredViewAsType(source, R.id.white_result, "field 'whiteResult'", ImageView.class);
    // BoardView, GxyProgress and the chart types are custom view classes. The layout must declare
    // these classes, or subclasses of them, at these ids.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    target.openMoreTv = Utils.findRequiredViewAsType(source, R.id.open_more_tv, "field 'openMoreTv'", TextView.class);
    target.openMoreImg = Utils.findRequiredViewAsType(source, R.id.open_more_img, "field 'openMoreImg'", ImageView.class);
    target.selsatoRecommend = Utils.findRequiredViewAsType(source, R.id.selsato_recommend, "field 'selsatoRecommend'", TextView.class);
    // trendChart is a TextView, while trendChartItem and lineChart are separate views. Changing
    // the class of any of them in the layout needs the matching class here.
    target.trendChart = Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChart'", TextView.class);
    target.problemHand = Utils.findRequiredViewAsType(source, R.id.problem_hand, "field 'problemHand'", TextView.class);
    target.playStandard = Utils.findRequiredViewAsType(source, R.id.play_standard, "field 'playStandard'", TextView.class);
    target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysis_rlv, "field 'analysisRlv'", RecyclerView.class);
    target.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxyProgress, "field 'gxyProgress'", GxyProgress.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.tvFlt = Utils.findRequiredViewAsType(source, R.id.tv_flt, "field 'tvFlt'", FrameLayout.class);
    target.toolsLin = Utils.findRequiredViewAsType(source, R.id.tools_lin, "field 'toolsLin'", LinearLayout.class);
    target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
    target.dismantling = Utils.findRequiredViewAsType(source, R.id.dismantling, "field 'dismantling'", LinearLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.areaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'areaLin'", LinearLayout.class);
    target.notTips = Utils.findRequiredViewAsType(source, R.id.not_tips, "field 'notTips'", LinearLayout.class);
    target.notTipsLin = Utils.findRequiredViewAsType(source, R.id.not_tips_lin, "field 'notTipsLin'", LinearLayout.class);
    target.notTipsImg = Utils.findRequiredViewAsType(source, R.id.not_tips_img, "field 'notTipsImg'", ImageView.class);
    target.notTipsText = Utils.findRequiredViewAsType(source, R.id.not_tips_text, "field 'notTipsText'", TextView.class);
    target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.show_hands_img, "field 'showHandsImg'", ImageView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    target.showHandsText = Utils.findRequiredViewAsType(source, R.id.show_hands_text, "field 'showHandsText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
    target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
    target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
    target.selsatoRecommendItem = Utils.findRequiredViewAsType(source, R.id.selsato_recommend_item, "field 'selsatoRecommendItem'", LinearLayout.class);
    target.trendChartItem = Utils.findRequiredViewAsType(source, R.id.trend_chart_item, "field 'trendChartItem'", LinearLayout.class);
    target.problemHandItem = Utils.findRequiredViewAsType(source, R.id.problem_hand_item, "field 'problemHandItem'", LinearLayout.class);
    target.playStandardItem = Utils.findRequiredViewAsType(source, R.id.play_standard_item, "field 'playStandardItem'", LinearLayout.class);
    // The line chart is checked against the charting library's own LineChart class.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // scatterChart and barChart must be the app's subclasses MyScatterChart and MyBarChart. A
    // plain chart of the library's base type at these ids makes construction throw.
    target.scatterChart = Utils.findRequiredViewAsType(source, R.id.scatterChart, "field 'scatterChart'", MyScatterChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", MyBarChart.class);
    target.levelRlv = Utils.findRequiredViewAsType(source, R.id.level_rlv, "field 'levelRlv'", RecyclerView.class);
    target.bottomProgressLin = Utils.findRequiredViewAsType(source, R.id.bottom_progress_lin, "field 'bottomProgressLin'", LinearLayout.class);
    target.openMoreRlv = Utils.findRequiredViewAsType(source, R.id.open_more_rlv, "field 'openMoreRlv'", RelativeLayout.class);
    target.chatLin = Utils.findRequiredViewAsType(source, R.id.chat_lin, "field 'chatLin'", LinearLayout.class);
    // etSend is the only EditText here. Replacing it with a plain TextView in the layout fails the
    // cast, since TextView is the parent class, not a subclass.
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", LinearLayout.class);
    target.chatTv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chatTv'", TextView.class);
    target.chatItem = Utils.findRequiredViewAsType(source, R.id.chat_item, "field 'chatItem'", LinearLayout.class);
    target.bottomItemLin = Utils.findRequiredViewAsType(source, R.id.bottom_item_lin, "field 'bottomItemLin'", LinearLayout.class);
    target.itemOverall = Utils.findRequiredViewAsType(source, R.id.item_overall, "field 'itemOverall'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", TextView.class);
    target.itemMidrange = Utils.findRequiredViewAsType(source, R.id.item_midrange, "field 'itemMidrange'", TextView.class);
    target.itemOfficials = Utils.findRequiredViewAsType(source, R.id.item_officials, "field 'itemOfficials'", TextView.class);
    // The quoted text names the field overAll, while the id is overall. A failure message reports
    // the field, not the id.
    target.overAll = Utils.findRequiredViewAsType(source, R.id.overall, "field 'overAll'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.midrange = Utils.findRequiredViewAsType(source, R.id.midrange, "field 'midrange'", TextView.class);
    target.guanZi = Utils.findRequiredViewAsType(source, R.id.guan_zi, "field 'guanZi'", TextView.class);
    target.shuangfang = Utils.findRequiredViewAsType(source, R.id.shuangfang, "field 'shuangfang'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
    target.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
    target.emojiFly = Utils.findRequiredViewAsType(source, R.id.emoji_fly, "field 'emojiFly'", FrameLayout.class);
    target.emojiRlv = Utils.findRequiredViewAsType(source, R.id.emoji_rlv, "field 'emojiRlv'", RecyclerView.class);
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", RecyclerView.class);
    target.emojiImg = Utils.findRequiredViewAsType(source, R.id.emoji_img, "field 'emojiImg'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // left and right take their ids from the transition library's R class. The views in the layout
    // must carry those resource ids for these two lookups to succeed.
    target.left = Utils.findRequiredViewAsType(source, androidx.transition.R.id.left, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, androidx.transition.R.id.right, "field 'right'", TextView.class);
    target.fastText = Utils.findRequiredViewAsType(source, R.id.fast_text, "field 'fastText'", LinearLayout.class);
    target.removeEt = Utils.findRequiredViewAsType(source, R.id.remove_et, "field 'removeEt'", ImageView.class);
    target.showChatLin = Utils.findRequiredViewAsType(source, R.id.show_chat_lin, "field 'showChatLin'", LinearLayout.class);
    target.showChat = Utils.findRequiredViewAsType(source, R.id.show_chat, "field 'showChat'", ImageView.class);
    // Last lookup. Once it returns, every field assigned above holds a view of the requested
    // class.
    target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
  }

  /**
   * Undoes the constructor in order: guard against a repeat call, drop the activity reference,
   * null the view fields, then let the base clean up.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be reached after this.target is nulled two lines
    // below.
    OriginLivesActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding object stops pointing at the activity even if
    // a later step fails.
    this.target = null;

    // Resets each view field the constructor set, in the same order. A field added to the
    // constructor but left out here would keep its view reachable from the activity after unbind.
    // Code in the activity that reads these fields afterwards gets null.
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
    target.openMoreTv = null;
    target.openMoreImg = null;
    target.selsatoRecommend = null;
    target.trendChart = null;
    target.problemHand = null;
    target.playStandard = null;
    target.analysisRlv = null;
    target.gxyProgress = null;
    target.more = null;
    target.tvFlt = null;
    target.toolsLin = null;
    target.showHands = null;
    target.dismantling = null;
    target.area = null;
    target.areaLin = null;
    target.notTips = null;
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
    target.openMoreRlv = null;
    target.chatLin = null;
    target.etSend = null;
    target.sendMessage = null;
    target.chatTv = null;
    target.chatItem = null;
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
    target.emojiFly = null;
    target.emojiRlv = null;
    target.chatList = null;
    target.emojiImg = null;
    target.refresh = null;
    target.left = null;
    target.right = null;
    target.fastText = null;
    target.removeEt = null;
    target.showChatLin = null;
    target.showChat = null;
    target.toAnalysis = null;

    // The base unbind runs last, the mirror of the constructor where it ran first. Anything it
    // handles is released after this class's own fields.
    super.unbind();
  }
}
